/*
 * Guides the user through choosing a new plan in three steps across three tabs: plan type, then
 * bandwidth, then plan name. onCreate builds the tabs and starts a background load of the plan
 * list. That result, kept in planListResponseData, fills the first list. loadBandwidthView and
 * loadPlanNamesView read the same plans map to fill the second and third lists and unlock their
 * tabs. fetchPlanInfo then loads one plan's details and opens the details screen. One
 * TabHostOnlineListener receives tab changes and item clicks from all three lists, and
 * isActivityAlive gates some dialogs to when the screen is resumed.
 */
package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.planinfo.PlanInfoData;
import com.quavivan.ram.myapp.data.planslist.BriefPlanInfo;
import com.quavivan.ram.myapp.data.planslist.PlanListResponseData;
import com.quavivan.ram.myapp.drawerutil.PlanListAdapter;
import com.quavivan.ram.myapp.drawerutil.PlanListItemBean;
import com.quavivan.ram.myapp.listeners.TabHostOnlineListener;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

public class SelectPlanOnlineActivity extends MenuActivity{

	private static final String TAG = "pp";

	LinearLayout lnrmobilenumberalert;
	
	/**
	 * Built from this activity in onCreate and shared as the tab-change listener and as the
	 * item-click listener of all three lists.
	 */
	private TabHostOnlineListener tabHostListener = null;
	private TabHost tabHost = null;
	private TabHost.TabSpec tabOne = null;
	private TabHost.TabSpec tabTwo = null;
	private TabHost.TabSpec tabThree = null;

	/**
	 * Set by the plan-list task once the response parses; loadBandwidthView and loadPlanNamesView
	 * read its plans map, so they need that load to have finished first.
	 */
	private PlanListResponseData planListResponseData = null;
	private PlanInfoData newPlanInfo = null;
	
	/**
	 * True between onResume and onPause; checked before showing some dialogs so they don't open
	 * for a screen that is not in the foreground.
	 */
	boolean	isActivityAlive = false;
	
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
				
		setContentView(R.layout.activity_select_plan_online); 
		YOUUtils.applySystemBarInsets(findViewById(R.id.current_plan_online_appbar_id));
   		YOUUtils.setHeader(this,"New Plan Selection",R.id.barText);
   		inflateMenu(R.color.you_sea_green);
		
		tabHost = findViewById(R.id.tabHost);
		// setup() is needed before tabs can be added to a TabHost that is found by id rather than
		// hosted by a TabActivity.
		tabHost.setup();

		tabHostListener = new TabHostOnlineListener(this);

		
		tabHost.setOnTabChangedListener(tabHostListener);

		// Each tab's content is one of the layout's three ListViews; later code refers to these
		// tabs by index 0, 1 and 2, so their order matters.
		tabOne = tabHost.newTabSpec("TABONE");
		tabOne.setContent(R.id.listview_plantype_id);
		String tabOneIndicatorText = getResources().getString(R.string.plans_list_tab_1);
		tabOne.setIndicator(tabOneIndicatorText);
		tabHost.addTab(tabOne);

		tabTwo = tabHost.newTabSpec("TABTWO");
		tabTwo.setContent(R.id.listview_bandwidth_id);
		String tabTwoIndicatorText = getResources().getString(R.string.plans_list_tab_2);
		tabTwo .setIndicator(tabTwoIndicatorText);
		tabHost.addTab(tabTwo);

		tabThree = tabHost.newTabSpec("TABTHREE");
		tabThree.setContent(R.id.listview_plan_name_id);
		String tabThreeIndicatorText = getResources().getString(R.string.plans_list_tab_3);
		tabThree.setIndicator(tabThreeIndicatorText);
		tabHost.addTab(tabThree);
		

			lnrmobilenumberalert = findViewById(R.id.lnrmobilenumberalert);
		

