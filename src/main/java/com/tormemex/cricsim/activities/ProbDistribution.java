package com.tormemex.cricsim.activities;

import java.util.Random;

/**
 * Draws the outcome of each delivery from the striker's and the bowler's figures. Skill and
 * confidence help a player's side, aggression brings both more boundaries and more dismissals,
 * and pressure and low stamina hurt. A catch or run out chance goes to a fielder, whose fielding
 * decides whether he takes it; his chances and conversions are counted on him.
 */
public class ProbDistribution {

	// Results other than the runs 0 to 6.
	static final int WIDE = 7, NO_BALL = 8, BOWLED = 9, LBW = 10, CAUGHT = 11, RUN_OUT = 12;

	Random mRandom = new Random();
	/**
	 * Set by each delivery: the runs off the bat (also for a no ball, and those completed before a
	 * run out) and the index of the fielder who took a catch or a run out, or -1.
	 */
	int mRuns, mFielder;

	/**
	 * Form on a 0..100 scale; pressure and lost stamina take away from it.
	 */
	private float form(int skill, float confidence, float pressure, float stamina) {
		return skill * 0.7f + confidence * 0.2f + stamina * 0.1f - pressure * 0.2f;
	}

	/**
	 * Returns the runs (0 to 6) for a ball the batsman survives, or one of WIDE, NO_BALL, BOWLED,
	 * LBW, CAUGHT and RUN_OUT.
	 */
	public int delivery(BatsmanInfo batsman, BowlerInfo bowler, BowlerInfo[] fielders) {
		float bowl = form(bowler.mSkill, bowler.mConfidence, bowler.mPressure, bowler.mStamina);
		// -0.5 to 0.5, in the batsman's favour
		float edge = (form(batsman.mSkill, batsman.mConfidence, batsman.mPressure, batsman.mStamina) - bowl) / 100f;
		// Form gaps beyond 50 points change nothing.
		edge = Math.max(-0.5f, Math.min(0.5f, edge));
		float aggression = batsman.mAggression / 100f;
		float risk = batsman.mRunningRisk / 100f;
		mRuns = 0;
		mFielder = -1;

		float extra = mRandom.nextFloat();
		// With bowler form 80 the wide chance is 0.035 - 0.02 = 1.5%, and no balls take the next
		// 1.5% up to 0.03. Better bowlers bowl fewer extras.
		if (extra < 0.035f - bowl / 4000f)
			return WIDE;
		if (extra < 0.05f - bowl / 4000f) {
			mRuns = runs(edge, aggression, risk);
			return NO_BALL;
		}

		// With aggression 50 and an even edge this is 0.03 * 1 * 1 = 3% a ball. The result is kept
		// between 0.5% and 25%.
		float out = Math.max(0.005f, Math.min(0.25f, 0.03f * (0.5f + aggression) * (1 - 1.5f * edge)));
		if (mRandom.nextFloat() < out) {
			float kind = mRandom.nextFloat();
			if (kind < 0.3f)
				return BOWLED;
			if (kind < 0.5f)
				return LBW;
			if (chance(fielders, true))
				return CAUGHT;
			// A dropped catch counts as a dot ball.
			return 0;
		}

		mRuns = runs(edge, aggression, risk);
		// Only one to three runs can end in a run out. The run being attempted is taken off, so
		// mRuns is the runs completed.
		if (mRuns >= 1 && mRuns <= 3 && mRandom.nextFloat() < 0.005f + 0.04f * risk && chance(fielders, false)) {
			mRuns--;
			return RUN_OUT;
		}
		return mRuns;
	}

	/**
	 * Runs off the bat: a better edge turns dots into runs, aggression dots into boundaries, and
	 * the running risk singles into twos and threes.
	 */
	private int runs(float edge, float aggression, float risk) {
		// Weights for runs 0 to 6. Five has weight 0 and is never drawn.
		float[] weight = { 50 * (1 - edge) * (1.3f - 0.6f * aggression), 30, 8 + 10 * risk, 1 + 3 * risk,
				7 * (0.4f + 1.2f * aggression) * (1 + edge), 0, 3 * (0.2f + 1.6f * aggression) * (1 + 1.5f * edge) };
		float total = 0;
		for (float w : weight)
			total += w;
		float pick = mRandom.nextFloat() * total;
		int runs = 0;
		// runs < 6 keeps the index in range if rounding leaves pick at or above the total.
		while (pick >= weight[runs] && runs < 6) {
			pick -= weight[runs];
			runs++;
		}
		return runs;
	}

	/**
	 * Gives a catch (or a run out) chance to a random fielder, who takes it as often as his
	 * fielding out of 100.
	 */
	private boolean chance(BowlerInfo[] fielders, boolean catching) {
		// Any of the eleven can get the chance, the bowler included.
		int i = mRandom.nextInt(fielders.length);
		boolean taken = mRandom.nextFloat() * 100 < fielders[i].mFielding;
		if (catching) {
			fielders[i].mCatchChances++;
			if (taken)
				fielders[i].mCatches++;
		} else {
			fielders[i].mRunOutChances++;
			if (taken)
				fielders[i].mRunOuts++;
		}
		if (taken)
			mFielder = i;
		return taken;
	}
}
