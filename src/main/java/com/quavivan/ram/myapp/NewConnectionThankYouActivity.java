/*
 * Shows the confirmation number held in YOUUtils.crfNumber and returns to CustomerHomepageActivity
 * in a fresh task, whether the user taps home or presses back.
 */
package com.quavivan.ram.myapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.services.util.YOUUtils;

/**
 * The end of the new-connection flow: shows the confirmation number; home (or back) leaves the
 * flow for the homepage.
 */
public class NewConnectionThankYouActivity extends MenuActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_connection_thank_you);
		((TextView) findViewById(R.id.thankYouMessage)).setText("Your confirmation number is " + YOUUtils.crfNumber
				+ ". Use it to check the status of your new connection.");
	}

	public void backHome(View view) {
		Intent intent = new Intent(this, CustomerHomepageActivity.class);
		// NEW_TASK together with CLEAR_TASK drops every activity of the current task, so back from
		// the homepage cannot return here or to the earlier flow.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// Back goes through the same home path instead of popping the stack.
		backHome(null);
	}
}