		//Style for TABS
		int tabCount = tabHost.getTabWidget().getChildCount();
		for (int i = 0; i < tabCount; i++) {
			tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.tab_selector);
		}
		
		// The plan list loads once per creation; onResume only switches back to the first tab.
		fetchPlanList();
	}


	private void fetchPlanList() {

		// Runs the plan-list request off the main thread, with a modal progress dialog shown from
		// onPreExecute until onPostExecute.
		class LoadPlanTypesAsyncTask extends AsyncTask<String, String, String> {

			private ProgressDialog progressDialog = null;
			Exception ex = null;


			@Override
			public String doInBackground(String... args) {

				String oReturnValue = null;

				try {
					ServiceWrapper serviceWrapper = new ServiceWrapper();

					// Calls the renewal-plans service with the stored account number and security
					// key, passing the account number both first and third; any exception is kept
					// in ex for the main thread to check.
					oReturnValue = serviceWrapper.invokeRenewalPlans(youSharedPreferences.getAccountNo(), youSharedPreferences.getSecurityKey(), youSharedPreferences.getAccountNo());
				} catch (Exception e) {
					ex = e;
				}
				Log.d(TAG, "selectPlanOnlineActivity "+oReturnValue);
				return oReturnValue;
			}

			@Override
			public void onPostExecute(String jsonString) {
				Log.e("planlist", "planlist");
				// Dismiss can throw IllegalArgumentException when the dialog's window is no longer
				// attached, so that exception is ignored.
				if (progressDialog.isShowing()) {
					try {
						progressDialog.dismiss();
					} catch (IllegalArgumentException e) {
					}
				}

				// On a request failure the no-internet screen is shown and parsing is skipped, but
				// only while the activity is resumed.
				if (ex != null) {
					if (isActivityAlive) {
						YOUUtils.showNoInternet(SelectPlanOnlineActivity.this);
						return;
					}
				}
				try {
					// The response text goes through checkJSONObject with a fallback error message
					// and the support screen class, then Jackson maps it onto
					// PlanListResponseData.
					JSONObject dataHash = YOUUtils.checkJSONObject(SelectPlanOnlineActivity.this,SupportNowLaterActivity.class, jsonString, "Sorry. There seems to be some technical problem. Please try again.", true);

					ObjectMapper mapper = new ObjectMapper();
					planListResponseData = mapper.readValue(dataHash.toString(), PlanListResponseData.class);
					String status = planListResponseData.getMessage().getCode().toString();
					// A message code of SUCCESS, in any letter case, lists the plan types; any
					// other code shows an error dialog instead.
					if(status.equalsIgnoreCase("SUCCESS")){
						Set<String> keys = planListResponseData.getPlansMap().keySet();
						// Each key of the plans map becomes one row of the first list, with the
						// key as both label and value, in the key set's iteration order; three
						// keys give an array of three beans.
						PlanListItemBean[] values = new PlanListItemBean[keys.size()];
						Iterator<String> keysIterator = keys.iterator();
						int k = 0;

						while (keysIterator.hasNext()) {
							String key = keysIterator.next();
							PlanListItemBean element = new PlanListItemBean(key, key, false, null);
							values[k++] = element;
						}

						ListView lv = findViewById(R.id.listview_plantype_id);
						lv.setAdapter(new PlanListAdapter(SelectPlanOnlineActivity.this, R.layout.plan_list_item, values));
						lv.setOnItemClickListener(tabHostListener);

						// The bandwidth and plan-name tabs stay locked until a choice in the list
						// before them enables them in loadBandwidthView or loadPlanNamesView.
						tabHost.getTabWidget().getChildTabViewAt(1).setEnabled(false); // Disable second tab
						tabHost.getTabWidget().getChildTabViewAt(2).setEnabled(false); // Disable third tab
					}else{
						tabHost.getTabWidget().setEnabled(false); // Disable the whole tab widget
						// The dialog's only button finishes the activity, so an unsuccessful plan
						// list ends this screen.
						AlertDialog.Builder builder = new AlertDialog.Builder(SelectPlanOnlineActivity.this);
						builder.setTitle(getResources().getString(R.string.plans_list_retrieval_error_title));
						String errorMessage = planListResponseData.getMessage().getMessage();
						// If the server sends no message, an empty one or the literal text "null",
						// the local error string is shown instead.
						if(errorMessage == null || errorMessage.isEmpty()|| "null".equalsIgnoreCase(errorMessage))
							errorMessage = getResources().getString(R.string.plans_list_retrieval_error_text);
						builder.setMessage(errorMessage);
						builder.setIcon(R.drawable.fail_smiley);
				        builder.setPositiveButton("OK",
				                new DialogInterface.OnClickListener() {
				                    @Override
				                    public void onClick(DialogInterface dialog, int which) {
				                    	finish();
				                    }
				                });
				        AlertDialog alertDialog = builder.create();
				        alertDialog.show();
					}
				} catch (Exception ex) {
					// Parsing or view errors are only printed; the screen stays as it is and no
					// dialog is shown.
					ex.printStackTrace();
				}
			}

			@Override
			public void onPreExecute() {
				progressDialog = new ProgressDialog(SelectPlanOnlineActivity.this);
				progressDialog.setIndeterminate(true);
				progressDialog.setMessage("Please wait...");
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.show();
			}
		}

		LoadPlanTypesAsyncTask plantypes = new LoadPlanTypesAsyncTask();
		plantypes.execute();
	}

	/**
	 * args[0] carries planPoid and args[1] carries planGroup into doInBackground. On success the
	 * parsed PlanInfoData, the plan poid and the raw response JSON go to
	 * NewPlanDetailsOnlineActivity; a service error message is shown in an alert only while
	 * resumed.
	 */
	public void fetchPlanInfo(String planPoid, String planGroup) {

		class FetchPlanInfoAsyncTask extends AsyncTask<String, String, String> {

			private ProgressDialog progressDialog = null;
			Exception ex = null;


			@Override
			public String doInBackground(String... args) {

				String oReturnValue = null;

				try {
					ServiceWrapper serviceWrapper = new ServiceWrapper();
					// Requests plan details with the stored city and account number, the
					// advertising id held in YOUUtils, and the poid and group passed to execute.
					oReturnValue = serviceWrapper.invokePlanInfo(youSharedPreferences.getCity(), args[0], youSharedPreferences.getAccountNo(), YOUUtils.advertID,args[1]);
				} catch (Exception e) {
					ex = e;
				}

				return oReturnValue;
			}

			@Override
			public void onPostExecute(String jsonString) {
				Log.e("planinfo", String.valueOf(jsonString));
				if (progressDialog.isShowing()) {
					try {
						progressDialog.dismiss();
					} catch (IllegalArgumentException e) {
					}
				}

				// Unlike the plan-list task, this task shows the no-internet screen without
				// checking isActivityAlive.
				if (ex != null) {
					YOUUtils.showNoInternet(SelectPlanOnlineActivity.this);
				} else {
					try {
						JSONObject dataHash = YOUUtils.checkJSONObject(SelectPlanOnlineActivity.this,SupportNowLaterActivity.class, jsonString, "Sorry. There seems to be some technical problem. Please try again.", true);

						ObjectMapper mapper = new ObjectMapper();
						newPlanInfo = mapper.readValue(dataHash.toString(), PlanInfoData.class);

						// The isError flag on the parsed message decides between opening the
						// details screen and showing the server's message.
						if(!newPlanInfo.getMessage().isError()){
							Intent intent = new Intent(SelectPlanOnlineActivity.this, NewPlanDetailsOnlineActivity.class);
							intent.putExtra("QUICK_PAY_NEW_PLAN_INFO", newPlanInfo);
							intent.putExtra("planPoid", planPoid);
							intent.putExtra("serviceResponse", dataHash.toString());
							startActivity(intent);
						} else {
							if (isActivityAlive) {
								DisplayAlert displayAlert = new DisplayAlert(SelectPlanOnlineActivity.this);
								displayAlert.showAlert("Sorry!", newPlanInfo.getMessage().getMessage());
							}
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}

			@Override
			public void onPreExecute() {
				progressDialog = new ProgressDialog(SelectPlanOnlineActivity.this);
				progressDialog.setIndeterminate(true);
				progressDialog.setMessage("Just a moment, fetching plan details..");
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.show();
			}
		}

		FetchPlanInfoAsyncTask fetchPlanInfoAsyncTask = new FetchPlanInfoAsyncTask();
		fetchPlanInfoAsyncTask.execute(planPoid, planGroup);
	}

	/**
	 * Turns the distinct bandwidths of the chosen type's plans into the second tab's rows, highest
	 * first. A type that is not in the map gives an empty list, and the tab is enabled and
	 * selected either way.
	 */
	public void loadBandwidthView(String selectedPlanType) {

		final List<BriefPlanInfo> briefPlanInfos = planListResponseData.getPlansMap().get(selectedPlanType);

		List<BriefPlanInfo> finalList = briefPlanInfos;
		if (finalList == null) {
			finalList = new ArrayList<BriefPlanInfo>();
		}

		// The TreeSet of Doubles drops duplicate bandwidths and keeps them ascending; the cast
		// below relies on it being a TreeSet.
		Set<Double> allSpeedsSet = new TreeSet<Double>();
		for (int i = 0; i < finalList.size(); i++) {
			BriefPlanInfo briefPlanInfo = finalList.get(i);
			allSpeedsSet.add(new Double(briefPlanInfo.getPlanBandwidth()));            
		}

		// descendingSet is a reversed view, so rows run from fastest to slowest.
		Set<Double> allSpeedsSetSorted = ((TreeSet<Double>) allSpeedsSet).descendingSet();
		List<PlanListItemBean> allSpeedsList = new ArrayList<PlanListItemBean>();

		for (Double d : allSpeedsSetSorted) {
			String element              = "";
			// Values below 1024 read as Kbps; larger ones are divided by 1024 and truncated to
			// whole Mbps, so 512 shows "512 Kbps", 2048 shows "2 Mbps" and 1536 shows "1 Mbps".
			// Each row's value keeps the full number as text, such as "2048.0".
			if(d.doubleValue() < 1024) {
				element = (int)d.doubleValue() + " Kbps";
				PlanListItemBean bean = new PlanListItemBean(element, d + "", false, null);
				allSpeedsList.add(bean);
			}
			else {
				element = (int)(d.doubleValue()/1024) + " Mbps";
				PlanListItemBean bean = new PlanListItemBean(element, d + "", false, null);
				allSpeedsList.add(bean);
			}
		}

		PlanListItemBean[] bandwidthItems = allSpeedsList.toArray(new PlanListItemBean[allSpeedsList.size()]);

		ListView bandwidthListView = findViewById(R.id.listview_bandwidth_id);
		bandwidthListView.setAdapter(new PlanListAdapter(SelectPlanOnlineActivity.this, R.layout.plan_list_item, bandwidthItems));
		bandwidthListView.setOnItemClickListener(tabHostListener);

		// Enabling tab index 1 lifts the lock set after the plan list loaded.
		tabHost.getTabWidget().getChildTabViewAt(1).setEnabled(true);
		tabHost.setCurrentTab(1);
	}

	/**
	 * Keeps the chosen type's plans whose bandwidth matches the chosen row and lists them by name
	 * in the third tab; selectedPlanType is expected to be a key of the plans map, since its list
	 * is iterated directly.
	 */
	public void loadPlanNamesView(String selectedPlanType, String selectedBandwidth) {

		final List<BriefPlanInfo> briefPlanInfos = planListResponseData.getPlansMap().get(selectedPlanType);

		List<BriefPlanInfo> listPlansBySelectedBandDuration = new ArrayList<BriefPlanInfo>();
		for (int i = 0; i < briefPlanInfos.size(); i++) {

			BriefPlanInfo briefPlanInfo = briefPlanInfos.get(i);
			Log.e("planinfo", String.valueOf(briefPlanInfo.getFinanceGroup()));
			// Plans are kept when their bandwidth equals the selected one as a number (the row's
			// "2048.0" matches a plan's "2048").
			if (new Double(selectedBandwidth).equals(new Double(briefPlanInfo.getPlanBandwidth()))) {
				listPlansBySelectedBandDuration.add(briefPlanInfo);
			}
		}

		List<PlanListItemBean> tempList = new ArrayList<PlanListItemBean>();
		for (int i = 0; i < listPlansBySelectedBandDuration.size(); i++) {
			BriefPlanInfo briefPlanInfo = listPlansBySelectedBandDuration.get(i);
			// Each row shows the plan name, carries the plan poid as its value and keeps the whole
			// BriefPlanInfo.
			tempList.add(new PlanListItemBean(briefPlanInfo.getPlanName(), briefPlanInfo.getPlanPoid(), false, briefPlanInfo));
		}

		// Rows follow PlanListItemBean's natural ordering.
		Collections.sort(tempList);

		PlanListItemBean[] planNameItems = tempList.toArray(new PlanListItemBean[tempList.size()]);

		ListView planNameListView = findViewById(R.id.listview_plan_name_id);
		planNameListView.setAdapter(new PlanListAdapter(SelectPlanOnlineActivity.this, R.layout.plan_list_item, planNameItems,"planname"));
		planNameListView.setOnItemClickListener(tabHostListener);

		// Unlocks the plan-name tab and switches to it.
		tabHost.getTabWidget().getChildTabViewAt(2).setEnabled(true);
		tabHost.setCurrentTab(2);
	}

	public void onPause() {
		super.onPause();

		// Cleared so that results arriving while paused skip the dialogs that check this flag.
		isActivityAlive = false;
	}

	public void onResume() {
		super.onResume();

		// A logged-in user returns to the plan-type tab on each resume; otherwise the homepage is
		// opened and this screen is finished.
		if ((youSharedPreferences != null) && (youSharedPreferences.isUserAlreadyLoggedIn())) {

			tabHost.setCurrentTab(0);

		} else {
					Intent intent = new Intent(SelectPlanOnlineActivity.this, CustomerHomepageActivity.class);
			startActivity(intent);
			finish();
		}

		// Set after the login check, even when finish() was just called.
		isActivityAlive = true;
	}

}
