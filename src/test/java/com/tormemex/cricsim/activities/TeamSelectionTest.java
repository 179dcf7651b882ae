/*
 * Drives the team and squad screens through Robolectric: SelectCountry is built with a format
 * extra and its arrows clicked, then SelectSquad is built directly with a matching intent, its
 * rows tapped and buttons pressed. Results are read from view texts, toasts, the intents each
 * screen starts and the default shared preferences.
 */
package com.tormemex.cricsim.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TeamSelectionTest {

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Clicks the view, then idles 300 ms so what the click schedules within that time has run
	 * before the next assertion.
	 */
	static void press(int id, android.app.Activity activity) {
		activity.findViewById(id).performClick();
		App.idle(300);
	}

	@Test
	public void arrowsSkipTheOtherSidesTeamAndProceedPassesBoth() {
		// Format false gives the Twenty 20 header; each arrow steps its side's team, and the names
		// after each press show where it lands.
		SelectCountry country = Robolectric.buildActivity(SelectCountry.class,
				new Intent().putExtra("format", false)).setup().get();
		assertEquals("TWENTY 20", text(country, R.id.match_header));
		App.assertWhole(country, R.id.backArrow, R.id.nextArrow, R.id.backArrow2, R.id.nextArrow2);
		press(R.id.nextArrow, country);
		assertEquals("INDIA", text(country, R.id.selectedTeamName));
		press(R.id.nextArrow2, country);
		assertEquals("NEW ZEALAND", text(country, R.id.selectedTeamName2));
		press(R.id.backArrow2, country);
		assertEquals("ENGLAND", text(country, R.id.selectedTeamName2));
		press(R.id.backArrow, country);
		assertEquals("AUSTRALIA", text(country, R.id.selectedTeamName));
		// Two more back presses from AUSTRALIA end on SRI LANKA, which goes out as First Team 6,
		// while ENGLAND on the second side goes out as Second Team 1.
		press(R.id.backArrow, country);
		press(R.id.backArrow, country);
		assertEquals("SRI LANKA", text(country, R.id.selectedTeamName));
		press(R.id.proceed_to_squad_select, country);
		Intent squad = shadowOf(country).getNextStartedActivity();
		assertEquals(SelectSquad.class.getName(), squad.getComponent().getClassName());
		assertFalse(squad.getBooleanExtra("format", true));
		assertEquals(6, squad.getIntExtra("First Team", -1));
		assertEquals(1, squad.getIntExtra("Second Team", -1));
	}

	/**
	 * Each call builds a new SelectSquad for team 2 against team 0, so the save test can see what
	 * a fresh start loads.
	 */
	static SelectSquad squad() {
		Intent intent = new Intent().putExtra("format", true).putExtra("First Team", 2).putExtra("Second Team", 0);
		return Robolectric.buildActivity(SelectSquad.class, intent).setup().get();
	}

	/**
	 * Builds the row from the adapter and passes it to performItemClick, so the list's item click
	 * listener runs as if that row were touched.
	 */
	static void tapPlayer(SelectSquad squad, int position) {
		ListView list = (ListView) squad.findViewById(R.id.listviewSelectSquad);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
	}

	/**
	 * Reads the latest toast only, so it must follow the action whose toast is wanted.
	 */
	static String toast() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastText)).getText().toString();
	}

	@Test
	public void onlyElevenPlayersGoOnToTheToss() {
		SelectSquad squad = squad();
		assertEquals(11, squad.members);
		int selected = 0;
		while (squad.selectedPlayers[selected] == 0)
			selected++;
		// Deselecting one player shows the new count, 10, and begin_play then refuses with a toast
		// and starts nothing.
		tapPlayer(squad, selected);
		assertEquals("10", toast());
		press(R.id.begin_play, squad);
		assertEquals("SELECT A TOTAL OF 11 PLAYERS", toast());
		assertNull(shadowOf(squad).getNextStartedActivity());
		// Reselects that player to get back to 11, then flags the first unselected one to reach
		// 12, which begin_play also refuses.
		tapPlayer(squad, selected);
		int unselected = 0;
		while (squad.selectedPlayers[unselected] == 1)
			unselected++;
		tapPlayer(squad, unselected);
		press(R.id.begin_play, squad);
		assertEquals("TOTAL PLAYERS SELECTED EXCEEDING 11", toast());
		assertNull(shadowOf(squad).getNextStartedActivity());
		// At exactly 11, with the squad as first loaded, begin_play starts TossScreen directly
		// with both flag arrays.
		tapPlayer(squad, unselected);
		press(R.id.begin_play, squad);
		Intent toss = shadowOf(squad).getNextStartedActivity();
		assertEquals(TossScreen.class.getName(), toss.getComponent().getClassName());
		assertArrayEquals(squad.selectedPlayers, toss.getIntArrayExtra("Players1"));
		assertArrayEquals(squad.selectedPlayers2, toss.getIntArrayExtra("Players2"));
	}

	@Test
	public void changedSquadIsSavedUnderTheTeamAndDefaultBringsItBack() {
		SelectSquad squad = squad();
		int[] best = squad.selectedPlayers.clone();
		// A random pick may repeat the loaded squad, so the button is pressed until the flags
		// differ; the sum shows it still has 11.
		while (Arrays.equals(best, squad.selectedPlayers))
			press(R.id.random_squad, squad);
		int[] random = squad.selectedPlayers.clone();
		assertEquals(11, Arrays.stream(random).sum());
		press(R.id.begin_play, squad);
		// A changed squad brings up a save dialog; yes stores the flags under "India" with a space
		// after each, so {1, 0, 1} would become "1 0 1 ".
		Dialog save = ShadowDialog.getLatestDialog();
		save.findViewById(R.id.savePref_yes).performClick();
		StringBuilder saved = new StringBuilder();
		for (int flag : random)
			saved.append(flag).append(' ');
		assertEquals(saved.toString(), PreferenceManager.getDefaultSharedPreferences(squad).getString("India", null));
		assertArrayEquals(random, shadowOf(squad).getNextStartedActivity().getIntArrayExtra("Players1"));

		// A new screen loads the saved flags, and default_squad after a random pick restores those
		// saved flags, not the earlier squad.
		squad = squad();
		assertArrayEquals(random, squad.selectedPlayers);
		press(R.id.random_squad, squad);
		press(R.id.default_squad, squad);
		assertArrayEquals(random, squad.selectedPlayers);
		// Back returns to SelectCountry, keeping format true from this screen's intent.
		squad.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent back = shadowOf(squad).getNextStartedActivity();
		assertEquals(SelectCountry.class.getName(), back.getComponent().getClassName());
		assertTrue(back.getBooleanExtra("format", false));
	}
}
