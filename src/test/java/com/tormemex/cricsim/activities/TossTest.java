/*
 * Drives TossScreen with the intent SelectSquad sends and checks the intent it starts once the
 * toss is decided. The toss falls at random, so call rebuilds the screen and calls tails until the
 * result text begins with the wanted outcome. After a win the call buttons become BAT and BOWL;
 * after a loss an OK button starts the match.
 */
package com.tormemex.cricsim.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TossTest {

	/**
	 * Each array flags 11 of 20 players; they differ so the tests can tell which side's squad
	 * lands in Players1 and which in Players2.
	 */
	static final int[] MINE = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	static final int[] THEIRS = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };

	/**
	 * Calls the toss (as SelectSquad hands it on: Pakistan against England, one day) until it
	 * comes out as wanted, and returns the screen with its result shown.
	 */
	static TossScreen call(String outcome) throws InterruptedException {
		Intent intent = new Intent().putExtra("format", true).putExtra("First Team", 4).putExtra("Second Team", 1)
				.putExtra("Players1", MINE).putExtra("Players2", THEIRS);
		while (true) {
			TossScreen toss = Robolectric.buildActivity(TossScreen.class, intent).setup().get();
			toss.findViewById(R.id.button_Tails).performClick();
			TextView result = (TextView) toss.findViewById(R.id.toss_result);
			// Waits up to 100 rounds of 50 ms real sleep plus 50 ms of App.idle for text starting
			// with "YOU"; if none comes, the check below fails and a new screen is built.
			for (int i = 0; i < 100 && !result.getText().toString().startsWith("YOU"); i++) {
				Thread.sleep(50);
				App.idle(50);
			}
			if (result.getText().toString().startsWith(outcome))
				return toss;
		}
	}

	@Test
	public void winningOffersBatOrBowl() throws Exception {
		TossScreen toss = call("YOU WON");
		assertEquals("BAT", ((TextView) toss.findViewById(R.id.button_Heads)).getText().toString());
		assertEquals("BOWL", ((TextView) toss.findViewById(R.id.button_Tails)).getText().toString());
		// Batting keeps the user's side first: Play gets team 4, MINE as Players1, BattingFirst 1
		// and the format under the key "Format".
		toss.findViewById(R.id.button_Heads).performClick();
		Intent bat = shadowOf(toss).getNextStartedActivity();
		assertEquals(Play.class.getName(), bat.getComponent().getClassName());
		assertEquals(4, bat.getIntExtra("First Team", -1));
		assertArrayEquals(MINE, bat.getIntArrayExtra("Players1"));
		assertEquals(1, bat.getIntExtra("BattingFirst", -1));
		assertTrue(bat.getBooleanExtra("Format", false));

		toss = call("YOU WON");
		// Bowling swaps the sides for Play2: team 1 and THEIRS come first, team 4 and MINE second,
		// and BattingFirst is 0.
		toss.findViewById(R.id.button_Tails).performClick();
		Intent bowl = shadowOf(toss).getNextStartedActivity();
		assertEquals(Play2.class.getName(), bowl.getComponent().getClassName());
		assertEquals(1, bowl.getIntExtra("First Team", -1));
		assertEquals(4, bowl.getIntExtra("Second Team", -1));
		assertArrayEquals(THEIRS, bowl.getIntArrayExtra("Players1"));
		assertArrayEquals(MINE, bowl.getIntArrayExtra("Players2"));
		assertEquals(0, bowl.getIntExtra("BattingFirst", -1));
	}

	@Test
	public void losingShowsTheOpponentsChoiceAndOkStartsTheMatch() throws Exception {
		// Holds the menu music player so the test can check it has reached END by the time the
		// lost result shows.
		MediaPlayer before = StartScreenTest.music();
		TossScreen toss = call("YOU LOST");
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
		assertEquals(View.VISIBLE, toss.findViewById(R.id.button_ok).getVisibility());
		assertEquals(View.GONE, toss.findViewById(R.id.button_Heads).getVisibility());
		// A result ending in BATTING FIRST leads to Play with team 4 first, any other to Play2
		// with team 1; the screen finishes only once OK is pressed.
		boolean batting = ((TextView) toss.findViewById(R.id.toss_result)).getText().toString().endsWith("BATTING FIRST");
		assertFalse(toss.isFinishing());
		toss.findViewById(R.id.button_ok).performClick();
		Intent match = shadowOf(toss).getNextStartedActivity();
		assertEquals((batting ? Play.class : Play2.class).getName(), match.getComponent().getClassName());
		assertEquals(batting ? 4 : 1, match.getIntExtra("First Team", -1));
		assertTrue(toss.isFinishing());
	}
}
