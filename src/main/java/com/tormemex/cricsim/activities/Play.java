package com.tormemex.cricsim.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One innings, ball by ball, with the user's side batting: the user sets each batsman's
 * aggression and the running risk, and the computer picks each over's bowler. Play2 plays the
 * other side. "First Team" bats and "Second Team" fields; the innings ends in Summary.
 */
public class Play extends Activity implements SeekBar.OnSeekBarChangeListener {

	Intent myIntent;
	boolean format;
	int firstTeam, secondTeam, innings, battingFirst;
	int[] Players1, Players2;
	int mRuns, mWickets, mBalls, fiRuns, totalOvers, mOverLimit;
	// mOrder is the last index of BowlingOrder used, mBowlerId the bowler of the last over.
	int mOrder = -1, mOnBowling = -1, mBowlerId = -1;
	// b1 and b2 are the two batsmen at the crease, mBatsmanId the last one to come in.
	int b1 = 0, b2 = 1, mOnStrike = 0, mBatsmanId = 1;
	/**
	 * Bowlers in the order in which each first bowled. setBowler adds each index only once.
	 */
	int[] BowlingOrder = new int[11];
	/**
	 * One "score:batsman:over" entry per wicket, in order.
	 */
	String[] fallOfWickets = new String[10];
	String s = "";
	BatsmanInfo[] Batsman = new BatsmanInfo[11];
	BowlerInfo[] Bowler = new BowlerInfo[11];
	TeamInfo mSelectedTeam1 = new TeamInfo(), mSelectedTeam2 = new TeamInfo();
	ProbDistribution match = new ProbDistribution();
	Commentary comment = new Commentary();
	TextView score, overs, runRate, target, batsman1, batsman2, bowler, commentary;
	Button nextBall, nextOver;
	SeekBar barBatsmanAggression1, barBatsmanAggression2, barRunningRisk;
	LinearLayout linearLayout, linearLayout_Select_Bowler;
	RadioGroup sel_blr;
	Typeface mTypeface, mTypeFace2;

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
		MyApplication.pauseMusic(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, Constant.FLURRY_API_KEY);
		MyApplication.resumeMusic(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.play);
		mTypeface = Typeface.createFromAsset(getAssets(), "MERKIN_.ttf");
		mTypeFace2 = Typeface.createFromAsset(getAssets(), "ZeroesTwo.ttf");

		myIntent = getIntent();
		// true is one day (50 overs) and false T20 (20 overs), as elsewhere.
		format = myIntent.getBooleanExtra("Format", true);
		firstTeam = myIntent.getIntExtra("First Team", 0);
		secondTeam = myIntent.getIntExtra("Second Team", 0);
		innings = myIntent.getIntExtra("Innings", 0);
		battingFirst = myIntent.getIntExtra("BattingFirst", 0);
		fiRuns = myIntent.getIntExtra("First Inning Runs", 0);
		Players1 = firstEleven(myIntent.getIntArrayExtra("Players1"));
		Players2 = firstEleven(myIntent.getIntArrayExtra("Players2"));
		totalOvers = format ? 50 : 20;
		// No bowler may bowl more than a fifth of the overs: 10 in an ODI, 4 in a T20.
		mOverLimit = totalOvers / 5;

		// The heading names the first team, which bats in this innings.
		String teamBatting = loadTeam(mSelectedTeam1, firstTeam, Players1);
		loadTeam(mSelectedTeam2, secondTeam, Players2);
		// Batsmen get their skill from the batting rating, bowlers from the bowling rating and
		// their fielding from the fielding rating.
		for (int i = 0; i < 11; i++) {
			String[] bat = mSelectedTeam1.teamInfo[i];
			String[] field = mSelectedTeam2.teamInfo[i];
			Batsman[i] = new BatsmanInfo(bat[0], 50, 0, 100, 50, Integer.parseInt(bat[1]));
			Bowler[i] = new BowlerInfo(field[0], 50, 0, 100, 50, Integer.parseInt(field[2]),
					Integer.parseInt(field[3]));
		}

