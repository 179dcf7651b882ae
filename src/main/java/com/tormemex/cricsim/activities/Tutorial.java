/*
 * Shows a full-screen tutorial whose heading and picture switch between two pages as the radio
 * selection changes. The home button and the first press of the back key both start StartScreen
 * with a fade transition and finish this activity, so the tutorial does not stay on the back
 * stack. On destroy it resumes music through MyApplication and unbinds the drawables under the
 * screen's root view.
 */
package com.tormemex.cricsim.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

public class Tutorial extends Activity {
	
	RadioGroup rgTutorialType;
	Typeface Ozone;
	TextView heading;
	Button home;
	ImageView tutorial;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnType=true;
		
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			Intent startPlaying = new Intent(Tutorial.this, StartScreen.class);
			startActivity(startPlaying);
			// Called right after startActivity so the fade replaces the default transition for
			// this launch.
			overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
			Tutorial.this.finish();
		
		}  else {
				
			returnType=super.onKeyDown(keyCode, event);
			
		}
		
			return returnType;
		
	}

	@Override 
	public void onDestroy() 
	{ 
		super.onDestroy(); 
		MyApplication.resumeMusic(Tutorial.this); 
		//unbind drawables 
		MyApplication.unbindDrawables(findViewById(R.id.tutorial_screen)); 
		// Asks for a garbage collection after the drawables are released; the runtime may ignore
		// the request.
		System.gc(); 

		 
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws; the
		// fullscreen flag hides the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		   getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		   setContentView(R.layout.tutorial);
		   // The font is loaded once from assets and shared by the heading and the button.
		   Ozone = Typeface.createFromAsset(getAssets(), "Ozone.ttf");
		   
		   tutorial = (ImageView) findViewById(R.id.tutorial);
		   rgTutorialType = (RadioGroup) findViewById(R.id.rgTutorial);
		   heading = (TextView) findViewById(R.id.heading);
		   home = (Button) findViewById(R.id.home);
		   
		   heading.setTypeface(Ozone);
		   home.setTypeface(Ozone);
		   
		   rgTutorialType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {    
			
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) 
				{  
					MyApplication.playClickSound(Tutorial.this);
					  // A checked ID other than the two handled changes nothing, though the click
					  // sound has already played.
					  switch (checkedId) {    
				          case R.id.rbTutorial_Batting:    
				        	  	heading.setText("BATTING");
				        	  	tutorial.setBackgroundResource(R.drawable.bat_tut);
				              break;  
				          case R.id.rbTutorial_Bowling:    
				        	  	heading.setText("BOWLING");
				        	  	tutorial.setBackgroundResource(R.drawable.bowl_tut);
				              break;   
				          
					  }  
				}  
		   });
		   
		   home.setOnClickListener(new View.OnClickListener()
		   {
				@Override
				public void onClick(View v) 
				{
					MyApplication.playClickSound(Tutorial.this);
					Intent startPlaying = new Intent(Tutorial.this, StartScreen.class);
					startActivity(startPlaying);
					overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
					Tutorial.this.finish();
				}
		   });
		   
		   
		   
	}
	
}
