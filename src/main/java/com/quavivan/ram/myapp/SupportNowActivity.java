/*
 * Shows the user's saved address and location on a map, then, based on the action read from
 * YOUUtils.reasonList, either looks up the nearest field engineer or schedules a service request
 * at once. onCreate reads the reason, address and coordinates. onMapReady and onResume each start
 * showFOSLocation only when the other has already run, so the lookup waits for both a ready map
 * and a resumed screen. A found engineer fills the bottom bar, and confirm then opens a request
 * for that engineer and moves on to TrackFOSActivity. When no engineer is found, a dialog offers
 * scheduleRequest instead. isActivityAlive gates the DisplayAlert and no-internet alerts, so none
 * are raised while the screen is paused.
 */
package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnCameraChangeListener;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.servicenow.ServiceNowFOSData;
import com.quavivan.ram.myapp.data.servicerequest.openrequest.OpenServiceRequestResponseData;
import com.quavivan.ram.services.util.YOUUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONObject;

public class SupportNowActivity extends MenuActivity implements OnMapReadyCallback, OnCameraChangeListener{

	/**
	 * Saved coordinates from preferences. They centre the map, are re-applied on every camera
	 * change and are sent as the lookup's x (latitude) and y (longitude).
	 */
	private LatLng latLng = null;
	/**
	 * Stays null until a lookup response parses. Each later lookup replaces it, even one whose
	 * result reports an error.
	 */
	private ServiceNowFOSData responseData = null;
	/**
	 * Filled from YOUUtils.reasonList in onCreate; a null action leaves onResume with nothing to
	 * start.
	 */
	String agentComment, reasonID, action;
	private GoogleMap googleMap = null;
	/**
	 * True from the end of onResume until onPause. Background callbacks check it before alerting,
	 * and onMapReady checks it to decide whether to start the lookup itself.
	 */
	boolean isActivityAlive = false;
	/**
	 * Set when onResume schedules the request of a non-technical action, so that a later resume
	 * does not submit it again.
	 */
	boolean isRequestScheduled = false;
	/**
	 * Bottom bar holding the engineer details; shown for "Technical" and hidden when a request is
	 * scheduled directly.
	 */
	LinearLayout lnrBottom;
	
