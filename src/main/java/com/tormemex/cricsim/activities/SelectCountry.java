/*
 * Lets the user pick two different countries out of eight, one per flag picker, and hands both
 * choices with the match format to the squad selection screen. onCreate reads the format flag,
 * finds views and starts the entry animations, then selectTeamOption wires the arrows. Each arrow
 * press first loads the next flag into the hidden one of two stacked ImageViews through
 * getNextPrevFlag or getNextPrevFlag2, then a flip method advances c or c2 and turns the hidden
 * face in with a rotation. A press that lands on the other picker's team is repeated once, so
 * mChoiceFirst and mChoiceSecond stay different. get_random_squad separately marks 11 of 20 player
 * slots at random.
 */
package com.tormemex.cricsim.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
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
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.flurry.android.FlurryAgent;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * SelectCountry Activity allows choice of two teams for the game
 */

@SuppressLint("NewApi")
public class SelectCountry extends Activity {
	//Announce the data members
	Random r;
	/**
	 * Allocated in the constructor as 20 rows of 3 String slots, each starting as null.
	 */
	String[][] fullTeam;
	/**
	 * Index order here, 0 Australia through 7 West_Indies, is the same order the flag switch cases
	 * and the mChoice values use.
	 */
	String[] teamNames;
	// selectedPlayers[] will store the currently selected squad of 20 players
	int[] selectedPlayers = new int[20];
	int[] selectedPlayers2 = new int[20]; // if cpu or opponent has no user
											// saved squad, we have to randomly
											// select the playing 11 and store
											// in selected Players2[]
	int mChoiceFirst, mChoiceSecond, mChoiceSwap, c, c2;
	TextView status, message, user_txt, cpu_txt;
	TextView selectedTeam1, selectedTeam2;
	Button exit_yes, exit_no, stat_type_batting, stat_type_bowling,
			stat_type_fielding;
	Dialog dialog, dialog_save_prefs, dialog_toss,dialog_stat_type;
	ListView lview, lviewSquad, lviewRecord;
	Button t;
	Button h, default_squad, random_squad;

	Button beginPlay, proceed_to_squad_select, save_pref_yes, save_pref_no;
	int totalPlayers, statTeamSelected;
	listviewAdapterSquad adapter1, adapter2;
	listViewAdapterStatTeams adapterStats;
	listviewAdapterStatSquad adapterStatsPart1;
	listviewAdapterStatSquad adapterStatsPart2;
	listviewAdapterStatSquad adapterStatsPart3;
	int[] toggleSort;
	int[] toggleSortSquad;
	LinearLayout ll,stats,flagOpponent,flagUser;
	LinearLayout stats_batting;
	LinearLayout stats_bowling;
	LinearLayout stats_fielding;
	LinearLayout teams;
	/**
	 * format is true for one-day matches and false for Twenty20; it defaults to true when the
	 * launching intent carries no value, and it is forwarded to whichever screen starts next.
	 */
	boolean changed = false, format = false, clickedT20 = false,
			clickedOdi = false, clickedRecords = false,
			clickedTossChoice = false, clickedAllStats = false,clickedStatBatting = false,clickedStatBowling = false,
			clickedStatFielding = false,clickedToss = false,clickedMyStats = false, clickedB1=false, clickedB2=false, clickedB3=false,
			clickedTeamSelected=false;
	/**
	 * Shared by all four flip methods: the outgoing half of a flip speeds up and the incoming half
	 * slows down, so the two 100 ms halves meet at the edge-on point.
	 */
	private Interpolator accelerator;
	private Interpolator decelerator;
	/**
	 * Scratch references set at the start of each flip; flipitnext and flipitnext2 share the next
	 * pair, flipitback and flipitback2 share the back pair.
	 */
	ImageView visibleListnext,invisibleListnext,visibleListback,invisibleListback;
	/**
	 * Each picker stacks two ImageViews, flag1/flag2 for the first team and flag12/flag22 for the
	 * second; whichever face is GONE is the back face that receives the next image.
	 */
	ImageView flag1,flag2,flag12,flag22;
	ViewFlipper statFlipper;
	RadioGroup formatType, formatTypeMy, formatTypeRecords;
	/**
	 * Count of picked players; reset to 0 when moving on to squad selection and set to 11 by
	 * get_random_squad.
	 */
	int members = 0;
	String team_preference = "", selected_Team = "";
	TeamInfo column1;
	TextView matchHeader;
	Intent startPlaying;
	ImageView mV;
	ImageView mS;
	Typeface Ozone;
	Typeface mTypeface;
	
