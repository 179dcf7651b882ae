/*
 * Shows eleven record categories and, when one is tapped, a dialog listing its top five entries,
 * read from StatisticsDatabase when the ODI radio button is checked and from StatisticsDatabaseT20
 * otherwise. The boolean format is the state shared between the radio listener, the tap handler
 * and both ways back to StartScreen, which receive it as the "format" extra. displayRecords builds
 * both backing lists and the dialog once, and each tap refills the same top-five list and notifies
 * its adapter. Analytics sessions and the shared music are started and stopped with onStart and
 * onStop.
 */
package com.tormemex.cricsim.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class AllRecords extends Activity {

	Button home;
	TextView heading_records;
	Typeface Ozone;
	private ArrayList<HashMap<String, String>> list;
	private ArrayList<HashMap<String, String>> listRecord;
	ListView lview, lviewRecord;
	RadioGroup formatTypeRecords;	
	Dialog dialog_stat_type;
	/**
	 * False selects T20 records and true selects ODI records; the radio group starts with false.
	 */
	Boolean format = false;
	
	//Intercept the back button
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean result;
			switch(keyCode){
			case KeyEvent.KEYCODE_BACK:
				// Only the first press navigates; repeat events from a held key go to the default
				// handling.
				if (event.getRepeatCount() == 0) {
					

					// Back and the home button both carry the current format to StartScreen, so
					// both paths must stay in step.
					Intent intent = new Intent(AllRecords.this, StartScreen.class);
					intent.putExtra("format", format);
					startActivity(intent);
					//Apply the transition
					overridePendingTransition(R.anim.fade_in_activity,R.anim.fade_out_activity);
					finish();
					result = true;
				}
				else
					result = super.onKeyDown(keyCode, event);
				break;
			default:
				result = super.onKeyDown(keyCode, event);
				break;
			}
			return result;
		}

	@Override
	public void onStop() {
		super.onStop();
		// Pairs with onStart, which opens the analytics session and resumes music when the screen
		// becomes visible again.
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
		// Clears background drawable callbacks through the whole layout tree under stat_Records.
		MyApplication.unbindDrawables(findViewById(R.id.stat_Records));
		System.gc();
	}
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.all_records);
        Ozone = Typeface.createFromAsset(getAssets(), "Ozone.ttf");
        formatTypeRecords=(RadioGroup)findViewById(R.id.rgRecords);
        
        heading_records = (TextView)findViewById(R.id.heading_records);
        home = (Button)findViewById(R.id.home);
        
        heading_records.setTypeface(Ozone);
        home.setTypeface(Ozone);
        
        formatTypeRecords.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Only the heading and the format flag change here; records load on the next tap,
				// so an open dialog keeps its old rows.
				MyApplication.playClickSound(AllRecords.this);
				switch(checkedId)
				{
					case R.id.rbShow_T20_Records:
						heading_records.setText("T20 RECORDS");
						format=false;
						break;
					case R.id.rbShow_Odi_Records:
						heading_records.setText("ODI RECORDS");
						format=true;
						break;
				}
			}
		});
        
        home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
            	MyApplication.playClickSound(AllRecords.this);
            	Intent startScreen = new Intent(AllRecords.this, StartScreen.class);
            	startScreen.putExtra("format", format);
                startActivity(startScreen);
                overridePendingTransition(R.anim.fade_in_activity,R.anim.fade_out_activity);
                finish();
            }
		});

        displayRecords();
                
    }	
    public void populateRecordList()
    {
    	// The loop bound of 11 matches this array; a row's position is later passed unchanged as
    	// recordNumber, so reordering the titles changes which record each row loads.
    	String[] str1 = {"HIGHEST SCORE BY A TEAM", "MOST RUNS IN A CAREER", "MOST WICKETS IN A CAREER", "MOST RUNS IN A MATCH", "MOST WICKETS IN A MATCH", "MOST NUMBER OF HALF CENTURIES", "MOST NUMBER OF CENTURIES", "FASTEST 50","FASTEST 100",  "BEST BATTING AVERAGE (min. 10 innings)", "BEST BOWLING STRIKE RATE (min. 10 innings)"};
    	
    	
        for(int i = 0;i < 11;i++)
    	{
    		HashMap<String, String> temp = new HashMap<String, String>();
        	temp.put(Constant.FIRST_COLUMN, ""+str1[i]);
        	list.add(temp);
    	}
    }
    
    public void populateTopFiveList(int recordNumber)
    {
    	String[][] data;
    	// Each branch opens its database just for one getRecords call and closes it before the
    	// rows are built.
    	if(format)
    	{
    		StatisticsDatabase dB = new StatisticsDatabase(this);
        	dB.open();
        	data = dB.getRecords(recordNumber);
        	dB.close();
    	}
    	else
    	{
    		StatisticsDatabaseT20 dB = new StatisticsDatabaseT20(this);
        	dB.open();
        	data = dB.getRecords(recordNumber);
        	dB.close();
    	}
    	// Exactly five rows are built, so data needs at least five rows of at least two entries
    	// each.
    	for(int i = 0;i < 5;i++)
    	{
    		HashMap<String, String> temp = new HashMap<String, String>();
    		// A null name gives a placeholder row with a blank rank; otherwise the rank is i+1, so
    		// the first entry shows "1" with name data[0][0] and value data[0][1].
    		if(data[i][0] == null)
    		{
    			temp.put(Constant.FIRST_COLUMN, "");
    			temp.put(Constant.SECOND_COLUMN, "NOT AVAILABLE");
    			temp.put(Constant.THIRD_COLUMN, "");
    		}
    		else
    		{
    			temp.put(Constant.FIRST_COLUMN, ""+(i+1));
    			temp.put(Constant.SECOND_COLUMN, ""+data[i][0]);
    			temp.put(Constant.THIRD_COLUMN, ""+data[i][1]);
    		}
    		listRecord.add(temp);
		}	
    }

    public void displayRecords()
    {
    	lview = (ListView) findViewById(R.id.listviewStatRecords);
    	// Must exist before populateRecordList runs, because that method only appends.
    	list = new ArrayList<HashMap<String, String>>();
        populateRecordList();       	
        final listviewAdapterRecords adapterStatRecords = new listviewAdapterRecords(this, list);
        lview.setAdapter(adapterStatRecords);
        
        // The dialog is built once here and reused by every tap, with the activity behind it
        // dimmed to half.
        dialog_stat_type = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog_stat_type.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_stat_type.setContentView(R.layout.top_five);
        dialog_stat_type.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = dialog_stat_type.getWindow().getAttributes();
        lp.dimAmount=0.5f;
        dialog_stat_type.getWindow().setAttributes(lp);
        lviewRecord = (ListView) dialog_stat_type.findViewById(R.id.listviewTopFive);
        
    	// The tap handler clears and refills this same list object instead of replacing it, which
    	// is what the adapter built on the next line is given.
    	listRecord = new ArrayList<HashMap<String, String>>();    	
        final listviewAdapterTopFive adapterStatTopFive = new listviewAdapterTopFive(this, listRecord);
        // Preloads the first category in the current format before any tap.
        populateTopFiveList(0);
        lviewRecord.setAdapter(adapterStatTopFive);
        lview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MyApplication.playClickSound(AllRecords.this);
				// Without the clear, the five new rows would be appended after the previous five.
				listRecord.clear();
				populateTopFiveList(position);
		        adapterStatTopFive.notifyDataSetChanged();		
		        dialog_stat_type.show();
			}
        });
        // Any touch on the dialog's top_five_record view closes it; returning false lets the touch
        // pass on to other handlers.
        dialog_stat_type.findViewById(R.id.top_five_record).setOnTouchListener(new View.OnTouchListener()
        {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				dialog_stat_type.dismiss();
				return false;
			}
        });  	      	    	
    }
}
