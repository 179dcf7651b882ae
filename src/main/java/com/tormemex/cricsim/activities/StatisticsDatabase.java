/*
 * Keeps cricket statistics in an SQLite database on Android: a Team_Stats table with one row per
 * team, and eight squad tables, one per team, holding each player's batting, bowling and fielding
 * totals. DbHelper creates the nine tables, and on a version change it drops and recreates them.
 * Callers construct the class with a Context and call open() before anything else, since every
 * other method uses ourDatabase. They seed rows with createEntryTeams and createEntrySquad, feed
 * match figures through the update methods, and read display-ready string grids from getRecords,
 * getData and getDataSquad. Each update method reads the current row, adds the new figures,
 * recomputes the ratios from the new totals and writes the row back.
 */
package com.tormemex.cricsim.activities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Array;

/**
 * Holds one writable SQLiteDatabase for all callers. A team number from 0 to 7 indexes teamNames,
 * so the same number picks a squad table, a branch in createEntrySquad and a member of the UNION
 * ALL in getRecords.
 */
public class StatisticsDatabase {
	// FOR RECORDS
	public static final String KEY_TEAM_NAME = "Team_Name";

	public static final String KEY_TEAM_PLAYED = "Team_Played";

	public static final String KEY_TEAM_WON = "Team_Won";

	public static final String KEY_TEAM_LOST = "Team_Lost";

	/**
	 * Stored as a fraction from 0 to 1, not a percentage; getData multiplies it by 100 for
	 * display.
	 */
	public static final String KEY_TEAM_PERCENT_WIN = "Team_Percent_Win";

	public static final String KEY_TEAM_HIGHEST_RUNS = "Team_Highest_Runs";

	public static final String KEY_TEAM_PLAYED_MY = "Team_Played_My";

	public static final String KEY_TEAM_WON_MY = "Team_Won_My";

	public static final String KEY_TEAM_LOST_MY = "Team_Lost_My";

	public static final String KEY_TEAM_PERCENT_WIN_MY = "Team_Percent_Win_My";

	public static final String KEY_TEAM_HIGHEST_RUNS_MY = "Team_Highest_Runs_My";
	
	//FOR PERSONAL STATS
	
	public static final String KEY_ROWID = "_ID";

	public static final String KEY_PLAYER_NAME = "Player_Name";

	public static final String KEY_TOTAL_MATCHES = "Total_Matches";

	public static final String KEY_TOTAL_INNINGS_BATTING = "Total_Innings_Batting";

	public static final String KEY_TOTAL_RUNS_SCORED = "Total_Runs_Scored";

	public static final String KEY_TOTAL_BALLS_PLAYED = "Total_Balls_Played";

	public static final String KEY_TOTAL_4S = "Total_4s";

	public static final String KEY_TOTAL_6S = "Total_6s";

	public static final String KEY_HALF_CENTURIES = "Half_Centuries";

	public static final String KEY_CENTURIES = "Centuries";

	public static final String KEY_FASTEST_HALF_CENTURY = "Fastest_Half_Century";

	public static final String KEY_FASTEST_CENTURY = "Fastest_Century";

	public static final String KEY_HIGHEST_RUNS = "Highest_Runs";

	public static final String KEY_HIGHEST_RUNS_BALLS = "Highest_Runs_Balls";

	public static final String KEY_HIGHEST_4S = "Highest_4s";

	public static final String KEY_HIGHEST_6S = "Highest_6s";

	public static final String KEY_NOT_OUT = "Not_Out";

	/**
	 * Runs divided by dismissals, or total runs when there are no dismissals, as computed in
	 * updateBattingStats.
	 */
	public static final String KEY_AVERAGE = "Average";

	/**
	 * Stored as runs per ball rather than per hundred balls; getDataSquad multiplies it by 100
	 * when formatting.
	 */
	public static final String KEY_STRIKE_RATE_BATTING = "Strike_Rate_Batting";

	public static final String KEY_TOTAL_INNINGS_BOWLING = "Total_Innings_Bowling";

	public static final String KEY_TOTAL_BALLS_BOWLED = "Total_Balls_Bowled";

	public static final String KEY_MAIDEN_OVERS = "Maiden_Overs";

	public static final String KEY_RUNS_CONCEDED = "Runs_Conceded";

	public static final String KEY_TOTAL_WICKETS = "Total_Wickets";

	public static final String KEY_HIGHEST_WICKETS = "Highest_Wickets";

	public static final String KEY_HIGHEST_WICKET_RUNS = "Highest_Wicket_Runs";

	public static final String KEY_WICKET_HAULS_4 = "Wicket_hauls_4";

	public static final String KEY_WICKET_HAULS_5 = "Wicket_hauls_5";

	/**
	 * Balls bowled per wicket, computed in updateBowlingStats from the running totals.
	 */
	public static final String KEY_STRIKE_RATE_BOWLING = "Strike_Rate_Bowling";

	/**
	 * Stored as runs per ball; getDataSquad multiplies it by 6 to show runs per over.
	 */
	public static final String KEY_ECONOMY = "Economy";
	
	public static final String KEY_CATCHES = "Catches";
	
	public static final String KEY_CATCH_CHANCES = "Catche_Chances";
	
	public static final String KEY_RUNOUT_CHANCES = "Runout_Chances";
	
	/**
	 * Stored as the fraction of catch and run-out chances that were taken; getDataSquad shows it
	 * as a percentage.
	 */
	public static final String KEY_EFFICIENCY = "Efficiency";
	
	public static final String KEY_RUNOUTS = "Runouts";

	/**
	 * Team table with one row per team; createEntryTeams inserts rows in teamNames2 order, and its
	 * rows are addressed by _ID in the team update methods.
	 */
	private static final String DATABASE_TABLE_TEAMS = "Team_Stats";
	
	/**
	 * Every per-team table below gets the same player schema. Their names must equal the entries
	 * of teamNames, because the queries reach these tables through that array and not through
	 * these constants.
	 */
	private static final String DATABASE_TABLE_INDIA = "India";
	
	private static final String DATABASE_TABLE_AUSTRALIA = "Australia";
	
	private static final String DATABASE_TABLE_ENGLAND = "England";
	
	private static final String DATABASE_TABLE_NEW_ZEALAND = "New_Zealand";
	
	private static final String DATABASE_TABLE_SOUTH_AFRICA = "South_Africa";
	
	private static final String DATABASE_TABLE_WEST_INDIES = "West_Indies";
	
	private static final String DATABASE_TABLE_SRI_LANKA = "Sri_Lanka";
	
	private static final String DATABASE_TABLE_PAKISTAN = "Pakistan";

	private static final String DATABASE_NAME = "Statistics_Database";

	/**
	 * Raising this value makes DbHelper.onUpgrade run, which drops every table and rebuilds it
	 * empty.
	 */
	private static final int DATABASE_VERSION = 1;

	/**
	 * Both the helper and the database are null until open() runs, so close() and every query
	 * depend on open() having been called first.
	 */
	private DbHelper ourHelper;

	private final Context ourContext;

	private SQLiteDatabase ourDatabase;

	/**
	 * Table names indexed by team number from 0 to 7. The order matches the switch in
	 * createEntrySquad and the eight UNION ALL members in getRecords.
	 */
	String[] teamNames = { "Australia", "England", "India", "New_Zealand",
			"Pakistan", "South_Africa", "Sri_Lanka", "West_Indies" };

	/**
	 * Display names written into Team_Stats. On an empty table createEntryTeams inserts them in
	 * this order, so the row with id n holds teamNames2[n-1].
	 */
	String[] teamNames2 = { "AUSTRALIA", "ENGLAND", "INDIA", "NEW ZEALAND",
			"PAKISTAN", "SOUTH AFRICA", "SRI LANKA", "WEST INDIES" };

	/**
	 * Creates the schema on first open and rebuilds it when DATABASE_VERSION changes.
	 */
	private static class DbHelper extends SQLiteOpenHelper {

