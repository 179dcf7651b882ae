package com.tormemex.cricsim.activities;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Team table rows: keys "First" to "Sixth" hold rank, team, played, won, lost and win %.
 * Rows can be tapped.
 */
public class listViewAdapterStatTeams extends listviewAdapterRows {

	public listViewAdapterStatTeams(Activity activity, ArrayList<HashMap<String, String>> list) {
		// The six ids take the keys First to Sixth in order. Rows are enabled so taps reach the
		// list.
		super(activity, list, R.layout.listview_stat_teams_row,
				R.id.sNum, R.id.teamName, R.id.played, R.id.won, R.id.lost, R.id.percentWin);
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}
}
