package com.tormemex.cricsim.activities;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The rows of the scoreboard, stats and records lists: the keys "First", "Second", ... of each
 * map fill the row layout's text views in order, in the same typeface as listviewAdapterStatSquad.
 * Rows are display only unless an adapter lets them be tapped.
 */
abstract class listviewAdapterRows extends BaseAdapter {
	/**
	 * Key i fills columns[i], so an adapter may pass at most six column ids.
	 */
	static final String[] KEYS = { Constant.FIRST_COLUMN, Constant.SECOND_COLUMN, Constant.THIRD_COLUMN,
			Constant.FOURTH_COLUMN, Constant.FIFTH_COLUMN, Constant.SIXTH_COLUMN };
	public ArrayList<HashMap<String, String>> list;
	Activity activity;
	Typeface mTypeface2;
	int layout;
	int[] columns;

	listviewAdapterRows(Activity activity, ArrayList<HashMap<String, String>> list, int layout, int... columns) {
		super();
		this.activity = activity;
		this.list = list;
		this.layout = layout;
		this.columns = columns;
		mTypeface2 = Typeface.createFromAsset(activity.getAssets(), "ZeroesTwo.ttf");
	}

	@Override
	public boolean isEnabled(int position) {
		// Rows ignore taps unless a subclass overrides this.
		return false;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int pos) {
		return list.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		// Every row has id 0.
		return 0;
	}

	public View getView(int position, View rowView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		ViewHolder holder;
		// A recycled row keeps its holder in the tag. This assumes every row of the list comes
		// from the same layout.
		if (rowView == null) {
			rowView = inflater.inflate(layout, parent, false);
			holder = new ViewHolder();
			holder.txt = new TextView[columns.length];
			for (int i = 0; i < columns.length; i++)
				holder.txt[i] = (TextView) rowView.findViewById(columns[i]);
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}
		HashMap<String, String> mMap = list.get(position);
		for (int i = 0; i < columns.length; i++) {
			holder.txt[i].setText(mMap.get(KEYS[i]));
			holder.txt[i].setTypeface(mTypeface2);
		}
		return rowView;
	}

	private class ViewHolder {
		TextView[] txt;
	}
}