		TextView heading = (TextView) findViewById(R.id.teamBatting);
		heading.setText(teamBatting + " BATTING");
		heading.setTypeface(mTypeface);
		score = (TextView) findViewById(R.id.score);
		overs = (TextView) findViewById(R.id.overs);
		runRate = (TextView) findViewById(R.id.runRate);
		target = (TextView) findViewById(R.id.target);
		batsman1 = (TextView) findViewById(R.id.batsman1);
		batsman2 = (TextView) findViewById(R.id.batsman2);
		bowler = (TextView) findViewById(R.id.bowler);
		commentary = (TextView) findViewById(R.id.commentary);
		TextView[] texts = { score, overs, runRate, target, batsman1, batsman2, bowler, commentary };
		for (TextView text : texts)
			text.setTypeface(mTypeFace2);
		linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
		linearLayout_Select_Bowler = (LinearLayout) findViewById(R.id.linearLayout_Select_Bowler);
		sel_blr = (RadioGroup) findViewById(R.id.sel_blr);
		barBatsmanAggression1 = (SeekBar) findViewById(R.id.barBatsmanAggression1);
		barBatsmanAggression2 = (SeekBar) findViewById(R.id.barBatsmanAggression2);
		barRunningRisk = (SeekBar) findViewById(R.id.barRunningRisk);
		barBatsmanAggression1.setOnSeekBarChangeListener(this);
		barBatsmanAggression2.setOnSeekBarChangeListener(this);
		barRunningRisk.setOnSeekBarChangeListener(this);
		// This must come after finding the bars and setting their listener. comeIn reads the
		// running risk bar, and its setProgress calls onProgressChanged.
		comeIn(0);
		comeIn(1);

