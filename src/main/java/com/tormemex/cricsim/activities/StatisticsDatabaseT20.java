/*
 * Stores and reports T20 statistics in a local SQLite database: one table of per-side match
 * results and eight identically shaped player tables, one per side, all created together by the
 * nested helper. Callers construct the object and call open() to get the writable database kept in
 * ourDatabase. They seed rows with createEntryTeams and createEntrySquad, then record each match
 * through the update methods, which read a row, combine old totals with the match figures and
 * write the row back in one update. The get methods turn rows into String grids for display,
 * scaling stored ratios into percentages or per-over figures, and close() releases the helper.
 */
package com.tormemex.cricsim.activities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Array;

/**
 * Every method except the constructor, open and close uses ourDatabase, so open must run first.
 * Side indexes 0 to 7 select a player table through teamNames, which is in alphabetical order.
 */
public class StatisticsDatabaseT20 {
	
	/**
	 * Row id column shared by all nine tables; lookups and updates build their WHERE clause from
	 * this name, an equals sign and the numeric id.
	 */
	public static final String KEY_ROWID = "_ID";

	/**
	 * Column names for the eight player tables. These strings are the stored schema, so renaming
	 * one changes which column is created and read, and an existing database keeps its old names
	 * unless DATABASE_VERSION is raised.
	 */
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
	public static final String KEY_AVERAGE = "Average";
	/**
	 * Stored as runs per ball, not per hundred balls; getDataSquad multiplies by 100 for display.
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
	 * Bowling strike rate is stored as balls per wicket.
	 */
	public static final String KEY_STRIKE_RATE_BOWLING = "Strike_Rate_Bowling";
	/**
	 * Economy is stored as runs per ball; getDataSquad multiplies by 6 to show runs per over.
	 */
	public static final String KEY_ECONOMY = "Economy";
	
	public static final String KEY_CATCHES = "Catches";
	public static final String KEY_CATCH_CHANCES = "Catche_Chances";
	public static final String KEY_RUNOUT_CHANCES = "Runout_Chances";
	/**
	 * Fraction of catch and run-out chances taken, from 0 to 1, written as a float despite the
	 * INTEGER column type and shown as a percentage.
	 */
	public static final String KEY_EFFICIENCY = "Efficiency";
	public static final String KEY_RUNOUTS = "Runouts";
	
	/**
	 * Columns of the side summary table; the plain set is kept by updateTeamStats.
	 */
	public static final String KEY_TEAM_NAME = "Team_Name";
	public static final String KEY_TEAM_PLAYED = "Team_Played";
	public static final String KEY_TEAM_WON = "Team_Won";
	public static final String KEY_TEAM_LOST = "Team_Lost";
	/**
	 * Win fraction from 0 to 1, not a percentage; getData multiplies by 100.
	 */
	public static final String KEY_TEAM_PERCENT_WIN = "Team_Percent_Win";
	public static final String KEY_TEAM_HIGHEST_RUNS = "Team_Highest_Runs";
	/**
	 * This set mirrors the five columns before it and is kept by updateTeamStatsMy; in getData's
	 * column list each sits four places after its counterpart.
	 */
	public static final String KEY_TEAM_PLAYED_MY = "Team_Played_My";
	public static final String KEY_TEAM_WON_MY = "Team_Won_My";
	public static final String KEY_TEAM_LOST_MY = "Team_Lost_My";
	public static final String KEY_TEAM_PERCENT_WIN_MY = "Team_Percent_Win_My";
	public static final String KEY_TEAM_HIGHEST_RUNS_MY = "Team_Highest_Runs_My";

	/**
	 * Table names: one summary table and eight side tables, each side table holding one row per
	 * squad player.
	 */
	private static final String DATABASE_TABLE_TEAMS = "Team_Stats";
	private static final String DATABASE_TABLE_INDIA = "India";
	private static final String DATABASE_TABLE_SOUTH_AFRICA = "South_Africa";
	private static final String DATABASE_TABLE_AUSTRALIA = "Australia";
	private static final String DATABASE_TABLE_ENGLAND = "England";
	private static final String DATABASE_TABLE_NEW_ZEALAND = "New_Zealand";
	private static final String DATABASE_TABLE_WEST_INDIES = "West_Indies";
	private static final String DATABASE_TABLE_SRI_LANKA = "Sri_Lanka";
	private static final String DATABASE_TABLE_PAKISTAN = "Pakistan";
	
	/**
	 * Raising DATABASE_VERSION makes the helper run onUpgrade, which drops every table and so
	 * erases all recorded statistics.
	 */
	private static final String DATABASE_NAME = "Statistics_Database_t20";
	private static final int DATABASE_VERSION = 1;
	
	
	
	
	
	/**
	 * ourHelper and ourDatabase stay null until open() runs; close() closes the helper, which also
	 * closes the database it handed out.
	 */
	private DbHelper ourHelper;
	private final Context ourContext;
	private SQLiteDatabase ourDatabase;
	
	/**
	 * Only stores the context; no database work happens until open().
	 */
	public StatisticsDatabaseT20(Context c)
	{
		ourContext = c;
	}
	
	/**
	 * Creating the helper and asking for a writable database runs onCreate on first use of the
	 * file, or onUpgrade when the stored version is lower. Returns this so construction and
	 * opening can be chained.
	 */
	public StatisticsDatabaseT20 open()
	{
		ourHelper = new DbHelper(ourContext);
		ourDatabase = ourHelper.getWritableDatabase();
		return this;
	}
	
	/**
	 * Any later call that uses ourDatabase needs a fresh open(). Calling this before open throws
	 * NullPointerException, because ourHelper is still null.
	 */
	public void close()
	{
		ourHelper.close();
	}
	
	/**
	 * Creates and upgrades the schema; SQLiteOpenHelper invokes onCreate or onUpgrade from
	 * getWritableDatabase in open(), once per database file and version change.
	 */
	private static class DbHelper extends SQLiteOpenHelper
	{
		
		public DbHelper(Context context) 
		{
			// A null cursor factory selects the default cursors; DATABASE_VERSION is compared with
			// the version stored in the file to decide between onCreate and onUpgrade.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
			
		}

