/*
 * Shows the summary screen after each innings of a simulated cricket match and, after the second
 * innings, the result, and saves the match statistics. onCreate reads the match state from the
 * launching Intent, loads both teams, then branches on innings. After the first innings it fills
 * the summary from sort(), and its proceed button starts Play or Play2 for the chase with the two
 * teams swapped. After the second innings it calls update_Database(), shows both innings side by
 * side with a won/lost message, and its button returns to StartScreen. In both cases a scoreboard
 * button packs the innings records into an Intent for FullScoreBoard.
 */
package com.tormemex.cricsim.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Match state lives in fields that onCreate sets once. The listeners, sort() and update_Database()
 * read those fields, so the arrays must be loaded from the Intent before either method runs.
 */
public class Summary extends Activity {
	TextView teamName1, teamName2;
	Dialog dialogSummary;

	int iCounter = 0;
	int tempb1 = -1, tempb2 = -1, b1 = 0, b2 = 0;
	boolean format;
	int battingFirst;
	int firstTeam, secondTeam;
	/**
	 * Flags over a squad of 20 places: entry i is 1 when squad member i plays, and update_Database
	 * sends i + 1 as that player's number. onCreate replaces both arrays with the ones from the
	 * Intent.
	 */
	int[] Players1 = new int[20];
	int[] Players2 = new int[20];
	/**
	 * These hold the score of the innings that just ended, as received. After the innings-- in
	 * onCreate, innings is 0 after the first innings and 1 after the second. fiRuns is the
	 * first-innings total, and the second innings is judged against it.
	 */
	int mRuns, mWickets, mOvers, mBalls, innings, mOrder = -1, clear = 0,
			fiRuns;
	int fiWickets;
	int mOverLimit;
	int totalOvers;
	int tossWin;

	Random mProbability;
	int mBatsmanId = 1, mBowlerId = -1;
	int mWicketsThisOver;
	int mOnStrike2 = 1;
	int mOnStrike = 0;
	int mOnBowling = 0;
	int mTeamFielding = 75;

	int mOrder2;
	/**
	 * First-innings fall of wickets, batting order and bowling order. They are read only when
	 * innings is 1, and FullScoreBoard receives them as its first innings.
	 */
	String[] fallOfWickets2 = new String[10];

	int mLastOverWickets;
	int mLatsOverRuns;
	int mMaxOverRuns;
	int mlastFiveOverWickets;
	int mlastFiveOverRuns;
	int mlastFiveTicker;
	int[][] lastFive = new int[5][2];
	int[] perOverRuns = new int[50];
	String[] mLiveTicker = new String[8];
	int mPitch;
	int mBallsSinceLastBoundary;
	int mNoBall;
	int mWideBall;
	int mNextBallResult;
	int temp;
	int mStopSingles;
	int mStopBoundaries;
	float mRunRate, mReqRunRate;
	int[] BowlingOrder = new int[11];
	int[] BowlingOrder2 = new int[11];
	String s = "", rs = "";

	private ArrayList<HashMap<String, String>> listBatting;
	private ArrayList<HashMap<String, String>> listBowling;
	String[][] dataBatting = new String[12][7];
	String[][] dataBowling = new String[11][6];
	ListView lviewBatting, lviewBowling;
	listviewAdapterBatting adapterBatting;
	listviewAdapterBowling adapterBowling;
	ImageView visibleListback, visibleListnext, invisibleListback,
			invisibleListnext;
	Button btnOk;

	boolean isFlip;

	String mOutStatus = "", teamBatting = "", teamBowling = "";

	/**
	 * First-innings summary in the same 18-slot layout as sortedPlayers. The second-innings screen
	 * passes it back under "1st Innings", because this screen sent sortedPlayers under that key
	 * after the first innings.
	 */
	String[] passedString_list = new String[18];
	/**
	 * Filled by sort(): [0] is "runs-wickets" and [1] is "overs.balls Overs". [2..9] are four
	 * batsman name/runs pairs and [10..17] are four bowler name/"wickets-runs" pairs. A slot stays
	 * "" when fewer players qualify.
	 */
	String[] sortedPlayers = new String[18];

	int stop, c;

	Button exit_yes;
	Button exit_no;
	RadioButton rb , rb1, rb2;
	RadioGroup sel_blr;

	String mFieldingResult = "";

	String[][][][] mStatistics = new String[2][2][11][4];

	String[] fallOfWickets = new String[10];

	String[] scoreBat = new String[77];

	String scoreFow = "";

	String[] scoreBowl = new String[55];

	TextView[][] battingStats = new TextView[11][7];
	TextView[][] bowlingStats = new TextView[11][6];

	ViewFlipper mFlipper;

	int mFlipTime, mBackFlipTime;

	/**
	 * The 11 batting and bowling records of the innings that just ended, copied from the Intent
	 * lists. BatsmanTemp and BowlerTemp hold the first innings and are filled only when innings is
	 * 1.
	 */
	BatsmanInfo Batsman[] = new BatsmanInfo[11];
	BowlerInfo Bowler[] = new BowlerInfo[11];
	BatsmanInfo BatsmanTemp[] = new BatsmanInfo[11];
	BowlerInfo BowlerTemp[] = new BowlerInfo[11];
	int clickIt;
	ImageButton nextBall, nextOver, showFullScoreBoard;
	Button simNextMatch, sim1000Matches, resetAll, flip;

	int mTeamTarget1;
	Dialog dialog, dialogsim, dialogendOfInnings1,
			dialogstartOfSecondInnings, dialogEndOFSecondInnings,
			dialogScrbrd;
	ProbDistribution match = new ProbDistribution();
	TextView message;
	ProgressBar simulate;
	boolean isOut;
	TableLayout linearLayout2, linearLayout3, linearLayout4;
	LinearLayout linearLayout, linearLayout_Select_Bowler;
	TableRow ScrBrd;
	int clickItSim;
	TextView display, one, two;
	TextView runs1, runs2;
	ImageView ball1, ball2;
	TextView runningRisk;
	TextView runsScored;
	SeekBar barRunningRisk;

	SeekBar barBatsmanSkill1, barBatsmanAggression1;
	SeekBar barBatsmanSkill2, barBatsmanAggression2;
	SeekBar barBowlerSkill;
	ProgressBar mBatStamina1, mBatConfidence1, mBatPressure1; // for the batsman
																// labels
	ProgressBar mBatStamina2, mBatConfidence2, mBatPressure2; // for the batsman
																// labels

