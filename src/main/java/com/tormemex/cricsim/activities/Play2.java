package com.tormemex.cricsim.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

/**
 * One innings with the user's side bowling: at each over's start the user picks the bowler from
 * those allowed, and the computer sets its batsmen's aggression from the state of the match.
 * Everything else is Play's.
 */
public class Play2 extends Play {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hides linearLayout, since here setAggression sets the batsmen's aggression.
		linearLayout.setVisibility(View.GONE);
	}

	/**
	 * Lists the bowlers allowed this over; no ball is bowled until one is picked.
	 */
	@Override
	void startOver() {
		// Play's onCreate also calls this, after the views it uses are found. Both buttons stay
		// off until a bowler is picked.
		nextBall.setEnabled(false);
		nextOver.setEnabled(false);
		// The list is rebuilt each over, since the allowed bowlers change.
		sel_blr.removeAllViews();
		for (int i = 0; i < 11; i++)
			if (canBowl(i)) {
				final int pick = i;
				RadioButton choice = new RadioButton(this);
				choice.setText(Bowler[i].name + "   " + Bowler[i].mOvers + "-" + Bowler[i].mMaiden + "-"
						+ Bowler[i].mRuns + "-" + Bowler[i].mWickets);
				choice.setTextColor(0xFFFFFFFF);
				choice.setTypeface(mTypeFace2);
				choice.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						MyApplication.playClickSound(Play2.this);
						setBowler(pick);
						linearLayout_Select_Bowler.setVisibility(View.GONE);
						nextBall.setEnabled(true);
						nextOver.setEnabled(true);
						show();
					}
				});
				sel_blr.addView(choice);
			}
		linearLayout_Select_Bowler.setVisibility(View.VISIBLE);
	}

	/**
	 * In a chase the aggression follows the required rate (10 for each run an over); otherwise it
	 * grows with the wickets in hand and as the overs run out.
	 */
	@Override
	void setAggression() {
		int ballsLeft = totalOvers * 6 - mBalls;
		int aggression;
		// This gives ten for each run an over still needed: 60 off 36 balls gives 60 * 60 / 36 =
		// 100. ballsLeft is never 0 here, since the innings ends at the last ball.
		if (innings == 1)
			aggression = (fiRuns + 1 - mRuns) * 60 / ballsLeft;
		else
			aggression = (10 - mWickets) * 5 + mBalls * 50 / (totalOvers * 6);
		aggression = Math.max(10, Math.min(100, aggression));
		Batsman[b1].update_Aggression(aggression);
		Batsman[b2].update_Aggression(aggression);
	}
}