		public DbHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Team_Stats keeps two parallel sets of played, won, lost, win fraction and highest
			// total. updateTeamStatsMy writes the _My set, and getData reads it when col_no is
			// above 5.
			String sql = "CREATE TABLE " + DATABASE_TABLE_TEAMS + " ("
					+ KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ KEY_TEAM_NAME + " TEXT NOT NULL, " + KEY_TEAM_PLAYED
					+ " INTEGER DEFAULT 0, " + KEY_TEAM_WON
					+ " INTEGER DEFAULT 0, " + KEY_TEAM_LOST
					+ " INTEGER DEFAULT 0, " + KEY_TEAM_PERCENT_WIN
					+ " FLOAT DEFAULT 0.00, " + KEY_TEAM_HIGHEST_RUNS
					+ " INTEGER DEFAULT 0," + KEY_TEAM_PLAYED_MY
					+ " INTEGER DEFAULT 0," + KEY_TEAM_WON_MY
					+ " INTEGER DEFAULT 0," + KEY_TEAM_LOST_MY
					+ " INTEGER DEFAULT 0," + KEY_TEAM_PERCENT_WIN_MY
					+ " FLOAT DEFAULT 0.00," + KEY_TEAM_HIGHEST_RUNS_MY
					+ " INTEGER DEFAULT 0);";

			db.execSQL(sql);
			
			// Each squad table repeats this column list. The getRecords union uses SELECT * across
			// all eight tables, and SQLite requires the same column count in every member, so a
			// column added to one table must be added to all of them.
			sql = "CREATE TABLE " + DATABASE_TABLE_INDIA + " (" + KEY_ROWID
					+ " INTEGER PRIMARY KEY, " + KEY_PLAYER_NAME
					+ " TEXT NOT NULL, " + KEY_TOTAL_MATCHES
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_INNINGS_BATTING
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_RUNS_SCORED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_BALLS_PLAYED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_4S + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_6S + " INTEGER DEFAULT 0, " + KEY_HALF_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_HALF_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS_BALLS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_4S
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_6S
					+ " INTEGER DEFAULT 0, " + KEY_NOT_OUT + " INTEGER DEFAULT 0, "
					+ KEY_AVERAGE + " FLOAT DEFAULT 0.00, "
					+ KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, "
					+ KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, "
					+ KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " + KEY_RUNS_CONCEDED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKET_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_4
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_5
					+ " INTEGER DEFAULT 0, " + KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, "
					+ KEY_ECONOMY + " FLOAT DEFAULT 0.00, " + KEY_CATCHES
					+ " INTEGER DEFAULT 0, " + KEY_CATCH_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUT_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_EFFICIENCY
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUTS + " INTEGER DEFAULT 0);";

			db.execSQL(sql);

			sql = "CREATE TABLE " + DATABASE_TABLE_AUSTRALIA + " (" + KEY_ROWID
					+ " INTEGER PRIMARY KEY, " + KEY_PLAYER_NAME
					+ " TEXT NOT NULL, " + KEY_TOTAL_MATCHES
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_INNINGS_BATTING
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_RUNS_SCORED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_BALLS_PLAYED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_4S + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_6S + " INTEGER DEFAULT 0, " + KEY_HALF_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_HALF_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS_BALLS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_4S
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_6S
					+ " INTEGER DEFAULT 0, " + KEY_NOT_OUT + " INTEGER DEFAULT 0, "
					+ KEY_AVERAGE + " FLOAT DEFAULT 0.00, "
					+ KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, "
					+ KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, "
					+ KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " + KEY_RUNS_CONCEDED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKET_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_4
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_5
					+ " INTEGER DEFAULT 0, " + KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, "
					+ KEY_ECONOMY + " FLOAT DEFAULT 0.00, " + KEY_CATCHES
					+ " INTEGER DEFAULT 0, " + KEY_CATCH_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUT_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_EFFICIENCY
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUTS + " INTEGER DEFAULT 0);";

			db.execSQL(sql);

			sql = "CREATE TABLE " + DATABASE_TABLE_SOUTH_AFRICA + " (" + KEY_ROWID
					+ " INTEGER PRIMARY KEY, " + KEY_PLAYER_NAME
					+ " TEXT NOT NULL, " + KEY_TOTAL_MATCHES
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_INNINGS_BATTING
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_RUNS_SCORED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_BALLS_PLAYED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_4S + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_6S + " INTEGER DEFAULT 0, " + KEY_HALF_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_HALF_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS_BALLS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_4S
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_6S
					+ " INTEGER DEFAULT 0, " + KEY_NOT_OUT + " INTEGER DEFAULT 0, "
					+ KEY_AVERAGE + " FLOAT DEFAULT 0.00, "
					+ KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, "
					+ KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, "
					+ KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " + KEY_RUNS_CONCEDED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKET_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_4
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_5
					+ " INTEGER DEFAULT 0, " + KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, "
					+ KEY_ECONOMY + " FLOAT DEFAULT 0.00, " + KEY_CATCHES
					+ " INTEGER DEFAULT 0, " + KEY_CATCH_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUT_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_EFFICIENCY
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUTS + " INTEGER DEFAULT 0);";

			db.execSQL(sql);

			sql = "CREATE TABLE " + DATABASE_TABLE_ENGLAND + " (" + KEY_ROWID
					+ " INTEGER PRIMARY KEY, " + KEY_PLAYER_NAME
					+ " TEXT NOT NULL, " + KEY_TOTAL_MATCHES
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_INNINGS_BATTING
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_RUNS_SCORED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_BALLS_PLAYED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_4S + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_6S + " INTEGER DEFAULT 0, " + KEY_HALF_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_HALF_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS_BALLS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_4S
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_6S
					+ " INTEGER DEFAULT 0, " + KEY_NOT_OUT + " INTEGER DEFAULT 0, "
					+ KEY_AVERAGE + " FLOAT DEFAULT 0.00, "
					+ KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, "
					+ KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, "
					+ KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " + KEY_RUNS_CONCEDED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKET_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_4
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_5
					+ " INTEGER DEFAULT 0, " + KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, "
					+ KEY_ECONOMY + " FLOAT DEFAULT 0.00, " + KEY_CATCHES
					+ " INTEGER DEFAULT 0, " + KEY_CATCH_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUT_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_EFFICIENCY
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUTS + " INTEGER DEFAULT 0);";

			db.execSQL(sql);

			sql = "CREATE TABLE " + DATABASE_TABLE_NEW_ZEALAND + " (" + KEY_ROWID
					+ " INTEGER PRIMARY KEY, " + KEY_PLAYER_NAME
					+ " TEXT NOT NULL, " + KEY_TOTAL_MATCHES
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_INNINGS_BATTING
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_RUNS_SCORED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_BALLS_PLAYED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_4S + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_6S + " INTEGER DEFAULT 0, " + KEY_HALF_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_HALF_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS_BALLS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_4S
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_6S
					+ " INTEGER DEFAULT 0, " + KEY_NOT_OUT + " INTEGER DEFAULT 0, "
					+ KEY_AVERAGE + " FLOAT DEFAULT 0.00, "
					+ KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, "
					+ KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, "
					+ KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " + KEY_RUNS_CONCEDED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKET_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_4
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_5
					+ " INTEGER DEFAULT 0, " + KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, "
					+ KEY_ECONOMY + " FLOAT DEFAULT 0.00, " + KEY_CATCHES
					+ " INTEGER DEFAULT 0, " + KEY_CATCH_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUT_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_EFFICIENCY
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUTS + " INTEGER DEFAULT 0);";

			db.execSQL(sql);

