package com.tormemex.cricsim.activities;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fall-of-wicket rows: keys "First" to "Fourth" hold the wicket number and the score, batsman
 * and over of its entry.
 */
public class listviewAdapterFow extends listviewAdapterRows {

	public listviewAdapterFow(Activity activity, ArrayList<HashMap<String, String>> list) {
		// With four ids only the keys First to Fourth are shown; any others in the map are
		// ignored.
		super(activity, list, R.layout.listview_fow_row, R.id.fowNumber, R.id.fowScore, R.id.fowBatsman, R.id.fowOver);
	}
}