	Animation down_up,left_in,overshoot, anticepate,anticepate4,anticepate5,anticepate6,right_in,overshoot4,overshoot2,overshoot3,zoom_in_coin,overshoot5,overshootTeam, anticepateTeam,up_down,overshoot6,left_out;
	Animation fade_in,fade_out;
	Animation accelerate_decelerate,accelerate_decelerate2;

	/**
	 * Runs before onCreate, so it only builds plain data and interpolators; no views exist yet.
	 */
	public SelectCountry() {
		// teamNames String array contains names of respective country names
		teamNames = new String[] { "Australia", "England", "India", "New_Zealand",
				"Pakistan", "South Africa", "Sri_Lanka", "West_Indies" };

		// Array.newInstance with these two dimensions gives the same result as new String[20][3].
		int[] dimensions = { 20, 3 };
		fullTeam = (String[][]) Array.newInstance(String.class, dimensions);

		this.accelerator = new AccelerateInterpolator();
		this.decelerator = new DecelerateInterpolator();
	}

	//Control press of BACK button
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled, so a held key does not launch StartScreen repeatedly.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
        	
            Intent creditsIntent = new Intent(SelectCountry.this,
    				StartScreen.class);
            // The format read in onCreate goes back with the intent, so it survives the round
            // trip.
            creditsIntent.putExtra("format", format);
            
    		startActivity(creditsIntent);
    		this.overridePendingTransition(R.anim.fade_in_activity,
    				R.anim.fade_out_activity);
    		// finish removes this screen from the back stack; returning true stops the default
    		// back handling from also running.
    		finish();
    		return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	@Override
	public void onStop() {
		super.onStop();
		// The Flurry session ends here and starts again in onStart, so each visible span of the
		// screen is one session; music pauses while the screen is not visible.
		FlurryAgent.onEndSession(SelectCountry.this);
		MyApplication.pauseMusic(SelectCountry.this);
	}

