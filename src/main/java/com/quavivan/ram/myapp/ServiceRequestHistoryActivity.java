/*
 * Shows the logged-in user's service requests as table rows and opens the details of a chosen
 * request. Each onResume reloads the list through a background task that posts the account number
 * and security key, parses the JSON with Jackson and rebuilds the table on the main thread. A user
 * who is not logged in is sent to the customer homepage instead. Each row is tagged with its
 * request id, which showRequestDetails reads to open ServiceRequestInfoActivity, and
 * isActivityAlive keeps error alerts from showing while the screen is paused.
 */
package com.quavivan.ram.myapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.servicerequest.history.ServiceHistoryResponseData;
import com.quavivan.ram.myapp.data.servicerequest.history.ServiceRequest;
import com.quavivan.ram.services.util.YOUUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class ServiceRequestHistoryActivity extends MenuActivity {

	/**
	 * Set true at the end of onResume, after loadRequests has started; the task's result arrives
	 * later on the main thread, so a resumed screen sees true by then.
	 */
	boolean isActivityAlive = false;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_request_history); 
		
		YOUUtils.applySystemBarInsets(findViewById(R.id.reqhistory));
		YOUUtils.setHeader(this,"My Service Requests",R.id.barTextwMenu);
		inflateMenu(R.color.you_blue);
	}

	public void onResume() {
		super.onResume();
		if ((youSharedPreferences != null) && (youSharedPreferences.isUserAlreadyLoggedIn())) {
			loadRequests();
		} else {
			Intent intent = new Intent(ServiceRequestHistoryActivity.this, CustomerHomepageActivity.class);
			startActivity(intent);
			finish();
		}

		isActivityAlive = true;
	}

	public void onPause() {
		super.onPause();
		isActivityAlive = false;
	}

	private void loadRequests(){

		TableLayout tableLayout = findViewById(R.id.service_request_history_table_id);

		// Captures the table found above, clears it in onPostExecute and refills it with one row
		// per request.
		class ServiceRequestAsycTask extends AsyncTask<String, String, String>{


			private ProgressDialog progressDialog = null;

			@Override
			public String doInBackground(String... req) {

				HashMap<String, String> requestParamsHash = new HashMap<String, String>();
				requestParamsHash.put("accountNo", youSharedPreferences.getAccountNo());
				requestParamsHash.put("securityKey", youSharedPreferences.getSecurityKey());

				// The result string goes straight to onPostExecute, where null or blank text shows
				// a generic alert.
				return new ServiceWrapper().invokeServiceRequestHistoryService(requestParamsHash);
			}

			@Override
			public void onPreExecute() {
				progressDialog = new ProgressDialog(ServiceRequestHistoryActivity.this);
				progressDialog.setIndeterminate(true);
				progressDialog.setMessage("Please wait...");
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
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

				// Only non-blank text is parsed. Anything thrown while parsing the JSON or a date,
				// or while building rows, shows the generic alert while resumed, and rows added
				// before the failure stay in the table.
				if((result!=null)&&(result.trim().length()>0)){
					try {				
						ObjectMapper mapper = new ObjectMapper();
						ServiceHistoryResponseData serviceHistoryResponseData = mapper.readValue(result, ServiceHistoryResponseData.class);
						LayoutInflater inflater = getLayoutInflater();

						// Open dates arrive as yyyy-MM-dd HH:mm:ss and are shown as dd-MM-yy
						// HH:mm, which drops the seconds and the century.
						DateFormat dateFormat = new SimpleDateFormat("dd-MM-yy HH:mm");
						DateFormat dateFormatISO = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

						if(!serviceHistoryResponseData.getMessage().isError()){
							List<ServiceRequest> serviceRequestsList = serviceHistoryResponseData.getData().getResponse();
							// Requests reload on every resume, and a load may still run when the next
							// starts, so old rows are removed as the new ones arrive.
							tableLayout.removeAllViews();

							for(int i=0; i<serviceRequestsList.size();i++){
								ServiceRequest serviceRequest = serviceRequestsList.get(i);
								TableRow tableRow = (TableRow)inflater.inflate(R.layout.sr_history_item, null, false);
								TableLayout tl = findViewById(R.id.service_request_history_table_id);

								// This request id tag is what showRequestDetails reads when a row
								// is passed to it.
								tableRow.setTag(serviceRequest.getRequestId());
								// i starts at 0, so the first, third and fifth rows, and so on,
								// get the shaded background.
								if(i%2==0){ // change the background color for every alternate row
									tableRow.setBackgroundResource(R.drawable.px_c0c0c0);
								}
								((TextView)tableRow.findViewById(R.id.sr_history_date_col)).setText(dateFormat.format(dateFormatISO.parse(serviceRequest.getRequestOpenDate())));
								((TextView)tableRow.findViewById(R.id.sr_history_prob_desc)).setText(serviceRequest.getProblemType());
								((TextView)tableRow.findViewById(R.id.sr_history_status)).setText(serviceRequest.getProblemStatus());

								// Inserting at index i keeps the server's order, since the table
								// was emptied first.
								tl.addView(tableRow, i);
							}
						}else{
							if (isActivityAlive) {
								Log.e("exception", "exception");
								DisplayAlert displayAlert = new DisplayAlert(ServiceRequestHistoryActivity.this);
								displayAlert.showAlert("Sorry!", serviceHistoryResponseData.getMessage().getMessage());
							}
						}

					}catch(Exception ex) {
						if(isActivityAlive){
						Log.e("ex", String.valueOf(ex.getMessage()));
						DisplayAlert displayAlert = new DisplayAlert(ServiceRequestHistoryActivity.this);
						displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
						}
					}
				}else{
					if(isActivityAlive){
					DisplayAlert displayAlert = new DisplayAlert(ServiceRequestHistoryActivity.this);
					displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
					}
				}

			}
		}

		ServiceRequestAsycTask serviceRequestAsycTask = new ServiceRequestAsycTask();
		serviceRequestAsycTask.execute();
	}

	/**
	 * Reads the tag of the view passed in as the request id; a row built in loadRequests carries
	 * its request id there.
	 */
	public void showRequestDetails(View v){

		String trackNo = v.getTag().toString();

		Intent intent = new Intent(ServiceRequestHistoryActivity.this, ServiceRequestInfoActivity.class);
		intent.putExtra("requestId", trackNo);
		startActivity(intent);

	}
}