	TextView batsmanAggressionLevel1, batsmanSkillLevel1,
			batsmanStaminaLevel1, batsmanConfidenceLevel1,
			batsmanPressureLevel1;
	TextView batsmanAggressionLevel2, batsmanSkillLevel2,
			batsmanStaminaLevel2, batsmanConfidenceLevel2,
			batsmanPressureLevel2;
	TextView bowlerAggressionLevel, bowlerSkillLevel, bowlerStaminaLevel,
			bowlerConfidenceLevel, bowlerPressureLevel;
	LinearLayout barGraph;
	TextView bowlerToBatsman;
	TextView batsman1, batsman2;
	/**
	 * Loaded in onCreate from a team index and a Players array. update_Database matches
	 * fullTeamInfo[i][0] against the names in the innings records to find each squad member's
	 * record.
	 */
	TeamInfo mSelectedTeam1 = new TeamInfo();
	TeamInfo mSelectedTeam2 = new TeamInfo();
	public Interpolator accelerator = new AccelerateInterpolator();
	public Interpolator decelerator = new DecelerateInterpolator();
	ImageView team1; // not used
	ImageView scoreboardTeam;
	Commentary comment = new Commentary();
	TextView commentary;
	TextView heading1TeamName, heading1Runs, heading1Overs;
	TextView heading2TeamName, heading2Runs, heading2Overs;
	TextView heading3;
	TextView versus1, versus2;
	TextView namebat1, statusbat1, namebowl1, statusbowl1;
	TextView namebat2, statusbat2, namebowl2, statusbowl2;
	TextView namebat3, statusbat3, namebowl3, statusbowl3;
	TextView namebat4, statusbat4, namebowl4, statusbowl4;
	TextView namebat12, statusbat12, namebowl12, statusbowl12;
	TextView namebat22, statusbat22, namebowl22, statusbowl22;
	TextView namebat32, statusbat32, namebowl32, statusbowl32;
	TextView namebat42, statusbat42, namebowl42, statusbowl42;
	Typeface mTypeface;
	Typeface mTypeFace2;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
		MyApplication.pauseMusic(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		MyApplication.resumeMusic(this);
	}

	@Override
	public void onDestroy() {
		// Unbinds the drawables under summary_background in the dialog's layout. dialogSummary is
		// created in onCreate, so this relies on onCreate having run.
		super.onDestroy();
		MyApplication.resumeMusic(this);
		MyApplication.unbindDrawables(dialogSummary
				.findViewById(R.id.summary_background));
		System.gc();
	}

