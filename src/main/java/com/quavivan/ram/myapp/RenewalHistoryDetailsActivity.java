/*
 * Shows the details of one renewal transaction and lets the user email its invoice, either to the
 * registered address from those details or to an address they type. onCreate starts a background
 * request keyed by the transactionId extra, parses the JSON reply into RenewalDetailsResponse,
 * fills the text views and stores renewalDetails. emailInvoice and onRadioChecked read that stored
 * field, so until the load finishes the registered-address option yields no address. Each alert
 * raised from the task callbacks first checks isActivityAlive, which onResume sets and onPause
 * clears, so no alert is shown while the screen is paused. onResume sends a user who is not logged
 * in back to the homepage and finishes this screen.
 */
package com.quavivan.ram.myapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.genericemptydata.SimpleResponse;
import com.quavivan.ram.myapp.data.renwal.history.details.RenewalDetails;
import com.quavivan.ram.myapp.data.renwal.history.details.RenewalDetailsResponse;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;

public class RenewalHistoryDetailsActivity extends MenuActivity {

	/**
	 * Starts as the intent extra and is replaced by the server's transaction id once the details
	 * load.
	 */
	private String transactionId = null;
	private RenewalDetails renewalDetails = null;
	/**
	 * Last chosen address, written by both click handlers; emailInvoice passes its value to
	 * execute.
	 */
	private String emailId = "";
	/**
	 * True only between onResume and onPause; the async callbacks check it before showing any
	 * alert.
	 */
	boolean isActivityAlive = false;