		@Override
		public void onCreate(SQLiteDatabase db) 
		{
			// The summary table uses AUTOINCREMENT, so ids keep increasing and are not reused
			// after a delete. When createEntryTeams fills an empty table, ids 1 to 8 line up with
			// teamNames2 in order.
			db.execSQL("CREATE TABLE "+ DATABASE_TABLE_TEAMS +" ("+
					KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
					KEY_TEAM_NAME + " TEXT NOT NULL, " +
					KEY_TEAM_PLAYED + " INTEGER DEFAULT 0, " +
					KEY_TEAM_WON + " INTEGER DEFAULT 0, " +
					KEY_TEAM_LOST + " INTEGER DEFAULT 0, " +
					KEY_TEAM_PERCENT_WIN + " FLOAT DEFAULT 0.00, " +
					KEY_TEAM_HIGHEST_RUNS + " INTEGER DEFAULT 0, " +
					KEY_TEAM_PLAYED_MY + " INTEGER DEFAULT 0, " +
					KEY_TEAM_WON_MY + " INTEGER DEFAULT 0, " +
					KEY_TEAM_LOST_MY + " INTEGER DEFAULT 0, " +
					KEY_TEAM_PERCENT_WIN_MY + " FLOAT DEFAULT 0.00, " +
					KEY_TEAM_HIGHEST_RUNS_MY + " INTEGER DEFAULT 0);");
			
			
			// All eight player tables must keep exactly the same columns in the same order,
			// because getRecords joins them with UNION ALL over SELECT *, which needs matching
			// column counts. Their INTEGER PRIMARY KEY takes the next id after the largest
			// present, so a squad seeded into an empty table gets ids 1 to 20.
			db.execSQL("CREATE TABLE "+ DATABASE_TABLE_INDIA +" ("+
					KEY_ROWID + " INTEGER PRIMARY KEY, " +
					KEY_PLAYER_NAME + " TEXT NOT NULL, " +
					KEY_TOTAL_MATCHES + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_INNINGS_BATTING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_RUNS_SCORED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_PLAYED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_4S + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_6S + " INTEGER DEFAULT 0, " +
					KEY_HALF_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_HALF_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS_BALLS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_4S + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_6S + " INTEGER DEFAULT 0, " +
					KEY_NOT_OUT + " INTEGER DEFAULT 0, " +
					KEY_AVERAGE + " FLOAT DEFAULT 0.00, " +
					KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, " +
					KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, " +
					KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " +
					KEY_RUNS_CONCEDED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKET_RUNS + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_4 + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_5 + " INTEGER DEFAULT 0, " +
					KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, " +
					KEY_ECONOMY + " FLOAT DEFAULT 0.00, " +
					KEY_CATCHES + " INTEGER DEFAULT 0, " +
					KEY_CATCH_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_RUNOUT_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_EFFICIENCY + " INTEGER DEFAULT 0, " +
					KEY_RUNOUTS + " INTEGER DEFAULT 0);");

			// Same layout as the India table; any column change has to be repeated in each of
			// these eight statements.
			db.execSQL("CREATE TABLE "+ DATABASE_TABLE_AUSTRALIA +" ("+
					KEY_ROWID + " INTEGER PRIMARY KEY, " +
					KEY_PLAYER_NAME + " TEXT NOT NULL, " +
					KEY_TOTAL_MATCHES + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_INNINGS_BATTING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_RUNS_SCORED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_PLAYED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_4S + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_6S + " INTEGER DEFAULT 0, " +
					KEY_HALF_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_HALF_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS_BALLS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_4S + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_6S + " INTEGER DEFAULT 0, " +
					KEY_NOT_OUT + " INTEGER DEFAULT 0, " +
					KEY_AVERAGE + " FLOAT DEFAULT 0.00, " +
					KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, " +
					KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, " +
					KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " +
					KEY_RUNS_CONCEDED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKET_RUNS + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_4 + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_5 + " INTEGER DEFAULT 0, " +
					KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, " +
					KEY_ECONOMY + " FLOAT DEFAULT 0.00, " +
					KEY_CATCHES + " INTEGER DEFAULT 0, " +
					KEY_CATCH_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_RUNOUT_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_EFFICIENCY + " INTEGER DEFAULT 0, " +
					KEY_RUNOUTS + " INTEGER DEFAULT 0);");

			db.execSQL("CREATE TABLE "+ DATABASE_TABLE_SOUTH_AFRICA +" ("+
					KEY_ROWID + " INTEGER PRIMARY KEY, " +
					KEY_PLAYER_NAME + " TEXT NOT NULL, " +
					KEY_TOTAL_MATCHES + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_INNINGS_BATTING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_RUNS_SCORED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_PLAYED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_4S + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_6S + " INTEGER DEFAULT 0, " +
					KEY_HALF_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_HALF_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS_BALLS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_4S + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_6S + " INTEGER DEFAULT 0, " +
					KEY_NOT_OUT + " INTEGER DEFAULT 0, " +
					KEY_AVERAGE + " FLOAT DEFAULT 0.00, " +
					KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, " +
					KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, " +
					KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " +
					KEY_RUNS_CONCEDED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKET_RUNS + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_4 + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_5 + " INTEGER DEFAULT 0, " +
					KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, " +
					KEY_ECONOMY + " FLOAT DEFAULT 0.00, " +
					KEY_CATCHES + " INTEGER DEFAULT 0, " +
					KEY_CATCH_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_RUNOUT_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_EFFICIENCY + " INTEGER DEFAULT 0, " +
					KEY_RUNOUTS + " INTEGER DEFAULT 0);");

			db.execSQL("CREATE TABLE "+ DATABASE_TABLE_ENGLAND +" ("+
					KEY_ROWID + " INTEGER PRIMARY KEY, " +
					KEY_PLAYER_NAME + " TEXT NOT NULL, " +
					KEY_TOTAL_MATCHES + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_INNINGS_BATTING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_RUNS_SCORED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_PLAYED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_4S + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_6S + " INTEGER DEFAULT 0, " +
					KEY_HALF_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_HALF_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS_BALLS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_4S + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_6S + " INTEGER DEFAULT 0, " +
					KEY_NOT_OUT + " INTEGER DEFAULT 0, " +
					KEY_AVERAGE + " FLOAT DEFAULT 0.00, " +
					KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, " +
					KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, " +
					KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " +
					KEY_RUNS_CONCEDED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKET_RUNS + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_4 + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_5 + " INTEGER DEFAULT 0, " +
					KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, " +
					KEY_ECONOMY + " FLOAT DEFAULT 0.00, " +
					KEY_CATCHES + " INTEGER DEFAULT 0, " +
					KEY_CATCH_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_RUNOUT_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_EFFICIENCY + " INTEGER DEFAULT 0, " +
					KEY_RUNOUTS + " INTEGER DEFAULT 0);");

			db.execSQL("CREATE TABLE "+ DATABASE_TABLE_NEW_ZEALAND +" ("+
					KEY_ROWID + " INTEGER PRIMARY KEY, " +
					KEY_PLAYER_NAME + " TEXT NOT NULL, " +
					KEY_TOTAL_MATCHES + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_INNINGS_BATTING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_RUNS_SCORED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_PLAYED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_4S + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_6S + " INTEGER DEFAULT 0, " +
					KEY_HALF_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_HALF_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS_BALLS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_4S + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_6S + " INTEGER DEFAULT 0, " +
					KEY_NOT_OUT + " INTEGER DEFAULT 0, " +
					KEY_AVERAGE + " FLOAT DEFAULT 0.00, " +
					KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, " +
					KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, " +
					KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " +
					KEY_RUNS_CONCEDED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKET_RUNS + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_4 + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_5 + " INTEGER DEFAULT 0, " +
					KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, " +
					KEY_ECONOMY + " FLOAT DEFAULT 0.00, " +
					KEY_CATCHES + " INTEGER DEFAULT 0, " +
					KEY_CATCH_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_RUNOUT_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_EFFICIENCY + " INTEGER DEFAULT 0, " +
					KEY_RUNOUTS + " INTEGER DEFAULT 0);");

			db.execSQL("CREATE TABLE "+ DATABASE_TABLE_WEST_INDIES +" ("+
					KEY_ROWID + " INTEGER PRIMARY KEY, " +
					KEY_PLAYER_NAME + " TEXT NOT NULL, " +
					KEY_TOTAL_MATCHES + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_INNINGS_BATTING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_RUNS_SCORED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_PLAYED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_4S + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_6S + " INTEGER DEFAULT 0, " +
					KEY_HALF_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_HALF_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS_BALLS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_4S + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_6S + " INTEGER DEFAULT 0, " +
					KEY_NOT_OUT + " INTEGER DEFAULT 0, " +
					KEY_AVERAGE + " FLOAT DEFAULT 0.00, " +
					KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, " +
					KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, " +
					KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " +
					KEY_RUNS_CONCEDED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKET_RUNS + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_4 + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_5 + " INTEGER DEFAULT 0, " +
					KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, " +
					KEY_ECONOMY + " FLOAT DEFAULT 0.00, " +
					KEY_CATCHES + " INTEGER DEFAULT 0, " +
					KEY_CATCH_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_RUNOUT_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_EFFICIENCY + " INTEGER DEFAULT 0, " +
					KEY_RUNOUTS + " INTEGER DEFAULT 0);");

			db.execSQL("CREATE TABLE "+ DATABASE_TABLE_SRI_LANKA +" ("+
					KEY_ROWID + " INTEGER PRIMARY KEY, " +
					KEY_PLAYER_NAME + " TEXT NOT NULL, " +
					KEY_TOTAL_MATCHES + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_INNINGS_BATTING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_RUNS_SCORED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_PLAYED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_4S + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_6S + " INTEGER DEFAULT 0, " +
					KEY_HALF_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_HALF_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS_BALLS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_4S + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_6S + " INTEGER DEFAULT 0, " +
					KEY_NOT_OUT + " INTEGER DEFAULT 0, " +
					KEY_AVERAGE + " FLOAT DEFAULT 0.00, " +
					KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, " +
					KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, " +
					KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " +
					KEY_RUNS_CONCEDED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKET_RUNS + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_4 + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_5 + " INTEGER DEFAULT 0, " +
					KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, " +
					KEY_ECONOMY + " FLOAT DEFAULT 0.00, " +
					KEY_CATCHES + " INTEGER DEFAULT 0, " +
					KEY_CATCH_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_RUNOUT_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_EFFICIENCY + " INTEGER DEFAULT 0, " +
					KEY_RUNOUTS + " INTEGER DEFAULT 0);");

			db.execSQL("CREATE TABLE "+ DATABASE_TABLE_PAKISTAN +" ("+
					KEY_ROWID + " INTEGER PRIMARY KEY, " +
					KEY_PLAYER_NAME + " TEXT NOT NULL, " +
					KEY_TOTAL_MATCHES + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_INNINGS_BATTING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_RUNS_SCORED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_PLAYED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_4S + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_6S + " INTEGER DEFAULT 0, " +
					KEY_HALF_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_CENTURIES + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_HALF_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_FASTEST_CENTURY + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_RUNS_BALLS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_4S + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_6S + " INTEGER DEFAULT 0, " +
					KEY_NOT_OUT + " INTEGER DEFAULT 0, " +
					KEY_AVERAGE + " FLOAT DEFAULT 0.00, " +
					KEY_STRIKE_RATE_BATTING + " FLOAT DEFAULT 0.00, " +
					KEY_TOTAL_INNINGS_BOWLING + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_BALLS_BOWLED + " INTEGER DEFAULT 0, " +
					KEY_MAIDEN_OVERS + " INTEGER DEFAULT 0, " +
					KEY_RUNS_CONCEDED + " INTEGER DEFAULT 0, " +
					KEY_TOTAL_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKETS + " INTEGER DEFAULT 0, " +
					KEY_HIGHEST_WICKET_RUNS + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_4 + " INTEGER DEFAULT 0, " +
					KEY_WICKET_HAULS_5 + " INTEGER DEFAULT 0, " +
					KEY_STRIKE_RATE_BOWLING + " FLOAT DEFAULT 0.00, " +
					KEY_ECONOMY + " FLOAT DEFAULT 0.00, " +
					KEY_CATCHES + " INTEGER DEFAULT 0, " +
					KEY_CATCH_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_RUNOUT_CHANCES + " INTEGER DEFAULT 0, " +
					KEY_EFFICIENCY + " INTEGER DEFAULT 0, " +
					KEY_RUNOUTS + " INTEGER DEFAULT 0);");
			
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
		{
			
			// Drops every table, the summary table included, before recreating them; IF EXISTS
			// keeps a missing table from failing the upgrade.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_TEAMS);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_INDIA);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_AUSTRALIA);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_SOUTH_AFRICA);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_ENGLAND);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_NEW_ZEALAND);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_SRI_LANKA);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_WEST_INDIES);
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_PAKISTAN);
			
			// Recreating through onCreate leaves empty tables, so createEntryTeams and
			// createEntrySquad must run again to seed rows.
			onCreate(db);
			
		}
		
	}
	
	
	/**
	 * Table names indexed by side number 0 to 7. This order must match the switch in
	 * createEntrySquad and teamNames2, since one index picks both the roster and the table.
	 */
	String[] teamNames = {DATABASE_TABLE_AUSTRALIA, DATABASE_TABLE_ENGLAND, DATABASE_TABLE_INDIA, DATABASE_TABLE_NEW_ZEALAND, DATABASE_TABLE_PAKISTAN,
			DATABASE_TABLE_SOUTH_AFRICA, DATABASE_TABLE_SRI_LANKA, DATABASE_TABLE_WEST_INDIES};
	/**
	 * Display names that createEntryTeams inserts into the summary table, in the same order as
	 * teamNames, so side index i lands in row id i + 1 when the table starts empty.
	 */
	String[] teamNames2 = {"AUSTRALIA", "ENGLAND", "INDIA", "NEW ZEALAND", "PAKISTAN",
			"SOUTH AFRICA", "SRI LANKA", "WEST INDIES"};
	
	
	// QUERIES
	
