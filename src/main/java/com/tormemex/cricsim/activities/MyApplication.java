/*
 * Sets up process-wide audio and preferences once in onCreate and exposes them through static
 * helpers that activities call. Short effects are played from one SoundPool and only sound when
 * the "cricsim_sound_on" preference allows it and spLoaded is true. Background music uses a single
 * MediaPlayer that playMusic, playAmbience and resetMusic release and replace, gated by
 * "cricsim_music_on". Every helper needs onCreate to have run first, because prefs, soundP and
 * musicPlayer are assigned only there.
 */
package com.tormemex.cricsim.activities;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

public class MyApplication extends Application {
	/**
	 * Set false before each load and true by the load-complete callback; every play helper skips
	 * playback while it is false.
	 */
	static boolean spLoaded;
	static SharedPreferences prefs;
	private static MediaPlayer musicPlayer;
	static SoundPool soundP;
	static int spBallHitId, spSwingId, spCoinTossId, spClickId, spClick2Id, spWinId,
		spLossId;
	
	@Override
    public void onCreate() {
        super.onCreate();
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Allows up to ten effects at once, mixed on the music stream.
		soundP = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		soundP.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				spLoaded = true;
			}
		});
		spLoaded = false;
		spBallHitId = soundP.load(this, R.raw.ballhit, 1);
		spLoaded = false;
		spSwingId = soundP.load(this, R.raw.buttonchange, 1);
		spLoaded = false;
		spCoinTossId = soundP.load(this, R.raw.cointoss, 1);
		spLoaded = false;
		spClickId = soundP.load(this, R.raw.click, 1);
		spLoaded = false;
		spClick2Id = soundP.load(this, R.raw.click2, 1);
		spLoaded = false;
		spWinId = soundP.load(this, R.raw.wincheersound, 1);
		spLoaded = false;
		spLossId = soundP.load(this, R.raw.lostandmiss, 1);
		// The home track is prepared to loop at 30% volume but not started here; resumeMusic
		// starts it.
		musicPlayer = MediaPlayer.create(this, R.raw.homemusic);
		musicPlayer.setLooping(true);
		musicPlayer.setVolume(0.3f, 0.3f);
    }
	public static void playClickSound(Context mContext) {
		// The preference defaults to true, so effects play until the user turns them off.
		if (prefs.getBoolean("cricsim_sound_on", true)) {
		if (spLoaded) {
			soundP.play(spClickId, 1, 1, 1, 0, 1);
			}
		}
	}
	public static void playClick2Sound(Context mContext) {
		if (prefs.getBoolean("cricsim_sound_on", true)) {
		if (spLoaded) {
			soundP.play(spClick2Id, 1, 1, 1, 0, 1f);
			}
		}
	}

	public static void playWin(Context mContext) {
		if (prefs.getBoolean("cricsim_sound_on", true)) {
		if (spLoaded) {
			// Win and loss cues play at half the volume of the other effects.
			soundP.play(spWinId, 0.5f, 0.5f, 1, 0, 1);
			}
		}
	}

	public static void playLost(Context mContext) {
		if (prefs.getBoolean("cricsim_sound_on", true)) {
		if (spLoaded) {
			soundP.play(spLossId, 0.5f, 0.5f, 1, 0, 1);
			}
		}
	}

	public static void playBallHit(Context mContext) {
		if (prefs.getBoolean("cricsim_sound_on", true)) {
		if (spLoaded) {
			soundP.play(spBallHitId, 1, 1, 1, 0, 1);
			}
		}
	}

	public static void playSwing(Context mContext) {
		if (prefs.getBoolean("cricsim_sound_on", true)) {
		if (spLoaded) {
			soundP.play(spSwingId, 1, 1, 1, 0, 1);
			}
		}
	}

	public static void playCoinToss(Context mContext) {
		if (prefs.getBoolean("cricsim_sound_on", true)) {
		if (spLoaded) {
			soundP.play(spCoinTossId, 1, 1, 1, 0, 1);
			}
		}
	}

	public static void playMusic(Context mContext) {
		if (prefs.getBoolean("cricsim_music_on", true)) {
		// The old player is released and replaced, so later pause and resume act on the new track.
		musicPlayer.release();
		musicPlayer = MediaPlayer.create(mContext, R.raw.homemusic);
		musicPlayer.setVolume(0.3f, 0.3f);
		musicPlayer.start();
		musicPlayer.setLooping(true);
		}
	}

	public static void playAmbience(Context mContext) {
		if (prefs.getBoolean("cricsim_music_on", true)) {
		musicPlayer.release();
		// Ambience plays much quieter than the home track, at 10% volume.
		musicPlayer = MediaPlayer.create(mContext, R.raw.ambience);
		musicPlayer.setVolume(0.1f, 0.1f);
		musicPlayer.start();
		musicPlayer.setLooping(true);
		}
	}

	public static void pauseMusic(Context mContext) {
		// Not gated by the music preference, so music pauses even while it is turned off.
		musicPlayer.pause();
	}

	public static void resumeMusic(Context mContext) {
		if (prefs.getBoolean("cricsim_music_on", true)) {
		musicPlayer.start();
		}
	}
	
	public static void resetMusic(Context mContext) {
		if (prefs.getBoolean("cricsim_music_on", true)) {
		// Rebuilds the home track after a stop but leaves it unstarted until resumeMusic runs.
		musicPlayer.stop();
		musicPlayer.release();
		musicPlayer = MediaPlayer.create(mContext, R.raw.homemusic);
		musicPlayer.setLooping(true);
		musicPlayer.setVolume(0.3f, 0.3f);
		}
	}
	public static void unbindDrawables(View view) {
		if (view.getBackground() != null) {
		view.getBackground().setCallback(null);
		}
		// Recursion stops at AdapterView, because AdapterView does not support removeAllViews;
		// other view groups lose their children after their drawables are unbound.
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
		for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
		unbindDrawables(((ViewGroup) view).getChildAt(i));
		if (!(view instanceof AdapterView))
		((ViewGroup) view).removeAllViews();
		}
	}

}
