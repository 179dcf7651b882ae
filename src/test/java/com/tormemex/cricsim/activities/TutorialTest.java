/*
 * Opens the tutorial from the start menu's button3 and checks that the batting and bowling radio
 * buttons swap the heading and the background drawable. Both the home button and the Back key must
 * lead to StartScreen and finish the tutorial. Native graphics mode measures text with real fonts
 * for the line count check.
 */
package com.tormemex.cricsim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialTest {

	@Test
	public void pagesSwitchAndHomeOrBackReturnToStartScreen() {
		Tutorial tutorial = App.open(StartScreenTest.tap(StartScreenTest.menu(), R.id.button3), Tutorial.class);
		TextView heading = (TextView) tutorial.findViewById(R.id.heading);
		tutorial.findViewById(R.id.rbTutorial_Bowling).performClick();
		assertEquals("BOWLING", heading.getText().toString());
		App.assertWhole(tutorial, R.id.home, R.id.heading, R.id.rbTutorial_Batting, R.id.rbTutorial_Bowling);
		// The heading must fit on one line once BOWLING is shown.
		assertEquals(1, heading.getLineCount());
		assertEquals(R.drawable.bowl_tut, shadowOf(tutorial.findViewById(R.id.tutorial).getBackground()).getCreatedFromResId());
		tutorial.findViewById(R.id.rbTutorial_Batting).performClick();
		assertEquals("BATTING", heading.getText().toString());
		assertEquals(R.drawable.bat_tut, shadowOf(tutorial.findViewById(R.id.tutorial).getBackground()).getCreatedFromResId());
		tutorial.findViewById(R.id.home).performClick();
		App.next(tutorial, StartScreen.class);
		assertTrue(tutorial.isFinishing());

		// A fresh tutorial is opened for the Back key case, since the first one is already
		// finishing.
		tutorial = App.open(StartScreenTest.tap(StartScreenTest.menu(), R.id.button3), Tutorial.class);
		tutorial.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.next(tutorial, StartScreen.class);
		assertTrue(tutorial.isFinishing());
	}
}
