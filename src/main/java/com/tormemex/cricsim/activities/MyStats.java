/*
 * Shows the user's results with each team in a list for T20 or ODI, and lets the user sort it by
 * any column. populateStatList refills the list that the adapter displays, and each caller then
 * calls notifyDataSetChanged so the rows redraw. onCreate first loads the T20 table sorted by team
 * name. The radio group switches the format and reloads, and each heading button re-sorts. The
 * back key and the home button both return to StartScreen and pass along the current format.
 */
package com.tormemex.cricsim.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The user's own results with each team (the "My" columns of Team_Stats), for T20 or ODI,
 * sortable by each column.
 */
public class MyStats extends Activity {
	RadioGroup formatType;
	TextView heading_home;
	Typeface Ozone;
	Button home;
	/**
	 * False selects the T20 database and true the ODI one, both in populateStatList and in the
	 * extra handed to StartScreen.
	 */
	boolean format = false;
	ListView lview;
	/**
	 * This list is shared with the adapter and refilled in place, so the adapter is never rebuilt
	 * after a reload, only notified.
	 */
	private ArrayList<HashMap<String, String>> list;
	listViewAdapterStatTeams adapterStats;
	// One sort-direction toggle per column, flipped on each click as in AllStats.
	int[] toggleSort = { -1, -1, -1, -1, -1 };

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A zero repeat count means only the first event of a held back key leaves the screen.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			goHome();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
		MyApplication.pauseMusic(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, Constant.FLURRY_API_KEY);
		MyApplication.resumeMusic(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		MyApplication.resumeMusic(this);
		MyApplication.unbindDrawables(findViewById(R.id.my_stats_layout));
		System.gc();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.my_stats);
		Ozone = Typeface.createFromAsset(getAssets(), "Ozone.ttf");

		formatType = (RadioGroup) findViewById(R.id.rgStatsMy);
		heading_home = (TextView) findViewById(R.id.heading_home);
		home = (Button) findViewById(R.id.home);
		heading_home.setTypeface(Ozone);
		home.setTypeface(Ozone);

		lview = (ListView) findViewById(R.id.listviewMyStats);
		list = new ArrayList<HashMap<String, String>>();
		// The list must be filled before the adapter is created; column 10 is the team name and
		// direction 1 is the default.
		populateStatList(10, 1);
		adapterStats = new listViewAdapterStatTeams(this, list);
		lview.setAdapter(adapterStats);

		formatType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				MyApplication.playClickSound(MyStats.this);
				format = checkedId == R.id.rbShow_Odi_My;
				heading_home.setText(format ? "ODI STATS" : "T20 STATS");
				// A format switch resets the sort to team name but leaves toggleSort as it was.
				populateStatList(10, 1);
				adapterStats.notifyDataSetChanged();
			}
		});

		home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MyApplication.playClickSound(MyStats.this);
				goHome();
			}
		});

		// The headings sort by team name (10), played (6), won (7), lost (8) and win % (9).
		int[] sortButtons = { R.id.bTeamName, R.id.bPlayed, R.id.bTotalWins, R.id.bTotalLosses, R.id.bPercentWins };
		for (int i = 0; i < 5; i++) {
			final int column = i;
			findViewById(sortButtons[i]).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					MyApplication.playClick2Sound(MyStats.this);
					// Button index maps to a database column: 0 becomes 10, and 1 to 4 become 6 to
					// 9, so Won (index 2) sorts by 7. The first click on a button sends -1.
					populateStatList(column == 0 ? 10 : column + 5, toggleSort[column]);
					// The direction flips only after the query, so the next click on the same
					// heading sends the opposite direction.
					toggleSort[column] *= -1;
					adapterStats.notifyDataSetChanged();
				}
			});
		}
	}

	void goHome() {
		Intent i = new Intent(MyStats.this, StartScreen.class);
		i.putExtra("format", format);
		startActivity(i);
		overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
		// Finishing means this screen is not left behind StartScreen.
		finish();
	}

	/**
	 * Reloads the user's eight-team table, sorted by columnID (6 to 10) in the direction given by
	 * toggleAscDesc, from the ODI (format true) or the T20 database.
	 */
	public void populateStatList(int columnID, int toggleAscDesc) {
		String[][] data;
		if (format) {
			StatisticsDatabase dB = new StatisticsDatabase(this);
			dB.open();
			data = dB.getData(columnID, toggleAscDesc);
			dB.close();
		} else {
			StatisticsDatabaseT20 dB = new StatisticsDatabaseT20(this);
			dB.open();
			data = dB.getData(columnID, toggleAscDesc);
			dB.close();
		}

		list.clear();
		// Exactly eight rows are read, so data must hold at least eight rows of five columns each.
		for (int i = 0; i < 8; i++) {
			HashMap<String, String> temp = new HashMap<String, String>();
			// The rank comes from the row's position in the sorted result, not from a stored
			// value.
			temp.put("First", "" + (i + 1));
			temp.put("Second", "" + data[i][0]);
			temp.put("Third", "" + data[i][1]);
			temp.put("Fourth", "" + data[i][2]);
			temp.put("Fifth", "" + data[i][3]);
			temp.put("Sixth", data[i][4] + "%");
			list.add(temp);
		}
	}
}
