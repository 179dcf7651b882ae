package com.tormemex.cricsim.activities;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Top five rows: keys "First" to "Third" hold rank, name and value.
 */
public class listviewAdapterTopFive extends listviewAdapterRows {

	public listviewAdapterTopFive(Activity activity, ArrayList<HashMap<String, String>> list) {
		// The three ids take the keys First to Third: rank, name and value.
		super(activity, list, R.layout.listview_top_five_row, R.id.rank, R.id.name, R.id.value);
	}
}
