/*
 * Collects a new-connection request for another person, step by step. On creation it loads the
 * city list from the service into a spinner. Choosing a city either loads that city's areas or
 * offers only OTHERS, and choosing a city or an area hides the address fields and shows the
 * check-availability button instead. checkAvailability asks the user to continue; continuing
 * reveals the address fields and loads the buildings for the chosen city and area.
 * submitReferAFriend validates the text fields and sends them along with the selections. The
 * members below are shared state: the spinner callbacks and validateForm write them, and the
 * background tasks read them when they build a request.
 */
package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.newconnection.AvailableCitiesResponse;
import com.quavivan.ram.myapp.data.newconnection.apply.NewConnectionResponseData;
import com.quavivan.ram.myapp.data.newconnection.areas.AvailableAreasResponse;
import com.quavivan.ram.myapp.data.newconnection.availablebuildings.AvailableBuildingsResponseData;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.HashMap;
import java.util.regex.Pattern;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * 
 * This Activity is used to add a request for a new connection on behalf of someone else
 *
 */
public class ReferAFriendActivity extends MenuActivity implements AdapterView.OnItemSelectedListener {
	
	/**
	 * Selections and form values shared by the spinner callbacks, validateForm and the background
	 * tasks. The tasks read them on their worker thread when they build a request.
	 */
	private String cityName = "";
	private String areaName = "";
	/**
	 * Starts as OTHERS, so a request submitted before any building is picked still names one.
	 * onItemSelected overwrites it when the building spinner reports a choice.
	 */
	private String buildingName = "OTHERS";
	private String addressLine1 = "";
	private String addressLine2 = "";
	private String stateName = "";
	private String name = "";
	private String mobileNumber = "";
	private String emailId = "";
	
	/**
	 * Reads each text field into its matching member and checks it, and returns true only if every
	 * check passes. Each check runs even after an earlier one fails, so every bad field gets its
	 * error mark at once. Apart from the mobile length check, values are used untrimmed, so
	 * surrounding spaces count toward lengths and patterns.
	 */
	public boolean validateForm() {
		boolean isFormValid = true;
		EditText nameEdit = findViewById(R.id.refer_a_friend_name_id);
		name = nameEdit.getText().toString();
		// Needs at least three characters, all letters or spaces. For example, Ann Lee passes, Al
		// is too short and Ann3 fails the pattern.
		if(name.length() < 3 || !Pattern.matches("[a-z A-Z]+", name) ) {
			isFormValid = false;
			nameEdit.setError("Invalid Name");
		}
		EditText address1Edit = findViewById(R.id.refer_a_friend_address1);
		addressLine1 = address1Edit.getText().toString();
		if(addressLine1.length() < 3) {
			isFormValid = false;
			address1Edit.setError("Invalid Info");
		}
		EditText address2Edit = findViewById(R.id.refer_a_friend_address2);
		addressLine2 = address2Edit.getText().toString();
		// The second address line needs at least ten characters, far more than the three asked of
		// the first line.
		if(addressLine2.length() < 10) {
			isFormValid = false;
			address2Edit.setError("Invalid Info");
		}
		EditText emailEdit = findViewById(R.id.refer_a_friend_email);
		emailId = emailEdit.getText().toString();
		// Only the format is checked, against the platform's email pattern; nothing is looked up.
		if ( !Patterns.EMAIL_ADDRESS.matcher(emailId).matches() ) {
			isFormValid = false;
			emailEdit.setError("Invalid Email Id");
			
		}
		EditText phoneEdit = findViewById(R.id.refer_a_friend_mobile);
		mobileNumber = phoneEdit.getText().toString();
		// The number is accepted only as exactly ten digits, as the error text says. Nine digits,
		// eleven digits or any letter or symbol fail.
		if (mobileNumber.trim().length() != 10 || !Pattern.matches("[0-9]+", mobileNumber) ) {
			isFormValid = false;
			phoneEdit.setError("Invalid Mobile No. Only 10 digits allowed.");
		}
		return isFormValid;
	}
	