	public void createEntryTeams()
	{
		
		String[] recordColumns = {KEY_ROWID};
		ContentValues cv = new ContentValues();
		// Only the row count is used. The loop starts at the number of rows already present, so a
		// table that already has 8 rows receives nothing and repeat calls add no duplicates. The
		// same ContentValues is reused, and each put overwrites the previous team name.
		Cursor c = ourDatabase.query(DATABASE_TABLE_TEAMS, recordColumns, null, null, null, null, null);
		
		
		for(int i = c.getCount(); i < 8; i++)
		{
				
			cv.put(KEY_TEAM_NAME, teamNames2[i]);
			ourDatabase.insert(DATABASE_TABLE_TEAMS, null, cv);
		}
		c.close();
		
	}
	
	/**
	 * Seeds the table for side teamIndex with up to 20 player rows, starting after the rows
	 * already present, so nothing is added once 20 exist. teamIndex must be 0 to 7; any other
	 * value leaves mSelectedTeam unfilled and teamNames throws ArrayIndexOutOfBoundsException.
	 */
	public void createEntrySquad(int teamIndex)
	{		
		
		TeamInfo mSelectedTeam = new TeamInfo();
		// The case order matches teamNames, so the roster built for index i is written into the
		// table for index i; fullTeamInfo is read after this call.
		switch(teamIndex)
		{
			case 0: mSelectedTeam.Australia(1, new int[20]); break;
			case 1: mSelectedTeam.England(1, new int[20]); break;
			case 2: mSelectedTeam.India(1, new int[20]); break;
			case 3: mSelectedTeam.New_Zealand(1, new int[20]); break;
			case 4: mSelectedTeam.Pakistan(1, new int[20]); break;
			case 5: mSelectedTeam.South_Africa(1, new int[20]); break;
			case 6: mSelectedTeam.Sri_Lanka(1, new int[20]); break;
			case 7: mSelectedTeam.West_Indies(1, new int[20]); break;
		}

		
		
		String[] recordColumns = {KEY_ROWID};
		ContentValues cv = new ContentValues();
		Cursor c = ourDatabase.query(teamNames[teamIndex], recordColumns, null, null, null, null, null);

		// Column 0 of roster row i becomes the player name, and every other column takes its zero
		// default. Because rows are appended from the current count, roster row i lands at row id
		// i + 1 in an empty table.
		for(int i = c.getCount(); i < 20; i++)
		{
			cv.put(KEY_PLAYER_NAME, mSelectedTeam.fullTeamInfo[i][0]);
			long l = ourDatabase.insert(teamNames[teamIndex], null, cv) - 1;
		}
		c.close();
		
	}
	
