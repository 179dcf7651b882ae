/*
 * Lets the user pick their own team and an opponent from two spinners, runs a coin toss in a chain
 * of dialogs, and then launches the match screen. Both spinners read one teams array, so each
 * choice is stored as a position in that list. The toss uses shared fields: dialog, ll, status, h,
 * t and startPlaying are replaced at every step, and later listeners use whatever those fields
 * hold when they run. A won toss lets the user choose to bat or bowl. A lost toss makes a second
 * random draw decide. Play is opened when the user bats first, and Play2 when the computer does.
 */
package com.tormemex.cricsim.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.Random;

public class SelectTeam extends Activity implements AdapterView.OnItemSelectedListener {

	/**
	 * The two choices are spinner positions and start at 0, the first team, until onItemSelected
	 * overwrites them.
	 */
	int mChoiceFirst,mChoiceSecond,mChoiceSwap;
	/**
	 * When the toss is lost, this intent is built when the result is drawn but only started later
	 * by the OK button's listener.
	 */
	Intent startPlaying;
	LinearLayout ll;
	Dialog dialog;
	TextView status;
	Random r;
	
	Button t;
	Button h;
	Button beginPlay;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both adapters are built from R.array.teams, so the same position names the same team in
		// either spinner.
		setContentView(R.layout.activity_select_team);
		
		beginPlay = (Button)findViewById(R.id.begin_play);
		
