/*
 * Runs the coin-toss step between squad selection and the match. onCreate loads fonts, views and
 * animations, reads the two team indices, the format flag and both player arrays from the
 * launching Intent, then calls toss() to wire the screen. Tapping heads or tails plays a
 * hand-and-coin animation chain driven by animation listeners and Timer tasks posted back to the
 * UI thread. Two seconds later a random draw decides the result. A win lets the user pick bat or
 * bowl, while a loss shows an OK button whose match Intent is already built. Every path starts
 * Play when the user bats first and Play2 when the user bowls first, then finishes this activity.
 */
package com.tormemex.cricsim.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Most fields hold views, animations or flags filled in onCreate or toss(). The ones the toss flow
 * actually reads are startPlaying, mChoiceFirst, mChoiceSecond, format, selectedPlayers,
 * selectedPlayers2, clickedTossChoice, r and buttonTimer.
 */
public class TossScreen extends Activity {

  /**
   * The match Intent built by whichever result branch runs. On a loss it is fully prepared before
   * the OK tap, and the OK listener only launches it.
   */
  Intent startPlaying;


  ImageView mV,mS;
  /**
   * Of these flags, only clickedToss and clickedTossChoice are written in this file.
   * clickedTossChoice turns true on the first heads or tails tap and decides whether the back key
   * returns to SelectSquad.
   */
  boolean clickedOdi,clickedT20,clickedToss=false,clickedRecords=false,clickedStatBatting=false,clickedStatBowling=false,clickedStatFielding=false,clickedAllStats=false,clickedMyStats=false,clickedTossChoice=false,clickedTeamSelected=false;
  Button b1,b2,b3,t20,odi;
  Button all_stats_btn,my_stats_btn,records_btn,random_squad,default_squad,stat_type_batting,stat_type_bowling,stat_type_fielding;
  RadioGroup formatType, formatTypeMy,formatTypeRecords;
  Button t, h, beginPlay;
  boolean clickedB1=false,clickedB2=false,clickedB3=false;
  TextView message;
  Button proceed_to_squad_select;
  int c;
  int c2;
  ListView lviewSquad, lview, lviewRecord;
  ImageView visibleListback,visibleListnext,invisibleListback,invisibleListnext;
  LinearLayout stats_batting,stats_bowling,stats_fielding;
  TextView selectedTeam1,selectedTeam2;
  ImageView flag1,flag2,flag12,flag22;
  private ArrayList<HashMap<String, String>> list;
  private ArrayList<HashMap<String, String>> listSquadPart1,listRecord;
  listviewAdapterStatSquad adapterStatsPart1, adapterStatsPart2, adapterStatsPart3;
  private ArrayList<HashMap<String, String>> listSquadPart2;
  private ArrayList<HashMap<String, String>> listSquadPart3;
  listviewAdapterSquad adapter1;
  listviewAdapterSquad adapter2;
  listViewAdapterStatTeams adapterStats;

  ViewFlipper statFlipper;

  TeamInfo column1;
  Animation fade_in,fade_out, overshoot,anticepate,zoom_in_coin,down_up,up_down,right_in,left_in,left_out,accelerate_decelerate,accelerate_decelerate2,overshoot2,overshoot3,overshoot4,overshoot5,overshoot6,anticepate5,anticepate6,anticepate4,overshootTeam,anticepateTeam;
  //toss variable
  Dialog dialog;
  Dialog dialog_toss;
  /**
   * Team index of the user's side, read from the "First Team" extra and 0 when absent.
   * mChoiceSecond is the opponent's index and comes from "Second Team".
   */
  int mChoiceFirst;
  int mChoiceSecond;
  /**
   * A new Random is created in each result task. One nextInt(2) decides win or loss, and on a loss
   * a second nextInt(2) picks batting order. Each of the two lost outcomes therefore has
   * probability 1/4, and the win has 1/2.
   */
  Random r;
  /**
   * Shared timer created in toss(). It runs the 300 ms unlock task and the 2000 ms result task,
   * and onDestroy cancels it so queued tasks cannot touch a finished screen.
   */
  Timer buttonTimer;
  int totalPlayers, mChoiceSwap;
  private Interpolator accelerator = new AccelerateInterpolator();
  private Interpolator decelerator = new DecelerateInterpolator();
  int members=0;
  String [][]fullTeam = new String[20][3];
  String []teamNames = {"Australia","England","India","New_Zealand","Pakistan","South Africa","Sri_Lanka","West_Indies"};
  //toggles
  int[] toggleSort;
  int[] toggleSortSquad;
  int statTeamSelected;
  //preferences
  String team_preference="";
  String selected_Team="";
  Dialog dialog_save_prefs;
  Button save_pref_yes,save_pref_no,exit_yes,exit_no;
  boolean changed = false;
  //stats
  TextView matchHeader;
  Typeface mTypeface;
  Typeface Ozone;
  Dialog dialog_stat_type;
  LinearLayout flagUser,flagOpponent;

