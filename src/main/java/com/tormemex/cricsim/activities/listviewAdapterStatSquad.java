/*
 * Turns a list of string maps into non-clickable seven-column ListView rows, with every cell drawn
 * in a font loaded from the app's assets. The constructor loads that typeface once. getView
 * inflates a row layout only when the ListView passes no recycled view, stores the row's TextViews
 * in a ViewHolder kept in the view's tag, then fills them from the map keys "First" through
 * "Seventh". getCount and getView read the public list directly.
 */
package com.tormemex.cricsim.activities;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class listviewAdapterStatSquad extends BaseAdapter {
	public ArrayList<HashMap<String, String>> list;
	Activity activity;
	Typeface mTypeface2;

	public listviewAdapterStatSquad(Activity activity,ArrayList<HashMap<String, String>> list) {
		super();
		this.activity = activity;
		this.list = list;
		String assetName = "ZeroesTwo.ttf";
		// Loaded once per adapter instead of once per row, since every row shares the same font.
		mTypeface2 = Typeface.createFromAsset(activity.getAssets(), assetName);
	}

	/**
	 * Returning false for every position makes all rows unselectable and ignores taps on them.
	 */
	public boolean isEnabled(int position) { 
		return (false); 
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

	public View getView(int position, View mySquadView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		ViewHolder holder;
		//mySquadView stands for convert as it converts the listview row template xml into a view
		if (mySquadView == null) {
			// Passing false for attachToRoot means the parent only supplies layout parameters, and
			// the ListView adds the row itself.
			mySquadView = inflater.inflate(R.layout.listview_stat_squad_row, parent,false);
			holder = new ViewHolder();
			holder.listViewStatSquadRow = (LinearLayout) mySquadView.findViewById(R.id.listViewStatSquadRow);
			holder.txtFirst = (TextView) mySquadView.findViewById(R.id.sNum);			
			holder.txtSecond = (TextView) mySquadView.findViewById(R.id.playerName);	
			holder.txtThird = (TextView) mySquadView.findViewById(R.id.stat1);
			holder.txtFourth = (TextView) mySquadView.findViewById(R.id.stat2);
			holder.txtFifth = (TextView) mySquadView.findViewById(R.id.stat3);
			holder.txtSixth = (TextView) mySquadView.findViewById(R.id.stat4);	
			holder.txtSeventh = (TextView) mySquadView.findViewById(R.id.stat5);	

			mySquadView.setTag(holder);

		} else {
			// A recycled row already carries the holder from its first inflation, so no
			// findViewById lookups are repeated.
			holder = (ViewHolder) mySquadView.getTag();
		}
		HashMap<String,String> mMap = list.get(position);
		// Keys "First" to "Seventh" fill the serial number, player name and five stat columns, in
		// that order.
		holder.txtFirst.setText(mMap.get("First"));
		holder.txtSecond.setText(mMap.get("Second"));
		holder.txtThird.setText(mMap.get("Third"));
		holder.txtFourth.setText(mMap.get("Fourth"));
		holder.txtFifth.setText(mMap.get("Fifth"));
		holder.txtSixth.setText(mMap.get("Sixth"));
		holder.txtSeventh.setText(mMap.get("Seventh"));
		// The typeface is set on every bind, which covers recycled rows as well as new ones.
		holder.txtFirst.setTypeface(mTypeface2);
		holder.txtSecond.setTypeface(mTypeface2);
		holder.txtThird.setTypeface(mTypeface2);
		holder.txtFourth.setTypeface(mTypeface2);
		holder.txtFifth.setTypeface(mTypeface2);
		holder.txtSixth.setTypeface(mTypeface2);
		holder.txtSeventh.setTypeface(mTypeface2);

		return mySquadView;
	}

	private class ViewHolder {
		LinearLayout listViewStatSquadRow;
		TextView txtFirst;
		TextView txtSecond;
		TextView txtThird;
		TextView txtFourth;
		TextView txtFifth;
		TextView txtSixth;
		TextView txtSeventh;

	}

}
