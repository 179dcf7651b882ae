/*
 * Shows a full-screen splash and counts app launches in shared preferences. A background task
 * makes sure both statistics databases, the standard one and the T20 one, hold team rows and eight
 * squads. It then starts a thread that waits one second, opens StartScreen and closes the splash.
 */
package com.tormemex.cricsim.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity {

	LoadData loadData;
	@Override
    public void onDestroy() {
    	super.onDestroy();
    	MyApplication.unbindDrawables(findViewById(R.id.splash_screen));
    	System.gc();
    	
    }
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_splash);
		
		 loadData = new LoadData();
		 // execute runs doInBackground off the UI thread, so the database work does not block the
		 // splash from drawing.
		 loadData.execute(new Void[0]);
	
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		 SharedPreferences.Editor prefEditor = prefs.edit();
		 // The count defaults to 0, so the first launch stores 1.
		 int n = prefs.getInt("app_enter_count", 0);
		 // Counts app launches, and not a splash made again after a turn; the count is stored
		 // before the databases finish loading.
		 if (savedInstanceState == null) {
			 prefEditor.putInt("app_enter_count", (++n));
			 prefEditor.commit();
		 }
		
	}

	class LoadData extends AsyncTask<Void,Void,Void>{

		@Override
		protected Void doInBackground(Void... params) {
			
			initializeTeamDatabase();
			initializeSquadDatabase();
			// The timer is started from the background thread. doInBackground then returns at
			// once, and navigation happens on this thread one second after the databases are
			// ready.
			Thread timer = new Thread(){
				public void run(){
					try{
						sleep(1000);
					}catch(InterruptedException e){
						e.printStackTrace();
					}finally {
						// A splash left with Back, or turned and so made again, opens nothing.
						if(!isFinishing() && !isChangingConfigurations()){
							Intent intent = new Intent(Splash.this,StartScreen.class);
							startActivity(intent);
							overridePendingTransition(R.anim.fade_in_activity,R.anim.fade_out_activity);
							finish();
						}
					}
				}
			};
			timer.start();
			
			return null;
		}
		
	}

	public void initializeTeamDatabase(){


		// Team entries are created only when isRowId(8) reports false for that database. The
		// standard database is closed before the T20 one is opened.
		final StatisticsDatabase statDb = new StatisticsDatabase(this);
		statDb.open();
		if(!statDb.isRowId(8))
			statDb.createEntryTeams();
		statDb.close();


		final StatisticsDatabaseT20 statDb3 = new StatisticsDatabaseT20(this);
		statDb3.open();
		if(!statDb3.isRowId(8))
			statDb3.createEntryTeams();
		statDb3.close();

	}


	public void initializeSquadDatabase(){

		final StatisticsDatabase statDb = new StatisticsDatabase(Splash.this);
		statDb.open();
		// Checks squad indices 0 to 7 with isRowIdSquad(20, i) and creates only the squads that
		// check reports as missing.
		for(int i = 0;i < 8; i++)
			if(!statDb.isRowIdSquad(20,i))
				statDb.createEntrySquad(i);
		statDb.close();

		// Repeats the same squad check for the T20 database.
		final StatisticsDatabaseT20 statDbT20 = new StatisticsDatabaseT20(Splash.this);
		statDbT20.open();
		for(int i = 0;i < 8; i++)
			if(!statDbT20.isRowIdSquad(20,i))
				statDbT20.createEntrySquad(i);
		statDbT20.close();

	}
	
}
