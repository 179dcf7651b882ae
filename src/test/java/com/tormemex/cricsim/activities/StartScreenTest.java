/*
 * Robolectric tests of the start menu: Play and Stats sub-menus open the right screens, back
 * leaves a sub-menu or asks before exit, and the sound and music switches change their setting,
 * art and playback. tap idles until the menu has come in, clicks each button with idle between
 * clicks, then returns whatever was started. music reads the static musicPlayer field of
 * MyApplication. menu builds a StartScreen directly rather than through App.launch.
 */
package com.tormemex.cricsim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	/**
	 * Taps a menu button once the menu has come in and returns what the screen then started.
	 */
	static Intent tap(StartScreen start, int... buttons) {
		// Idles 2.5 s before any click so the menu has come in, and 1 s after each click for the
		// sub-menu.
		App.idle(2500);
		for (int button : buttons) {
			start.findViewById(button).performClick();
			App.idle(1000);
		}
		// Null when nothing was started, as when only a sub-menu opened.
		return shadowOf(start).getNextStartedActivity();
	}

	static MediaPlayer music() {
		// Read anew on each call, so callers see any player stored there since.
		return ReflectionHelpers.getStaticField(MyApplication.class, "musicPlayer");
	}

	static StartScreen menu() {
		return Robolectric.buildActivity(StartScreen.class).setup().get();
	}

	@Test
	public void playOpensSelectCountryForT20OrOdi() throws Exception {
		StartScreen start = App.launch();
		Intent t20 = tap(start, R.id.button1, R.id.t20);
		assertEquals(SelectCountry.class.getName(), t20.getComponent().getClassName());
		// T20 is format false and ODI format true; each default is the opposite value, so a
		// missing extra fails.
		assertFalse(t20.getBooleanExtra("format", true));
		// Leaving for SelectCountry finishes the menu, so a fresh menu() is used for ODI.
		assertTrue(start.isFinishing());
		Intent odi = tap(menu(), R.id.button1, R.id.odi);
		assertEquals(SelectCountry.class.getName(), odi.getComponent().getClassName());
		assertTrue(odi.getBooleanExtra("format", false));
	}

	@Test
	public void statsOpensRecordsAllStatsAndMyStats() {
		assertEquals(AllRecords.class.getName(), tap(menu(), R.id.button2, R.id.records).getComponent().getClassName());
		assertEquals(AllStats.class.getName(), tap(menu(), R.id.button2, R.id.allStats).getComponent().getClassName());
		assertEquals(MyStats.class.getName(), tap(menu(), R.id.button2, R.id.myStats).getComponent().getClassName());
		assertEquals(Tutorial.class.getName(), tap(menu(), R.id.button3).getComponent().getClassName());
	}

	@Test
	public void backLeavesASubMenuThenAsksBeforeExiting() {
		StartScreen start = menu();
		tap(start, R.id.button2);
		assertEquals(View.VISIBLE, start.findViewById(R.id.records).getVisibility());
		// Back from a sub-menu hides it; after 1.5 s the main buttons are clickable and animating
		// again.
		start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle(1500);
		assertEquals(View.INVISIBLE, start.findViewById(R.id.records).getVisibility());
		assertTrue(start.findViewById(R.id.button2).isClickable());
		assertTrue(start.findViewById(R.id.button2).getAnimation() != null);
		assertEquals(AllRecords.class.getName(), tap(start, R.id.button2, R.id.records).getComponent().getClassName());

		start = menu();
		// Back from the main menu shows the exit dialog; No closes it and keeps the screen.
		start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Do You Want To Exit ?", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
		dialog.findViewById(R.id.savePref_no).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(start.isFinishing());
		start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The player held before Yes must reach ShadowMediaPlayer state END once the app exits.
		MediaPlayer before = music();
		ShadowDialog.getLatestDialog().findViewById(R.id.savePref_yes).performClick();
		assertTrue(start.isFinishing());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
	}

	@Test
	public void soundAndMusicSwitchesFlipTheirSettingArtAndSound() {
		StartScreen start = menu();
		// Marks the click sound as loaded in the shadow SoundPool so wasResourcePlayed can report
		// plays.
		shadowOf(MyApplication.soundP).notifyResourceLoaded(R.raw.click, true);
		View sound = start.findViewById(R.id.sound_on_off);
		sound.performClick();
		// The default is true, so false proves the switch wrote the setting.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(start).getBoolean("cricsim_sound_on", true));
		assertEquals(R.drawable.sound_off, shadowOf(sound.getBackground()).getCreatedFromResId());
		MyApplication.playClickSound(start);
		// With sound off playClickSound plays nothing; once sound is back on, it plays
		// R.raw.click.
		assertFalse(shadowOf(MyApplication.soundP).wasResourcePlayed(R.raw.click));
		sound.performClick();
		assertEquals(R.drawable.sound_on, shadowOf(sound.getBackground()).getCreatedFromResId());
		MyApplication.playClickSound(start);
		assertTrue(shadowOf(MyApplication.soundP).wasResourcePlayed(R.raw.click));

		View music = start.findViewById(R.id.music_on_off);
		music.performClick();
		assertFalse(PreferenceManager.getDefaultSharedPreferences(start).getBoolean("cricsim_music_on", true));
		assertEquals(R.drawable.music_off, shadowOf(music.getBackground()).getCreatedFromResId());
		// Music off stops the player; turning it on plays a new player while the old one is at
		// END.
		assertFalse(music().isPlaying());
		MediaPlayer before = music();
		music.performClick();
		assertEquals(R.drawable.music_on, shadowOf(music.getBackground()).getCreatedFromResId());
		assertTrue(music().isPlaying());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
	}
}
