/*
 * Fetches the troubleshooting list once in onCreate through a local AsyncTask and builds the
 * screen by hand: for every problem, a bold title view followed by a view of its numbered steps. A
 * non-cancelable progress dialog shows while loading. The result is dropped if the activity is not
 * resumed when it arrives.
 */
package com.quavivan.ram.myapp;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.services.util.YOUUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the common problems, each with the numbered steps that fix it.
 */
public class TroubleshootActivity extends MenuActivity {

	/**
	 * True only between onResume and onPause. Alerts are shown only while it is true.
	 */
	boolean isActivityAlive = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_troubleshoot);
		YOUUtils.applySystemBarInsets(findViewById(R.id.id_main_drawer_layout));
		inflateMenu(R.color.you_red);

		// Declared inside onCreate so it can reach isActivityAlive and this activity's views; one
		// instance is started per creation of the screen.
		class TroubleshootAsyncTask extends AsyncTask<String, String, String> {

			private ProgressDialog progressDialog = null;

			@Override
			public String doInBackground(String... params) {
				return new ServiceWrapper().invokeGetTroubleShootService();
			}

			@Override
			public void onPreExecute() {
				progressDialog = new ProgressDialog(TroubleshootActivity.this);
				progressDialog.setIndeterminate(true);
				progressDialog.setMessage("Please wait...");
				progressDialog.setCancelable(false);
				progressDialog.show();
			}

			@Override
			public void onPostExecute(String result) {
				if (progressDialog.isShowing()) {
					try {
						progressDialog.dismiss();
					} catch (IllegalArgumentException e) {
					}
				}
				// A result arriving while paused is discarded, and nothing reloads it, so the list
				// stays empty until the screen is created again.
				if (!isActivityAlive) {
					return;
				}
				try {
					JSONObject reply = new JSONObject(result);
					JSONObject message = reply.getJSONObject("message");
					if (!"SUCCESS".equalsIgnoreCase(message.getString("code"))) {
						new DisplayAlert(TroubleshootActivity.this).showAlert("Sorry!", message.getString("message"));
						return;
					}
					LinearLayout list = findViewById(R.id.troubleshoot_id);
					JSONArray problems = reply.getJSONObject("data").getJSONArray("response");
					for (int i = 0; i < problems.length(); i++) {
						TextView problem = new TextView(TroubleshootActivity.this);
						problem.setText(problems.getJSONObject(i).getString("problem"));
						problem.setTypeface(null, Typeface.BOLD);
						list.addView(problem);

						JSONArray steps = problems.getJSONObject(i).getJSONArray("steps");
						StringBuilder text = new StringBuilder();
						for (int j = 0; j < steps.length(); j++) {
							// Steps are numbered from one and joined by newlines, with none after
							// the last: ["Restart", "Check cable"] gives "1. Restart\n2. Check
							// cable".
							text.append(j + 1).append(". ").append(steps.getString(j)).append(j + 1 < steps.length() ? "\n" : "");
						}
						TextView stepsView = new TextView(TroubleshootActivity.this);
						stepsView.setText(text);
						// 24 pixels of bottom padding separate each problem's steps from the next
						// title.
						stepsView.setPadding(0, 0, 0, 24);
						list.addView(stepsView);
					}
				} catch (Exception e) {
					new DisplayAlert(TroubleshootActivity.this).showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
				}
			}
		}

		new TroubleshootAsyncTask().execute();
	}

	@Override
	public void onPause() {
		super.onPause();
		isActivityAlive = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		isActivityAlive = true;
	}
}
