/*
 * Holds one match's state as package-private fields and has no methods, so classes in this package
 * read and write the fields directly. Arrays are allocated at fixed sizes when an instance is
 * created, and the two TeamInfo fields are constructed at the same time.
 */
package com.tormemex.cricsim.activities;

import android.widget.TextView;

public class SaveResumegame {

		
		int mOvers;
		
		int mMaxOverRuns;
		int mWicketsThisOver;
		int mWideBall;
		int mNoBall;
		int mBallsSinceLastBoundary;
		int mBallByBall;
		int mPitch;
		float mRunRate;
		float mReqRunRate;
		String s = "", rs = "";
		int mNextBallResult;
		int mNextView;
		int stop;
		TeamInfo mSelectedTeam1 = new TeamInfo(), mSelectedTeam2 = new TeamInfo();
		/**
		 * Five rows of two ints each, all zero at the start.
		 */
		int[][] lastFive = new int[5][2];
		int mlastFiveOverRuns;
		int mLatsOverRuns;
		int mlastFiveOverWickets;
		int mLastOverWickets;
		int mStopSingles;
		int mStopBoundaries;

		int Players1[] = new int[20];
		int Players2[] = new int[20];
		int perOverRuns[] = new int[50];  //Run scored by players after the end of over
		
		int mTeamTarget1;
		int mRuns;
		int mWickets;
		

		int tossWin;
		
		int mlastFiveTicker;
		
		/**
		 * Twelve rows of seven strings, and eleven rows of six below; every cell starts null, not
		 * empty.
		 */
		String[][] dataBatting = new String[12][7];
		String[][] dataBowling = new String[11][6];
		
		int battingFirst;

		int iCounter = 0;
		boolean isFlip = false;
		boolean isOut  = false;
		String mOutStatus = "";
		int tempb1 = -1, tempb2 = -1;
		/**
		 * The literals 00 and 01 here and below are octal in Java, but they equal 0 and 1.
		 */
		int b1 = 00, b2 = 00;
		
		
		int mOrder=-1;
		int clear=0;
		
		int innings;
		int clickIt;
		int c;
		int mBalls;
		
		String teamBatting = "";
		String teamBowling = "";
		
		
		int mBatsmanId=01;
		int mBowlerId=-1;
		int mOnStrike2=01;
		int mOnStrike=0;
		int mOnBowling=0;
		
		
		
		
		int mTeamFielding=75;
		
		 String[] passedString_list = new String[18];
	 	 String[] sortedPlayers = new String[18];
	 	 String[][] fallOfWickets = new String[2][10];
	 	 String scoreFow="";
	 	 int fiWickets;
	 	 int[] BowlingOrder = new int[11];
	 	 int fiRuns;
	 	 String[] mLiveTicker = new String [8];
	 	 
	 	 TextView[] abc = new TextView[30];
	 	 
	 	 int firstTeam;
	 	 int secondTeam;
	 	 
	 	 /**
	 	  * Each slot of this array and the Bowler array starts null, so code that fills them must
	 	  * create every BatsmanInfo and BowlerInfo itself.
	 	  */
	 	 BatsmanInfo[] Batsman = new BatsmanInfo[11];
	 	 BowlerInfo[] Bowler = new BowlerInfo[11];
}
