/*
 * Robolectric tests of the launch path. After one App.launch the app_enter_count preference reads
 * 1, and both statistics databases hold eight team rows and twenty players per squad. A splash
 * that was backed out of or recreated must start nothing itself. The third launch starts
 * AppRaterActivity. rows opens a database file by path and sums the squad tables named in SQUADS,
 * so each test can compare the counts against 8 and 8 * 20.
 */
package com.tormemex.cricsim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.appraterlibrary.activity.AppRaterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * Names of the eight squad tables, one per team in each statistics database; rows sums their
	 * counts, so twenty players per squad gives 8 * 20 = 160.
	 */
	static final String[] SQUADS = { "Australia", "England", "India", "New_Zealand", "Pakistan", "South_Africa",
			"Sri_Lanka", "West_Indies" };

	/**
	 * Team rows and player rows of one statistics database.
	 */
	static long[] rows(Context context, String name) {
		// Flags 0 is SQLiteDatabase.OPEN_READWRITE; getDatabasePath points at the same files the
		// app itself opened.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(name).getPath(), null, 0);
		long players = 0;
		for (String squad : SQUADS)
			players += DatabaseUtils.queryNumEntries(db, squad);
		// Index 0 is the team count and index 1 the summed player count; the database is closed
		// before the counts are returned.
		long[] rows = { DatabaseUtils.queryNumEntries(db, "Team_Stats"), players };
		db.close();
		return rows;
	}

	@Test
	public void firstLaunchSeedsBothDatabasesAndOpensStartScreen() throws Exception {
		StartScreen start = App.launch();
		// Exactly one launch has happened in this test, so the counter must read 1.
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(start).getInt("app_enter_count", 0));
		for (String name : new String[] { "Statistics_Database", "Statistics_Database_t20" }) {
			long[] rows = rows(start, name);
			assertEquals(8, rows[0]);
			assertEquals(8 * 20, rows[1]);
		}
		// The first launch starts no further screen, in particular no rating prompt.
		assertNull(shadowOf(start).getNextStartedActivity());
	}

	@Test
	public void backOrATurnDuringTheSplashOpensStartScreenOnlyOnce() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Back is pressed, then 2.5 s of real time pass and the looper is idled, so any timed work
		// of the splash can run before the check.
		splash.onBackPressed();
		Thread.sleep(2500);
		App.idle(100);
		assertNull(shadowOf(splash).getNextStartedActivity());

		ActivityController<Splash> turned = Robolectric.buildActivity(Splash.class).setup();
		App.idle(100);
		ShadowChoreographer.setPaused(false); // else the host has not laid out the splash made again
		// recreate stands in for a turn of the device; the recreated instance from turned.get() is
		// the one awaited, timed past the splash and checked.
		turned.recreate();
		App.await(turned.get());
		Thread.sleep(2500);
		App.idle(100);
		assertNull(shadowOf(turned.get()).getNextStartedActivity());
	}

	@Test
	public void laterLaunchesAddNoRowsAndTheThirdAsksForARating() throws Exception {
		// A second launch must start nothing and must not seed again: counts stay at 160 players
		// and 8 teams.
		App.launch();
		StartScreen start = App.launch();
		assertNull(shadowOf(start).getNextStartedActivity());
		assertEquals(8 * 20, rows(start, "Statistics_Database")[1]);
		assertEquals(8, rows(start, "Statistics_Database_t20")[0]);

		// The third launch starts AppRaterActivity, passing the package name in the package_name
		// extra.
		start = App.launch();
		Intent rater = shadowOf(start).getNextStartedActivity();
		assertEquals(AppRaterActivity.class.getName(), rater.getComponent().getClassName());
		assertEquals(start.getPackageName(), rater.getStringExtra("package_name"));
	}
}