	/**
	 * Reads the match state, builds the dialog and picks the first- or second-innings branch from
	 * innings. sort() and the display depend on the Batsman and Bowler arrays, which must be
	 * filled first.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		mTypeface = Typeface.createFromAsset(getAssets(), "MERKIN_.ttf");
		mTypeFace2 = Typeface.createFromAsset(getAssets(), "ZeroesTwo.ttf");

		Intent myIntent = getIntent();
		// true selects StatisticsDatabase in update_Database; false selects StatisticsDatabaseT20.
		format = myIntent.getBooleanExtra("format", true);
		firstTeam = myIntent.getIntExtra("First Team", 0);

		secondTeam = myIntent.getIntExtra("Second Team", 0);
		Players1 = myIntent.getIntArrayExtra("Players1");
		Players2 = myIntent.getIntArrayExtra("Players2");
		battingFirst = myIntent.getIntExtra("BattingFirst", 0);
		mRuns = myIntent.getIntExtra("Current Runs", 0);
		fiRuns = myIntent.getIntExtra("First Inning Runs", 0);
		mOvers = myIntent.getIntExtra("Overs", 0);
		mBalls = myIntent.getIntExtra("Balls", 0);
		mWickets = myIntent.getIntExtra("Wickets", 0);
		innings = myIntent.getIntExtra("Innings", 0);
		mWickets = myIntent.getIntExtra("Wickets", 0);
		// Fall of wickets, batting order and bowling order of the innings just played.
		// FullScoreBoard and the next innings receive them unchanged.
		fallOfWickets = myIntent.getStringArrayExtra("fow");
		mOrder = myIntent.getIntExtra("order", 0);
		BowlingOrder = myIntent.getIntArrayExtra("bowlingorder");

		// Turns the received innings count into a zero-based index: a received 1 means the first
		// innings has just ended. The proceed button sends innings + 1, which is the received
		// value again.
		innings--;

		ArrayList<BatsmanInfo> temp = new ArrayList<BatsmanInfo>();
		ArrayList<BowlerInfo> temp2 = new ArrayList<BowlerInfo>();

		// The two lists must hold at least 11 records each, because the loop below calls get(0) to
		// get(10).
		temp = (ArrayList<BatsmanInfo>) myIntent
				.getSerializableExtra("ObjectsBatting");
		temp2 = (ArrayList<BowlerInfo>) myIntent
				.getSerializableExtra("ObjectsBowling");

		// creating objects
		int i;
		for (i = 0; i < 11; i++) {
			Batsman[i] = temp.get(i);
			Bowler[i] = temp2.get(i);
		}

		// Only the second-innings summary receives the first innings: its orders, its summary
		// strings and its full batting and bowling records.
		if (innings == 1) {
			fallOfWickets2 = myIntent.getStringArrayExtra("fow2");
			mOrder2 = myIntent.getIntExtra("order2", 0);
			BowlingOrder2 = myIntent.getIntArrayExtra("bowlingorder2");

			fiRuns = myIntent.getIntExtra("First Inning Runs", 0);
			passedString_list = myIntent.getStringArrayExtra("1st Innings");

			temp = new ArrayList<BatsmanInfo>();
			temp2 = new ArrayList<BowlerInfo>();

			ArrayList<BatsmanInfo> temp3 = new ArrayList<BatsmanInfo>();
			ArrayList<BowlerInfo> temp4 = new ArrayList<BowlerInfo>();

			temp3 = (ArrayList<BatsmanInfo>) myIntent
					.getSerializableExtra("ObjectsBatting2");
			temp4 = (ArrayList<BowlerInfo>) myIntent
					.getSerializableExtra("ObjectsBowling2");

			for (i = 0; i < 11; i++) {
				BatsmanTemp[i] = temp3.get(i);
				BowlerTemp[i] = temp4.get(i);
			}

		}
		// creating team object and loading players into it
		switch (firstTeam) {

		// Team index 0..7 picks the loader for mSelectedTeam1 and the display name. Any other
		// value leaves the team unloaded and teamBatting as "".
		case 0:
			mSelectedTeam1.Australia(0, Players1);
			teamBatting = "AUSTRALIA";
			break;
		case 1:
			mSelectedTeam1.England(0, Players1);
			teamBatting = "ENGLAND";
			break;
		case 2:
			mSelectedTeam1.India(0, Players1);
			teamBatting = "INDIA";
			break;
		case 3:
			mSelectedTeam1.New_Zealand(0, Players1);
			teamBatting = "NEW ZEALAND";
			break;
		case 4:
			mSelectedTeam1.Pakistan(0, Players1);
			teamBatting = "PAKISTAN";
			break;
		case 5:
			mSelectedTeam1.South_Africa(0, Players1);
			teamBatting = "SOUTH AFRICA";
			break;
		case 6:
			mSelectedTeam1.Sri_Lanka(0, Players1);
			teamBatting = "SRI LANKA";
			break;
		case 7:
			mSelectedTeam1.West_Indies(0, Players1);
			teamBatting = "WEST INDIES";
			break;
		}

		// The first-innings summary sends the teams to Play/Play2 swapped. So in the second
		// innings firstTeam is the side batting then, and teamBatting always names the side that
		// batted in the innings just ended.
		switch (secondTeam) {

		case 0:
			mSelectedTeam2.Australia(0, Players2);
			teamBowling = "AUSTRALIA";
			break;
		case 1:
			mSelectedTeam2.England(0, Players2);
			teamBowling = "ENGLAND";
			break;
		case 2:
			mSelectedTeam2.India(0, Players2);
			teamBowling = "INDIA";
			break;
		case 3:
			mSelectedTeam2.New_Zealand(0, Players2);
			teamBowling = "NEW ZEALAND";
			break;
		case 4:
			mSelectedTeam2.Pakistan(0, Players2);
			teamBowling = "PAKISTAN";
			break;
		case 5:
			mSelectedTeam2.South_Africa(0, Players2);
			teamBowling = "SOUTH AFRICA";
			break;
		case 6:
			mSelectedTeam2.Sri_Lanka(0, Players2);
			teamBowling = "SRI LANKA";
			break;
		case 7:
			mSelectedTeam2.West_Indies(0, Players2);
			teamBowling = "WEST INDIES";
			break;
		}

		// A translucent fullscreen dialog holds the whole summary. setCancelable(false) stops the
		// back key from dismissing it.
		dialogSummary = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialogSummary.setContentView(R.layout.start_of_2nd_innings);
		dialogSummary.setCancelable(false);

		showFullScoreBoard = (ImageButton) dialogSummary
				.findViewById(R.id.showFullScoreBoard);

		// Opens FullScoreBoard with this innings' records. In the second innings it also sends the
		// first innings, rebuilt from the received strings and records.
		showFullScoreBoard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MyApplication.playClickSound(Summary.this);
				Intent intent = new Intent(Summary.this, FullScoreBoard.class);
				
				String overs1 = "", overs2 = "", total1 = "", total2 = "";
				int i;

				intent.putExtra("Innings", innings);
				intent.putExtra("fow", fallOfWickets);
				intent.putExtra("order", mOrder);
				intent.putExtra("bowlingorder", BowlingOrder);
				
				intent.putExtra("First Team", firstTeam);
				intent.putExtra("Second Team", secondTeam);
				
				// The first-innings score comes from passedString_list because only its summary
				// strings are kept, not its run and over counts.
				if(innings!=0)
				{
					// Takes the overs text up to the first space, so "12.3 Overs" becomes "12.3".
					for (i = 0; i < passedString_list[1].length(); i++) {
						if (passedString_list[1].charAt(i) != ' '){
							overs1 = overs1
								+ Character.toString(passedString_list[1]
										.charAt(i));
						}else
							break;
					}
					
					// Swaps the dash of "150-7" for a slash, giving "150/7" to match total2's
					// format.
					for (i = 0; i < passedString_list[0].length(); i++) {
						if(passedString_list[0].charAt(i)=='-')
							total1 = total1 + "/";
						else
							total1 = total1
								+ Character.toString(passedString_list[0]
									.charAt(i));
					}
					
					intent.putExtra("overs1", overs1);
					intent.putExtra("total1", total1);
					
					// mBalls % 6 is the ball within the over. For example, mOvers 12 and mBalls 75
					// give "12.3".
					overs2 = mOvers + "." + (mBalls % 6); 
					total2 = mRuns + "/" + mWickets;
					
					intent.putExtra("overs2", overs2);
					intent.putExtra("total2", total2);
				}
				else
				{
					overs1 = mOvers + "." + (mBalls % 6);
					total1 = mRuns + "/" + mWickets;
					
					intent.putExtra("overs1", overs1);
					intent.putExtra("total1", total1);
				}
				
				// The Intent lists are built fresh from the arrays because the records are passed
				// as an ArrayList extra.
				ArrayList<BatsmanInfo> temp = new ArrayList<BatsmanInfo>();
				for (i = 0; i < 11; i++) {
					temp.add(Batsman[i]);
				}

				intent.putExtra("ObjectsBatting", temp);

				ArrayList<BowlerInfo> temp2 = new ArrayList<BowlerInfo>();
				for (i = 0; i < 11; i++) {
					temp2.add(Bowler[i]);
				}

				intent.putExtra("ObjectsBowling", temp2);
				
				if(innings==1)
				{
					// FullScoreBoard shows the first innings (total1, ObjectsBatting2) with "fow",
					// "order" and "bowlingorder", and this innings with the "2" keys.
					intent.putExtra("fow", fallOfWickets2);
					intent.putExtra("order", mOrder2);
					intent.putExtra("bowlingorder", BowlingOrder2);
					intent.putExtra("fow2", fallOfWickets);
					intent.putExtra("order2", mOrder);
					intent.putExtra("bowlingorder2", BowlingOrder);
					
					ArrayList<BatsmanInfo> temp3 = new ArrayList<BatsmanInfo>();
					for (i = 0; i < 11; i++) {
						temp3.add(BatsmanTemp[i]);
					}

					intent.putExtra("ObjectsBatting2", temp3);

					ArrayList<BowlerInfo> temp4 = new ArrayList<BowlerInfo>();
					for (i = 0; i < 11; i++) {
						temp4.add(BowlerTemp[i]);
					}
					
					intent.putExtra("ObjectsBowling2", temp4);					
				}
				
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
			}

		});

		// First innings just ended: sort() must run before the views read sortedPlayers.
		if (innings == 0) {
			sort();

			
			teamName1 = (TextView) dialogSummary.findViewById(R.id.tvTeam1);
			teamName2 = (TextView) dialogSummary.findViewById(R.id.tvTeam2);

			teamName1.setTypeface(mTypeFace2);
			teamName2.setTypeface(mTypeFace2);

			teamName1.setText(teamBatting);
			teamName2.setText(teamBowling);

			heading1TeamName = (TextView) dialogSummary
					.findViewById(R.id.heading1TeamName);
			heading1Runs = (TextView) dialogSummary
					.findViewById(R.id.heading1Runs);
			heading1Overs = (TextView) dialogSummary
					.findViewById(R.id.heading1Overs);
			heading2TeamName = (TextView) dialogSummary
					.findViewById(R.id.heading2TeamName);
			heading2Runs = (TextView) dialogSummary
					.findViewById(R.id.heading2Runs);
			heading2Overs = (TextView) dialogSummary
					.findViewById(R.id.heading2Overs);
			heading3 = (TextView) dialogSummary.findViewById(R.id.heading3);
			namebat1 = (TextView) dialogSummary.findViewById(R.id.namebat1);
			statusbat1 = (TextView) dialogSummary.findViewById(R.id.statusbat1);
			namebowl1 = (TextView) dialogSummary.findViewById(R.id.namebowl1);
			statusbowl1 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl1);

			namebat2 = (TextView) dialogSummary.findViewById(R.id.namebat2);
			statusbat2 = (TextView) dialogSummary.findViewById(R.id.statusbat2);
			namebowl2 = (TextView) dialogSummary.findViewById(R.id.namebowl2);
			statusbowl2 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl2);

			namebat3 = (TextView) dialogSummary.findViewById(R.id.namebat3);
			statusbat3 = (TextView) dialogSummary.findViewById(R.id.statusbat3);
			namebowl3 = (TextView) dialogSummary.findViewById(R.id.namebowl3);
			statusbowl3 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl3);

			namebat4 = (TextView) dialogSummary.findViewById(R.id.namebat4);
			statusbat4 = (TextView) dialogSummary.findViewById(R.id.statusbat4);
			namebowl4 = (TextView) dialogSummary.findViewById(R.id.namebowl4);
			statusbowl4 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl4);

			namebat12 = (TextView) dialogSummary.findViewById(R.id.namebat12);
			statusbat12 = (TextView) dialogSummary.findViewById(R.id.statusbat12);
			namebowl12 = (TextView) dialogSummary.findViewById(R.id.namebowl12);
			statusbowl12 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl12);

			namebat22 = (TextView) dialogSummary.findViewById(R.id.namebat22);
			statusbat22 = (TextView) dialogSummary.findViewById(R.id.statusbat22);
			namebowl22 = (TextView) dialogSummary.findViewById(R.id.namebowl22);
			statusbowl22 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl22);

			namebat32 = (TextView) dialogSummary.findViewById(R.id.namebat32);
			statusbat32 = (TextView) dialogSummary.findViewById(R.id.statusbat32);
			namebowl32 = (TextView) dialogSummary.findViewById(R.id.namebowl32);
			statusbowl32 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl32);

			namebat42 = (TextView) dialogSummary.findViewById(R.id.namebat42);
			statusbat42 = (TextView) dialogSummary.findViewById(R.id.statusbat42);
			namebowl42 = (TextView) dialogSummary.findViewById(R.id.namebowl42);
			statusbowl42 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl42);

			heading1TeamName.setText(teamBatting);
			// Slot pairs from sortedPlayers go to the rows in order: batsmen 2/3, 4/5, 6/7, 8/9 to
			// namebat1..4 and bowlers 10/11..16/17 to namebowl1..4.
			heading1Runs.setText(sortedPlayers[0]);
			heading1Overs.setText(sortedPlayers[1]);
			namebat1.setText(sortedPlayers[2] + "\t\t\t");
			statusbat1.setText(sortedPlayers[3]);

			namebowl1.setText(sortedPlayers[10] + "\t\t\t");
			statusbowl1.setText(sortedPlayers[11]);

			namebat2.setText(sortedPlayers[4] + "\t\t\t");
			statusbat2.setText(sortedPlayers[5]);

			namebowl2.setText(sortedPlayers[12] + "\t\t\t");
			statusbowl2.setText(sortedPlayers[13]);

			namebat3.setText(sortedPlayers[6] + "\t\t\t");
			statusbat3.setText(sortedPlayers[7]);

			namebowl3.setText(sortedPlayers[14] + "\t\t\t");
			statusbowl3.setText(sortedPlayers[15]);

			namebat4.setText(sortedPlayers[8] + "\t\t\t");
			statusbat4.setText(sortedPlayers[9]);

			namebowl4.setText(sortedPlayers[16] + "\t\t\t");
			statusbowl4.setText(sortedPlayers[17]);

			// The chasing side needs one more than the score. For example, 249 runs shows "NEED
			// 250 TO WIN".
			heading3.setText(teamBowling + " NEED " + (mRuns + 1) + " TO WIN");

			Button proceed2 = (Button) dialogSummary.findViewById(R.id.proceed2);
			proceed2.setBackgroundResource(R.drawable.resume_game);

			// Only the first-innings block is filled here. The second block is removed and the
			// third is hidden but keeps its space.
			dialogSummary.findViewById(R.id.secondInn).setVisibility(View.GONE);
			dialogSummary.findViewById(R.id.thirdInn).setVisibility(
					View.INVISIBLE);

			heading1TeamName.setTypeface(mTypeFace2);
			heading1Runs.setTypeface(mTypeFace2);
			heading1Overs.setTypeface(mTypeFace2);
			heading3.setTypeface(mTypeFace2);

			namebat1.setTypeface(mTypeFace2);
			statusbat1.setTypeface(mTypeFace2);
			namebowl1.setTypeface(mTypeFace2);
			statusbowl1.setTypeface(mTypeFace2);

			namebat2.setTypeface(mTypeFace2);
			statusbat2.setTypeface(mTypeFace2);
			namebowl2.setTypeface(mTypeFace2);
			statusbowl2.setTypeface(mTypeFace2);

			namebat3.setTypeface(mTypeFace2);
			statusbat3.setTypeface(mTypeFace2);
			namebowl3.setTypeface(mTypeFace2);
			statusbowl3.setTypeface(mTypeFace2);

			namebat4.setTypeface(mTypeFace2);
			statusbat4.setTypeface(mTypeFace2);
			namebowl4.setTypeface(mTypeFace2);
			statusbowl4.setTypeface(mTypeFace2);

			namebat12.setTypeface(mTypeFace2);
			statusbat12.setTypeface(mTypeFace2);
			namebowl12.setTypeface(mTypeFace2);
			statusbowl12.setTypeface(mTypeFace2);

			namebat22.setTypeface(mTypeFace2);
			statusbat22.setTypeface(mTypeFace2);
			namebowl22.setTypeface(mTypeFace2);
			statusbowl22.setTypeface(mTypeFace2);

			namebat32.setTypeface(mTypeFace2);
			statusbat32.setTypeface(mTypeFace2);
			namebowl32.setTypeface(mTypeFace2);
			statusbowl32.setTypeface(mTypeFace2);

			namebat42.setTypeface(mTypeFace2);
			statusbat42.setTypeface(mTypeFace2);
			namebowl42.setTypeface(mTypeFace2);
			statusbowl42.setTypeface(mTypeFace2);

			teamName1.setTypeface(mTypeFace2);
			teamName2.setTypeface(mTypeFace2);

			dialogSummary.show();
			proceed2.setOnClickListener(new View.OnClickListener() {

				public void onClick(View arg0) {
					MyApplication.playClickSound(Summary.this);
					Intent intent;
					// battingFirst chooses between Play2 and Play. Both get the teams and squads
					// swapped so that the chasing side arrives as "First Team", with its squad as
					// "Players1".
					if (battingFirst == 1) {
						intent = new Intent(Summary.this, Play2.class);
						intent.putExtra("First Team", secondTeam);
						intent.putExtra("Second Team", firstTeam);
						intent.putExtra("Players1", Players2);
						intent.putExtra("Players2", Players1);

					} else {
						intent = new Intent(Summary.this, Play.class);
						intent.putExtra("First Team", secondTeam);
						intent.putExtra("Second Team", firstTeam);
						intent.putExtra("Players1", Players2);
						intent.putExtra("Players2", Players1);

					}
					intent.putExtra("Format", format);
					// sortedPlayers travels on as "1st Innings", and this screen reads it back as
					// passedString_list after the second innings.
					intent.putExtra("1st Innings", sortedPlayers);
					intent.putExtra("First Inning Runs", mRuns);
					intent.putExtra("Innings", innings + 1);
					intent.putExtra("BattingFirst", battingFirst);
					intent.putExtra("fow", fallOfWickets);
					intent.putExtra("order", mOrder);
					intent.putExtra("bowlingorder", BowlingOrder);

					ArrayList<BatsmanInfo> temp = new ArrayList<BatsmanInfo>();
					for (int i = 0; i < 11; i++) {
						temp.add(Batsman[i]);
					}

					intent.putExtra("ObjectsBatting", temp);

					ArrayList<BowlerInfo> temp2 = new ArrayList<BowlerInfo>();
					for (int i = 0; i < 11; i++) {
						temp2.add(Bowler[i]);
					}

					intent.putExtra("ObjectsBowling", temp2);

					startActivity(intent);
					overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
					// finish() keeps this summary off the back stack once the second innings
					// starts.
					finish();
				}
			});
		} else {
			// Statistics are written from this branch only, so each completed match is saved once,
			// when its final summary is created.
			update_Database();
			sort();

			LinearLayout summary_background = (LinearLayout) dialogSummary
					.findViewById(R.id.summary_background);

			teamName1 = (TextView) dialogSummary.findViewById(R.id.tvTeam1);
			teamName2 = (TextView) dialogSummary.findViewById(R.id.tvTeam2);

			teamName1.setTypeface(mTypeFace2);
			teamName2.setTypeface(mTypeFace2);

			teamName1.setText(teamBatting);
			teamName2.setText(teamBowling);

			heading1TeamName = (TextView) dialogSummary
					.findViewById(R.id.heading1TeamName);
			heading1Runs = (TextView) dialogSummary
					.findViewById(R.id.heading1Runs);
			heading1Overs = (TextView) dialogSummary
					.findViewById(R.id.heading1Overs);
			heading2TeamName = (TextView) dialogSummary
					.findViewById(R.id.heading2TeamName);
			heading2Runs = (TextView) dialogSummary
					.findViewById(R.id.heading2Runs);
			heading2Overs = (TextView) dialogSummary
					.findViewById(R.id.heading2Overs);
			heading3 = (TextView) dialogSummary.findViewById(R.id.heading3);
			namebat1 = (TextView) dialogSummary.findViewById(R.id.namebat1);
			statusbat1 = (TextView) dialogSummary.findViewById(R.id.statusbat1);
			namebowl1 = (TextView) dialogSummary.findViewById(R.id.namebowl1);
			statusbowl1 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl1);

			namebat2 = (TextView) dialogSummary.findViewById(R.id.namebat2);
			statusbat2 = (TextView) dialogSummary.findViewById(R.id.statusbat2);
			namebowl2 = (TextView) dialogSummary.findViewById(R.id.namebowl2);
			statusbowl2 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl2);

			namebat3 = (TextView) dialogSummary.findViewById(R.id.namebat3);
			statusbat3 = (TextView) dialogSummary.findViewById(R.id.statusbat3);
			namebowl3 = (TextView) dialogSummary.findViewById(R.id.namebowl3);
			statusbowl3 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl3);

			namebat4 = (TextView) dialogSummary.findViewById(R.id.namebat4);
			statusbat4 = (TextView) dialogSummary.findViewById(R.id.statusbat4);
			namebowl4 = (TextView) dialogSummary.findViewById(R.id.namebowl4);
			statusbowl4 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl4);

			namebat12 = (TextView) dialogSummary.findViewById(R.id.namebat12);
			statusbat12 = (TextView) dialogSummary.findViewById(R.id.statusbat12);
			namebowl12 = (TextView) dialogSummary.findViewById(R.id.namebowl12);
			statusbowl12 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl12);

			namebat22 = (TextView) dialogSummary.findViewById(R.id.namebat22);
			statusbat22 = (TextView) dialogSummary.findViewById(R.id.statusbat22);
			namebowl22 = (TextView) dialogSummary.findViewById(R.id.namebowl22);
			statusbowl22 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl22);

			namebat32 = (TextView) dialogSummary.findViewById(R.id.namebat32);
			statusbat32 = (TextView) dialogSummary.findViewById(R.id.statusbat32);
			namebowl32 = (TextView) dialogSummary.findViewById(R.id.namebowl32);
			statusbowl32 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl32);

			namebat42 = (TextView) dialogSummary.findViewById(R.id.namebat42);
			statusbat42 = (TextView) dialogSummary.findViewById(R.id.statusbat42);
			namebowl42 = (TextView) dialogSummary.findViewById(R.id.namebowl42);
			statusbowl42 = (TextView) dialogSummary
					.findViewById(R.id.statusbowl42);

			// Row one shows the first innings, which was batted by the side now bowling. So it
			// takes teamBowling and the received passedString_list.
			heading1TeamName.setText(teamBowling);
			heading1Runs.setText(passedString_list[0]);
			heading1Overs.setText(passedString_list[1]);
			namebat1.setText(passedString_list[2] + "\t\t\t");
			statusbat1.setText(passedString_list[3]);

			namebowl1.setText(passedString_list[10] + "\t\t\t");
			statusbowl1.setText(passedString_list[11]);

			namebat2.setText(passedString_list[4] + "\t\t\t");
			statusbat2.setText(passedString_list[5]);

			namebowl2.setText(passedString_list[12] + "\t\t\t");
			statusbowl2.setText(passedString_list[13]);

			namebat3.setText(passedString_list[6] + "\t\t\t");
			statusbat3.setText(passedString_list[7]);

			namebowl3.setText(passedString_list[14] + "\t\t\t");
			statusbowl3.setText(passedString_list[15]);

			namebat4.setText(passedString_list[8] + "\t\t\t");
			statusbat4.setText(passedString_list[9]);

			namebowl4.setText(passedString_list[16] + "\t\t\t");
			statusbowl4.setText(passedString_list[17]);

			heading2TeamName.setText(teamBatting);
			heading2Runs.setText(sortedPlayers[0]);
			heading2Overs.setText(sortedPlayers[1]);

			namebat12.setText(sortedPlayers[2] + "\t\t\t");
			statusbat12.setText(sortedPlayers[3]);

			namebowl12.setText(sortedPlayers[10] + "\t\t\t");
			statusbowl12.setText(sortedPlayers[11]);

			namebat22.setText(sortedPlayers[4] + "\t\t\t");
			statusbat22.setText(sortedPlayers[5]);

			namebowl22.setText(sortedPlayers[12] + "\t\t\t");
			statusbowl22.setText(sortedPlayers[13]);

			namebat32.setText(sortedPlayers[6] + "\t\t\t");
			statusbat32.setText(sortedPlayers[7]);

			namebowl32.setText(sortedPlayers[14] + "\t\t\t");
			statusbowl32.setText(sortedPlayers[15]);

			namebat42.setText(sortedPlayers[8] + "\t\t\t");
			statusbat42.setText(sortedPlayers[9]);

			namebowl42.setText(sortedPlayers[16] + "\t\t\t");
			statusbowl42.setText(sortedPlayers[17]);

			String s = "";
			TextView mViewResult = new TextView(this);

			// battingFirst == 1 means the user's side batted first: a chase that passes fiRuns is
			// a loss, and falling short is a win. In the other branch the outcomes are reversed.
			if (battingFirst == 1) {
				if (mRuns > fiRuns) {
					// The wicket margin is the wickets left to the chasing side. For example, 4
					// down gives "YOU LOST BY 6 WICKETS".
					s = s + "YOU LOST BY " + (10 - mWickets) + " WICKETS";
					summary_background
							.setBackgroundResource(R.drawable.you_lost);
					MyApplication.playLost(this);
				} else if (mRuns < fiRuns) {
					// The run margin is the shortfall. For example, fiRuns 250 and mRuns 230 give
					// "YOU WON BY 20 RUNS".
					s = s + "YOU WON BY " + (fiRuns - mRuns) + " RUNS";
					summary_background
							.setBackgroundResource(R.drawable.you_won);
					MyApplication.playWin(this);
				} else {
					// Equal totals play no sound and leave the background unchanged.
					s = s + "Match ended as a Draw";
				}
			} else {
				if (mRuns > fiRuns) {
					s = s + "YOU WON BY " + (10 - mWickets)
							+ " WICKETS";
					summary_background
							.setBackgroundResource(R.drawable.you_won);
					MyApplication.playWin(this);
				} else if (mRuns < fiRuns) {
					s = s + "YOU LOST BY " + (fiRuns - mRuns)
							+ " RUNS";
					summary_background
							.setBackgroundResource(R.drawable.you_lost);
					MyApplication.playLost(this);
				} else {
					s = s + "Match ended as a Draw";
				}
			}

			heading3.setText(s);
			Button proceed2 = (Button) dialogSummary.findViewById(R.id.proceed2);

			heading1TeamName.setTypeface(mTypeFace2);
			heading1Runs.setTypeface(mTypeFace2);
			heading1Overs.setTypeface(mTypeFace2);
			heading2TeamName.setTypeface(mTypeFace2);
			heading2Runs.setTypeface(mTypeFace2);
			heading2Overs.setTypeface(mTypeFace2);
			heading3.setTypeface(mTypeFace2);

			namebat1.setTypeface(mTypeFace2);
			statusbat1.setTypeface(mTypeFace2);
			namebowl1.setTypeface(mTypeFace2);
			statusbowl1.setTypeface(mTypeFace2);

			namebat2.setTypeface(mTypeFace2);
			statusbat2.setTypeface(mTypeFace2);
			namebowl2.setTypeface(mTypeFace2);
			statusbowl2.setTypeface(mTypeFace2);

			namebat3.setTypeface(mTypeFace2);
			statusbat3.setTypeface(mTypeFace2);
			namebowl3.setTypeface(mTypeFace2);
			statusbowl3.setTypeface(mTypeFace2);

			namebat4.setTypeface(mTypeFace2);
			statusbat4.setTypeface(mTypeFace2);
			namebowl4.setTypeface(mTypeFace2);
			statusbowl4.setTypeface(mTypeFace2);

			namebat12.setTypeface(mTypeFace2);
			statusbat12.setTypeface(mTypeFace2);
			namebowl12.setTypeface(mTypeFace2);
			statusbowl12.setTypeface(mTypeFace2);

			namebat22.setTypeface(mTypeFace2);
			statusbat22.setTypeface(mTypeFace2);
			namebowl22.setTypeface(mTypeFace2);
			statusbowl22.setTypeface(mTypeFace2);

			namebat32.setTypeface(mTypeFace2);
			statusbat32.setTypeface(mTypeFace2);
			namebowl32.setTypeface(mTypeFace2);
			statusbowl32.setTypeface(mTypeFace2);

			namebat42.setTypeface(mTypeFace2);
			statusbat42.setTypeface(mTypeFace2);
			namebowl42.setTypeface(mTypeFace2);
			statusbowl42.setTypeface(mTypeFace2);

			teamName1.setTypeface(mTypeFace2);
			teamName2.setTypeface(mTypeFace2);

			dialogSummary.show();
			proceed2.setOnClickListener(new View.OnClickListener() {

				public void onClick(View arg0) {
					MyApplication.playClickSound(Summary.this);
					// Returns to the start screen, restarts the music, and dismisses the dialog
					// before finish() closes this activity.
					Intent intent = new Intent(Summary.this, StartScreen.class);
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
					MyApplication.playMusic(Summary.this);
					dialogSummary.dismiss();
					finish();
				}
			});
		}

	}

	/**
	 * Writes the finished match into the statistics database. It runs only in the second innings,
	 * when Batsman/Bowler hold the chase and BatsmanTemp/BowlerTemp the first innings. Each side
	 * gets its batting and bowling lines, then one team-result row per team plus one for the
	 * user's team.
	 */
	public void update_Database() {

		int mNotOuts, mInnings, id = 0;

		// The two branches match except for the database class. format picks the longer-format
		// store, the other branch the T20 store.
		if (format) {

			StatisticsDatabase dB = new StatisticsDatabase(this);
			dB.open();

			// Batting of the chasing side, firstTeam. For every playing squad member, the matching
			// record is found by name among the 11 in Batsman.
			for (int i = 0; i < 20; i++) {
				mInnings = 0;
				mNotOuts = 0;
				if (Players1[i] == 1) {
					for (int j = 0; j < 11; j++) {
						if (mSelectedTeam1.fullTeamInfo[i][0]
								.equals(Batsman[j].name)) {
							id = j;
							break;
						}
					}

					// inAt of -1 means the batsman never came in. Such a player gets 0 innings,
					// and so can never count as not out.
					if (Batsman[id].inAt != -1) {
						mInnings = 1;
					}

					if (Batsman[id].mStatus.equals("not out")
							&& Batsman[id].inAt != -1) {
						mNotOuts = 1;
					}

					// Arguments are the team, squad number (i + 1), one match, innings, runs,
					// balls, fours, sixes and not-outs, then the two milestone ball counts from
					// the record.
					dB.updateBattingStats(firstTeam, i + 1, 1, mInnings,
							Batsman[id].mRuns, Batsman[id].mBalls,
							Batsman[id].mFour, Batsman[id].mSix, mNotOuts,
							Batsman[id].m50Balls, Batsman[id].m100Balls);
				}
			}

			id = -1;
			// Bowling of secondTeam in the chase, taken from Bowler. mChecked marks the bowlers
			// that count as having bowled an innings.
			for (int i = 0; i < 20; i++) {
				mInnings = 0;
				if (Players2[i] == 1) {
					for (int j = 0; j < 11; j++) {
						if (mSelectedTeam2.fullTeamInfo[i][0]
								.equals(Bowler[j].name)) {
							id = j;
							break;
						}
					}

					if (Bowler[id].mChecked) {
						mInnings = 1;
					}

					dB.updateBowlingStats(secondTeam, i + 1, mInnings,
							Bowler[id].mBalls, Bowler[id].mRuns,
							Bowler[id].mMaiden, Bowler[id].mWickets,
							Bowler[id].mCatchChances, Bowler[id].mCatches,
							Bowler[id].mRunOutChances, Bowler[id].mRunOuts);
				}

			}

			id = -1;
			// First-innings batting, which belongs to secondTeam because the teams were swapped
			// before the chase.
			for (int i = 0; i < 20; i++) {
				mInnings = 0;
				mNotOuts = 0;
				if (Players2[i] == 1) {
					for (int j = 0; j < 11; j++) {
						if (mSelectedTeam2.fullTeamInfo[i][0]
								.equals(BatsmanTemp[j].name)) {
							id = j;
							break;
						}
					}

					if (BatsmanTemp[id].inAt != -1) {
						mInnings = 1;
					}

					if (BatsmanTemp[id].mStatus.equals("not out")
							&& BatsmanTemp[id].inAt != -1) {
						mNotOuts = 1;
					}

					dB.updateBattingStats(secondTeam, i + 1, 1, mInnings,
							BatsmanTemp[id].mRuns, BatsmanTemp[id].mBalls,
							BatsmanTemp[id].mFour, BatsmanTemp[id].mSix,
							mNotOuts, BatsmanTemp[id].m50Balls,
							BatsmanTemp[id].m100Balls);
				}
			}

			id = -1;
			// First-innings bowling, done by firstTeam, taken from BowlerTemp.
			for (int i = 0; i < 20; i++) {
				mInnings = 0;
				if (Players1[i] == 1) {
					for (int j = 0; j < 11; j++) {
						if (mSelectedTeam1.fullTeamInfo[i][0]
								.equals(BowlerTemp[j].name)) {
							id = j;
							break;
						}
					}

					if (BowlerTemp[id].mChecked) {
						mInnings = 1;
					}

					dB.updateBowlingStats(firstTeam, i + 1, mInnings,
							BowlerTemp[id].mBalls, BowlerTemp[id].mRuns,
							BowlerTemp[id].mMaiden, BowlerTemp[id].mWickets,
							BowlerTemp[id].mCatchChances,
							BowlerTemp[id].mCatches,
							BowlerTemp[id].mRunOutChances,
							BowlerTemp[id].mRunOuts);
				}
			}

			// winner who's scored more runs
			if (fiRuns > mRuns) {

				// The side that batted first (secondTeam) won. For example, fiRuns 250 against
				// mRuns 230 records 1 with 250 for secondTeam and 0 with 230 for firstTeam.
				dB.updateTeamStats(secondTeam + 1, 1, fiRuns);
				dB.updateTeamStats(firstTeam + 1, 0, mRuns);

				// The user's team is secondTeam when battingFirst is 1 and firstTeam otherwise.
				// Only that team's row goes into the "My" totals.
				if (battingFirst == 1) {
					dB.updateTeamStatsMy(secondTeam + 1, 1, fiRuns);
				} else {
					dB.updateTeamStatsMy(firstTeam + 1, 0, mRuns);
				}
			} else {
				// Equal scores are a draw: 2 counts the match as played, neither won nor lost.
				int won = mRuns > fiRuns ? 1 : 2, lost = mRuns > fiRuns ? 0 : 2;

				dB.updateTeamStats(firstTeam + 1, won, mRuns);
				dB.updateTeamStats(secondTeam + 1, lost, fiRuns);

				if (battingFirst == 1) {
					dB.updateTeamStatsMy(secondTeam + 1, lost, fiRuns);
				} else {
					dB.updateTeamStatsMy(firstTeam + 1, won, mRuns);
				}
			}
			dB.close();
		} else {

			// Same steps as above against the T20 store.
			StatisticsDatabaseT20 dB = new StatisticsDatabaseT20(this);
			dB.open();

			for (int i = 0; i < 20; i++) {
				mInnings = 0;
				mNotOuts = 0;
				if (Players1[i] == 1) {
					for (int j = 0; j < 11; j++) {
						if (mSelectedTeam1.fullTeamInfo[i][0]
								.equals(Batsman[j].name)) {
							id = j;
							break;
						}
					}

					if (Batsman[id].inAt != -1) {
						mInnings = 1;
					}
					if (Batsman[id].mStatus.equals("not out")
							&& Batsman[id].inAt != -1) {
						mNotOuts = 1;
					}
					dB.updateBattingStats(firstTeam, i + 1, 1, mInnings,
							Batsman[id].mRuns, Batsman[id].mBalls,
							Batsman[id].mFour, Batsman[id].mSix, mNotOuts,
							Batsman[id].m50Balls, Batsman[id].m100Balls);
				}
			}

			id = -1;
			for (int i = 0; i < 20; i++) {
				mInnings = 0;
				if (Players2[i] == 1) {
					for (int j = 0; j < 11; j++) {
						if (mSelectedTeam2.fullTeamInfo[i][0]
								.equals(Bowler[j].name)) {
							id = j;
							break;
						}
					}

					if (Bowler[id].mChecked) {
						mInnings = 1;
					}
					dB.updateBowlingStats(secondTeam, i + 1, mInnings,
							Bowler[id].mBalls, Bowler[id].mRuns,
							Bowler[id].mMaiden, Bowler[id].mWickets,
							Bowler[id].mCatchChances, Bowler[id].mCatches,
							Bowler[id].mRunOutChances, Bowler[id].mRunOuts);
				}

			}

			id = -1;
			for (int i = 0; i < 20; i++) {
				mInnings = 0;
				mNotOuts = 0;
				if (Players2[i] == 1) {
					for (int j = 0; j < 11; j++) {
						if (mSelectedTeam2.fullTeamInfo[i][0]
								.equals(BatsmanTemp[j].name)) {
							id = j;
							break;
						}
					}

					if (BatsmanTemp[id].inAt != -1) {
						mInnings = 1;
					}

					if (BatsmanTemp[id].mStatus.equals("not out")
							&& BatsmanTemp[id].inAt != -1) {
						mNotOuts = 1;
					}

					dB.updateBattingStats(secondTeam, i + 1, 1, mInnings,
							BatsmanTemp[id].mRuns, BatsmanTemp[id].mBalls,
							BatsmanTemp[id].mFour, BatsmanTemp[id].mSix,
							mNotOuts, BatsmanTemp[id].m50Balls,
							BatsmanTemp[id].m100Balls);
				}
			}

			id = -1;
			for (int i = 0; i < 20; i++) {
				mInnings = 0;
				if (Players1[i] == 1) {
					for (int j = 0; j < 11; j++) {
						if (mSelectedTeam1.fullTeamInfo[i][0]
								.equals(BowlerTemp[j].name)) {
							id = j;
							break;
						}
					}

					if (BowlerTemp[id].mChecked) {
						mInnings = 1;
					}

					dB.updateBowlingStats(firstTeam, i + 1, mInnings,
							BowlerTemp[id].mBalls, BowlerTemp[id].mRuns,
							BowlerTemp[id].mMaiden, BowlerTemp[id].mWickets,
							BowlerTemp[id].mCatchChances,
							BowlerTemp[id].mCatches,
							BowlerTemp[id].mRunOutChances,
							BowlerTemp[id].mRunOuts);
				}
			}

			// Same team-result rule as the format branch above, including equal scores as a draw.
			if (fiRuns > mRuns) {

				dB.updateTeamStats(secondTeam + 1, 1, fiRuns);
				dB.updateTeamStats(firstTeam + 1, 0, mRuns);

				if (battingFirst == 1) {
					dB.updateTeamStatsMy(secondTeam + 1, 1, fiRuns);
				} else {
					dB.updateTeamStatsMy(firstTeam + 1, 0, mRuns);
				}
			} else {
				int won = mRuns > fiRuns ? 1 : 2, lost = mRuns > fiRuns ? 0 : 2;

				dB.updateTeamStats(firstTeam + 1, won, mRuns);
				dB.updateTeamStats(secondTeam + 1, lost, fiRuns);

				if (battingFirst == 1) {
					dB.updateTeamStatsMy(secondTeam + 1, lost, fiRuns);
				} else {
					dB.updateTeamStatsMy(firstTeam + 1, won, mRuns);
				}
			}
			dB.close();

		}// else ends
	}// update database

