package com.tormemex.cricsim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Drives the app as a user does: launches it through Splash, lets time pass on the main looper,
 * and opens the screen that the current one started.
 */
final class App {

	/**
	 * Lets millis pass on the main looper a frame (16 ms) at a time, so that view animations move
	 * as on a phone.
	 */
	static void idle(long millis) {
		// This rounds up to whole frames: 100 ms is seven steps, or 112 ms.
		for (long t = 0; t < millis; t += 16)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	/**
	 * Waits in real time for work on another thread (the splash's loader and timer),
	 * running what they post to the main looper, until the activity starts another.
	 */
	static Intent await(Activity from) throws InterruptedException {
		Intent next = null;
		// At most 200 polls of 50 ms, about ten seconds, before the assertion fails.
		for (int i = 0; i < 200 && next == null; i++) {
			Thread.sleep(50);
			// Runs what the other threads posted before checking again.
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(from).getNextStartedActivity();
		}
		assertNotNull(next);
		return next;
	}

	/**
	 * The activity that from started last, checked to be of the given class and set up.
	 */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		return open(shadowOf(from).getNextStartedActivity(), cls);
	}

	static <T extends Activity> T open(Intent intent, Class<? extends T> cls) {
		assertNotNull(intent);
		// Fails when the screen started is not the class the test expects.
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/**
	 * Each control, once the screen is laid out, has a size and lies whole inside every view that
	 * holds it, so none is cut off on the host's default screen (320 x 470 dp).
	 */
	static void assertWhole(Activity screen, int... ids) {
		// Lets layout and running animations settle first.
		idle(100);
		for (int id : ids) {
			View view = screen.findViewById(id);
			int[] at = new int[2], outer = new int[2];
			view.getLocationInWindow(at);
			assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
			// Checks against every ancestor view, not only the parent, up to the root.
			for (View up = view; up.getParent() instanceof View; up = (View) up.getParent()) {
				View parent = (View) up.getParent();
				parent.getLocationInWindow(outer);
				assertTrue(at[0] >= outer[0] && at[0] + view.getWidth() <= outer[0] + parent.getWidth());
				assertTrue(at[1] >= outer[1] && at[1] + view.getHeight() <= outer[1] + parent.getHeight());
			}
		}
	}

	/**
	 * Starts the app as Android does and returns the StartScreen that Splash opens.
	 */
	static StartScreen launch() throws InterruptedException {
		// setup runs the lifecycle through resume, as a launch does.
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		return open(await(splash), StartScreen.class);
	}
}