			sql = "CREATE TABLE " + DATABASE_TABLE_WEST_INDIES + " (" + KEY_ROWID
					+ " INTEGER PRIMARY KEY, " + KEY_PLAYER_NAME
					+ " TEXT NOT NULL, " + KEY_TOTAL_MATCHES
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_INNINGS_BATTING
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_RUNS_SCORED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_BALLS_PLAYED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_4S + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_6S + " INTEGER DEFAULT 0, " + KEY_HALF_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_HALF_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS_BALLS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_4S
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_6S
					+ " INTEGER DEFAULT 0, " + KEY_NOT_OUT + " INTEGER DEFAULT 0, "
					+ KEY_AVERAGE + " FLOAT DEFAULT 0.00, "
					+ KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, "
					+ KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, "
					+ KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " + KEY_RUNS_CONCEDED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKET_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_4
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_5
					+ " INTEGER DEFAULT 0, " + KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, "
					+ KEY_ECONOMY + " FLOAT DEFAULT 0.00, " + KEY_CATCHES
					+ " INTEGER DEFAULT 0, " + KEY_CATCH_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUT_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_EFFICIENCY
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUTS + " INTEGER DEFAULT 0);";

			db.execSQL(sql);

			sql = "CREATE TABLE " + DATABASE_TABLE_SRI_LANKA + " (" + KEY_ROWID
					+ " INTEGER PRIMARY KEY, " + KEY_PLAYER_NAME
					+ " TEXT NOT NULL, " + KEY_TOTAL_MATCHES
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_INNINGS_BATTING
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_RUNS_SCORED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_BALLS_PLAYED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_4S + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_6S + " INTEGER DEFAULT 0, " + KEY_HALF_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_HALF_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS_BALLS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_4S
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_6S
					+ " INTEGER DEFAULT 0, " + KEY_NOT_OUT + " INTEGER DEFAULT 0, "
					+ KEY_AVERAGE + " FLOAT DEFAULT 0.00, "
					+ KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, "
					+ KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, "
					+ KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " + KEY_RUNS_CONCEDED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKET_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_4
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_5
					+ " INTEGER DEFAULT 0, " + KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, "
					+ KEY_ECONOMY + " FLOAT DEFAULT 0.00, " + KEY_CATCHES
					+ " INTEGER DEFAULT 0, " + KEY_CATCH_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUT_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_EFFICIENCY
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUTS + " INTEGER DEFAULT 0);";

			db.execSQL(sql);

			sql = "CREATE TABLE " + DATABASE_TABLE_PAKISTAN + " (" + KEY_ROWID
					+ " INTEGER PRIMARY KEY, " + KEY_PLAYER_NAME
					+ " TEXT NOT NULL, " + KEY_TOTAL_MATCHES
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_INNINGS_BATTING
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_RUNS_SCORED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_BALLS_PLAYED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_4S + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_6S + " INTEGER DEFAULT 0, " + KEY_HALF_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_CENTURIES
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_HALF_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_FASTEST_CENTURY
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_RUNS_BALLS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_4S
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_6S
					+ " INTEGER DEFAULT 0, " + KEY_NOT_OUT + " INTEGER DEFAULT 0, "
					+ KEY_AVERAGE + " FLOAT DEFAULT 0.00, "
					+ KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, "
					+ KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, "
					+ KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, "
					+ KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " + KEY_RUNS_CONCEDED
					+ " INTEGER DEFAULT 0, " + KEY_TOTAL_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKETS
					+ " INTEGER DEFAULT 0, " + KEY_HIGHEST_WICKET_RUNS
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_4
					+ " INTEGER DEFAULT 0, " + KEY_WICKET_HAULS_5
					+ " INTEGER DEFAULT 0, " + KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, "
					+ KEY_ECONOMY + " FLOAT DEFAULT 0.00, " + KEY_CATCHES
					+ " INTEGER DEFAULT 0, " + KEY_CATCH_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUT_CHANCES
					+ " INTEGER DEFAULT 0, " + KEY_EFFICIENCY
					+ " INTEGER DEFAULT 0, " + KEY_RUNOUTS + " INTEGER DEFAULT 0);";

			db.execSQL(sql);

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