	/**
	 * Builds a top-five leaderboard of name and value pairs. columnID 0 ranks sides by highest
	 * total; 1 to 8 rank players across all eight tables by the recordColumns entry at that index;
	 * 9 and 10 rank batting average and bowling strike rate among players with enough innings.
	 * Rows beyond the available results stay null, so callers always get five rows even when fewer
	 * qualify.
	 */
	public String[][] getRecords(int columnID)
	{
		
		String sort = "";
		String alter = "";
		int i = 0;
		// Five rows of two strings: the name, then the formatted value.
		int[] dimensions = {5, 2};
		String[][] data = (String[][]) Array.newInstance(String.class, dimensions);
		
		// Indexes 1 to 10 double as columnID values, and 11 to 14 hold the tie-break and
		// qualifying columns, so reordering this list changes what every columnID means.
		String [] recordColumns = {KEY_PLAYER_NAME,
									KEY_TOTAL_RUNS_SCORED,
									KEY_TOTAL_WICKETS,
									KEY_HIGHEST_RUNS,
									KEY_HIGHEST_WICKETS,
									KEY_HALF_CENTURIES,
									KEY_CENTURIES,
									KEY_FASTEST_HALF_CENTURY,
									KEY_FASTEST_CENTURY,
									KEY_AVERAGE,
									KEY_STRIKE_RATE_BOWLING,
									KEY_HIGHEST_RUNS_BALLS,
									KEY_HIGHEST_WICKET_RUNS,
									KEY_TOTAL_INNINGS_BATTING,
									KEY_TOTAL_INNINGS_BOWLING};
		
		// sort orders the main column and alter adds a tie-break. Counts and bests sort
		// descending. Fastest fifty and hundred (7, 8) sort ascending because fewer balls is
		// better, and so does bowling strike rate (10) because fewer balls per wicket is better.
		// Ties prefer fewer batting innings for runs and milestones, fewer balls for a highest
		// score, fewer runs for best bowling, and more innings for average and strike rate. For
		// example, of two players on 300 runs, the one with 8 innings is listed above the one with
		// 11.
		switch(columnID)
		{
		case 0:	sort = " DESC";break;			
		case 1:	sort = " DESC";alter = ","+recordColumns[13]+" ASC";break;			
		case 2:	sort = " DESC";alter = ","+recordColumns[14]+" ASC";break;			
		case 3:	sort = " DESC";alter = ","+recordColumns[11]+" ASC";break;
		case 4:	sort = " DESC";alter = ","+recordColumns[12]+" ASC";break;
		case 5:	sort = " DESC";alter = ","+recordColumns[13]+" ASC";break;
		case 6:	sort = " DESC";alter = ","+recordColumns[13]+" ASC";break;			
		case 7:	sort = " ASC";alter = ","+recordColumns[13]+" ASC";break;			
		case 8:	sort = " ASC";alter = ","+recordColumns[13]+" ASC";break;
		case 9:	sort = " DESC";alter = ","+recordColumns[13]+" DESC";break;
		case 10:	sort = " ASC";alter = ","+recordColumns[14]+" DESC";break;
		}
			
		if(columnID == 0)
		{
			String[] recordColumnTeam = {KEY_TEAM_NAME,KEY_TEAM_HIGHEST_RUNS};
			// Sides whose highest total is still 0 have no recorded innings, so they are left out.
			Cursor c = ourDatabase.query(DATABASE_TABLE_TEAMS, recordColumnTeam, recordColumnTeam[1]+"!=0", null, null, null, recordColumnTeam[1]+sort);
			// On an empty cursor moveToFirst leaves it after the last row, so the loop runs zero
			// times and all five rows stay null.
			c.moveToFirst();
			
			while(!c.isAfterLast())
			{
				
					data[i][0] = c.getString(c.getColumnIndex(recordColumnTeam[0]));
					data[i][1] = c.getString(c.getColumnIndex(recordColumnTeam[1]));
					// Pre-increment stops the loop right after the fifth row is written, so data
					// is never indexed past row 4.
					if(++i==5){
						break;}
				c.moveToNext();
			}
				
			c.close();
			return data;
			
		}
			
			
		else if(columnID < 9)
		{
			// Merges every player table into one result. The != 0 filter drops players with
			// nothing recorded for this statistic, which for fastest fifty and hundred also keeps
			// the 0 meaning not reached from ranking as fastest.
			Cursor c = ourDatabase.rawQuery("SELECT * FROM (SELECT * " +
										" FROM "+ teamNames[0] +
										" UNION ALL SELECT * " +
										" FROM "+ teamNames[1] +
										" UNION ALL SELECT * " +
										" FROM "+ teamNames[2] +
										" UNION ALL SELECT * " +
										" FROM "+ teamNames[3] +
										" UNION ALL SELECT * " +
										" FROM "+ teamNames[4] +
										" UNION ALL SELECT * " +
										" FROM "+ teamNames[5] +
										" UNION ALL SELECT * " +
										" FROM "+ teamNames[6] +
										" UNION ALL SELECT * " +
										" FROM "+ teamNames[7] + 
										" ) WHERE " + recordColumns[columnID] +"!=0"+
										" ORDER BY " + recordColumns[columnID] + sort + alter, null);
			c.moveToFirst();
			
			while(!c.isAfterLast())
			{
				data[i][0] = c.getString(c.getColumnIndex(recordColumns[0]));
				data[i][1] = c.getString(c.getColumnIndex(recordColumns[columnID]));
				// A highest score gains its balls in brackets, and best bowling gains its runs
				// after a dash; for example 87 off 52 balls becomes 87(52), and 5 wickets for 23
				// becomes 5-23.
				if(columnID==3){
					data[i][1] = data[i][1]+"("+c.getString(c.getColumnIndex(recordColumns[11]))+")";}
				else if(columnID==4){
					data[i][1] = data[i][1]+"-"+c.getString(c.getColumnIndex(recordColumns[12]));}
				if(++i==5){
					break;}
				c.moveToNext();
			}
				
			c.close();
			return data;
		}
		else
		{
			// averages need more than 9 batting innings, strike rates more than 9 bowling innings
			int temp;
			// temp picks the qualifying column: batting innings (index 13) for the average and
			// bowling innings (index 14) for the strike rate, so only players with 10 or more such
			// innings appear.
			if(columnID==9){temp = 13;}else{temp=14;}
			Cursor c = ourDatabase.rawQuery("SELECT * FROM (SELECT * " +
					" FROM "+ teamNames[0] +
					" UNION ALL SELECT * " +
					" FROM "+ teamNames[1] +
					" UNION ALL SELECT * " +
					" FROM "+ teamNames[2] +
					" UNION ALL SELECT * " +
					" FROM "+ teamNames[3] +
					" UNION ALL SELECT * " +
					" FROM "+ teamNames[4] +
					" UNION ALL SELECT * " +
					" FROM "+ teamNames[5] +
					" UNION ALL SELECT * " +
					" FROM "+ teamNames[6] +
					" UNION ALL SELECT * " +
					" FROM "+ teamNames[7] + 
					" ) WHERE " + recordColumns[columnID] +"!=0 "+
					" AND "+recordColumns[temp]+">9" +
					" ORDER BY " + recordColumns[columnID] + sort + alter, null);
			c.moveToFirst();

			while(!c.isAfterLast())
			{
				data[i][0] = c.getString(c.getColumnIndex(recordColumns[0]));
				// Averages and strike rates are stored as floats and formatted to two decimals; a
				// bowling strike rate of 18.5 balls per wicket shows as 18.50.
				data[i][1] = String.format("%.2f", c.getFloat(c.getColumnIndex(recordColumns[columnID])));
				if(++i==5){
					break;}
				c.moveToNext();
			}
				
			c.close();
			return data;
			
		}
		
	}
	
		/**
		 * Returns one row per side with name, played, won, lost and win percentage. toggleAscDesc
		 * 1 sorts ascending, and any other value sorts descending. columnID indexes the columns
		 * list for sorting, and 10 is mapped to index 1 so the list sorts by team name.
		 */
		public String[][] getData(int columnID, int toggleAscDesc)
		{
		String sort;
		int columnIDTemp, player, i = 0;
		// columns above 5 are the user's own team stats, four columns further on
		if(toggleAscDesc==1){sort = " ASC";}else{sort=" DESC";} if(columnID > 5){player = 4;}else{player = 0;}
		if(columnID==10){columnIDTemp=1;}else{columnIDTemp=columnID;}
			
		String [] columns = {KEY_ROWID,
							KEY_TEAM_NAME,
							KEY_TEAM_PLAYED,
							KEY_TEAM_WON,
							KEY_TEAM_LOST,
							KEY_TEAM_PERCENT_WIN,
							KEY_TEAM_PLAYED_MY,
							KEY_TEAM_WON_MY,
							KEY_TEAM_LOST_MY,
							KEY_TEAM_PERCENT_WIN_MY};
			
		// The grid holds 8 rows, one for each row createEntryTeams inserts.
		int[] dimensions = {8, 5}; 
		String[][] data = (String[][]) Array.newInstance(String.class, dimensions);
			
			Cursor c = ourDatabase.query(DATABASE_TABLE_TEAMS, columns, null, null, null, null, columns[columnIDTemp]+sort);
			c.moveToFirst();

			while(!c.isAfterLast())
			{
				data[i][0] = c.getString(1);
				// With player 0 the reads use cursor columns 2 to 5; with player 4 they use 6 to
				// 9. For example, columnID 7 sorts by Team_Won_My and shows the My figures.
				data[i][1] = c.getString(2+player);
				data[i][2] = c.getString(3+player);
				data[i][3] = c.getString(4+player);
				// The stored win fraction is scaled to a percentage: 0.5 becomes 50.00.
				data[i][4] = String.format("%.2f",  c.getFloat(5+player) * 100);
				i++;
				c.moveToNext();
			}
				
			c.close();
			return data;	
		}

