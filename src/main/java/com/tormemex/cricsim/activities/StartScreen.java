/*
 * Runs the game's animated main menu: three main buttons slide in and then pulse. Tapping one
 * slides all three out, and when that exit animation ends the screen shows a second menu (T20 and
 * ODI, or records and two stats buttons) or opens the tutorial. The click handlers only set a
 * clicked flag and start the exit animations. The end listeners of the animations then read those
 * flags to pick what to reveal or which activity to launch, and several Animation objects are
 * shared between the two second-tier menus. The back key steps back one menu level, or asks to
 * exit at the top level. Music and an analytics session follow the activity's start and stop, and
 * the sound and music toggles are saved in default SharedPreferences.
 */
package com.tormemex.cricsim.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.appraterlibrary.activity.AppRaterActivity;
import com.flurry.android.FlurryAgent;

import java.util.Random;

/**
 * Full-screen launcher menu. All navigation state lives in the clicked flags and in the visibility
 * and clickability of the buttons, and the Animation end callbacks change that state.
 */
public class StartScreen extends Activity {

	TextView status;
	TextView message;
	int totalPlayers;
	Button t, h, b1, b2, b3, sound_on_off, music_on_off;
	Button proceed_to_squad_select, random_squad, default_squad, beginPlay,
			all_stats_btn, my_stats_btn, records_btn;
	RadioGroup formatType,formatTypeRecords,formatTypeMy;
	Button exit_yes, exit_no;
	Button t20, odi;
	Button stat_type_batting, stat_type_bowling, stat_type_fielding;


	TeamInfo column1;
	Animation zoom_in_coin;
	/**
	 * Record which menu choice is in progress. clickedB1 and clickedB2 mean a second-tier menu is
	 * showing. The other flags name the final choice, and the shared animation end listeners read
	 * them to decide between launching a screen and bringing the main buttons back.
	 */
	boolean clickedB1, clickedB2, clickedB3, clickedT20, clickedOdi,clickedAllStats, clickedMyStats, clickedTeamSelected,
			clickedToss, clickedStatBatting, clickedStatBowling,
			clickedStatFielding,clickedRecords;
	boolean clickedTossChoice;
	LinearLayout stats, stats_batting, stats_bowling, stats_fielding;
	ViewFlipper statFlipper;
	Animation anticepate4,anticepate5,anticepate6,anticepate, overshoot, right_in, left_in, left_out, up_down,
			down_up, overshoot2, overshoot3,
			overshoot4, overshoot5,overshoot6, fade_in, fade_out;
	Animation overshootTeam, anticepateTeam, accelerate_decelerate,
			accelerate_decelerate2;
	listviewAdapterSquad adapter1;
	listviewAdapterSquad adapter2;
	listViewAdapterStatTeams adapterStats;
	int mChoiceFirst, mChoiceSecond;
	ImageView flag1, flag2, flag12, flag22,mV,mS;
	ImageView visibleListback, visibleListnext, invisibleListback,
			invisibleListnext;
	int members=0;
	
	private static int SOUND_CLICK = 0;

	SoundPool spButtons;
	/**
	 * Set to 0 just before team selection starts for the ODI format.
	 */
	int c, c2;

	Dialog dialog, dialog_save_prefs, dialog_toss, dialog_stat_type;
	Button save_pref_yes, save_pref_no;
	String team_preference = "";
	
	String selected_Team = "";

	int statTeamSelected;
	int mChoiceSwap;
	boolean changed = false;
	/**
	 * Match format passed to SelectCountry as the "format" extra: false after the T20 button, true
	 * after the ODI button.
	 */
	boolean format = false;
	int[] selectedPlayers = new int[20], selectedPlayers2 = new int[20];

	// for all records and stats
	listviewAdapterStatSquad adapterStatsPart1=null,adapterStatsPart2=null,adapterStatsPart3=null;
	ListView lview,lviewRecord,lviewSquad;
	Typeface mTypeface,mTypeFace2;
	TextView selectedTeam1,selectedTeam2;
	Random r;
	int[] toggleSort,toggleSortSquad;
	LinearLayout flagUser,flagOpponent,ll;
	
	
	String[][] fullTeam = new String[20][3];
	
