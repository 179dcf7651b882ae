/*
 * Robolectric tests of the statistics screens AllStats, AllRecords and MyStats, and of bowling
 * figures written straight to the ODI and T20 databases. Most tests first play a whole T20 match
 * of India against Australia with MatchTest.playMatch. They then open a screen through
 * StartScreenTest.tap on a fresh menu and read list rows. row reads an adapter item as a map of
 * column keys First, Second, Third and so on. tapRow fires an item click with a freshly built row
 * view. count returns an adapter's size.
 */
package com.tormemex.cricsim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class StatsTest {

	static HashMap<String, String> row(Activity screen, int list, int position) {
		return row((ListView) screen.findViewById(list), position);
	}

	static HashMap<String, String> row(ListView list, int position) {
		// Each adapter item is read as a HashMap from column key to shown text.
		return (HashMap<String, String>) list.getAdapter().getItem(position);
	}

	static void tapRow(ListView list, int position) {
		// getView with a null convertView builds a row view for the click; 0 is passed as the row
		// id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
	}

	static int count(Activity screen, int list) {
		return ((ListView) screen.findViewById(list)).getAdapter().getCount();
	}

	@Test
	public void allStatsShowsTheTeamsAndEachTeamsTables() throws Exception {
		MatchTest.playMatch();
		AllStats stats = App.open(StartScreenTest.tap(StartScreenTest.menu(), R.id.button2, R.id.allStats), AllStats.class);
		// In the default order Australia is row 0 and India row 2, and India's Third column shows
		// its one match.
		assertEquals(8, count(stats, R.id.listviewStatTeams));
		assertEquals("AUSTRALIA", row(stats, R.id.listviewStatTeams, 0).get("Second"));
		assertEquals("INDIA", row(stats, R.id.listviewStatTeams, 2).get("Second"));
		assertEquals("1", row(stats, R.id.listviewStatTeams, 2).get("Third"));
		// bPlayed sorts by matches played, so the two teams with a match lead; a second click
		// reverses the order, and a team with none leads.
		stats.findViewById(R.id.bPlayed).performClick();
		assertEquals("1", row(stats, R.id.listviewStatTeams, 0).get("Third"));
		assertEquals("1", row(stats, R.id.listviewStatTeams, 1).get("Third"));
		stats.findViewById(R.id.bPlayed).performClick();
		assertEquals("0", row(stats, R.id.listviewStatTeams, 0).get("Third"));

		// India's row is searched for because sorting moved it.
		int india = 0;
		while (!row(stats, R.id.listviewStatTeams, india).get("Second").equals("INDIA"))
			india++;
		// Tapping a team opens a dialog choosing batting, bowling or fielding stats; type is used
		// again after later team taps.
		tapRow((ListView) stats.findViewById(R.id.listviewStatTeams), india);
		Dialog type = ShadowDialog.getLatestDialog();
		type.findViewById(R.id.bBattingStats).performClick();
		assertEquals(View.VISIBLE, stats.findViewById(R.id.stats_batting).getVisibility());
		// Twenty players per squad, while the team list keeps its eight rows.
		assertEquals(20, count(stats, R.id.listviewStatBattingPart1));
		assertEquals(8, count(stats, R.id.listviewStatTeams));
		App.assertWhole(stats, R.id.bShowHomeStats, R.id.info1, R.id.bShowPrevStats, R.id.bShowNextStats);
		assertEquals(R.drawable.india_stat, shadowOf(stats.findViewById(R.id.stats_batting)
				.findViewById(R.id.stats_Team_name).getBackground()).getCreatedFromResId());
		// bRuns puts the highest Fifth value first; the top row's Third column reads 1 after the
		// one match.
		stats.findViewById(R.id.bRuns).performClick();
		int most = Integer.parseInt(row(stats, R.id.listviewStatBattingPart1, 0).get("Fifth"));
		for (int i = 1; i < 20; i++)
			assertTrue(most >= Integer.parseInt(row(stats, R.id.listviewStatBattingPart1, i).get("Fifth")));
		assertEquals("1", row(stats, R.id.listviewStatBattingPart1, 0).get("Third"));
		stats.findViewById(R.id.bShowNextStats).performClick();
		// Next moves the batting flipper to its second page, index 1.
		assertEquals(1, ((ViewFlipper) stats.findViewById(R.id.flipper_batting_stats)).getDisplayedChild());
		stats.findViewById(R.id.bShowHomeStats).performClick();
		assertEquals(View.VISIBLE, stats.findViewById(R.id.stats).getVisibility());

		// Row 0 is whichever team leads after Home; its bowling and fielding lists also have 20
		// rows.
		tapRow((ListView) stats.findViewById(R.id.listviewStatTeams), 0);
		type.findViewById(R.id.bBowlingStats).performClick();
		assertEquals(20, count(stats, R.id.listviewStatBowling1));
		App.assertWhole(stats, R.id.bShowHomeStats2, R.id.info2, R.id.bShowPrevStats2, R.id.bShowNextStats2);
		stats.findViewById(R.id.bShowHomeStats2).performClick();
		tapRow((ListView) stats.findViewById(R.id.listviewStatTeams), 0);
		type.findViewById(R.id.bFieldingStats).performClick();
		assertEquals(View.VISIBLE, stats.findViewById(R.id.stats_fielding).getVisibility());
		assertEquals(20, count(stats, R.id.listviewStatFielding));

		stats.findViewById(R.id.info3).performClick();
		// The fielding info dialog lists five entries, the last one describing fielding
		// efficiency.
		ListView info = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listviewInfo);
		assertEquals(5, info.getAdapter().getCount());
		assertEquals("FIELDING EFFICIENCY OF THE PLAYER", row(info, 4).get("Third"));

		// In ODI stats India's row 2 shows 0 in Third, since the only match was T20.
		stats.findViewById(R.id.rbShow_Odi_Stats).performClick();
		assertEquals("ODI STATS", ((TextView) stats.findViewById(R.id.heading_home)).getText().toString());
		assertEquals("0", row(stats, R.id.listviewStatTeams, 2).get("Third"));
		stats.findViewById(R.id.home).performClick();
		// Home starts an Intent whose format is true, matching the ODI switch just made.
		assertTrue(shadowOf(stats).getNextStartedActivity().getBooleanExtra("format", false));
	}

	@Test
	public void fiveWicketsMakeAHaulAndNoWicketsNoStrikeRate() throws Exception {
		StartScreen start = App.launch();
		StatisticsDatabase odi = new StatisticsDatabase(start);
		odi.open();
		// Both players belong to team 0. Going by the test's name, the 5 in the first call is five
		// wickets, and player 2's two calls take none.
		odi.updateBowlingStats(0, 1, 1, 60, 40, 0, 5, 0, 0, 0, 0);
		odi.updateBowlingStats(0, 2, 1, 24, 30, 0, 0, 0, 0, 0, 0);
		odi.updateBowlingStats(0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// Column 23 is read as five-wicket hauls and column 21 as strike rate, NA when no wicket
		// has been taken.
		String[][] odiRows = odi.getDataSquad(0, 0, 1);
		odi.close();
		StatisticsDatabaseT20 t20 = new StatisticsDatabaseT20(start);
		t20.open();
		t20.updateBowlingStats(0, 1, 1, 24, 20, 0, 5, 0, 0, 0, 0);
		t20.updateBowlingStats(0, 2, 1, 24, 30, 0, 0, 0, 0, 0, 0);
		t20.updateBowlingStats(0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		String[][] t20Rows = t20.getDataSquad(0, 0, 1);
		t20.close();
		// Both formats must give the same two results.
		for (String[][] rows : new String[][][] { odiRows, t20Rows }) {
			assertEquals("1", rows[0][23]);
			assertEquals("NA", rows[1][21]);
		}
	}

	@Test
	public void recordsShowTheTopFiveForT20AndOdi() throws Exception {
		MatchTest.playMatch();
		AllRecords records = App.open(StartScreenTest.tap(StartScreenTest.menu(), R.id.button2, R.id.records),
				AllRecords.class);
		ListView list = (ListView) records.findViewById(R.id.listviewStatRecords);
		// Eleven kinds of record; tapping one fills the top five dialog, and places with no entry
		// read NOT AVAILABLE.
		assertEquals(11, list.getAdapter().getCount());
		tapRow(list, 0);
		ListView top = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listviewTopFive);
		assertEquals(5, top.getAdapter().getCount());
		assertEquals("1", row(top, 0).get("First"));
		assertTrue(row(top, 1).get("Second").equals("INDIA") || row(top, 1).get("Second").equals("AUSTRALIA"));
		// Only India and Australia have played, so the third place has no entry.
		assertEquals("NOT AVAILABLE", row(top, 2).get("Second"));
		// The same list view top is read after each tap, so the dialog must show the record just
		// chosen.
		tapRow(list, 1);
		assertNotEquals("NOT AVAILABLE", row(top, 0).get("Second"));
		// Record 9 has no entry after one T20 match.
		tapRow(list, 9);
		assertEquals("NOT AVAILABLE", row(top, 0).get("Second"));

		records.findViewById(R.id.rbShow_Odi_Records).performClick();
		assertEquals("ODI RECORDS", ((TextView) records.findViewById(R.id.heading_records)).getText().toString());
		// No ODI has been played, so all five places are NOT AVAILABLE.
		tapRow(list, 1);
		for (int i = 0; i < 5; i++)
			assertEquals("NOT AVAILABLE", row(top, i).get("Second"));
	}

	@Test
	public void myStatsShowsTheUsersResultWithHisTeam() throws Exception {
		int[] totals = MatchTest.playMatch();
		MyStats mine = App.open(StartScreenTest.tap(StartScreenTest.menu(), R.id.button2, R.id.myStats), MyStats.class);
		// All eight teams are listed; row 2, India, was the user's side in the one match.
		assertEquals(8, count(mine, R.id.listviewMyStats));
		assertEquals("INDIA", row(mine, R.id.listviewMyStats, 2).get("Second"));
		assertEquals("1", row(mine, R.id.listviewMyStats, 2).get("Third"));
		// Fourth counts as won when India's total is higher, otherwise Fifth counts the loss.
		assertEquals(totals[0] > totals[1] ? "1" : "0", row(mine, R.id.listviewMyStats, 2).get("Fourth"));
		assertEquals(totals[0] > totals[1] ? "0" : "1", row(mine, R.id.listviewMyStats, 2).get("Fifth"));
		assertEquals("0", row(mine, R.id.listviewMyStats, 0).get("Third"));
		// bPlayed sorts by played and puts India first; a second click lets a team with no match
		// lead.
		mine.findViewById(R.id.bPlayed).performClick();
		assertEquals("INDIA", row(mine, R.id.listviewMyStats, 0).get("Second"));
		mine.findViewById(R.id.bPlayed).performClick();
		assertEquals("0", row(mine, R.id.listviewMyStats, 0).get("Third"));
		mine.findViewById(R.id.rbShow_Odi_My).performClick();
		assertEquals("ODI STATS", ((TextView) mine.findViewById(R.id.heading_home)).getText().toString());
		assertEquals("0", row(mine, R.id.listviewMyStats, 2).get("Third"));
		// Home goes back to StartScreen and finishes MyStats.
		mine.findViewById(R.id.home).performClick();
		App.next(mine, StartScreen.class);
		assertTrue(mine.isFinishing());
	}
}
