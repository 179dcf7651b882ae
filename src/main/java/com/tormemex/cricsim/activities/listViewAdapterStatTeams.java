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
 * Team table rows: keys "First" to "Sixth" hold rank, team, played, won, lost and win %.
 * Rows can be tapped.
 */
public class listViewAdapterStatTeams extends BaseAdapter {
	public ArrayList<HashMap<String, String>> list;
	Activity activity;
	Typeface mTypeface2;

	public listViewAdapterStatTeams(Activity activity, ArrayList<HashMap<String, String>> list) {
		super();
		this.activity = activity;
		this.list = list;
		mTypeface2 = Typeface.createFromAsset(activity.getAssets(), "ZeroesTwo.ttf");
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
		return 0;
	}

	public View getView(int position, View rowView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		ViewHolder holder;
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.listview_stat_teams_row, parent, false);
			holder = new ViewHolder();
			holder.txtFirst = (TextView) rowView.findViewById(R.id.sNum);
			holder.txtSecond = (TextView) rowView.findViewById(R.id.teamName);
			holder.txtThird = (TextView) rowView.findViewById(R.id.played);
			holder.txtFourth = (TextView) rowView.findViewById(R.id.won);
			holder.txtFifth = (TextView) rowView.findViewById(R.id.lost);
			holder.txtSixth = (TextView) rowView.findViewById(R.id.percentWin);

			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}
		HashMap<String, String> mMap = list.get(position);
		holder.txtFirst.setText(mMap.get("First"));
		holder.txtSecond.setText(mMap.get("Second"));
		holder.txtThird.setText(mMap.get("Third"));
		holder.txtFourth.setText(mMap.get("Fourth"));
		holder.txtFifth.setText(mMap.get("Fifth"));
		holder.txtSixth.setText(mMap.get("Sixth"));
		holder.txtFirst.setTypeface(mTypeface2);
		holder.txtSecond.setTypeface(mTypeface2);
		holder.txtThird.setTypeface(mTypeface2);
		holder.txtFourth.setTypeface(mTypeface2);
		holder.txtFifth.setTypeface(mTypeface2);
		holder.txtSixth.setTypeface(mTypeface2);

		return rowView;
	}

	private class ViewHolder {
		TextView txtFirst;
		TextView txtSecond;
		TextView txtThird;
		TextView txtFourth;
		TextView txtFifth;
		TextView txtSixth;
	}

}
