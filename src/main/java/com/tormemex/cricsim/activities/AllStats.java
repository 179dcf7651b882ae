/*
 * Shows career statistics for eight national teams and their squads. The data comes from the ODI
 * or the T20 statistics database, chosen by the format flag that the radio group sets. onCreate
 * sets up fonts, panel switching and the format toggle, then displayStats builds the team table
 * and binds every sort, info and flipper button. Tapping a team row opens a chooser dialog; its
 * batting, bowling or fielding button fills that team's squad lists through populateStatListSquad
 * and swaps the team panel for the chosen squad panel. Back and home either close an open squad
 * panel or leave for the start screen, passing the format along.
 */
package com.tormemex.cricsim.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class AllStats extends Activity {
	/**
	 * Radio group whose checked button picks the ODI or T20 data set and the heading text on all
	 * four panels.
	 */
	RadioGroup formatType;
	TextView heading_home, heading_home1, heading_home2, heading_home3;
	Typeface Ozone;
	Typeface mTypeFace2;
	Button home, stat_type_batting, stat_type_bowling, stat_type_fielding;
	LinearLayout stats, stats_batting, stats_bowling, stats_fielding;
	Dialog dialog_stat_type, dialog_info;
	/**
	 * statTeamSelected is the index into teamNames2 of the team whose squad is shown, and every
	 * squad query receives it. teamOrder is the loop variable used to find that index from a
	 * tapped row.
	 */
	int statTeamSelected, teamOrder;
	/**
	 * Team names in the order the last team query returned them. Filled by populateStatList so
	 * that a tapped row position can be turned back into a team name.
	 */
	String[] teamNames1 = new String[8];
	/**
	 * Fixed team order. Its indices match the cases in changeStatsTeamName and the team index
	 * handed to the squad queries.
	 */
	String[] teamNames2 = { "AUSTRALIA", "ENGLAND", "INDIA", "NEW ZEALAND", "PAKISTAN", "SOUTH AFRICA", "SRI LANKA", "WEST INDIES" };
	/**
	 * Flipper of whichever batting or bowling panel was opened last. The shared previous and next
	 * buttons act on it.
	 */
	ViewFlipper statFlipper;
	Animation fade_in;
	Animation fade_out;
	/**
	 * format selects the database: true reads StatisticsDatabase and matches the ODI headings,
	 * false reads StatisticsDatabaseT20. Each clicked flag marks which squad panel is open, so the
	 * back key knows what to close.
	 */
	boolean format = false, clickedStatBatting, clickedStatBowling,
			clickedStatFielding;
	ListView lview, lviewSquad, lviewInfo;
	/**
	 * Rows of the team table, one map per team with keys First to Sixth. The team adapter holds
	 * this same list, so populateStatList clears and refills it in place rather than replacing it.
	 */
	private ArrayList<HashMap<String, String>> list;
	/**
	 * Row lists for the open squad panel: batting uses all three parts, bowling the first two,
	 * fielding only the first. Each is recreated when a panel opens, just before its adapter is
	 * built.
	 */
	private ArrayList<HashMap<String, String>> listSquadPart1;
	private ArrayList<HashMap<String, String>> listSquadPart2;
	private ArrayList<HashMap<String, String>> listSquadPart3;
	/**
	 * Rows of the info dialog currently shown, rebuilt as a new list on every info press.
	 */
	private ArrayList<HashMap<String, String>> listInfo;
	listViewAdapterStatTeams adapterStats;
	listviewAdapterStatSquad adapterStatsPart1;
	listviewAdapterStatSquad adapterStatsPart2;
	listviewAdapterStatSquad adapterStatsPart3;
	/**
	 * Direction values for the five team sort buttons. Each starts at -1 and is negated after
	 * every press.
	 */
	int[] toggleSort;
	/**
	 * Direction values for the squad sort buttons. It is recreated with 16, 11 or 6 entries of -1
	 * whenever the batting, bowling or fielding panel opens, and the sort buttons index into it,
	 * so it has to exist before they are pressed.
	 */
	int[] toggleSortSquad;

	/**
	 * Only a first back press (repeat count 0) is handled here; other keys and held repeats fall
	 * through to the default handling. Back closes whichever squad panel is open and restores the
	 * team table, or leaves for the start screen when no panel is open.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnVal = true;
		// The flags are tested in a fixed order, and only one is true at a time because each is
		// set only when its panel is shown from the team table.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			if (clickedStatBatting) {
				clickedStatBatting = false;
				stats_batting.startAnimation(fade_out);
				stats_batting.setVisibility(View.GONE);
				stats.setVisibility(View.VISIBLE);
				stats.startAnimation(fade_in);
				// Rebuilds the team rows with column 1 and direction 1, so the table returns to
				// its starting order after leaving a squad panel.
				populateStatList(1, 1);
			} else if (clickedStatBowling) {
				clickedStatBowling = false;
				stats_bowling.startAnimation(fade_out);
				stats_bowling.setVisibility(View.GONE);
				stats.setVisibility(View.VISIBLE);
				stats.startAnimation(fade_in);
				populateStatList(1, 1);
			} else if (clickedStatFielding) {
				clickedStatFielding = false;
				stats_fielding.startAnimation(fade_out);
				stats_fielding.setVisibility(View.GONE);
				stats.setVisibility(View.VISIBLE);
				stats.startAnimation(fade_in);
				populateStatList(1, 1);
			} else {
				// Passes the current format so the start screen receives the ODI or T20 choice
				// made here.
				Intent i = new Intent(AllStats.this, StartScreen.class);
				i.putExtra("format", format);
				startActivity(i);
				this.overridePendingTransition(R.anim.fade_in_activity,
						R.anim.fade_out_activity);
				// Finishing removes this activity from the back stack, so back on the start screen
				// does not return to this screen.
				finish();
			}
		} else {
			returnVal = super.onKeyDown(keyCode, event);
		}
		return returnVal;
	}

	/**
	 * Ends the analytics session and pauses music whenever the screen stops; onStart reverses both
	 * steps.
	 */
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

	/**
	 * Resumes music, releases the drawables under the root layout through MyApplication, then asks
	 * the runtime for a garbage collection.
	 */
	public void onDestroy() {
		super.onDestroy();
		MyApplication.resumeMusic(this);
		View temp = (View) findViewById(R.id.all_stats_layout);
		MyApplication.unbindDrawables(temp);
		System.gc();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature and fullscreen flags are set before setContentView, because window
		// features have to be requested before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.all_stats);
		// Both fonts are loaded from the app's assets. Ozone styles the screen buttons and
		// headings; ZeroesTwo styles the chooser dialog buttons set up in displayStats.
		Ozone = Typeface.createFromAsset(getAssets(), "Ozone.ttf");
		mTypeFace2 = Typeface.createFromAsset(getAssets(), "ZeroesTwo.ttf");

		formatType = (RadioGroup) findViewById(R.id.rgStats);
		fade_in = AnimationUtils.loadAnimation(this, R.anim.fade_in_activity);
		fade_out = AnimationUtils.loadAnimation(this, R.anim.fade_out_activity);
		stats = (LinearLayout) findViewById(R.id.stats);
		stats_batting = (LinearLayout) findViewById(R.id.stats_batting);
		stats_bowling = (LinearLayout) findViewById(R.id.stats_bowling);
		stats_fielding = (LinearLayout) findViewById(R.id.stats_fielding);
		Button batting_stats = (Button) findViewById(R.id.bShowHomeStats);
		Button bowling_stats = (Button) findViewById(R.id.bShowHomeStats2);
		Button fielding_stats = (Button) findViewById(R.id.bShowHomeStats3);
		home = (Button) findViewById(R.id.home);
		heading_home = (TextView) findViewById(R.id.heading_home);
		heading_home1 = (TextView) findViewById(R.id.heading_home1);
		heading_home2 = (TextView) findViewById(R.id.heading_home2);
		heading_home3 = (TextView) findViewById(R.id.heading_home3);

		batting_stats.setTypeface(Ozone);
		bowling_stats.setTypeface(Ozone);
		fielding_stats.setTypeface(Ozone);
		home.setTypeface(Ozone);
		heading_home.setTypeface(Ozone);
		heading_home1.setTypeface(Ozone);
		heading_home2.setTypeface(Ozone);
		heading_home3.setTypeface(Ozone);

		// Switching the format rewrites all four headings, flips the database flag and refills the
		// team table from the other database. The adapter is notified because the list it already
		// holds was refilled in place.
		formatType
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						MyApplication.playClickSound(AllStats.this);
						switch (checkedId) {
						case R.id.rbShow_T20_Stats:
							heading_home.setText("T20 STATS");
							heading_home1.setText("T20 STATS");
							heading_home2.setText("T20 STATS");
							heading_home3.setText("T20 STATS");
							format = false;
							populateStatList(1, 1);
							adapterStats.notifyDataSetChanged();
							break;

						case R.id.rbShow_Odi_Stats:
							heading_home.setText("ODI STATS");
							heading_home1.setText("ODI STATS");
							heading_home2.setText("ODI STATS");
							heading_home3.setText("ODI STATS");
							format = true;
							populateStatList(1, 1);
							adapterStats.notifyDataSetChanged();
							break;

						default:
							break;
						}
					}
				});

		// Leaves for the start screen the same way the back key does when no squad panel is open.
		home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MyApplication.playClickSound(AllStats.this);
				Intent j = new Intent(AllStats.this, StartScreen.class);
				j.putExtra("format", format);
				startActivity(j);
				AllStats.this.overridePendingTransition(
						R.anim.fade_in_activity, R.anim.fade_out_activity);
				finish();
			}
		});

		// These three buttons sit on the squad panels and return to the team table. Each clears
		// its panel flag, so a later back press leaves the screen instead of closing a panel that
		// is already hidden.
		batting_stats.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MyApplication.playClickSound(AllStats.this);
				clickedStatBatting = false;
				stats_batting.startAnimation(fade_out);
				stats_batting.setVisibility(View.GONE);
				stats.setVisibility(View.VISIBLE);
				stats.startAnimation(fade_in);
				populateStatList(1, 1);
				adapterStats.notifyDataSetChanged();
			}
		});

		bowling_stats.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MyApplication.playClickSound(AllStats.this);
				clickedStatBowling = false;
				stats_bowling.startAnimation(fade_out);
				stats_bowling.setVisibility(View.GONE);
				stats.setVisibility(View.VISIBLE);
				stats.startAnimation(fade_in);
				populateStatList(1, 1);
				adapterStats.notifyDataSetChanged();
			}
		});

		fielding_stats.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MyApplication.playClickSound(AllStats.this);
				clickedStatFielding = false;
				stats_fielding.startAnimation(fade_out);
				stats_fielding.setVisibility(View.GONE);
				stats.setVisibility(View.VISIBLE);
				stats.startAnimation(fade_in);
				populateStatList(1, 1);
				adapterStats.notifyDataSetChanged();
			}
		});

		// Runs last because displayStats relies on the panel fields, fonts and animations assigned
		// above.
		displayStats();
	}

	/**
	 * Estimates a list height by measuring the adapter's first row with unspecified measure specs
	 * and adding that height getCount() + 1 times; with no adapter it returns 0. For example, an
	 * adapter with 8 rows each measured at 40 pixels gives 9 × 40 = 360.
	 */
	public static int setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null)
			return 0;

		int totalHeight = 0;
		for (int i = 0; i < listAdapter.getCount() + 1; i++) {
			View listItem = listAdapter.getView(0, null, listView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		return totalHeight;
	}

	/**
	 * Looks up every button on the team and squad panels, builds the chooser dialog, fills the
	 * team table and attaches all listeners. Listeners bound here read fields such as
	 * toggleSortSquad, statFlipper and statTeamSelected when pressed, not when bound, so they
	 * follow whichever panel is open at that moment.
	 */
	public void displayStats() {
		final Button showPrevStats, showNextStats, showPrevStats2, showNextStats2, sortTeamName, sortPlayed, sortTotalWins, sortTotalLosses;
		final Button sortPercentWins, sortPlayerName1, sortMatches, sortInnings;
		final Button sortRuns, sortAverage, sortStrikeRate, sortPlayerName2;
		final Button sort4s, sort6s, sort50s, sort100s, sortNotOuts, sortPlayerName3;
		final Button sortHighest4s, sortHighest6s, sortFastest50, sortFastest100;
		final Button sortHighestRuns, sortPlayerNameBowl1, sortMatchesBowl, sortInningsBowl;
		final Button sortBalls, sortRunsConceded, sortWickets, sortPlayerNameBowl2;
		final Button sortMaidens, sortStrikeRateBowl, sortEcon, sortHaul5W;
		final Button sortHighestWickets, sortPlayerNameField, sortCatchChances;
		final Button sortCatchesTaken, sortRunOutChances, sortRunOutConverted;
		final Button sortPercentEfficiency;
		ImageView info, info1, info2, info3;
		info = (ImageButton) findViewById(R.id.info);
		info1 = (ImageButton) findViewById(R.id.info1);
		info2 = (ImageButton) findViewById(R.id.info2);
		info3 = (ImageButton) findViewById(R.id.info3);
		showPrevStats = (Button) findViewById(R.id.bShowPrevStats);
		showNextStats = (Button) findViewById(R.id.bShowNextStats);
		showPrevStats2 = (Button) findViewById(R.id.bShowPrevStats2);
		showNextStats2 = (Button) findViewById(R.id.bShowNextStats2);
		sortTeamName = (Button) findViewById(R.id.bTeamName);
		sortPlayed = (Button) findViewById(R.id.bPlayed);
		sortTotalWins = (Button) findViewById(R.id.bTotalWins);
		sortTotalLosses = (Button) findViewById(R.id.bTotalLosses);
		sortPercentWins = (Button) findViewById(R.id.bPercentWins);
		sortPlayerName1 = (Button) findViewById(R.id.bPlayerName1);
		sortMatches = (Button) findViewById(R.id.bMatches);
		sortInnings = (Button) findViewById(R.id.bInnings);
		sortRuns = (Button) findViewById(R.id.bRuns);
		sortAverage = (Button) findViewById(R.id.bAverage);
		sortStrikeRate = (Button) findViewById(R.id.bStrikeRate);
		sortPlayerName2 = (Button) findViewById(R.id.bPlayerName2);
		sort4s = (Button) findViewById(R.id.b4s);
		sort6s = (Button) findViewById(R.id.b6s);
		sort50s = (Button) findViewById(R.id.b50s);
		sort100s = (Button) findViewById(R.id.b100s);
		sortNotOuts = (Button) findViewById(R.id.bNotOuts);
		sortPlayerName3 = (Button) findViewById(R.id.bPlayerName3);
		sortHighest4s = (Button) findViewById(R.id.bHighest4s);
		sortHighest6s = (Button) findViewById(R.id.bHighest6s);
		sortFastest50 = (Button) findViewById(R.id.bFastest50);
		sortFastest100 = (Button) findViewById(R.id.bFastest100);
		sortHighestRuns = (Button) findViewById(R.id.bHighestRuns);
		sortPlayerNameBowl1 = (Button) findViewById(R.id.bPlayerNameBowl1);
		sortMatchesBowl = (Button) findViewById(R.id.bMatchesBowl);
		sortInningsBowl = (Button) findViewById(R.id.bInningsBowl);
		sortBalls = (Button) findViewById(R.id.bBalls);
		sortRunsConceded = (Button) findViewById(R.id.bRunsConceded);
		sortWickets = (Button) findViewById(R.id.bWickets);
		sortPlayerNameBowl2 = (Button) findViewById(R.id.bPlayerNameBowl2);
		sortMaidens = (Button) findViewById(R.id.bMaidens);
		sortStrikeRateBowl = (Button) findViewById(R.id.bStrikeRateBowl);
		sortEcon = (Button) findViewById(R.id.bEcon);
		sortHaul5W = (Button) findViewById(R.id.bHaul5W);
		sortHighestWickets = (Button) findViewById(R.id.bHighestWickets);
		sortPlayerNameField = (Button) findViewById(R.id.bPlayerNameField);
		sortCatchChances = (Button) findViewById(R.id.bCatchChances);
		sortCatchesTaken = (Button) findViewById(R.id.bCatchesTaken);
		sortRunOutChances = (Button) findViewById(R.id.bRunOutChances);
		sortRunOutConverted = (Button) findViewById(R.id.bRunOutConverted);
		sortPercentEfficiency = (Button) findViewById(R.id.bPercentEfficiency);
		LinearLayout layout = (LinearLayout) findViewById(R.id.stat_list);

		// The chooser dialog is created once and reused for every team tap. The translucent
		// fullscreen theme with a 0.5 dim keeps the team table faintly visible behind it.
		dialog_stat_type = new Dialog(AllStats.this,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog_stat_type.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog_stat_type.setContentView(R.layout.stat_type);
		dialog_stat_type.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		android.view.WindowManager.LayoutParams lp  = dialog_stat_type.getWindow().getAttributes();
        lp.dimAmount=0.5f;
        dialog_stat_type.getWindow().setAttributes(lp);
		stat_type_batting = (Button) dialog_stat_type
				.findViewById(R.id.bBattingStats);
		stat_type_bowling = (Button) dialog_stat_type
				.findViewById(R.id.bBowlingStats);
		stat_type_fielding = (Button) dialog_stat_type
				.findViewById(R.id.bFieldingStats);
		stat_type_batting.setText("BATTING STATS");
		stat_type_bowling.setText("BOWLING STATS");
		stat_type_fielding.setText("FIELDING STATS");

		stat_type_batting.setTypeface(mTypeFace2);
		stat_type_bowling.setTypeface(mTypeFace2);
		stat_type_fielding.setTypeface(mTypeFace2);

		// All five team columns start at -1, so the first press of a team sort button passes -1,
		// the second passes 1, and so on.
		toggleSort = new int[5];
		for (int i = 0; i < 5; i++)
			toggleSort[i] = -1;

		lview = (ListView) findViewById(R.id.listviewStatTeams);
		list = new ArrayList<HashMap<String, String>>();
		// The list is filled before the adapter is built, so the first layout already shows eight
		// rows.
		populateStatList(1, 1);
		adapterStats = new listViewAdapterStatTeams(AllStats.this, list);
		lview.setAdapter(adapterStats);
		lview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						MyApplication.playClickSound(AllStats.this);
						dialog_stat_type.show();

						// Finds the tapped team's fixed index by name. If the query placed NEW
						// ZEALAND in row 0, a tap on row 0 stops the loop with teamOrder 3. If no
						// name matches, teamOrder ends at 8 and changeStatsTeamName leaves the
						// banner unchanged.
						for (teamOrder = 0; teamOrder < 8; teamOrder++)
							if (teamNames1[position].equals(teamNames2[teamOrder]))
								break;
						statTeamSelected = teamOrder;

						// The chooser's three listeners are replaced on every row tap. They read
						// statTeamSelected when pressed, so they always use the team tapped last.
						stat_type_batting
								.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										MyApplication.playClickSound(AllStats.this);
										dialog_stat_type.dismiss();

										// Sets the team banner on the batting panel while it is
										// still hidden, so it already shows the right team when it
										// fades in.
										changeStatsTeamName((LinearLayout) (findViewById(R.id.stats_batting)));
										clickedStatBatting = true;
										// Sixteen direction slots, one per batting sort button:
										// index 0 is shared by the three name buttons, and 1 to 15
										// are for the stat columns.
										toggleSortSquad = new int[16];
										for (int i = 0; i < 16; i++)
											toggleSortSquad[i] = -1;

										statFlipper = (ViewFlipper) findViewById(R.id.flipper_batting_stats);
										// Each list is filled before its adapter exists. The
										// batting panel is still hidden at this point, so
										// populateStatListSquad takes its append-only branch and
										// notifies no adapter. lviewSquad is reused for each of
										// the three lists and ends pointing at the third.
										lviewSquad = (ListView) findViewById(R.id.listviewStatBattingPart1);
										listSquadPart1 = new ArrayList<HashMap<String, String>>();
										populateStatListSquad(0, 1, 1);
										adapterStatsPart1 = new listviewAdapterStatSquad(AllStats.this, listSquadPart1);
										lviewSquad.setAdapter(adapterStatsPart1);
										lviewSquad = (ListView) findViewById(R.id.listviewStatBattingPart2);
										listSquadPart2 = new ArrayList<HashMap<String, String>>();
										populateStatListSquad(1, 1, 1);
										adapterStatsPart2 = new listviewAdapterStatSquad(AllStats.this, listSquadPart2);
										lviewSquad.setAdapter(adapterStatsPart2);
										lviewSquad = (ListView) findViewById(R.id.listviewStatBattingPart3);
										listSquadPart3 = new ArrayList<HashMap<String, String>>();
										populateStatListSquad(2, 1, 1);
										adapterStatsPart3 = new listviewAdapterStatSquad(AllStats.this, listSquadPart3);
										lviewSquad.setAdapter(adapterStatsPart3);

										// The panel becomes visible only after all lists are
										// filled, which keeps the first fill on the branch that
										// does not touch adapters.
										stats.startAnimation(fade_out);
										stats.setVisibility(View.GONE);
										stats_batting.setVisibility(View.VISIBLE);
										stats_batting.startAnimation(fade_in);
									}
								});

						stat_type_bowling
								.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										MyApplication.playClickSound(AllStats.this);
										dialog_stat_type.dismiss();

										changeStatsTeamName((LinearLayout) (findViewById(R.id.stats_bowling)));
										clickedStatBowling = true;
										// Eleven slots for the bowling sort buttons: 0 is shared
										// by both name buttons, 1 to 5 are for the first list's
										// columns, and 6 to 10 for the second's.
										toggleSortSquad = new int[11];
										for (int i = 0; i < 11; i++)
											toggleSortSquad[i] = -1;

										statFlipper = (ViewFlipper) findViewById(R.id.flipper_bowling_stats);
										lviewSquad = (ListView) findViewById(R.id.listviewStatBowling1);
										listSquadPart1 = new ArrayList<HashMap<String, String>>();
										// listNumber 3 and 4 select the bowling column blocks of
										// the squad result, columns 15 to 19 and 20 to 24.
										populateStatListSquad(3, 1, 1);
										adapterStatsPart1 = new listviewAdapterStatSquad(AllStats.this, listSquadPart1);
										lviewSquad.setAdapter(adapterStatsPart1);
										lviewSquad = (ListView) findViewById(R.id.listviewStatBowling2);
										listSquadPart2 = new ArrayList<HashMap<String, String>>();
										populateStatListSquad(4, 1, 1);
										adapterStatsPart2 = new listviewAdapterStatSquad(AllStats.this,
												listSquadPart2);
										lviewSquad.setAdapter(adapterStatsPart2);
										stats.startAnimation(fade_out);
										stats.setVisibility(View.GONE);
										stats_bowling.setVisibility(View.VISIBLE);
										stats_bowling.startAnimation(fade_in);
									}
								});

						stat_type_fielding
								.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										MyApplication.playClickSound(AllStats.this);
										dialog_stat_type.dismiss();

										changeStatsTeamName((LinearLayout) (findViewById(R.id.stats_fielding)));
										clickedStatFielding = true;
										// Six slots: 0 for the name button and 1 to 5 for the five
										// fielding columns. statFlipper is left as it was here,
										// since the fielding panel has a single list.
										toggleSortSquad = new int[6];
										for (int i = 0; i < 6; i++)
											toggleSortSquad[i] = -1;
										lviewSquad = (ListView) findViewById(R.id.listviewStatFielding);
										listSquadPart1 = new ArrayList<HashMap<String, String>>();
										// listNumber 5 reads the fielding column block, columns 25
										// to 29.
										populateStatListSquad(5, 1, 1);
										adapterStatsPart1 = new listviewAdapterStatSquad(AllStats.this,listSquadPart1);
										lviewSquad.setAdapter(adapterStatsPart1);

										stats.startAnimation(fade_out);
										stats.setVisibility(View.GONE);
										stats_fielding.setVisibility(View.VISIBLE);
										stats_fielding.startAnimation(fade_in);
									}
								});
					}
				});

		// Touching the dialog's savePref view closes the chooser. Returning false lets the touch
		// continue to that view's normal handling.
		dialog_stat_type.findViewById(R.id.savePref).setOnTouchListener(
				new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						dialog_stat_type.dismiss();
						return false;
					}
				});

		// Each info button builds a new dialog whose list explains the column abbreviations of one
		// panel: the team table here, then batting, bowling and fielding for info1 to info3.
		info.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClickSound(AllStats.this);
				dialog_info = new Dialog(AllStats.this);
				dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog_info.setContentView(R.layout.info);
				lviewInfo = (ListView) dialog_info
						.findViewById(R.id.listviewInfo);
				listInfo = new ArrayList<HashMap<String, String>>();
				populateInfo();
				listviewAdapterInfo adapterStatInfo = new listviewAdapterInfo(
						AllStats.this, listInfo);
				lviewInfo.setAdapter(adapterStatInfo);
				dialog_info.show();
			}
		});

		info1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClickSound(AllStats.this);
				dialog_info = new Dialog(AllStats.this);
				dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog_info.setContentView(R.layout.info);
				lviewInfo = (ListView) dialog_info
						.findViewById(R.id.listviewInfo);
				listInfo = new ArrayList<HashMap<String, String>>();
				populateInfo1();
				listviewAdapterInfo adapterStatInfo = new listviewAdapterInfo(
						AllStats.this, listInfo);
				lviewInfo.setAdapter(adapterStatInfo);
				dialog_info.show();
			}
		});

		info2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClickSound(AllStats.this);
				dialog_info = new Dialog(AllStats.this);
				dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog_info.setContentView(R.layout.info);
				lviewInfo = (ListView) dialog_info
						.findViewById(R.id.listviewInfo);
				listInfo = new ArrayList<HashMap<String, String>>();
				populateInfo2();
				listviewAdapterInfo adapterStatInfo = new listviewAdapterInfo(
						AllStats.this, listInfo);
				lviewInfo.setAdapter(adapterStatInfo);
				dialog_info.show();
			}
		});

		info3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClickSound(AllStats.this);
				dialog_info = new Dialog(AllStats.this);
				dialog_info.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog_info.setContentView(R.layout.info);
				lviewInfo = (ListView) dialog_info
						.findViewById(R.id.listviewInfo);
				listInfo = new ArrayList<HashMap<String, String>>();
				populateInfo3();
				listviewAdapterInfo adapterStatInfo = new listviewAdapterInfo(
						AllStats.this, listInfo);
				lviewInfo.setAdapter(adapterStatInfo);
				dialog_info.show();
			}
		});

		// Previous and next act on statFlipper, which points to the flipper of the last batting or
		// bowling panel opened. Both pairs of buttons share it.
		showPrevStats.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClickSound(AllStats.this);
				statFlipper.showPrevious();
			}
		});

		showNextStats.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClickSound(AllStats.this);
				statFlipper.showNext();
			}
		});

		showPrevStats2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClickSound(AllStats.this);
				statFlipper.showPrevious();
			}
		});

		showNextStats2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClickSound(AllStats.this);
				statFlipper.showNext();
			}
		});

		// Each team sort button passes its column number (1 to 5) and current direction, then
		// negates the stored direction so the next press reverses it. The adapter is notified
		// because the shared list was refilled in place.
		sortTeamName.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatList(1, toggleSort[0]);
				toggleSort[0] *= -1;
				adapterStats.notifyDataSetChanged();

			}
		});

		sortPlayed.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatList(2, toggleSort[1]);
				toggleSort[1] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortTotalWins.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatList(3, toggleSort[2]);
				toggleSort[2] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortTotalLosses.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatList(4, toggleSort[3]);
				toggleSort[3] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortPercentWins.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatList(5, toggleSort[4]);
				toggleSort[4] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		// Squad sort buttons pass a list number, a database column number and a direction slot.
		// While the panel is visible, populateStatListSquad notifies the squad adapters itself as
		// it refills them.
		sortPlayerName1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(0, 1, toggleSortSquad[0]);
				toggleSortSquad[0] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortMatches.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(0, 2, toggleSortSquad[1]);
				toggleSortSquad[1] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortInnings.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(0, 3, toggleSortSquad[2]);
				toggleSortSquad[2] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortRuns.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(0, 4, toggleSortSquad[3]);
				toggleSortSquad[3] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortAverage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				// Column numbers go straight to getDataSquad and do not follow the button order;
				// for example, average uses 17 and strike rate uses 18.
				populateStatListSquad(0, 17, toggleSortSquad[4]);
				toggleSortSquad[4] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortStrikeRate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(0, 18, toggleSortSquad[5]);
				toggleSortSquad[5] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		// All three batting name buttons share slot 0, so a press on any one of them sets the
		// direction the next name press on any batting list will use.
		sortPlayerName2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(1, 1, toggleSortSquad[0]);
				toggleSortSquad[0] *= -1;
				adapterStats.notifyDataSetChanged();

			}
		});

		sort4s.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(1, 6, toggleSortSquad[6]);
				toggleSortSquad[6] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sort6s.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(1, 7, toggleSortSquad[7]);
				toggleSortSquad[7] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sort50s.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(1, 8, toggleSortSquad[8]);
				toggleSortSquad[8] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sort100s.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(1, 9, toggleSortSquad[9]);
				toggleSortSquad[9] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortNotOuts.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(1, 16, toggleSortSquad[10]);
				toggleSortSquad[10] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortPlayerName3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(2, 1, toggleSortSquad[0]);
				toggleSortSquad[0] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		// The third batting list's columns map to slots 11 to 15, following the 6 to 10 used by
		// the second list.
		sortHighest4s.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(2, 14, toggleSortSquad[11]);
				toggleSortSquad[11] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortHighest6s.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(2, 15, toggleSortSquad[12]);
				toggleSortSquad[12] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortFastest50.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(2, 10, toggleSortSquad[13]);
				toggleSortSquad[13] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortFastest100.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(2, 11, toggleSortSquad[14]);
				toggleSortSquad[14] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortHighestRuns.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(2, 12, toggleSortSquad[15]);
				toggleSortSquad[15] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		// Bowling slots restart at 0. The two name buttons share slot 0, the first list uses 1 to
		// 5 and the second uses 6 to 10.
		sortPlayerNameBowl1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(3, 1, toggleSortSquad[0]);
				toggleSortSquad[0] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortMatchesBowl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(3, 2, toggleSortSquad[1]);
				toggleSortSquad[1] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortInningsBowl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(3, 19, toggleSortSquad[2]);
				toggleSortSquad[2] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortBalls.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(3, 20, toggleSortSquad[3]);
				toggleSortSquad[3] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortRunsConceded.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(3, 22, toggleSortSquad[4]);
				toggleSortSquad[4] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortWickets.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(3, 23, toggleSortSquad[5]);
				toggleSortSquad[5] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortPlayerNameBowl2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(4, 1, toggleSortSquad[0]);
				toggleSortSquad[0] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortMaidens.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(4, 21, toggleSortSquad[6]);
				toggleSortSquad[6] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortStrikeRateBowl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(4, 28, toggleSortSquad[7]);
				toggleSortSquad[7] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortEcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(4, 29, toggleSortSquad[8]);
				toggleSortSquad[8] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortHaul5W.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(4, 27, toggleSortSquad[9]);
				toggleSortSquad[9] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortHighestWickets.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(4, 24, toggleSortSquad[10]);
				toggleSortSquad[10] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		// The fielding name button uses slot 0 and the five fielding columns use slots 1 to 5 of
		// the six-entry array.
		sortPlayerNameField.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(5, 1, toggleSortSquad[0]);
				toggleSortSquad[0] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortCatchChances.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(5, 31, toggleSortSquad[1]);
				toggleSortSquad[1] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortCatchesTaken.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(5, 30, toggleSortSquad[2]);
				toggleSortSquad[2] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortRunOutChances.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(5, 32, toggleSortSquad[3]);
				toggleSortSquad[3] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortRunOutConverted.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(5, 34, toggleSortSquad[4]);
				toggleSortSquad[4] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

		sortPercentEfficiency.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.playClick2Sound(AllStats.this);
				populateStatListSquad(5, 33, toggleSortSquad[5]);
				toggleSortSquad[5] *= -1;
				adapterStats.notifyDataSetChanged();
			}
		});

	}

	/**
	 * Queries the chosen format's database for team rows sorted by columnID in direction
	 * toggleAscDesc, opening and closing the database around the single read. It then rewrites
	 * list in place with eight rows: a 1-based rank, the team name, and values from data columns 1
	 * to 4. The loop reads rows 0 to 7 unconditionally, so the query has to return at least eight
	 * rows of five values.
	 */
	public void populateStatList(int columnID, int toggleAscDesc) {
		String[][] data = null;
		if (format) {
			StatisticsDatabase dB = new StatisticsDatabase(AllStats.this);
			dB.open();
			data = dB.getData(columnID, toggleAscDesc);
			dB.close();
		} else {
			StatisticsDatabaseT20 dB = new StatisticsDatabaseT20(AllStats.this);
			dB.open();
			data = dB.getData(columnID, toggleAscDesc);
			dB.close();
		}

		list.clear();
		for (int i = 0; i < 8; i++) {
			HashMap<String, String> temp = new HashMap<String, String>();
			// First holds the row's position in the sorted order, not a stored value: after
			// sorting, the top row always shows 1.
			temp.put("First", "" + (i + 1));
			temp.put("Second", "" + data[i][0]);
			temp.put("Third", "" + data[i][1]);
			temp.put("Fourth", "" + data[i][2]);
			temp.put("Fifth", "" + data[i][3]);
			// A percent sign is appended to column 4, so a stored 62.5 is shown as 62.5%.
			temp.put("Sixth", data[i][4] + "%");

			// Recording the name in row order lets the item click listener match a tapped position
			// to a fixed team index.
			teamNames1[i] = data[i][0];
			list.add(temp);
		}
	}

	/**
	 * Queries the selected team's squad from the chosen format's database, sorted by columnID in
	 * direction toggleAScDesc, and maps the result into the squad row lists. Each result row holds
	 * the player name in column 30 and stat values in five-column blocks, with block listNumber
	 * starting at listNumber × 5. Blocks 0 to 2 are batting, 3 and 4 bowling, 5 fielding. Exactly
	 * 20 rows are read in every branch.
	 */
	public void populateStatListSquad(int listNumber, int columnID,
			int toggleAScDesc) {

		String[][] data = null;
		if (format) {
			StatisticsDatabase dB = new StatisticsDatabase(AllStats.this);
			dB.open();
			data = dB.getDataSquad(statTeamSelected, columnID, toggleAScDesc);
			dB.close();
		} else {
			StatisticsDatabaseT20 dB = new StatisticsDatabaseT20(
					AllStats.this);
			dB.open();
			data = dB.getDataSquad(statTeamSelected, columnID, toggleAScDesc);
			dB.close();
		}

		// When a squad panel is visible, its lists already have adapters, so each list of that
		// panel is cleared, rebuilt in the new sort order and its adapter notified. Otherwise this
		// is the first fill while the panel is hidden, and only the rows for listNumber are
		// appended.
		if (stats_batting.getVisibility() == View.VISIBLE
				|| stats_bowling.getVisibility() == View.VISIBLE
				|| stats_fielding.getVisibility() == View.VISIBLE) {

			// A batting sort re-sorts all three batting lists, because one query returns every
			// column in the new row order. Block j covers columns j × 5 to j × 5 + 4, so list 2
			// reads columns 10 to 14.
			if (listNumber == 0 || listNumber == 1 || listNumber == 2) {
				listSquadPart1.clear();
				listSquadPart2.clear();
				listSquadPart3.clear();
				for (int j = 0; j < 3; j++) {
					for (int i = 0; i < 20; i++) {
						HashMap<String, String> temp = new HashMap<String, String>();
						temp.put("First", "" + (i + 1));
						temp.put("Second", "" + data[i][30]);
						temp.put("Third", "" + data[i][j * 5 + 0]);
						temp.put("Fourth", "" + data[i][j * 5 + 1]);
						temp.put("Fifth", "" + data[i][j * 5 + 2]);
						temp.put("Sixth", "" + data[i][j * 5 + 3]);
						temp.put("Seventh", "" + data[i][j * 5 + 4]);
						if (j == 0) {
							listSquadPart1.add(temp);
							adapterStatsPart1.notifyDataSetChanged();
						} else if (j == 1) {
							listSquadPart2.add(temp);
							adapterStatsPart2.notifyDataSetChanged();
						} else {
							listSquadPart3.add(temp);
							adapterStatsPart3.notifyDataSetChanged();
						}
					}
				}
			} else if (listNumber == 3 || listNumber == 4) {
				// Bowling uses blocks 3 and 4. For j = 1, (1 + 3) × 5 = 20, so the second bowling
				// list reads columns 20 to 24.
				listSquadPart1.clear();
				listSquadPart2.clear();
				for (int j = 0; j < 2; j++) {
					for (int i = 0; i < 20; i++) {
						HashMap<String, String> temp = new HashMap<String, String>();
						temp.put("First", "" + (i + 1));
						temp.put("Second", "" + data[i][30]);
						temp.put("Third", "" + data[i][(j + 3) * 5 + 0]);
						temp.put("Fourth", "" + data[i][(j + 3) * 5 + 1]);
						temp.put("Fifth", "" + data[i][(j + 3) * 5 + 2]);
						temp.put("Sixth", "" + data[i][(j + 3) * 5 + 3]);
						temp.put("Seventh", "" + data[i][(j + 3) * 5 + 4]);
						if (j == 0) {
							listSquadPart1.add(temp);
							adapterStatsPart1.notifyDataSetChanged();
						} else {
							listSquadPart2.add(temp);
							adapterStatsPart2.notifyDataSetChanged();
						}
					}
				}
			} else {
				// Fielding has one list, read from block 5, columns 25 to 29.
				listSquadPart1.clear();
				for (int i = 0; i < 20; i++) {
					HashMap<String, String> temp = new HashMap<String, String>();
					temp.put("First", "" + (i + 1));
					temp.put("Second", "" + data[i][30]);
					temp.put("Third", "" + data[i][25]);
					temp.put("Fourth", "" + data[i][26]);
					temp.put("Fifth", "" + data[i][27]);
					temp.put("Sixth", "" + data[i][28]);
					temp.put("Seventh", "" + data[i][29]);
					listSquadPart1.add(temp);
					adapterStatsPart1.notifyDataSetChanged();
				}
			}
		}

		else {
			// First-fill branch: rows are appended without clearing and no adapter is notified,
			// because the caller creates the adapter only after this returns. For example,
			// listNumber 4 reads columns 20 to 24 into listSquadPart2.
			for (int i = 0; i < 20; i++) {
				HashMap<String, String> temp = new HashMap<String, String>();
				temp.put("First", "" + (i + 1));
				temp.put("Second", "" + data[i][30]);
				temp.put("Third", "" + data[i][listNumber * 5 + 0]);
				temp.put("Fourth", "" + data[i][listNumber * 5 + 1]);
				temp.put("Fifth", "" + data[i][listNumber * 5 + 2]);
				temp.put("Sixth", "" + data[i][listNumber * 5 + 3]);
				temp.put("Seventh", "" + data[i][listNumber * 5 + 4]);

				// Lists 0, 3 and 5 go to the first part, 1 and 4 to the second, and 2 to the
				// third, matching the order of each panel's lists.
				if (listNumber == 0 || listNumber == 3 || listNumber == 5)
					listSquadPart1.add(temp);
				else if (listNumber == 1 || listNumber == 4)
					listSquadPart2.add(temp);
				else
					listSquadPart3.add(temp);
			}
		}
	}

	/**
	 * Appends one row per team column abbreviation with its explanation and a colon between them.
	 * buttonName and buttonInfo are parallel arrays, so the loop count of 4 has to match both.
	 * listInfo is only appended to; the caller supplies a new list each time.
	 */
	public void populateInfo() {
		String[] buttonName = { "P", "W", "L", "Win%" };
		String[] buttonInfo = { "TOTAL MATCHES PLAYED BY THE TEAM",
				"TOTAL MATCHES WON BY THE TEAM",
				"TOTAL MATCHES LOST BY THE TEAM",
				"WINNING PERCENTAGE OF THE TEAM" };

		for (int i = 0; i < 4; i++) {
			HashMap<String, String> temp = new HashMap<String, String>();
			temp.put("First", "" + buttonName[i]);
			temp.put("Second", ":");
			temp.put("Third", "" + buttonInfo[i]);
			listInfo.add(temp);
		}
	}

	/**
	 * Same pattern for the fifteen batting columns, in the order the batting panel's three lists
	 * show them.
	 */
	public void populateInfo1() {
		String[] buttonName = { "MCHS", "INNS", "RUNS", "AVG", "S.R.", "4s",
				"6s", "50s", "100s", "NO", "H4s", "H6s", "F50", "F100", "BEST" };
		String[] buttonInfo = {
				"TOTAL NUMBER OF MATCHES PLAYED BY THE BATSMAN IN HIS CAREER",
				"TOTAL NUMBER OF INNINGS PLAYED BY THE BATSMAN IN HIS CAREER",
				"TOTAL RUNS MADE BY THE BATSMAN IN HIS CAREER",
				"OVERALL AVERAGE OF THE BATSMAN",
				"OVERALL STRIKE RATE OF THE BATSMAN",
				"TOTAL NUMBER OF BOUNDARIES HIT BY THE BATSMAN",
				"TOTAL NUMBER OF SIXES HIT BY THE BATSMAN",
				"TOTAL NUMBER OF HALF CENTURIES SCORED BY THE BATSMAN",
				"TOTAL NUMBER OF CENTURIES SCORED BY THE BATSMAN",
				"TOTAL NUMBER OF TIMES THE BATSMAN REMAINED NOT OUT AT THE END OF INNINGS",
				"HIGHEST NUMBER OF BOUNDARIES HIT BY THE BATSMAN IN A MATCH",
				"HIGHEST NUMBER OF SIXES HIT BY THE BATSMAN IN A MATCH",
				"TOTAL BALLS PLAYED BY THE BATSMAN TO SCORE HIS FASTEST HALF CENTURY",
				"TOTAL BALLS PLAYED BY THE BATSMAN TO SCORE HIS FASTEST CENTURY",
				"MOST NUMBER OF RUNS SCORED BY THE BATSMAN IN A MATCH" };

		for (int i = 0; i < 15; i++) {
			HashMap<String, String> temp = new HashMap<String, String>();
			temp.put("First", "" + buttonName[i]);
			temp.put("Second", ":");
			temp.put("Third", "" + buttonInfo[i]);
			listInfo.add(temp);
		}
	}

	/**
	 * Same pattern for the ten bowling columns across the two bowling lists.
	 */
	public void populateInfo2() {
		String[] buttonName = { "MCHS", "INNS", "B", "R", "W", "MDNS", "S.R.",
				"ECON", "5W", "BEST" };
		String[] buttonInfo = {
				"TOTAL MATCHES PLAYED BY THE BOWLER IN HIS CAREER",
				"TOTAL INNINGS PLAYED BY THE BOWLER IN HIS CAREER",
				"TOTAL BALLS BOWLED BY THE BOWLER IN HIS CAREER",
				"TOTAL RUNS CONCEDED BY THE BOWLER IN HIS CAREER",
				"TOTAL WICKETS TAKEN BY THE BOWLER IN HIS CAREER",
				"TOTAL MAIDEN OVERS BOWLED BY THE BOWLER IN HIS CAREER",
				"OVERALL STRIKE RATE OF THE BOWLER",
				"OVERALL ECONOMY OF THE BOWLER",
				"TOTAL NUMBER FIVE WICKET HAULS BY THE BOWLER IN HIS CAREER",
				"MOST NUMBER OF WICKETS TAKEN BY THE BOWLER IN A MATCH" };

		for (int i = 0; i < 10; i++) {
			HashMap<String, String> temp = new HashMap<String, String>();
			temp.put("First", "" + buttonName[i]);
			temp.put("Second", ":");
			temp.put("Third", "" + buttonInfo[i]);
			listInfo.add(temp);
		}
	}

	/**
	 * Same pattern for the five fielding columns of the single fielding list.
	 */
	public void populateInfo3() {
		String[] buttonName = { "CC", "CT", "RC", "RCN", "EFF%" };
		String[] buttonInfo = {
				"TOTAL CATCHING CHANCES RECEIVED BY THE PLAYER IN HIS CAREER",
				"TOTAL CHANCES TAKEN BY THE PLAYER IN HIS CAREER",
				"TOTAL RUNOUT CHANCES RECEIVED BY THE PLAYER IN HIS CAREER",
				"TOTAL RUNOUT CHANCES CONVERTED BY THE PLAYER IN HIS CAREER",
				"FIELDING EFFICIENCY OF THE PLAYER" };

		for (int i = 0; i < 5; i++) {
			HashMap<String, String> temp = new HashMap<String, String>();
			temp.put("First", "" + buttonName[i]);
			temp.put("Second", ":");
			temp.put("Third", "" + buttonInfo[i]);
			listInfo.add(temp);
		}
	}

	/**
	 * Sets the team banner background on the given panel from statTeamSelected, whose values 0 to
	 * 7 follow teamNames2; any other value leaves the banner as it was. Each panel has its own
	 * stats_Team_name view, so the lookup is done within layoutStat rather than across the whole
	 * screen.
	 */
	public void changeStatsTeamName(LinearLayout layoutStat) {
		switch (statTeamSelected) {
		case 0:
			((View) layoutStat.findViewById(R.id.stats_Team_name))
					.setBackgroundResource(R.drawable.australia_stat);
			break;

		case 1:
			((View) layoutStat.findViewById(R.id.stats_Team_name))
					.setBackgroundResource(R.drawable.england_stat);
			break;

		case 2:
			((View) layoutStat.findViewById(R.id.stats_Team_name))
					.setBackgroundResource(R.drawable.india_stat);
			break;

		case 3:
			((View) layoutStat.findViewById(R.id.stats_Team_name))
					.setBackgroundResource(R.drawable.new_zealand_stat);
			break;

		case 4:
			((View) layoutStat.findViewById(R.id.stats_Team_name))
					.setBackgroundResource(R.drawable.pakistan_stat);
			break;

		case 5:
			((View) layoutStat.findViewById(R.id.stats_Team_name))
					.setBackgroundResource(R.drawable.south_africa_stat);
			break;

		case 6:
			((View) layoutStat.findViewById(R.id.stats_Team_name))
					.setBackgroundResource(R.drawable.srilanka_stat);
			break;

		case 7:
			((View) layoutStat.findViewById(R.id.stats_Team_name))
					.setBackgroundResource(R.drawable.west_indies_stat);
			break;

		default:
			break;
		}
	}

}
