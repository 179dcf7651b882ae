/*
 * Lets the user pick an eleven from a 20-slot roster of the first chosen team, while the
 * opponent's eleven is chosen automatically. onCreate reads the format and both team indexes from
 * the launching intent, loads the opponent's roster through TeamInfo into fullTeam and fills
 * selectedPlayers2 with get_best_squad. squadSelect then reloads fullTeam with the user's roster,
 * restores the saved selection from SharedPreferences keyed by team name, and binds a list whose
 * rows toggle 0/1 flags in selectedPlayers. The shared counter members tracks how many flags are
 * set and gates the begin button, which may offer to save a changed selection before handing both
 * flag arrays to TossScreen.
 */
package com.tormemex.cricsim.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class SelectSquad extends Activity {
    
	int[] toggleSort;
	int[] toggleSortSquad;
	Button b1,b2,b3,beginPlay,odi,t20,exit_yes,exit_no,proceed_to_squad_select, my_stats_btn, all_stats_btn, h, t, records_btn, random_squad, default_squad,stat_type_batting,stat_type_bowling,stat_type_fielding,save_pref_yes, save_pref_no;
	TextView heading,status,message,selectedTeam1, selectedTeam2,matchHeader;
	ListView lview, lviewRecord, lviewSquad;
	LinearLayout ll, stats,stats_batting,stats_bowling,stats_fielding, teams, flagUser, flagOpponent;
	Dialog dialog,dialog_stat_type, dialog_save_prefs, dialog_toss;
	Intent startPlaying;
	int c2, c, members=0, totalPlayers;
	String team_preference="", selected_Team="";
	boolean changed = false, format= false, clickedOdi, clickedT20,clickedTossChoice, clickedB3,clickedTeamSelected,clickedRecords,clickedAllStats,clickedMyStats,clickedB2,clickedB1,clickedToss,clickedStatBatting, clickedStatBowling, clickedStatFielding;
	/**
	 * One 0/1 flag per roster slot, indexed like the rows of fullTeam: selectedPlayers is the
	 * user's side, selectedPlayers2 the opponent's automatically chosen side.
	 */
	int[] selectedPlayers = new int[20], selectedPlayers2 = new int[20];
    Animation left_out, left_in, right_in, down_up, up_down, fade_in, fade_out, zoom_in_coin, accelerate_decelerate,accelerate_decelerate2, overshoot,anticepate,anticepate4, anticepate5,anticepate6,overshootTeam,overshoot4,overshoot2,overshoot3,overshoot5, overshoot6, anticepateTeam; 
    private Interpolator accelerator,decelerator;
    Random r;
    Typeface mTypeface,mTypeface2, Ozone;
    ImageView mS, mV,flag1,flag2,flag12,flag22,visibleListback, visibleListnext, invisibleListback, invisibleListnext;
    private ImageView animation_coin;
    RadioGroup formatType, formatTypeRecords, formatTypeMy;
    ViewFlipper statFlipper;
    listviewAdapterSquad adapter1, adapter2;
    listViewAdapterStatTeams adapterStats;
    listviewAdapterStatSquad adapterStatsPart1, adapterStatsPart2, adapterStatsPart3;
    
    int statTeamSelected,mChoiceFirst, mChoiceSecond, mChoiceSwap;
    /**
     * Roster table for whichever team was loaded last; columns 1 and 2 hold numeric strings that
     * get_best_squad parses as integer ratings.
     */
    String[][] fullTeam = new String[20][3];
    String[] teamNames = { "Australia", "England", "India", "New_Zealand", "Pakistan", "South Africa" , "Sri_Lanka" , "West_Indies" };
    TeamInfo column1;
    
    public SelectSquad(){
    	accelerator = new AccelerateInterpolator();
        decelerator = new DecelerateInterpolator();
    }
	
	 @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event)
	    {
	        // Checking the repeat count makes a held back key navigate only once rather than start
	        // SelectCountry repeatedly.
	        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
	     
	           	   Intent intent = new Intent(SelectSquad.this, SelectCountry.class); 
		           // Passing the format back lets SelectCountry keep the one-day/T20 choice the
		           // user already made.
		           intent.putExtra("format", format);
		           SelectSquad.this.startActivity(intent);
		           SelectSquad.this.overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
		           SelectSquad.this.finish();
	            return true;
	        }
	        return super.onKeyDown(keyCode, event);
	    }    

	 @Override
	   	  public void onStop()
	   	  {
	   	     super.onStop();
	   	     // Ends the analytics session and pauses music so neither runs while the screen is
	   	     // hidden; onStart reverses both.
	   	     FlurryAgent.onEndSession(this);
	   	  MyApplication.pauseMusic(this);
		 }
	 
	 @Override
	 public void onStart()
	 {
		  super.onStart();
		  FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		  MyApplication.resumeMusic(this);
		 }
	 
	    @Override
		 public void onDestroy(){
			 super.onDestroy();
			 MyApplication.resumeMusic(this);
			 // Releases drawables under the teams root view once the activity is torn down.
			 MyApplication.unbindDrawables(findViewById(R.id.teams));
			 System.gc();
	 }
	 
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.select_squad);
        mTypeface = Typeface.createFromAsset(getAssets(), "MERKIN_.ttf");
        mTypeface2 = Typeface.createFromAsset(getAssets(), "ZeroesTwo.ttf");
	    Ozone = Typeface.createFromAsset(getAssets(), "Ozone.ttf");
      
	    formatType = (RadioGroup)findViewById(R.id.rgStats);
	    formatTypeRecords = (RadioGroup)findViewById(R.id.rgRecords);
	    formatTypeMy = (RadioGroup)findViewById(R.id.rgStatsMy);
	      
	    flagUser = (LinearLayout)findViewById(R.id.flagUser);
	    flagOpponent = (LinearLayout)findViewById(R.id.flagOpponent);
	    stats = (LinearLayout)findViewById(R.id.stats);
	    stats_batting = (LinearLayout)findViewById(R.id.stats_batting);
		stats_bowling = (LinearLayout)findViewById(R.id.stats_bowling);
		stats_fielding= (LinearLayout)findViewById(R.id.stats_fielding);
	    teams = (LinearLayout)findViewById(R.id.teams);
	    
	    b1 = (Button)findViewById(R.id.button1);
	    b2 = (Button)findViewById(R.id.button2);
	    t20 = (Button)findViewById(R.id.t20);
	    odi = (Button)findViewById(R.id.odi);
	    all_stats_btn = (Button)findViewById(R.id.allStats);
	    my_stats_btn= (Button)findViewById(R.id.myStats);
	    records_btn= (Button)findViewById(R.id.records);
	    random_squad = (Button)findViewById(R.id.random_squad);
	    default_squad = (Button)findViewById(R.id.default_squad);
	    
	    selectedTeam1 = (TextView)findViewById(R.id.selectedTeamName);
	    selectedTeam2 = (TextView)findViewById(R.id.selectedTeamName2);
	    
	    mV = (ImageView)findViewById(R.id.mV);
	    mS = (ImageView)findViewById(R.id.mS);
	    
	    overshootTeam = AnimationUtils.loadAnimation(this, R.anim.shoot_from_bottom); 
	    anticepateTeam = AnimationUtils.loadAnimation(this, R.anim.anticipate_from_top);
	    
	    LinearLayout Llayout=(LinearLayout)findViewById(R.id.Llayout);
	    right_in = AnimationUtils.loadAnimation(this, R.anim.push_right_in); 
	    left_in = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
	    left_out = AnimationUtils.loadAnimation(this, R.anim.push_right_out);
	    up_down = AnimationUtils.loadAnimation(this, R.anim.grow_from_top);
	    down_up = AnimationUtils.loadAnimation(this, R.anim.grow_from_bottom);
	    fade_in = AnimationUtils.loadAnimation(this, R.anim.fade_in_activity);
	    fade_out = AnimationUtils.loadAnimation(this, R.anim.fade_out_activity);
	    accelerate_decelerate = AnimationUtils.loadAnimation(this, R.anim.accelerate_decelerate);
	    accelerate_decelerate2 = AnimationUtils.loadAnimation(this, R.anim.accelarate_decelerate2);
	    AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		overshoot = AnimationUtils.loadAnimation(this, R.anim.shoot_from_bottom); 
		anticepate = AnimationUtils.loadAnimation(this, R.anim.anticipate_from_top);
		zoom_in_coin = AnimationUtils.loadAnimation(this, R.anim.zoom_in_coin);
		AnimationUtils.loadAnimation(this, R.anim.zoom_in);
	    AnimationUtils.loadAnimation(this, R.anim.zoom_out);
	    overshoot2 = AnimationUtils.loadAnimation(this, R.anim.shoot_from_bottom);
	    AnimationUtils.loadAnimation(this, R.anim.anticipate_from_top);
	    AnimationUtils.loadAnimation(this, R.anim.zoom_in);
	    AnimationUtils.loadAnimation(this, R.anim.zoom_out);
	    overshoot3 = AnimationUtils.loadAnimation(this, R.anim.shoot_from_bottom);
	    AnimationUtils.loadAnimation(this, R.anim.anticipate_from_top);
	    AnimationUtils.loadAnimation(this, R.anim.zoom_in);
	    AnimationUtils.loadAnimation(this, R.anim.zoom_out);
	    overshoot4 = AnimationUtils.loadAnimation(this, R.anim.shoot_from_bottom);
	    anticepate4 = AnimationUtils.loadAnimation(this, R.anim.anticipate_from_top);
	    AnimationUtils.loadAnimation(this, R.anim.zoom_in);
	    AnimationUtils.loadAnimation(this, R.anim.zoom_out);
	    overshoot5 = AnimationUtils.loadAnimation(this, R.anim.shoot_from_bottom);
	    anticepate5 = AnimationUtils.loadAnimation(this, R.anim.anticipate_from_top);
	    AnimationUtils.loadAnimation(this, R.anim.zoom_in);
	    AnimationUtils.loadAnimation(this, R.anim.zoom_out);
	    overshoot6 = AnimationUtils.loadAnimation(this, R.anim.shoot_from_bottom);
	    anticepate6 = AnimationUtils.loadAnimation(this, R.anim.anticipate_from_top);
	    
	    heading = (TextView)findViewById(R.id.playername);
	    heading.setTypeface(Ozone);
	  
	    heading = (TextView)findViewById(R.id.batrating);
	    heading.setTypeface(Ozone);
	    
	    heading = (TextView)findViewById(R.id.bowlrating);
	    heading.setTypeface(Ozone);
	    
	    heading = (TextView)findViewById(R.id.fieldrating);
	    heading.setTypeface(Ozone);
	    
	    matchHeader = (TextView)findViewById(R.id.match_header);
	    matchHeader.setTypeface(Ozone);
	   
        Intent myIntent = getIntent(); 
		// Defaults to true when the extra is absent, which squadSelect shows as a one-day match.
		format = myIntent.getBooleanExtra("format",true);
		
	    mChoiceFirst = myIntent.getIntExtra("First Team", 0);
		mChoiceSecond = myIntent.getIntExtra("Second Team", 0);
		
		// The opponent is loaded first so that selectedPlayers2 is computed from its roster before
		// squadSelect overwrites fullTeam with the user's team.
		c = mChoiceSecond;
			
		column1 = new TeamInfo();
		
		// Indexes 0 to 7 map to the eight countries; any other value loads no roster and leaves
		// selected_Team as it was.
		if(c==0)
			{
				column1.Australia(1,selectedPlayers);
				selected_Team = "Australia";
			
			}
			
			else if(c==1)
			{
				column1.England(1,selectedPlayers);
				selected_Team = "England";
			}
			
			else if(c==2)
			{
				column1.India(1,selectedPlayers);
				selected_Team = "India";
			}
			
			else if(c==3)
			{
				column1.New_Zealand(1,selectedPlayers);
				selected_Team = "New Zealand";
			}
			
			else if(c==4)
			{
				column1.Pakistan(1,selectedPlayers);
				selected_Team = "Pakistan";
			}
			
			else if(c==5)
			{
				column1.South_Africa(1,selectedPlayers);
				selected_Team = "South Africa";
			}
			
			else if(c==6)
			{
				column1.Sri_Lanka(1,selectedPlayers);
				selected_Team = "Sri Lanka";
			}
			
			else if(c==7)
			{
				column1.West_Indies(1,selectedPlayers);
				selected_Team = "West Indies";
			}
			
			fullTeam = column1.fullTeamInfo;
		
			// selectedPlayers2 is still all zeros here, so get_best_squad picks the opponent's
			// eleven from scratch; it also sets members to 11, which getTeamPreference later
			// resets.
			selectedPlayers2 = get_best_squad(selectedPlayers2);
		    
			// Must run after the opponent is processed, because it replaces fullTeam and
			// selected_Team with the user's team.
			squadSelect();
    }
   
   public void squadSelect(){
	   
	if(format)
	   {
	   		matchHeader.setText("ONE DAY");
	   }
	   
	else
	   {
	   		matchHeader.setText("TWENTY 20");
	   }
	   
   beginPlay = (Button)findViewById(R.id.begin_play);
   beginPlay.setTypeface(Ozone);
   
   // Same country mapping as onCreate, now for the user's own team; selected_Team becomes the
   // SharedPreferences key that getTeamPreference reads.
   c = mChoiceFirst;
	
	column1 = new TeamInfo();
	
	if(c==0)
	{
		column1.Australia(1,selectedPlayers);
		selected_Team = "Australia";
	}
	
	else if(c==1)
	{
		column1.England(1,selectedPlayers);
		selected_Team = "England";
	}
	
	else if(c==2)
	{
		column1.India(1,selectedPlayers);
		selected_Team = "India";
	}
	
	else if(c==3)
	{
		column1.New_Zealand(1,selectedPlayers);
		selected_Team = "New Zealand";
	}
	
	else if(c==4)
	{
		column1.Pakistan(1,selectedPlayers);
		selected_Team = "Pakistan";
	}
	
	else if(c==5)
	{
		column1.South_Africa(1,selectedPlayers);
		selected_Team = "South Africa";
	}
	
	else if(c==6)
	{
		column1.Sri_Lanka(1,selectedPlayers);
		selected_Team = "Sri Lanka";
	}
	
	else if(c==7)
	{
		column1.West_Indies(1,selectedPlayers);
		selected_Team = "West Indies";
	}
	
	   fullTeam = column1.fullTeamInfo;
	   
	   // Fills the array in place and returns the same array, so members now equals the number of
	   // restored 1 flags.
	   selectedPlayers = getTeamPreference(selectedPlayers);

	   lview = (ListView)findViewById(R.id.listviewSelectSquad);
	   
	   populateList();
	   
	   // The adapter keeps this array; later handlers refresh it only with notifyDataSetChanged,
	   // which works because getTeamPreference and get_random_squad mutate and return the array
	   // they are given.
	   adapter1 = new listviewAdapterSquad(this,list,selectedPlayers);
		   
	   lview.setAdapter(adapter1);
	   
	   LayoutInflater inflater = getLayoutInflater();
	   // One toast and its text view are built once and reused for both the running count and the
	   // begin-play errors, so each use restyles the text view first.
	   View layout = inflater.inflate(R.layout.toast_players_selected, (ViewGroup) findViewById(R.id.toast_layout_root));

	   final TextView text = (TextView) layout.findViewById(R.id.toastText);
	   text.setText("This is a custom toast");

	   final Toast toast = new Toast(getApplicationContext());
	   toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
	   toast.setDuration(10);
	   text.setTypeface(mTypeface);
	   toast.setView(layout);
	   
	   lview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		   
			  @Override
			  public void onItemClick(AdapterView<?> parent, View view, int pos,long id) {
				  
				  MyApplication.playClick2Sound(SelectSquad.this);
				  
				  // Each tap flips the flag for that row and moves members by one, keeping the
				  // counter equal to the number of set flags.
				  if(selectedPlayers[pos] == 0)
				  {
					  selectedPlayers[pos] = 1;
					  adapter1.notifyDataSetChanged();
					  members++;
				  }
				  
				  else
				  {
					  selectedPlayers[pos] = 0;
					  adapter1.notifyDataSetChanged();
					  members--;
				  }
				  
				  // More than 11 shows the count on a red circle; 11 or fewer shows it on green,
				  // e.g. a tenth pick shows "10" on green and a twelfth shows "12" on red.
				  if(members>11)
				  {
					  text.setBackgroundResource(R.drawable.red_circle);
				  }
				  
				  else 
				  {
					  text.setBackgroundResource(R.drawable.green_circle);
				  }
				  
				  // Size, layout and colour are set again on every tap because the begin-play
				  // error messages change them to wide red text.
				  text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.percentage_win_lose_text_size));
				  text.setLayoutParams(new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.tossresultheight),(int)getResources().getDimension(R.dimen.tossresultheight)));
				  text.setTextColor(Color.WHITE);
				  
				  text.setText(""+members);
				  
				  toast.show();
			    }
			  });
	   
	   beginPlay.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				MyApplication.playClickSound(SelectSquad.this);
			
					// Only exactly 11 selected players may start a match; fewer or more shows an
					// error toast instead.
					if(members == 11)
					{
						
						// Compares the current flags with those stored for this team; note that
						// getTeamPreference also resets members to the stored count as a side
						// effect.
						if(!Arrays.equals(selectedPlayers,getTeamPreference(new int[20]) ))
						{
							dialog_save_prefs = new Dialog(SelectSquad.this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
							
							dialog_save_prefs.requestWindowFeature(Window.FEATURE_NO_TITLE);
							
							dialog_save_prefs.setContentView(R.layout.save_pref);
							
							dialog_save_prefs.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
							
							WindowManager.LayoutParams lp = dialog_save_prefs.getWindow().getAttributes();
							// Dims the screen behind the save-preference dialog to half strength.
							lp.dimAmount=0.5f;
							dialog_save_prefs.getWindow().setAttributes(lp);
							
				            save_pref_yes = (Button) dialog_save_prefs.findViewById(R.id.savePref_yes);   
				            save_pref_no = (Button) dialog_save_prefs.findViewById(R.id.savePref_no);   
				            
				            dialog_save_prefs.show();
				            
				            save_pref_yes.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									
									// Serialises the flags as "f0 f1 ... f19 " with a trailing
									// space, the exact format getTeamPreference parses, e.g. "1 0
									// 1 ... 0 ".
									team_preference = "";
									
									for(int i =0;i<20;i++)
										team_preference += selectedPlayers[i] + " ";
									
									SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
									SharedPreferences.Editor prefEditor = sharedPrefs.edit();
							        prefEditor.putString(selected_Team, team_preference);
							        // commit writes synchronously, so the saved selection exists
							        // before the next screen starts.
							        prefEditor.commit();
							        
									dialog_save_prefs.dismiss();
									
									// Both dialog buttons and the unchanged-selection path build
									// the same TossScreen intent; only the yes button saves first.
									Intent intent = new Intent(SelectSquad.this, TossScreen.class); 
									intent.putExtra("format", format);
									intent.putExtra("First Team", mChoiceFirst);
									intent.putExtra("Second Team", mChoiceSecond);
									// Players1 carries the user's flags and Players2 the
									// opponent's flags computed in onCreate.
									intent.putExtra("Players1", selectedPlayers);
									intent.putExtra("Players2", selectedPlayers2);
					                   
									SelectSquad.this.startActivity(intent);
									SelectSquad.this.overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
									SelectSquad.this.finish();
								}
							});
				            
				            save_pref_no.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									dialog_save_prefs.dismiss();
									
									Intent intent = new Intent(SelectSquad.this, TossScreen.class); 
									intent.putExtra("format", format);
									intent.putExtra("First Team", mChoiceFirst);
									intent.putExtra("Second Team", mChoiceSecond);
									intent.putExtra("Players1", selectedPlayers);
									intent.putExtra("Players2", selectedPlayers2);
					                   
									SelectSquad.this.startActivity(intent);
									SelectSquad.this.overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
									SelectSquad.this.finish();
									
								}
							});
						}
						
						
						else
						{
				        	Intent intent = new Intent(SelectSquad.this, TossScreen.class); 
					        intent.putExtra("format", format);
				        	intent.putExtra("First Team", mChoiceFirst);
					        intent.putExtra("Second Team", mChoiceSecond);
					        intent.putExtra("Players1", selectedPlayers);
					        intent.putExtra("Players2", selectedPlayers2);
				                   
					        SelectSquad.this.startActivity(intent);
				            SelectSquad.this.overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
				            SelectSquad.this.finish();
						}
				        
					}
					
					else if(members <11)
					{
						// Reuses the count toast's text view as a wide red banner, undoing the
						// circle styling that the list handler applies.
						text.setBackgroundColor(Color.BLACK);
						text.setText("SELECT A TOTAL OF 11 PLAYERS");
						text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.teams_heading_text_size));
						text.setTextColor(Color.RED);
				
						text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
						toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
						toast.show();
					}
					
					else if(members>11)
					{
						text.setBackgroundColor(Color.BLACK);
						text.setText("TOTAL PLAYERS SELECTED EXCEEDING 11");
						text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.teams_heading_text_size));
						text.setTextColor(Color.RED);
						text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
						toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
						toast.show();
					}
			}
	});
	   
	   random_squad.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				MyApplication.playClickSound(SelectSquad.this);
				// Replaces the selection with a random eleven and sets members to 11 without
				// recounting from the list.
				selectedPlayers = get_random_squad(selectedPlayers);
				adapter1.notifyDataSetChanged();
				
			}
		});
	   
	   default_squad.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				MyApplication.playClickSound(SelectSquad.this);
				// Restores the saved selection, or the best eleven if none is stored, and recounts
				// members from it.
				selectedPlayers = getTeamPreference(selectedPlayers);
				adapter1.notifyDataSetChanged();
				
			}
		});
   }

   /**
    * Fills the given array with the saved flags for selected_Team and recounts members. When
    * nothing is stored, the "null" default triggers get_best_squad and saves that result, so later
    * calls always find a saved string. For parsing, a value is committed only when a space is
    * read; for "1 0 1 " the counter reaches 2, flags become 1, 0, 1 and members becomes 2. Digits
    * after the last space are never stored.
    */
   private int[] getTeamPreference(int[] selectedPlayers){
	   
		String temp = "";
		int counter = -1;
		members = 0;
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		String data = prefs.getString(selected_Team, "null");

		if(data.equals("null"))
		{
			// get_best_squad only sets flags to 1, so this relies on the passed array starting
			// with no flags set beyond those it should keep.
			selectedPlayers = get_best_squad(selectedPlayers);
			
			team_preference = "";
			
			for(int i =0;i<20;i++)
				team_preference += selectedPlayers[i] + " ";
			
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor prefEditor = sharedPrefs.edit();
	        prefEditor.putString(selected_Team, team_preference);
	        prefEditor.commit();
		}
		
		else
		{
			// Stored as space-separated 0/1 flags, one per player
			for(int i = 0; i<data.length();i++)
			{
				if(data.charAt(i) == ' ')
				{
					counter++;
					selectedPlayers[counter] = Integer.parseInt(temp);
					temp = "";
					if(selectedPlayers[counter] == 1)
						members++;
				}
				
				else{
					temp += data.charAt(i);
				}
			}
		}
		return selectedPlayers;
   }
   
