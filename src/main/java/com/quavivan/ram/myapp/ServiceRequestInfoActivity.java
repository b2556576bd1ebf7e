package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.servicenow.ServiceNowFOSData;
import com.quavivan.ram.myapp.data.servicerequest.cancel.SimpleResponse;
import com.quavivan.ram.myapp.data.servicerequest.openrequest.Data;
import com.quavivan.ram.myapp.data.servicerequest.openrequest.OpenServiceRequestResponseData;
import com.quavivan.ram.myapp.data.servicerequest.openrequest.Response;
import com.quavivan.ram.myapp.data.servicerequest.customer.info.CustomerServiceRequestInfoData;
import com.quavivan.ram.myapp.data.servicerequest.customer.info.ResponseData;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.HashMap;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Shows one service request, loaded from the server on every resume. Depending on the returned
 * status, the customer can cancel it, rate the engineer or track the engineer.
 */
public class ServiceRequestInfoActivity extends MenuActivity {
	//---------------------------------Instance Variables---------------------------------------------------
	private CustomerServiceRequestInfoData requestInfoData = null;
	/**
	 * Taken from the "requestId" intent extra. It is sent with every details and cancel call and
	 * shown as the request number.
	 */
	private String requestId = null;
	private TextView rateEngineerTextViewBlue = null;
	private TextView trackEngineerButton = null;



