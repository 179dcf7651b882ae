/*
 * Shared keys for preferences and analytics, plus the HashMap column keys that AllRecords uses to
 * fill its list rows.
 */
package com.tormemex.cricsim.activities;

public class Constant {
	public static final String APP_RATER_COUNT = "app_rater_count";
	public static final String APP_ENTER_COUNT = "app_enter_count";
	public static final String PREFS_NAME = "prefs";
	public static final String TEAM_KEY = "team_key";
	public static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
	public static final String FIRST_COLUMN = "First";
	public static final String SECOND_COLUMN = "Second";
	public static final String THIRD_COLUMN = "Third";
	public static final String FOURTH_COLUMN = "Fourth";
	public static final String FIFTH_COLUMN = "Fifth";
	public static final String SIXTH_COLUMN = "Sixth";
	public static final String SEVENTH_COLUMN = "Seventh";
}
