/*
 * Each of the three buttons opens a confirmation dialog. Continue starts ShortcutAsyncTask with
 * the button's view id, and the task picks the matching ServiceWrapper call off the main thread
 * behind a non-cancelable progress dialog, then shows the reply's message. isActivityAlive, set by
 * onResume and onPause, keeps the reply alert from appearing after the screen has gone to the
 * background.
 */
package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.quavivan.ram.myapp.apputil.AppConstants;
import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.shortcuts.SimpleResponse;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.HashMap;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * One-touch requests for the account: a payment pickup, a service credit, or purging the
 * remaining days.
 */
public class ShortcutsActivity extends MenuActivity {

	/**
	 * True only between onResume and onPause. Alerts are shown only while it is true.
	 */
	boolean isActivityAlive = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shortcuts);
		YOUUtils.applySystemBarInsets(findViewById(R.id.id_main_drawer_layout));
		inflateMenu(R.color.you_red);
	}

	/**
	 * The click handler of the three request buttons: asks to continue (purging warns that the
	 * current resources are lost), then submits the request of the button touched.
	 */
	public void shortcutTouched(View view) {
		// The view id is held in a final local so the dialog's lambda can pass it to the task.
		final int shortcut = view.getId();
		new AlertDialog.Builder(this)
				.setMessage(shortcut == R.id.shortcut_purge_days_id
						? AppConstants.TOUCH_CONTINUE_TO_SUBMIT_REQUEST_PURGE : AppConstants.TOUCH_CONTINUE_TO_SUBMIT_REQUEST)
				.setPositiveButton("Continue", (dialog, which) -> new ShortcutAsyncTask().execute(shortcut))
				.setNegativeButton(AppConstants.CANCEL, null)
				.show();
	}

	class ShortcutAsyncTask extends AsyncTask<Integer, String, String> {

		private ProgressDialog progressDialog = null;

		@Override
		public String doInBackground(Integer... shortcut) {
			// Every call sends the same two values: the account number and the security key.
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("accountNo", youSharedPreferences.getAccountNo());
			params.put("securityKey", youSharedPreferences.getSecurityKey());
			ServiceWrapper serviceWrapper = new ServiceWrapper();
			if (shortcut[0] == R.id.shortcut_request_payment_pickup_id) {
				return serviceWrapper.invokeRequestPaymentPickupService(params);
			} else if (shortcut[0] == R.id.shortcut_request_service_credit_id) {
				return serviceWrapper.invokeRequestServiceCreditService(params);
			}
			// Any id other than the pickup and credit buttons falls through to purging days, so a
			// new button wired to this handler would purge unless it gets its own branch.
			return serviceWrapper.invokePurgeDaysService(params);
		}

		@Override
		public void onPreExecute() {
			progressDialog = new ProgressDialog(ShortcutsActivity.this);
			progressDialog.setIndeterminate(true);
			progressDialog.setMessage(AppConstants.SHORTCUTS_PROGRESS_DIALOG_MSG);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public void onPostExecute(String result) {
			// The dismiss is guarded and its IllegalArgumentException swallowed, since the
			// dialog's window may already be detached when the task ends.
			if (progressDialog.isShowing()) {
				try {
					progressDialog.dismiss();
				} catch (IllegalArgumentException e) {
				}
			}
			// The progress dialog is closed first so it never outlives the task, but the result
			// alert is dropped when the screen is not resumed.
			if (!isActivityAlive) {
				return;
			}
			DisplayAlert displayAlert = new DisplayAlert(ShortcutsActivity.this);
			try {
				SimpleResponse response = new ObjectMapper().readValue(result, SimpleResponse.class);
				// isError is true for any code but SUCCESS, so only the title depends on the code;
				// the body is always the server's text.
				if (!response.getMessage().isError()) {
					displayAlert.showAlert(AppConstants.success, response.getMessage().getMessage());
				} else {
					displayAlert.showAlert("Sorry!", response.getMessage().getMessage());
				}
			} catch (Exception e) {
				displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
			}
		}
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
