package com.tormemex.cricsim.activities;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Info dialog rows: keys "First" to "Third" hold a column's label, ":" and its description.
 */
public class listviewAdapterInfo extends listviewAdapterRows {

	public listviewAdapterInfo(Activity activity, ArrayList<HashMap<String, String>> list) {
		// The label goes in infoName, the colon in infoColon and the description in infoText.
		super(activity, list, R.layout.listview_info_row, R.id.infoName, R.id.infoColon, R.id.infoText);
	}
}