		/**
		 * Returns the whole squad of side teamIndex as a 20 by 32 grid of display strings, one row
		 * per player, sorted by statSquadColumns[columnID]. toggleAscDesc 1 sorts ascending and
		 * any other value descending; alter always runs the other way and is used only as a
		 * tie-break.
		 */
		public String[][] getDataSquad(int teamIndex, int columnID, int toggleAscDesc)
		{
			String sort, alter;
			if(toggleAscDesc==1){sort = " ASC";alter = " DESC";}else{sort=" DESC";alter = " ASC";} 
	
			int i = 0;
			
			String [] statSquadColumns = {KEY_ROWID,
					KEY_PLAYER_NAME,
					KEY_TOTAL_MATCHES,
					KEY_TOTAL_INNINGS_BATTING,
					KEY_TOTAL_RUNS_SCORED,
					KEY_TOTAL_BALLS_PLAYED,
					KEY_TOTAL_4S,
					KEY_TOTAL_6S,
					KEY_HALF_CENTURIES,
					KEY_CENTURIES,
					KEY_FASTEST_HALF_CENTURY,
					KEY_FASTEST_CENTURY,
					KEY_HIGHEST_RUNS,
					KEY_HIGHEST_RUNS_BALLS,
					KEY_HIGHEST_4S,
					KEY_HIGHEST_6S,
					KEY_NOT_OUT,
					KEY_AVERAGE,
					KEY_STRIKE_RATE_BATTING,
					KEY_TOTAL_INNINGS_BOWLING,
					KEY_TOTAL_BALLS_BOWLED,
					KEY_MAIDEN_OVERS,
					KEY_RUNS_CONCEDED,
					KEY_TOTAL_WICKETS,
					KEY_HIGHEST_WICKETS,
					KEY_HIGHEST_WICKET_RUNS,
					KEY_WICKET_HAULS_4,
					KEY_WICKET_HAULS_5,
					KEY_STRIKE_RATE_BOWLING,
					KEY_ECONOMY,
					KEY_CATCHES,
					KEY_CATCH_CHANCES,
					KEY_RUNOUT_CHANCES,
					KEY_EFFICIENCY,
					KEY_RUNOUTS};
				
			// 20 rows match the squad size createEntrySquad seeds; fields 0 to 30 are filled and
			// field 31 stays null.
			int[] dimensions = {20, 32}; 
			String[][] data = (String[][]) Array.newInstance(String.class, dimensions);
				
			Cursor c;
			// For a highest score (12) ties break on balls faced, and for best bowling (24) on
			// runs conceded, in the opposite direction. A descending list therefore puts 80 off 45
			// above 80 off 60, and 4 for 20 above 4 for 30.
			if(columnID == 12)
			{
				c = ourDatabase.query(teamNames[teamIndex], statSquadColumns, null, null, null, null, statSquadColumns[columnID]+sort+","+statSquadColumns[13]+alter);
			}
			else if(columnID == 24)
			{
				c = ourDatabase.query(teamNames[teamIndex], statSquadColumns, null, null, null, null, statSquadColumns[columnID]+sort+","+statSquadColumns[25]+alter);
			}
			else
			{
				c = ourDatabase.query(teamNames[teamIndex], statSquadColumns, null, null, null, null, statSquadColumns[columnID]+sort);
			}
			
			c.moveToFirst();
				
			while(!c.isAfterLast())
			{
					
				// Fields are read by column name, so the output order is fixed here, not by
				// statSquadColumns; field 15 repeats the match count.
				data[i][0] = c.getString(c.getColumnIndex(KEY_TOTAL_MATCHES));
				data[i][1] = c.getString(c.getColumnIndex(KEY_TOTAL_INNINGS_BATTING));
				data[i][2] = c.getString(c.getColumnIndex(KEY_TOTAL_RUNS_SCORED));
				data[i][3] = String.format("%.2f", c.getFloat(c.getColumnIndex(KEY_AVERAGE)));
				// Batting strike rate is stored as runs per ball, so 30 runs from 20 balls stores
				// 1.5 and shows as 150.00.
				data[i][4] = String.format("%.2f", c.getFloat(c.getColumnIndex(KEY_STRIKE_RATE_BATTING))*100);
				data[i][5] = c.getString(c.getColumnIndex(KEY_TOTAL_4S));
				data[i][6] = c.getString(c.getColumnIndex(KEY_TOTAL_6S));
				data[i][7] = c.getString(c.getColumnIndex(KEY_HALF_CENTURIES));
				data[i][8] = c.getString(c.getColumnIndex(KEY_CENTURIES));
				data[i][9] = c.getString(c.getColumnIndex(KEY_NOT_OUT));
				data[i][10] = c.getString(c.getColumnIndex(KEY_HIGHEST_4S));
				data[i][11] = c.getString(c.getColumnIndex(KEY_HIGHEST_6S));
				data[i][12] = c.getString(c.getColumnIndex(KEY_FASTEST_HALF_CENTURY));
				data[i][13] = c.getString(c.getColumnIndex(KEY_FASTEST_CENTURY));
				data[i][14] = c.getString(c.getColumnIndex(KEY_HIGHEST_RUNS))+"("+c.getString(c.getColumnIndex(KEY_HIGHEST_RUNS_BALLS))+")";
				data[i][15] = c.getString(c.getColumnIndex(KEY_TOTAL_MATCHES));
				data[i][16] = c.getString(c.getColumnIndex(KEY_TOTAL_INNINGS_BOWLING));
				data[i][17] = c.getString(c.getColumnIndex(KEY_TOTAL_BALLS_BOWLED));
				data[i][18] = c.getString(c.getColumnIndex(KEY_RUNS_CONCEDED));
				data[i][19] = c.getString(c.getColumnIndex(KEY_TOTAL_WICKETS));
				data[i][20] = c.getString(c.getColumnIndex(KEY_MAIDEN_OVERS));
				data[i][21] = String.format("%.2f", c.getFloat(c.getColumnIndex(KEY_STRIKE_RATE_BOWLING)));
				// A bowler with balls bowled but no wickets has a stored strike rate of float
				// Infinity, which String.format prints as Infinity; NA is shown instead.
				if(data[i][21].equals("Infinity")){data[i][21] = "NA";}
				// Economy is stored per ball and multiplied by 6 for runs per over: 24 runs from
				// 18 balls stores 1.333 and shows as 8.00.
				data[i][22] = String.format("%.2f", c.getFloat(c.getColumnIndex(KEY_ECONOMY))*6);
				data[i][23] = c.getString(c.getColumnIndex(KEY_WICKET_HAULS_5));
				data[i][24] = c.getString(c.getColumnIndex(KEY_HIGHEST_WICKETS))+"-"+c.getString(c.getColumnIndex(KEY_HIGHEST_WICKET_RUNS));
				data[i][25] = c.getString(c.getColumnIndex(KEY_CATCH_CHANCES));
				data[i][26] = c.getString(c.getColumnIndex(KEY_CATCHES));
				data[i][27] = c.getString(c.getColumnIndex(KEY_RUNOUT_CHANCES));
				data[i][28] = c.getString(c.getColumnIndex(KEY_RUNOUTS));
				// A stored efficiency of 0.8 shows as 80.00%.
				data[i][29] = String.format("%.2f", c.getFloat(c.getColumnIndex(KEY_EFFICIENCY))*100)+"%";
				data[i][30] = c.getString(c.getColumnIndex(KEY_PLAYER_NAME));
				
					
				
					
				i++;
				c.moveToNext();
				
				
			}
				
			c.close();
			return data;	
			
		}

		
		/**
		 * Reports whether the table for side teamIndex has a row with this id. It returns false
		 * only when the cursor is non-null and empty; every other outcome counts as present.
		 */
		public boolean isRowIdSquad(long rowID, int teamIndex)
		{
			String[] statSquadColumns = {KEY_ROWID,
					KEY_PLAYER_NAME,
					KEY_TOTAL_MATCHES,
					KEY_TOTAL_INNINGS_BATTING,
					KEY_TOTAL_RUNS_SCORED,
					KEY_TOTAL_BALLS_PLAYED,
					KEY_TOTAL_4S,
					KEY_TOTAL_6S,
					KEY_HALF_CENTURIES,
					KEY_CENTURIES,
					KEY_FASTEST_HALF_CENTURY,
					KEY_FASTEST_CENTURY,
					KEY_HIGHEST_RUNS,
					KEY_HIGHEST_RUNS_BALLS,
					KEY_HIGHEST_4S,
					KEY_HIGHEST_6S,
					KEY_NOT_OUT,
					KEY_AVERAGE,
					KEY_STRIKE_RATE_BATTING,
					KEY_TOTAL_INNINGS_BOWLING,
					KEY_TOTAL_BALLS_BOWLED,
					KEY_MAIDEN_OVERS,
					KEY_RUNS_CONCEDED,
					KEY_TOTAL_WICKETS,
					KEY_HIGHEST_WICKETS,
					KEY_HIGHEST_WICKET_RUNS,
					KEY_WICKET_HAULS_4,
					KEY_WICKET_HAULS_5,
					KEY_STRIKE_RATE_BOWLING,
					KEY_ECONOMY,
					KEY_CATCHES,
					KEY_CATCH_CHANCES,
					KEY_RUNOUT_CHANCES,
					KEY_EFFICIENCY,
					KEY_RUNOUTS};
		
			Cursor c = ourDatabase.query(teamNames[teamIndex], statSquadColumns, KEY_ROWID+"="+rowID, null, null, null, null);
			
			if(c != null && c.getCount() == 0)
			{
				c.close();
				return false;
			}
			
			if(c != null){c.close();}
			return true;			
		}
				
		
		
