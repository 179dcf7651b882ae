/*
 * Shows a full cricket scorecard for one or both innings and switches between the two sides with a
 * radio group. onCreate reads scores, fall-of-wicket strings, bowling order arrays and serialized
 * player lists from the launching Intent, and parses the totals and wicket strings. It then
 * installs a listener that, for the chosen side, refills the shared dataBatting and dataBowling
 * tables, rebuilds the list adapters and resizes the lists. The populate methods turn those tables
 * into HashMap rows for the adapters, and the two height helpers size the ListViews so they sit
 * inside the ScrollView. The listener must be installed before the two performClick calls that
 * build the first view.
 */
package com.tormemex.cricsim.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity whose fields hold both sides' parsed data; the team-switch listener and the populate
 * methods share them, including the loop counter i.
 */
public class FullScoreBoard extends Activity
{
	RadioGroup chooseTeam;
	RadioButton bTeam1, bTeam2;
	ListView lviewBatting, lviewBowling, lviewFow;
	TextView overs_sb_name, overs_sb, total_name, total_sb, extras_name, extras,
		handle, yettoplay, tvFow;
	Button bBack;
	String overs1, overs2, total1, total2, fow;
	ScrollView sv;
	ImageView scoreboardTeam;
	/**
	 * Players shown under the first tab; in innings 0 they come from ObjectsBatting and
	 * ObjectsBowling, in innings 1 from ObjectsBatting2 and ObjectsBowling2. Exactly 11 entries
	 * are read, so each list in the Intent needs at least 11 items.
	 */
	BatsmanInfo[] Batsman = new BatsmanInfo[11];
	BowlerInfo[] Bowler = new BowlerInfo[11];
	/**
	 * Filled only when innings is 1, from ObjectsBatting and ObjectsBowling, and shown under the
	 * second tab.
	 */
	BatsmanInfo[] BatsmanTemp = new BatsmanInfo[11];
	BowlerInfo[] BowlerTemp = new BowlerInfo[11];
	private ArrayList<HashMap<String, String>> listBatting, listBowling, listFow;
	listviewAdapterBatting adapterBatting;
	listviewAdapterBowling adapterBowling;
	listviewAdapterFow adapterFow;

	/**
	 * Row tables reused by both tabs: each tab switch overwrites them before the populate methods
	 * copy them into adapter rows. Batting columns follow the fields name, mStatus, mRuns, mBalls,
	 * mFour, mSix and the computed strike rate.
	 */
	String[][] dataBatting = new String[12][7];
	String[][] dataBowling = new String[11][6];
	String[] fallOfWickets = new String[10];
	/**
	 * Indexes into Bowler in the order read from the Intent; positions 0 to mOrder are shown.
	 */
	int[] BowlingOrder = new int[11];
	/**
	 * mWickets1 and mWickets2 come from the part after '/' in total1 and total2, and they bound
	 * how many fall-of-wicket entries are parsed and listed.
	 */
	int mOrder, innings, mWickets1, mOrder2, mWickets2;
	int firstTeam, secondTeam;
	/**
	 * Shared counter used by loops in onCreate and in the listener, and briefly as the temporary
	 * for the team swap.
	 */
	int i, count;
	/**
	 * Stays 0 while onCreate triggers the initial tab clicks, so no click sound plays then; it is
	 * set to 1 afterwards.
	 */
	int starting;
	Typeface mTypeface, mTypeFace2, Ozone;
	