		nextBall = (Button) findViewById(R.id.nextBall);
		nextOver = (Button) findViewById(R.id.nextOver);
		nextBall.setTypeface(mTypeface);
		nextOver.setTypeface(mTypeface);
		nextBall.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MyApplication.playClickSound(Play.this);
				bowl();
				show();
			}
		});
		// Bowls to the end of the over, or of the innings.
		nextOver.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MyApplication.playClickSound(Play.this);
				// bowl returns true at the end of the over and when the innings ends, so this loop
				// stops at either.
				while (!bowl())
					;
				show();
			}
		});

		// The first bowler is set before show, which prints the bowler line only once mOnBowling
		// is not -1.
		startOver();
		show();
	}

	/**
	 * The 20 selection flags of a side; with none given the side plays its squad's first eleven.
	 */
	int[] firstEleven(int[] players) {
		// 20 flags, with the first 11 set to 1.
		if (players == null) {
			players = new int[20];
			Arrays.fill(players, 0, 11, 1);
		}
		return players;
	}

	/**
	 * Loads the chosen eleven of team 0-7 into the TeamInfo and returns the team's name.
	 */
	String loadTeam(TeamInfo team, int teamNumber, int[] players) {
		// Any number outside 0 to 6 loads West Indies.
		switch (teamNumber) {
		case 0:
			team.Australia(0, players);
			return "AUSTRALIA";
		case 1:
			team.England(0, players);
			return "ENGLAND";
		case 2:
			team.India(0, players);
			return "INDIA";
		case 3:
			team.New_Zealand(0, players);
			return "NEW ZEALAND";
		case 4:
			team.Pakistan(0, players);
			return "PAKISTAN";
		case 5:
			team.South_Africa(0, players);
			return "SOUTH AFRICA";
		case 6:
			team.Sri_Lanka(0, players);
			return "SRI LANKA";
		default:
			team.West_Indies(0, players);
			return "WEST INDIES";
		}
	}

	/**
	 * The user's bars: the first two set the aggression of the batsmen shown first and second,
	 * the third the running risk of both.
	 */
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		// This also runs when comeIn calls setProgress, since fromUser is not checked.
		if (bar == barRunningRisk) {
			Batsman[b1].update_RunningRisk(progress);
			Batsman[b2].update_RunningRisk(progress);
		} else
			Batsman[bar == barBatsmanAggression1 ? b1 : b2].update_Aggression(progress);
	}

	public void onStartTrackingTouch(SeekBar bar) {
	}

	public void onStopTrackingTouch(SeekBar bar) {
	}

	/**
	 * Batsman i takes guard: he gets his batting position and the running risk set on the bar,
	 * and the aggression bars show the two batsmen at the crease.
	 */
	void comeIn(int i) {
		// Batsmen come in by index, so the index is the batting position. A new batsman keeps his
		// own aggression, which the bars then show.
		Batsman[i].inAt = i;
		Batsman[i].update_RunningRisk(barRunningRisk.getProgress());
		barBatsmanAggression1.setProgress(Batsman[b1].mAggression);
		barBatsmanAggression2.setProgress(Batsman[b2].mAggression);
	}

	/**
	 * Whether bowler i may bowl the next over: not two overs running, nor more than a fifth of
	 * the overs.
	 */
	boolean canBowl(int i) {
		// mBowlerId is -1 until the first over ends, so for the first over anyone with overs left
		// may bowl.
		return i != mBowlerId && Bowler[i].mOvers < mOverLimit;
	}

	/**
	 * The computer picks the next over's bowler by his figures; Play2 lets the user pick.
	 */
	void startOver() {
		int best = -1;
		// Ties keep the lower index, since only a higher rating replaces best.
		for (int i = 0; i < 11; i++)
			if (canBowl(i) && (best == -1 || rating(Bowler[i]) > rating(Bowler[best])))
				best = i;
		setBowler(best);
	}

	float rating(BowlerInfo b) {
		// For skill 80, confidence 40, pressure 20 and economy 6: 80 + 10 - 5 - 12 = 73.
		return b.mSkill + b.mConfidence / 4 - b.mPressure / 4 - b.mEconomy * 2;
	}

	void setBowler(int i) {
		mOnBowling = i;
		// mChecked marks a bowler already in BowlingOrder. mOrder ends as the last index used, at
		// most 10.
		if (!Bowler[i].mChecked) {
			Bowler[i].mChecked = true;
			BowlingOrder[++mOrder] = i;
		}
	}

	/**
	 * Play2 sets its batsmen's aggression here; in Play the user sets it.
	 */
	void setAggression() {
	}

	/**
	 * Bowls one delivery and returns true when it ends the over or the innings. Wides and no
	 * balls are bowled again, and their runs count for the side, not the batsman.
	 */
	boolean bowl() {
		setAggression();
		BatsmanInfo striker = Batsman[mOnStrike];
		BowlerInfo current = Bowler[mOnBowling];
		int result = match.delivery(striker, current, Bowler);
		int commentNumber = match.mRandom.nextInt(6);
		// The striker is kept before any strike change, so a run out after an odd number of runs
		// still dismisses the batsman who faced.
		int out = mOnStrike;
		boolean overEnd = false;
		// A wide adds one run to the side and to the bowler, but no ball, and the strike stays.
		if (result == ProbDistribution.WIDE) {
			mRuns++;
			current.update_WideBall();
			current.update_Runs(1);
			s = comment.getCommentary(1, commentNumber, "WideBall", s);
		} else if (result == ProbDistribution.NO_BALL) {
			// A no ball scores the runs off the bat plus one, all charged to the bowler, and the
			// ball is bowled again. Odd runs off the bat change the strike.
			mRuns += match.mRuns + 1;
			current.update_NoBall();
			current.update_Runs(match.mRuns + 1);
			s = comment.getCommentary(match.mRuns + 1, commentNumber, "NoBall", s);
			if (match.mRuns == 4 || match.mRuns == 6)
				MyApplication.playBallHit(this);
			if (match.mRuns % 2 == 1)
				swapStrike();
		} else {
			// Results above 6 are dismissals. For a run out, match.mRuns holds the runs completed;
			// for the others it is 0.
			int runs = result <= 6 ? result : match.mRuns;
			mBalls++;
			mRuns += runs;
			striker.update_Runs(runs);
			striker.update_Balls();
			striker.update_Pressure(runs);
			current.update_Runs(runs);
			current.update_Balls();
			current.update_Pressure(runs);
			if (striker.mRuns >= 50 && !striker.hcAdded) {
				striker.m50Balls = striker.mBalls;
				striker.hcAdded = true;
			}
			if (striker.mRuns >= 100 && !striker.cAdded) {
				striker.m100Balls = striker.mBalls;
				striker.cAdded = true;
			}
			if (runs == 4 || runs == 6)
				MyApplication.playBallHit(this);
			if (runs % 2 == 1)
				swapStrike();
			if (result <= 6)
				s = comment.getCommentary(runs, commentNumber, "", s);
			else
				wicket(result, out);
			// Only a legal ball can end an over. mBowlerId keeps this bowler out of the next over,
			// and the batsmen change ends.
			if (mBalls % 6 == 0) {
				current.update_Overs();
				current.update_Stamina(-3);
				mBowlerId = mOnBowling;
				swapStrike();
				overEnd = true;
			}
		}

		// This is checked after the over's bookkeeping, so a last over is still credited to the
		// bowler. A chase ends once mRuns passes fiRuns, that is, when it reaches fiRuns + 1.
		if (mWickets == 10 || mBalls == totalOvers * 6 || (innings == 1 && mRuns > fiRuns)) {
			endInnings();
			return true;
		}
		// No new over is started once the innings has ended.
		if (overEnd)
			startOver();
		return overEnd;
	}

	void swapStrike() {
		mOnStrike = mOnStrike == b1 ? b2 : b1;
	}

	/**
	 * Batsman out is dismissed: his status, the bowler's wicket, the fall of wicket
	 * "score:batsman:over" and, unless all are out, the next batsman in his place.
	 */
	void wicket(int result, int out) {
		BowlerInfo current = Bowler[mOnBowling];
		if (result == ProbDistribution.BOWLED)
			Batsman[out].mStatus = "b " + current.name;
		else if (result == ProbDistribution.LBW)
			Batsman[out].mStatus = "lbw b " + current.name;
		else if (result == ProbDistribution.CAUGHT)
			Batsman[out].mStatus = "c " + Bowler[match.mFielder].name + " b " + current.name;
		else
			Batsman[out].mStatus = "run out (" + Bowler[match.mFielder].name + ")";
		// A run out is not credited to the bowler.
		if (result != ProbDistribution.RUN_OUT)
			current.update_Wickets();
		// The entry is stored before mWickets counts the wicket, so entry 0 is the first wicket.
		// 123 runs after 87 balls gives "123:name:14.3".
		fallOfWickets[mWickets++] = mRuns + ":" + Batsman[out].name + ":" + mBalls / 6 + "." + mBalls % 6;
		s = comment.getCommentary(-1, 0, "", "OUT! " + Batsman[out].name + " " + Batsman[out].mStatus);
		// The tenth wicket ends the innings, and no batsman is left to come in.
		if (mWickets < 10) {
			mBatsmanId++;
			if (b1 == out)
				b1 = mBatsmanId;
			else
				b2 = mBatsmanId;
			// After a run out with an odd number of runs the strike has already changed, so the
			// new batsman takes the other end.
			if (mOnStrike == out)
				mOnStrike = mBatsmanId;
			comeIn(mBatsmanId);
		}
	}

	void show() {
		score.setText(mRuns + "/" + mWickets);
		overs.setText("OVERS " + mBalls / 6 + "." + mBalls % 6 + " / " + totalOvers);
		// The run rate shows 0 before the first ball, which avoids a division by zero.
		runRate.setText(String.format("RUN RATE %.2f", mBalls == 0 ? 0 : mRuns * 6f / mBalls));
		if (innings == 1)
			target.setText("TARGET " + (fiRuns + 1) + String.format("   REQUIRED RATE %.2f",
					(fiRuns + 1 - mRuns) * 6f / (totalOvers * 6 - mBalls)));
		batsman1.setText(line(b1));
		batsman2.setText(line(b2));
		if (mOnBowling != -1) {
			BowlerInfo current = Bowler[mOnBowling];
			// Overs are shown as completed overs and balls of the current over, for example 3.2.
			bowler.setText(current.name + "   " + current.mOvers + "." + current.mBalls % 6 + "-"
					+ current.mMaiden + "-" + current.mRuns + "-" + current.mWickets);
		}
		commentary.setText(s);
	}

	String line(int i) {
		// A "*" marks the batsman on strike.
		return Batsman[i].name + (i == mOnStrike ? " *   " : "   ") + Batsman[i].mRuns + " (" + Batsman[i].mBalls
				+ ")";
	}

	/**
	 * Hands the finished innings to Summary; after the second innings the first innings' cards
	 * go along as "fow2", "order2", "bowlingorder2", "ObjectsBatting2" and "ObjectsBowling2".
	 */
	void endInnings() {
		Intent intent = new Intent(this, Summary.class);
		intent.putExtra("format", format);
		intent.putExtra("First Team", firstTeam);
		intent.putExtra("Second Team", secondTeam);
		intent.putExtra("Players1", Players1);
		intent.putExtra("Players2", Players2);
		intent.putExtra("BattingFirst", battingFirst);
		intent.putExtra("Current Runs", mRuns);
		// Completed overs only; Balls keeps the odd balls too.
		intent.putExtra("Overs", mBalls / 6);
		intent.putExtra("Balls", mBalls);
		intent.putExtra("Wickets", mWickets);
		// The innings number passed on is one more than this one's.
		intent.putExtra("Innings", innings + 1);
		intent.putExtra("fow", fallOfWickets);
		intent.putExtra("order", mOrder);
		intent.putExtra("bowlingorder", BowlingOrder);
		intent.putExtra("ObjectsBatting", new ArrayList<BatsmanInfo>(Arrays.asList(Batsman)));
		intent.putExtra("ObjectsBowling", new ArrayList<BowlerInfo>(Arrays.asList(Bowler)));
		// innings 1 is the chase. The first innings' cards are taken from this screen's own
		// Intent.
		if (innings == 1) {
			intent.putExtra("First Inning Runs", fiRuns);
			intent.putExtra("1st Innings", myIntent.getStringArrayExtra("1st Innings"));
			intent.putExtra("fow2", myIntent.getStringArrayExtra("fow"));
			intent.putExtra("order2", myIntent.getIntExtra("order", 0));
			intent.putExtra("bowlingorder2", myIntent.getIntArrayExtra("bowlingorder"));
			intent.putExtra("ObjectsBatting2", myIntent.getSerializableExtra("ObjectsBatting"));
			intent.putExtra("ObjectsBowling2", myIntent.getSerializableExtra("ObjectsBowling"));
		}
		startActivity(intent);
		overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
		finish();
	}
}
