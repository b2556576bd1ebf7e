/*
 * Loads two replies in one background task, the plan summary (usage meta) and the per-day usage,
 * and fills one list with label/value rows built by addRow. Both replies must carry a SUCCESS code
 * before anything is shown. A network exception shows the no-internet notice instead, and a result
 * arriving while the screen is paused is discarded.
 */
package com.quavivan.ram.myapp;

import android.app.ProgressDialog;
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
 * The logged-in customer's data usage: the plan's totals, then one row per day of this billing
 * cycle.
 */
public class UsageActivity extends MenuActivity {

	/**
	 * True only between onResume and onPause. Alerts are shown only while it is true.
	 */
	boolean isActivityAlive = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_usage);
		YOUUtils.applySystemBarInsets(findViewById(R.id.activity_usage_appbar));
		inflateMenu(R.color.you_red);

		class UsageAsyncTask extends AsyncTask<String, String, String[]> {

			private ProgressDialog progressDialog = null;
			/**
			 * Set on the worker thread when either call throws; onPostExecute reads it to choose
			 * the no-internet path over parsing.
			 */
			Exception ex = null;

			@Override
			public String[] doInBackground(String... params) {
				ServiceWrapper serviceWrapper = new ServiceWrapper();
				try {
					// The two calls run one after the other, and an exception in either loses both
					// replies.
					return new String[]{
							serviceWrapper.invokeUsageMeta(youSharedPreferences.getSecurityKey(), youSharedPreferences.getAccountNo()),
							serviceWrapper.invokeUsageData(youSharedPreferences.getSecurityKey(), youSharedPreferences.getAccountNo())};
				} catch (Exception e) {
					ex = e;
					return null;
				}
			}

			@Override
			public void onPreExecute() {
				progressDialog = new ProgressDialog(UsageActivity.this);
				progressDialog.setIndeterminate(true);
				progressDialog.setMessage("Please wait...");
				progressDialog.setCancelable(false);
				progressDialog.show();
			}

			@Override
			public void onPostExecute(String[] replies) {
				if (progressDialog.isShowing()) {
					try {
						progressDialog.dismiss();
					} catch (IllegalArgumentException e) {
					}
				}
				if (!isActivityAlive) {
					return;
				}
				if (ex != null) {
					YOUUtils.showNoInternet(UsageActivity.this);
					return;
				}
				try {
					JSONObject meta = new JSONObject(replies[0]);
					JSONObject usage = new JSONObject(replies[1]);
					// Meta is checked before usage, and the first failure shows its server message
					// and stops, so no rows at all are added.
					for (JSONObject reply : new JSONObject[]{meta, usage}) {
						JSONObject message = reply.getJSONObject("message");
						if (!"SUCCESS".equalsIgnoreCase(message.getString("code"))) {
							new DisplayAlert(UsageActivity.this).showAlert("Sorry!", message.getString("message"));
							return;
						}
					}
					JSONObject plan = meta.getJSONObject("data").getJSONObject("response");
					addRow("Plan", plan.getString("planName"));
					// For example, usedMB 120 and dataLimitMB 500 make the row "Data used" / "120
					// MB of 500 MB"; values are shown as sent, with no arithmetic.
					addRow("Data used", plan.getString("usedMB") + " MB of " + plan.getString("dataLimitMB") + " MB");
					addRow("Data remaining", plan.getString("remainingMB") + " MB");
					addRow("Days remaining", plan.getString("daysRemaining"));
					addRow("Valid till", plan.getString("validTill"));
					// Daily rows follow the five summary rows, in the order the server sends them.
					JSONArray days = usage.getJSONObject("data").getJSONArray("response");
					for (int i = 0; i < days.length(); i++) {
						addRow(days.getJSONObject(i).getString("date"), days.getJSONObject(i).getString("usedMB") + " MB");
					}
				} catch (Exception e) {
					new DisplayAlert(UsageActivity.this).showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
				}
			}
		}

		new UsageAsyncTask().execute();
	}

	/**
	 * Inflates one row layout and appends it to usage_details_id, with day as the left label and
	 * used as the value, whatever the caller passes.
	 */
	private void addRow(String day, String used) {
		LinearLayout row = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_detail_usage, null, false);
		((TextView) row.findViewById(R.id.dayUsage)).setText(day);
		((TextView) row.findViewById(R.id.usedUsage)).setText(used);
		((LinearLayout) findViewById(R.id.usage_details_id)).addView(row);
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
