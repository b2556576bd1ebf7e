/*
 * Lets the user pick a new plan in three tab steps: plan category, then bandwidth, then plan name,
 * and then opens that plan's details screen. onCreate builds the three tabs and starts a
 * background task. That task fetches the plan list for the account in the incoming quick pay data,
 * stores it, fills the category tab and disables the other two tabs. A TabHostListener built with
 * this activity receives tab changes and item clicks from all three lists. loadBandwidthView and
 * loadPlanNamesView read the stored plan list, so they need that first task to have succeeded.
 */
package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.planinfo.PlanInfoData;
import com.quavivan.ram.myapp.data.planslist.BriefPlanInfo;
import com.quavivan.ram.myapp.data.planslist.PlanListResponseData;
import com.quavivan.ram.myapp.data.quickpay.QuickPayResponseData;
import com.quavivan.ram.myapp.drawerutil.PlanListAdapter;
import com.quavivan.ram.myapp.drawerutil.PlanListItemBean;
import com.quavivan.ram.myapp.listeners.TabHostListener;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class SelectPlanOfflineActivity extends MenuActivity {

	private TabHostListener tabHostListener = null;
	private TabHost tabHost = null;
	private TabHost.TabSpec tabOne = null;
	private TabHost.TabSpec tabTwo = null;
	private TabHost.TabSpec tabThree = null;
	/**
	 * Set by the plan list task from the parsed response. Its plans map is keyed by category name
	 * and read by both load methods.
	 */
	private PlanListResponseData planListResponseData = null;
	/**
	 * Quick pay data from the launching intent under "QUICK_PAY_USERDATA". It supplies the account
	 * number and city, and is passed on to the details screen.
	 */
	private QuickPayResponseData responseData = null;
	private PlanInfoData newPlanInfo = null;
	RelativeLayout relalertmobilenumber;

	/**
	 * The two ids become args[0] and args[1] of the background task.
	 */
	public void fetchPlanInfo(String planPoid, String onlinePlanPoid) {
		new FetchPlanInfoAsyncTask().execute(planPoid, onlinePlanPoid);
	}

	/**
	 * Shows a blocking progress dialog and calls the plan info service off the main thread. A
	 * failure in that call is kept in exception and reported as no internet once back on the main
	 * thread.
	 */
	class FetchPlanInfoAsyncTask extends AsyncTask<String, String, String> {

		private ProgressDialog progressDialog = null;
		private String planPoid = null;
		private String onlinePlanPoid = null;
		Exception exception = null;

		@Override
		public String doInBackground(String... args) {
			String planInfoResponse = null;
			String accountNo;
			planPoid = args[0];
			onlinePlanPoid = args[1];
			// If the account number can't be read, "-1" is sent in its place so the plan info call
			// still goes ahead.
			try {
				accountNo = responseData.getData().getAccountNo();
			} catch (Exception e) {
				e.printStackTrace();
				accountNo = "-1";
			}
			try {
				// The city has no such fallback, so a failure reading it is caught here and ends
				// in the no internet message.
				planInfoResponse = new ServiceWrapper().invokePlanInfo(responseData.getData().getCity(), planPoid, accountNo, YOUUtils.advertID, onlinePlanPoid);
			} catch (Exception e) {
				exception = e;
			}
			return planInfoResponse;
		}

		@Override
		public void onPostExecute(String response) {

			// progressDialog is created in onPreExecute, which runs before this method.
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}

			if (exception != null) {
				YOUUtils.showNoInternet(SelectPlanOfflineActivity.this);
				return;
			}

			JSONObject serviceResponse = null;
			try {
				// Any exception from checking, parsing or launching is only printed, so the user
				// stays on this screen with no further message.
				serviceResponse = YOUUtils.checkJSONObject(SelectPlanOfflineActivity.this, CustomerHomepageActivity.class,
						response, "Sorry. There seems to be some technical problem. Please try again.", true);
				ObjectMapper mapper = new ObjectMapper();
				newPlanInfo = mapper.readValue(serviceResponse.toString(), PlanInfoData.class);
				// On a non-error reply, the details screen gets the parsed plan info, the user
				// data, the chosen plan id and the raw JSON text. Otherwise the service's own
				// message is shown in an alert.
				if (!newPlanInfo.getMessage().isError()) {
					Intent intent = new Intent(SelectPlanOfflineActivity.this, NewPlanDetailsOfflineActivity.class);
					intent.putExtra("QUICK_PAY_NEW_PLAN_INFO", newPlanInfo);
					intent.putExtra("QUICK_PAY_USERDATA", responseData);
					intent.putExtra("planPoid", planPoid);
					intent.putExtra("serviceResponse", serviceResponse.toString());
					startActivity(intent);
				} else {
					new DisplayAlert(SelectPlanOfflineActivity.this).showAlert("Sorry!", newPlanInfo.getMessage().getMessage());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onPreExecute() {
			progressDialog = new ProgressDialog(SelectPlanOfflineActivity.this);
			progressDialog.setIndeterminate(true);
			progressDialog.setMessage("Just a moment, fetching plan details..");
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
		}
	}

	/**
	 * Builds the bandwidth tab for a category, showing its plans' distinct bandwidths from highest
	 * to lowest. When the category has no plans nothing happens, and the bandwidth tab stays
	 * disabled.
	 */
	public void loadBandwidthView(String planCategory) {

		List<BriefPlanInfo> planList = planListResponseData.getPlansMap().get(planCategory);
		// The TreeSet drops duplicates, so plans that share a speed give a single row.
		TreeSet<Double> treeSet = new TreeSet<Double>();

		if (planList != null && !planList.isEmpty()) {
			for (int i = 0; i < planList.size(); i++) {
				treeSet.add(new Double(planList.get(i).getPlanBandwidth()));
			} // end of for i-loop

			treeSet = (TreeSet<Double>) treeSet.descendingSet();

			List<PlanListItemBean> chooseAddList = new ArrayList<PlanListItemBean>();
			PlanListItemBean bean = null;
			String displayString, bandwidthValue;
			double planBandwidth;
			Iterator<Double> iterator = treeSet.iterator();
			while (iterator.hasNext()) {

				planBandwidth = iterator.next();

				// The row value is the Double's text, e.g. 2048.0 gives "2048.0".
				// loadPlanNamesView compares it as a number with each plan's bandwidth.
				bandwidthValue = planBandwidth + "";

				// Values under 1024 are shown in Kbps. Other values are divided by 1024 and
				// truncated, so 2048.0 gives "2 Mbps" and 1536.0 gives "1 Mbps".
				if (planBandwidth < 1024.0) {
					displayString = (int) planBandwidth + " Kbps";
				} else {
					displayString = (int) (planBandwidth / 1024) + " Mbps";
				}

				bean = new PlanListItemBean(displayString, bandwidthValue, false, null);
				chooseAddList.add(bean);
			}

			PlanListItemBean[] beans = new PlanListItemBean[chooseAddList.size()];
			chooseAddList.toArray(beans);

			ListView listview = findViewById(R.id.listview_bandwidth_id);
			PlanListAdapter adapter = new PlanListAdapter(this, R.layout.plan_list_item, beans);
			listview.setAdapter(adapter);
			listview.setOnItemClickListener(tabHostListener);

			// Enables the bandwidth tab, which was disabled after the plan list loaded, and
			// switches to it.
			TabWidget widget = tabHost.getTabWidget();
			View view = widget.getChildTabViewAt(1);
			view.setEnabled(true);

			tabHost.setCurrentTab(1);
		}
	}

	/**
	 * Lists the category's plans whose bandwidth equals the chosen value, sorted by
	 * PlanListItemBean's own ordering. Each row carries the plan id as its value and the plan
	 * itself, and the third tab is then enabled and shown.
	 */
	public void loadPlanNamesView(String planCategory, String bandwidth) {

		List<BriefPlanInfo> planList = planListResponseData.getPlansMap().get(planCategory);

		List<BriefPlanInfo> dslIptvPlanList = new ArrayList<BriefPlanInfo>();
		for (int j = 0; j < planList.size(); j++) {
			BriefPlanInfo planInfo = planList.get(j);
			Log.e("planinfooffline", String.valueOf(planInfo.getFinanceGroup()));
			// Comparing as Double means the row text "2048.0" matches a plan bandwidth of 2048.
			// new Double(String) throws NumberFormatException on text that isn't a number.
			if (new Double(bandwidth).equals(new Double(planInfo.getPlanBandwidth())))
				dslIptvPlanList.add(planInfo);
		}

		List<PlanListItemBean> chooseAddList = new ArrayList<PlanListItemBean>();
		for (int i = 0; i < dslIptvPlanList.size(); i++) {
			BriefPlanInfo plan = dslIptvPlanList.get(i);
			chooseAddList.add(new PlanListItemBean(plan.getPlanName(), plan.getPlanPoid(), false, plan));
		}

		Collections.sort(chooseAddList);

		PlanListItemBean[] beans = new PlanListItemBean[chooseAddList.size()];
		chooseAddList.toArray(beans);

		ListView listview = findViewById(R.id.listview_plan_name_id);
		PlanListAdapter adapter = new PlanListAdapter(this, R.layout.plan_list_item, beans);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(tabHostListener);

		TabWidget widget = tabHost.getTabWidget();
		View view = widget.getChildTabViewAt(2);
		view.setEnabled(true);

		tabHost.setCurrentTab(2);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_plan_offline);
		YOUUtils.applySystemBarInsets(findViewById(R.id.current_plan_offline_appbar_id));
		YOUUtils.setHeader(this, "New Plan Selection", R.id.barText);

		// Read once here. The plan list task, fetchPlanInfo and the details screen all depend on
		// it.
		responseData = (QuickPayResponseData) getIntent().getSerializableExtra("QUICK_PAY_USERDATA");

		tabHost = findViewById(R.id.tabHost);
		tabHost.setup();
		tabHostListener = new TabHostListener(this);
		// The same listener instance is also set as the item click listener on all three lists.
		tabHost.setOnTabChangedListener(tabHostListener);

		// Tabs are added in order, so the indexes 0, 1 and 2 used by getChildTabViewAt and
		// setCurrentTab refer to category, bandwidth and plan name.
		tabOne = tabHost.newTabSpec("TABONE");
		tabOne.setContent(R.id.listview_plantype_id);

		String tab1 = getResources().getString(R.string.plans_list_tab_1);
		tabOne.setIndicator(tab1);
		tabHost.addTab(tabOne);

		tabTwo = tabHost.newTabSpec("TABTWO");
		tabTwo.setContent(R.id.listview_bandwidth_id);

		String tab2 = getResources().getString(R.string.plans_list_tab_2);
		tabTwo.setIndicator(tab2);
		tabHost.addTab(tabTwo);

		tabThree = tabHost.newTabSpec("TABTHREE");
		tabThree.setContent(R.id.listview_plan_name_id);

		String tab3 = getResources().getString(R.string.plans_list_tab_3);
		tabThree.setIndicator(tab3);
		tabHost.addTab(tabThree);

	
		TabWidget widget = tabHost.getTabWidget();
		int tabCount = widget.getChildCount();
		// Gives each tab indicator the tab_selector background.
		for (int i = 0; i < tabCount; i++) {
		tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.tab_selector);
		}
		relalertmobilenumber=findViewById(R.id.rellayoutobilenumalert);
		
		// Declared inside onCreate and started at its end, so the plan list is fetched again each
		// time the activity is created.
		class LoadPlanTypesAsyncTask extends AsyncTask<String, String, String> {

			private ProgressDialog progressDialog = null;
			Exception exception = null;

			@Override
			public String doInBackground(String... args) {
				String planListResponse = null;
				try {
					// Sends the account number from the quick pay data together with two fixed
					// strings. Any exception, including one from missing quick pay data, goes to
					// exception.
					planListResponse = new ServiceWrapper().invokeRenewalPlans(responseData.getData().getAccountNo(), "23cc47c83a4e7981cc8c90ba50c3923f",
							"ZHVzaHlhbnQK");
				} catch (Exception e) {
					exception = e;
				}
				return planListResponse;
			}

			@Override
			public void onPostExecute(String response) {

				if (progressDialog.isShowing()) {
					// An IllegalArgumentException from dismiss is swallowed, so the response is
					// still handled.
					try {
						progressDialog.dismiss();
					} catch (IllegalArgumentException e) {
						// ignored
					}
				}

				if (exception != null) {
					YOUUtils.showNoInternet(SelectPlanOfflineActivity.this);
					return;
				}

				JSONObject serviceResponse = null;
				try {
					serviceResponse = YOUUtils.checkJSONObject(SelectPlanOfflineActivity.this, QuickPayOfflineActivity.class, response,
							"Sorry. There seems to be some technical problem. Please try again.", true);
					ObjectMapper mapper = new ObjectMapper();
					planListResponseData = mapper.readValue(serviceResponse.toString(), PlanListResponseData.class);
					// The call counts as a success only when the message code's text equals
					// "SUCCESS", ignoring case.
					if (planListResponseData.getMessage().getCode().toString().equalsIgnoreCase("SUCCESS")) {
						Set<String> planCategories = planListResponseData.getPlansMap().keySet();
						PlanListItemBean bean = null;
						// Sized to the key count, so there is one row per category in the map's
						// key order, with the category name used as both label and value.
						PlanListItemBean beans[] = new PlanListItemBean[planCategories.size()];
						int i = 0;
						Iterator<String> iterator = planCategories.iterator();
						while (iterator.hasNext()) {
							String category = iterator.next();
							bean = new PlanListItemBean(category, category, false, null);
							beans[i] = bean;
							i++;
						}
						ListView listview = findViewById(R.id.listview_plantype_id);
						PlanListAdapter adapter = new PlanListAdapter(SelectPlanOfflineActivity.this, R.layout.plan_list_item, beans);
						listview.setAdapter(adapter);
						listview.setOnItemClickListener(tabHostListener);

						// The bandwidth and plan name tabs stay disabled until a category is
						// chosen. loadBandwidthView and loadPlanNamesView enable them again.
						TabWidget widget = tabHost.getTabWidget();
						View view = widget.getChildTabViewAt(1);
						view.setEnabled(false);
						view = widget.getChildTabViewAt(2);
						view.setEnabled(false);

					} else {
						// On a non-success code, the tab widget is disabled and an alert is shown
						// whose OK button closes this activity.
						tabHost.getTabWidget().setEnabled(false);
						AlertDialog.Builder builder = new AlertDialog.Builder(SelectPlanOfflineActivity.this);
						builder.setTitle(getResources().getString(R.string.plans_list_retrieval_error_title));
						String message = planListResponseData.getMessage().getMessage();
						// No message, an empty one or the literal text "null" is replaced by the
						// default error text.
						if (message == null || message.isEmpty() || "null".equalsIgnoreCase(message))
							message = getResources().getString(R.string.plans_list_retrieval_error_text);
						builder.setMessage(message);
						builder.setIcon(R.drawable.fail_smiley);
						builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						});
						builder.create().show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onPreExecute() {
				progressDialog = new ProgressDialog(SelectPlanOfflineActivity.this);
				progressDialog.setIndeterminate(true);
				progressDialog.setMessage("Please wait...");
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.show();
			}
		}

		new LoadPlanTypesAsyncTask().execute();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume returns to the category tab. The other tabs keep their lists and enabled
		// state.
		tabHost.setCurrentTab(0);
	}
}