			// Drops all nine tables before onCreate rebuilds them, so an upgrade discards every
			// stored statistic. IF EXISTS keeps the statement from failing when a table is already
			// gone.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_TEAMS);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_INDIA);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_AUSTRALIA);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_SOUTH_AFRICA);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_ENGLAND);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_NEW_ZEALAND);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_SRI_LANKA);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_WEST_INDIES);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_PAKISTAN);
			// Reuses the creation path, so the upgraded schema always matches what a fresh install
			// gets.
			onCreate(db);

		}

	}

	/**
	 * Stores only the Context; no database is opened until open() is called.
	 */
	public StatisticsDatabase(Context c) {

		ourContext = c;
	}

	/**
	 * Opening it writable runs DbHelper.onCreate on first use. Returning this lets callers chain
	 * construction and opening.
	 */
	public StatisticsDatabase open() {
		ourHelper = new DbHelper(ourContext);
		ourDatabase = ourHelper.getWritableDatabase();
		return this;
	}

	/**
	 * Closes through the helper, which also closes the database that open() obtained from it.
	 */
	public void close() {

		ourHelper.close();
	}

	/**
	 * Tops Team_Stats up to eight rows. Insertion starts at the current row count, so a full table
	 * gets nothing and an empty one gets all eight names.
	 */
	public void createEntryTeams() {

		String cols[] = { KEY_ROWID };
		// A single ContentValues is reused; each put replaces the name, so every insert carries
		// just the next team name and all counters take their column default of 0.
		ContentValues cv = new ContentValues();
		Cursor c = ourDatabase.query(DATABASE_TABLE_TEAMS, cols, null, null,
				null, null, null);
		// Example: with three rows already present, this inserts teamNames2[3] to teamNames2[7].
		for (int i1 = c.getCount(); i1 < 8; i1++) {
			cv.put(KEY_TEAM_NAME, teamNames2[i1]);

			ourDatabase.insert(DATABASE_TABLE_TEAMS, null, cv);

		}
		c.close();
	}

	/**
	 * Fills the squad table for team number 0 to 7 up to twenty players. Names come from column 0
	 * of TeamInfo.fullTeamInfo, starting at the index equal to the number of rows already present.
	 */
	public void createEntrySquad(int selectedTeamNum) {

		TeamInfo mSelectedTeam = new TeamInfo();
		// The branch order matches teamNames, so selectedTeamNum picks both the TeamInfo method
		// and the target table. A number outside 0 to 7 matches no branch, and
		// teamNames[selectedTeamNum] then throws ArrayIndexOutOfBoundsException.
		switch (selectedTeamNum) {
		case 0:
			mSelectedTeam.Australia(1, new int[20]);
			break;
		case 1:
			mSelectedTeam.England(1, new int[20]);
			break;
		case 2:
			mSelectedTeam.India(1, new int[20]);
			break;
		case 3:
			mSelectedTeam.New_Zealand(1, new int[20]);
			break;
		case 4:
			mSelectedTeam.Pakistan(1, new int[20]);
			break;
		case 5:
			mSelectedTeam.South_Africa(1, new int[20]);
			break;
		case 6:
			mSelectedTeam.Sri_Lanka(1, new int[20]);
			break;
		case 7:
			mSelectedTeam.West_Indies(1, new int[20]);
			break;
		}

		String cols[] = { KEY_ROWID };
		ContentValues cv = new ContentValues();
		Cursor c = ourDatabase.query(teamNames[selectedTeamNum], cols, null,
				null, null, null, null);
		// Starting at the current count lets a partly filled table be completed without adding the
		// existing players twice. On an empty table the inserts get row ids 1 to 20, because _ID
		// is an INTEGER PRIMARY KEY there.
		for (int i1 = c.getCount(); i1 < 20; i1++) {

			cv.put(KEY_PLAYER_NAME, mSelectedTeam.fullTeamInfo[i1][0]);
			long rowId = ourDatabase.insert(teamNames[selectedTeamNum], null,
					cv) - 1;
		}
		c.close();
	}

	

	/**
	 * Builds a five-row leaderboard of name and value pairs for the statistic chosen by col_no.
	 * Value 0 means the team highest total, 1 to 8 are integer player columns taken across all
	 * squads, and 9 and 10 are average and bowling strike rate with a minimum-innings rule. Rows
	 * stay null when fewer than five entries qualify.
	 */
	public String[][] getRecords(int col_no) {

		String sort = "";
		String alter = "";
		int i = 0;
		String[][] data = new String[5][2];
		// Indices 1 to 10 are the selectable statistics, index 0 is the player name, and indices
		// 11 to 14 are used only for tie-breaks and appended text.
		String[] cols = { KEY_PLAYER_NAME, KEY_TOTAL_RUNS_SCORED,
				KEY_TOTAL_WICKETS, KEY_HIGHEST_RUNS, KEY_HIGHEST_WICKETS,
				KEY_HALF_CENTURIES, KEY_CENTURIES, KEY_FASTEST_HALF_CENTURY,
				KEY_FASTEST_CENTURY, KEY_AVERAGE, KEY_STRIKE_RATE_BOWLING,
				KEY_HIGHEST_RUNS_BALLS, KEY_HIGHEST_WICKET_RUNS,
				KEY_TOTAL_INNINGS_BATTING, KEY_TOTAL_INNINGS_BOWLING };
		// Each case sets the main sort direction and a tie-breaker. For example, col_no 1 sorts
		// total runs descending and ranks equal totals by fewer batting innings, while 7 and 8
		// sort the fastest-fifty and fastest-hundred figures ascending so the smallest comes
		// first.
		switch (col_no) {
		case 0:
			sort = " DESC";
			break;
		case 1:
			sort = " DESC";
			alter = "," + cols[13] + " ASC";
			break;
		case 2:
			sort = " DESC";
			alter = "," + cols[14] + " ASC";
			break;
		case 3:
			sort = " DESC";
			alter = "," + cols[11] + " ASC";
			break;
		case 4:
			sort = " DESC";
			alter = "," + cols[12] + " ASC";
			break;
		case 5:
			sort = " DESC";
			alter = "," + cols[13] + " ASC";
			break;
		case 6:
			sort = " DESC";
			alter = "," + cols[13] + " ASC";
			break;
		case 7:
			sort = " ASC";
			alter = "," + cols[13] + " ASC";
			break;
		case 8:
			sort = " ASC";
			alter = "," + cols[13] + " ASC";
			break;
		// Averages run high to low, and equal averages go to the player with more batting innings.
		case 9:
			sort = " DESC";
			alter = "," + cols[13] + " DESC";
			break;
		// Bowling strike rate runs low to high, and equal rates go to the bowler with more bowling
		// innings.
		case 10:
			sort = " ASC";
			alter = "," + cols[14] + " DESC";
			break;

		}

		// Teams whose highest total is still 0 are filtered out, so a team with no recorded total
		// does not appear.
		if (col_no == 0) {

			String colsTeam[] = { KEY_TEAM_NAME, KEY_TEAM_HIGHEST_RUNS };
			String filter = colsTeam[1] + "!=0";
			Cursor c = ourDatabase.query(DATABASE_TABLE_TEAMS, colsTeam,
					filter, null, null, null, colsTeam[1] + sort);

			// Here i is raised before the check, so the loop stops right after filling index 4.
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {

				data[i][0] = c.getString(c.getColumnIndex(KEY_TEAM_NAME));
				data[i][1] = c.getString(c.getColumnIndex(KEY_TEAM_HIGHEST_RUNS));
				i++;
				if (i == 5)
					break;
			}

			c.close();
			return data;

		} else if (col_no < 9) {

			// Stacks all eight squad tables with UNION ALL, then filters and sorts the combined
			// rows. Dropping zero values also keeps players without a fastest fifty or hundred out
			// of the ascending lists, where a 0 would otherwise rank first.
			Cursor c = ourDatabase.rawQuery("SELECT * FROM (" + "SELECT * "
					+ " FROM " + teamNames[0] + " UNION ALL " + "SELECT * "
					+ " FROM " + teamNames[1] + " UNION ALL " + "SELECT * "
					+ " FROM " + teamNames[2] + " UNION ALL " + "SELECT * "
					+ " FROM " + teamNames[3] + " UNION ALL " + "SELECT * "
					+ " FROM " + teamNames[4] + " UNION ALL " + "SELECT * "
					+ " FROM " + teamNames[5] + " UNION ALL " + "SELECT * "
					+ " FROM " + teamNames[6] + " UNION ALL " + "SELECT * "
					+ " FROM " + teamNames[7] + " ) WHERE " + cols[col_no]
					+ "!=0 " + " ORDER BY " + cols[col_no] + sort + alter, null);

			// Here i advances in the loop header, so breaking when i equals 4 after filling row 4
			// also caps the result at five rows.
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext(), i++) {

				data[i][0] = c.getString(c.getColumnIndex(cols[0]));
				data[i][1] = c.getString(c.getColumnIndex(cols[col_no]));

				// A highest score gets its ball count in brackets and best bowling gets its runs
				// after a dash; 87 from 60 balls shows as 87(60), and 4 wickets for 23 runs as
				// 4-23.
				if (col_no == 3)
					data[i][1] += "("
							+ c.getString(c.getColumnIndex(cols[11])) + ")";

				else if (col_no == 4)
					data[i][1] += "-"
							+ c.getString(c.getColumnIndex(cols[12]));

				if (i == 4)
					break;

			}
			c.close();
			return data;

		} else {

			// check picks batting innings for the average and bowling innings for the strike rate.
			// The filter is greater than 9, so only players with at least ten such innings
			// qualify.
			int check = col_no == 9 ? 13 : 14;
			Cursor c = ourDatabase.rawQuery("SELECT * FROM (" + "SELECT * "
					+ " FROM " + teamNames[0] + " UNION ALL " + "SELECT * "
					+ " FROM " + teamNames[1] + " UNION ALL " + "SELECT * "
					+ " FROM " + teamNames[2] + " UNION ALL " + "SELECT * "
					+ " FROM " + teamNames[3] + " UNION ALL " + "SELECT * "
					+ " FROM " + teamNames[4] + " UNION ALL " + "SELECT * "
					+ " FROM " + teamNames[5] + " UNION ALL " + "SELECT * "
					+ " FROM " + teamNames[6] + " UNION ALL " + "SELECT * "
					+ " FROM " + teamNames[7] + " ) WHERE " + cols[col_no]
					+ "!=0 AND " + cols[check] + ">9 " + " ORDER BY "
					+ cols[col_no] + sort + alter, null);

			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext(), i++) {

				data[i][0] = c.getString(c.getColumnIndex(cols[0]));
				// Both ratios are stored as floats and shown to two decimals, so an average of
				// 45.5 prints as 45.50.
				data[i][1] = String.format("%.2f",
						c.getFloat(c.getColumnIndex(cols[col_no])));
				if (i == 4)
					break;

			}
			c.close();
			return data;
		}

	}

	/**
	 * Returns every Team_Stats row as name, played, won, lost and win percentage, sorted on the
	 * chosen column: ascending when pos is 1, descending otherwise. A col_no above 5 selects the
	 * _My column set, and 10 sorts by team name.
	 */
	public String[][] getData(int col_no, int pos) {

		String sort;
		int j = 0;
		int i = 0;
		if (pos == 1)
			sort = " ASC";
		else
			sort = " DESC";

		// j moves the read positions by four, from the first column set to the _My set. For
		// example, col_no 7 sorts by Team_Won_My and reads cursor columns 6 to 9 instead of 2 to
		// 5.
		if (col_no > 5)
			j = 4;
		// The value 10 maps to index 1, the team name. j has already been set to 4 for it, so a
		// sort by name shows the _My figures.
		if (col_no == 10)
			col_no = 1;

		String[] cols = { KEY_ROWID, KEY_TEAM_NAME, KEY_TEAM_PLAYED,
				KEY_TEAM_WON, KEY_TEAM_LOST, KEY_TEAM_PERCENT_WIN,
				KEY_TEAM_PLAYED_MY, KEY_TEAM_WON_MY, KEY_TEAM_LOST_MY,
				KEY_TEAM_PERCENT_WIN_MY };

		// Sized for the eight team rows. The cursor is read by position, so the order of cols must
		// stay in step with the index arithmetic below.
		String[][] data = new String[8][5];
		Cursor c = ourDatabase.query(DATABASE_TABLE_TEAMS, cols, null, null,
				null, null, cols[col_no] + sort);

		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {

			data[i][0] = c.getString(1);
			data[i][1] = c.getString(2 + j);
			data[i][2] = c.getString(3 + j);
			data[i][3] = c.getString(4 + j);
			// The win fraction is scaled to a percentage here; 0.75 prints as 75.00.
			data[i][4] = String.format("%.2f", c.getFloat(5 + j) * 100);
			i++;
		}
		c.close();
		return data;
	}

	/**
	 * Returns one row per player of a squad with 31 display fields: batting in 0 to 14, bowling in
	 * 15 to 24, fielding in 25 to 29 and the name in 30. col_No indexes cols to choose the sort
	 * column, and pos 1 means ascending.
	 */
	public String[][] getDataSquad(int teamNumber, int col_No, int pos) {

		String sort;
		String alter;
		int i = 0;

		// alter always runs opposite to sort and is used only for tie-breaks.
		if (pos == 1) {
			sort = " ASC";
			alter = " DESC";
		} else {
			sort = " DESC";
			alter = " ASC";
		}

		String[] cols = { KEY_ROWID, KEY_PLAYER_NAME, KEY_TOTAL_MATCHES,
				KEY_TOTAL_INNINGS_BATTING, KEY_TOTAL_RUNS_SCORED,
				KEY_TOTAL_BALLS_PLAYED, KEY_TOTAL_4S, KEY_TOTAL_6S,
				KEY_HALF_CENTURIES, KEY_CENTURIES, KEY_FASTEST_HALF_CENTURY,
				KEY_FASTEST_CENTURY, KEY_HIGHEST_RUNS, KEY_HIGHEST_RUNS_BALLS,
				KEY_HIGHEST_4S, KEY_HIGHEST_6S, KEY_NOT_OUT, KEY_AVERAGE,
				KEY_STRIKE_RATE_BATTING, KEY_TOTAL_INNINGS_BOWLING,
				KEY_TOTAL_BALLS_BOWLED, KEY_MAIDEN_OVERS, KEY_RUNS_CONCEDED,
				KEY_TOTAL_WICKETS, KEY_HIGHEST_WICKETS, KEY_HIGHEST_WICKET_RUNS,
				KEY_WICKET_HAULS_4, KEY_WICKET_HAULS_5,
				KEY_STRIKE_RATE_BOWLING, KEY_ECONOMY, KEY_CATCHES,
				KEY_CATCH_CHANCES, KEY_RUNOUT_CHANCES, KEY_EFFICIENCY,
				KEY_RUNOUTS };

		// Sized for a squad of twenty, matching what createEntrySquad inserts; every row of the
		// table is read.
		String[][] data = new String[20][32];

		Cursor c;

		// Highest score and best bowling break ties on their paired column in the opposite
		// direction. With pos other than 1, equal top scores rank the innings of fewer balls
		// first, and equal wicket counts rank fewer runs first.
		if (col_No == 12)
			c = ourDatabase.query(teamNames[teamNumber], cols, null, null, null, null, cols[col_No]
					+ sort + "," + cols[13] + alter);
		else if (col_No == 24)
			c = ourDatabase
					.query(teamNames[teamNumber], cols, null, null, null, null, cols[col_No]
							+ sort + "," + cols[25] + alter);
		else
			c = ourDatabase.query(teamNames[teamNumber], cols, null, null, null, null, cols[col_No]
					+ sort);
		

		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {

			// BATTING DATA
			data[i][0] = c.getString(c.getColumnIndex(KEY_TOTAL_MATCHES));

			data[i][1] = c.getString(c.getColumnIndex(KEY_TOTAL_INNINGS_BATTING));

			data[i][2] = c.getString(c.getColumnIndex(KEY_TOTAL_RUNS_SCORED));

			data[i][3] = String.format("%.2f", c.getFloat(c.getColumnIndex(KEY_AVERAGE)));

			// The batting strike rate is stored as runs per ball, so 0.85 prints as 85.00.
			data[i][4] = String.format("%.2f", c.getFloat(c.getColumnIndex(KEY_STRIKE_RATE_BATTING)) * 100);

			data[i][5] = c.getString(c.getColumnIndex(KEY_TOTAL_4S));

			data[i][6] = c.getString(c.getColumnIndex(KEY_TOTAL_6S));

			data[i][7] = c.getString(c.getColumnIndex(KEY_HALF_CENTURIES));

			data[i][8] = c.getString(c.getColumnIndex(KEY_CENTURIES));

			data[i][9] = c.getString(c.getColumnIndex(KEY_NOT_OUT));

			data[i][10] = c.getString(c.getColumnIndex(KEY_HIGHEST_4S));

			data[i][11] = c.getString(c.getColumnIndex(KEY_HIGHEST_6S));

			data[i][12] = c.getString(c.getColumnIndex(KEY_FASTEST_HALF_CENTURY));

			data[i][13] = c.getString(c.getColumnIndex(KEY_FASTEST_CENTURY));

			data[i][14] = c.getString(c.getColumnIndex(KEY_HIGHEST_RUNS)) + "("
					+ c.getString(c.getColumnIndex(KEY_HIGHEST_RUNS_BALLS)) + ")";

			// BOWLING DATA
			data[i][15] = c.getString(c.getColumnIndex(KEY_TOTAL_MATCHES));

			data[i][16] = c.getString(c.getColumnIndex(KEY_TOTAL_INNINGS_BOWLING));

			data[i][17] = c.getString(c.getColumnIndex(KEY_TOTAL_BALLS_BOWLED));

			data[i][18] = c.getString(c.getColumnIndex(KEY_RUNS_CONCEDED));

			data[i][19] = c.getString(c.getColumnIndex(KEY_TOTAL_WICKETS));

			data[i][20] = c.getString(c.getColumnIndex(KEY_MAIDEN_OVERS));

			// A bowler with balls bowled but no wickets has Infinity stored. String.format renders
			// an infinite float as the word Infinity, which this check replaces with NA.
			data[i][21] = String.format("%.2f", c.getFloat(c.getColumnIndex(KEY_STRIKE_RATE_BOWLING)));

			if (data[i][21].equals("Infinity"))
				data[i][21] = "NA";

			// Economy is stored per ball; multiplying by 6 gives runs per over, so 0.75 prints as
			// 4.50.
			data[i][22] = String.format("%.2f", c.getFloat(c.getColumnIndex(KEY_ECONOMY)) * 6);

			data[i][23] = c.getString(c.getColumnIndex(KEY_WICKET_HAULS_5));

			data[i][24] = c.getString(c.getColumnIndex(KEY_HIGHEST_WICKETS))
					+ "-" + c.getString(c.getColumnIndex(KEY_HIGHEST_WICKET_RUNS));

			// FIELDING DATA

			data[i][25] = c.getString(c.getColumnIndex(KEY_CATCH_CHANCES));

			data[i][26] = c.getString(c.getColumnIndex(KEY_CATCHES));

			data[i][27] = c.getString(c.getColumnIndex(KEY_RUNOUT_CHANCES));

			data[i][28] = c.getString(c.getColumnIndex(KEY_RUNOUTS));

			// The efficiency fraction 0.5 prints as 50.00%.
			data[i][29] = String.format("%.2f",
					c.getFloat(c.getColumnIndex(KEY_EFFICIENCY)) * 100)
					+ "%";

			// PLAYER NAME
			data[i][30] = c.getString(c.getColumnIndex(KEY_PLAYER_NAME));
			i++;
		}

		c.close();
		return data;

	}

	/**
	 * Reports whether a row with this _ID exists in the team's squad table. A null cursor is also
	 * reported as true.
	 */
	public boolean isRowIdSquad(long row, int team) {

		String[] cols = { KEY_ROWID, KEY_PLAYER_NAME, KEY_TOTAL_MATCHES,
				KEY_TOTAL_INNINGS_BATTING, KEY_TOTAL_RUNS_SCORED,
				KEY_TOTAL_BALLS_PLAYED, KEY_TOTAL_4S, KEY_TOTAL_6S,
				KEY_HALF_CENTURIES, KEY_CENTURIES, KEY_FASTEST_HALF_CENTURY,
				KEY_FASTEST_CENTURY, KEY_HIGHEST_RUNS, KEY_HIGHEST_RUNS_BALLS,
				KEY_HIGHEST_4S, KEY_HIGHEST_6S, KEY_NOT_OUT, KEY_AVERAGE,
				KEY_STRIKE_RATE_BATTING, KEY_TOTAL_INNINGS_BOWLING,
				KEY_TOTAL_BALLS_BOWLED, KEY_MAIDEN_OVERS, KEY_RUNS_CONCEDED,
				KEY_TOTAL_WICKETS, KEY_HIGHEST_WICKETS, KEY_HIGHEST_WICKET_RUNS,
				KEY_WICKET_HAULS_4, KEY_WICKET_HAULS_5,
				KEY_STRIKE_RATE_BOWLING, KEY_ECONOMY, KEY_CATCHES,
				KEY_CATCH_CHANCES, KEY_RUNOUT_CHANCES, KEY_EFFICIENCY,
				KEY_RUNOUTS };
		String filter = KEY_ROWID + "=" + row;
		Cursor c = ourDatabase.query(teamNames[team], cols, filter, null,
				null, null, null);
		if ((c == null) || (c.getCount() != 0)) {

			if (c != null)
				c.close();
			return true;
		}

		c.close();
		return false;

	}

	/**
	 * Same existence check, against Team_Stats.
	 */
	public boolean isRowId(long row) {

		String[] cols = { KEY_ROWID, KEY_TEAM_NAME, KEY_TEAM_PLAYED,
				KEY_TEAM_WON, KEY_TEAM_LOST, KEY_TEAM_PERCENT_WIN };
		String filter = KEY_ROWID + "=" + row;
		Cursor c = ourDatabase.query(DATABASE_TABLE_TEAMS, cols, filter, null,
				null, null, null);
		if ((c == null) || (c.getCount() != 0)) {

			if (c != null)
				c.close();
			return true;
		}

		c.close();
		return false;
	}

	/**
	 * rowID is the team's row in Team_Stats, from 1 to 8 in the order createEntryTeams inserts
	 * them. Won equal to 1 counts a win, 0 a loss, and 2 (a draw) neither. The highest total changes
	 * only when runs is strictly greater.
	 */
	public void updateTeamStats(int rowID, int Won, int runs)
	{

		float percentWins;
		String[] cols = { KEY_ROWID, KEY_TEAM_NAME, KEY_TEAM_PLAYED,
				KEY_TEAM_WON, KEY_TEAM_LOST, KEY_TEAM_PERCENT_WIN,
				KEY_TEAM_HIGHEST_RUNS };

		// rowID must name an existing row. If it does not, moveToFirst leaves the cursor without a
		// position and the getInt calls below throw.
		String filter = KEY_ROWID + "=" + rowID;
		Cursor c = ourDatabase.query(DATABASE_TABLE_TEAMS, cols, filter, null,
				null, null, null);
		c.moveToFirst();
		ContentValues cvUpdate = new ContentValues();
		String colNames[] = { KEY_TEAM_PLAYED, KEY_TEAM_WON, KEY_TEAM_LOST,
				KEY_TEAM_PERCENT_WIN, KEY_TEAM_HIGHEST_RUNS };
		cvUpdate.put(colNames[0],
				c.getInt(c.getColumnIndex(colNames[0])) + 1);

		// The fraction uses the stored values plus this match. For example, after 3 wins in 4
		// games, a win stores (3+1)/(4+1) = 0.8, while a loss or a draw stores 3/5 = 0.6.
		if (Won == 1) {
			cvUpdate.put(colNames[1],
					c.getInt(c.getColumnIndex(colNames[1])) + 1);
			percentWins = (c.getFloat(c.getColumnIndex(colNames[1])) + 1)
					/ (c.getFloat(c.getColumnIndex(colNames[0])) + 1);
		} else {
			if (Won == 0)
				cvUpdate.put(colNames[2],
						c.getInt(c.getColumnIndex(colNames[2])) + 1);
			percentWins = (c.getFloat(c.getColumnIndex(colNames[1])))
					/ (c.getFloat(c.getColumnIndex(colNames[0])) + 1);

		}

		cvUpdate.put(colNames[3], percentWins);

		// Strictly greater, so an equal total leaves the highest unchanged. The update writes only
		// the columns put into cvUpdate.
		if (runs > c.getInt(c.getColumnIndex(colNames[4]))) {

			cvUpdate.put(colNames[4], runs);
		}

		ourDatabase.update(DATABASE_TABLE_TEAMS, cvUpdate, filter, null);
		c.close();

	}

	/**
	 * Same bookkeeping as updateTeamStats, applied to the _My column set of the same row. Won
	 * keeps the same meaning: 1 is a win, 0 a loss, anything else neither.
	 */
	public void updateTeamStatsMy(int rowID, int Won, int runs)
	{

		float percentWins;
		String[] cols = { KEY_ROWID, KEY_TEAM_NAME, KEY_TEAM_PLAYED_MY,
				KEY_TEAM_WON_MY, KEY_TEAM_LOST_MY, KEY_TEAM_PERCENT_WIN_MY,
				KEY_TEAM_HIGHEST_RUNS_MY };

		String filter = KEY_ROWID + "=" + rowID;
		Cursor c = ourDatabase.query(DATABASE_TABLE_TEAMS, cols, filter, null,
				null, null, null);
		c.moveToFirst();
		ContentValues cvUpdate = new ContentValues();
		String colNames[] = { KEY_TEAM_PLAYED_MY, KEY_TEAM_WON_MY,
				KEY_TEAM_LOST_MY, KEY_TEAM_PERCENT_WIN_MY,
				KEY_TEAM_HIGHEST_RUNS_MY };
		cvUpdate.put(colNames[0],
				c.getInt(c.getColumnIndex(colNames[0])) + 1);

		if (Won == 1) {
			cvUpdate.put(colNames[1],
					c.getInt(c.getColumnIndex(colNames[1])) + 1);
			percentWins = (c.getFloat(c.getColumnIndex(colNames[1])) + 1)
					/ (c.getFloat(c.getColumnIndex(colNames[0])) + 1);
		} else {
			if (Won == 0)
				cvUpdate.put(colNames[2],
						c.getInt(c.getColumnIndex(colNames[2])) + 1);
			percentWins = (c.getFloat(c.getColumnIndex(colNames[1])))
					/ (c.getFloat(c.getColumnIndex(colNames[0])) + 1);

		}

		cvUpdate.put(colNames[3], percentWins);

		if (runs > c.getInt(c.getColumnIndex(colNames[4]))) {

			cvUpdate.put(colNames[4], runs);
		}

		ourDatabase.update(DATABASE_TABLE_TEAMS, cvUpdate, filter, null);
		c.close();

	}

	/**
	 * Adds one batting performance to a player's squad row. Totals are summed with the stored
	 * values, average and strike rate are recomputed from the new totals, and personal bests
	 * change only when beaten. An mF50 or mF100 of 0 means no figure for this innings; otherwise
	 * the smaller of it and the stored value is kept.
	 */
	public void updateBattingStats(int teamNum, long rowID, int mMatches,
			int mInnings, int mRuns, int mBalls, int m4s, int m6s, int mNotOuts,
			int mF50, int mF100)

	{

		// this innings' figures are the candidates for the personal bests
		int mHighest4s = m4s;
		int mHighest6s = m6s;
		int mHighestRuns = mRuns;
		int mHighestRunBalls = mBalls;
		float mAverage, mStrikeRate;
		String[] cols = { KEY_ROWID, KEY_PLAYER_NAME, KEY_TOTAL_MATCHES,
				KEY_TOTAL_INNINGS_BATTING, KEY_TOTAL_RUNS_SCORED,
				KEY_TOTAL_BALLS_PLAYED, KEY_TOTAL_4S, KEY_TOTAL_6S,
				KEY_HALF_CENTURIES, KEY_CENTURIES, KEY_FASTEST_HALF_CENTURY,
				KEY_FASTEST_CENTURY, KEY_HIGHEST_RUNS, KEY_HIGHEST_RUNS_BALLS,
				KEY_HIGHEST_4S, KEY_HIGHEST_6S, KEY_NOT_OUT, KEY_AVERAGE,
				KEY_STRIKE_RATE_BATTING, KEY_TOTAL_INNINGS_BOWLING,
				KEY_TOTAL_BALLS_BOWLED, KEY_MAIDEN_OVERS, KEY_RUNS_CONCEDED,
				KEY_TOTAL_WICKETS, KEY_HIGHEST_WICKETS, KEY_HIGHEST_WICKET_RUNS,
				KEY_WICKET_HAULS_4, KEY_WICKET_HAULS_5,
				KEY_STRIKE_RATE_BOWLING, KEY_ECONOMY, KEY_CATCHES,
				KEY_CATCH_CHANCES, KEY_RUNOUT_CHANCES, KEY_EFFICIENCY,
				KEY_RUNOUTS };

		String filter = KEY_ROWID + "=" + rowID;
		// teamNum picks the squad table through teamNames, and rowID is the player's _ID in it.
		// The row must exist, for the same reason as in updateTeamStats.
		Cursor c = ourDatabase.query(teamNames[teamNum], cols, filter, null,
				null, null, null);
		c.moveToFirst();
		ContentValues cvUpdate = new ContentValues();
		String colNames[] = { KEY_TOTAL_MATCHES, KEY_TOTAL_INNINGS_BATTING,
				KEY_TOTAL_RUNS_SCORED, KEY_AVERAGE, KEY_STRIKE_RATE_BATTING,
				KEY_TOTAL_4S, KEY_TOTAL_6S, KEY_HALF_CENTURIES, KEY_CENTURIES,
				KEY_FASTEST_HALF_CENTURY, KEY_FASTEST_CENTURY, KEY_HIGHEST_RUNS,
				KEY_HIGHEST_RUNS_BALLS, KEY_HIGHEST_4S, KEY_HIGHEST_6S,
				KEY_NOT_OUT, KEY_TOTAL_BALLS_PLAYED };

		// Add to stats

		cvUpdate.put(colNames[0],
				c.getInt(c.getColumnIndex(colNames[0])) + mMatches);

		cvUpdate.put(colNames[1],
				c.getInt(c.getColumnIndex(colNames[1])) + mInnings);

		cvUpdate.put(colNames[2],
				c.getInt(c.getColumnIndex(colNames[2])) + mRuns);

		// Balls faced are summed here and also serve as the strike-rate denominator below.
		cvUpdate.put(colNames[16],
				c.getInt(c.getColumnIndex(colNames[16])) + mBalls);

		cvUpdate.put(colNames[15],
				c.getInt(c.getColumnIndex(colNames[15])) + mNotOuts);

		// Dismissals are innings minus not-outs, and with none the average falls back to total
		// runs. For example, 120 runs in 3 innings with 1 not out gives 120 / 2 = 60, and 45 runs
		// in one unbeaten innings gives 45.
		if (c.getInt(c.getColumnIndex(colNames[1])) + mInnings
				- (c.getInt(c.getColumnIndex(colNames[15])) + mNotOuts) == 0)
			mAverage = c.getInt(c.getColumnIndex(colNames[2])) + mRuns;

		else
			mAverage = (c.getFloat(c.getColumnIndex(colNames[2])) + mRuns)
					/ (c.getFloat(c.getColumnIndex(colNames[1])) + mInnings - (c
							.getFloat(c.getColumnIndex(colNames[15])) + mNotOuts));

		cvUpdate.put(colNames[3], mAverage);

		// The strike rate is runs per ball, or 0 when no balls were faced; 60 runs off 80 balls
		// stores 0.75, which getDataSquad shows as 75.00.
		if (c.getInt(c.getColumnIndex(colNames[16])) + mBalls == 0)
			mStrikeRate = 0;

		else
			mStrikeRate = (c.getFloat(c.getColumnIndex(colNames[2])) + mRuns)
					/ (c.getFloat(c.getColumnIndex(colNames[16])) + mBalls);

		cvUpdate.put(colNames[4], mStrikeRate);

		cvUpdate.put(colNames[5],
				c.getInt(c.getColumnIndex(colNames[5])) + m4s);

		cvUpdate.put(colNames[6],
				c.getInt(c.getColumnIndex(colNames[6])) + m6s);

		// A hundred counts only toward centuries, never also as a fifty; a score of 50 to 99
		// counts as a fifty.
		if (mRuns > 99) {
			cvUpdate.put(colNames[8],
					c.getInt(c.getColumnIndex(colNames[8])) + 1);
		} else if (mRuns > 49) {
			cvUpdate.put(colNames[7],
					c.getInt(c.getColumnIndex(colNames[7])) + 1);

		}

		if (mHighest4s > c.getInt(c.getColumnIndex(colNames[13]))) {

			cvUpdate.put(colNames[13], mHighest4s);
		}
		if (mHighest6s > c.getInt(c.getColumnIndex(colNames[14]))) {

			cvUpdate.put(colNames[14], mHighest6s);
		}

		// A stored 0 means there is no fastest fifty yet, so any nonzero figure replaces it;
		// otherwise only a smaller figure does. The hundred check below works the same way.
		if ((mF50 != 0)
				&& ((c.getInt(c.getColumnIndex(colNames[9])) == 0) || (mF50 < c
						.getInt(c.getColumnIndex(colNames[9]))))) {

			cvUpdate.put(colNames[9], mF50);
		}
		if ((mF100 != 0)
				&& ((c.getInt(c.getColumnIndex(colNames[10])) == 0) || (mF100 < c
						.getInt(c.getColumnIndex(colNames[10]))))) {

			cvUpdate.put(colNames[10], mF100);
		}

		// A higher score replaces both the score and its ball count.
		if (mHighestRuns > c.getInt(c.getColumnIndex(colNames[11]))) {

			cvUpdate.put(colNames[11], mHighestRuns);
			cvUpdate.put(colNames[12], mHighestRunBalls);
		}

		// This compares against the value read before the update, so it cannot fire after the
		// branch above. A score equal to the stored best lowers the ball count when it used fewer
		// balls, or sets it when the stored count is 0.
		if ((mHighestRuns == c.getInt(c.getColumnIndex(colNames[11])))
				&& ((c.getInt(c.getColumnIndex(colNames[12])) == 0) || (mHighestRunBalls < c
						.getInt(c.getColumnIndex(colNames[12]))))) {

			cvUpdate.put(colNames[12], mHighestRunBalls);

		}

		// Only the columns put into cvUpdate are written, so the bowling and fielding columns stay
		// as they were.
		ourDatabase.update(teamNames[teamNum], cvUpdate, filter, null);
		c.close();

	}

	/**
	 * Adds one bowling and fielding performance to a player's squad row, reading and writing the
	 * row the same way as updateBattingStats. It then recomputes strike rate, economy, best
	 * figures and fielding efficiency from the new totals. It does not change matches played,
	 * which updateBattingStats counts.
	 */
	public void updateBowlingStats(int teamNum, long rowID, int mInnings,
			int mBalls, int mRuns, int mMaiden, int mWickets,
			int mCatchChances, int mCatches, int mRunOutChances, int mRunOuts) {

		float mEcon = 0, mStrikeRate, mEfficiency = 0;
		String[] cols = { KEY_ROWID, KEY_PLAYER_NAME, KEY_TOTAL_MATCHES,
				KEY_TOTAL_INNINGS_BATTING, KEY_TOTAL_RUNS_SCORED,
				KEY_TOTAL_BALLS_PLAYED, KEY_TOTAL_4S, KEY_TOTAL_6S,
				KEY_HALF_CENTURIES, KEY_CENTURIES, KEY_FASTEST_HALF_CENTURY,
				KEY_FASTEST_CENTURY, KEY_HIGHEST_RUNS, KEY_HIGHEST_RUNS_BALLS,
				KEY_HIGHEST_4S, KEY_HIGHEST_6S, KEY_NOT_OUT, KEY_AVERAGE,
				KEY_STRIKE_RATE_BATTING, KEY_TOTAL_INNINGS_BOWLING,
				KEY_TOTAL_BALLS_BOWLED, KEY_MAIDEN_OVERS, KEY_RUNS_CONCEDED,
				KEY_TOTAL_WICKETS, KEY_HIGHEST_WICKETS, KEY_HIGHEST_WICKET_RUNS,
				KEY_WICKET_HAULS_4, KEY_WICKET_HAULS_5,
				KEY_STRIKE_RATE_BOWLING, KEY_ECONOMY, KEY_CATCHES,
				KEY_CATCH_CHANCES, KEY_RUNOUT_CHANCES, KEY_EFFICIENCY,
				KEY_RUNOUTS };

		String filter = KEY_ROWID + "=" + rowID;
		// The player row must exist; with no row, the reads after moveToFirst throw.
		Cursor c = ourDatabase.query(teamNames[teamNum], cols, filter, null,
				null, null, null);
		c.moveToFirst();
		ContentValues cvUpdate = new ContentValues();
		String colNames[] = { KEY_TOTAL_INNINGS_BOWLING, KEY_TOTAL_BALLS_BOWLED,
				KEY_MAIDEN_OVERS, KEY_RUNS_CONCEDED, KEY_TOTAL_WICKETS,
				KEY_HIGHEST_WICKETS, KEY_HIGHEST_WICKET_RUNS,
				KEY_WICKET_HAULS_4, KEY_WICKET_HAULS_5,
				KEY_STRIKE_RATE_BOWLING, KEY_ECONOMY, KEY_CATCHES,
				KEY_CATCH_CHANCES, KEY_RUNOUT_CHANCES, KEY_EFFICIENCY,
				KEY_RUNOUTS };
		// Add to stats

		cvUpdate.put(colNames[0],
				c.getInt(c.getColumnIndex(colNames[0])) + mInnings);

		cvUpdate.put(colNames[1],
				c.getInt(c.getColumnIndex(colNames[1])) + mBalls);

		cvUpdate.put(colNames[2],
				c.getInt(c.getColumnIndex(colNames[2])) + mMaiden);

		cvUpdate.put(colNames[3],
				c.getInt(c.getColumnIndex(colNames[3])) + mRuns);

		cvUpdate.put(colNames[4],
				c.getInt(c.getColumnIndex(colNames[4])) + mWickets);

		// Five or more wickets count toward the five-wicket-haul column; the four-wicket-haul
		// column is never written here.
		if (mWickets > 4)
			cvUpdate.put(colNames[8],
					c.getInt(c.getColumnIndex(colNames[8])) + 1);

		// With no balls ever bowled the strike rate stays 0; with balls bowled and no wickets the
		// float division below yields Infinity, which getDataSquad then shows as "NA".
		if (c.getInt(c.getColumnIndex(colNames[1])) + mBalls == 0) {

			mStrikeRate = c.getInt(c.getColumnIndex(colNames[1]));

		} else
			mStrikeRate = (c.getFloat(c.getColumnIndex(colNames[1])) + mBalls)
					/ (c.getFloat(c.getColumnIndex(colNames[4])) + mWickets);

		cvUpdate.put(colNames[9], mStrikeRate);

		// Economy is runs per ball over the new totals; 30 runs off 24 balls stores 1.25, which
		// getDataSquad shows as 7.50 per over.
		if (c.getInt(c.getColumnIndex(colNames[1])) + mBalls == 0)
			mEcon = 0;

		else
			mEcon = (c.getFloat(c.getColumnIndex(colNames[3])) + mRuns)
					/ (c.getFloat(c.getColumnIndex(colNames[1])) + mBalls);

		cvUpdate.put(colNames[10], mEcon);

		// More wickets replace the best figures with this innings' wickets and runs, so a stored
		// 3-40 becomes 4-55 after a four-wicket innings that cost 55.
		if (mWickets > c.getInt(c.getColumnIndex(colNames[5]))) {

			cvUpdate.put(colNames[5], mWickets);
			cvUpdate.put(colNames[6], mRuns);

		}
		// With equal wickets, fewer runs improve the best figures, so 3-40 becomes 3-25. When both
		// stored values are 0, this innings' runs are recorded even with no wickets, and later
		// wicketless innings can only lower them.
		if ((mWickets == c.getInt(c.getColumnIndex(colNames[5])))
				&& (((c.getInt(c.getColumnIndex(colNames[6])) == 0) && (c
						.getInt(c.getColumnIndex(colNames[5])) == 0)) || (mRuns < c
						.getInt(c.getColumnIndex(colNames[6])))))
			cvUpdate.put(colNames[6], mRuns);

		cvUpdate.put(colNames[12],
				c.getInt(c.getColumnIndex(colNames[12])) + mCatchChances);

		cvUpdate.put(colNames[11],
				c.getInt(c.getColumnIndex(colNames[11])) + mCatches);

		cvUpdate.put(colNames[13],
				c.getInt(c.getColumnIndex(colNames[13])) + mRunOutChances);

		cvUpdate.put(colNames[15],
				c.getInt(c.getColumnIndex(colNames[15])) + mRunOuts);

		// Efficiency is catches plus run-outs over all catch and run-out chances, taken from the
		// new totals; 3 catches and 1 run-out from 5 chances stores 0.8. With no chances at all, 0
		// is written.
		if ((c.getFloat(c.getColumnIndex(colNames[12])) + mCatchChances)
				+ (c.getFloat(c.getColumnIndex(colNames[13])) + mRunOutChances) != 0) {

			mEfficiency = (c.getFloat(c.getColumnIndex(colNames[11]))
					+ mCatches + c.getFloat(c.getColumnIndex(colNames[15])) + mRunOuts)
					/ ((c.getFloat(c.getColumnIndex(colNames[12])) + mCatchChances)
							+ (c.getFloat(c.getColumnIndex(colNames[13])) + mRunOutChances));

		}
		cvUpdate.put(colNames[14], mEfficiency);

		ourDatabase.update(teamNames[teamNum], cvUpdate, filter, null);
		c.close();

	}

	/**
	 * Removes a Team_Stats row by id and leaves the squad tables as they are. AUTOINCREMENT keeps
	 * the id from being reused, so after deleting row 3 a later createEntryTeams counts seven rows
	 * and inserts teamNames2[7] under id 9.
	 */
	public void deleteEntry(long rowID) {
		ourDatabase.delete(DATABASE_TABLE_TEAMS, KEY_ROWID + "=" + rowID, null);
	}

}
