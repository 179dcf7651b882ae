package com.tormemex.cricsim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	@Test
	public void playThenT20OpensSelectCountryInT20() throws Exception {
		StartScreen start = App.launch();
		App.idle(3000);
		start.findViewById(R.id.button1).performClick();
		App.idle(1000);
		assertEquals(View.VISIBLE, start.findViewById(R.id.t20).getVisibility());
		start.findViewById(R.id.t20).performClick();
		App.idle(1000);
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(SelectCountry.class.getName(), intent.getComponent().getClassName());
		assertFalse(intent.getBooleanExtra("format", true));
		assertTrue(start.isFinishing());
	}
}