	String[] teamNames={"Australia","England","India","New_Zealand","Pakistan","South Africa","Sri_Lanka","West_Indies"};
	
	/**
	 * Handles the back key in three ways. On the first tier's sub-menu it undoes the first
	 * button's choice, on the second tier's sub-menu it undoes the second button's choice, and
	 * otherwise it shows an exit confirmation.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The repeat-count check means a held back key acts only once, not once per auto-repeat
		// event.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			
			// Clears clickedB1 before the exit animations end, so anticepate4's end listener sees
			// no choice flag set and brings b1, b2 and b3 back in.
			if (clickedB1) {
				clickedB1 = false;
				b1.setClickable(true);
				b2.setClickable(true);
				b3.setClickable(true);
				t20.startAnimation(anticepate4);
				// The 100 ms offset makes the ODI button leave just after the T20 button, matching
				// the staggered entry.
				anticepate5.setStartOffset(100);
				odi.startAnimation(anticepate5);

			} else if (clickedB2) {

				// Same unwinding for the records and stats menu, with the three buttons leaving at
				// 0, 100 and 200 ms.
				clickedB2 = false;
				b2.setClickable(true);
				b1.setClickable(true);
				b3.setClickable(true);
				records_btn.startAnimation(anticepate4);
				anticepate5.setStartOffset(100);
				all_stats_btn.startAnimation(anticepate5);
				anticepate6.setStartOffset(200);
				my_stats_btn.startAnimation(anticepate6);

			}else {
				
				// Builds the exit dialog on the save_pref layout and reuses its yes and no buttons
				// as exit_yes and exit_no.
				mTypeFace2 = Typeface.createFromAsset(getAssets(),
						"ZeroesTwo.ttf");
				dialog = new Dialog(StartScreen.this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.save_pref);
				// FLAG_DIM_BEHIND together with dimAmount 0.5 darkens the menu behind the dialog
				// by half.
				dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			    lp.dimAmount = 0.5f;
			    dialog.getWindow().setAttributes(lp);
				message = (TextView) dialog.findViewById(R.id.message);
				message.setText("Do You Want To Exit ?");
				message.setTypeface(mTypeFace2);
				dialog.show();

				exit_yes = (Button) dialog.findViewById(R.id.savePref_yes);
				exit_no = (Button) dialog.findViewById(R.id.savePref_no);

				exit_yes.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						dialog.dismiss();
						// Setting dismiss makes onStop skip pauseMusic and onDestroy skip
						// resumeMusic, because resetMusic has already run on this exit path.
						dismiss=true;
						MyApplication.resetMusic(StartScreen.this);
						StartScreen.this.finish();
						
					}
				});

				exit_no.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						dialog.dismiss();
					}
				});

			}
			// Returning true consumes the back key, so the default behaviour never finishes the
			// activity without the dialog. Other keys go to super.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
	
	/**
	 * Ends the analytics session, and pauses the music unless the user confirmed exit.
	 */
	@Override

