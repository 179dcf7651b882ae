/*
 * Statistical tests of ProbDistribution.delivery, run without Robolectric. Each bowls BALLS
 * deliveries against eleven identical fielders and compares rates between two batsmen or two
 * groups of fielders. The assertions check ratios with margins, not exact values.
 */
package com.tormemex.cricsim.activities;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProbDistributionTest {

	/**
	 * A dismissal rate of 0.05 gives about 1500 dismissals over this many balls.
	 */
	static final int BALLS = 30000;

	static BowlerInfo[] fielders(float fielding) {
		BowlerInfo[] fielders = new BowlerInfo[11];
		for (int i = 0; i < 11; i++)
			fielders[i] = new BowlerInfo("F" + i, 50, 0, 100, 50, 75, fielding);
		return fielders;
	}

	/**
	 * Bowls BALLS deliveries to one batsman and counts runs off the bat, boundaries and
	 * dismissals per legal ball.
	 */
	static float[] face(int skill, int aggression) {
		BatsmanInfo batsman = new BatsmanInfo("B", aggression, 0, 100, 50, skill);
		BowlerInfo[] fielders = fielders(70);
		ProbDistribution match = new ProbDistribution();
		float runs = 0, boundaries = 0, outs = 0, legal = 0;
		for (int i = 0; i < BALLS; i++) {
			int result = match.delivery(batsman, fielders[0], fielders);
			// Wides and no-balls are skipped, so each rate is per legal ball.
			if (result == ProbDistribution.WIDE || result == ProbDistribution.NO_BALL)
				continue;
			legal++;
			// A result above NO_BALL counts as a dismissal; any other legal result is runs off the
			// bat.
			if (result > ProbDistribution.NO_BALL)
				outs++;
			else {
				runs += result;
				if (result == 4 || result == 6)
					boundaries++;
			}
		}
		// Runs per ball, boundary rate and dismissal rate: 36000 runs over 28000 legal balls gives
		// about 1.29.
		return new float[] { runs / legal, boundaries / legal, outs / legal };
	}

	@Test
	public void strongerBatsmanScoresFasterAndFallsLessOften() {
		float[] strong = face(85, 50), weak = face(45, 50);
		// Skill 85 must score at least 10% faster and fall at least 15% less often than skill 45.
		assertTrue(strong[0] > weak[0] * 1.1f);
		assertTrue(strong[2] < weak[2] * 0.85f);
	}

	@Test
	public void aggressionHitsMoreBoundariesAndFallsMoreOften() {
		float[] bold = face(70, 90), careful = face(70, 10);
		// Aggression 90 must give over 1.5 times the boundaries and dismissals of aggression 10.
		assertTrue(bold[1] > careful[1] * 1.5f);
		assertTrue(bold[2] > careful[2] * 1.5f);
	}

	@Test
	public void betterFieldersHoldMoreCatches() {
		BowlerInfo[] fielders = fielders(30);
		for (int i = 0; i < 5; i++)
			fielders[i].mFielding = 95;
		BatsmanInfo batsman = new BatsmanInfo("B", 100, 0, 100, 50, 60);
		ProbDistribution match = new ProbDistribution();
		// delivery credits mCatchChances and mCatches to the fielders, and these are summed in two
		// groups.
		for (int i = 0; i < BALLS; i++)
			match.delivery(batsman, fielders[0], fielders);
		float[] chances = new float[2], catches = new float[2];
		for (int i = 0; i < 11; i++) {
			chances[i < 5 ? 0 : 1] += fielders[i].mCatchChances;
			catches[i < 5 ? 0 : 1] += fielders[i].mCatches;
		}
		assertTrue(chances[0] > 50 && chances[1] > 50);
		// The good group's catch share must beat the poor group's by over 0.4: for example, 0.9
		// against 0.45.
		assertTrue(catches[0] / chances[0] > catches[1] / chances[1] + 0.4f);
	}
}
