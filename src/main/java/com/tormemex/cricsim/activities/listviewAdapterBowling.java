package com.tormemex.cricsim.activities;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Scorecard rows for bowlers: keys "First" to "Sixth" hold name, overs, maidens, runs,
 * wickets and economy.
 */
public class listviewAdapterBowling extends listviewAdapterRows {

	public listviewAdapterBowling(Activity activity, ArrayList<HashMap<String, String>> list) {
		// The six ids take the keys First to Sixth in order; swapping two ids swaps their columns.
		super(activity, list, R.layout.listview_bowling_row,
				R.id.bowlerName, R.id.bowlerOvers, R.id.bowlerMaidens, R.id.bowlerRuns, R.id.bowlerWickets, R.id.bowlerEconomy);
	}
}
