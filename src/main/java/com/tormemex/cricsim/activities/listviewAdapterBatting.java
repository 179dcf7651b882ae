/*
 * Turns a list of string maps into batting scorecard rows, one map per batsman, with keys First to
 * Seventh feeding the name, status, runs, balls, fours, sixes and strike-rate views. Rows are
 * recycled through a ViewHolder stored in each view's tag. Every bind rewrites texts, backgrounds
 * and colours, so a reused row keeps nothing from the batsman it showed before. Rows whose status
 * text is exactly "not out" get highlight colours.
 */
package com.tormemex.cricsim.activities;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class listviewAdapterBatting extends BaseAdapter {
	public ArrayList<HashMap<String, String>> list;
	Activity activity;
	
	int mBatsmanId;
	
	public listviewAdapterBatting(Activity activity,ArrayList<HashMap<String, String>> list) {
		super();
		this.activity = activity;
		this.list = list;
	}

	@Override
	public boolean isEnabled(int position) {
	    // Every row reports itself disabled, so the list lets no row be clicked or selected.
	    return false;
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
		// Every row gets the same id, so the adapter offers no stable ids.
		return 0;
	}
	
	/**
	 * Caches a row's views so findViewById runs once per inflated row instead of on every bind.
	 */
	private class ViewHolder {
		LinearLayout listViewBattingRow;
		TextView txtFirst;
		TextView txtSecond;
		TextView txtThird;
		TextView txtFourth;
		TextView txtFifth;
		TextView txtSixth;
		TextView txtSeventh;
		
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		ViewHolder holder;

		if (convertView == null)
		{
		// Inflated against the parent for layout params but not attached; the list attaches the
		// row itself.
		convertView = inflater.inflate(R.layout.listview_batting_row, parent, false);
		holder = new ViewHolder();
		holder.listViewBattingRow= (LinearLayout)convertView.findViewById(R.id.listViewBattingRow);
		holder.txtFirst = (TextView) convertView.findViewById(R.id.batsmanName);
		holder.txtSecond = (TextView) convertView.findViewById(R.id.batsmanStatus);
		holder.txtThird = (TextView) convertView.findViewById(R.id.batsmanRuns);
		holder.txtFourth = (TextView) convertView.findViewById(R.id.batsmanBalls);
		holder.txtFifth = (TextView) convertView.findViewById(R.id.batsmanFours);
		holder.txtSixth = (TextView) convertView.findViewById(R.id.batsmanSixes);
		holder.txtSeventh = (TextView) convertView.findViewById(R.id.batsmanStrikeRate);

		convertView.setTag(holder);
		}
		else
		{
		// Recycled row: the holder stored by setTag when it was inflated comes back from getTag.
		holder = (ViewHolder) convertView.getTag();
		}

		// The map must hold a "Second" value, because the not-out check calls equals on it and
		// throws NullPointerException if it is missing.
		HashMap<String, String> map = list.get(position);
		
		holder.txtFirst.setText(map.get("First"));
		holder.txtSecond.setText(map.get("Second"));
		holder.txtThird.setText(map.get("Third"));
		holder.txtFourth.setText(map.get("Fourth"));
		holder.txtFifth.setText(map.get("Fifth"));
		holder.txtSixth.setText(map.get("Sixth"));
		holder.txtSeventh.setText(map.get("Seventh"));

		holder.txtFirst.setBackgroundResource(R.drawable.sb_blue);
		holder.txtSecond.setBackgroundResource(R.drawable.sb_status);
		holder.txtThird.setBackgroundResource(R.drawable.sb_runs);
		holder.txtFourth.setBackgroundResource(R.drawable.sb_runs);
		holder.txtFifth.setBackgroundResource(R.drawable.sb_runs);
		holder.txtSixth.setBackgroundResource(R.drawable.sb_runs);
		holder.txtSeventh.setBackgroundResource(R.drawable.sb_runs);
		// batsmen still at the crease are highlighted
		if(map.get("Second").equals("not out"))
		{

			holder.txtFirst.setTextColor(Color.YELLOW);
			holder.txtSecond.setTextColor(Color.parseColor("#006400"));
			holder.txtThird.setTextColor(Color.parseColor("#006400"));
			holder.txtFourth.setTextColor(Color.parseColor("#006400"));
			holder.txtFifth.setTextColor(Color.parseColor("#006400"));
			holder.txtSixth.setTextColor(Color.parseColor("#006400"));
			holder.txtSeventh.setTextColor(Color.parseColor("#006400"));
		}
		else
		{
			// Default colours must be restored here, because a recycled row may last have shown a
			// not-out batsman in highlight colours.
			holder.txtFirst.setTextColor(Color.parseColor("#ffffff"));
			holder.txtSecond.setTextColor(Color.parseColor("#133461"));
			holder.txtThird.setTextColor(Color.parseColor("#133461"));
			holder.txtFourth.setTextColor(Color.parseColor("#133461"));
			holder.txtFifth.setTextColor(Color.parseColor("#133461"));
			holder.txtSixth.setTextColor(Color.parseColor("#133461"));
			holder.txtSeventh.setTextColor(Color.parseColor("#133461"));
		}

		return convertView;
	}

}
