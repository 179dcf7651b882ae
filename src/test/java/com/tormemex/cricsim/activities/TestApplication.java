package com.tormemex.cricsim.activities;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * MyApplication under Robolectric. A phone decodes the music files; here the host's media player
 * is told of them first, so that MediaPlayer.create returns a player. Each lasts an hour, as the
 * host's player spins when a looping track ends. Frames come every 16 ms of the looper's clock,
 * as on a phone, so that the menu's endless pulse moves with time.
 */
public class TestApplication extends MyApplication {

	@Override
	public void onCreate() {
		ShadowChoreographer.setPaused(true);
		ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
		// 3600000 ms is the hour. The second argument, 0, is the preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		// Set before MyApplication.onCreate runs, so they apply from the start.
		super.onCreate();
	}
}
