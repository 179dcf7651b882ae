package com.appraterlibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

/**
 * Stand-in for the rating-prompt library, which no registry serves: a rating bar with Rate and No
 * thanks. Rate opens the store page of the package named in the "package_name" extra and closes
 * the prompt; No thanks closes it.
 */
public class AppRaterActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String packageName = getIntent().getStringExtra("package_name");

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		RatingBar ratingBar = new RatingBar(this);
		ratingBar.setNumStars(5);
		layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		Button rate = new Button(this);
		rate.setText("Rate");
		rate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
				finish();
			}
		});
		layout.addView(rate);

		Button noThanks = new Button(this);
		noThanks.setText("No thanks");
		noThanks.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		layout.addView(noThanks);

		setContentView(layout);
	}
}