	public void onStop() {

	  super.onStop();

	  FlurryAgent.onEndSession(this);

	if (!dismiss) {
		MyApplication.pauseMusic(StartScreen.this);
	}

	}
	
	
	/**
	 * Opens an analytics session and resumes the music each time the screen becomes visible, which
	 * pairs with onStop's pause.
	 */
	@Override
	public void onStart() {

	  super.onStart();

	  FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");

	   MyApplication.resumeMusic(StartScreen.this);
	   	}
	
	
	/**
	 * Unless the exit dialog set dismiss, the music is resumed here. The method then releases the
	 * click SoundPool and passes the root layout to MyApplication.unbindDrawables. System.gc only
	 * requests a collection.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (!dismiss) {
			MyApplication.resumeMusic(StartScreen.this);
		}
		 
		spButtons.release();
		MyApplication.unbindDrawables(findViewById(R.id.start_screen_layout));
		System.gc();
	}
	
	
	/**
	 * Becomes true only when the user confirms exit in the back-key dialog.
	 */
	boolean dismiss=false;
	/**
	 * Sets up the views, loads every animation, and wires every click and animation listener
	 * before the first frame. Because of that, the entry animations that start here already have
	 * listeners attached when they end.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.start_screen);
		mTypeface = Typeface.createFromAsset(getAssets(), "MERKIN_.ttf");
		
		formatType=(RadioGroup)findViewById(R.id.rgStats);
		formatTypeRecords=(RadioGroup)findViewById(R.id.rgRecords);
		formatTypeMy=(RadioGroup)findViewById(R.id.rgStatsMy);
		
		flagUser=(LinearLayout)findViewById(R.id.flagUser);
		flagOpponent=(LinearLayout)findViewById(R.id.flagOpponent);

		stats = (LinearLayout) findViewById(R.id.stats);
		stats_batting = (LinearLayout) findViewById(R.id.stats_batting);
		stats_bowling = (LinearLayout) findViewById(R.id.stats_bowling);
		stats_fielding = (LinearLayout) findViewById(R.id.stats_fielding);
		
		sound_on_off = (Button) findViewById(R.id.sound_on_off);
		music_on_off=(Button)findViewById(R.id.music_on_off);
		
		b1 = (Button) findViewById(R.id.button1);
		b2 = (Button) findViewById(R.id.button2);
		b3 = (Button) findViewById(R.id.button3);
		t20 = (Button) findViewById(R.id.t20);
		odi = (Button) findViewById(R.id.odi);
		all_stats_btn=(Button)findViewById(R.id.allStats);
		my_stats_btn=(Button)findViewById(R.id.myStats);
		records_btn=(Button)findViewById(R.id.records);
		random_squad = (Button) findViewById(R.id.random_squad);
		default_squad = (Button) findViewById(R.id.default_squad);

selectedTeam1=(TextView)findViewById(R.id.selectedTeamName);
selectedTeam2=(TextView)findViewById(R.id.selectedTeamName2);

mV=(ImageView)findViewById(R.id.mV);
mS=(ImageView)findViewById(R.id.mS);


		// loading animations.

		 overshootTeam = AnimationUtils.loadAnimation(this,
				R.anim.shoot_from_bottom);
		 anticepateTeam = AnimationUtils.loadAnimation(this,
				R.anim.anticipate_from_top);
		 right_in = AnimationUtils.loadAnimation(this,
				R.anim.push_right_in);
		 left_in = AnimationUtils.loadAnimation(this,
				R.anim.push_left_in);
		 left_out = AnimationUtils.loadAnimation(this,
				R.anim.push_right_out);
		up_down = AnimationUtils.loadAnimation(this,
				R.anim.grow_from_top);
		 down_up = AnimationUtils.loadAnimation(this,
				R.anim.grow_from_bottom);
		fade_in = AnimationUtils.loadAnimation(this,
				R.anim.fade_in_activity);
		 fade_out = AnimationUtils.loadAnimation(this,
				R.anim.fade_out_activity);
		
		accelerate_decelerate=AnimationUtils.loadAnimation(this,
				R.anim.accelerate_decelerate);
		accelerate_decelerate2=AnimationUtils.loadAnimation(this,
				R.anim.accelarate_decelerate2);

		// Zoom and slide animations are loaded once per button so each keeps its own start offset
		// and end listener. Numbers 4 to 6 are shared between the T20/ODI menu and the
		// records/stats menu. The locals are final because the anonymous listeners use them.
		final Animation zoomin = AnimationUtils.loadAnimation(this,
				R.anim.zoom_in);
		final Animation zoomout = AnimationUtils.loadAnimation(this,
				R.anim.zoom_out);
		overshoot = AnimationUtils.loadAnimation(this,
				R.anim.shoot_from_bottom);
		anticepate = AnimationUtils.loadAnimation(this,
				R.anim.anticipate_from_top);
		zoom_in_coin = AnimationUtils.loadAnimation(this,
				R.anim.zoom_in_coin);

		final Animation zoomin2 = AnimationUtils.loadAnimation(this,
				R.anim.zoom_in);
		final Animation zoomout2 = AnimationUtils.loadAnimation(this,
				R.anim.zoom_out);
		overshoot2 = AnimationUtils.loadAnimation(this,
				R.anim.shoot_from_bottom);
		final Animation anticepate2 = AnimationUtils.loadAnimation(this,
				R.anim.anticipate_from_top);

		final Animation zoomin3 = AnimationUtils.loadAnimation(this,
				R.anim.zoom_in);
		final Animation zoomout3 = AnimationUtils.loadAnimation(this,
				R.anim.zoom_out);
		overshoot3 = AnimationUtils.loadAnimation(this,
				R.anim.shoot_from_bottom);
		final Animation anticepate3 = AnimationUtils.loadAnimation(this,
				R.anim.anticipate_from_top);

		final Animation zoomin4 = AnimationUtils.loadAnimation(this,
				R.anim.zoom_in);
		final Animation zoomout4 = AnimationUtils.loadAnimation(this,
				R.anim.zoom_out);
		overshoot4 = AnimationUtils.loadAnimation(this,
				R.anim.shoot_from_bottom);
		anticepate4 = AnimationUtils.loadAnimation(this,
				R.anim.anticipate_from_top);
		
		
		final Animation zoomin5 = AnimationUtils.loadAnimation(this,
				R.anim.zoom_in);
		final Animation zoomout5 = AnimationUtils.loadAnimation(this,
				R.anim.zoom_out);
		overshoot5 = AnimationUtils.loadAnimation(this,
				R.anim.shoot_from_bottom);
		anticepate5 = AnimationUtils.loadAnimation(this,
				R.anim.anticipate_from_top);
		
		
		final Animation zoomin6 = AnimationUtils.loadAnimation(this,
				R.anim.zoom_in);
		final Animation zoomout6 = AnimationUtils.loadAnimation(this,
				R.anim.zoom_out);
		overshoot6 = AnimationUtils.loadAnimation(this,
				R.anim.shoot_from_bottom);
		anticepate6 = AnimationUtils.loadAnimation(this,
				R.anim.anticipate_from_top);

		// handling buttons

		spButtons = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		// This stores the sound id in a static field, so it outlives this activity instance and its
		// pool, which onDestroy releases. Click sounds themselves go through
		// MyApplication.playClickSound.
		SOUND_CLICK = spButtons.load(this, R.raw.click2, 1);

		// Main buttons enter 1.5 s after launch, each 100 ms after the one before: 1500, 1600 and
		// 1700 ms.
		overshoot.setStartOffset(1500);
		b1.startAnimation(overshoot);

		
		overshoot2.setStartOffset(1600);
		b2.startAnimation(overshoot2);

		
		overshoot3.setStartOffset(1700);
		// setAnimation attaches overshoot3 rather than starting it now, so it begins when b3 is
		// next drawn, with its 1700 ms offset counted from then.
		b3.setAnimation(overshoot3);

		
		
		// These fields already default to false. Listing them here sets the starting state that
		// the back key and the animation-end checks depend on.
		clickedB1 = clickedB2 = clickedB3 = clickedT20 = clickedOdi = 
				 clickedTeamSelected =	 clickedToss =
				 clickedStatBatting =  clickedStatBowling =  clickedStatFielding = 
				 clickedRecords = clickedAllStats=clickedMyStats = false;
		
		
//		sound on off and music on off
		
		//Preferences
		final SharedPreferences sharedPrefs =	
				 PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// One editor is shared by both toggle listeners. Each toggle writes the negated value and
		// commits it.
		final Editor prefEditor = sharedPrefs.edit();
		
		// A missing key counts as on, so a first launch shows sound and music enabled.
		if (sharedPrefs.getBoolean("cricsim_sound_on",true)) {
			sound_on_off.setBackgroundResource(R.drawable.sound_on);
		}else {
			sound_on_off.setBackgroundResource(R.drawable.sound_off);
		}
		
		if (sharedPrefs.getBoolean("cricsim_music_on",true)) {
			music_on_off.setBackgroundResource(R.drawable.music_on);
		}else {
			music_on_off.setBackgroundResource(R.drawable.music_off);
		}
		
		sound_on_off.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				
				// Reads the current value, stores its opposite with commit, and swaps the icon to
				// match. For example, true leads to storing false and showing sound_off.
				if (sharedPrefs.getBoolean("cricsim_sound_on",true)) {
					prefEditor.putBoolean("cricsim_sound_on", false);
					prefEditor.commit();
					sound_on_off.setBackgroundResource(R.drawable.sound_off);
				}else {
					prefEditor.putBoolean("cricsim_sound_on", true);
					prefEditor.commit();
					sound_on_off.setBackgroundResource(R.drawable.sound_on);
				}
				
			}
		});
		
music_on_off.setOnClickListener(new OnClickListener() {
	
	public void onClick(View arg0) {
		// Unlike the sound toggle, the music toggle also stops or starts playback at once through
		// MyApplication.
		if (sharedPrefs.getBoolean("cricsim_music_on",true)) {
			prefEditor.putBoolean("cricsim_music_on", false);
			prefEditor.commit();
			MyApplication.pauseMusic(StartScreen.this);
			music_on_off.setBackgroundResource(R.drawable.music_off);
		}else {
			prefEditor.putBoolean("cricsim_music_on", true);
			prefEditor.commit();
			MyApplication.playMusic(StartScreen.this);
			music_on_off.setBackgroundResource(R.drawable.music_on);
		}
		
	}
});
		
		//////end sound on off and music on off
		
		b1.setOnClickListener(new OnClickListener() {

			// First main button: disables all three main buttons so repeated taps cannot restart
			// the exit, then slides them out at 0, 100 and 200 ms.
			public void onClick(View arg0) {
				
				MyApplication.playClickSound(StartScreen.this);
				

				b1.setClickable(false);
				b2.setClickable(false);
				b3.setClickable(false);

				anticepate.setStartOffset(0);
				b1.startAnimation(anticepate);
				
				anticepate2.setStartOffset(100);
				b2.startAnimation(anticepate2);
				
				anticepate3.setStartOffset(200);
				b3.startAnimation(anticepate3);

				// Setting the flag after starting the animations is fine because the end listener
				// runs only when anticepate finishes.
				clickedB1 = true;

			}
		});

		// b1's exit listener. It always hides b1, and it reveals T20 and ODI only when b1 was the
		// button tapped.
		anticepate.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {

			}

			public void onAnimationRepeat(Animation arg0) {

			}

			public void onAnimationEnd(Animation arg0) {
				
				b1.setVisibility(View.INVISIBLE);
				
				

				if (clickedB1) {

					t20.setVisibility(View.VISIBLE);
					odi.setVisibility(View.VISIBLE);

					overshoot4.setStartOffset(0);
					t20.startAnimation(overshoot4);

					overshoot5.setStartOffset(100);
					odi.startAnimation(overshoot5);

				}

				

			}
		});

		// Once b1 has slid in, it starts pulsing.
		overshoot.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {

			}

			public void onAnimationRepeat(Animation arg0) {

			}

			public void onAnimationEnd(Animation arg0) {

				b1.startAnimation(zoomin);

			}
		});

		// zoomin and zoomout start each other from their end listeners, so b1 pulses until some
		// other animation is started on it, such as the exit slide.
		zoomin.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {

			}

			public void onAnimationRepeat(Animation arg0) {

			}

			public void onAnimationEnd(Animation arg0) {

				b1.startAnimation(zoomout);

			}
		});

		zoomout.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {

			}

			public void onAnimationRepeat(Animation arg0) {

			}

			public void onAnimationEnd(Animation arg0) {

				b1.startAnimation(zoomin);

			}
		});

		// Second main button. It starts the same exit animations as the first, but sets clickedB2
		// so that anticepate2's listener reveals the records and stats menu.
		b2.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				
				MyApplication.playClickSound(StartScreen.this);
				
				clickedB2 = true;
				b2.setClickable(false);
				b1.setClickable(false);
				b3.setClickable(false);

				anticepate.setStartOffset(0);
				b1.startAnimation(anticepate);

				anticepate2.setStartOffset(100);
				b2.startAnimation(anticepate2);
				
				anticepate3.setStartOffset(200);
				b3.startAnimation(anticepate3);

			}
		});

		// b2's exit listener. It always hides b2, and it brings in records, all stats and my stats
		// at 0, 100 and 200 ms when clickedB2 is set.
		anticepate2.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {

			}

			public void onAnimationRepeat(Animation arg0) {

			}

			public void onAnimationEnd(Animation arg0) {

				b2.setVisibility(View.INVISIBLE);
				if (clickedB2) {
					
					records_btn.setVisibility(View.VISIBLE);
					all_stats_btn.setVisibility(View.VISIBLE);
					my_stats_btn.setVisibility(View.VISIBLE);
					overshoot4.setStartOffset(0);
					records_btn.startAnimation(overshoot4);

					overshoot5.setStartOffset(100);
					all_stats_btn.startAnimation(overshoot5);
					
					overshoot6.setStartOffset(200);
					my_stats_btn.startAnimation(overshoot6);
				}

			}
		});

		overshoot2.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {

			}

			public void onAnimationRepeat(Animation arg0) {

			}

			public void onAnimationEnd(Animation arg0) {

				b2.startAnimation(zoomin2);

			}
		});

		zoomin2.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {

			}

			public void onAnimationRepeat(Animation arg0) {

			}

			public void onAnimationEnd(Animation arg0) {

				b2.startAnimation(zoomout2);

			}
		});

		zoomout2.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {

			}

			public void onAnimationRepeat(Animation arg0) {

			}

			public void onAnimationEnd(Animation arg0) {

				b2.startAnimation(zoomin2);

			}
		});

		// Third main button. It starts the same exits, and when anticepate3 ends with clickedB3
		// set, the listener opens the tutorial.
		b3.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				
				MyApplication.playClickSound(StartScreen.this);
				
				clickedB3 = true;

				b2.setClickable(false);
				b1.setClickable(false);
				b3.setClickable(false);

				anticepate.setStartOffset(0);
				b1.startAnimation(anticepate);

				anticepate2.setStartOffset(100);
				b2.startAnimation(anticepate2);
				
				anticepate3.setStartOffset(200);
				b3.startAnimation(anticepate3);

			}
		});

		anticepate3.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {

			}

			public void onAnimationRepeat(Animation arg0) {

			}

			public void onAnimationEnd(Animation arg0) {

				b3.setVisibility(View.INVISIBLE);
				if (clickedB3) {
					showTutorial();
				}
			}
		});

		// Starts b3's pulse loop once b3 has slid in. zoomin3 and zoomout3 restart each other just
		// as b1's pair does.
		overshoot3.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {
				b3.startAnimation(zoomin3);
			}
		});
		zoomin3.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {
				b3.startAnimation(zoomout3);
			}
		});

		zoomout3.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {
				b3.startAnimation(zoomin3);
			}
		});

		// t20 odi start

		t20.setOnClickListener(new OnClickListener() {
			// T20 choice: format stays false. Only t20 and odi are disabled, because the records
			// menu is hidden at this point.
			public void onClick(View arg0) {
				
				MyApplication.playClickSound(StartScreen.this);
				
				t20.setClickable(false);
				odi.setClickable(false);
				
				clickedT20 = true;
				format=false;

				t20.startAnimation(anticepate4);
				
				anticepate5.setStartOffset(100);
				odi.startAnimation(anticepate5);
			}
		});
		
		records_btn.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				
				MyApplication.playClickSound(StartScreen.this);
				
				clickedRecords = true;
				
				records_btn.setClickable(false);
				all_stats_btn.setClickable(false);
				my_stats_btn.setClickable(false);

				records_btn.startAnimation(anticepate4);
				
				anticepate5.setStartOffset(100);
				all_stats_btn.startAnimation(anticepate5);
				
				anticepate6.setStartOffset(200);
				my_stats_btn.startAnimation(anticepate6);
				

			}
		});
		

		// anticepate4 runs on both t20 and records_btn, depending on the menu, so its end hides
		// both. The order of checks decides what happens next: launch for T20, the records screen
		// for Records, and otherwise the main buttons return.
		anticepate4.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {
				t20.setVisibility(View.INVISIBLE);
				records_btn.setVisibility(View.INVISIBLE);
				// The T20 launch starts here when t20 finishes leaving. An ODI choice is handled
				// by anticepate5's listener instead, once odi finishes leaving 100 ms later.
				if (clickedT20) {
					selectTeamOption();
				}
				else if (clickedRecords) {
					displayRecords();
				}
				else if (!clickedT20 && !clickedRecords && !clickedOdi && !clickedAllStats && !clickedMyStats) {
					overshoot.setStartOffset(0);
					b1.startAnimation(overshoot);
					overshoot2.setStartOffset(100);
					b2.startAnimation(overshoot2);
					overshoot3.setStartOffset(200);
					b3.startAnimation(overshoot3);
				}
			}
		});

		// Shared by t20 and records_btn. clickedB1 tells which menu is showing: after the second
		// main button it is false, so records_btn pulses.
		overshoot4.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {
				if (clickedB1) {
					t20.startAnimation(zoomin4);
				}
				else{
					records_btn.startAnimation(zoomin4);
				}
			}
		});
		zoomin4.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {
				if (clickedB1) {
					t20.startAnimation(zoomout4);
				}
				else{
					records_btn.startAnimation(zoomout4);
				}
			}
		});

		zoomout4.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {
				if (clickedB1) {
					t20.startAnimation(zoomin4);
				}
				else{
					records_btn.startAnimation(zoomin4);
				}
			}
		});

		// ODI choice: sets format to true. The team-selection screen opens from anticepate5's end
		// listener.
		odi.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				
				MyApplication.playClickSound(StartScreen.this);
				
				odi.setClickable(false);
				t20.setClickable(false);
				
				clickedOdi = true;
				format=true;

				t20.startAnimation(anticepate4);
				
				anticepate5.setStartOffset(100);
				odi.startAnimation(anticepate5);
			}
		});
		// All-stats choice. It uses the same three exits as Records, and anticepate5's listener
		// opens AllStats.
		all_stats_btn.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				
				MyApplication.playClickSound(StartScreen.this);
				
				records_btn.setClickable(false);
				all_stats_btn.setClickable(false);
				my_stats_btn.setClickable(false);
				
				clickedAllStats = true;
				
				records_btn.startAnimation(anticepate4);
				
				anticepate5.setStartOffset(100);
				all_stats_btn.startAnimation(anticepate5);
				
				
				anticepate6.setStartOffset(200);
				my_stats_btn.startAnimation(anticepate6);
			}
		});

		// anticepate5 runs on both odi and all_stats_btn, so its end hides both. It then launches
		// ODI team selection or all stats, or brings the main buttons back when no choice is set.
		anticepate5.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {

				odi.setVisibility(View.INVISIBLE);
				all_stats_btn.setVisibility(View.INVISIBLE);
				
				
				if (clickedOdi) {
					// Clears c and c2 before the ODI path leaves this screen.
					c2 = 0;
					c = 0;
					selectTeamOption();
				}
				else if (clickedAllStats) {
					displayStats();
				}
				
				else if (!clickedT20 && !clickedRecords && !clickedOdi && !clickedAllStats && !clickedMyStats) {
					overshoot.setStartOffset(0);
					b1.startAnimation(overshoot);
					overshoot2.setStartOffset(100);
					b2.startAnimation(overshoot2);
					overshoot3.setStartOffset(200);
					b3.startAnimation(overshoot3);
				}

			}
		});

		// Same clickedB1 test as overshoot4: odi pulses in the first sub-menu and all_stats_btn in
		// the second.
		overshoot5.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {
				if (clickedB1) {
					odi.startAnimation(zoomin5);
				}
				else {
					all_stats_btn.startAnimation(zoomin5);
				}
			}
		});
		zoomin5.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {
				if (clickedB1) {
					odi.startAnimation(zoomout5);
				}
				else {
					all_stats_btn.startAnimation(zoomout5);
				}
			}
		});

		zoomout5.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {
				
				if (clickedB1) {
					odi.startAnimation(zoomin5);
				}
				else {
					all_stats_btn.startAnimation(zoomin5);
				}
				
			}
		});
	
		// My-stats choice. When my_stats_btn finishes leaving, anticepate6's listener opens
		// MyStats.
		my_stats_btn.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				
				MyApplication.playClickSound(StartScreen.this);
				
				records_btn.setClickable(false);
				all_stats_btn.setClickable(false);
				my_stats_btn.setClickable(false);
				
				clickedMyStats = true;
				
				records_btn.startAnimation(anticepate4);
				
				anticepate5.setStartOffset(100);
				all_stats_btn.startAnimation(anticepate5);
				
				
				anticepate6.setStartOffset(200);
				my_stats_btn.startAnimation(anticepate6);
				
			}
		});
		
		// Only my_stats_btn uses anticepate6. Its last branch is what brings the main buttons back
		// after the back key in the records and stats menu.
		anticepate6.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {

				my_stats_btn.setVisibility(View.INVISIBLE);
				
				
				if (clickedMyStats) {
					displayStatsMy();
				}
				else if (!clickedT20 && !clickedRecords && !clickedOdi && !clickedAllStats && !clickedMyStats) {
					overshoot.setStartOffset(0);
					b1.startAnimation(overshoot);
					overshoot2.setStartOffset(100);
					b2.startAnimation(overshoot2);
					overshoot3.setStartOffset(200);
					b3.startAnimation(overshoot3);
				}

			}
		});

		// Only my_stats_btn uses overshoot6 and zoom pair 6, so no flag test is needed to pick the
		// view.
		overshoot6.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {
			
					my_stats_btn.startAnimation(zoomin6);
				
			}
		});
		zoomin6.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {
			
					my_stats_btn.startAnimation(zoomout6);
				
			}
		});

		zoomout6.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {
				
			
					my_stats_btn.startAnimation(zoomin6);
				
				
			}
		});
	
		// Runs once per onCreate, after all listeners are in place.
		showAppRater();
	}
	/**
	 * Reports true when there is an active network that is connected or in the middle of
	 * connecting. With no active network it reports false.
	 */
	private boolean isOnline(Context mContext) {
	       ConnectivityManager cm =
	           (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	       NetworkInfo netInfo = cm.getActiveNetworkInfo();
	       if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	           return true;
	       }
	       return false;
	   }
	/**
	 * Opens AppRaterActivity when the device is online and the stored entry count has reached the
	 * stored threshold. Nothing happens when offline.
	 */
	private void showAppRater(){
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		final Editor prefEditor = prefs.edit();
		if (isOnline(StartScreen.this)) {
			// For example, with defaults the threshold is 3. An entry count of 3 opens the rater
			// and raises the threshold to 11, then the next prompt comes at 11, raising it to 19,
			// and so on.
			if (prefs.getInt("app_enter_count", 0)>=prefs.getInt("app_rater_count", 3)) {
				// The higher threshold is committed before the rater starts, so another onCreate
				// at the same count will not prompt again.
				prefEditor.putInt("app_rater_count", prefs.getInt("app_rater_count", 3)+8);
				prefEditor.commit();
				Intent mIntent=new Intent(StartScreen.this,AppRaterActivity.class);
				mIntent.putExtra("package_name", getPackageName());
				startActivity(mIntent);
			}
		}
	}
	/**
	 * Each screen-launch method starts its activity, applies the fade transition, and calls
	 * finish, so this menu is not left underneath the new screen.
	 */
	public void displayRecords(){
		Intent intent = new Intent(this, AllRecords.class);
		startActivity(intent);
		overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
		finish();
	}
	
	public void displayStatsMy(){
		Intent intent = new Intent(this, MyStats.class);
		startActivity(intent);
		overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
		finish();
	}
	
	public void displayStats(){
		Intent intent = new Intent(this, AllStats.class);
		startActivity(intent);
		overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
		finish();
	}
	/**
	 * Passes format to SelectCountry under the key "format": false for T20, true for ODI.
	 */
	public void selectTeamOption(){
		Intent intent = new Intent(this, SelectCountry.class);
		intent.putExtra("format", format);
		startActivity(intent);
		overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
		finish();
	}
	
	public void showTutorial(){
		Intent intent = new Intent(this, Tutorial.class);
		startActivity(intent);
		overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
		finish();
	}
	
}