		/**
		 * Same check against the summary table: false only for a non-null, empty cursor, true
		 * otherwise.
		 */
		public boolean isRowId(long rowID)
		{
			String[] columns = {KEY_ROWID,
								KEY_TEAM_NAME,
								KEY_TEAM_PLAYED,
								KEY_TEAM_WON,
								KEY_TEAM_LOST,
								KEY_TEAM_PERCENT_WIN};
			
			Cursor c = ourDatabase.query(DATABASE_TABLE_TEAMS, columns, KEY_ROWID+"="+rowID, null, null, null, null);
			
			if(c != null && c.getCount() == 0)
			{
				c.close();
				return false;
			}
			else
			{
				if(c != null){c.close();}
				return true;
			}
					
		}
		
		
		
		/**
		 * Records one completed match for the side in row rowID: won == 1 counts as a win, 0 as
		 * a loss, and 2 (a draw) as neither. runs replaces the stored highest total only when it is
		 * larger. The row must exist, because the cursor is read without checking.
		 */
		public void updateTeamStats(int rowID, int won, int runs)
		{
			String[] columns = {KEY_ROWID,
					KEY_TEAM_NAME,
					KEY_TEAM_PLAYED,
					KEY_TEAM_WON,
					KEY_TEAM_LOST,
					KEY_TEAM_PERCENT_WIN,
					KEY_TEAM_HIGHEST_RUNS};
			
			Float percentWins;
			Cursor c = ourDatabase.query(DATABASE_TABLE_TEAMS, columns, KEY_ROWID+"="+rowID, null, null, null, null);
			// Every figure below is read from the row as it was before this match, so the + 1
			// terms add the current match; the row is read once and written once.
			c.moveToFirst();
			
			ContentValues cvUpdate = new ContentValues();
			
			cvUpdate.put(KEY_TEAM_PLAYED, c.getInt(c.getColumnIndex(KEY_TEAM_PLAYED))+1);
			if(won == 1)
			{
				cvUpdate.put(KEY_TEAM_WON, c.getInt(c.getColumnIndex(KEY_TEAM_WON))+1);
				// After a win both counts grow by one: 3 wins in 5 matches becomes 4 / 6 = 0.667.
				percentWins = (c.getFloat(c.getColumnIndex(KEY_TEAM_WON))+1) / (c.getFloat(c.getColumnIndex(KEY_TEAM_PLAYED))+ 1);
			}
			else
			{
				if(won == 0)
					cvUpdate.put(KEY_TEAM_LOST, c.getInt(c.getColumnIndex(KEY_TEAM_LOST))+1);
				// After a loss or a draw, wins stay the same and only the match count grows. For
				// example, 3 / (5 + 1) = 0.5.
				percentWins = c.getFloat(c.getColumnIndex(KEY_TEAM_WON)) / (c.getFloat(c.getColumnIndex(KEY_TEAM_PLAYED)) + 1);
			}
			cvUpdate.put(KEY_TEAM_PERCENT_WIN, percentWins);
			// runs replaces the stored best only when strictly larger, so an equal total leaves it
			// unchanged.
			if(runs > c.getInt(c.getColumnIndex(KEY_TEAM_HIGHEST_RUNS)))
			{
				cvUpdate.put(KEY_TEAM_HIGHEST_RUNS, runs);
			}
			// Only the columns put into cvUpdate change; the lost count is not written after a win
			// or draw, and the highest total is not written unless beaten.
			ourDatabase.update(DATABASE_TABLE_TEAMS, cvUpdate, KEY_ROWID+"="+rowID, null);
			c.close();
			
		}
		
		/**
		 * Same bookkeeping as updateTeamStats, applied to the My columns of the same row. won 1 is
		 * a win, 0 a loss, and any other value counts the match with no result; runs replaces the
		 * stored best only when larger. The row must exist, since the cursor is read without
		 * checking.
		 */
		public void updateTeamStatsMy(int rowID, int won, int runs)
		{
			String[] columns = {KEY_ROWID,
					KEY_TEAM_NAME,
					KEY_TEAM_PLAYED_MY,
					KEY_TEAM_WON_MY,
					KEY_TEAM_LOST_MY,
					KEY_TEAM_PERCENT_WIN_MY,
					KEY_TEAM_HIGHEST_RUNS_MY};
			
			Float percentWins;
			Cursor c = ourDatabase.query(DATABASE_TABLE_TEAMS, columns, KEY_ROWID+"="+rowID, null, null, null, null);
			c.moveToFirst();
			
			ContentValues cvUpdate = new ContentValues();
			
			cvUpdate.put(KEY_TEAM_PLAYED_MY, c.getInt(c.getColumnIndex(KEY_TEAM_PLAYED_MY))+1);
			if(won == 1)
			{
				cvUpdate.put(KEY_TEAM_WON_MY, c.getInt(c.getColumnIndex(KEY_TEAM_WON_MY))+1);
				percentWins = (c.getFloat(c.getColumnIndex(KEY_TEAM_WON_MY))+1) / (c.getFloat(c.getColumnIndex(KEY_TEAM_PLAYED_MY))+ 1);
			}
			else
			{
				if(won == 0)
					cvUpdate.put(KEY_TEAM_LOST_MY, c.getInt(c.getColumnIndex(KEY_TEAM_LOST_MY))+1);
				// A match with no result adds only to played, so 2 wins in 4 matches followed by a
				// draw gives 2 / 5 = 0.4.
				percentWins = c.getFloat(c.getColumnIndex(KEY_TEAM_WON_MY)) / (c.getFloat(c.getColumnIndex(KEY_TEAM_PLAYED_MY)) + 1);
			}
			cvUpdate.put(KEY_TEAM_PERCENT_WIN_MY, percentWins);
			if(runs > c.getInt(c.getColumnIndex(KEY_TEAM_HIGHEST_RUNS_MY)))
			{
				cvUpdate.put(KEY_TEAM_HIGHEST_RUNS_MY, runs);
			}
			ourDatabase.update(DATABASE_TABLE_TEAMS, cvUpdate, KEY_ROWID+"="+rowID, null);
			c.close();
			
		}
		