	/**
	 * Takes the registered address when the first radio button is checked, or null if details have
	 * not loaded; otherwise it takes the typed text. The address is then validated and, if valid,
	 * sent in the background.
	 */
	public void emailInvoice(View view) {
		RadioButton rb1 = findViewById(R.id.renewal_history_details_radio_1);
		EditText editTextForCustomEmailId = findViewById(R.id.renewal_history_details_custom_email_id);

		if (rb1.isChecked()) {
			if (renewalDetails != null) {
				emailId = renewalDetails.getEmailId();
			} else {
				emailId = null;
			}
		} else {
			emailId = editTextForCustomEmailId.getText().toString();
		}

		// Example: "a@" trims to 2 characters and puts the error on the custom field, even when
		// the first option was chosen; "abc" passes this check but fails the pattern below and
		// raises an alert instead.
		if (emailId == null || emailId.trim().length() < 3) {
			editTextForCustomEmailId.setError("Invalid Email Id.");
		} else if (!Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
			new DisplayAlert(RenewalHistoryDetailsActivity.this)
					.showAlert("Invalid Email Id.", "My Android buddy says that you have entered invalid Email Id.");
		} else {
			new AsyncTask<String, String, String>() {
				private ProgressDialog progressDialog = null;

				@Override
				public String doInBackground(String... params) {
					Map<String, String> queryParams = new HashMap<String, String>();
					// The address is the one checked at the tap (handed to execute); the
					// transactionId field is read when the task runs.
					queryParams.put("emailId", params[0]);
					queryParams.put("accountNo", youSharedPreferences.getAccountNo());
					queryParams.put("transactionId", transactionId);
					queryParams.put("securityKey", youSharedPreferences.getSecurityKey());

					return new ServiceWrapper().invokeEmailInvoiceService((HashMap<String, String>) queryParams);
				}

				@Override
				public void onPostExecute(String jsonString) {
					// dismiss can throw IllegalArgumentException when the dialog's window is
					// already gone; it is swallowed so the result handling below still runs.
					if (progressDialog.isShowing()) {
						try {
							progressDialog.dismiss();
						} catch (IllegalArgumentException iaex) {
						}
					}
					if (jsonString == null || jsonString.trim().length() <= 0) {
						if (!isActivityAlive)
							return;
						new DisplayAlert(RenewalHistoryDetailsActivity.this).showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
					} else {
						ObjectMapper objectMapper = new ObjectMapper();
						try {
							final SimpleResponse simpleResponse = objectMapper.readValue(jsonString, SimpleResponse.class);
							// The message flag picks the success alert or the server's own text;
							// bad JSON or a missing message object ends in the catch with the
							// generic alert.
							if (!simpleResponse.getMessage().isError()) {
								if (!isActivityAlive)
									return;
								new DisplayAlert(RenewalHistoryDetailsActivity.this).showAlert("Success!", "Your invoice is sent to your Email Id.");
							} else {
								if (!isActivityAlive)
									return;
								new DisplayAlert(RenewalHistoryDetailsActivity.this).showAlert("Sorry!", simpleResponse.getMessage().getMessage());
							}
						} catch (Exception e) {
							if (!isActivityAlive)
								return;
							new DisplayAlert(RenewalHistoryDetailsActivity.this).showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
						}
					}
				}

				@Override
				public void onPreExecute() {
					// Built on the UI thread before doInBackground runs, so onPostExecute always
					// finds it non-null.
					progressDialog = new ProgressDialog(RenewalHistoryDetailsActivity.this);
					progressDialog.setIndeterminate(true);
					progressDialog.setMessage("On the way...");
					progressDialog.show();
				}
			}.execute(emailId);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_renewal_history_details);
		YOUUtils.applySystemBarInsets(findViewById(R.id.appbar_in_activity_renewal_history_details));
		YOUUtils.setHeader(this, "Renewal History Details", R.id.barTextwMenu);
		inflateMenu(R.color.you_green);
		Intent i = getIntent();
		transactionId = i.getStringExtra("transactionId");

		// Loads the details; it takes no arguments because doInBackground reads the fields
		// directly.
		new AsyncTask<String, String, String>() {
			private ProgressDialog progressDialog = null;

			@Override
			public String doInBackground(String... params) {
				Map<String, String> queryParams = new HashMap<String, String>();
				queryParams.put("transactionId", transactionId);
				queryParams.put("accountNo", youSharedPreferences.getAccountNo());
				queryParams.put("securityKey", youSharedPreferences.getSecurityKey());

				return new ServiceWrapper().invokeRenewalDetailsService((HashMap<String, String>) queryParams);
			}

			@Override
			public void onPostExecute(String jsonString) {
				if (progressDialog.isShowing()) {
					try {
						progressDialog.dismiss();
					} catch (IllegalArgumentException iaex) {
					}

				}
				if (jsonString == null || jsonString.trim().length() <= 0) {
					if (!isActivityAlive)
						return;
					new DisplayAlert(RenewalHistoryDetailsActivity.this).showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
				} else {
					ObjectMapper objectMapper = new ObjectMapper();
					try {
						final RenewalDetailsResponse renewalDetailsResponse = objectMapper.readValue(jsonString, RenewalDetailsResponse.class);
						if (!renewalDetailsResponse.getMessage().isError()) {
							// Storing this enables the registered-address path in both radio
							// handlers.
							renewalDetails = renewalDetailsResponse.getData().getRenewalDetails();
							TextView transaction_id = findViewById(R.id.renewal_history_details_transaction_id_id);
							// Later invoice requests send the server's id rather than the extra.
							transactionId = renewalDetails.getTransactionId();
							transaction_id.setText(transactionId);
							TextView planObtained = findViewById(R.id.renewal_history_details_label_plan_obtained_id);
							planObtained.setText(renewalDetails.getPlanName());
							TextView amount_paid = findViewById(R.id.renewal_history_details_label_amount_paid_id);
							amount_paid.setText(renewalDetails.getAmountPaid());
							TextView payment_date = findViewById(R.id.renewal_history_details_label_payment_date_id);
							payment_date.setText(renewalDetails.getRenewalDate());
							TextView registered_email_id = findViewById(R.id.renewal_history_details_label_registered_email_id);
							registered_email_id.setText(renewalDetails.getEmailId());
						} else {
							if (!isActivityAlive)
								return;
							new DisplayAlert(RenewalHistoryDetailsActivity.this).showAlert("Sorry!", renewalDetailsResponse.getMessage().getMessage());
						}
					} catch (Exception e) {
						if (!isActivityAlive)
							return;
						new DisplayAlert(RenewalHistoryDetailsActivity.this).showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
					}
				}
			}

			@Override
			public void onPreExecute() {
				progressDialog = new ProgressDialog(RenewalHistoryDetailsActivity.this);
				progressDialog.setIndeterminate(true);
				progressDialog.setMessage("Please wait...");
				progressDialog.show();
			}
		}.execute(new String[0]);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Cleared here so that replies arriving while paused show no alert.
		isActivityAlive = false;
	}

	/**
	 * With the first option checked and details loaded, the registered address is used and the
	 * custom field cannot take focus. In every other case the field becomes editable again.
	 */
	public void onRadioChecked(View view) {
		RadioButton rb1 = findViewById(R.id.renewal_history_details_radio_1);
		EditText editTextForCustomEmailId = findViewById(R.id.renewal_history_details_custom_email_id);

		if (rb1.isChecked() && renewalDetails != null) {
			emailId = renewalDetails.getEmailId();
			editTextForCustomEmailId.setFocusable(false);
			editTextForCustomEmailId.setFocusableInTouchMode(false); // user touches widget on phone with touch screen
		} else {
			// without loaded details the custom email field stays editable
			if (rb1.isChecked()) {
				emailId = null;
			} else {
				// Captures the text as it is when the radio changes; emailInvoice reads the field
				// again when the user taps.
				emailId = editTextForCustomEmailId.getText().toString();
			}
			editTextForCustomEmailId.setFocusable(true);
			editTextForCustomEmailId.setFocusableInTouchMode(true);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (youSharedPreferences == null || !youSharedPreferences.isUserAlreadyLoggedIn()) { // not logged in: back to the homepage
			startActivity(new Intent(RenewalHistoryDetailsActivity.this, CustomerHomepageActivity.class));
			finish();
		}
		isActivityAlive = true;
	}
}
