/*
 * Shows the customer's referrals and lets them refer a friend, using one background task for both.
 * Started with no arguments in onCreate, the task only fetches the status list. Started from
 * referFriend with the friend's details, it first submits the referral and then fetches the list.
 * onPostExecute shows the referral's result, then rebuilds the list view from the status reply.
 */
package com.quavivan.ram.myapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.services.util.YOUUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Member get member: the signed-in customer refers a friend by name and mobile (invokeMGM, terms
 * in TermsConditionsMGMActivity) and sees the friends referred so far (invokeMGMStatus).
 */
public class MGMActivity extends MenuActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mgm);
		YOUUtils.applySystemBarInsets(findViewById(R.id.mgmbar));
		inflateMenu(R.color.you_sea_green);
		new MGMTask().execute();
	}

	public void referFriend(View view) {
		String name = ((EditText) findViewById(R.id.mgm_req_name)).getText().toString().trim();
		String mobile = ((EditText) findViewById(R.id.mgm_req_mobile)).getText().toString().trim();
		// The argument order (name, terms flag, mobile) must match how doInBackground passes
		// friend[0], friend[1] and friend[2] to invokeMGM; an unticked box sends "N".
		new MGMTask().execute(name, ((CheckBox) findViewById(R.id.tnc_id)).isChecked() ? "Y" : "N", mobile);
	}

	public void showTermsAndConditions(View view) {
		startActivity(new Intent(this, TermsConditionsMGMActivity.class));
	}

	public void referWithAddress(View view) {
		startActivity(new Intent(this, ReferAFriendActivity.class));
	}

	/** Given a friend's name, the terms flag and mobile, refers the friend first; then lists the referrals. */
	class MGMTask extends AsyncTask<String, String, String[]> {
		ProgressDialog progressDialog = null;
		Exception exception = null;

		@Override
		public void onPreExecute() {
			progressDialog = ProgressDialog.show(MGMActivity.this, "", "Please wait...", true);
		}

		@Override
		public String[] doInBackground(String... friend) {
			try {
				ServiceWrapper serviceWrapper = new ServiceWrapper();
				String securityKey = youSharedPreferences.getSecurityKey();
				String advertId = YOUUtils.getAdvertID(MGMActivity.this);
				// With no arguments the referral step is skipped and its slot stays null, which
				// onPostExecute reads as nothing to report.
				String referral = friend.length == 0 ? null
						: serviceWrapper.invokeMGM(friend[0], friend[1], friend[2], advertId, securityKey);
				return new String[]{referral,
						serviceWrapper.invokeMGMStatus(securityKey, youSharedPreferences.getRegisteredMobileNo(), advertId)};
			} catch (Exception e) {
				// On any failure the task returns null. onPostExecute checks exception first and
				// returns, so it never indexes the null array.
				exception = e;
				return null;
			}
		}

		@Override
		public void onPostExecute(String[] replies) {
			progressDialog.dismiss();
			if (exception != null) {
				YOUUtils.showNoInternet(MGMActivity.this);
				return;
			}
			try {
				if (replies[0] != null) {
					JSONObject message = new JSONObject(replies[0]).getJSONObject("message");
					// The dialog title depends on the reply's code: "SUCCESS" in any letter case
					// gives "Done!", and anything else gives "Sorry!".
					YOUUtils.alertDialogBox(message.getString("message"), MGMActivity.this,
							"SUCCESS".equalsIgnoreCase(message.getString("code")) ? "Done!" : "Sorry!");
				}
				JSONArray referrals = new JSONObject(replies[1]).getJSONObject("data").getJSONArray("response");
				JSONObject rows = new JSONObject();
				for (int i = 0; i < referrals.length(); i++) {
					JSONObject referral = referrals.getJSONObject(i);
					// Each row is keyed "name (mobile)" with the status as its value, so name N,
					// mobile M and status S give "N (M)" mapped to S. Two referrals with the same
					// name and mobile keep only the later status.
					rows.put(referral.getString("name") + " (" + referral.getString("mobile") + ")", referral.getString("status"));
				}
				((ViewGroup) findViewById(R.id.mgm_parent_layout)).removeAllViews();
				YOUUtils.dynamicLayout(new JSONObject().put("labels", rows), R.id.mgm_parent_layout, MGMActivity.this, "labels");
			} catch (JSONException e) {
				YOUUtils.showAlert(MGMActivity.this);
			}
		}
	}
}
