/*
 * Holds one batsman's attributes and innings tallies for the simulation, changed only through the
 * update methods. Each scoring ball is expected as update_Runs plus update_Balls, and the
 * confidence, stamina and pressure updates clamp their values into 0 to 100.
 */
package com.tormemex.cricsim.activities;

import java.io.Serializable;

public class BatsmanInfo implements Serializable {

	static final long serialVersionUID = 1L;
	int mAggression;
	float mPressure;
	float mStamina;
	int mConfidence;
	int mSkill;
	int mRunningRisk;// for running between wickets
	int m50Balls, m100Balls, mPerfectHits;

	String mStatus;
	int mTemp, mRuns, mBalls, mFour, mSix;
	float mRunRate;

	String name;
	/**
	 * Stays -1 until something assigns the batting position.
	 */
	int inAt = -1;
	boolean hcAdded, cAdded;

	public BatsmanInfo(String name,int aggression, float pressure, float stamina, int confidence,
			int skill) {

		mAggression = aggression;
		mPressure = pressure;
		mStamina = stamina;
		mConfidence = confidence;
		mSkill = skill;
		this.name = name;
		hcAdded = false;
		cAdded = false;
		mStatus = "not out";

	}
	
	public void update_Stamina(float factor){
		mStamina += factor;
		if(mStamina > 100){
			mStamina = 100;
		}
		if(mStamina < 0){
			mStamina = 0;
		}
	}
	
	public void update_Aggression(int aggression){		
			mAggression = aggression;
	}
	
	
	public void update_Runs(int runs){
		mRuns += runs;
		// Confidence rises by twice the runs, so a four adds 8; only non-boundary runs cost
		// stamina, so a two takes away 2.
		update_Confidence(runs*2);
		if(runs == 4){
			mFour++;
		}
		else if(runs == 6){
			mSix++;
		}
		else{
			update_Stamina(-1*runs);
		}
		if(mConfidence>100)
			mConfidence=100;
		if(mConfidence<0)
			mConfidence=0;
	}
	
	public void update_Balls(){
		mBalls++;
		// Runs per ball rather than per over, so 12 runs off 10 balls gives 1.2; the count is
		// raised first, so the division never sees zero balls.
		mRunRate = (float)mRuns / mBalls;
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
		// Only when factor is at most 1 does pressure move, by (0.75 - run rate) * 5: a rate of
		// 0.5 adds 1.25 and a rate of 1.5 takes away 3.75.
		if(factor <= 1)
			mPressure += (0.75f- mRunRate)*5;
		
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
	
	public void update_RunningRisk(int factor){
		mRunningRisk = factor;
	}
}