	//---------------------------------BUTTON Handlers---------------------------------------------------
	public void cancelServiceRequest(View view){
		// Runs the cancel call off the UI thread behind a non-cancellable progress dialog.
		class CancelRequestTask extends AsyncTask<String, String, String>{

			private ProgressDialog progressDialog = null;

			public String doInBackground(String... params) {
				HashMap<String, String> serviceData = new HashMap<String, String>();
				serviceData.put("requestId", requestId);
				serviceData.put("comments", "Customer Cancelled");
				serviceData.put("securityKey", youSharedPreferences.getSecurityKey());
				serviceData.put("accountNo", youSharedPreferences.getAccountNo());
				// The engineer's username comes from the loaded details. Before they have loaded, or
				// after the load failed or the server answered with an error, there is none to send.
				ResponseData details = requestInfoData == null || requestInfoData.getData() == null ? null : requestInfoData.getData().getResponse();
				serviceData.put("fosUsername", details == null ? null : details.getFosUsername());

				ServiceWrapper serviceWrapper = new ServiceWrapper();
				String serviceResponse = serviceWrapper.invokeCancelRequestService(serviceData);
				return serviceResponse;
			}

			public void onPostExecute(String result) {

				// The progress dialog is created in onPreExecute, so it is set by the time this
				// runs.
				if(progressDialog.isShowing()){
					progressDialog.dismiss();
				}

				String alertTitle = "Sorry!";
				String alertMessage = "Sorry. There seems to be some technical problem. Please try again.";
				if(result != null && result.trim().length() > 0){
					try {
						ObjectMapper mapper = new ObjectMapper();
						SimpleResponse cancelResponse = mapper.readValue(result, SimpleResponse.class);
						String errorCode = cancelResponse.getErrorCode();

						AlertDialog.Builder builder = null;
						// Only the exact code "SUCCESS" counts as cancelled; any other code gets
						// the failure dialog. Both dialogs close this screen on OK.
						if("SUCCESS".equals(errorCode)){
							builder = new AlertDialog.Builder(ServiceRequestInfoActivity.this);
							builder.setTitle("Done!");
							builder.setMessage("Your request is successfully cancelled.");
							builder.setIcon(R.drawable.high_five_icon_green);
							builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									ServiceRequestInfoActivity.this.finish();
				                }
				            });
						}else{
							builder = new AlertDialog.Builder(ServiceRequestInfoActivity.this);
							builder.setTitle("Sorry!");
							builder.setMessage("Sorry. There seems to be some technical problem. Please try again.");
							builder.setIcon(R.drawable.fail_smiley);
							builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									ServiceRequestInfoActivity.this.finish();
				                }
				            });
						}//END IF-ELSE

						AlertDialog alert = builder.create();
						alert.show();
						// A parsed response has already been answered with its own dialog, so the
						// generic alert below is skipped.
						return;
					} catch (Exception e) {
						// Parsing failed; an alert is shown only if the activity still has a
						// window to show it in.
						if(ServiceRequestInfoActivity.this.isFinishing()){
							return;
						}
						// A response that could not be parsed is titled "Oops!", while an empty
						// response keeps "Sorry!".
						alertTitle = "Oops!";
					}//END TRY-CATCH
				}else{
					if(ServiceRequestInfoActivity.this.isFinishing()){
						return;
					}
				}//END OUT INNER IF-ELSE

				DisplayAlert displayAlert = new DisplayAlert(ServiceRequestInfoActivity.this);
				displayAlert.showAlert(alertTitle, alertMessage);
			}

			public void onPreExecute() {
				progressDialog = new ProgressDialog(ServiceRequestInfoActivity.this);
				progressDialog.setIndeterminate(true);
				progressDialog.setMessage("Please wait...");
				progressDialog.setCancelable(false);
				progressDialog.show();
            }
		}//END OF INNER CLASS

		new CancelRequestTask().execute();
	}



	public void rateEngineer(View view){
		//Creating the instance of Intent
		Intent intent = new Intent(this, RateEngineerActivity.class);

		// The rate button is made visible only after a successful load with a cleared status, so
		// this object is set by then.
		intent.putExtra("SERVICE_REQUEST_INFORMATION", requestInfoData);
		//Start the new Activity
		startActivity(intent);
	}//END rateEngineer()



	public void trackEngineer(View view){
		//Creating the instance of Intent
		Intent intent = new Intent(this, TrackFOSActivity.class);
		// TrackFOSActivity takes the engineer and the request in the form the support-now flow hands
		// them on. The engineer's position is not in the details, so it reads as 0 until the first
		// tracking poll moves the marker.
		ResponseData details = requestInfoData.getData().getResponse();
		ServiceNowFOSData fosData = new ServiceNowFOSData();
		fosData.setFosName(details.getFosName());
		fosData.setFosUsername(details.getFosUsername());
		fosData.setMobile(details.getFosMobile());
		fosData.setX(null);
		fosData.setY(null);
		Response request = new Response();
		request.setRequestId(requestId);
		request.setOpenTimestamp(details.getRequestOpenDate());
		request.setFosUsername(details.getFosUsername());
		Data data = new Data();
		data.setResponse(request);
		OpenServiceRequestResponseData serviceRequestData = new OpenServiceRequestResponseData();
		serviceRequestData.setData(data);
		serviceRequestData.setMessage(requestInfoData.getMessage());
		intent.putExtra("FOS_INFORMATION", fosData);
		intent.putExtra("SERVICE_REQUEST_INFORMATION", serviceRequestData);

		//Start the new Activity
		startActivity(intent);
	}//END trackEngineer()



	//--------------------------------------EVENT Handlers-----------------------------------------------
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//Setting the view for this Activity
		setContentView(R.layout.activity_service_request_info);

		LinearLayout infoLayout = findViewById(R.id.activity_service_request_info_appbar_id);
		YOUUtils.applySystemBarInsets(infoLayout);
		//Setting the text on the Top Blue Bar
		YOUUtils.setHeader(this, "Service Request Details", R.id.barTextwMenu);

		//Extract the data from the Intent Object
		Intent intent = super.getIntent();

		// May be null when the extra is missing; it is passed on to the services and the tracking
		// screen as is.
		requestId = intent.getStringExtra("requestId");
		rateEngineerTextViewBlue =  findViewById(R.id.rating_text);
		trackEngineerButton=findViewById(R.id.track_engineer_button_id);
		// Screens that send SENDING_ACTIVITY open with the rating text shown and the drawer menu
		// disabled. The loaded status later overrides both.
		if(intent.hasExtra("SENDING_ACTIVITY")){
			//Show the rating text
			rateEngineerTextViewBlue.setVisibility(View.VISIBLE);

			//Disable the side DRAWER Menu
			this.allowMenu = false;
		}else{
			//Hide the rating text
			rateEngineerTextViewBlue.setVisibility(View.GONE);

		}//END INNER IF-ELSE

		inflateMenu(R.color.you_blue);
	}//END onCreate()



	@Override
	public void onResume() {
		// The details are fetched on every resume, so returning from rating or tracking shows the
		// current status.
		super.onResume();

		// Without a logged-in user there is no account number or security key to send, so the
		// homepage is opened instead.
		boolean isUserLoggedIn = youSharedPreferences != null && youSharedPreferences.isUserAlreadyLoggedIn();
		if(isUserLoggedIn){
			//Task that runs in a separate thread.
			class ServiceRequestInfoAsyncTask extends AsyncTask<String, String, String>{

				private ProgressDialog progressDialog = null;

				public String doInBackground(String... params) {
					//Prepare the data
					HashMap<String, String> serviceData = new HashMap<String, String>();
					serviceData.put("requestId", requestId);
					serviceData.put("accountNo", youSharedPreferences.getAccountNo());
					serviceData.put("securityKey", youSharedPreferences.getSecurityKey());

					ServiceWrapper serviceWrapper = new ServiceWrapper();
					String serviceRequestsListInfoServiceJSON = serviceWrapper.invokeServiceRequestDetailsService(serviceData);
					return serviceRequestsListInfoServiceJSON;
				}//END doInBackground()



				public void onPostExecute(String result) {
					//Dismiss the Progress Bar Dialog
					if(progressDialog.isShowing()){
						// dismiss can throw IllegalArgumentException when the dialog's window is
						// already gone; that is ignored.
						try{
							progressDialog.dismiss();
						}catch(IllegalArgumentException e){}
					}//END IF

					if(result != null && result.trim().length() > 0){
						try {
							ObjectMapper mapper = new ObjectMapper();

							//Parse the data and extract the required value
							requestInfoData = mapper.readValue(result, CustomerServiceRequestInfoData.class);
							// A server-side error also ends in this try block, with the server's
							// own message shown instead of the generic alert.
							if(!requestInfoData.getMessage().isError()){
								ResponseData responseData = requestInfoData.getData().getResponse();

								//Set the data in the Widgets
								//---------------------------------------------REQUEST DETAILS BOX---------------------------------------------------------
								TextView requestIdTextView = ServiceRequestInfoActivity.this.findViewById(R.id.sr_info_details_request_id_id);
								// The request number shown is the one from the intent, not from
								// the response.
								requestIdTextView.setText(requestId);

								TextView problemDescTextView = ServiceRequestInfoActivity.this.findViewById(R.id.sr_info_details_problem_description_id);
								problemDescTextView.setText(responseData.getProblemDesc());

								TextView requestOpenDateTextView = ServiceRequestInfoActivity.this.findViewById(R.id.sr_info_opened_date_id);
								requestOpenDateTextView.setText(responseData.getRequestOpenDate());

								TextView scheduledDateTextView = ServiceRequestInfoActivity.this.findViewById(R.id.sr_info_scheduled_date_id);
								scheduledDateTextView.setText(responseData.getScheduledDate());

								TextView statusTextView = ServiceRequestInfoActivity.this.findViewById(R.id.sr_info_status_id);
								statusTextView.setText(responseData.getProblemStatus());

								//---------------------------------------------FIELD OFFICER BOX---------------------------------------------------------
								TextView fosNameTextView = ServiceRequestInfoActivity.this.findViewById(R.id.sr_info_fos_name_id);
								fosNameTextView.setText(responseData.getFosName());

								//Enable the track engineer button for other cases than cancelled, closed and cleared
								final String CLOSED_STATUS  = "Closed";
								final String CLEARED_STATUS = "CLEARED";
								final String CANCELLED_STATUS  = "Cancelled";
								String problemStatus = responseData.getProblemStatus();
								// Status matches ignore case, e.g. "CLOSED", "closed" and "Closed"
								// all count as closed.
								boolean isClosed = CLOSED_STATUS.equalsIgnoreCase(problemStatus);
								boolean isCleared = CLEARED_STATUS.equalsIgnoreCase(problemStatus);
								boolean isCancelled = CANCELLED_STATUS.equalsIgnoreCase(problemStatus);


								//---------------------------------------------CLOSED WORK ORDER BOX---------------------------------------------------
								TextView closedDateTextView = ServiceRequestInfoActivity.this.findViewById(R.id.sr_info_closed_date_id);
								// The closed date is shown only for closed requests; every other
								// status shows "NOT_AVAILABLE".
								String closedDate = "NOT_AVAILABLE";
								if(isClosed){
									closedDate = responseData.getRequestClosedDate();
								}
								closedDateTextView.setText(closedDate);


								//-----------------------------------------Enable the correct button-----------------------------------------------------
								TextView rateEngineerButton = ServiceRequestInfoActivity.this.findViewById(R.id.rate_engineer_button_id);
								// Only a cleared request can be rated. While it waits for a
								// rating, the drawer is locked and the menu disabled.
								if(isClosed){
									rateEngineerButton.setVisibility(View.GONE);
									//Hide the rating text so that it wouldn't hower over
									rateEngineerTextViewBlue.setVisibility(View.GONE);
									//Enable the Drawer Menu Layout
									drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
									ServiceRequestInfoActivity.this.allowMenu = true;

								}else if(isCleared){
									//Set the Visibility of the Rating text Button in blue
									rateEngineerButton.setVisibility(View.VISIBLE);
									rateEngineerTextViewBlue.setVisibility(View.VISIBLE);
									//Disable the Drawer Menu Layout
									drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
									ServiceRequestInfoActivity.this.allowMenu = false;
								}else{
									rateEngineerButton.setVisibility(View.GONE);
									rateEngineerTextViewBlue.setVisibility(View.GONE);
									drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
									ServiceRequestInfoActivity.this.allowMenu = true;
								}//END IF-ELSE
								// Applied after the chain, so a cancelled request always ends with
								// rating hidden and the drawer unlocked.
								if(isCancelled){
									//Hide the rating button and text
									rateEngineerButton.setVisibility(View.GONE);
									rateEngineerTextViewBlue.setVisibility(View.GONE);
									//Enable the Drawer Menu Layout
									drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
									ServiceRequestInfoActivity.this.allowMenu = true;
								}//END IF



								//Enable the Track Engineer Button
								String fosName = responseData.getFosName();
								boolean isFosNameAvailable = fosName != null && !fosName.isEmpty();
								// Tracking needs an open request and an assigned engineer. A null
								// or empty engineer name hides the button even for an open
								// request.
								boolean enableTrachEngineerButton = !isCancelled && !isClosed && !isCleared && isFosNameAvailable;

								if(enableTrachEngineerButton){
									trackEngineerButton.setVisibility(View.VISIBLE);
								}else{
									trackEngineerButton.setVisibility(View.GONE);
								}//END IF


								TextView fosMobileTextView = ServiceRequestInfoActivity.this.findViewById(R.id.sr_info_fos_mobile_id);
								fosMobileTextView.setText(responseData.getFosMobile());


							}else{
								//Show the message in Alert Dialog
								if(!ServiceRequestInfoActivity.this.isFinishing()){
									DisplayAlert displayAlert = new DisplayAlert(ServiceRequestInfoActivity.this);
									displayAlert.showAlert("Sorry!", requestInfoData.getMessage().getMessage());
								}//END OUTER IF
							}//END IF-ELSE

							//If finished displaying the information, then return from here
							return;
						} catch (Exception e) {
							//Show the Dialog only if the Activity is running
							if(ServiceRequestInfoActivity.this.isFinishing()){
								// Only exceptions and empty responses reach the generic alert
								// below, and only while the activity is still running.
								return;
							}//END IF
						}//END TRY-CATCH
					}else{
						//Show the Dialog only if the Activity is running
						if(ServiceRequestInfoActivity.this.isFinishing()){
							return;
						}//END IF
					}//END IF-ELSE

					//Show the message in Alert Dialog
					DisplayAlert displayAlert = new DisplayAlert(ServiceRequestInfoActivity.this);
					displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
				}//END onPostExecute()


				public void onPreExecute() {
					progressDialog = new ProgressDialog(ServiceRequestInfoActivity.this);
					progressDialog.setIndeterminate(true);
					progressDialog.setMessage("Please wait...");
					progressDialog.setCancelable(false);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.show();
                }//END onPreExecute()
			}//END OF INNER CLASS

			//Start the other thread
			new ServiceRequestInfoAsyncTask().execute();
		}else{
			//Go to the Customer Homepage
			Intent intent = new Intent(this, CustomerHomepageActivity.class);
			//Start the new Activity
			this.startActivity(intent);
			// Finished so Back does not return to this screen for a logged-out user.
			this.finish();
		}//END IF-ELSE
	}//END onResume()
}//END CLASS