	/**
	 * Holds the most recent "No Engineer is around!" dialog.
	 */
	private AlertDialog alertDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_support_now);
		YOUUtils.applySystemBarInsets(findViewById(R.id.supportnowappbar));
		YOUUtils.setHeader(this, "Support Now", R.id.barTextwMenu);
		lnrBottom = findViewById(R.id.lnrbottom);

		SupportMapFragment mapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.id_support_now);

		mapFragment.getMapAsync(this);
		
		// reasonList is a shared static map. When it is null or empty, reasonID, action and
		// agentComment all stay null.
		if(YOUUtils.reasonList != null && YOUUtils.reasonList.size() > 0) {
			reasonID = YOUUtils.reasonList.get("reasonId");
			action = YOUUtils.reasonList.get("action");
			if(YOUUtils.reasonList.get("agentComment") != null || !"".equals(YOUUtils.reasonList.get("agentComment"))) {
				agentComment = YOUUtils.reasonList.get("agentComment");
			}
		}
		
		TextView addressEditText = findViewById(R.id.id_support_now_edit_text);
		String address = youSharedPreferences.getAddress();
		addressEditText.setText(address);
		
		// Read as latitude then longitude. Both entries must be non-null, since unboxing a null
		// Double into LatLng throws.
		Double[] loc = youSharedPreferences.getLatLng();
		latLng = new LatLng(loc[0], loc[1]);

		inflateMenu(R.color.you_red);
	}
	
	@Override
	public void onMapReady(GoogleMap googleMap) {

		this.googleMap = googleMap;
		googleMap.setupMap();
		
		// Zoom 15 centres the saved location at street level.
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
		// With this listener, every camera move is pulled back to latLng; see onCameraChange.
		googleMap.setOnCameraChangeListener(this);

		// Only the "Technical" action shows the bottom bar and looks for a nearby engineer here,
		// when the screen is already resumed; before that, onResume starts the lookup.
		if(action != null && action.equals("Technical")) {
			lnrBottom.setVisibility(View.VISIBLE);
			if(isActivityAlive)
				this.showFOSLocation();
		}

	}
	/**
	 * Runs the nearest-engineer lookup off the main thread behind a non-cancelable progress
	 * dialog. On success it marks the engineer, fills the bottom bar and swaps the cancel bar for
	 * the confirm bar. It can run again on later resumes, and each successful run adds another
	 * marker.
	 */
	private void showFOSLocation(){
		
		AsyncTask<String,String,String> getFOS = new AsyncTask<String, String, String>() {

			private ProgressDialog progressDialog = null;
			Exception exception = null;
			@Override
			public void onPreExecute() {
				progressDialog = new ProgressDialog(SupportNowActivity.this);
				progressDialog.setIndeterminate(true);
				progressDialog.setMessage("Please wait...");
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.setCancelable(false);
				progressDialog.show();
				
			}
			
			// argument[0] and argument[1] are the latitude and longitude strings built at the end
			// of showFOSLocation. Any failure is kept in exception for onPostExecute, which runs
			// on the main thread, and the response stays "".
			@Override
			public String doInBackground(String... argument) {
				
				String responseData = "";
				
				Map<String, String> params = new HashMap<String, String>();
				params.put("x", argument[0]);
				params.put("y", argument[1]);
				params.put("accountNo", youSharedPreferences.getAccountNo());	
				Log.e("params", params.toString());
				
				try {
					Log.e("params_", params.toString());
					ServiceWrapper serviceWrapper = new ServiceWrapper();
					responseData = serviceWrapper.invokeGetNearestFOSService(params);				
					Log.e("params_", responseData);
				}
				catch (Exception e) {
					this.exception = e;
				}
				return responseData;
			}
			
			@Override
			public void onPostExecute(String response) {

				// dismiss can throw IllegalArgumentException once the dialog's window is detached,
				// for example after the activity is gone. Ignoring it lets the result handling
				// below still run.
				if(progressDialog.isShowing()) {
					try {
						progressDialog.dismiss();
					}
					catch (IllegalArgumentException illegalArgEx){
						
					}
				}
				// Rethrowing the stored exception sorts it by type: network failures show the
				// no-internet screen and anything else shows the generic alert.
				try {
					if(exception != null){
						throw exception;
					}
				}
				catch (ConnectException | SocketTimeoutException | UnknownHostException e) {
					if(isActivityAlive)
						YOUUtils.showNoInternet(SupportNowActivity.this, youSharedPreferences.getUsername(), true);
				}
				catch (Exception exception) {
					if(isActivityAlive)
						new DisplayAlert(SupportNowActivity.this).showAlert("Oops!", "Sorry. There seems to be some technical problem. Please try again.");
					exception.printStackTrace();			
				}
				
				// An empty or blank response, including the "" returned after a failure, shows the
				// generic alert and leaves the cancel bar in place of the confirm bar.
				if(response != null && response.trim().length() > 0){
					try {

						ObjectMapper mapper = new ObjectMapper();
						// Stored in the field, not a local. confirm sends getFosUsername from it,
						// and the CONTINUE button passes it on to TrackFOSActivity.
						responseData = mapper.readValue(response, ServiceNowFOSData.class);

						// A null result or one flagged as an error is treated as no engineer
						// nearby and leads to the scheduling dialog.
						if(responseData != null && responseData.isError() == false) {

							BitmapDescriptor bikeIcon = BitmapDescriptorFactory.fromResource(R.drawable.bike_icon_small);

							double x = new Double(responseData.getX());
							double y = new Double(responseData.getY());

							String fosName = responseData.getFosName();
							// x is used as latitude and y as longitude, the same order as the
							// request parameters.
							LatLng yourLatLng = new LatLng(x, y);
							MarkerOptions options = new MarkerOptions();
							options.position(yourLatLng);
							options.icon = (bikeIcon);
							options.title = fosName;

							Marker fosMarker = googleMap.addMarker(options);
							try {
								// lets the compiler accept the RemoteException catch below
								if (false) {
									throw (RemoteException) null;
								}
								fosMarker.delegate.zzD();
							} catch (RemoteException e) {
								throw new RuntimeRemoteException(e);
							}

							TextView fosNameTextView = findViewById(R.id.support_now_fos_name_id);
							fosNameTextView.setText(responseData.getFosName());

							TextView fosMobileNumberTextView = findViewById(R.id.support_now_fos_mobile_id);
							fosMobileNumberTextView.setText(responseData.getMobile());

							TextView fosEtaTextView = findViewById(R.id.support_now_fos_eta_id);
							fosEtaTextView.setText("ETA: " + responseData.getEta());

							TextView fosRatingTextView = findViewById(R.id.support_now_fos_rating_text_id);
							fosRatingTextView.setText("Rating: " + responseData.getRating());

							RatingBar ratingBar  = findViewById(R.id.support_now_rating_bar_id);
							// Indicator mode makes the bar display-only, so the user cannot change
							// the rating.
							ratingBar.setIsIndicator(true);
							ratingBar.setRating(new Float(responseData.getRating()));

							// Showing the confirm bar exposes confirm, which depends on
							// responseData from this lookup.
							LinearLayout cancelBar = findViewById(R.id.cancel_bar_id);
							cancelBar.setVisibility(View.GONE);
							LinearLayout cancelConfirmBar = findViewById(R.id.cancel_confirm_bar_id);
							cancelConfirmBar.setVisibility(View.VISIBLE);
						}
						else {
							AlertDialog.Builder builder = new AlertDialog.Builder(SupportNowActivity.this);
							builder.setTitle("No Engineer is around!");
							builder.setMessage("Sorry, I couldn't find any of our engineers around your place. Shall I schedule this request? It will be automatically assigned when someone is around.");
							builder.setIcon(R.drawable.fail_smiley);
							// OK schedules the request with no engineer assigned; NEVER MIND
							// closes the screen.
							builder.setPositiveButton("OK", new
							DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									scheduleRequest();
								}
							});

							builder.setNegativeButton("NEVER MIND", new DialogInterface.
								OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									finish();
								}
							});

							alertDialog = builder.create();
							alertDialog.show();
						}
					}catch (Exception exception) {
						exception.printStackTrace();
						if(isActivityAlive) {
							new DisplayAlert(SupportNowActivity.this).showAlert("Oops!", "Sorry. There seems to be some technical problem. Please try again.");
							LinearLayout cancelBar = findViewById(R.id.cancel_bar_id);
							cancelBar.setVisibility(View.VISIBLE);
							LinearLayout cancelConfirmBar = findViewById(R.id.cancel_confirm_bar_id);
							cancelConfirmBar.setVisibility(View.GONE);
						}
					}
				}
				else {
					if(isActivityAlive) {
						new DisplayAlert(SupportNowActivity.this).showAlert("Oops!", "Sorry. There seems to be some technical problem. Please try again.");
						LinearLayout cancelBar = findViewById(R.id.cancel_bar_id);
						cancelBar.setVisibility(View.VISIBLE);
						LinearLayout cancelConfirmBar = findViewById(R.id.cancel_confirm_bar_id);
						cancelConfirmBar.setVisibility(View.GONE);
					}
				}

			}
		};
		
		// The lookup always uses the saved location, not the current map centre.
		String x = "" + latLng.latitude;
		String y = "" + latLng.longitude;
		getFOS.execute(x, y);		
	}

	/**
	 * Replaces this screen with SupportNowLaterActivity; calling finish removes this one from the
	 * back stack.
	 */
	public void cancel(View v){
		Intent intent = new Intent(SupportNowActivity.this, SupportNowLaterActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Opens a service request assigned to the engineer from the last lookup. It shows a CONTINUE
	 * dialog that hands both results to TrackFOSActivity, or the server's error message.
	 */
	public void confirm(View v){


		class OpenServiceRequestLaterAsyncTask extends AsyncTask<String, String, String> {

			private ProgressDialog progressDialog = null;
			Exception exception = null;

			@Override
			public void onPreExecute() {
				progressDialog = new ProgressDialog(SupportNowActivity.this);
				progressDialog.setIndeterminate(true);
				progressDialog.setMessage("Please wait...");
				progressDialog.setCancelable(false);
				progressDialog.show();
			}

			@Override
			public String doInBackground(String... params) {
				String response = "";

				// reasonID is read again from the shared map at send time, so a change made since
				// onCreate is picked up.
				if(YOUUtils.reasonList != null && YOUUtils.reasonList.size() > 0) 
					reasonID = YOUUtils.reasonList.get("reasonId");

				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("securityKey", "YOUR_SECURITY_KEY");
					jsonObject.put("authKey", "YOUR_AUTH_KEY");

					// The input array is positional. Slots 1 to 4 carry the account number,
					// security key, device id and reason. Slot 0, which scheduleRequest fills with
					// the current time, and slot 5 are left empty, and slot 6 carries the
					// engineer's username.
					JSONArray array = new JSONArray();
					array.put("");
					array.put(youSharedPreferences.getAccountNo()); 
					array.put(youSharedPreferences.getSecurityKey());
					array.put(youSharedPreferences.getDeviceId());
					array.put(reasonID); 
					array.put("");
					// If no lookup has parsed, responseData is null. The resulting exception is
					// caught below and ends in the generic alert.
					array.put(responseData.getFosUsername());
					array.put(String.valueOf(-1));

					jsonObject.put("input", array);			
					
					ServiceWrapper serviceWrapper = new ServiceWrapper();
					response =  serviceWrapper.invokeOpenServiceRequestLaterService(jsonObject);
				}
				catch (Exception exception) {
					this.exception = exception;
				}
				return response;

			}

			public void onPostExecute(String responseData) {

				if(progressDialog.isShowing()) {
					try {
						progressDialog.dismiss();
					}
					catch (IllegalArgumentException illegalArgEx){					
					}
				}
				try {
					if(exception != null){
						throw exception;
					}
				}
				catch (ConnectException | SocketTimeoutException | UnknownHostException e) {
					if(isActivityAlive)
						YOUUtils.showNoInternet(SupportNowActivity.this, youSharedPreferences.getUsername(), true);
				}
				catch (Exception exception) {
					if(isActivityAlive)
						new DisplayAlert(SupportNowActivity.this).showAlert("Oops!", "Sorry. There seems to be some technical problem. Please try again.");
					exception.printStackTrace();			
				}
				// An unparseable body or a missing nested field throws into the catch below, which
				// shows the generic alert.
				if(responseData != null && !responseData.trim().isEmpty()) {
					try {
						
						ObjectMapper mapper = new ObjectMapper();
						final OpenServiceRequestResponseData requestNowResponseData = mapper.readValue(responseData, OpenServiceRequestResponseData.class);
						
						if(!requestNowResponseData.getMessage().isError()) {
							
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SupportNowActivity.this);
							alertDialogBuilder.setTitle("Done!");
							alertDialogBuilder.setMessage(requestNowResponseData.getData().getResponse().getMessage());
							alertDialogBuilder.setIcon(R.drawable.success_smiley);
								
							alertDialogBuilder.setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
									
								@Override
								public void onClick(DialogInterface dialog, int which) {
									Intent intent = new Intent(SupportNowActivity.this, TrackFOSActivity.class);								
									Bundle bundle = new Bundle();
									// The activity qualifier is required because the String
									// parameter responseData shadows the field.
									bundle.putSerializable("FOS_INFORMATION", SupportNowActivity.this.responseData);
									bundle.putSerializable("SERVICE_REQUEST_INFORMATION", requestNowResponseData);
									intent.putExtras(bundle);
									startActivity(intent);

									finish();
								}
							});
							Dialog alertDialog = alertDialogBuilder.create();
							alertDialog.show();
						}
						else {
							if(isActivityAlive)
								new DisplayAlert(SupportNowActivity.this).showAlert("Sorry!", requestNowResponseData.getMessage().getMessage());
						}
						
					} catch (Exception exception) {
						exception.printStackTrace();
						if(isActivityAlive)
							new DisplayAlert(SupportNowActivity.this).showAlert("Oops!", "Sorry. There seems to be some technical problem. Please try again.");
					}
				}
			}
		}
		
		OpenServiceRequestLaterAsyncTask openRequestTask = new OpenServiceRequestLaterAsyncTask();
		openRequestTask.execute();
	}


	/**
	 * Re-centres on latLng at whatever zoom the user chose, so zooming works but panning snaps
	 * back.
	 */
	@Override
	public void onCameraChange(CameraPosition cameraPosition) {

		float farZoom = cameraPosition.zoom;

		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, farZoom));

	}

	/**
	 * Cleared so that results arriving while paused raise no error alerts.
	 */
	@Override
	public void onPause() {
		super.onPause();
		isActivityAlive = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		
		if(youSharedPreferences != null && youSharedPreferences.isUserAlreadyLoggedIn()) {
			// "Technical" looks up the nearest engineer again on every resume once the map is
			// ready (until then onMapReady starts the lookup), any other action schedules directly
			// on the first resume only, and a null action does nothing.
			if(action != null) {
				if(action.equals("Technical")) {
					lnrBottom.setVisibility(View.VISIBLE);
					if(googleMap != null)
						this.showFOSLocation();
				}
				else if(!isRequestScheduled) {
					isRequestScheduled = true;
					lnrBottom.setVisibility(View.GONE);
					this.scheduleRequest();
				}
			}

		}
		else {
			// A user who is not logged in is sent to CustomerHomepageActivity and this screen
			// closes.
			Intent homeIntent = new Intent(this, CustomerHomepageActivity.class);
			startActivity(homeIntent);
			finish();
		}
		
		// Set after the branch above, so a map that becomes ready from now on starts its own
		// lookup in onMapReady.
		isActivityAlive = true;

	}

	/**
	 * Submits a request with no engineer, stamped with the device's current time. It is reached
	 * from the no-engineer dialog or directly from onResume for non-Technical actions. Both result
	 * dialogs close the screen from their button.
	 */
	public void scheduleRequest() {

		// Formatted once on the calling thread with the device's default locale and time zone, in
		// 24-hour form.
		final String formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
								.format(Calendar.getInstance().getTime());
		
		class OpenServiceRequestLaterAsyncTask extends AsyncTask<String, String, String> {

			private ProgressDialog progressDialog = null;
			Exception exception = null;

			@Override
			public void onPreExecute() {
				progressDialog = new ProgressDialog(SupportNowActivity.this);
				progressDialog.setIndeterminate(true);
				progressDialog.setMessage("Please Wait while I schedule your request!");
				progressDialog.setCancelable(false);
				// If the activity is already finishing, the request still runs but without a
				// progress dialog.
				if(!isFinishing())
					progressDialog.show();
			}

			@Override
			public String doInBackground(String... params) {
				String response = "";

				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("securityKey", "YOUR_SECURITY_KEY");
					jsonObject.put("authKey", "YOUR_AUTH_KEY");

					// Same slot layout as confirm, but with the current time in slot 0,
					// agentComment in slot 5 and null in the engineer slot 6.
					JSONArray array = new JSONArray();
					array.put(formattedDate); 
					array.put(youSharedPreferences.getAccountNo()); 
					array.put(youSharedPreferences.getSecurityKey());
					array.put(youSharedPreferences.getDeviceId());
					array.put(reasonID); 
					array.put(agentComment);
					array.put(null);
					array.put(String.valueOf(-1));

					jsonObject.put("input", array);			

					ServiceWrapper serviceWrapper = new ServiceWrapper();
					response =  serviceWrapper.invokeOpenServiceRequestLaterService(jsonObject);
				}
				catch (Exception exception) {
					this.exception = exception;
				}
				return response;

			}

			public void onPostExecute(String responseData) {

				if(progressDialog.isShowing()) {
					try {
						progressDialog.dismiss();
					}
					catch (IllegalArgumentException illegalArgEx){					
					}
				}
				try {
					if(exception != null){
						throw exception;
					}
				}
				catch (ConnectException | SocketTimeoutException | UnknownHostException e) {
					if(isActivityAlive) 
						YOUUtils.showNoInternet(SupportNowActivity.this, youSharedPreferences.getUsername(), true);
				}
				catch (Exception exception) {
					if(isActivityAlive)
						new DisplayAlert(SupportNowActivity.this).showAlert("Oops!", "Sorry. There seems to be some technical problem. Please try again.");
					exception.printStackTrace();			
				}
				if(responseData != null && responseData.trim().length() > 0) {
					try {
						ObjectMapper mapper = new ObjectMapper();
						OpenServiceRequestResponseData requestNowResponseData = mapper.readValue(responseData, OpenServiceRequestResponseData.class);

						// The error dialog cannot be dismissed by tapping outside; CLOSE is the
						// only way out, and it finishes the screen.
						if(requestNowResponseData.getMessage().isError()) {
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SupportNowActivity.this);
							alertDialogBuilder.setTitle("Sorry!");
							alertDialogBuilder.setCancelable(false);
							alertDialogBuilder.setMessage(requestNowResponseData.getMessage().getMessage());
							alertDialogBuilder.setIcon(R.drawable.fail_smiley);

							alertDialogBuilder.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									finish();
								}
							});

							Dialog alertDialog = alertDialogBuilder.create();
							alertDialog.show();

						} else {

							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SupportNowActivity.this);
							alertDialogBuilder.setTitle("Done!");
							alertDialogBuilder.setMessage("Thank You! Our Engineer will attend to your problem shortly!");
							alertDialogBuilder.setIcon(R.drawable.high_five_icon_green);

							alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {				
									finish();
								}
							});

							Dialog alertDialog = alertDialogBuilder.create();
							alertDialog.show();
						}
					} catch (Exception exception) {
						if(isActivityAlive)	
							new DisplayAlert(SupportNowActivity.this).showAlert("Oops!", "Sorry. There seems to be some technical problem. Please try again.");
					}

				}
				else {
					// Reached for an empty response, including the "" left after a failed call.
					if(isActivityAlive)
						new DisplayAlert(SupportNowActivity.this).showAlert("Sorry!", "Sorry, I am not able to submit your request. Please try again later.");
				}

			}
		}
		OpenServiceRequestLaterAsyncTask openRequestTask = new OpenServiceRequestLaterAsyncTask();
		openRequestTask.execute();

	}
}