  TextView status;
  /**
   * Overwritten in onCreate by the "format" extra, which defaults to true when missing, so this
   * false default never survives onCreate.
   */
  boolean format = false;
  /**
   * Both arrays are replaced in onCreate by the "Players1" and "Players2" extras. getIntArrayExtra
   * returns null when an extra is missing, so these 20-slot defaults are discarded either way.
   */
  int[] selectedPlayers = new int[20];
  int[] selectedPlayers2 = new int[20];
	LinearLayout ll;
  private ImageView animation_coin;
  //visual stuff
  LinearLayout stats,teams;

  /**
   * Only the first back-key event is handled, not auto-repeats. Before a side is called, it
   * returns to SelectSquad with the same format, teams and players. The press is consumed in every
   * case, so once clickedTossChoice is set, back does nothing during or after the toss.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK)  && event.getRepeatCount() == 0 ) {
      
    	if(!clickedTossChoice){
			MyApplication.playMusic(this);
		
			Intent i = new Intent(this, SelectSquad.class);
		
			// The flag goes out under "format" here but under "Format" in the Intents sent to Play
			// and Play2.
			i.putExtra("format",format);
			i.putExtra("First Team",mChoiceFirst);
			i.putExtra("Second Team",mChoiceSecond);
			i.putExtra("Players1",selectedPlayers);
			i.putExtra("Players2",selectedPlayers2);
		
	 	   startActivity(i);
	 	   overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
	 	   // Finishing removes the toss screen from the back stack, so leaving SelectSquad does
	 	   // not land here again.
	 	   finish();
    	}
       return true;
    }
    else {
       return super.onKeyDown(keyCode, event);
    }
	}

  /**
   * Ends the Flurry session and pauses music whenever the screen stops being visible. onStart
   * reverses both calls, so the two methods must stay paired.
   */
  @Override
	public void onStop(){
		super.onStop();
		FlurryAgent.onEndSession(this);
		MyApplication.pauseMusic(this);
	}
	/**
	 * Opens the analytics session and resumes music each time the screen becomes visible again,
	 * mirroring onStop.
	 */
	@Override
	public void onStart(){
		super.onStart();
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		MyApplication.resumeMusic(this);
	}
	/**
	 * Cancels the shared timer so a pending unlock or result task cannot run after destruction.
	 * buttonTimer is assigned in toss(), which onCreate always calls, so it is non-null here once
	 * onCreate has completed.
	 */
	@Override
	public void onDestroy()
{	super.onDestroy();
	buttonTimer.cancel();
	MyApplication.resumeMusic(this);
	// Releases the drawables in the view tree under tossScreen before the garbage collector is
	// asked to run. System.gc is only a request to the runtime.
	MyApplication.unbindDrawables(findViewById(R.id.tossScreen));
    	
System.gc();
}
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A window feature must be requested before setContentView, or Android throws at runtime, so
    // this order must be kept.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.toss_screen);
    
