/*
 * Groups a SoundPool, an int id and a MediaPlayer with a button method.
 */
package com.tormemex.cricsim.activities;

import android.media.MediaPlayer;
import android.media.SoundPool;

public class sounds {
	SoundPool sound;
	int id;
	MediaPlayer track;

			public void sButton(){
			}
			
			
}
