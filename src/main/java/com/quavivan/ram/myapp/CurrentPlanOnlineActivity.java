/*
 * Shows the logged-in account's current plan, fetched by a background quick-pay call, and sends
 * the user toward choosing a new plan when no current plan exists or the service reports an error.
 * onResume checks the login state and starts the fetch only while responseData is still null, so
 * once a response has parsed, returning to the screen does not fetch again. The parsed response
 * stays in responseData, which RenewThisPlanAsyncTask reads when the renew button calls
 * renewThisPlan. isActivityAlive is set in onResume and cleared in onPause, and the async
 * callbacks check it before showing error alerts.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.quickpay.QuickPayResponseData;
import com.quavivan.ram.services.util.YOUUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.codehaus.jackson.map.ObjectMapper;

public class CurrentPlanOnlineActivity extends MenuActivity {

    /**
     * Stays null until the first fetch parses; a non-null value stops onResume from fetching
     * again. RenewThisPlanAsyncTask reads the username, plan price, plan poid and city from it, so
     * it must be filled before renewing.
     */
    QuickPayResponseData responseData = null;
    /**
     * True only between onResume and onPause; the error branches here and in
     * RenewThisPlanAsyncTask skip their alert while it is false.
     */
    boolean isActivityAlive = false;
    /**
     * Creates a new task on each call, because an AsyncTask instance can be executed only once.
     */
    private void fetchCurrentPlanInformation() {

        // onPreExecute shows a blocking progress dialog on the main thread, doInBackground calls
        // the service off it, and onPostExecute closes the dialog and renders the result back on
        // the main thread.
        class GetCurrentPlanAsyncTask extends AsyncTask<String, String, String> {

            private ProgressDialog progressDialog = null;
            @Override
            public String doInBackground(String... strings) {
                // The stored account number is the only parameter sent.
                HashMap<String,String> params = new HashMap<>();
                params.put("accountNo", youSharedPreferences.getAccountNo());

                ServiceWrapper serviceWrapper = new ServiceWrapper();
                // Returns the raw response text; onPostExecute treats a null or blank result as a
                // technical error.
                return serviceWrapper.invokeQuickPayService(params);
            }


            @Override
            public void onPostExecute(String result) {
                // The dialog was created in onPreExecute, so it is non-null here; an
                // IllegalArgumentException from dismiss is ignored so the result is still
                // processed.
                if (progressDialog.isShowing()) {
                    try {
                        progressDialog.dismiss();
                    }catch(IllegalArgumentException e) {

                    }
                }
                // An empty or whitespace-only response goes to the generic alert in the else
                // branch.
                if (result != null && result.trim().length() > 0) {
                    try {
                        ObjectMapper objectMapper = new ObjectMapper();
                        // Assigned before any check, so even an error response stops later fetches
                        // from onResume.
                        responseData = objectMapper.readValue(result, QuickPayResponseData.class);
                        // check message
                        AlertDialog.Builder builder;
                        // Three outcomes: no error with a plan available fills the views and
                        // returns without a dialog; no error without a plan offers to continue to
                        // plan selection; a service error offers new plans or closing. Any
                        // exception while parsing or rendering, such as a null nested object or a
                        // non-numeric speed, falls to the catch below.
                        if (!responseData.getMessage().isError()) {
                            String isCurrentPlanAvailable=responseData.getData().getIsCurrentPlanAvailable();
                            // Compared case-insensitively, so "Y" and "y" both count as available.
                            if("y".equalsIgnoreCase(isCurrentPlanAvailable)){
                                ((TextView) findViewById(R.id.current_plan_account_number_id)).setText(responseData.getData().getAccountNo());
                                ((TextView) findViewById(R.id.current_plan_plan_type_id)).setText(responseData.getData().getPlanInfo().getPlanType());
                                ((TextView) findViewById(R.id.current_plan_name_id)).setText(responseData.getData().getPlanInfo().getPlanName());
                                ((TextView) findViewById(R.id.current_plan_segment_id)).setText(responseData.getData().getPlanInfo().getPlanSegment());
                                TextView lastRecharge = findViewById(R.id.current_plan_last_recharge_dt_id);
                                String dateTime = responseData.getData().getPlanInfo().getLastRechargeDate();
                                // Reformats a year-month-day time with seconds into
                                // day-month-two-digit-year with minutes; if parsing fails, the
                                // server text is shown unchanged and the error is only logged.
                                try {
                                    SimpleDateFormat simpleDateFormatFrom = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    SimpleDateFormat simpleDateFormatTo = new SimpleDateFormat("dd-MM-yy HH:mm");
                                    Date date = simpleDateFormatFrom.parse(dateTime);
                                    dateTime = simpleDateFormatTo.format(date);
                                }catch(Exception e) {
                                    Log.d("currentplan", e.getMessage());
                                }
                                lastRecharge.setText(dateTime);
                                ((TextView) findViewById(R.id.current_plan_plan_price_id)).setText("Rs. " + responseData.getData().getPlanInfo().getPlanPrice());
                                TextView textView = findViewById(R.id.current_plan_plan_speed_id);
                                // The speed text is read as a whole number of Kbps; a non-numeric
                                // value throws and lands in the outer catch. Below 1024 it is
                                // shown as Kbps, otherwise integer-divided by 1024: 512 gives "512
                                // Kbps", 10240 gives "10 Mbps", and 1536 truncates to "1 Mbps".
                                int planSpeed = Integer.parseInt(responseData.getData().getPlanInfo().getPlanSpeed());
                                String strSpeed = null;
                                if (planSpeed < 1024) {
                                    strSpeed = planSpeed + " Kbps";
                                } else {
                                    int planSpeedInt = planSpeed / 1024;
                                    strSpeed = planSpeedInt + " Mbps";
                                }
                                textView.setText(strSpeed);
                                // Returning skips the shared dialog creation at the end of the
                                // try; the other two branches both leave builder set for it.
                                return;
                            }else {
                                builder = new AlertDialog.Builder(CurrentPlanOnlineActivity.this);
                                builder.setTitle("Sorry!");
                                builder.setMessage("Your Current Plan is no longer available. Please continue to select a new plan.");
                                builder.setIcon(R.drawable.fail_smiley);
                                builder.setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(CurrentPlanOnlineActivity.this, SelectPlanOnlineActivity.class);
                                        // Hands the whole parsed response to plan selection,
                                        // unlike the service-error path below, which passes
                                        // nothing.
                                        intent.putExtra("QUICK_PAY_USERDATA", responseData);
                                        startActivity(intent);
                                        // Finishing removes this screen, so back from plan
                                        // selection does not return here.
                                        finish();
                                    }
                                });
                            }
                        }else {
                            builder = new AlertDialog.Builder(CurrentPlanOnlineActivity.this);
                            builder.setTitle("Sorry!");
                            builder.setMessage("Looks like the current plan is either Unavailable or there was an error fetching Information.");
                            builder.setIcon(R.drawable.fail_smiley);
                            builder.setPositiveButton("SEE NEW PLANS", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(CurrentPlanOnlineActivity.this, SelectPlanOnlineActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            builder.setNegativeButton("NEVER MIND", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                        }
                        // builder is assigned on both paths that reach this point.
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }catch(Exception e) {
                        // Skips the alert while paused, so no dialog is shown for a screen in the
                        // background.
                        if(isActivityAlive==false)return; //prevent crash
                        DisplayAlert displayAlert = new DisplayAlert(CurrentPlanOnlineActivity.this);
                        displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
                    }
                }else {
                    if(isActivityAlive==false)return; //prevent crash
                    DisplayAlert displayAlert = new DisplayAlert(CurrentPlanOnlineActivity.this);
                    displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
                }
            }

            @Override
            public void onPreExecute() {
                // Not cancelable by back or by an outside touch; only onPostExecute closes it.
                progressDialog = new ProgressDialog(CurrentPlanOnlineActivity.this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Just a moment, fetching plan details..");
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

        GetCurrentPlanAsyncTask getCurrentPlanAsyncTask = new GetCurrentPlanAsyncTask();
        getCurrentPlanAsyncTask.execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_current_plan_online);
        LinearLayout rootLayout = findViewById(R.id.current_plan_online_appbar_id);
        RelativeLayout containerLayout = findViewById(R.id.lnronline);
        YOUUtils.applySystemBarInsets(rootLayout);
        YOUUtils.applyNavigationGestureInsets(containerLayout);
        YOUUtils.setHeader(this, "Your Current Plan Details", R.id.barTextwMenu);
        inflateMenu(R.color.you_sea_green);
    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityAlive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // check if logged-in
        if(youSharedPreferences==null || youSharedPreferences.isUserAlreadyLoggedIn()==false) {
            // Not logged in: sends the user to the customer homepage and closes this screen
            // without fetching.
            Intent intent = new Intent(this, CustomerHomepageActivity.class);
            startActivity(intent);
            finish();
        }else {
            if(responseData==null) {
                fetchCurrentPlanInformation();
            }
        }
        // Set after either branch, even when the screen is finishing.
        isActivityAlive = true;
    }

    /**
     * Relies on responseData already being filled, because the task reads plan fields from it in
     * the background.
     */
    public void renewThisPlan(View view) {

        RenewThisPlanAsyncTask renewThisPlanAsyncTask = new RenewThisPlanAsyncTask(CurrentPlanOnlineActivity.this, view);
        renewThisPlanAsyncTask.execute();
    }

    /**
     * Unlike the dialog paths, this keeps the current screen on the back stack.
     */
    public void selectNewPlan(View view) {
        Intent intent = new Intent(this, SelectPlanOnlineActivity.class);
        startActivity(intent);
    }
}