/**
 * Builds an eleven of 5 from slots 0 to 7, 1 from slots 8 to 11 and 5 from slots 12 to 19, each
 * block chosen by shuffling its offsets and setting the first k shuffled slots to 1 and the rest
 * to 0. Every slot is written, so earlier flags never leak through; e.g. if the first block
 * shuffles to 3,0,6,1,7,4,2,5, slots 3, 0, 6, 1 and 7 become 1.
 */
public int[] get_random_squad(int[] selectedPlayers){
		
		Integer[] randomizer = {0,1,2,3,4,5,6,7};
		// Arrays.asList is backed by the Integer array, so shuffling the list reorders randomizer
		// itself.
		Collections.shuffle(Arrays.asList(randomizer));
		
		
		for(int i = 0 ; i < 8 ; i++)
		{
			if(i < 5)
				selectedPlayers[randomizer[i]] = 1; 
			
			else
				selectedPlayers[randomizer[i]] = 0; 
		}
		
		
		randomizer = new Integer[]{0,1,2,3};
		Collections.shuffle(Arrays.asList(randomizer));
		
		for(int i = 0 ; i < 4 ; i++)
		{
			if(i < 1)
				selectedPlayers[randomizer[i] + 8] = 1; 
			
			else
				selectedPlayers[randomizer[i] + 8] = 0; 
		}
		
		
		randomizer = new Integer[]{0,1,2,3,4,5,6,7};
		Collections.shuffle(Arrays.asList(randomizer));
		
		for(int i = 0 ; i < 8 ; i++)
		{
			if(i < 5)
				selectedPlayers[randomizer[i] + 12] = 1; 
			
			else
				selectedPlayers[randomizer[i] + 12] = 0; 
		}
		
		// 5 + 1 + 5 gives exactly 11 flags, so the count is set directly rather than recounted.
		members = 11;
	
		return selectedPlayers;
	}

