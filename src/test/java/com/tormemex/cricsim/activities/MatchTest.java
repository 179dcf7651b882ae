/*
 * Robolectric tests that play T20 matches end to end through TossScreen, Play or Play2, Summary
 * and FullScoreBoard. They check that scores, overs, results and stored statistics agree. toss
 * repeats the coin call until the wanted play screen starts. playInnings presses Next Over until
 * Summary is started, and that Intent carries the figures (runs, wickets, balls, batting and
 * bowling objects) that the assert helpers compare. playBothInnings and playMatch chain these
 * through the innings break dialog, and StatsTest reuses playMatch. Other tests build Play, Play2
 * or SelectTeam straight from an Intent.
 */
package com.tormemex.cricsim.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

	/**
	 * Calls heads on TossScreen (India against Australia, T20) until the match starts in the
	 * given play screen: Bat or Bowl after a win, OK after a loss.
	 */
	static Play toss(Class<? extends Play> screen) throws InterruptedException {
		// An array of twenty with slots 0 to 10 set to 1 and the rest 0; the same array is passed
		// for both sides.
		int[] squad = new int[20];
		Arrays.fill(squad, 0, 11, 1);
		// Team index 2 is India and 0 is Australia, following the SQUADS order; format false
		// selects T20.
		Intent intent = new Intent().putExtra("format", false).putExtra("First Team", 2).putExtra("Second Team", 0)
				.putExtra("Players1", squad).putExtra("Players2", squad);
		// The toss is random, so a fresh TossScreen is built on each attempt until the screen it
		// starts is the wanted one.
		while (true) {
			TossScreen toss = Robolectric.buildActivity(TossScreen.class, intent).setup().get();
			toss.findViewById(R.id.button_Heads).performClick();
			TextView result = (TextView) toss.findViewById(R.id.toss_result);
			// Polls up to 100 rounds of a 50 ms sleep plus 50 ms of idle, about 10 s in all, until
			// the result text starts with YOU.
			for (int i = 0; i < 100 && !result.getText().toString().startsWith("YOU"); i++) {
				Thread.sleep(50);
				App.idle(50);
			}
			if (result.getText().toString().startsWith("YOU WON"))
				toss.findViewById(screen == Play.class ? R.id.button_Heads : R.id.button_Tails).performClick();
			else
				toss.findViewById(R.id.button_ok).performClick();
			Intent next = shadowOf(toss).getNextStartedActivity();
			// Whenever the wrong screen was started, the loop tosses again with a new TossScreen.
			if (next.getComponent().getClassName().equals(screen.getName()))
				return App.open(next, screen);
		}
	}

	/**
	 * Bowls the whole innings with Next Over (in Play2 picking the first bowler offered), checks
	 * that no bowler bowls two overs running or past four, and returns the Intent for Summary.
	 */
	static Intent playInnings(Play play) {
		// Overs per bowler, indexed by mOnBowling; last starts at -1 so the first over passes the
		// no-consecutive check.
		int[] overs = new int[11];
		int last = -1;
		Intent summary = null;
		while (summary == null) {
			// Play2 needs a bowler picked from the sel_blr group before each over; the first child
			// is taken.
			if (play instanceof Play2)
				((RadioGroup) play.findViewById(R.id.sel_blr)).getChildAt(0).performClick();
			assertNotEquals(last, play.mOnBowling);
			last = play.mOnBowling;
			// The count rises before Next Over is pressed, so a fifth over by any bowler fails
			// here.
			assertTrue(++overs[last] <= 4);
			play.findViewById(R.id.nextOver).performClick();
			// The loop ends on the first started activity, which must be Summary.
			summary = shadowOf(play).getNextStartedActivity();
		}
		assertEquals(Summary.class.getName(), summary.getComponent().getClassName());
		return summary;
	}

	/**
	 * The innings' figures add up: runs are the batsmen's runs and the extras, which the bowlers
	 * conceded too; wickets are the dismissed batsmen; no more than 120 legal balls.
	 */
	static void assertFiguresAddUp(Intent summary) {
		ArrayList<BatsmanInfo> batting = (ArrayList<BatsmanInfo>) summary.getSerializableExtra("ObjectsBatting");
		ArrayList<BowlerInfo> bowling = (ArrayList<BowlerInfo>) summary.getSerializableExtra("ObjectsBowling");
		// Bat runs and dismissals come from the batsmen; conceded runs, wides plus no-balls, and
		// legal balls come from the bowlers.
		int batRuns = 0, out = 0, conceded = 0, extras = 0, balls = 0;
		for (BatsmanInfo b : batting) {
			batRuns += b.mRuns;
			if (!b.mStatus.equals("not out"))
				out++;
		}
		for (BowlerInfo b : bowling) {
			conceded += b.mRuns;
			extras += b.mWideBall + b.mNoBall;
			balls += b.mBalls;
		}
		int runs = summary.getIntExtra("Current Runs", -1);
		// Every run of the innings is charged to a bowler, so the total equals the runs conceded.
		assertEquals(runs, conceded);
		// Runs not off the bat must cover at least the wides and no-balls: total 150 with 140 off
		// the bat and 6 wides passes, as 10 >= 6.
		assertTrue(runs - batRuns >= extras);
		assertEquals(out, summary.getIntExtra("Wickets", -1));
		assertEquals(balls, summary.getIntExtra("Balls", -1));
		assertTrue(balls <= 120);
		// A first innings ends only at 120 legal balls, that is 20 overs, or at ten wickets.
		assertTrue(balls == 120 || out == 10);
		// Innings is 1 in Summary after the first innings; the chase test below sees 2.
		assertEquals(1, summary.getIntExtra("Innings", -1));
	}

	/**
	 * Launches the app and plays both innings of a T20 match, India batting first against
	 * Australia; returns the Intents for Summary after each.
	 */
	static Intent[] playBothInnings() throws InterruptedException {
		App.launch();
		Intent first = playInnings(toss(Play.class));
		// Opening Summary shows the innings break dialog; proceed2 starts Play2, where the user
		// bowls because India batted first.
		Summary inningsBreak = App.open(first, Summary.class);
		ShadowDialog.getLatestDialog().findViewById(R.id.proceed2).performClick();
		// first is returned as given; the second innings is played on the Play2 that App.next gets
		// from the innings break.
		return new Intent[] { first, playInnings(App.next(inningsBreak, Play2.class)) };
	}

	/**
	 * Plays a T20 match as playBothInnings does, to its result; returns both totals.
	 */
	static int[] playMatch() throws InterruptedException {
		Intent[] innings = playBothInnings();
		// Opening Summary on the second innings settles the result and writes it to the statistics
		// databases that StatsTest reads.
		App.open(innings[1], Summary.class);
		return new int[] { innings[0].getIntExtra("Current Runs", 0), innings[1].getIntExtra("Current Runs", 0) };
	}

	@Test
	public void batTossWinPlaysAWholeT20InningsInPlay() throws Exception {
		Play play = toss(Play.class);
		assertEquals("INDIA BATTING", ((TextView) play.findViewById(R.id.teamBatting)).getText().toString());
		assertFiguresAddUp(playInnings(play));
	}

	@Test
	public void bowlPlaysAWholeT20InningsInPlay2WithTheSidesSwapped() throws Exception {
		Play play = toss(Play2.class);
		assertEquals("AUSTRALIA BATTING", ((TextView) play.findViewById(R.id.teamBatting)).getText().toString());
		App.assertWhole(play, R.id.nextBall, R.id.nextOver);
		assertFiguresAddUp(playInnings(play));
	}

	@Test
	public void matchGoesFromInningsBreakToResultAndIsStored() throws Exception {
		App.launch();
		Intent first = playInnings(toss(Play.class));
		Summary inningsBreak = App.open(first, Summary.class);
		Dialog dialog = ShadowDialog.getLatestDialog();
		int runs = first.getIntExtra("Current Runs", 0);
		// The target is India's total plus one: 150 runs gives AUSTRALIA NEED 151 TO WIN.
		assertEquals("AUSTRALIA NEED " + (runs + 1) + " TO WIN",
				((TextView) dialog.findViewById(R.id.heading3)).getText().toString());
		dialog.findViewById(R.id.proceed2).performClick();
		Play chase = App.next(inningsBreak, Play2.class);
		assertEquals("AUSTRALIA BATTING", ((TextView) chase.findViewById(R.id.teamBatting)).getText().toString());

		Intent second = playInnings(chase);
		int chased = second.getIntExtra("Current Runs", 0);
		// A successful chase must have ended before ten wickets and within 120 balls.
		assertTrue(chased <= runs || second.getIntExtra("Wickets", 0) < 10 && second.getIntExtra("Balls", 0) <= 120);
		Summary result = App.open(second, Summary.class);
		String line = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.heading3)).getText().toString();
		// The user is India, so an Australian win reads YOU LOST BY ten minus the wickets lost: 3
		// down gives 7 WICKETS. Equal totals are checked in aTieIsStoredAsPlayedWithNoWinner.
		if (chased > runs)
			assertEquals("YOU LOST BY " + (10 - second.getIntExtra("Wickets", 0)) + " WICKETS", line);
		else if (chased < runs)
			assertEquals("YOU WON BY " + (runs - chased) + " RUNS", line);

		StatisticsDatabaseT20 db = new StatisticsDatabaseT20(result);
		db.open();
		// Rows are in name order; column 1 is read as matches played and column 2 as matches won.
		String[][] teams = db.getData(1, 1);
		db.close();
		// sorted by name: AUSTRALIA first, INDIA third; one match each
		assertEquals("1", teams[0][1]);
		assertEquals("1", teams[2][1]);
		assertEquals(chased > runs ? "1" : "0", teams[0][2]);
	}

	@Test
	public void aTieIsStoredAsPlayedWithNoWinner() throws Exception {
		Intent[] innings = playBothInnings();
		// Setting the chase total equal to the first innings forces a tie, whatever was bowled.
		Summary result = App.open(innings[1].putExtra("Current Runs", innings[0].getIntExtra("Current Runs", 0)),
				Summary.class);
		assertEquals("Match ended as a Draw",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.heading3)).getText().toString());

		StatisticsDatabaseT20 db = new StatisticsDatabaseT20(result);
		db.open();
		// getData(10, 1) is read as the user's table, where row 2 is India; its columns 1 to 3 and
		// both teams' must read 1, 0, 0.
		String[][] teams = db.getData(1, 1), mine = db.getData(10, 1);
		db.close();
		for (String[] team : new String[][] { teams[0], teams[2], mine[2] })
			assertArrayEquals(new String[] { "1", "0", "0" }, Arrays.copyOfRange(team, 1, 4));
	}

	@Test
	public void fullScoreBoardShowsEachSidesCards() throws Exception {
		App.launch();
		Intent first = playInnings(toss(Play.class));
		Summary inningsBreak = App.open(first, Summary.class);
		// At the break, tapping team 2 shows the yettoplay view (0 is View.VISIBLE), since
		// Australia has not batted yet.
		ShadowDialog.getLatestDialog().findViewById(R.id.showFullScoreBoard).performClick();
		FullScoreBoard board = App.next(inningsBreak, FullScoreBoard.class);
		board.findViewById(R.id.bTeam2).performClick();
		assertEquals(0, board.findViewById(R.id.yettoplay).getVisibility());
		// The innings break dialog is still the latest dialog, so proceed2 starts the chase from
		// inningsBreak.
		ShadowDialog.getLatestDialog().findViewById(R.id.proceed2).performClick();

		Intent second = playInnings(App.next(inningsBreak, Play2.class));
		Summary result = App.open(second, Summary.class);
		Dialog end = ShadowDialog.getLatestDialog();
		end.findViewById(R.id.showFullScoreBoard).performClick();
		board = App.next(result, FullScoreBoard.class);
		assertCard(board, first, "IND");
		board.findViewById(R.id.bTeam2).performClick();
		assertCard(board, second, "AUS");
		board.findViewById(R.id.bBack).performClick();
		assertTrue(board.isFinishing());

		// had India lost no wicket, its card shows no fall of wickets, not Australia's
		end.findViewById(R.id.showFullScoreBoard).performClick();
		// The same button starts a fresh FullScoreBoard Intent; total1 is rewritten to zero
		// wickets, such as 150/0, so the fall list must have no rows.
		Intent noWicket = shadowOf(result).getNextStartedActivity();
		board = App.open(noWicket.putExtra("total1", first.getIntExtra("Current Runs", 0) + "/0"), FullScoreBoard.class);
		App.idle(100);
		assertEquals(0, ((ListView) board.findViewById(R.id.listviewFow)).getChildCount());
	}

	/**
	 * The card shown is the innings' own: its total, overs, extras, eleven batsmen, a row for
	 * each bowler who bowled and one for each wicket.
	 */
	static void assertCard(FullScoreBoard board, Intent innings, String team) {
		ArrayList<BatsmanInfo> batting = (ArrayList<BatsmanInfo>) innings.getSerializableExtra("ObjectsBatting");
		int runs = innings.getIntExtra("Current Runs", 0), wickets = innings.getIntExtra("Wickets", 0);
		int balls = innings.getIntExtra("Balls", 0), batRuns = 0;
		for (BatsmanInfo b : batting)
			batRuns += b.mRuns;
		// The checked team toggle names the card being shown.
		assertEquals(team, (board.bTeam1.isChecked() ? board.bTeam1 : board.bTeam2).getText().toString());
		assertEquals(runs + "/" + wickets, ((TextView) board.findViewById(R.id.total_sb)).getText().toString());
		// Overs are shown as whole overs, a dot, then spare balls: 117 balls gives 19.5.
		assertEquals(balls / 6 + "." + balls % 6, ((TextView) board.findViewById(R.id.overs_sb)).getText().toString());
		// Extras shown are the total less the batsmen's runs.
		assertEquals("" + (runs - batRuns), ((TextView) board.findViewById(R.id.total_extras)).getText().toString());
		assertEquals(11, ((ListView) board.findViewById(R.id.listviewBattingScore)).getAdapter().getCount());
		// The bowling list has order + 1 rows: order 4 gives 5 rows.
		assertEquals(innings.getIntExtra("order", -1) + 1,
				((ListView) board.findViewById(R.id.listviewBowlingScore)).getAdapter().getCount());
		// With no wicket the fall list is not checked here; the no-wicket case is checked at the
		// end of fullScoreBoardShowsEachSidesCards.
		if (wickets > 0)
			assertEquals(wickets, ((ListView) board.findViewById(R.id.listviewFow)).getAdapter().getCount());
		assertEquals(0, board.findViewById(R.id.scroll_sb).getVisibility());
	}

	@Test
	public void chaseStopsOnTheBallThatPassesTheTarget() {
		// Innings 1 with First Inning Runs 12 starts Play as a chase of 12.
		Intent intent = new Intent().putExtra("Format", false).putExtra("First Team", 0).putExtra("Second Team", 2)
				.putExtra("Innings", 1).putExtra("First Inning Runs", 12);
		Play chase = Robolectric.buildActivity(Play.class, intent).setup().get();
		int before = 0;
		Intent summary = null;
		while (summary == null) {
			// before is the total ahead of the last ball, so play must run to the ball that takes
			// the total past 12, or to the tenth wicket, and no further.
			before = chase.mRuns;
			chase.findViewById(R.id.nextBall).performClick();
			summary = shadowOf(chase).getNextStartedActivity();
		}
		int runs = summary.getIntExtra("Current Runs", 0);
		assertTrue(before <= 12 && (runs > 12 || summary.getIntExtra("Wickets", 0) == 10));
		// Innings 2 marks the chase's Summary, and the first total is passed on unchanged.
		assertEquals(2, summary.getIntExtra("Innings", 0));
		assertEquals(12, summary.getIntExtra("First Inning Runs", 0));
	}

	@Test
	public void quickMatchTossStartsTheMatch() {
		// User team index 2 (India) against computer team index 5 (South Africa); idle runs queued
		// work before Begin is clicked.
		SelectTeam select = Robolectric.buildActivity(SelectTeam.class, new Intent()).setup().get();
		((android.widget.Spinner) select.findViewById(R.id.UserTeam)).setSelection(2);
		((android.widget.Spinner) select.findViewById(R.id.CpuTeam)).setSelection(5);
		App.idle(100);
		select.findViewById(R.id.begin_play).performClick();
		android.widget.LinearLayout buttons = (android.widget.LinearLayout) ShadowDialog.getLatestDialog()
				.findViewById(R.id.commonDialog);
		// Two dialogs come in turn, and each is answered with the second child of commonDialog.
		buttons.getChildAt(1).performClick();
		buttons = (android.widget.LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.commonDialog);
		buttons.getChildAt(1).performClick();
		Intent intent = shadowOf(select).getNextStartedActivity();
		boolean userBats = intent.getComponent().getClassName().equals(Play.class.getName());
		// The batting side is First Team: India (2) when the user bats, South Africa (5)
		// otherwise.
		assertEquals(userBats ? 2 : 5, intent.getIntExtra("First Team", -1));
		Class<? extends Play> screen = userBats ? Play.class : Play2.class;
		Play play = App.open(intent, screen);
		assertEquals(userBats ? "INDIA BATTING" : "SOUTH AFRICA BATTING",
				((TextView) play.findViewById(R.id.teamBatting)).getText().toString());
		// A match started this way runs 50 overs.
		assertEquals(50, play.totalOvers);
	}

	/**
	 * The first ball of an innings in Play2, the user bowling; returns the computer's aggression.
	 */
	static int aggression(int innings, int target) {
		// Only Format, Innings and First Inning Runs are set; the class name gives App.open a
		// component for Play2.
		Intent intent = new Intent().putExtra("Format", false).putExtra("Innings", innings)
				.putExtra("First Inning Runs", target);
		Play play = App.open(intent.setClassName("com.tormemex.cricsim.activities", Play2.class.getName()), Play2.class);
		((RadioGroup) play.findViewById(R.id.sel_blr)).getChildAt(0).performClick();
		play.findViewById(R.id.nextBall).performClick();
		// The value read is the first batsman's aggression after one ball.
		return play.Batsman[0].mAggression;
	}

	@Test
	public void play2sBatsmenFollowTheRequiredRateInAChase() {
		// The computer bats at 50 in a first innings, 75 chasing 149 and 30 chasing 59.
		assertEquals(50, aggression(0, 0));
		assertEquals(75, aggression(1, 149));
		assertEquals(30, aggression(1, 59));
	}
}
