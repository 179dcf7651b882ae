package com.tormemex.cricsim.activities;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Record list rows: key "First" holds the record's title. Rows can be tapped.
 */
public class listviewAdapterRecords extends listviewAdapterRows {

	public listviewAdapterRecords(Activity activity, ArrayList<HashMap<String, String>> list) {
		super(activity, list, R.layout.listview_records_row, R.id.recordTitle);
	}

	/**
	 * Unlike the base adapter, record rows are enabled so they can be tapped.
	 */
	@Override
	public boolean isEnabled(int position) {
		return true;
	}
}
