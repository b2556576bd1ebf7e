/*
 * Loads the account's request reasons in the background and shows one radio button per reason. On
 * submit it either records the chosen reason in the shared YOUUtils.reasonList and returns
 * RESULT_OK, or opens the outage screen. The reasons array and the radio group stay in step by
 * position: button i stands for reasons[i].
 */
package com.quavivan.ram.myapp;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.ErrorMsgs;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.Reasons;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.HashMap;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lets the customer pick the reason for a service request and add a comment. The choice goes to
 * YOUUtils.reasonList (reasonId, agentComment, action) and the screen returns RESULT_OK to
 * SupportNowLaterActivity, which books the request. A technical reason while the area has an
 * outage opens OutageActivity instead.
 */
public class ReasonForCreatingTicket extends MenuActivity {

	/**
	 * Filled only from a SUCCESS reply, in the same order the buttons are added; submitReason
	 * relies on that order.
	 */
	private Reasons[] reasons = new Reasons[0];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reason_for_creating_ticket);
		YOUUtils.applySystemBarInsets(findViewById(R.id.reasonbar));
		YOUUtils.setHeader(this, "Reason for Request", R.id.barTextwMenu);

		new AsyncTask<String, String, String>() {
			@Override
			public String doInBackground(String... strings) {
				try {
					JSONObject request = new JSONObject();
					// The request carries the security key, the advertising id as authKey, and the
					// account number wrapped in a one-element array under input.
					request.put("securityKey", youSharedPreferences.getSecurityKey());
					request.put("authKey", youSharedPreferences.getAdvertID());
					request.put("input", new JSONArray().put(youSharedPreferences.getAccountNo()));
					return new ServiceWrapper().invokeReasonService(request);
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			public void onPostExecute(String response) {
				try {
					JSONObject reply = YOUUtils.checkJSONObjectAlertOnly(ReasonForCreatingTicket.this, response,
							ErrorMsgs.GENERAL_TECHNICAL_ERROR_TEXT, true);
					JSONObject message = reply.getJSONObject("message");
					// A code other than SUCCESS, in any case, shows the server's own message and
					// adds no buttons.
					if (!"SUCCESS".equalsIgnoreCase(message.getString("code"))) {
						new DisplayAlert(ReasonForCreatingTicket.this).showAlert(ErrorMsgs.SORRY, message.getString("message"));
						return;
					}
					// The response array maps straight onto Reasons objects. If parsing fails,
					// control jumps to the catch below, leaving the earlier array in place and
					// adding no buttons.
					reasons = new ObjectMapper().readValue(
							reply.getJSONObject("data").getJSONArray("response").toString(), Reasons[].class);
					RadioGroup group = findViewById(R.id.lnrreason);
					for (Reasons reason : reasons) {
						RadioButton button = new RadioButton(ReasonForCreatingTicket.this);
						button.setText(reason.remark_desc);
						group.addView(button);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.execute();
	}

	public void submitReason(View view) {
		RadioGroup group = findViewById(R.id.lnrreason);
		// With no button checked the id is -1, so no view is found and indexOfChild gives -1,
		// which the next check catches.
		int index = group.indexOfChild(findViewById(group.getCheckedRadioButtonId()));
		if (index < 0) {
			new DisplayAlert(this).showAlert("Please Select", "Please select the reason for your request.");
			return;
		}
		Reasons reason = reasons[index];
		// The outage path applies only to a Technical reason whose isDown is Y in any case. The
		// reason's message is passed on as the estimated up time, and the screen closes without
		// setting a result.
		if ("Y".equalsIgnoreCase(reason.isDown) && "Technical".equals(reason.remarkType)) {
			Intent outage = new Intent(this, OutageActivity.class);
			outage.putExtra("ESTIMATED_UP_TIME", reason.message);
			startActivity(outage);
			finish();
			return;
		}
		// A new map replaces any earlier choice, so keys from a previous visit never carry over.
		YOUUtils.reasonList = new HashMap<String, String>();
		YOUUtils.reasonList.put("reasonId", reason.remarkId);
		YOUUtils.reasonList.put("agentComment", ((EditText) findViewById(R.id.edtreasonremark)).getText().toString());
		YOUUtils.reasonList.put("action", reason.remarkType);
		setResult(RESULT_OK);
		finish();
	}
}