		/**
		 * Adds one match's batting figures to the player at rowID in side teamIndex and recomputes
		 * the derived columns. Counts are added to the stored totals. mRuns, mBalls, m4s and m6s
		 * also serve as this innings' figures for milestone and best-innings checks. mF50 and
		 * mF100 are the balls taken to reach fifty and a hundred, or 0 when not reached. The row
		 * must exist, since the cursor is read without checking.
		 */
		public void updateBattingStats(int teamIndex, long rowID, int mMatches, int mInnings, int mRuns, int mBalls, int m4s, int m6s, int mNotOuts, int mF50, int mF100)
		{
			int mHighestRuns = mRuns;
			int mHighest4s = m4s;
			int mFastest50 = mF50;
			int mFastest100 = mF100;
			int mHighest6s = m6s;
			int mHighestRunBalls = mBalls;
			
			float mStrikeRate = 0, mAverage;
			
			String[] statSquadColumns = {KEY_ROWID,
					KEY_PLAYER_NAME,
					KEY_TOTAL_MATCHES,
					KEY_TOTAL_INNINGS_BATTING,
					KEY_TOTAL_RUNS_SCORED,
					KEY_TOTAL_BALLS_PLAYED,
					KEY_TOTAL_4S,
					KEY_TOTAL_6S,
					KEY_HALF_CENTURIES,
					KEY_CENTURIES,
					KEY_FASTEST_HALF_CENTURY,
					KEY_FASTEST_CENTURY,
					KEY_HIGHEST_RUNS,
					KEY_HIGHEST_RUNS_BALLS,
					KEY_HIGHEST_4S,
					KEY_HIGHEST_6S,
					KEY_NOT_OUT,
					KEY_AVERAGE,
					KEY_STRIKE_RATE_BATTING,
					KEY_TOTAL_INNINGS_BOWLING,
					KEY_TOTAL_BALLS_BOWLED,
					KEY_MAIDEN_OVERS,
					KEY_RUNS_CONCEDED,
					KEY_TOTAL_WICKETS,
					KEY_HIGHEST_WICKETS,
					KEY_HIGHEST_WICKET_RUNS,
					KEY_WICKET_HAULS_4,
					KEY_WICKET_HAULS_5,
					KEY_STRIKE_RATE_BOWLING,
					KEY_ECONOMY,
					KEY_CATCHES,
					KEY_CATCH_CHANCES,
					KEY_RUNOUT_CHANCES,
					KEY_EFFICIENCY,
					KEY_RUNOUTS};
				
			Cursor c = ourDatabase.query(teamNames[teamIndex], statSquadColumns, KEY_ROWID+"="+rowID, null, null, null, null);
			c.moveToFirst();
			
			// Every value read from c is pre-match; nothing is written until the single update at
			// the end, so each comparison is made against the old record.
			ContentValues cvUpdate = new ContentValues();
			
			cvUpdate.put(KEY_TOTAL_MATCHES, c.getInt(c.getColumnIndex(KEY_TOTAL_MATCHES))+mMatches);
			cvUpdate.put(KEY_TOTAL_INNINGS_BATTING, c.getInt(c.getColumnIndex(KEY_TOTAL_INNINGS_BATTING))+mInnings);
			cvUpdate.put(KEY_TOTAL_RUNS_SCORED, c.getInt(c.getColumnIndex(KEY_TOTAL_RUNS_SCORED))+mRuns);
			cvUpdate.put(KEY_TOTAL_BALLS_PLAYED, c.getInt(c.getColumnIndex(KEY_TOTAL_BALLS_PLAYED))+mBalls);
			cvUpdate.put(KEY_NOT_OUT, c.getInt(c.getColumnIndex(KEY_NOT_OUT))+mNotOuts);
			
			// Dismissals are innings minus not-outs. With none, the average is set to the total
			// runs, so a player who was never out still gets a value without dividing by zero.
			if(c.getInt(c.getColumnIndex(KEY_TOTAL_INNINGS_BATTING))+mInnings - (c.getInt(c.getColumnIndex(KEY_NOT_OUT))+mNotOuts) == 0)
			{
				mAverage = c.getInt(c.getColumnIndex(KEY_TOTAL_RUNS_SCORED)) + mRuns;
			}
			else
			{
				// Example: 120 runs from 5 innings with 2 not-outs gives 120 / 3 = 40.0.
				mAverage = (c.getFloat(c.getColumnIndex(KEY_TOTAL_RUNS_SCORED)) + mRuns) / (c.getFloat(c.getColumnIndex(KEY_TOTAL_INNINGS_BATTING))+mInnings - (c.getFloat(c.getColumnIndex(KEY_NOT_OUT))+mNotOuts));
			}
			cvUpdate.put(KEY_AVERAGE, mAverage);
			
			if(c.getInt(c.getColumnIndex(KEY_TOTAL_BALLS_PLAYED))+mBalls == 0)
			{
				mStrikeRate = 0;
			}
			else
			{
				// Runs per ball: 150 runs off 100 balls stores 1.5.
				mStrikeRate = (c.getFloat(c.getColumnIndex(KEY_TOTAL_RUNS_SCORED)) + mRuns)/(c.getFloat(c.getColumnIndex(KEY_TOTAL_BALLS_PLAYED)) + mBalls);
			}
			cvUpdate.put(KEY_STRIKE_RATE_BATTING, mStrikeRate);
			
			cvUpdate.put(KEY_TOTAL_4S, c.getInt(c.getColumnIndex(KEY_TOTAL_4S))+m4s);
			cvUpdate.put(KEY_TOTAL_6S, c.getInt(c.getColumnIndex(KEY_TOTAL_6S))+m6s);
			
			// A score counts once, as a hundred from 100 up or otherwise as a fifty from 50 to 99,
			// so 105 adds to centuries only.
			if(mRuns > 99)
			{
				cvUpdate.put(KEY_CENTURIES, c.getInt(c.getColumnIndex(KEY_CENTURIES)) + 1);
			}
			else if(mRuns > 49)
			{
				cvUpdate.put(KEY_HALF_CENTURIES, c.getInt(c.getColumnIndex(KEY_HALF_CENTURIES)) + 1);
			}
			
			if(mHighest4s  > c.getInt(c.getColumnIndex(KEY_HIGHEST_4S)))
			{
				cvUpdate.put(KEY_HIGHEST_4S, mHighest4s);
			}
			if(mHighest6s > c.getInt(c.getColumnIndex(KEY_HIGHEST_6S)))
			{
				cvUpdate.put(KEY_HIGHEST_6S, mHighest6s);
			}
			// 0 means not reached, both in mF50 and in the stored column. Any real value replaces
			// a stored 0, and otherwise only fewer balls win; for example, a stored 28 is replaced
			// by 24 but not by 30.
			if (mFastest50 != 0 && (c.getInt(c.getColumnIndex(KEY_FASTEST_HALF_CENTURY))==0 || mFastest50 < c.getInt(c.getColumnIndex(KEY_FASTEST_HALF_CENTURY))))
			{
				cvUpdate.put(KEY_FASTEST_HALF_CENTURY, mFastest50);
			}
			if (mFastest100 != 0 && (c.getInt(c.getColumnIndex(KEY_FASTEST_CENTURY))==0 || mFastest100 < c.getInt(c.getColumnIndex(KEY_FASTEST_CENTURY))))
			{
				cvUpdate.put(KEY_FASTEST_CENTURY, mFastest100);
			}
			// A higher score replaces both the score and the balls it took.
			if(mHighestRuns > c.getInt(c.getColumnIndex(KEY_HIGHEST_RUNS)))
			{
				cvUpdate.put(KEY_HIGHEST_RUNS, mHighestRuns);
				cvUpdate.put(KEY_HIGHEST_RUNS_BALLS, mHighestRunBalls);
			}
			// An equal score updates only the balls, when they are fewer or when none were stored:
			// 80 off 45 replaces a stored 80(50). The zero-balls clause also applies to a stored 0
			// runs, so a duck records its balls.
			if(mHighestRuns == c.getInt(c.getColumnIndex(KEY_HIGHEST_RUNS)) && (c.getInt(c.getColumnIndex(KEY_HIGHEST_RUNS_BALLS))==0 || mHighestRunBalls < c.getInt(c.getColumnIndex(KEY_HIGHEST_RUNS_BALLS))))
			{
				cvUpdate.put(KEY_HIGHEST_RUNS_BALLS, mHighestRunBalls);
			}
			
			
			ourDatabase.update(teamNames[teamIndex], cvUpdate, KEY_ROWID+"="+rowID, null);			
			c.close();
		}
		
		
		