	/**
	 * Reveals the address fields first, then fetches the buildings for the current cityName and
	 * areaName in the background and fills the building spinner. Both CONTINUE buttons in
	 * checkAvailability call this.
	 */
	private void continueWithShowingRestofTheForm() {
		showRestOfTheForm(true);
		class GetBuildingsAsyncTask  extends AsyncTask<String, String, String>{
			
			/**
			 * Created in onPreExecute, which runs on the UI thread before doInBackground, so it is
			 * set by the time onPostExecute dismisses it.
			 */
			private ProgressDialog progressDialog = null;
			
			@Override
			public String doInBackground(String... params) {
				// This request sends the keys city and area, whereas the area and submit requests
				// send cityName; each service call keeps its own key names.
				HashMap<String, String> serviceRequestData = new HashMap<String, String>();
				serviceRequestData.put("city", cityName);
				serviceRequestData.put("area", areaName);
				ServiceWrapper serviceWrapper = new ServiceWrapper();
				return serviceWrapper.invokeGetAvailableBuildingsService(serviceRequestData);

			}
			
			@Override
	        public void onPostExecute(String jsonResponse) {
				// The dialog is closed before the response is checked, so it goes away on success
				// and on every failure path.
				if(progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				// A null or blank response, and any exception while parsing or reading it, all end
				// in the same generic alert. Only a parsed response flagged as an error shows the
				// service's own message.
				if(jsonResponse != null && jsonResponse.trim().length() > 0 ) {
					try {
						final ObjectMapper mapper = new ObjectMapper();
						AvailableBuildingsResponseData responseData = mapper.readValue(jsonResponse, AvailableBuildingsResponseData.class);

						// getMessage and getData are read without null checks. A missing part
						// throws inside the try and ends in the generic alert.
						if(!responseData.getMessage().isError()) {
							/* Populate Building Spinner */
							Spinner buildingDropdownSpinner = findViewById(R.id.refer_a_friend_select_building);

							String[] buildingListArray = responseData.getData().getBuildingsListAsArray();

							// Each new adapter replaces the spinner's previous list entirely.
							ArrayAdapter<String> buildingAdapter = new ArrayAdapter<String>(ReferAFriendActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, buildingListArray);
							buildingDropdownSpinner.setAdapter(buildingAdapter);
							// The activity listens to every spinner; onItemSelected tells them
							// apart by each spinner's tag.
							buildingDropdownSpinner.setOnItemSelectedListener(ReferAFriendActivity.this);
							buildingDropdownSpinner.setPrompt("Select Building");
						} else {
							DisplayAlert displayAlert = new DisplayAlert(ReferAFriendActivity.this);
							displayAlert.showAlert("Sorry!", responseData.getMessage().getMessage());
						}
					} catch (Exception e) {
						DisplayAlert displayAlert = new DisplayAlert(ReferAFriendActivity.this);
						displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
					}
				} else {
					DisplayAlert displayAlert = new DisplayAlert(ReferAFriendActivity.this);
					displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
				}
			}
				 
			@Override
		    public void onPreExecute() {
		       /* For showing progress dialog before task is actually started on background */
		       progressDialog = new ProgressDialog(ReferAFriendActivity.this);
		       progressDialog.setIndeterminate(true);
		       progressDialog.setMessage("Please wait while I get the list of Buildings...");
		       // Neither Back nor a touch outside closes the dialog, so it stays until the
		       // response has been handled.
		       progressDialog.setCancelable(false);
		       progressDialog.setCanceledOnTouchOutside(false);
		       progressDialog.show();
		    }
		}
		
		/* Fire Here the GetBuildingsAsyncTask */
		GetBuildingsAsyncTask asyncTask = new GetBuildingsAsyncTask();
		asyncTask.execute();
	}
		
	/**
	 * Fetches the areas of the current cityName and replaces the area spinner's adapter with them.
	 * onItemSelected calls this each time a city other than OTHERS is chosen.
	 */
	private void repopulateAreaSpinner() {
		class LoadAreasAsyncTask  extends AsyncTask<String, String, String>{
			
			private ProgressDialog progressDialog = null;
			
			@Override
			public String doInBackground(String... params) {
				HashMap<String, String> serviceRequestData = new HashMap<String, String>();
				serviceRequestData.put("cityName", cityName);
				ServiceWrapper serviceWrapper = new ServiceWrapper();
				return serviceWrapper.invokeGetAvailableAreasService(serviceRequestData);

			}
			
			@Override
	        public void onPostExecute(String jsonResponse) {
				if(progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				if(jsonResponse != null && jsonResponse.trim().length() > 0 ) {
					try {
						final ObjectMapper mapper = new ObjectMapper();
						AvailableAreasResponse responseData = mapper.readValue(jsonResponse, AvailableAreasResponse.class);

						if(!responseData.getMessage().isError()) {
							/* Populate Area Spinner */
							Spinner areaDropdownSpinner = findViewById(R.id.refer_a_friend_area_drop_down);

							String[] areaListArray = responseData.getData().getAreaListAsArray();

							ArrayAdapter<String> areaAdapter = new ArrayAdapter<String>(ReferAFriendActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, areaListArray);
							areaDropdownSpinner.setAdapter(areaAdapter);
							areaDropdownSpinner.setOnItemSelectedListener(ReferAFriendActivity.this);
							areaDropdownSpinner.setPrompt("Select Area");
						} else {
							DisplayAlert displayAlert = new DisplayAlert(ReferAFriendActivity.this);
							displayAlert.showAlert("Sorry!", responseData.getMessage().getMessage());
						}
					} catch (Exception e) {
						DisplayAlert displayAlert = new DisplayAlert(ReferAFriendActivity.this);
						displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
					}
				} else {
					DisplayAlert displayAlert = new DisplayAlert(ReferAFriendActivity.this);
					displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
				}
			}
				 
			@Override
		    public void onPreExecute() {
		       /* For showing progress dialog before task is actually started on background */
		       progressDialog = new ProgressDialog(ReferAFriendActivity.this);
		       progressDialog.setIndeterminate(true);
		       progressDialog.setMessage("Please wait while I get the list of Areas...");
		       progressDialog.setCancelable(false);
		       progressDialog.show();
		    }
		}
		
		/* Fire Here the LoadAreasAsyncTask */
		LoadAreasAsyncTask asyncTask = new LoadAreasAsyncTask();
		asyncTask.execute();
	}
	
	/**
	 * true shows the address fields and hides the check-availability button, and false does the
	 * reverse. After any call, exactly one of the two is visible.
	 */
	private void showRestOfTheForm(boolean isShow) {
		LinearLayout restOfAddressDetailsLayout = findViewById(R.id.refer_a_friend_address_fields_id);
		LinearLayout restOfAddressDetailsContinueButton = findViewById(R.id.refer_a_friend_check_availability_button);
		
		/* Either show the address fields or the check availability button */
		if(isShow) {
			restOfAddressDetailsContinueButton.setVisibility(View.GONE);
			restOfAddressDetailsLayout.setVisibility(View.VISIBLE);
		} else {
			restOfAddressDetailsContinueButton.setVisibility(View.VISIBLE);
			restOfAddressDetailsLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Button handler. OTHERS as city or area means the service is not there. That dialog offers
	 * CONTINUE, which still reveals the rest of the form so a request can be filed, or NEVER MIND,
	 * which opens the customer homepage and finishes this activity. Any other pair gets a
	 * confirmation whose CONTINUE does the same reveal. It has no negative button, so dismissing
	 * it leaves the form as it was. For example, city OTHERS with any area takes the first branch.
	 */
	public void checkAvailability(View view) {
		AlertDialog.Builder builder = null;
		if("OTHERS".equals(cityName) || "OTHERS".equals(areaName)) {
			builder = new AlertDialog.Builder(ReferAFriendActivity.this);
	        builder.setTitle("YOU is not there yet!");
	        builder.setMessage("YOU Broadband is currently not available in selected City/Area. If you want us to get in touch with you when we are there, Please continue.");
	        builder.setIcon(R.drawable.alert_icon_you);
			builder.setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					/* Continue here to field some more of the form */
					continueWithShowingRestofTheForm();
				}
			});
	        
	        builder.setNegativeButton("NEVER MIND", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Exit
					Intent myHomepageIntent = new Intent(ReferAFriendActivity.this, CustomerHomepageActivity.class);
					startActivity(myHomepageIntent);
					finish();
				}
			});
		} else {
			builder = new AlertDialog.Builder(ReferAFriendActivity.this);
	        builder.setTitle("Yep.. We are there!");
	        builder.setMessage("Do you want to proceed with your request?");
	        builder.setIcon(R.drawable.success_smiley);
			builder.setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					/* Continue here to field some more of the form */
					continueWithShowingRestofTheForm();
				}
			});
		}
		AlertDialog alertDialog = builder.create();
        alertDialog.show();
        
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout must be set before the task starts, because its onPostExecute looks up the
		// city spinner in this layout.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_refer_afriend);
		LinearLayout toolbar = findViewById(R.id.referfriendbar);
		YOUUtils.applySystemBarInsets(toolbar);
		inflateMenu(R.color.you_yellow);
		
		class LoadCitiesAsyncTask extends AsyncTask<String, String, String>{
			
			private ProgressDialog progressDialog = null;
			
			@Override
			public String doInBackground(String... params) {
				/* For preparing the service request and calling the service */
				HashMap<String, String> serviceRequestData = new HashMap<String, String>();
				ServiceWrapper serviceWrapper = new ServiceWrapper();
				return serviceWrapper.invokeGetAvailableCitiesService();

			}
			
			@Override
	        public void onPostExecute(String jsonResponse) {
				if(progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				if(jsonResponse != null && jsonResponse.trim().length() > 0 ) {
					try {
						final ObjectMapper mapper = new ObjectMapper();
						AvailableCitiesResponse responseData = mapper.readValue(jsonResponse, AvailableCitiesResponse.class);

						if(!responseData.getMessage().isError()) {
							/* Populate City Spinner */
							Spinner cityDropdownSpinner = findViewById(R.id.refer_a_friend_city_drop_down);

							String[] cityListArray = responseData.getData().getCityListAsArray();

							ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(ReferAFriendActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, cityListArray);
							cityDropdownSpinner.setAdapter(cityAdapter);
							cityDropdownSpinner.setOnItemSelectedListener(ReferAFriendActivity.this);
							cityDropdownSpinner.setPrompt("Select City");
						} else {
							DisplayAlert displayAlert = new DisplayAlert(ReferAFriendActivity.this);
							displayAlert.showAlert("Sorry!", responseData.getMessage().getMessage());
						}
					} catch (Exception e) {
						DisplayAlert displayAlert = new DisplayAlert(ReferAFriendActivity.this);
						displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
					}
				} else {
					DisplayAlert displayAlert = new DisplayAlert(ReferAFriendActivity.this);
					displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
				}
			}
				 
			@Override
		    public void onPreExecute() {
		       /* For showing progress dialog before task is actually started on background */
		       progressDialog = new ProgressDialog(ReferAFriendActivity.this);
		       progressDialog.setIndeterminate(true);
		       progressDialog.setMessage("Please wait while I get the list of Cities...");
		       progressDialog.setCancelable(false);
		       progressDialog.show();
		    }
		}
		
		/* Fire Here the LoadCitiesAsyncTask */
		LoadCitiesAsyncTask asyncTask = new LoadCitiesAsyncTask();
		// Only the city list is loaded here. Areas and buildings are loaded later, from the
		// selection callbacks.
		asyncTask.execute();
		
	}
	
	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemSelectedListener#onItemSelected(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Spinners are told apart by comparing their view tags with string resources, so each
		// spinner must carry a non-null tag. A tag that matches neither the city tag nor the area
		// tag is treated as the building spinner.
		String spinnerObjectTag = parent.getTag().toString();
		String selectCitySpinnerTag = getResources().getString(R.string.spinner_select_city_tag);
		String selectAreaSpinnerTag = getResources().getString(R.string.spinner_select_area_tag);
		String selectBuildingSpinnerTag = getResources().getString(R.string.spinner_select_building_tag);
		
		if(spinnerObjectTag.equals(selectCitySpinnerTag)) {
			String selectedCity = parent.getItemAtPosition(position).toString();
			cityName = selectedCity;
			// A real city triggers an area load and returns early, leaving the form as it is until
			// an area is chosen.
			if(!"OTHERS".equals(selectedCity)) {
				repopulateAreaSpinner();
				return;
			}  else {
				Spinner areaSpinner = findViewById(R.id.refer_a_friend_area_drop_down);
				// For OTHERS no area request is made. The area spinner gets the single choice
				// OTHERS, which checkAvailability treats as not served.
				String[] areaList = {"OTHERS"};
				ArrayAdapter<String> areaAdapter = new ArrayAdapter<String>(ReferAFriendActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, areaList);
				areaSpinner.setAdapter(areaAdapter);
				areaSpinner.setOnItemSelectedListener(ReferAFriendActivity.this);
				areaSpinner.setPrompt("Select Area");
			}
		} else if (spinnerObjectTag.equals(selectAreaSpinnerTag)) {
			String selectedArea = parent.getItemAtPosition(position).toString();
			areaName = selectedArea;
		} else {
			// Building choices only update buildingName and return, so picking a building keeps
			// the address fields visible.
			buildingName = parent.getItemAtPosition(position).toString();
			return;
		}
		
		// Reached after an OTHERS city or any area choice. The address fields are hidden again and
		// the check-availability button returns, so a changed location must be confirmed again
		// before buildings are reloaded.
		showRestOfTheForm(false);
	
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemSelectedListener#onNothingSelected(android.widget.AdapterView)
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// Do nothing
	}
	
	/* On form submit event on scroll page */
	public void submitReferAFriend(View view) {
		// Validate form
		boolean isFormValid = validateForm();
		// Nothing is sent when validation fails; the error marks set by validateForm are the only
		// feedback.
		if(isFormValid) {
			class SubmitNewConxnRequest  extends AsyncTask<String, String, String>{
				
				private ProgressDialog progressDialog = null;
				
				@Override
				public String doInBackground(String... params) {
					/* For preparing the service request and calling the service */
					HashMap<String, String> serviceRequestData = new HashMap<String, String>();
					// Values come from the members filled by the spinner callbacks and by
					// validateForm just before this task started.
					serviceRequestData.put("cityName", cityName);
					serviceRequestData.put("areaName", areaName);
					serviceRequestData.put("buildingName", buildingName);
					serviceRequestData.put("name", name);
					serviceRequestData.put("address1", addressLine1);
					serviceRequestData.put("address2", addressLine2);
					serviceRequestData.put("state", stateName);
					serviceRequestData.put("mobile", mobileNumber);
					serviceRequestData.put("emailId", emailId);
					
					ServiceWrapper serviceWrapper = new ServiceWrapper();
					return serviceWrapper.invokeNewConnectionRequest(serviceRequestData);

				}
				
				@Override
		        public void onPostExecute(String jsonResponse) {
					if(progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					if(jsonResponse != null && jsonResponse.trim().length() > 0 ) {
						try {
							final ObjectMapper mapper = new ObjectMapper();
							NewConnectionResponseData responseData = mapper.readValue(jsonResponse, NewConnectionResponseData.class);
							AlertDialog.Builder builder = null;

							// On success, the dialog leads on to SupportNowLaterActivity without
							// finishing this one. On a service error, the service's message is not
							// shown. TRY AGAIN only closes the dialog and leaves the filled form
							// for another submit, while NEVER MIND opens the customer homepage and
							// finishes this activity.
							if(!responseData.getMessage().isError()) {
								builder = new AlertDialog.Builder(ReferAFriendActivity.this);
								builder.setTitle("Done!");
						        builder.setMessage("Submission Successful. One of our representatives will get in touch with you.");
						        builder.setIcon(R.drawable.success_smiley);
						        builder.setPositiveButton("BACK TO HOME SCREEN", new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface dialog, int which) {
										
										Intent intent = new Intent(ReferAFriendActivity.this, SupportNowLaterActivity.class);
										startActivity(intent );
										
									}
								});
							} else {
								builder = new AlertDialog.Builder(ReferAFriendActivity.this);
								builder.setTitle("Sorry!");
						        builder.setMessage("Sorry. There seems to be some technical problem. Please try again.");
						        builder.setIcon(R.drawable.alert_icon_you);
						        builder.setPositiveButton("TRY AGAIN", new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Nothing
									}
								});
						        
						        builder.setNegativeButton("NEVER MIND", new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Exit
										Intent myHomepageIntent = new Intent(ReferAFriendActivity.this, CustomerHomepageActivity.class);
										startActivity(myHomepageIntent);
										finish();
										
									}
								});
							}
							AlertDialog alertDialog = builder.create();
					        alertDialog.show();
					        
							
						} catch (Exception e) {
							DisplayAlert displayAlert = new DisplayAlert(ReferAFriendActivity.this);
							displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
						}
					} else {
						DisplayAlert displayAlert = new DisplayAlert(ReferAFriendActivity.this);
						displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
					}
				}
					 
				@Override
			    public void onPreExecute() {
			       /* For showing progress dialog before task is actually started on background */
			       progressDialog = new ProgressDialog(ReferAFriendActivity.this);
			       progressDialog.setIndeterminate(true);
			       progressDialog.setMessage("Please wait...");
			       // The dialog cannot be cancelled, so the form stays covered until the response
			       // has been handled.
			       progressDialog.setCancelable(false);
			       progressDialog.show();
			    }
			}
			
			/* Fire Here the SubmitNewConxnRequest Async Task */
			SubmitNewConxnRequest asyncTask = new SubmitNewConxnRequest();
			asyncTask.execute();
		}
	}
}
