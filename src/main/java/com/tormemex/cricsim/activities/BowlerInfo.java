/*
 * Holds one bowler's attributes and match figures for the simulation. Runs feed both the total and
 * a per-over counter that update_Overs turns into maidens, balls feed the economy rate, and
 * economy in turn drives pressure. Stamina changes also lower fielding.
 */
package com.tormemex.cricsim.activities;

import java.io.Serializable;

public class BowlerInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	int mAggression;
	float mPressure;
	float mStamina;
	float mConfidence;
	int mSkill;
	float mFielding;

	int mBalls, mCatchChances, mTeamAggression, mRunOutChances;

	int mRuns, mMaiden, mTemp;
	float mEconomy;
	
	String name;
	int mNoBall, mWideBall;
	int mOvers, mWickets, mCatches, mRunOuts;
	/**
	 * Runs in the current over; update_Runs adds to it and update_Overs reads it and resets it to
	 * zero.
	 */
	int mOverRuns;
	
	
	boolean mChecked;

	public BowlerInfo(String name,int aggression, float pressure, float stamina,
			int confidence, int skill, float fielding) {

		mAggression = aggression;
		mPressure = pressure;
		mStamina = stamina;
		mConfidence = confidence;
		mSkill = skill;
		mFielding = fielding;
		this.name =  name;
		mChecked = false;
		mEconomy = 0;
		
		
	}
	
	public void update_fielding(){
		// Fielding drops by a tenth of the stamina shortfall on every stamina update, so stamina
		// 80 costs 2 fielding points each time.
		mFielding -= (100.0f - mStamina)/10.0f;
	}
	public void update_Stamina(float factor){
		mStamina += factor;
		if(mStamina > 100){
			mStamina = 100;
		}
		if(mStamina < 0){
			mStamina = 0;
		}
		update_fielding();
	}
	
	public void update_Aggression(int aggression){		
			mAggression = aggression;
	}

	
	public void update_Runs(int runs){
		mRuns += runs;
		if(runs == 0){
			update_Confidence(3);
		}
		
		mOverRuns += runs;
		
	}
	
	public void update_Wickets(){
		mWickets++;
		// A wicket adds 25 confidence and removes 25 pressure, then both are clamped into range.
		mConfidence += 25;
		mPressure -= 25;
		if(mConfidence > 100)
			mConfidence = 100;
		if(mConfidence < 0)
			mConfidence = 0;
		if(mPressure < 0)
			mPressure = 0;
	}
	
	public void update_WideBall(){
		mWideBall++;
	}
	
	public void update_NoBall(){
		mNoBall++;
	}
	
	public void update_Balls(){
		mBalls++;
		// Economy is runs per six balls, so 9 runs off 12 balls gives 4.5.
		mEconomy = ((float)mRuns / mBalls * 6.0f);
	}
	
	public void update_Overs(){
		mOvers++;
		// A maiden is counted when update_Runs added nothing since the last reset, so this must
		// run after the over's last update_Runs.
		if(mOverRuns == 0)
			mMaiden += 1;
		mOverRuns = 0;
	}
	
	public void update_Confidence(int factor){
		this.mConfidence += factor;
		if(mConfidence > 100){
			mConfidence = 100;
		}
		if(mConfidence < 0){
			mConfidence = 0;
		}
	}
	
	public void update_Pressure(int factor){
		// Only a factor above 1 moves pressure, by (economy - 5) * 2: economy 8 adds 6 and economy
		// 3 takes away 4.
		if(factor > 1)
			mPressure += (mEconomy - 5.0f) * 2;
		
		if(mPressure > 100){
			mPressure = 100;
		}
		if(mPressure < 0){
			mPressure = 0;
			
		}
	}
	
	public void update_Skill(int factor){
		mSkill = factor;
	}
	
}