		/**
		 * Adds one match's bowling and fielding figures to the player at rowID in side teamIndex
		 * and recomputes strike rate, economy, best figures and efficiency. mWickets and mRuns
		 * also serve as this match's figures for the five-wicket count and best bowling. The row
		 * must exist, since the cursor is read without checking.
		 */
		public void updateBowlingStats(int teamIndex, long rowID, int mInnings, int mBalls, int mRuns, int mMaiden, int mWickets, 
				int mCatchChances, int mCatches, int mRunOutChances, int mRunOuts)
		{
			float mEfficiency = 0, mStrikeRate, mEcon;
			
			String[] statSquadColumns = {KEY_ROWID,
					KEY_PLAYER_NAME,
					KEY_TOTAL_MATCHES,
					KEY_TOTAL_INNINGS_BATTING,
					KEY_TOTAL_RUNS_SCORED,
					KEY_TOTAL_BALLS_PLAYED,
					KEY_TOTAL_4S,
					KEY_TOTAL_6S,
					KEY_HALF_CENTURIES,
					KEY_CENTURIES,
					KEY_FASTEST_HALF_CENTURY,
					KEY_FASTEST_CENTURY,
					KEY_HIGHEST_RUNS,
					KEY_HIGHEST_RUNS_BALLS,
					KEY_HIGHEST_4S,
					KEY_HIGHEST_6S,
					KEY_NOT_OUT,
					KEY_AVERAGE,
					KEY_STRIKE_RATE_BATTING,
					KEY_TOTAL_INNINGS_BOWLING,
					KEY_TOTAL_BALLS_BOWLED,
					KEY_MAIDEN_OVERS,
					KEY_RUNS_CONCEDED,
					KEY_TOTAL_WICKETS,
					KEY_HIGHEST_WICKETS,
					KEY_HIGHEST_WICKET_RUNS,
					KEY_WICKET_HAULS_4,
					KEY_WICKET_HAULS_5,
					KEY_STRIKE_RATE_BOWLING,
					KEY_ECONOMY,
					KEY_CATCHES,
					KEY_CATCH_CHANCES,
					KEY_RUNOUT_CHANCES,
					KEY_EFFICIENCY,
					KEY_RUNOUTS};
					
			Cursor c = ourDatabase.query(teamNames[teamIndex], statSquadColumns, KEY_ROWID+"="+rowID, null, null, null, null);
			c.moveToFirst();
					
			ContentValues cvUpdate = new ContentValues();
					
			cvUpdate.put(KEY_TOTAL_INNINGS_BOWLING, c.getInt(c.getColumnIndex(KEY_TOTAL_INNINGS_BOWLING))+mInnings);
			cvUpdate.put(KEY_TOTAL_BALLS_BOWLED, c.getInt(c.getColumnIndex(KEY_TOTAL_BALLS_BOWLED))+mBalls);
			cvUpdate.put(KEY_MAIDEN_OVERS, c.getInt(c.getColumnIndex(KEY_MAIDEN_OVERS))+mMaiden);
			cvUpdate.put(KEY_RUNS_CONCEDED, c.getInt(c.getColumnIndex(KEY_RUNS_CONCEDED))+mRuns);
			cvUpdate.put(KEY_TOTAL_WICKETS, c.getInt(c.getColumnIndex(KEY_TOTAL_WICKETS))+mWickets);
					
			// Five or more wickets in this match add one five-wicket haul.
			if(mWickets>4)
			{
				cvUpdate.put(KEY_WICKET_HAULS_5, c.getInt(c.getColumnIndex(KEY_WICKET_HAULS_5))+1);
			}
			
			// With no balls ever bowled the strike rate stays 0.
			if(c.getInt(c.getColumnIndex(KEY_TOTAL_BALLS_BOWLED))+mBalls == 0)
			{
				mStrikeRate = c.getInt(c.getColumnIndex(KEY_TOTAL_BALLS_BOWLED));
			}
			else
			{
				// Balls per wicket: 120 balls for 8 wickets stores 15.0. With balls bowled but no
				// wickets, float division gives Infinity, which getDataSquad shows as NA.
				mStrikeRate = (c.getFloat(c.getColumnIndex(KEY_TOTAL_BALLS_BOWLED))+mBalls)/(c.getFloat(c.getColumnIndex(KEY_TOTAL_WICKETS))+mWickets);
			}
			
			cvUpdate.put(KEY_STRIKE_RATE_BOWLING, mStrikeRate);
					
			if(c.getInt(c.getColumnIndex(KEY_TOTAL_BALLS_BOWLED))+mBalls == 0)
			{
				mEcon = 0;
			}
			else
			{
				// Runs per ball, which the display multiplies by 6: 30 runs from 24 balls stores
				// 1.25 and shows as 7.50.
				mEcon = (c.getFloat(c.getColumnIndex(KEY_RUNS_CONCEDED))+mRuns)/(c.getFloat(c.getColumnIndex(KEY_TOTAL_BALLS_BOWLED))+mBalls);
			}
			cvUpdate.put(KEY_ECONOMY, mEcon);
					
			// More wickets replace both parts of the best figures.
			if(mWickets > c.getInt(c.getColumnIndex(KEY_HIGHEST_WICKETS)))
			{
				cvUpdate.put(KEY_HIGHEST_WICKETS, mWickets);
				cvUpdate.put(KEY_HIGHEST_WICKET_RUNS, mRuns);
			}
			// && binds tighter than ||, so this reads: equal wickets, and either no best recorded
			// yet (stored 0 for 0) or fewer runs. A stored 3-25 becomes 3-18, and a stored 0-0
			// followed by 0 for 12 becomes 0-12.
			if(mWickets == c.getInt(c.getColumnIndex(KEY_HIGHEST_WICKETS)) && (c.getInt(c.getColumnIndex(KEY_HIGHEST_WICKET_RUNS))==0 && c.getInt(c.getColumnIndex(KEY_HIGHEST_WICKETS))==0|| mRuns < c.getInt(c.getColumnIndex(KEY_HIGHEST_WICKET_RUNS))))
			{
				cvUpdate.put(KEY_HIGHEST_WICKET_RUNS, mRuns);
			}
					
			cvUpdate.put(KEY_CATCH_CHANCES, c.getInt(c.getColumnIndex(KEY_CATCH_CHANCES))+mCatchChances);
			cvUpdate.put(KEY_CATCHES, c.getInt(c.getColumnIndex(KEY_CATCHES))+mCatches);
			cvUpdate.put(KEY_RUNOUT_CHANCES, c.getInt(c.getColumnIndex(KEY_RUNOUT_CHANCES))+mRunOutChances);
			cvUpdate.put(KEY_RUNOUTS, c.getInt(c.getColumnIndex(KEY_RUNOUTS))+mRunOuts);
					
			// With no chances at all, efficiency is set to 0, which keeps the ratio from dividing
			// by zero.
			if((c.getFloat(c.getColumnIndex(KEY_CATCH_CHANCES))+mCatchChances)+(c.getFloat(c.getColumnIndex(KEY_RUNOUT_CHANCES)))+mRunOutChances == 0)
			{
				mEfficiency = 0;
			}
			else
			{
				// Example: 3 catches and 1 run-out from 5 chances gives 0.8.
				mEfficiency = ((c.getFloat(c.getColumnIndex(KEY_CATCHES))+mCatches)+(c.getFloat(c.getColumnIndex(KEY_RUNOUTS)))+mRunOuts)/((c.getFloat(c.getColumnIndex(KEY_CATCH_CHANCES))+mCatchChances)+(c.getFloat(c.getColumnIndex(KEY_RUNOUT_CHANCES)))+mRunOutChances);
			}
					
			cvUpdate.put(KEY_EFFICIENCY, mEfficiency);
					
			ourDatabase.update(teamNames[teamIndex], cvUpdate, KEY_ROWID+"="+rowID, null);
			c.close();
						
		}
		
		
		/**
		 * Removes the summary row with this id; the player tables are not touched.
		 */
		public void deleteEntry(long rowID){ourDatabase.delete(DATABASE_TABLE_TEAMS, KEY_ROWID + "=" + rowID, null);}
		
		
		
		
}
