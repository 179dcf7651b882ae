/*
 * Declares an activity that adds no behaviour of its own.
 */
package com.tormemex.cricsim.activities;

import android.app.Activity;

public class MAinMenu extends Activity
{}
