/*
 * Shows the details of a plan passed in as JSON, then on request submits a new-connection
 * application and opens the payment page for it. onCreate parses the "selectedModemJSON" extra,
 * builds the screen from its "labels", and keeps "payAmount" in a field and in YOUUtils.payAmount.
 * renewThisPlan runs a background task that gathers the applicant's details from
 * YOUUtils.applyForConnectionData and calls ServiceWrapper.invokeinstaNowLater. On the UI thread
 * it reads the CRF number from the reply array, builds a query string with an MD5 checksum and
 * starts AfcRequestPaymentActivity. The renew step therefore relies on onCreate having parsed
 * payAmount and on applyForConnectionData being filled before this screen opens.
 */
package com.quavivan.ram.myapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceUtil;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewPlanDetailActivity extends MenuActivity implements
		View.OnClickListener {


	/**
	 * Shared between the renew task's onPreExecute, which creates it, and onPostExecute, which
	 * closes it.
	 */
	ProgressDialog dialog = null;
	/**
	 * Filled from the service reply and then used both as the "crf" query value and inside the
	 * checksum.
	 */
	String crfNo = null;
	/**
	 * Stays null if the extra fails to parse or has no "payAmount", and the renew request then
	 * sends a null amount.
	 */
	String payAmount = null;

	public static final double DOUBLE1024 = 1024.0;
	private static final String TAG = "pp";

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_plan_view);

		LinearLayout appbar = findViewById(R.id.new_plan_online_appbar_id);
		YOUUtils.applySystemBarInsets( appbar );

		RelativeLayout root = this.findViewById(R.id.relativeLayout);
		YOUUtils.applyNavigationGestureInsets( root );

		YOUUtils.setHeader(NewPlanDetailActivity.this,
				"Your Current Plan Details", R.id.barText);

		String plandata = getIntent().getStringExtra("selectedModemJSON");

		try {
			JSONObject serviceResponse = new JSONObject(plandata);
			// Builds the visible rows from the JSON's "labels" entries into the parent layout.
			YOUUtils.dynamicLayout(serviceResponse, R.id.new_plan_parent_layout, this, "labels");

			// getString throws when the key is missing, so in that case neither this field nor
			// YOUUtils.payAmount is set.
			payAmount = serviceResponse.getString("payAmount");
			YOUUtils.payAmount = payAmount;

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public void backToPlansList(View v) {
		Intent intent = new Intent(NewPlanDetailActivity.this, SelectPlanActivity.class);
		// REORDER_TO_FRONT brings an existing SelectPlanActivity to the top instead of stacking a
		// new copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
	}

	public void renewThisPlan(View v) {

		new AsyncTask<String, String, String>() {

			String serviceResponse = null;
			Exception exception = null;

			@SuppressWarnings("deprecation")
			@Override
			public void onPreExecute() {
				super.onPreExecute();

				dialog = ProgressDialog.show(NewPlanDetailActivity.this, "",
						"Loading. Please wait...", true);

				// Back can close the dialog, but the task keeps running and onPostExecute still
				// opens the payment page.
				dialog.setCancelable(true);

			}

			@Override
			public String doInBackground(String... params) {

				try {

					// A null applyForConnectionData or plan map throws here, is caught below and
					// is reported as no internet.
					ApplyForConnectionData afcData = YOUUtils.applyForConnectionData;
					Map<String, Object> plan = afcData.getPlanMap();
					ServiceWrapper serviceWrapper = new ServiceWrapper();

					String title = afcData.getTitle();
					String firstName = afcData.getFirstName();
					String lastName = afcData.getLastName();
					String contactNumber = afcData.getMobileNumber();
					String alternateContactNumber = afcData.getMobileNumber();
					String emailId = afcData.getEmailAddress();
					// String.valueOf turns a missing map entry into the text "null", which is then
					// sent as is.
					String planId = String.valueOf(plan.get("planPoid"));
					String planDescription = String.valueOf(plan
							.get("planDescription"));
					String area = afcData.getArea();
					String latitude = afcData.getLatitude();
					String longitude = afcData.getLongitude();
					String city = afcData.getAfcCity();
					String houseNo = afcData.getHouseNo();
					String buldingName = afcData.getBuildingName();
					String streetName = afcData.getStreetLandmark();
					String pincode = afcData.getPincode();
					String education = afcData.getEducation();
					String bankIfsc = "";
					String bankAccNo = "";
					String source = "online-mobile";
					String amount = payAmount;
					String vaultPoid = "";
					String orderIdForReference = "";
					String description = "OnlineSale";
					String modem = afcData.getModemDepositId();
					String nodeName = afcData.getAfcNodeName();
					String occupation = afcData.getOccupation();
					String dob = afcData.getDateOfBirth();
					String buidlingGeocode = "";
					String custGeocode = "";
					String nodeGeocode = "";

					// a missing geocode may arrive as the text "null"
					if (afcData.getBuildingGeocode() != null
							&& !"null".equalsIgnoreCase(afcData
									.getBuildingGeocode())
							&& !afcData.getBuildingGeocode().isEmpty()) {
						buidlingGeocode = afcData.getBuildingGeocode() + "";
					}
					// Unlike the building geocode, an empty string is passed through here
					// unchanged.
					if (afcData.getCustGeocode() != null
							&& !"null".equalsIgnoreCase(afcData.getCustGeocode())) {
						custGeocode = afcData.getCustGeocode();
					}
					if (afcData.getNodeGeocode() != null
							&& !"null".equalsIgnoreCase(afcData.getNodeGeocode())) {
						nodeGeocode = afcData.getNodeGeocode();
					}
					String onlineProspectId = afcData.getOnlineProspectId();
					String gstNumber = afcData.getGstNumber();

					String serviceAt = "Residential";

					String directVerified = "";
					String prospectVersion = "0";

					String AppVersion = "androidCustomerApp .-1";

					// Arguments are positional, so the empty-string literals hold the slots of
					// fields this flow leaves blank.
					serviceResponse = serviceWrapper
							.invokeinstaNowLater(title, firstName, "",
									lastName, contactNumber,
									alternateContactNumber, emailId, planId,
									planDescription, area, latitude, longitude,
									"", "", city, houseNo, buldingName,
									streetName, pincode, education, bankIfsc,
									bankAccNo, source, amount, vaultPoid,
									orderIdForReference, description, modem,
									nodeName, occupation, dob, buidlingGeocode,
									custGeocode, "",
									nodeGeocode, onlineProspectId,
									gstNumber, serviceAt, directVerified,
									prospectVersion, AppVersion);

				} catch (Exception e) {
					// Kept for onPostExecute, because the UI can only be touched on the main
					// thread.
					exception = e;
					serviceResponse = null;
				}
				return serviceResponse;
			}

			@Override
			public void onPostExecute(String serviceResponse) {
				super.onPostExecute(serviceResponse);
				dialog.hide();
				dialog.dismiss();

				if (exception != null) {
					exception.printStackTrace();
					// Every failure in the request, not only network errors, ends in the
					// no-internet message.
					YOUUtils.showNoInternet(NewPlanDetailActivity.this);
				} else {

					Log.d(TAG, "servicebelikeresponse " + serviceResponse);
					try {
						// If this returns null, response.length() throws and the outer catch shows
						// the generic alert.
						JSONArray response = YOUUtils.checkJSONOArrayAlertOnly(
								NewPlanDetailActivity.this,
								serviceResponse,
								"Sorry. There seems to be some technical problem. Please try again.",
								true);

						// Every element must carry "CRF No", and the first one without it stops
						// the flow. For [{"CRF No":"A"},{"CRF No":"B"}] crfNo ends as "B". An
						// empty array skips the loop and still goes on to payment.
						for (int i = 0; i < response.length(); i++) {
							JSONObject jsonObject = response.getJSONObject(i);
							if (jsonObject.has("CRF No")) {
								try {
									crfNo = jsonObject.getString("CRF No");
									YOUUtils.crfNumber = crfNo;

								} catch (JSONException e) {
									e.printStackTrace();
								}
							} else    {
								try {
									YOUUtils.errorDialogBox("Sorry. There seems to be some technical problem. Please try again.", NewPlanDetailActivity.this,
											CustomerHomepageActivity.class);
								} catch (Exception  e){
									e.printStackTrace();
								}
								// without a CRF number there is no payment page to open
								return;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						YOUUtils.showAlert(NewPlanDetailActivity.this);
						return;
					}


					// Values are appended without URL encoding.
					String queryParameters = "";
					queryParameters += "pid=" + YOUUtils.applyForConnectionData.getOnlineProspectId() + "&";
					queryParameters += "crf=" + crfNo + "&";
                    String version = "androidCustomerApp .-1";
                    queryParameters += "v=" + version + "&";
                    {
                        // The checksum is the MD5 of the same prospect id and CRF number placed in
                        // the query, followed by a fixed suffix.
                        String key = (YOUUtils.convertToMD5(YOUUtils.applyForConnectionData.getOnlineProspectId()
                                + crfNo + "CHECKSUM_SALT"));
                        queryParameters += "cksum=" + key + "&";
                    }
                    // The last parameter has no trailing "&".
                    queryParameters +="move=move";
                    String paymentUrl = ServiceUtil.getAfcPaymentPageUrl() + "?" + queryParameters;

					Intent intent = new Intent( NewPlanDetailActivity.this, AfcRequestPaymentActivity.class);
					// AfcRequestPaymentActivity receives the full URL under the "myRequestUrl"
					// key.
					intent.putExtra("myRequestUrl", paymentUrl);
					startActivity(intent);


				}
			}
		}.execute();

	}

}
