/*
 * Shows the logged-in account's renewal history as a table. onCreate sets up the layout and starts
 * a background request carrying the account number and security key from youSharedPreferences. The
 * task turns the result into one table row per renewal and tags each row with its transaction id.
 * isActivityAlive, set in onResume and cleared in onPause, decides whether failure alerts may be
 * shown. showTransactionDetails opens the details for a tagged row, and renewMyAccount opens plan
 * selection.
 */
package com.quavivan.ram.myapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.apputil.YOUSharedPreferences;
import com.quavivan.ram.myapp.data.renwal.history.RenewalHistoryResponse;
import com.quavivan.ram.myapp.data.renwal.history.RenewalInfo;
import com.quavivan.ram.services.util.YOUUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class RenewalHistoryActivity extends MenuActivity {
	/**
	 * True only between onResume and onPause. The task checks it before any alert, so no alert is
	 * raised for a response that arrives while the activity is paused.
	 */
	boolean isActivityAlive = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_renewal_history);

		LinearLayout toolbar = findViewById(R.id.historybar);
		LinearLayout renewNowTxt = findViewById(R.id.txtrenewnow);
		YOUUtils.applySystemBarInsets(toolbar);
		YOUUtils.applyNavigationGestureInsets(renewNowTxt);
		YOUUtils.setHeader(this, "Renewal History", R.id.barTextwMenu);
		inflateMenu(R.color.you_green);
		
		class RenewalHistoryAsyncTask extends AsyncTask<String, String, String> {
			
			private ProgressDialog progressDialog = null;

			@Override
			public String doInBackground(String... params) {
				HashMap<String, String> serviceRequestParams = new HashMap<String, String>();
				serviceRequestParams.put("accountNo", youSharedPreferences.getAccountNo());
				serviceRequestParams.put("securityKey", youSharedPreferences.getSecurityKey());
				ServiceWrapper serviceWrapper = new ServiceWrapper();
				return serviceWrapper.invokeRenewalHistoryService(serviceRequestParams);

			}
			
			 @Override
		        public void onPostExecute(String jsonResponse) {
				 // Dismissing can throw IllegalArgumentException when the dialog's window is no
				 // longer attached. The exception is ignored so the response is still processed.
				 if(progressDialog.isShowing())
					 try {
						 progressDialog.dismiss();
					 } catch (IllegalArgumentException e) {

					 }
				 if(jsonResponse != null && jsonResponse.trim().length() > 0 ) {
					 try {
						 final ObjectMapper mapper = new ObjectMapper();
						RenewalHistoryResponse responseData = mapper.readValue(jsonResponse, RenewalHistoryResponse.class);
						LayoutInflater layoutInflater = getLayoutInflater();
						TableLayout histableLayout = findViewById(R.id.renewal_history_table_id);
						SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yy HH:mm");

						if(!responseData.getMessage().isError()) {
							List<RenewalInfo> renewalinfoList = responseData.getData().getRenewalHistory();
							for(int i=0;i<renewalinfoList.size();i++) {
								RenewalInfo info = renewalinfoList.get(i);
								
								TableRow planRow = (TableRow)layoutInflater.inflate(R.layout.renewal_history_item, null, false);
								// showTransactionDetails later reads this tag to know which
								// transaction to open.
								planRow.setTag(info.getTransactionId());
								// Even positions are shaded: rows 0, 2 and 4 get the grey
								// background, while rows 1 and 3 keep the default.
								if(i%2 == 0) {
									planRow.setBackgroundResource(R.drawable.px_c0c0c0);
								}
								TextView renewalDate = planRow.findViewById(R.id.renewal_history_date_col);
								renewalDate.setText(info.getRenewalDate());
								
								TextView planName = planRow.findViewById(R.id.renewal_history_plan_name);
								planName.setText(info.getPlanName());

								TextView amountPaid = planRow.findViewById(R.id.renewal_history_payment_amount);
								// For example, an amount of 500 is shown as Rs. 500.
								amountPaid.setText("Rs. " + info.getAmountPaid());
								// Inserting at index i keeps the list's order and places these
								// rows before any views the layout already holds in the table.
								histableLayout.addView(planRow, i);
							}
						} else {
							if(isActivityAlive) {
								DisplayAlert displayAlert = new DisplayAlert(RenewalHistoryActivity.this);
								displayAlert.showAlert("Sorry!", responseData.getMessage().getMessage());
							}
						}

					} catch (Exception e) {
						if(isActivityAlive) {
							DisplayAlert displayAlert = new DisplayAlert(RenewalHistoryActivity.this);
							displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
						}
					}
				} else {
					if(isActivityAlive) {
						DisplayAlert displayAlert = new DisplayAlert(RenewalHistoryActivity.this);
						displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
					}
				}
			}
			 
			 @Override
		        public void onPreExecute() {
		           /* For showing progress dialog before task is actually started on background */
		           progressDialog = new ProgressDialog(RenewalHistoryActivity.this);
		           progressDialog.setIndeterminate(true);
		           progressDialog.setMessage("Please wait...");
		           progressDialog.show();
		            
		        }

		}
		
		/* Fire Here the RenewalHistoryAsyncTask Async Task */
		RenewalHistoryAsyncTask asyncTask = new RenewalHistoryAsyncTask();
		asyncTask.execute();
	}

	@Override
	public void onPause() {
		super.onPause();
		isActivityAlive = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Check if the user has already logged in.
		// If no, then start CustomerHomepage Activity
		if(youSharedPreferences == null || !youSharedPreferences.isUserAlreadyLoggedIn()) {
			Intent i = new Intent(RenewalHistoryActivity.this, CustomerHomepageActivity.class);
			startActivity(i);
			finish();
		}
		
		isActivityAlive = true;
	}

	/**
	 * Opens plan selection without finishing this activity, so Back returns to the history.
	 */
	public void renewMyAccount(View view) {
		
		//Go to select plan page
		Intent intent = new Intent(RenewalHistoryActivity.this, SelectPlanOnlineActivity.class);
		startActivity(intent);
	}
	
	/**
	 * Expects the clicked view to carry a transaction id tag, like the rows built in
	 * onPostExecute. The id is passed to the details screen as the transactionId extra.
	 */
	public void showTransactionDetails(View view) {
		String txnId = view.getTag().toString();
		Intent intent = new Intent(RenewalHistoryActivity.this, RenewalHistoryDetailsActivity.class);
		intent.putExtra("transactionId", txnId);
		startActivity(intent);
	}

}
