/*
 * Binds squad rows from string maps with keys First to Fourth into player type, name and two
 * rating views, using two fonts loaded once in the constructor. Each row's background shows
 * whether the caller's selectedPlayers array holds 1 at that position. Views are recycled through
 * a ViewHolder kept in the tag, and background, text and font are all reset on every bind.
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

public class listviewAdapterSquad extends BaseAdapter {
	public ArrayList<HashMap<String, String>> list;
	Activity activity;
	Typeface mTypeface2,mTypeface;
	public static boolean[] bgColorVisible=new boolean[20];
	/**
	 * Replaced by the caller's array in the constructor; the adapter keeps that reference, so
	 * flags the caller changes later show on the next bind. Its length must cover every position
	 * in list.
	 */
	int selectedPlayers[]=new int[20];
	public listviewAdapterSquad(Activity activity,ArrayList<HashMap<String, String>> list,int[] selectedPlayers) {
		super();
		this.activity = activity;
		this.list = list;
		this.selectedPlayers = selectedPlayers;
		// Creating both typefaces here, not in getView, avoids reloading asset fonts for every
		// row.
		mTypeface2 = Typeface.createFromAsset(activity.getAssets(), "ZeroesTwo.ttf");
		mTypeface = Typeface.createFromAsset(activity.getAssets(), "MERKIN_.ttf");
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	private class ViewHolder {
		LinearLayout listViewRowSquad;
		TextView txtFirst;
		TextView txtSecond;
		TextView txtThird;
		TextView txtFourth;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = activity.getLayoutInflater();
		ViewHolder holder;

		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.listview_squad_row, parent, false);
			holder = new ViewHolder();
			holder.listViewRowSquad= (LinearLayout)convertView.findViewById(R.id.listViewSquadRow);
			holder.txtFirst = (TextView) convertView.findViewById(R.id.playerType);
			holder.txtSecond = (TextView) convertView.findViewById(R.id.playerName);
			holder.txtThird = (TextView) convertView.findViewById(R.id.ratingBat); 
			holder.txtFourth = (TextView) convertView.findViewById(R.id.ratingBowl);

			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		
		
		// Any value other than 1 counts as unselected; both branches set a background so a
		// recycled row never keeps the previous row's highlight.
		if (selectedPlayers[position]==1)
		{
			holder.listViewRowSquad.setBackgroundResource(R.drawable.select_highlight);
		}
		else
		{
			holder.listViewRowSquad.setBackgroundResource(R.drawable.row_bar);        	       		
		}
		
				
		HashMap<String, String> map = list.get(position);

		holder.txtFirst.setText(map.get("First"));
		holder.txtSecond.setText(map.get("Second"));
		holder.txtThird.setText(map.get("Third"));
		holder.txtFourth.setText(map.get("Fourth"));

		holder.txtFirst.setTypeface(mTypeface);
		holder.txtSecond.setTypeface(mTypeface2);
		holder.txtThird.setTypeface(mTypeface2);
		holder.txtFourth.setTypeface(mTypeface2);

		return convertView;
	}

}