    MyApplication.playAmbience(this);
    // MERKIN is applied to the toss result text in toss(), and Ozone to the match header just
    // below.
    mTypeface = Typeface.createFromAsset(getAssets(), "MERKIN_.ttf");
    Ozone = Typeface.createFromAsset(getAssets(), "Ozone.ttf");
    //visuals
    formatType = (RadioGroup) findViewById(R.id.rgStats);
    formatTypeRecords = (RadioGroup) findViewById(R.id.rgRecords);
    formatTypeMy = (RadioGroup) findViewById(R.id.rgStatsMy);
    
    flagUser = (LinearLayout) findViewById(R.id.flagUser);
    flagOpponent = (LinearLayout) findViewById(R.id.flagOpponent);

    stats = (LinearLayout) findViewById(R.id.stats);
    stats_batting = (LinearLayout) findViewById(R.id.stats_batting);
    stats_bowling = (LinearLayout) findViewById(R.id.stats_bowling);
    stats_fielding = (LinearLayout) findViewById(R.id.stats_fielding);
    
    teams = (LinearLayout) findViewById(R.id.teams);

    b1= (Button) findViewById(R.id.button1);
    b2= (Button) findViewById(R.id.button2);
    
    t20 = (Button)findViewById(R.id.t20);
    odi = (Button)findViewById(R.id.odi);
    
    all_stats_btn = (Button)findViewById(R.id.allStats);

    my_stats_btn = (Button)findViewById(R.id.myStats);
    records_btn = (Button)findViewById(R.id.records);



    random_squad = (Button) findViewById(R.id.random_squad);
    default_squad = (Button) findViewById(R.id.default_squad);

    
    
    matchHeader = (TextView) findViewById(R.id.match_header);
   
   
    matchHeader.setTypeface(Ozone);
    
    selectedTeam1 = (TextView) findViewById(R.id.selectedTeamName);
    selectedTeam2 = (TextView) findViewById(R.id.selectedTeamName2);

      mV = (ImageView) findViewById(R.id.mV);
      mS = (ImageView) findViewById(R.id.mS);

      overshootTeam = AnimationUtils.loadAnimation(this, R.anim.shoot_from_bottom);
      anticepateTeam = AnimationUtils.loadAnimation(this, R.anim.anticipate_from_top);

      final LinearLayout layout = (LinearLayout) findViewById(R.id.Llayout);

      
      //animations
      right_in = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
      left_in = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
      left_out = AnimationUtils.loadAnimation(this, R.anim.push_right_out);
      up_down = AnimationUtils.loadAnimation(this,R.anim.grow_from_top);
      down_up = AnimationUtils.loadAnimation(this,R.anim.grow_from_bottom);
      fade_in = AnimationUtils.loadAnimation(this, R.anim.fade_in_activity);
      fade_out = AnimationUtils.loadAnimation(this, R.anim.fade_out_activity);
      accelerate_decelerate = AnimationUtils.loadAnimation(this, R.anim.accelerate_decelerate);
      accelerate_decelerate2 = AnimationUtils.loadAnimation(this, R.anim.accelarate_decelerate2);
      AnimationUtils.loadAnimation(this, R.anim.zoom_in);
      AnimationUtils.loadAnimation(this, R.anim.zoom_out);
      // overshoot, anticepate and their numbered variants all load the same two resources as
      // separate Animation objects, since each load returns a new instance.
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
      
      Intent myIntent = getIntent();

      // These extras are the only inputs to the toss. Missing team extras fall back to index 0 for
      // both sides.
      format = myIntent.getBooleanExtra("format", true);
      mChoiceFirst = myIntent.getIntExtra("First Team", 0);
      mChoiceSecond = myIntent.getIntExtra("Second Team", 0);
      selectedPlayers = myIntent.getIntArrayExtra("Players1");
      selectedPlayers2 = myIntent.getIntArrayExtra("Players2");
      
