package com.flurry.android;

import android.content.Context;

/**
 * Stand-in for the Flurry analytics agent, which no registry serves with these calls: it keeps a
 * session open between onStartSession and onEndSession and sends nothing.
 */
public final class FlurryAgent {

	private static int sessions;

	public static void onStartSession(Context context, String apiKey) {
		sessions++;
	}

	public static void onEndSession(Context context) {
		if (sessions > 0)
			sessions--;
	}
}
