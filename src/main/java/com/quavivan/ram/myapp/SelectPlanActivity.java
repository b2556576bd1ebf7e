/*
 * Lets the user pick a new broadband plan. It shows a toast when the stored connection-application
 * response has autoFeasible set, then builds three tabs and fills the first tab's list with the
 * plan-type keys of a JSON plan map that arrives in the "serviceResponse" extra and is parsed with
 * Gson. The static PLAN_CLICK_LISTENER receives the map, the tab host and this activity, and
 * onTabChanged keeps its current tab in step. An error response instead shows a box whose button
 * finishes the activity.
 */
package com.quavivan.ram.myapp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectPlanActivity extends MenuActivity implements TabHost.OnTabChangeListener{

    /**
     * Static and shared by every instance; each successful onCreate overwrites its plans, tab host
     * and context with the newest activity's.
     */
    public static final PlanClickListener PLAN_CLICK_LISTENER = new PlanClickListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(YOUUtils.applyForConnectionResponse != null){
            try{
                JSONObject object = new JSONObject(YOUUtils.applyForConnectionResponse);
                // Boolean.parseBoolean on toString accepts both a JSON boolean true and the string
                // "true", in any letter case.
                if(object.has("autoFeasible") && Boolean.parseBoolean(object.get("autoFeasible").toString())){
                    JSONObject settings = new JSONObject(YOUUtils.settingsConstants);
                    if(settings.has("feasible")) {
                        JSONArray feasibleMessages = settings.getJSONArray("feasible");
                        if (feasibleMessages != null) {
                            // Shows only the first message. An empty array throws a JSONException
                            // that the catch below logs, so no toast appears.
                            Toast.makeText(this, feasibleMessages.getString(0), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(this, "Congratulations! We can provide our broadband service in your home. Kindly select a plan of your choice and get connected in 8 hours!", Toast.LENGTH_LONG).show();
                        }
                    }else {
                        Toast.makeText(this, "Congratulations! We can provide our broadband service in your home. Kindly select a plan of your choice and get connected in 8 hours!", Toast.LENGTH_LONG).show();
                    }
                }

            }catch (JSONException e){e.printStackTrace();}
        }

        setContentView(R.layout.activity_select_plan_online);
        LinearLayout curntPlanToolbar = findViewById(R.id.current_plan_online_appbar_id);
        YOUUtils.applySystemBarInsets(curntPlanToolbar);
        YOUUtils.setHeader(SelectPlanActivity.this, "New Plan Selection", R.id.barText);

        // When offline, the method returns before the tabs are set up, so the no-internet view is
        // all that is shown.
        if(!YOUUtils.isConnectedToInternet(this)){
            YOUUtils.showNoInternet(this);
            return;
        }


        final String dataFromPreviousActivity = getIntent().getStringExtra("serviceResponse");

        // Only text starting with "{" is parsed. Text that starts that way but is not valid JSON
        // makes Gson throw JsonSyntaxException, which is not caught here.
        if(dataFromPreviousActivity==null || !dataFromPreviousActivity.startsWith("{")) return;


        //Parse the data given from the previous activity...
        PlanMapListResponse planListResponse = new Gson().fromJson(dataFromPreviousActivity, PlanMapListResponse.class);

        final TabHost tabHost = findViewById(R.id.tabHost);
        // setup() must come before addTab for a TabHost found by id rather than hosted by a
        // TabActivity.
        tabHost.setup();
        tabHost.setOnTabChangedListener(this);
        //For type of plans...
        tabHost.addTab(getTabSpec(getResources().getString(R.string.plans_list_tab_1), "TABONE", R.id.listview_plantype_id, tabHost));
        //For bandwidth plans...
        tabHost.addTab(getTabSpec("Plan Speed", "TABTWO", R.id.listview_bandwidth_id, tabHost));
        //For plan name plans...
        tabHost.addTab(getTabSpec(getResources().getString(R.string.plans_list_tab_3), "TABTHREE", R.id.listview_plan_name_id, tabHost));
        final int tabCount = tabHost.getTabWidget().getChildCount();
        for (int i = 0; i < tabCount; i++) {
            tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.tab_selector);
        }

        // A null parse result gets a generic message, and a flagged error shows the server's own
        // message; both buttons close the screen.
        if(planListResponse==null || planListResponse.getMessage().isError()){
            final String responseMessage = (planListResponse==null) ? "Something went wrong, Please try again later!!" : planListResponse.getMessage().getMessage();
            YOUUtils.errorBox(SelectPlanActivity.this, responseMessage, "Back", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                     finish();
                }
            });
        }else {
            // The map keys become the first tab's rows in the key set's iteration order. The
            // toArray cast requires every key to be a String.
            final Map plans = planListResponse.getData().getResponse();
            final Set typeOfPlans = plans.keySet();
            final String[] planTypes = (String[]) typeOfPlans.toArray(new String[typeOfPlans.size()]);
            ListView listViewPlanTypeView = findViewById(R.id.listview_plantype_id);
            YOUUtils.applyAdapter(this, planTypes, listViewPlanTypeView);
            PlanTypeArrayAdapter adapter = new PlanTypeArrayAdapter(this, R.layout.plan_list_item, Arrays.asList(planTypes));
            if(listViewPlanTypeView!=null) {
                listViewPlanTypeView.setAdapter(adapter);
                // The listener is given its data before it is attached, so no click can reach it
                // unconfigured.
                PLAN_CLICK_LISTENER.setPlans(plans);
                PLAN_CLICK_LISTENER.setTabHost(tabHost);
                PLAN_CLICK_LISTENER.setContext(this);
                listViewPlanTypeView.setOnItemClickListener(PLAN_CLICK_LISTENER);
            }
            // Tabs two and three start disabled, and nothing in this class enables them.
            tabHost.getTabWidget().getChildTabViewAt(1).setEnabled(false);
            tabHost.getTabWidget().getChildTabViewAt(2).setEnabled(false);
        }
    }

    private TabHost.TabSpec getTabSpec(final String tabName, final String tabId,
                                       final int contentResID, final TabHost tabHost){
        // The tabId given here is the tag that onTabChanged later receives.
        final TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabId);
        tabSpec.setContent(contentResID);
        tabSpec.setIndicator(tabName);
        return tabSpec;
    }

    @Override
    public void onTabChanged(String s) {
        // Passes the tab tag ("TABONE", "TABTWO" or "TABTHREE") to the shared listener.
        PLAN_CLICK_LISTENER.setCurrentTab(s);
    }
}