	@Override
	public void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(SelectCountry.this, "YOUR_FLURRY_API_KEY");
		MyApplication.resumeMusic(SelectCountry.this);
	}
	
	@Override
	public void onDestroy() {  
		super.onDestroy();
		// Music is resumed on the way out, then the view tree under Llayout is handed to
		// MyApplication.unbindDrawables; System.gc is only a request to the runtime.
		MyApplication.resumeMusic(SelectCountry.this);
		MyApplication.unbindDrawables(findViewById(R.id.Llayout));
		System.gc();
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws; the
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.select_country);
		
		// Set typeface and get id of layout items that require typeface
		mTypeface = Typeface.createFromAsset(getAssets(), "ZeroesTwo.ttf");
		// Ozone is used for the header and the proceed button, mTypeface for both team-name views
		// and for user_txt and cpu_txt.
		Ozone = Typeface.createFromAsset(getAssets(), "Ozone.ttf");
		user_txt = (TextView) findViewById(R.id.user_txt);
		cpu_txt = (TextView) findViewById(R.id.cpu_txt);
		flagUser = (LinearLayout) findViewById(R.id.flagUser);
		flagOpponent = (LinearLayout) findViewById(R.id.flagOpponent);
		stats = (LinearLayout) findViewById(R.id.stats);
		stats_batting = (LinearLayout) findViewById(R.id.stats_batting);
		stats_bowling = (LinearLayout) findViewById(R.id.stats_bowling);
		stats_fielding = (LinearLayout) findViewById(R.id.stats_fielding);

		teams = (LinearLayout) findViewById(R.id.teams);
		random_squad = (Button) findViewById(R.id.random_squad);
		default_squad = (Button) findViewById(R.id.default_squad);
		selectedTeam1 = (TextView) findViewById(R.id.selectedTeamName);
		selectedTeam2 = (TextView) findViewById(R.id.selectedTeamName2);
		mV = (ImageView) findViewById(R.id.mV);
		mS = (ImageView) findViewById(R.id.mS);

		//Animations
		overshootTeam = AnimationUtils.loadAnimation(SelectCountry.this,
				R.anim.accelarate_from_bottom);
		anticepateTeam = AnimationUtils.loadAnimation(SelectCountry.this,
				R.anim.anticipate_from_top);
		
		right_in = AnimationUtils.loadAnimation(SelectCountry.this,
				R.anim.push_right_in);
		left_in = AnimationUtils.loadAnimation(SelectCountry.this,
				R.anim.push_left_in);

		up_down = AnimationUtils.loadAnimation(SelectCountry.this,
				R.anim.grow_from_top);

		down_up = AnimationUtils.loadAnimation(SelectCountry.this,
				R.anim.accelarate_from_top);
		matchHeader = (TextView) findViewById(R.id.match_header);
		selectedTeam1.setTypeface(mTypeface);
		selectedTeam2.setTypeface(mTypeface);
		matchHeader.setTypeface(Ozone);
		user_txt.setTypeface(mTypeface);
		cpu_txt.setTypeface(mTypeface);
		//Get Intent information for the tab selected
		Intent intent = getIntent();
		// A missing extra means one-day (true), which shows the ONE DAY header in
		// selectTeamOption.
		format = intent.getBooleanExtra("format", true);

		// Must follow the findViewById calls above, since it uses matchHeader, selectedTeam2 and
		// the typefaces.
		selectTeamOption();

		//Set Animation offset
		right_in.setStartOffset(700);
		// All four entry animations wait 700 ms, so they start together.
		mV.startAnimation(right_in);

		
		left_in.setStartOffset(700);
		mS.startAnimation(left_in);
		
		overshootTeam.setStartOffset(700);
		flagOpponent.startAnimation(overshootTeam);
		
		down_up.setStartOffset(700);
		flagUser.startAnimation(down_up);
	}
	// ***************************************TEAM SELECT
	// OPTION*****************************************************************}

	public void selectTeamOption() {
		// show the match format and set up the flag pickers for both teams
		if(format)
			matchHeader.setText("ONE DAY");
		else
			matchHeader.setText("TWENTY 20");
		// The proceed button is looked up here rather than in onCreate, so the field is only set
		// once selectTeamOption has run.
		proceed_to_squad_select = (Button) findViewById(R.id.proceed_to_squad_select);
		proceed_to_squad_select.setTypeface(Ozone);
		
		flag1 = (ImageView) findViewById(R.id.flag1);
		flag2 = (ImageView) findViewById(R.id.flag2);
		
		flag1.setImageResource(R.drawable.australia);
		flag2.setImageResource(R.drawable.england);
		// rotationY exists only from API 11; the second face of each picker starts turned edge-on
		// at -90 degrees, which is where a forward flip begins turning it in.
		if (Build.VERSION.SDK_INT >= 11) {
			flag2.setRotationY(-90);
		}
		flag12 = (ImageView) findViewById(R.id.flag12);
		flag22 = (ImageView) findViewById(R.id.flag22);
		
		flag12.setImageResource(R.drawable.australia);
		flag22.setImageResource(R.drawable.england);
		if (Build.VERSION.SDK_INT >= 11) {
			flag22.setRotationY(-90);
		}
			
		column1 = new TeamInfo();
		// c2 starts at 0, so this loads index 1 (England) into the hidden second-team face, and
		// flipitnext2 moves c2 to 1 and turns it in; team one stays at c = 0 (Australia), so the
		// two start different.
		getNextPrevFlag2(c2, 1);
		flipitnext2();
		mChoiceSecond = c2;
		
		Button nextArrow = (Button) findViewById(R.id.nextArrow);

		nextArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MyApplication.playSwing(SelectCountry.this);
				// getNextPrevFlag has to run before flipitnext: it reads c to load the image for
				// c+1 into the hidden face, then flipitnext advances c and turns that face in.
				getNextPrevFlag(c, 1);
				flipitnext();
				mChoiceFirst=c;
				//if both the selected flags are the same then increment the flag count
				if(mChoiceFirst == mChoiceSecond){
					// Example: with team two on 1 (England) and team one on 0, next gives c = 1, a
					// clash, so this extra step moves team one to 2 (India).
					getNextPrevFlag(c, 1);
					flipitnext(); 
					mChoiceFirst=c;
				}
			}
		});
		Button backArrow = (Button) findViewById(R.id.backArrow);

		backArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MyApplication.playSwing(SelectCountry.this);
				getNextPrevFlag(c, -1);
				flipitback();
				mChoiceFirst=c;
				//if both the selected flags are the same then decrease the flag count
				if(mChoiceFirst == mChoiceSecond){
					// Example: with team two on 4 and team one on 5, back gives 4, so this extra
					// step moves team one to 3.
					getNextPrevFlag(c,-1);
					flipitback();
					mChoiceFirst=c;
				}
			}
		});
		
		Button nextArrow2 = (Button) findViewById(R.id.nextArrow2);

		nextArrow2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MyApplication.playSwing(SelectCountry.this);
				// Same steps as the first picker, applied to c2 and the flag12/flag22 pair.
				getNextPrevFlag2(c2, 1);
				flipitnext2();
				mChoiceSecond=c2;
				//if both the selected flags are the same then increment the flag count
				if(mChoiceFirst == mChoiceSecond){
					// Example: with team one on 3 and team two on 2, next gives 3, so one more
					// step lands on 4; from 7 the step wraps to 0.
					getNextPrevFlag2(c2, 1);
					flipitnext2();
					mChoiceSecond=c2;
				}
			}
		});
		
		Button backArrow2 = (Button) findViewById(R.id.backArrow2);

		backArrow2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MyApplication.playSwing(SelectCountry.this);
				getNextPrevFlag2(c2, -1);
				flipitback2();
				mChoiceSecond=c2;
				//if both the selected flags are the same then decrease the flag count
				if(mChoiceFirst == mChoiceSecond){
					// Wrap example: with team one on 7 and team two on 0, back gives 7 (wrapped
					// from -1), so this extra step gives 6.
					getNextPrevFlag2(c2, -1);
					flipitback2();
					mChoiceSecond=c2;
				}
			}
		});
		

		proceed_to_squad_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				members = 0;//Initially numbers of selected players is 0

				MyApplication.playClickSound(SelectCountry.this);// Play button
																	// sound

				// Intent to start next activity to allow squad selection
				Intent intent = new Intent(SelectCountry.this, SelectSquad.class);
				// SelectSquad receives the format and both team indices in teamNames order; this
				// screen then finishes, so it leaves the back stack.
				intent.putExtra("format", format);
				intent.putExtra("First Team", mChoiceFirst);
				intent.putExtra("Second Team", mChoiceSecond);
				startActivity(intent);
				SelectCountry.this.overridePendingTransition(R.anim.fade_in_activity,
						R.anim.fade_out_activity);
				finish();

			}
		});
		anticepateTeam.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}

		});
		overshootTeam.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}

		});
		
		
	}
	
	/********************FLAG TWEEN-ANIMATION*********************************/
	private void flipitnext() {
		// c wraps from 8 to 0 so it stays in 0..7, the same range getNextPrevFlag wraps its
		// position into; the two have to agree or the shown name and the stored index drift apart.
		c++;
		if(c==8)
			c=0;
		// flag2 GONE means flag1 is showing, so flag1 turns out and flag2 turns in; otherwise the
		// roles swap. Visibility changes only when the first half of a flip ends, so this test
		// reads the state left by the last finished half.
		if (flag2.getVisibility() == View.GONE) {
			visibleListnext = flag1;
			invisibleListnext = flag2;
		} else {
			invisibleListnext = flag1;
			visibleListnext = flag2;
		}

		if (Build.VERSION.SDK_INT >= 11) {
			// The showing face turns from 0 to 90 degrees, where it is edge-on, and is then
			// hidden; only after that does the other face turn from -90 to 0 and become visible,
			// giving one 200 ms card flip.
			ObjectAnimator visToInvis = ObjectAnimator.ofFloat(
					visibleListnext, "rotationY", 0f, 90f);
			visToInvis.setDuration(100);
			visToInvis.setInterpolator(accelerator);
			final ObjectAnimator invisToVis = ObjectAnimator.ofFloat(
					invisibleListnext, "rotationY", -90f, 0f);
			invisToVis.setDuration(100);
			invisToVis.setInterpolator(decelerator);
			visToInvis.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator anim) {
					// The views are taken from the two animators, not from the fields shared with
					// flipitnext2, which a second flip within about 100 ms can reassign.
					((View) ((ObjectAnimator) anim).getTarget()).setVisibility(View.GONE);
					invisToVis.start();
					((View) invisToVis.getTarget()).setVisibility(View.VISIBLE);
				}
			});
			visToInvis.start();
		} else {
			// Before API 11 there is no rotationY, so the two faces are swapped at once.
			visibleListnext.setVisibility(View.GONE);
			invisibleListnext.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Mirror of flipitnext: c steps down, with -1 wrapping to 7, and the rotation runs the other
	 * way, out to -90 and in from 90, so the card turns backwards.
	 */
	private void flipitback() {
		c--;
		if(c==-1)
			c=7;
		if (flag2.getVisibility() == View.GONE) {
			visibleListback = flag1;
			invisibleListback = flag2;
		} else {
			invisibleListback = flag1;
			visibleListback = flag2;
		}

		if (Build.VERSION.SDK_INT >= 11) {
			ObjectAnimator visToInvis = ObjectAnimator.ofFloat(
					visibleListback, "rotationY", 0f, -90f);
			visToInvis.setDuration(100);
			visToInvis.setInterpolator(accelerator);
			final ObjectAnimator invisToVis = ObjectAnimator.ofFloat(
					invisibleListback, "rotationY", 90f, 0f);
			invisToVis.setDuration(100);
			invisToVis.setInterpolator(decelerator);
			visToInvis.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator anim) {
					((View) ((ObjectAnimator) anim).getTarget()).setVisibility(View.GONE);
					invisToVis.start();
					((View) invisToVis.getTarget()).setVisibility(View.VISIBLE);
				}
			});
			visToInvis.start();
		} else {
			visibleListback.setVisibility(View.GONE);
			invisibleListback.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Same flip as flipitnext on the second picker, moving c2 and the flag12/flag22 faces; it
	 * reuses the visibleListnext and invisibleListnext fields.
	 */
	private void flipitnext2() {
		c2++;
		if(c2==8)
			c2=0;
		if (flag22.getVisibility() == View.GONE) {
			visibleListnext = flag12;
			invisibleListnext = flag22;
		} else {
			invisibleListnext = flag12;
			visibleListnext = flag22;
		}

		if (Build.VERSION.SDK_INT >= 11) {
			ObjectAnimator visToInvis = ObjectAnimator.ofFloat(
					visibleListnext, "rotationY", 0f, 90f);
			visToInvis.setDuration(100);
			visToInvis.setInterpolator(accelerator);
			final ObjectAnimator invisToVis = ObjectAnimator.ofFloat(
					invisibleListnext, "rotationY", -90f, 0f);
			invisToVis.setDuration(100);
			invisToVis.setInterpolator(decelerator);
			visToInvis.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator anim) {
					((View) ((ObjectAnimator) anim).getTarget()).setVisibility(View.GONE);
					invisToVis.start();
					((View) invisToVis.getTarget()).setVisibility(View.VISIBLE);
				}
			});
			visToInvis.start();
		} else {
			visibleListnext.setVisibility(View.GONE);
			invisibleListnext.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Backward flip for the second picker; c2 wraps from -1 to 7.
	 */
	private void flipitback2() {
		c2--;
		if(c2==-1)
			c2=7;
		if (flag22.getVisibility() == View.GONE) {
			visibleListback = flag12;
			invisibleListback = flag22;
		} else {
			invisibleListback = flag12;
			visibleListback = flag22;
		}

		if (Build.VERSION.SDK_INT >= 11) {
			ObjectAnimator visToInvis = ObjectAnimator.ofFloat(
					visibleListback, "rotationY", 0f, -90f);
			visToInvis.setDuration(100);
			visToInvis.setInterpolator(accelerator);
			final ObjectAnimator invisToVis = ObjectAnimator.ofFloat(
					invisibleListback, "rotationY", 90f, 0f);
			invisToVis.setDuration(100);
			invisToVis.setInterpolator(decelerator);
			visToInvis.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator anim) {
					((View) ((ObjectAnimator) anim).getTarget()).setVisibility(View.GONE);
					invisToVis.start();
					((View) invisToVis.getTarget()).setVisibility(View.VISIBLE);
				}
			});
			visToInvis.start();
		} else {
			visibleListback.setVisibility(View.GONE);
			invisibleListback.setVisibility(View.VISIBLE);
		}
	}

	// *************************************************************************************************************************************************************************************
	/**
	 * Pass the index of selected flag for team1 and incremental, decremental values of flag aka nextPrev *
	 * <p><b>Get the Next or Previous flag based on the current flag </b> 
	 * {@link SelectCountry#getNextPrevFlag(int, int)}  </p>
	 *@param pos index of selected flag
	 *@param nextOrPrev incremental or decremental value 
	 */
	public void getNextPrevFlag(int pos, int nextOrPrev) {
		// Any result below 0 becomes 7 and any above 7 becomes 0, which is a true wrap only for
		// steps of one: 0 - 1 gives 7 and 7 + 1 gives 0.
		int position = pos + nextOrPrev;
		if(position<0)
			position=7;
		if(position>7)
			position=0;
		// Each case puts the flag on the hidden face (flag2 when it is GONE, else flag1), so the
		// showing flag stays until the flip turns the new one in, while the team name changes at
		// once.
		switch (position) {
		case 0:
			if (flag2.getVisibility() == View.GONE)
				flag2.setImageResource(R.drawable.australia);
			else
				flag1.setImageResource(R.drawable.australia);
			selectedTeam1.setText("AUSTRALIA");
			break;

		case 1:
			if (flag2.getVisibility() == View.GONE)
				flag2.setImageResource(R.drawable.england);
			else
				flag1.setImageResource(R.drawable.england);
			selectedTeam1.setText("ENGLAND");
			break;

		case 2:
			if (flag2.getVisibility() == View.GONE)
				flag2.setImageResource(R.drawable.india);
			else
				flag1.setImageResource(R.drawable.india);
			selectedTeam1.setText("INDIA");
			break;

		case 3:
			if (flag2.getVisibility() == View.GONE)
				flag2.setImageResource(R.drawable.newzealand);
			else
				flag1.setImageResource(R.drawable.newzealand);
			selectedTeam1.setText("NEW ZEALAND");
			break;

		case 4:
			if (flag2.getVisibility() == View.GONE)
				flag2.setImageResource(R.drawable.pakistan);
			else
				flag1.setImageResource(R.drawable.pakistan);
			selectedTeam1.setText("PAKISTAN");
			break;

		case 5:
			if (flag2.getVisibility() == View.GONE)
				flag2.setImageResource(R.drawable.southafrica);
			else
				flag1.setImageResource(R.drawable.southafrica);
			selectedTeam1.setText("SOUTH AFRICA");
			break;

		case 6:
			if (flag2.getVisibility() == View.GONE)
				flag2.setImageResource(R.drawable.srilanka);
			else
				flag1.setImageResource(R.drawable.srilanka);
			selectedTeam1.setText("SRI LANKA");
			break;

		case 7:
			if (flag2.getVisibility() == View.GONE)
				flag2.setImageResource(R.drawable.west_indies);
			else
				flag1.setImageResource(R.drawable.west_indies);
			selectedTeam1.setText("WEST INDIES");
			break;
		default:
			break;
		}
	}
	
	/**
	 * Pass the index of selected flag for team2 and incremental, decremental values of flag aka nextPrev *
	 * <p><b>Get the Next or Previous flag based on the current flag </b> 
	 * {@link SelectCountry#getNextPrevFlag(int, int)}  </p>
	 *@param pos index of selected flag
	 *@param nextOrPrev incremental or decremental value 
	 */
	public void getNextPrevFlag2(int pos, int nextOrPrev) {

		// Same wrap as getNextPrevFlag, applied to the next value of c2.
		int position = pos + nextOrPrev;
		if(position<0)
			position=7;
		if(position>7)
			position=0;
		// Mirrors getNextPrevFlag for flag12/flag22 and selectedTeam2, in the same teamNames
		// order.
		switch (position) {
		case 0:
			if (flag22.getVisibility() == View.GONE)
				flag22.setImageResource(R.drawable.australia);
			else
				flag12.setImageResource(R.drawable.australia);
			selectedTeam2.setText("AUSTRALIA");
			break;

		case 1:
			if (flag22.getVisibility() == View.GONE)
				flag22.setImageResource(R.drawable.england);
			else
				flag12.setImageResource(R.drawable.england);
			selectedTeam2.setText("ENGLAND");

			break;

		case 2:
			if (flag22.getVisibility() == View.GONE)
				flag22.setImageResource(R.drawable.india);
			else
				flag12.setImageResource(R.drawable.india);
			selectedTeam2.setText("INDIA");
			break;

		case 3:
			if (flag22.getVisibility() == View.GONE)
				flag22.setImageResource(R.drawable.newzealand);
			else
				flag12.setImageResource(R.drawable.newzealand);
			selectedTeam2.setText("NEW ZEALAND");
			break;

		case 4:
			if (flag22.getVisibility() == View.GONE)
				flag22.setImageResource(R.drawable.pakistan);
			else
				flag12.setImageResource(R.drawable.pakistan);
			selectedTeam2.setText("PAKISTAN");
			break;

		case 5:
			if (flag22.getVisibility() == View.GONE)
				flag22.setImageResource(R.drawable.southafrica);
			else
				flag12.setImageResource(R.drawable.southafrica);
			selectedTeam2.setText("SOUTH AFRICA");
			break;

		case 6:
			if (flag22.getVisibility() == View.GONE)
				flag22.setImageResource(R.drawable.srilanka);
			else
				flag12.setImageResource(R.drawable.srilanka);
			selectedTeam2.setText("SRI LANKA");
			break;

		case 7:
			if (flag22.getVisibility() == View.GONE)
				flag22.setImageResource(R.drawable.west_indies);
			else
				flag12.setImageResource(R.drawable.west_indies);
			selectedTeam2.setText("WEST INDIES");
		default:
			break;
		}
	}
	// *****************************
	

	public int[] get_random_squad(int[] selectedPlayers) {
		// Slots 0 to 7 form the first group: shuffling 0..7 and marking the first five picks 5 of
		// 8 at random and clears the other three.
		Integer[] randomizer = { 0, 1, 2, 3, 4, 5, 6, 7 };
		// Arrays.asList is backed by the Integer array, so shuffling the list reorders randomizer
		// itself. Example: {3,0,7,1,5,2,6,4} marks slots 3, 0, 7, 1 and 5 and clears 2, 6 and 4.
		Collections.shuffle(Arrays.asList(randomizer));
		for (int i = 0; i < 8; i++) {
			if (i < 5)
				selectedPlayers[randomizer[i]] = 1;
			else
				selectedPlayers[randomizer[i]] = 0;
		}
		// Slots 8 to 11: 2 of 4 are marked, each shuffled value offset by 8.
		Integer[] randomizer2 = { 0, 1, 2, 3 };
		Collections.shuffle(Arrays.asList(randomizer2));
		for (int i = 0; i < 4; i++) {
			if (i < 2)
				selectedPlayers[randomizer2[i] + 8] = 1;
			else
				selectedPlayers[randomizer2[i] + 8] = 0;
		}
		// Slots 12 to 19: 4 of 8 are marked, offset by 12, so the array has to hold at least 20
		// entries.
		Integer[] randomizer3 = { 0, 1, 2, 3, 4, 5, 6, 7 };
		Collections.shuffle(Arrays.asList(randomizer3));
		for (int i = 0; i < 8; i++) {
			if (i < 4)
				selectedPlayers[randomizer3[i] + 12] = 1;
			else
				selectedPlayers[randomizer3[i] + 12] = 0;
		}
		// 5 + 2 + 4 = 11 slots hold 1, which is why members is set to 11.
		members = 11;
		// The caller's array is filled in place and also returned, so every slot from 0 to 19 is
		// overwritten; the parameter shadows the selectedPlayers field.
		return selectedPlayers;
	}
}
