/*
 * Prefills landmark, pincode and building from the intent and keeps the data part of the
 * validateCityArea reply. applyForConnection copies the form into the shared
 * ApplyForConnectionData. A background task then applies, stores the prospect id, loads settings
 * and fetches plans for the reply's state and city. onPostExecute shows a refusal or a connection
 * error, or opens SelectPlanActivity with the plans.
 */
package com.quavivan.ram.myapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.services.util.YOUUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The applicant's details for a new connection at the place validated on the map (extra
 * "serviceResponse": the validateCityArea reply). Applies (afcCheckAf), then loads the settings
 * and the plans for the prospect and hands the plans to SelectPlanActivity.
 */
public class NewConnectionRequestActivity extends MenuActivity {

	private static final String GENERIC = "Sorry. There seems to be some technical problem. Please try again.";
	JSONObject cityArea = null;
	ProgressDialog dialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_connection_request);
		text(R.id.landmark).setText(getIntent().getStringExtra("landmark"));
		text(R.id.pinCode).setText(getIntent().getStringExtra("pincode"));
		text(R.id.new_conxn_req_address2).setText(getIntent().getStringExtra("building"));
		// Starts as the generic text, so a reply that has no message object, or text that is not
		// JSON, still gets a readable error.
		String message = GENERIC;
		try {
			JSONObject reply = new JSONObject(getIntent().getStringExtra("serviceResponse"));
			message = reply.getJSONObject("message").optString("message", GENERIC);
			cityArea = reply.getJSONObject("data");
		} catch (JSONException e) {
			// a refusal (city not served, session expired) carries no data: its message is shown
			YOUUtils.errorBox(this, message, "Back", (d, which) -> finish());
		}
	}

	private EditText text(int id) {
		return findViewById(id);
	}

	private String value(int id) {
		return text(id).getText().toString().trim();
	}

	public void applyForConnection(View view) {
		final ApplyForConnectionData afc = YOUUtils.applyForConnectionData;
		afc.setFirstName(value(R.id.new_conxn_req_name));
		afc.setLastName(value(R.id.new_conxn_req_lname));
		afc.setMobileNumber(value(R.id.new_conxn_req_mobile));
		afc.setEmailAddress(value(R.id.new_conxn_req_email));
		afc.setHouseNo(value(R.id.new_conxn_req_address1));
		afc.setBuildingName(value(R.id.new_conxn_req_address2));
		afc.setStreetLandmark(value(R.id.landmark));
		afc.setPincode(value(R.id.pinCode));
		afc.setAfcCity(cityArea.optString("city"));
		afc.setArea(cityArea.optString("area"));
		afc.setAfcNodeName(cityArea.optString("nodeName"));
		// The device id is read here on the main thread and captured for the background call.
		final String deviceId = youSharedPreferences.getDeviceId();

		new AsyncTask<String, String, String>() {
			Exception exception = null;
			String refusal = null;

			@Override
			public void onPreExecute() {
				dialog = ProgressDialog.show(NewConnectionRequestActivity.this, "", "Loading. Please wait...", true);
			}

			@Override
			public String doInBackground(String... params) {
				try {
					ServiceWrapper serviceWrapper = new ServiceWrapper();
					// Trimming drops the joining space when a name part is empty, so "A" and ""
					// give "A".
					String name = (afc.getFirstName() + " " + afc.getLastName()).trim();
					String applied = serviceWrapper.invokeApplyForConnection(deviceId, "Individual", name, afc.getEmailAddress(),
							afc.getMobileNumber(), afc.getStreetLandmark(), afc.getAfcCity(), afc.getBuildingName(), "",
							afc.getHouseNo(), afc.getArea(), afc.getPincode(), "");
					JSONObject reply = YOUUtils.checkJSONObjectNoAlert(applied, true);
					// A reply without a prospectId is a refusal. Its message, or the generic text,
					// is kept for onPostExecute, and no further calls are made.
					if (!reply.has("prospectId")) {
						refusal = reply.getJSONObject("message").optString("message", GENERIC);
						return null;
					}
					// The raw apply reply and the prospect id are stored in shared state before
					// the settings and plans calls. The plans call uses the prospect id together
					// with the reply's stateId and cityId.
					YOUUtils.applyForConnectionResponse = applied;
					afc.setOnlineProspectId(reply.getString("prospectId"));
					YOUUtils.settingsConstants = serviceWrapper.invokeGetSettings(YOUUtils.secKey, YOUUtils.advertID);
					return serviceWrapper.invokeGetPlans(YOUUtils.secKey, afc.getOnlineProspectId(),
							reply.getString("stateId"), reply.getString("cityId"));
				} catch (Exception e) {
					exception = e;
					return null;
				}
			}

			@Override
			public void onPostExecute(String plans) {
				dialog.dismiss();
				// Refusal and exception are never both set, because the task returns right after
				// setting either one; when neither is set, plans holds the plans reply.
				if (refusal != null) {
					YOUUtils.alertDialogBox(refusal, NewConnectionRequestActivity.this, "Sorry!");
				} else if (exception != null) {
					YOUUtils.showNoInternet(NewConnectionRequestActivity.this);
				} else {
					Intent intent = new Intent(NewConnectionRequestActivity.this, SelectPlanActivity.class);
					intent.putExtra("serviceResponse", plans);
					startActivity(intent);
				}
			}
		}.execute();
	}
}