	// fills sortedPlayers with the score, the top four batsmen by runs and
	// the top four bowlers by wickets
	public void sort() {
		// Sorting works on copies so that the records themselves are left unchanged. Each pick is
		// cleared in the copies, which removes it from later rounds.
		int[] tempArr = new int[11];
		int[] tempArr2 = new int[11];

		int i, j;
		// temp holds the previous round's pick. It starts at 11, which is no valid index, so the
		// first round is never blanked.
		int temp = 11;

		// Uses a dash rather than a slash; the scoreboard listener turns it into a slash when it
		// reads this string back as passedString_list[0].
		sortedPlayers[0] = mRuns + "-" + mWickets;
		sortedPlayers[1] = mOvers + "." + (mBalls % 6) + " Overs";

		for (i = 0; i < 11; i++) {
			tempArr[i] = Batsman[i].mRuns;
			tempArr2[i] = Batsman[i].mBalls;
		}

		int ind = 0, bls = 99999, max = 0;
		// Four rounds each pick the most runs, and ties go to fewer balls. For example, runs [45,
		// 30, 45] and balls [50, 20, 38] pick index 2 first, then 0, then 1. Once only 0-run
		// records remain, the one with the fewest balls that faced at least one ball is picked.
		for (i = 0; i < 4; i++) {
			bls = 99999;
			max = 0;
			for (j = 0; j < 11; j++) {
				if (tempArr[j] > max) {
					max = tempArr[j];
					bls = tempArr2[j];
					ind = j;
				} else if (tempArr[j] == max) {
					if ((tempArr2[j] != 0) && (tempArr2[j] < bls)) {
						bls = tempArr2[j];
						ind = j;
					}
				}
			}

			// A pick's balls become 0, so even a 0-run pick can no longer satisfy the tie test.
			tempArr[ind] = 0;
			tempArr2[ind] = 0;

			// ind is not reset between rounds. When no record qualifies, it keeps the last pick,
			// equal to temp, and the slot pair is set to "".
			if (ind != temp) {
				sortedPlayers[(i + 1) * 2] = Batsman[ind].name;
				sortedPlayers[(i + 1) * 2 + 1] = "" + max;
			} else {
				sortedPlayers[(i + 1) * 2] = "";
				sortedPlayers[(i + 1) * 2 + 1] = "";
			}
			temp = ind;
		}

		for (i = 0; i < 11; i++) {
			tempArr[i] = Bowler[i].mWickets;
			tempArr2[i] = Bowler[i].mRuns;
		}

		ind = 0;
		temp = 11;
		for (i = 0; i < 4; i++) {
			bls = 99999;
			// max starts at -1 so that bowlers with no wickets can still be picked. Only bowlers
			// whose mBalls and mOvers are both non-zero qualify.
			max = -1;
			for (j = 0; j < 11; j++) {
				if ((Bowler[j].mBalls != 0)
						&& (Bowler[j].mOvers != 0)
						&& tempArr[j] > max) {
					max = tempArr[j];
					bls = tempArr2[j];
					ind = j;
				} else if (tempArr[j] == max) {
					if (((Bowler[j].mBalls != 0) && (Bowler[j].mOvers != 0))
							&& (tempArr2[j] < bls)) {
						bls = tempArr2[j];
						ind = j;
					}
				}
			}

			// Setting -1 wickets and 99999 runs rules the pick out of both the greater and the tie
			// tests in later rounds.
			tempArr[ind] = -1;
			tempArr2[ind] = 99999;

			if (ind != temp) {
				sortedPlayers[(i + 5) * 2] = Bowler[ind].name;
				// The status shows wickets then runs. For example, 3 wickets for 42 gives "3-42".
				sortedPlayers[(i + 5) * 2 + 1] = "" + max + "-"
						+ Bowler[ind].mRuns;
			} else {
				sortedPlayers[(i + 5) * 2] = "";
				sortedPlayers[(i + 5) * 2 + 1] = "";
			}
			temp = ind;

		}

	}

}
