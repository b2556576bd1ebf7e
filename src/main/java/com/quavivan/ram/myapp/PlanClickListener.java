/*
 * Drives a three-step plan picker from list clicks, with currentTab deciding which step a click
 * belongs to. A click on TABONE stores the plan type and fills the bandwidth list from the nested
 * plans map, then a click on TABTWO fills the plan-name list for that type and bandwidth; each
 * step enables and opens the next tab. A click on TABTHREE takes the clicked PlanMap and calls the
 * modem deposit service in the background. It then opens either a plan detail screen or a deposit
 * choice screen, depending on how many deposit names come back. context, tabHost and plans must be
 * set from outside before clicks arrive.
 */
package com.quavivan.ram.myapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TabHost;

import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlanClickListener extends Activity implements android.widget.AdapterView.OnItemClickListener{


	/**
	 * @return the context
	 */
	public Context getContext() {
		return context;
	}
	/**
	 * @param context the context to set
	 */
	public void setContext(Context context) {
		this.context = context;
	}
	/**
	 * @return the tabHost
	 */
	public TabHost getTabHost() {
		return tabHost;
	}
	/**
	 * @param tabHost the tabHost to set
	 */
	public void setTabHost(TabHost tabHost) {
		this.tabHost = tabHost;
	}
	/**
	 * @return the currentTab
	 */
	public String getCurrentTab() {
		return currentTab;
	}
	/**
	 * @param currentTab the currentTab to set
	 */
	public void setCurrentTab(String currentTab) {
		this.currentTab = currentTab;
	}
	/**
	 * @return the plans
	 */
	public Map<String, Map<String, List<PlanMap>>> getPlans() {
		return plans;
	}
	/**
	 * @param plans the plans to set
	 */
	public void setPlans(Map<String, Map<String, List<PlanMap>>> plans) {
		this.plans = plans;
	}

	

	private static final String TAG = "pp";

	/**
	 * Must be an Activity, because onItemClick casts it and looks up the list views in it.
	 */
	private Context context;

	/**
	 * Nested as plan type, then bandwidth label, then the plans at that bandwidth.
	 */
	Map<String, Map<String, List<PlanMap>>> plans = null;

	TabHost tabHost = null;


	String selectedPlanType = "";

	String selectedPlanBandwidth = "";


	/**
	 * onItemClick only reads this value. A value other than the three tab names makes a click do
	 * nothing.
	 */
	private String currentTab = "TABONE";

	public static final int TWO = 2;

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(final AdapterView<?> adapter, View view, int position,
			final long id) {
		// A null item, for example from a header or footer position, is ignored.
		final Object item = adapter.getItemAtPosition(position);
		if(item == null){
			return;
		}
		PlanBandwidthArrayAdapter planBandwidthArrayAdapter;
		PlanNameArrayAdapter planNameArrayAdapter;
		final Activity context = (Activity) getContext();


		String selectedTab = getCurrentTab();
		// plans must already be set and hold the chosen type; otherwise get returns null and
		// keySet throws.
		if ("TABONE".equals(selectedTab)) {

			ListView bandwidthListView = context.findViewById(R.id.listview_bandwidth_id);
			// Registering this same listener on the next list sends that list's clicks back into
			// onItemClick, where they are handled as the next step once currentTab has been
			// updated.
			bandwidthListView.setOnItemClickListener(this);
			selectedPlanType = (String) item;
			Set<String> keys = getPlans().get(selectedPlanType).keySet();
			// Bandwidths appear in the inner map's keySet iteration order.
			String[] bandwidths = keys.toArray(new String[keys.size()]);
			planBandwidthArrayAdapter = new PlanBandwidthArrayAdapter(getContext(), R.layout.plan_list_item, Arrays.asList(bandwidths));
			bandwidthListView.setAdapter(planBandwidthArrayAdapter);
			// Tab 1 is enabled only now, so the user cannot open the bandwidth step before
			// choosing a type.
			tabHost.getTabWidget().getChildTabViewAt(1).setEnabled(true);
			tabHost.setCurrentTab(1);
		} else if ("TABTWO".equals(selectedTab)) {
			selectedPlanBandwidth = (String) item;
			// Relies on selectedPlanType from an earlier TABONE click. If plans has no entry for
			// it, the first get returns null and the second get throws NullPointerException.
			List<PlanMap> planNameList = getPlans().get(selectedPlanType).get(selectedPlanBandwidth);
			ListView planNameListView = context.findViewById(R.id.listview_plan_name_id);
			planNameListView.setOnItemClickListener(this);
			planNameArrayAdapter = new PlanNameArrayAdapter(getContext(), R.layout.plan_list_item, planNameList);
			planNameListView.setAdapter(planNameArrayAdapter);


			tabHost.getTabWidget().getChildTabViewAt(2).setEnabled(true);
			tabHost.setCurrentTab(2);
		}else if ("TABTHREE".equals(selectedTab)) {
					    /*
					     *call modemDeposit service
					     */
			new AsyncTask<String, String, String>(){

				// The item is held both as a PlanMap, which is published on success, and as a
				// plain Map, which is sent with the request. A non-PlanMap item fails here with
				// ClassCastException.
				final PlanMap selectedPlanMap = (PlanMap) item;
				final Map<String, Object> planMap = (PlanMap) item;
				// Written in doInBackground and read in onPostExecute; AsyncTask runs these in
				// that order.
				Exception exception = null;

				/* (non-Javadoc)
				 * @see android.os.AsyncTask#onPreExecute()
				 */
				@Override
				public void onPreExecute() {
					super.onPreExecute();
					// The dialog is stored in the outer field. Cancelling it only closes the
					// dialog and does not stop the task.
					dialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
					dialog.setCancelable(true);
				}

				/* (non-Javadoc)
				 * @see android.os.AsyncTask#doInBackground(Params[])
				 */
				@Override
				public String doInBackground(String... params) {
					String fetchModemInfo = null;
					try {
						// The shared application data gets the chosen plan written into it before
						// the request is built from its fields.
						ApplyForConnectionData applyForConnectionData = YOUUtils.applyForConnectionData;
						applyForConnectionData.setPlanMap(planMap);
						// Any exception from this call is kept in exception, and fetchModemInfo
						// then stays null.
						fetchModemInfo = new ServiceWrapper().invokeModemDeposit(
								applyForConnectionData.getTitle(),
								applyForConnectionData.getFirstName(),
								"",
								applyForConnectionData.getLastName(),
								applyForConnectionData.getMobileNumber(),
								applyForConnectionData.getMobileNumber(),
								applyForConnectionData.getEmailAddress(),
								String.valueOf(planMap.get("planPoid")), 
								String.valueOf(planMap.get("planDescription")),
								applyForConnectionData.getArea(),
								applyForConnectionData.getLatitude(),
								applyForConnectionData.getLongitude(),
								"INSTA_NOW", 
								"",
								applyForConnectionData.getAfcCity(),
								applyForConnectionData.getHouseNo(),
								applyForConnectionData.getBuildingName(),
								applyForConnectionData.getStreetLandmark(), 
								applyForConnectionData.getPincode(),
								applyForConnectionData.getEducation(),
								"",
								"",
								"online-mobile", 
								String.valueOf(planMap.get("finalAmount")),
								"", 
								"",
								"OnlineSale", 
								applyForConnectionData.getModemDepositId(),
								applyForConnectionData.getAfcNodeName(),
								applyForConnectionData.getOccupation(),
								applyForConnectionData.getDateOfBirth(), 
								applyForConnectionData.getBuildingGeocode() != null && !"null".equalsIgnoreCase(applyForConnectionData.getBuildingGeocode()) ? applyForConnectionData.getBuildingGeocode() : "", 
								applyForConnectionData.getCustGeocode() != null && !"null".equalsIgnoreCase(applyForConnectionData.getCustGeocode()) ? applyForConnectionData.getCustGeocode() : "", 
								applyForConnectionData.getScheduledDateTime() != null && !"null".equalsIgnoreCase(applyForConnectionData.getScheduledDateTime()) ? applyForConnectionData.getScheduledDateTime() : "",
								applyForConnectionData.getNodeGeocode() != null && !"null".equalsIgnoreCase(applyForConnectionData.getNodeGeocode()) ? applyForConnectionData.getNodeGeocode() : "", 
								applyForConnectionData.getOnlineProspectId(),
								applyForConnectionData.getGstNumber());

					} catch (Exception e) {
						exception = e;
					}
					Log.d(TAG, "modem deposit "+fetchModemInfo);
					return fetchModemInfo;
				}

				/* (non-Javadoc)
				 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
				 */
				@Override
				public void onPostExecute(String result) {
					super.onPostExecute(result);
					dialog.hide();
					dialog.dismiss();
					// Every kind of background failure leads to the no-internet screen.
					if(exception != null){
						YOUUtils.showNoInternet((Activity) getContext());
					}else{
						// The chosen plan is published globally only when the call did not throw.
						YOUUtils.selectedPlanMap = selectedPlanMap;
						JSONObject mdJsonResponse;
						try {
							mdJsonResponse = YOUUtils.checkJSONObject(context, CustomerHomepageActivity.class, result, "Sorry. There seems to be some technical problem. Please try again.", true);
							ArrayList<String> modemDepositLists=new ArrayList();
							try {
									// Names equal to "modemDepositList", ignoring case, are
									// skipped. For example, ["modemDepositList","A"] yields one
									// name.
									if(mdJsonResponse.has(modemDepositList)){
										JSONArray modemDepositNames=mdJsonResponse.getJSONArray(modemDepositList);
										
										if(modemDepositNames!=null){
											for(int i = 0; i < modemDepositNames.length(); i++){

												if(!modemDepositList.equalsIgnoreCase(modemDepositNames.getString(i))){
												modemDepositLists.add(modemDepositNames.getString(i));
												}
												
												}
												
											}
									} else{
										// With the key missing, the list stays empty, so the
										// zero-size branch below runs as well.
										YOUUtils.errorDialogBox("Sorry. There seems to be some technical problem. Please try again.", context, CustomerHomepageActivity.class);
									}
							} catch (JSONException e) {
								// A JSONException partway through leaves the names that were added
								// before it.
								e.printStackTrace();
							}
							
							// Zero names shows the error dialog, one name goes straight to the
							// plan detail screen, and two or more hand the whole response to the
							// deposit choice screen.
							if(modemDepositLists.size()==0){
								YOUUtils.errorDialogBox("Sorry. There seems to be some technical problem. Please try again.", context, CustomerHomepageActivity.class);
							}else if(modemDepositLists.size()==1){
								JSONArray array;
								// If the modemDeposit key is missing, this throws, and the outer
								// catch only prints it.
								array = (JSONArray) mdJsonResponse.get(modemDeposit);
								

								// With an empty modemDeposit array, modemDepositPoid and
								// modemJSONObject stay "" and {}, not an earlier plan's.
								modemDepositPoid="";
								modemJSONObject=new JSONObject();
								if(array.length() > 0){
									JSONObject modemDepositObject = ((JSONObject) array.get(0));
									modemDepositPoid = modemDepositObject.getString("modemDepositpoidId0");
									modemJSONObject=modemDepositObject;
							
								}
								// The poid, which may be "", is stored in the shared data, and a
								// later modem deposit call sends it as the deposit id.
								YOUUtils.applyForConnectionData.setModemDepositId(modemDepositPoid);
									Intent intent=new Intent(getContext(),NewPlanDetailActivity.class);
									// The deposit object is passed as a JSON string extra, which
									// is {} when the array was empty.
									intent.putExtra("selectedModemJSON",modemJSONObject.toString());
									getContext().startActivity(intent);
								
								
							}else{							
									Intent intent=new Intent(getContext(),NewConnectionModemDepositActivity.class);
									intent.putExtra("serviceResponse",mdJsonResponse.toString());
							
									getContext().startActivity(intent);
								
								
							}
						} catch (Exception e) {
							// Any failure after the response arrives, including a null
							// mdJsonResponse, is only printed, and the user stays on the current
							// screen.
							e.printStackTrace();
						}
					}
				}

			}.execute();
		}

	}
	/**
	 * Keys read from the modem deposit response in onPostExecute.
	 */
	final String modemDepositList="modemDepositList";
	final String modemDeposit="modemDeposit";
	String modemDepositPoid="";
	JSONObject modemJSONObject= new JSONObject();

	/**
	 * A single field shared by every task started from this listener, so a newer task replaces the
	 * reference.
	 */
	ProgressDialog dialog = null;
}