		Spinner UserTeam = (Spinner) findViewById(R.id.UserTeam);
	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
	            R.array.teams, android.R.layout.simple_spinner_item);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    UserTeam.setAdapter(adapter);
	    // This activity listens to both spinners, and onItemSelected tells them apart by view id.
	    UserTeam.setOnItemSelectedListener(this);

		Spinner CpuTeam = (Spinner) findViewById(R.id.CpuTeam);
	    ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
	            R.array.teams, android.R.layout.simple_spinner_item);
	    adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    CpuTeam.setAdapter(adapter2);
	    CpuTeam.setOnItemSelectedListener(this);
	    
	    beginPlay.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
			
				toss();
			}
		});
	}

	public void onPause() {
		super.onPause();
		}
	
	public void onStart() {
		super.onStart();
		// Starts the analytics session that onStop ends.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);

		}
	
	public void finish(){
		 super.finish();
		
		}
	
	/**
	 * Builds the first dialog with Heads and Tails buttons added to its commonDialog layout. Each
	 * button's listener dismisses this dialog and builds a fresh one from the same layout for the
	 * result.
	 */
	protected void toss()
	{
		dialog = new Dialog(SelectTeam.this);
		dialog.setContentView(R.layout.status);
		ll = (LinearLayout)dialog.findViewById(R.id.commonDialog);
		dialog.setTitle("T O S S");
		status = (TextView)dialog.findViewById(R.id.status);
		status.setText("HeADs or TAiLS ?");
		
		
		h = new Button(SelectTeam.this);
		h.setText("Heads");
		ll.addView(h);
		
		t = new Button(SelectTeam.this);
		t.setText("Tails");
		ll.addView(t);
		
		
		dialog.show();
		
		// The listener for Tails is attached after this one, while t still refers to the Tails
		// button. The Heads listener later reassigns t, but only when it runs.
		h.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				dialog.dismiss();
				dialog = new Dialog(SelectTeam.this);
				dialog.setContentView(R.layout.status);
				
				ll = (LinearLayout)dialog.findViewById(R.id.commonDialog);
				
			
			
			r = new Random();
			// nextInt(2) gives 0 or 1, and 0 means the user won. Either face the user picks
			// therefore wins half the time.
			int x = r.nextInt(2);
			
			
			
			if(x == 0)
			{	
				dialog.setTitle("*** Toss result ***");
				status = (TextView)dialog.findViewById(R.id.status);
				status.setText("Its Heads you won the Toss");
				
				// Replaces the h and t fields with new Bat and Bowl buttons for the result dialog.
				h = new Button(SelectTeam.this);
				h.setText("Bat");
				ll.addView(h);
				
				t = new Button(SelectTeam.this);
				t.setText("Bowl");
				ll.addView(t);
				
				
				dialog.show();
				
				h.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
					
						dialog.dismiss();
						
						// The user bats first: the user's team goes in as First Team, with
						// BattingFirst 1 and TossWin 1.
						startPlaying = new Intent(SelectTeam.this, Play.class);
						startPlaying.putExtra("First Team", mChoiceFirst);
						startPlaying.putExtra("Second Team", mChoiceSecond);
						startPlaying.putExtra("Innings",0);
						startPlaying.putExtra("BattingFirst",1);//human bats first
						startPlaying.putExtra("TossWin",1);
						startActivity(startPlaying);
						overridePendingTransition(R.anim.slide_left_in,R.anim.slide_left_out);
						
					}
				});
				
				
				t.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
						
						dialog.dismiss();
						// The team order is swapped, so First Team is still the side that bats
						// first, here the opponent. BattingFirst is 0.
						startPlaying = new Intent(SelectTeam.this, Play2.class);
						
						startPlaying.putExtra("First Team", mChoiceSecond);
						startPlaying.putExtra("Second Team", mChoiceFirst);
						startPlaying.putExtra("Innings",0);
						startPlaying.putExtra("BattingFirst",0);//cpu bats first
						startPlaying.putExtra("TossWin",1);
						startActivity(startPlaying);
						overridePendingTransition(R.anim.slide_left_in,R.anim.slide_left_out);
					}
				});
					
			}
			else
			{
				dialog.setTitle("*** Toss result ***");
				status = (TextView)dialog.findViewById(R.id.status);
				
				// After a lost toss, a second coin decides the user's role: 0 makes the user bat,
				// 1 makes them bowl.
				int y = r.nextInt(2);
				
				if(y == 0)
				{
				dialog.dismiss();
				status.setText("Its Tails you lost the Toss you have to BAT first");
				// The intent is only stored here. It starts when OK is pressed.
				startPlaying = new Intent(SelectTeam.this, Play.class);
				
				startPlaying.putExtra("First Team", mChoiceFirst);
				startPlaying.putExtra("Second Team", mChoiceSecond);
				startPlaying.putExtra("Innings",0);
				startPlaying.putExtra("BattingFirst",1);//human bats first
				startPlaying.putExtra("TossWin",0);
				
				}
				else
				{
				dialog.dismiss();
				status.setText("Its Tails you lost the Toss you have to BOWL first");
				startPlaying = new Intent(SelectTeam.this, Play2.class);
				startPlaying.putExtra("First Team", mChoiceSecond);
				startPlaying.putExtra("Second Team", mChoiceFirst);
				startPlaying.putExtra("Innings",0);
				startPlaying.putExtra("BattingFirst",0);//cpu bats first
				startPlaying.putExtra("TossWin",0);
				}
				
				// One OK button serves both lost-toss outcomes, and its listener starts whichever
				// intent the draw stored in startPlaying.
				Button ok = new Button(SelectTeam.this);
				ok.setText("OK");
				ll.addView(ok);
				
				
				dialog.show();
				
				ok.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
					
						dialog.dismiss();
						
						startActivity(startPlaying);
						overridePendingTransition(R.anim.slide_left_in,R.anim.slide_left_out);
						
						
					}
				});
			}
			}
		});
		
		// Works like the Heads listener with the face labels reversed. A draw of 0 still means the
		// user won.
		t.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				dialog.dismiss();
				dialog = new Dialog(SelectTeam.this);
				dialog.setContentView(R.layout.status);
				
				ll = (LinearLayout)dialog.findViewById(R.id.commonDialog);

			r = new Random();
			int x = r.nextInt(2);
			if(x == 0)
			{	
				dialog.setTitle("*** Toss result ***");
				status = (TextView)dialog.findViewById(R.id.status);
				status.setText("Its Tails you won the Toss");
				
				h = new Button(SelectTeam.this);
				h.setText("Bat");
				ll.addView(h);
				
				// From here on, t is the Bowl button of this dialog.
				t = new Button(SelectTeam.this);
				t.setText("Bowl");
				ll.addView(t);
				
				
				dialog.show();
				
				h.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
					
						dialog.dismiss();
						
						startPlaying = new Intent(SelectTeam.this, Play.class);
						startPlaying.putExtra("First Team", mChoiceFirst);
						startPlaying.putExtra("Second Team", mChoiceSecond);
						startPlaying.putExtra("Innings",0);
						startPlaying.putExtra("BattingFirst",1);//human bats first
						startPlaying.putExtra("TossWin",1);
						startActivity(startPlaying);
						overridePendingTransition(R.anim.slide_left_in,R.anim.slide_left_out);
						
					}
				});
				
				
				t.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
						
						dialog.dismiss();
						// Same swap as the Heads path: the opponent is First Team because it bats
						// first.
						startPlaying = new Intent(SelectTeam.this, Play2.class);
						
						startPlaying.putExtra("First Team", mChoiceSecond);
						startPlaying.putExtra("Second Team", mChoiceFirst);
						startPlaying.putExtra("Innings",0);
						startPlaying.putExtra("BattingFirst",0);//cpu bats first
						startPlaying.putExtra("TossWin",1);
						startActivity(startPlaying);
						overridePendingTransition(R.anim.slide_left_in,R.anim.slide_left_out);
					}
				});
					
			}
			else
			{
				dialog.setTitle("*** Toss result ***");
				status = (TextView)dialog.findViewById(R.id.status);
				// The second draw again decides between batting first (0) and bowling first (1).
				int y = r.nextInt(2);
				
				if(y == 0)
				{
				dialog.dismiss();
				status.setText("Its Heads you lost the Toss you have to BAT first");
				startPlaying = new Intent(SelectTeam.this, Play.class);
				
				startPlaying.putExtra("First Team", mChoiceFirst);
				startPlaying.putExtra("Second Team", mChoiceSecond);
				startPlaying.putExtra("Innings",0);
				startPlaying.putExtra("BattingFirst",1);//human bats first
				startPlaying.putExtra("TossWin",0);
				
				}
				else
				{
				dialog.dismiss();
				
				status.setText("Its Heads you lost the Toss you have to BOWL first");
				startPlaying = new Intent(SelectTeam.this, Play2.class);
				
				startPlaying.putExtra("First Team", mChoiceSecond);
				startPlaying.putExtra("Second Team", mChoiceFirst);
				startPlaying.putExtra("Innings",0);
				startPlaying.putExtra("BattingFirst",0);//cpu bats first
				startPlaying.putExtra("TossWin",0);
				}
				
				// As in the Heads path, OK launches the intent already built in startPlaying.
				Button ok = new Button(SelectTeam.this);
				ok.setText("OK");
				ll.addView(ok);
				
				
				dialog.show();
				
				ok.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
					
						dialog.dismiss();
						
						startActivity(startPlaying);
						overridePendingTransition(R.anim.slide_left_in,R.anim.slide_left_out);
						
						
						
					}
				});
			}
			}
		});
	}
		/**
		 * Stores the chosen position by spinner id. For example, choosing the third entry in the
		 * user's spinner sets mChoiceFirst to 2.
		 */
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// An item was selected. You can retrieve the selected item using
		// parent.getItemAtPosition(pos)
		
			Spinner spinner = (Spinner) parent;
			
			if(spinner.getId() == R.id.UserTeam)
			{
				mChoiceFirst = pos;

			}
			else if(spinner.getId() == R.id.CpuTeam)
			{
				mChoiceSecond = pos;
			
			}
	}
	
		/**
		 * No selection leaves the previous choices unchanged.
		 */
		public void onNothingSelected(AdapterView<?> parent) {
		// Another interface callback
	}
}