	String[] fallOfWickets2 = new String[10];
	/**
	 * Parsed fall-of-wicket parts: row k holds the k-th colon-separated field of each entry, and
	 * the column is the wicket index (at most 10).
	 */
	String[][] fallOfWik1 = new String[3][10];
	String[][] fallOfWik2 = new String[3][10];
	int[] BowlingOrder2 = new int[11];
	/**
	 * Run part of total1 or total2, built by appending the characters before '/'; it starts empty
	 * so the appends yield exactly that part.
	 */
	String mRuns1 = "";
	String mRuns2 = "";
	/**
	 * Extras shown for the current tab: the total's runs minus the sum of the 11 batsmen's runs.
	 */
	int ext;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	    // Only the first back press closes the screen, not auto-repeats, using the same fade
	    // animation as the Back button; returning true consumes the key.
	    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
	    {
	    	finish();
			overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
            return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		// Releases drawables under the content root when the Activity is torn down, then requests
		// a garbage collection.
		MyApplication.unbindDrawables(findViewById(R.id.content));
		System.gc();
	}
	
    
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Title removal has to be requested before setContentView, so it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.full_score_board);
		
		// Fonts are loaded from assets once and applied below; the names must match files in the
		// assets folder.
		mTypeface = Typeface.createFromAsset(getAssets(), "MERKIN_.ttf");
		mTypeFace2 = Typeface.createFromAsset(getAssets(), "ZeroesTwo.ttf");
		Ozone = Typeface.createFromAsset(getAssets(), "Ozone.ttf");
		
		chooseTeam = (RadioGroup) findViewById(R.id.chooseTeam);
		bTeam1 = (RadioButton) findViewById(R.id.bTeam1);
		bTeam2 = (RadioButton) findViewById(R.id.bTeam2);
		lviewBatting = (ListView) findViewById(R.id.listviewBattingScore);
		lviewBowling = (ListView) findViewById(R.id.listviewBowlingScore);
		overs_sb_name = (TextView) findViewById(R.id.overs_sb_name);
		overs_sb = (TextView) findViewById(R.id.overs_sb);
		total_name = (TextView) findViewById(R.id.total_name);
		total_sb = (TextView) findViewById(R.id.total_sb);
		extras_name = (TextView) findViewById(R.id.extras_name);
		extras = (TextView) findViewById(R.id.total_extras);
		handle = (TextView) findViewById(R.id.handle);
		yettoplay = (TextView) findViewById(R.id.yettoplay);
		bBack = (Button) findViewById(R.id.bBack);
		sv = (ScrollView) findViewById(R.id.scroll_sb);
		scoreboardTeam = (ImageView) findViewById(R.id.scoreboardTeamName);
		
		bTeam1.setTypeface(Ozone);
		bTeam2.setTypeface(Ozone);
		handle.setTypeface(Ozone);
		bBack.setTypeface(Ozone);
		overs_sb.setTypeface(mTypeFace2);
		total_sb.setTypeface(mTypeFace2);
		extras.setTypeface(mTypeFace2);
		extras_name.setTypeface(mTypeFace2);
		total_name.setTypeface(mTypeFace2);
		overs_sb_name.setTypeface(mTypeFace2);
		yettoplay.setTypeface(mTypeface);

		Intent myIntent = getIntent();
		// Innings 0 means only the first side's data is present; innings 1 also brings the second
		// side's extras, read further down.
		innings = myIntent.getIntExtra("Innings", 0);
		fallOfWickets = myIntent.getStringArrayExtra("fow");
		mOrder = myIntent.getIntExtra("order", 0);
		BowlingOrder = myIntent.getIntArrayExtra("bowlingorder");
		overs1 = myIntent.getStringExtra("overs1");
		total1 = myIntent.getStringExtra("total1");
		
		firstTeam = myIntent.getIntExtra("First Team", 0);
		secondTeam = myIntent.getIntExtra("Second Team", 0);
		
		// Splits a total such as "145/6" into mRuns1 = "145" and mWickets1 = 6. With no '/', every
		// character goes into mRuns1 and mWickets1 stays 0.
		for(i = 0; i < total1.length(); ++i)
			if(total1.charAt(i) != '/')
				mRuns1 += total1.charAt(i);
			else
			{
				mWickets1 = Integer.parseInt(total1.substring(i + 1));
				break;
			}
		
		// Each of the first mWickets1 strings is split at ':' into up to three parts, so
		// "52:3:10.4" gives "52", "3" and "10.4". Entries may hold at most two colons, since count
		// indexes the three rows, and fallOfWickets must hold at least mWickets1 entries.
		for(i = 0; i < mWickets1; ++i)
		{
			count = 0;
			fallOfWik1[0][i] = "";
			fallOfWik1[1][i] = "";
			fallOfWik1[2][i] = "";
			for(int j = 0; j < fallOfWickets[i].length(); ++j)
			{
				if(fallOfWickets[i].charAt(j) == ':')
					++count;
				else
					fallOfWik1[count][i] += fallOfWickets[i].charAt(j);
			}
		}
		
		// First innings: the single side's batting and bowling lists fill Batsman and Bowler
		// directly.
		if(innings == 0)
		{
			List<BatsmanInfo> myBats = new ArrayList<BatsmanInfo>();
			List<BowlerInfo> myBowls = new ArrayList<BowlerInfo>();
			// The empty lists made above are replaced at once by the deserialized ones; the cast
			// assumes the extras are ArrayLists.
			myBats = (ArrayList<BatsmanInfo>) myIntent.getSerializableExtra("ObjectsBatting");
			myBowls = (ArrayList<BowlerInfo>) myIntent.getSerializableExtra("ObjectsBowling");
			
			for(i = 0; i < 11; i++)
			{	
				Batsman[i] = myBats.get(i);
				Bowler[i] = myBowls.get(i);			
			}
		}
		if(innings == 1)
		{
			fallOfWickets2 = myIntent.getStringArrayExtra("fow2");
			mOrder2 = myIntent.getIntExtra("order2", 0);
			BowlingOrder2 = myIntent.getIntArrayExtra("bowlingorder2");
			overs2 = myIntent.getStringExtra("overs2");
			total2 = myIntent.getStringExtra("total2");
			
			// Same split as for total1, giving mRuns2 and mWickets2.
			for(i = 0; i < total2.length(); ++i)
				if(total2.charAt(i) != '/')
					mRuns2 += total2.charAt(i);
				else
				{
					mWickets2 = Integer.parseInt(total2.substring(i + 1));
					break;
				}
			
			for(i = 0; i < mWickets2; ++i)
			{
				count = 0;
				fallOfWik2[0][i] = "";
				fallOfWik2[1][i] = "";
				fallOfWik2[2][i] = "";
				for(int j = 0; j < fallOfWickets2[i].length(); ++j)
				{
					if(fallOfWickets2[i].charAt(j) == ':')
						++count;
					else
						fallOfWik2[count][i] += fallOfWickets2[i].charAt(j);
				}
			}
			
			// Swaps the team codes with i as the temporary, so the first tab's label and banner
			// use the code passed as Second Team.
			i = firstTeam;
			firstTeam = secondTeam;
			secondTeam = i;
			
			List<BatsmanInfo> myBats = new ArrayList<BatsmanInfo>();
			List<BowlerInfo> myBowls = new ArrayList<BowlerInfo>();
			// ObjectsBatting and ObjectsBowling go to the Temp arrays for the second tab, while
			// ObjectsBatting2 and ObjectsBowling2 below go to Batsman and Bowler for the first
			// tab.
			myBats = (ArrayList<BatsmanInfo>) myIntent.getSerializableExtra("ObjectsBatting");
			myBowls = (ArrayList<BowlerInfo>) myIntent.getSerializableExtra("ObjectsBowling");
			
			for(i = 0; i < 11; i++)
			{	
				BatsmanTemp[i] = myBats.get(i);
				BowlerTemp[i] = myBowls.get(i);			
			}
			
			myBats = new ArrayList<BatsmanInfo>();
			myBowls = new ArrayList<BowlerInfo>();
			myBats = (ArrayList<BatsmanInfo>) myIntent.getSerializableExtra("ObjectsBatting2");
			myBowls = (ArrayList<BowlerInfo>) myIntent.getSerializableExtra("ObjectsBowling2");
			
			for(i = 0; i < 11; i++)
			{	
				Batsman[i] = myBats.get(i);
				Bowler[i] = myBowls.get(i);			
			}
		}      
		// The batting list is built once here so its adapter exists; its rows are replaced when
		// the initial clicks below clear listBatting, repopulate it and notify the adapter.
		lviewBatting = (ListView) findViewById(R.id.listviewBattingScore);
		listBatting = new ArrayList<HashMap<String, String>>();
		populateBattingList();
		adapterBatting = new listviewAdapterBatting(this, listBatting);
		lviewBatting.setAdapter(adapterBatting);
		// Height is set from the 11 rows present now; later refreshes only notify the adapter and
		// do not resize this list.
		setListViewHeightBasedOnChildren(lviewBatting);

		// Each selection rebuilds the whole scorecard for that side: label and banner, batting
		// rows, fall of wickets, overs, total, extras and bowling rows.
		chooseTeam.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				if(starting == 1)
					MyApplication.playClickSound(FullScoreBoard.this);

				switch(checkedId)
				{
					case R.id.bTeam1:
	                	// Team codes 0 to 7 pick a three-letter label and banner; any other code
	                	// leaves both unchanged.
	                	switch(firstTeam)
	                	{
	                		case 0:
	                			bTeam1.setText("AUS");
	                			scoreboardTeam.setBackgroundResource(R.drawable.australia_bar);
	                			break;
	                		case 1:
	                			bTeam1.setText("ENG");
	                			scoreboardTeam.setBackgroundResource(R.drawable.england_bar);
	                			break;
	                		case 2:
	                			bTeam1.setText("IND");
	                			scoreboardTeam.setBackgroundResource(R.drawable.india_bar);
	                			break;
	                		case 3:
	                			bTeam1.setText("NZL");
	                			scoreboardTeam.setBackgroundResource(R.drawable.newzealand_bar);
	                			break;
	                		case 4:
	                			bTeam1.setText("PAK");
	                			scoreboardTeam.setBackgroundResource(R.drawable.pak_bar);
	                			break;
	                		case 5:
	                			bTeam1.setText("RSA");
	                			scoreboardTeam.setBackgroundResource(R.drawable.southafrica_bar);
	                			break;
	                		case 6:
	                			bTeam1.setText("SLK");
	                			scoreboardTeam.setBackgroundResource(R.drawable.srilanka_bar);
	                			break;
	                		case 7:
	                			bTeam1.setText("WIN");
	                			scoreboardTeam.setBackgroundResource(R.drawable.westindies_bar);
	                			break;
	                	}
						
                		sv.setVisibility(View.VISIBLE);
						yettoplay.setVisibility(View.GONE);

						fow = "";
						for(i = 0; i < 11; ++i)
						{
							// inAt == -1 marks a player with no innings entry: only the name is
							// shown and the other cells are left blank.
							if(Batsman[i].inAt == -1)
							{
								dataBatting[i][0] = Batsman[i].name;
	                            dataBatting[i][1] = "";
	                            dataBatting[i][2] = "";
	                            dataBatting[i][3] = "";
	                            dataBatting[i][4] = "";
	                            dataBatting[i][5] = "";
	                            dataBatting[i][6] = "";
	
								continue;
							}
							
	                        dataBatting[i][0] = Batsman[i].name;
	                        dataBatting[i][1] = "" + Batsman[i].mStatus;
	                        dataBatting[i][2] = "" + Batsman[i].mRuns;
	                        dataBatting[i][3] = "" + Batsman[i].mBalls;
	                        dataBatting[i][4] = "" + Batsman[i].mFour;
	                        dataBatting[i][5] = "" + Batsman[i].mSix;
	                        // Strike rate is runs per 100 balls, so 45 runs off 30 balls gives
	                        // "150.00". With 0 runs off 0 balls the division yields NaN, which is
	                        // shown as "-".
	                        dataBatting[i][6] = String.format("%.2f", ((float)Batsman[i].mRuns/(float)Batsman[i].mBalls * 100));
	                        if(dataBatting[i][6].equals("NaN"))
	                        	dataBatting[i][6] = "-";
						}
						
						// A new adapter is made each time a tab is chosen, so the fall-of-wicket
						// list always matches the selected side.
						if(mWickets1 > 0)
						{
							lviewFow = (ListView) findViewById(R.id.listviewFow);
							listFow = new ArrayList<HashMap<String, String>>();
							populateFowList(mWickets1, fallOfWik1);
							adapterFow = new listviewAdapterFow(FullScoreBoard.this, listFow);
							lviewFow.setAdapter(adapterFow);
							setListViewHeightBasedOnChildren3(lviewFow);
							lviewFow.setOnTouchListener(new OnTouchListener()
							{
							    // Setting on Touch Listener for handling the touch inside ScrollView
							    @Override
							    public boolean onTouch(View v, MotionEvent event) 
							    {
							    	int action = event.getAction();
							        switch (action) 
							        {
						                case MotionEvent.ACTION_DOWN:
						                // Disallow ScrollView to intercept touch events.
						                v.getParent().requestDisallowInterceptTouchEvent(true);
						                break;

						                case MotionEvent.ACTION_UP:
						                // Allow ScrollView to intercept touch events.
						                v.getParent().requestDisallowInterceptTouchEvent(false);
						                break;
							        }

							        // Handle ListView touch events.
							        v.onTouchEvent(event);
							        // Returning true consumes the event after the list has
							        // processed it itself.
							        return true;
							    }
							});
						}
						// With no wicket down the list is emptied, so the other side's wickets do not stay.
						else
							((ListView) findViewById(R.id.listviewFow)).setAdapter(null);
						
						overs_sb.setText(overs1);
	                    total_sb.setText(total1);
	            
	                    // Extras are the total's run part minus all 11 batsmen's runs; e.g. 145
	                    // with batsmen totalling 138 gives 7. mRuns1 must be a plain integer or
	                    // parseInt throws.
	                    ext = 0;
	                    for(i = 0; i < 11; ++i)
	                    	ext += Batsman[i].mRuns;
	                    ext = Integer.parseInt(mRuns1) - ext;
	                    extras.setText("" + ext);
	
	                    // Bowling rows are indexed by order position i, not by player, and only
	                    // bowlers with mChecked set get a row; populateBowlingList applies the
	                    // same test, so stale rows for unchecked positions are never read.
	                    for(i = 0; i <= mOrder; i++)
	                    	if(Bowler[BowlingOrder[i]].mChecked)
	                    	{
	                    			dataBowling[i][0] = Bowler[BowlingOrder[i]].name;
	                    			// Overs read as mOvers, a dot, then mBalls modulo 6, e.g.
	                    			// mOvers 3 and mBalls 20 give "3.2". The last column is runs
	                    			// per six balls: 30 runs off 24 balls gives "7.50".
	                    			dataBowling[i][1] = Bowler[BowlingOrder[i]].mOvers + "." + (Bowler[BowlingOrder[i]].mBalls % 6);
	                                dataBowling[i][2] = "" + Bowler[BowlingOrder[i]].mMaiden;
	                                dataBowling[i][3] = "" + Bowler[BowlingOrder[i]].mRuns;
	                                dataBowling[i][4] = "" + Bowler[BowlingOrder[i]].mWickets;
	                                dataBowling[i][5] = String.format("%.2f", ((float)(Bowler[BowlingOrder[i]].mRuns)/
	                                                                      (float)(Bowler[BowlingOrder[i]].mBalls) * 6));
	                    	}
	                    // The batting adapter is reused: its backing list is cleared, refilled
	                    // from dataBatting and the adapter notified, whereas the bowling list gets
	                    // a fresh adapter and a new height.
	                    listBatting.clear();
	                    populateBattingList();
	                    adapterBatting.notifyDataSetChanged();
	                    lviewBowling = (ListView) findViewById(R.id.listviewBowlingScore);
	                    listBowling = new ArrayList<HashMap<String, String>>();
	                    populateBowlingList();
	                    adapterBowling = new listviewAdapterBowling(FullScoreBoard.this, listBowling);
	                    lviewBowling.setAdapter(adapterBowling);
						setListViewHeightBasedOnChildren(lviewBowling);
	                	break;
	                case R.id.bTeam2:
	                	switch(secondTeam)
	                	{
	                		case 0:
	                			bTeam2.setText("AUS");
	                			scoreboardTeam.setBackgroundResource(R.drawable.australia_bar);
	                			break;
	                		case 1:
	                			bTeam2.setText("ENG");
	                			scoreboardTeam.setBackgroundResource(R.drawable.england_bar);
	                			break;
	                		case 2:
	                			bTeam2.setText("IND");
	                			scoreboardTeam.setBackgroundResource(R.drawable.india_bar);
	                			break;
	                		case 3:
	                			bTeam2.setText("NZL");
	                			scoreboardTeam.setBackgroundResource(R.drawable.newzealand_bar);
	                			break;
	                		case 4:
	                			bTeam2.setText("PAK");
	                			scoreboardTeam.setBackgroundResource(R.drawable.pak_bar);
	                			break;
	                		case 5:
	                			bTeam2.setText("RSA");
	                			scoreboardTeam.setBackgroundResource(R.drawable.southafrica_bar);
	                			break;
	                		case 6:
	                			bTeam2.setText("SLK");
	                			scoreboardTeam.setBackgroundResource(R.drawable.srilanka_bar);
	                			break;
	                		case 7:
	                			bTeam2.setText("WIN");
	                			scoreboardTeam.setBackgroundResource(R.drawable.westindies_bar);
	                			break;
	                	}

						// Before the second innings the second tab hides the scorecard and shows
						// the yet-to-play text instead.
						if(innings != 1)
						{
							sv.setVisibility(View.GONE);
							yettoplay.setVisibility(View.VISIBLE);
						}

						else
						{	
							// Second-tab batting rows come from BatsmanTemp, with the same
							// blank-row and strike-rate rules as the first tab.
							fow = "";
							for(i = 0; i < 11; ++i)
							{
								if(BatsmanTemp[i].inAt == -1)
								{
	                                dataBatting[i][0] = BatsmanTemp[i].name;
	                                dataBatting[i][1] = "";
	                                dataBatting[i][2] = "";
	                                dataBatting[i][3] = "";
	                                dataBatting[i][4] = "";
	                                dataBatting[i][5] = "";
	                                dataBatting[i][6] = "";

									continue;
								}
								
	                            dataBatting[i][0] = BatsmanTemp[i].name;
	                            dataBatting[i][1] = "" + BatsmanTemp[i].mStatus;
	                            dataBatting[i][2] = "" + BatsmanTemp[i].mRuns;
	                            dataBatting[i][3] = "" + BatsmanTemp[i].mBalls;
	                            dataBatting[i][4] = "" + BatsmanTemp[i].mFour;
	                            dataBatting[i][5] = "" + BatsmanTemp[i].mSix;
	                            dataBatting[i][6] = String.format("%.2f", ((float)BatsmanTemp[i].mRuns/(float)BatsmanTemp[i].mBalls * 100));
	                            if(dataBatting[i][6].equals("NaN"))
	                            	dataBatting[i][6] = "-";
							}
							
							if(mWickets2 > 0)
							{
								lviewFow = (ListView) findViewById(R.id.listviewFow);
								listFow = new ArrayList<HashMap<String, String>>();
								populateFowList(mWickets2, fallOfWik2);
								adapterFow = new listviewAdapterFow(FullScoreBoard.this, listFow);
								lviewFow.setAdapter(adapterFow);
								setListViewHeightBasedOnChildren3(lviewFow);
								lviewFow.setOnTouchListener(new OnTouchListener()
								{
								    // Setting on Touch Listener for handling the touch inside ScrollView
								    @Override
								    public boolean onTouch(View v, MotionEvent event) 
								    {
								    	int action = event.getAction();
								        switch (action) 
								        {
							                case MotionEvent.ACTION_DOWN:
							                // Disallow ScrollView to intercept touch events.
							                v.getParent().requestDisallowInterceptTouchEvent(true);
							                break;

							                case MotionEvent.ACTION_UP:
							                // Allow ScrollView to intercept touch events.
							                v.getParent().requestDisallowInterceptTouchEvent(false);
							                break;
								        }

								        // Handle ListView touch events.
								        v.onTouchEvent(event);
								        return true;
								    }
								});
							}
							else
								((ListView) findViewById(R.id.listviewFow)).setAdapter(null);
							
							overs_sb.setText(overs2);
		                    total_sb.setText(total2);
		            
		                    ext = 0;
		                    for(i = 0; i < 11; ++i)
		                    	ext += BatsmanTemp[i].mRuns;
		                    // Same extras rule, using mRuns2 and BatsmanTemp.
		                    ext = Integer.parseInt(mRuns2) - ext;
		                    extras.setText("" + ext);

		                    // Uses BowlingOrder2 and mOrder2 over BowlerTemp; populateBowlingList2
		                    // applies the same mChecked test so the rows line up.
		                    for(i = 0; i <= mOrder2; i++)
		                    	if(BowlerTemp[BowlingOrder2[i]].mChecked)
		                    	{
		                                dataBowling[i][0] = BowlerTemp[BowlingOrder2[i]].name;
		                                dataBowling[i][1] = BowlerTemp[BowlingOrder2[i]].mOvers + "." + (BowlerTemp[BowlingOrder2[i]].mBalls % 6);
		                                dataBowling[i][2] = "" + BowlerTemp[BowlingOrder2[i]].mMaiden;
		                                dataBowling[i][3] = "" + BowlerTemp[BowlingOrder2[i]].mRuns;
		                                dataBowling[i][4] = "" + BowlerTemp[BowlingOrder2[i]].mWickets;
		                                dataBowling[i][5] = String.format("%.2f", ((float)(BowlerTemp[BowlingOrder2[i]].mRuns)/
		                                                                      (float)(BowlerTemp[BowlingOrder2[i]].mBalls) * 6));
		                    	}
		                    listBatting.clear();
		                    populateBattingList();
		                    adapterBatting.notifyDataSetChanged();
		                    lviewBowling = (ListView) findViewById(R.id.listviewBowlingScore);
		                    listBowling = new ArrayList<HashMap<String, String>>();
		                    populateBowlingList2();
		                    adapterBowling = new listviewAdapterBowling(FullScoreBoard.this, listBowling);
		                    lviewBowling.setAdapter(adapterBowling);
							setListViewHeightBasedOnChildren(lviewBowling);
						}
	                	break;
				}
			}
		});
		
		// Clicking the second tab and then the first fires the listener for both, which sets both
		// button labels and leaves the first side shown. starting is still 0 here, so neither
		// click plays a sound.
		bTeam2.performClick();
		bTeam1.performClick();
		starting = 1;

		// The Back button leaves with the same fade transition as the hardware back key.
		bBack.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view) 
			{
				finish();
				overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
			}
		});
	}
	
	/**
	 * Copies all 11 dataBatting rows into maps keyed First to Seventh and appends them to
	 * listBatting; refreshes clear the list first, otherwise each call would add another 11 rows.
	 */
	public void populateBattingList() 
	{
        for (int i = 0; i < 11; i++)
        {
            HashMap<String, String> temp = new HashMap<String, String>();
            temp.put("First", "" + dataBatting[i][0]);
            temp.put("Second", "" + dataBatting[i][1]);
            temp.put("Third", "" + dataBatting[i][2]);
            temp.put("Fourth", "" + dataBatting[i][3]);
            temp.put("Fifth", "" + dataBatting[i][4]);
            temp.put("Sixth", "" + dataBatting[i][5]);
            temp.put("Seventh", "" + dataBatting[i][6]);
            listBatting.add(temp);
        }
    }
    
    /**
     * Adds one map per order position 0 to mOrder whose bowler is checked, keyed First to Sixth,
     * so row order follows BowlingOrder.
     */
    public void populateBowlingList()
    {     
        for (int i = 0; i <= mOrder; i++)
        {
            if(Bowler[BowlingOrder[i]].mChecked)
            {
                HashMap<String, String> temp = new HashMap<String, String>();

                temp.put("First", "" + dataBowling[i][0]);
                temp.put("Second", "" + dataBowling[i][1]);
                temp.put("Third", "" + dataBowling[i][2]);
                temp.put("Fourth", "" + dataBowling[i][3]);
                temp.put("Fifth", "" + dataBowling[i][4]);
                temp.put("Sixth", "" + dataBowling[i][5]);
                listBowling.add(temp);
            }
        }
    }
    
    /**
     * Same as populateBowlingList but for the second tab's BowlerTemp, BowlingOrder2 and mOrder2.
     */
    public void populateBowlingList2()
    {     
        for (int i = 0; i <= mOrder2; i++)
        {
            if(BowlerTemp[BowlingOrder2[i]].mChecked)
            {
                HashMap<String, String> temp = new HashMap<String, String>();

                temp.put("First", "" + dataBowling[i][0]);
                temp.put("Second", "" + dataBowling[i][1]);
                temp.put("Third", "" + dataBowling[i][2]);
                temp.put("Fourth", "" + dataBowling[i][3]);
                temp.put("Fifth", "" + dataBowling[i][4]);
                temp.put("Sixth", "" + dataBowling[i][5]);
                listBowling.add(temp);
            }
        }
    }
	
	/**
	 * Sets the list's height to the sum of every row's measured height plus one divider between
	 * each pair, so inside the ScrollView all rows show without the list scrolling. measure(0, 0)
	 * measures with an unspecified size. E.g. 11 rows of 40 px with 1 px dividers give 440 + 10 =
	 * 450 px. Returns at once when no adapter is set.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) 
    {
        // get listview adapter
        ListAdapter listAdapter = listView.getAdapter(); 
        if (listAdapter == null)
            return;
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) 
        {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight()*(listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
	
	/**
	 * Sets a fixed height of two scoreboard header heights plus the dividers between the adapter's
	 * rows, whatever the rows measure; e.g. a 30 px header, 4 wickets and 1 px dividers give 60 +
	 * 3 = 63 px. The touch listener set by the caller lets the list scroll within that height.
	 */
	public void setListViewHeightBasedOnChildren3(ListView listView)
    {
		int innerHeight = (int) getResources().getDimension(R.dimen.scoreboard_header_height);

        // get listview adapter
        ListAdapter listAdapter = listView.getAdapter(); 
        if (listAdapter == null)
            return;
        int totalHeight = 0;
        for (int i = 0; i < 2; i++) 
        {
            View listItem = listAdapter.getView(0, null, listView);
            listItem.measure(0, 0);
            totalHeight += innerHeight;
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight()*(listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

	/**
	 * Adds one row per wicket: the wicket number counted from 1 and the three parsed parts for
	 * that wicket. The parameter hides the field of the same name, so the parsed 3-by-10 table is
	 * what gets read here.
	 */
	public void populateFowList(int mWickets, String[][] fallOfWickets) 
	{
        for (int i = 0; i < mWickets; i++)
        {
            HashMap<String, String> temp = new HashMap<String, String>();
            temp.put("First", "" + (i + 1));
            temp.put("Second", "" + fallOfWickets[0][i]);
            temp.put("Third", "" + fallOfWickets[1][i]);
            temp.put("Fourth", "" + fallOfWickets[2][i]);
            listFow.add(temp);
        }
    }
}