/**
 * Greedy selection over fullTeam: five rounds each take the highest column-2 rating among
 * unselected slots, then six rounds take the highest column-1 rating among those still unselected,
 * giving up to 11 flags. A strict greater-than means the lowest index wins a tie, and a rating of
 * 0 or below is never picked. Flags already 1 in the input stay set and are skipped.
 */
public int[] get_best_squad(int[] selectedPlayers){

	int topval = 0, topid= 0,temp = 0;
	
	for(int i = 0; i < 5 ; i++)
	{
		for(int j =0; j<20; j++)
		{
			// For example, with column-2 values 40, 90, 90 in slots 0 to 2, the first round picks
			// slot 1 and the second picks slot 2.
			temp = Integer.parseInt(fullTeam[j][2]);
			
			if(selectedPlayers[j] != 1 && temp > topval){
				topval = temp;
				topid = j;
			}
		}
		selectedPlayers[topid] = 1;
		// The best value is reset each round, but topid is not, so it keeps its previous value
		// unless a new candidate is found.
		topval = 0;
	}
	
	for(int i = 0; i < 6 ; i++)
	{
		for(int j =0; j<20; j++)
		{
			temp = Integer.parseInt(fullTeam[j][1]);
			
			if(selectedPlayers[j] != 1 && temp > topval){
				topval = temp;
				topid = j;
			}
		}
		selectedPlayers[topid] = 1;
		topval = 0;
	}

	// Assumes all 11 rounds marked distinct slots; the counter is not recomputed from the flags.
	members = 11;
	return selectedPlayers;
}

private ArrayList<HashMap<String, String>> list, listSquadPart1, listSquadPart2, listSquadPart3, listRecord;
/**
 * Builds one row map per roster slot from fullTeam for the squad adapter, under the keys First to
 * Fourth; row order matches the indexes of selectedPlayers.
 */
public void populateList(){
	list = new ArrayList<HashMap<String, String>>();
	for(int i=0;i<20;i++){
		HashMap<String, String> temp = new HashMap<String,String>();
		temp.put("First", ""+fullTeam[i][0]);
		temp.put("Second", ""+fullTeam[i][1]);
		temp.put("Third", ""+fullTeam[i][2]);
		temp.put("Fourth", ""+fullTeam[i][3]);
		
		list.add(temp);
	}
}

}
