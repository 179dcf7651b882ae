package com.tormemex.cricsim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void firstLaunchSeedsBothDatabasesAndOpensStartScreen() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertNotNull(next);
		assertEquals(StartScreen.class.getName(), next.getComponent().getClassName());
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(splash).getInt("app_enter_count", 0));
		SQLiteDatabase db = SQLiteDatabase.openDatabase(splash.getDatabasePath("Statistics_Database").getPath(), null, 0);
		assertEquals(8, DatabaseUtils.queryNumEntries(db, "Team_Stats"));
		assertEquals(20, DatabaseUtils.queryNumEntries(db, "India"));
		StartScreen start = Robolectric.buildActivity(StartScreen.class, next).setup().get();
		assertNull(shadowOf(start).getNextStartedActivity());
	}
}