      // toss() must run after the animations above are loaded, because it attaches listeners to
      // left_out, accelerate_decelerate and accelerate_decelerate2 and starts left_in.
      toss();

        }
  
  
  
  
  
  
  /**
   * Wires the whole toss screen in one pass. It slides the hand in, chains the coin animations
   * through listeners, and locks both choice buttons for 300 ms. It then installs heads and tails
   * listeners that flip the coin and schedule the result on buttonTimer. The view references are
   * final so the anonymous listeners and tasks can capture them.
   */
  protected void toss(){
	  clickedToss = true;
	  final Button heads =(Button) findViewById(R.id.button_Heads);
	  final Button ts_ok =(Button) findViewById(R.id.button_ok);
	  final Button tails = (Button)findViewById(R.id.button_Tails);
	  final TextView toss_result = (TextView)findViewById(R.id.toss_result);
	  toss_result.setTypeface(mTypeface);
	  final ImageView animation_hand = (ImageView)findViewById(R.id.animation_hand);
	  final ImageView animation_coin = (ImageView)findViewById(R.id.animation_coin);
	  final ImageView animation_coin_end = (ImageView)findViewById(R.id.animation_coin_end);
	  final ImageView animation_coin_hidden = (ImageView)findViewById(R.id.animation_coin_hidden);
	  final RelativeLayout content_hand = (RelativeLayout) findViewById(R.id.content_hand);
	  
	  //animate toss
	  left_in.setStartOffset(1000);
	  content_hand.startAnimation(left_in);
	  // The hand is hidden when its exit animation ends, so it stays off screen instead of
	  // reappearing at its layout position.
	  left_out.setAnimationListener(new Animation.AnimationListener() {
          public void onAnimationStart(Animation animation) {
        	  
          }

          public void onAnimationRepeat(Animation animation) {
          }

          public void onAnimationEnd(Animation animation) {
        	  animation_hand.setVisibility(View.INVISIBLE);
          }
      });
	  // End of the first coin phase. The thrown coin is swapped for the hidden coin view running
	  // the coin frame animation, and the hand exits. About 100 ms later, the second movement
	  // starts on that view.
	  accelerate_decelerate.setAnimationListener(new Animation.AnimationListener() {
          public void onAnimationStart(Animation animation) {
        	  
          }

          public void onAnimationRepeat(Animation animation) {
          }

          public void onAnimationEnd(Animation animation) {
        	  animation_coin.setVisibility(View.INVISIBLE);
        	  animation_coin_hidden.setVisibility(View.VISIBLE);
        	  animation_coin_hidden.setBackgroundResource(R.drawable.coin);
        	  AnimationDrawable frameAnimation = (AnimationDrawable) animation_coin_hidden.getBackground();
        	  frameAnimation.start();
        	  animation_hand.startAnimation(left_out);
//start the fast spin animation
        	  final Timer buttonTimer = new Timer();
        	  buttonTimer.schedule(new TimerTask() {
              		@Override
              		public void run() {
              			// TimerTask.run executes on the timer's background thread, so the view
              			// animation is posted through runOnUiThread.
              			runOnUiThread(new Runnable() {
              			  	@Override
              			  	public void run() {
		      // start animation
			animation_coin_hidden.startAnimation(accelerate_decelerate2);
              			  	}
              			});
              			buttonTimer.cancel();
              			}

                  }, 100);
          }
      });
	  // End of the second coin phase. The spinning coin gives way to animation_coin_end, which
	  // starts the coin frame animation. The result task sets that view's face image separately.
	  accelerate_decelerate2.setAnimationListener(new Animation.AnimationListener() {
          public void onAnimationStart(Animation animation) {
        	  
          }

          public void onAnimationRepeat(Animation animation) {
          }

          public void onAnimationEnd(Animation animation) {
        	  animation_coin_hidden.setVisibility(View.INVISIBLE);
        	  animation_coin_end.setVisibility(View.VISIBLE);
        	  
        	  animation_coin_end.setBackgroundResource(R.drawable.coin);
        	  AnimationDrawable frameAnimation = (AnimationDrawable) animation_coin_end.getBackground();
        	  frameAnimation.start();
        	  
          }
      });
	  //lock buttons
	  heads.setClickable(false);
	  tails.setClickable(false);
	  // The field is assigned here, not a local, so both click handlers schedule on it and
	  // onDestroy can cancel it.
	  buttonTimer = new Timer();
	  buttonTimer.schedule(new TimerTask() {
      		@Override
      		public void run() {
      			runOnUiThread(new Runnable() {
      			  	@Override
      			  	public void run() {
      			  		heads.setClickable(true);
      			  		tails.setClickable(true);
      			  	}
      			});
      			}

          }, 300);
	  // A heads tap locks both buttons and sets clickedTossChoice, so the back key stops
	  // navigating. It then plays the toss sound and starts the hand and coin frame animations.
	  // Starting accelerate_decelerate on the coin sets off the listener chain above.
	  heads.setOnClickListener(new View.OnClickListener() {
          public void onClick(View arg0) {
        	//lock buttons
      		heads.setClickable(false);
      		tails.setClickable(false);
      		clickedTossChoice = true;
        	  MyApplication.playCoinToss(TossScreen.this);

        	  //animate coin toss
        	  animation_hand.setBackgroundResource(R.drawable.hand);
        	  animation_coin.setBackgroundResource(R.drawable.coin);
            AnimationDrawable frameAnimation = (AnimationDrawable) animation_hand.getBackground();
            frameAnimation.start();
            AnimationDrawable frameAnimation1 = (AnimationDrawable) animation_coin.getBackground();
        	frameAnimation1.start();
        	animation_coin.startAnimation(accelerate_decelerate);
        	
        	//unlock buttons
        	buttonTimer.schedule(new TimerTask() {
          		@Override
          		public void run() {
          			runOnUiThread(new Runnable() {
          			  	@Override
          			  	public void run() {
		        			  	// The buttons are re-enabled before the result is drawn so that,
		        			  	// on a win, the relabelled BAT and BOWL buttons respond. On a loss
		        			  	// they are hidden anyway.
		        			  	heads.setClickable(true);
		            			tails.setClickable(true);
              			  	r = new Random();
	        					int toss = r.nextInt(2);
              			  	
              			  	// toss == 0 is a win, and the coin then shows the face the user
              			  	// called, here heads. Example: nextInt returns 1, so the else branch
              			  	// hides both buttons, shows OK and draws again for batting order.
              			  	if(toss == 0)//if toss wins
              			  	{
              			  		
              			  		toss_result.setText("YOU WON\nITS HEADS");
              			  		// The small face is set first. The zoom then starts and the
              			  		// background switches to the large image, which is what remains on
              			  		// screen.
              			  		animation_coin_end.setBackgroundResource(R.drawable.head);
          			        	 
              			  		animation_coin_end.startAnimation(zoom_in_coin);
              			  		animation_coin_end.setBackgroundResource(R.drawable.headbig);
              			  		// The same two buttons are reused for the batting choice: heads
              			  		// becomes BAT and tails becomes BOWL, and both click listeners are
              			  		// replaced below.
              			  		heads.setBackgroundResource(R.drawable.ts_bat);
              			  		tails.setBackgroundResource(R.drawable.ts_bowl);
              			  		heads.setText("BAT");
              			  		tails.setText("BOWL");
              			  		
              			  		// Choosing to bat launches Play with the user's team and players
              			  		// in the first slots, BattingFirst 1 and TossWin 1. Innings is 0
              			  		// on every path out of this screen.
              			  		heads.setOnClickListener(new View.OnClickListener() {
              			          public void onClick(View arg0) {
              			        	MyApplication.playClickSound(TossScreen.this);
              			        	heads.setClickable(false);
              	            		tails.setClickable(false);
              			        	 startPlaying = new Intent(TossScreen.this, Play.class);
              			        	 
              			        	 startPlaying.putExtra("Format", format);
              			        	startPlaying.putExtra("First Team",mChoiceFirst);
              			            startPlaying.putExtra("Second Team",mChoiceSecond);
              			            startPlaying.putExtra("Innings",0);
              			            startPlaying.putExtra("BattingFirst",1);
              			            startPlaying.putExtra("TossWin",1);
              			            startPlaying.putExtra("Players1",selectedPlayers);
              	   					startPlaying.putExtra("Players2",selectedPlayers2);
              			                  
              			        	  startActivity(startPlaying);
              			        	 overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
              	        			finish();
              			        	  
              			          }
              			      });
              			  		
              			  		// Choosing to bowl launches Play2 with both team indices and both
              			  		// player arrays swapped. The opponent fills the First Team and
              			  		// Players1 slots, and BattingFirst is 0.
              			  		tails.setOnClickListener(new View.OnClickListener() {
              			          public void onClick(View arg0) {
              			        	MyApplication.playClickSound(TossScreen.this);
              			        	heads.setClickable(false);
              		        		tails.setClickable(false);
              			        	 startPlaying = new Intent(TossScreen.this, Play2.class);
              			        	 
              			        	 startPlaying.putExtra("Format", format);
              			        	startPlaying.putExtra("First Team",mChoiceSecond);
              			            startPlaying.putExtra("Second Team",mChoiceFirst);
              			            startPlaying.putExtra("Innings",0);
              			            startPlaying.putExtra("BattingFirst",0);
              			            startPlaying.putExtra("TossWin",1);
              			            startPlaying.putExtra("Players1",selectedPlayers2);
              			            startPlaying.putExtra("Players2",selectedPlayers);
              			                  
              			        	  startActivity(startPlaying);
              			        	 overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
              	        			finish();
              			        	  
              			          }
              			      });
              			  		
              			  	}
              			  	else
              			  	{
              			  		// A loss replaces the two choice buttons with OK. The second draw,
              			  		// not the user, decides the batting order: 0 means bat first
              			  		// through Play, 1 means bowl first through Play2.
              			  		ts_ok.setVisibility(View.VISIBLE);
              			  		heads.setVisibility(View.GONE);
              			  		tails.setVisibility(View.GONE);
              			  		toss = r.nextInt(2);
              			  		if(toss == 0)
              			  		{
              			  			toss_result.setText("YOU LOST\nITS TAILS\nYOU ARE BATTING FIRST");
              			  			animation_coin_end.setBackgroundResource(R.drawable.tail);
              			        	  
              			  			animation_coin_end.startAnimation(zoom_in_coin);
              			  			animation_coin_end.setBackgroundResource(R.drawable.tailbig);
              			  			
              			  			// The Intent is only prepared here and nothing starts until OK
              			  			// is tapped. Its extras match the won-and-batting path except
              			  			// that TossWin is 0.
              			  			startPlaying = new Intent(TossScreen.this, Play.class);
              			        	 
              			  			startPlaying.putExtra("Format", format);
              			        	startPlaying.putExtra("First Team",mChoiceFirst);
              			            startPlaying.putExtra("Second Team",mChoiceSecond);
              			            startPlaying.putExtra("Innings",0);
              			            startPlaying.putExtra("BattingFirst",1);
              			            startPlaying.putExtra("TossWin",0);
              			            startPlaying.putExtra("Players1",selectedPlayers);
              			            startPlaying.putExtra("Players2",selectedPlayers2);
              			  		}
              			  		else
              			  		{
              			  			toss_result.setText("YOU LOST\nITS TAILS\nYOU ARE BOWLING FIRST");
              			  			animation_coin_end.setBackgroundResource(R.drawable.tail);
              			        	  
              			  			animation_coin_end.startAnimation(zoom_in_coin);
              			  			animation_coin_end.setBackgroundResource(R.drawable.tailbig);
              			  			
              			  			// The same swapped layout as the won-and-bowling path, with
              			  			// the opponent in the first slots and BattingFirst 0, but
              			  			// TossWin 0.
              			  			startPlaying = new Intent(TossScreen.this, Play2.class);
              			        	 
              			  			startPlaying.putExtra("Format", format);
              			        	startPlaying.putExtra("First Team",mChoiceSecond);
              			            startPlaying.putExtra("Second Team",mChoiceFirst);
              			            startPlaying.putExtra("Innings",0);
              			            startPlaying.putExtra("BattingFirst",0);
              			            startPlaying.putExtra("TossWin",0);
              			            startPlaying.putExtra("Players1",selectedPlayers2);
              			            startPlaying.putExtra("Players2",selectedPlayers);
              			  		}
              			  		// OK makes itself unclickable before launching, so a repeated tap
              			  		// cannot start the match twice.
              			  		ts_ok.setOnClickListener(new View.OnClickListener() {
                          			
                                      public void onClick(View arg0) {
                                    	  MyApplication.playClickSound(TossScreen.this);
                                    	  ts_ok.setClickable(false);
   	        		        			  	
   		        		        			  	
    		                               	    startActivity(startPlaying);
    		                               	 overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
    		        			        			finish();
                                    	  
                                      }
                                  });
              			  	}
          			  	}
          			});
          			}

         }, 2000);
          	
          }
      });
	  // Mirror of the heads handler. A win shows tails and a loss shows heads, and the Intents
	  // built on each path are identical to the heads paths.
	  tails.setOnClickListener(new View.OnClickListener() {
          public void onClick(View arg0) {
        	//lock buttons
	      		heads.setClickable(false);
	      		tails.setClickable(false);
        	  clickedTossChoice = true;

        	  
        	  MyApplication.playCoinToss(TossScreen.this);
        	  //animate coin toss
        	  animation_hand.setBackgroundResource(R.drawable.hand);
        	  animation_coin.setBackgroundResource(R.drawable.coin);
            AnimationDrawable frameAnimation = (AnimationDrawable) animation_hand.getBackground();
            frameAnimation.start();
            AnimationDrawable frameAnimation1 = (AnimationDrawable) animation_coin.getBackground();
        	frameAnimation1.start();
        	animation_coin.startAnimation(accelerate_decelerate);
        	
        	
        	//unlock buttons
        	buttonTimer.schedule(new TimerTask() {
          		@Override
          		public void run() {
          			runOnUiThread(new Runnable() {
          			  	@Override
          			  	public void run() {
		        			  	heads.setClickable(true);
		            			tails.setClickable(true);
              			  	r = new Random();
	        					int toss = r.nextInt(2);
              			  	
              			  	// Winning on a tails call displays tails, then offers the same BAT and
              			  	// BOWL choice as the heads branch.
              			  	if(toss == 0)
              			  	{
              			  		toss_result.setText("YOU WON\nITS TAILS");
          			        	  
              			  		animation_coin_end.setBackgroundResource(R.drawable.tail);
          			        	 
              			  		animation_coin_end.startAnimation(zoom_in_coin);
              			  		animation_coin_end.setBackgroundResource(R.drawable.tailbig);
              			  		heads.setBackgroundResource(R.drawable.ts_bat);
              			  		tails.setBackgroundResource(R.drawable.ts_bowl);
              			  		heads.setText("BAT");
              			  		tails.setText("BOWL");
              			  		heads.setOnClickListener(new View.OnClickListener() {
              			          public void onClick(View arg0) {
              			        	MyApplication.playClickSound(TossScreen.this);
              			        	heads.setClickable(false);
              	            		tails.setClickable(false);
              			        	 startPlaying = new Intent(TossScreen.this, Play.class);
              			        	 
              			        	 startPlaying.putExtra("Format", format);
              			        	startPlaying.putExtra("First Team",mChoiceFirst);
              			            startPlaying.putExtra("Second Team",mChoiceSecond);
              			            startPlaying.putExtra("Innings",0);
              			            startPlaying.putExtra("BattingFirst",1);
              			            startPlaying.putExtra("TossWin",1);
              			            startPlaying.putExtra("Players1",selectedPlayers);
              	   					startPlaying.putExtra("Players2",selectedPlayers2);
              			        	startActivity(startPlaying);
              			        	overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
              			        	finish();
              			          }
              			      });
              			  		// Bowling again swaps teams and player arrays into Play2, so the
              			  		// side batting first always sits in the First Team and Players1
              			  		// slots.
              			  		tails.setOnClickListener(new View.OnClickListener() {
              			          public void onClick(View arg0) {
              			        	MyApplication.playClickSound(TossScreen.this);
              			        	heads.setClickable(false);
              		        		tails.setClickable(false);
              			        	 startPlaying = new Intent(TossScreen.this, Play2.class);
              			        	 
              			        	 startPlaying.putExtra("Format", format);
              			        	 startPlaying.putExtra("First Team",mChoiceSecond);
              			        	 startPlaying.putExtra("Second Team",mChoiceFirst);
              			        	 startPlaying.putExtra("Innings",0);
              			        	 startPlaying.putExtra("BattingFirst",0);
              			        	 startPlaying.putExtra("TossWin",1);
              			        	 startPlaying.putExtra("Players1",selectedPlayers2);
              			        	 startPlaying.putExtra("Players2",selectedPlayers);
              			        	 
              			        	startActivity(startPlaying);
              			        	overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
              	        			finish();
              			        	  
              			          }
              			      });
              			  		
              			  	}
              			  	else
              			  	{
              			  		// Losing on a tails call displays heads. The second draw again
              			  		// chooses between the Play and Play2 Intents, and OK launches
              			  		// whichever was built.
              			  		ts_ok.setVisibility(View.VISIBLE);
              			  		heads.setVisibility(View.GONE);
              			  		tails.setVisibility(View.GONE);
              			  		toss = r.nextInt(2);
              			  		if(toss == 0)
              			  		{
              			  			toss_result.setText("YOU LOST\nITS HEADS\nYOU ARE BATTING FIRST");
              			  			animation_coin_end.setBackgroundResource(R.drawable.head);
              			        	  
              			  			animation_coin_end.startAnimation(zoom_in_coin);
              			  			animation_coin_end.setBackgroundResource(R.drawable.headbig);
              			  			
              			  			startPlaying = new Intent(TossScreen.this, Play.class);
              			        	 
              			  			startPlaying.putExtra("Format", format);
              			        	startPlaying.putExtra("First Team",mChoiceFirst);
              			            startPlaying.putExtra("Second Team",mChoiceSecond);
              			            startPlaying.putExtra("Innings",0);
              			            startPlaying.putExtra("BattingFirst",1);
              			            startPlaying.putExtra("TossWin",0);
              			            startPlaying.putExtra("Players1",selectedPlayers);
              			            startPlaying.putExtra("Players2",selectedPlayers2);
              			  		}
              			  		else
              			  		{
              			  			toss_result.setText("YOU LOST\nITS HEADS\nYOU ARE BOWLING FIRST");
              			  			animation_coin_end.setBackgroundResource(R.drawable.head);
              			        	  
              			  			animation_coin_end.startAnimation(zoom_in_coin);
              			  			animation_coin_end.setBackgroundResource(R.drawable.headbig);
              			  			
              			  			startPlaying = new Intent(TossScreen.this, Play2.class);
              			        	 
              			  			startPlaying.putExtra("Format", format);
              			        	startPlaying.putExtra("First Team",mChoiceSecond);
              			            startPlaying.putExtra("Second Team",mChoiceFirst);
              			            startPlaying.putExtra("Innings",0);
              			            startPlaying.putExtra("BattingFirst",0);
              			            startPlaying.putExtra("TossWin",0);
              			            startPlaying.putExtra("Players1",selectedPlayers2);
              			            startPlaying.putExtra("Players2",selectedPlayers);
              			  		}
              			  		// Same single-use OK launch as in the heads branch.
              			  		ts_ok.setOnClickListener(new View.OnClickListener() {
                          			
                                      public void onClick(View arg0) {
                                    	  MyApplication.playClickSound(TossScreen.this);
                                    	  ts_ok.setClickable(false);
   	        		        			  	
   	        		        			  	
    		                                   	    startActivity(startPlaying);
    		        			        			overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
    		        			        			finish();
                                    	  
                                      }
                                  });
              			  		
              			  	}
          			  	}
          			});
          			}

         }, 2000);
          	
          }
      });
  	}
  
}
