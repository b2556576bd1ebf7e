/*
 * Shows the signed-in customer's account summary. On creation and on each refresh it fetches
 * account details in the background, using the stored account number and security key. It parses
 * the JSON reply with Jackson into the shared responseData field, then fills the plan, usage and
 * additional-resource views. The remind, renew and password-reset handlers work from that state;
 * remindMe proceeds only after a fetch has stored a reply with no error flag. The isActivityAlive
 * flag, set true in onResume and false in onPause, decides whether the background tasks show their
 * failure alerts.
 */
package com.quavivan.ram.myapp;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.accountinfo.AccountInfoResponseData;
import com.quavivan.ram.myapp.data.accountinfo.BirthDayMBData;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class MyAccountActivity extends MenuActivity {

    TextView txtChangePassword;
    TextView txtResetPassword;
    /**
     * Last parsed account reply, written on the UI thread by each fetch task's onPostExecute. It
     * stays null until the first successful parse, and remindMe refuses to run while it is null or
     * flagged as an error.
     */
    private AccountInfoResponseData responseData = null;

    /**
     * True only between onResume and onPause; background callbacks check it before showing an
     * alert, so no alert is raised for a screen that is no longer in front.
     */
    boolean isActivityAlive = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);

        // make space for android navigation bar at the button.
        YOUUtils.applySystemBarInsets(findViewById(R.id.accountbar));

        YOUUtils.setHeader(this, "My Account", R.id.barTextwMenu);

        /*populating slideMenu*/
        inflateMenu(R.color.you_yellow);

        // Local task that performs the first fetch. refresh declares an identical one that differs
        // only in its progress text and in making its dialog non-cancelable.
        class MyAccountAsyncTask extends AsyncTask< String, String, String > {
            private ProgressDialog progressDialog = null;

            @Override
            public String doInBackground(String... params) {
                // params[0] is the account number passed to execute at the end of onCreate.
                String accountNo = params[0];

                HashMap<String, String> httpParams = new HashMap<String, String>();
                httpParams.put("accountNo", accountNo);
                httpParams.put("securityKey", youSharedPreferences.getSecurityKey());

                ServiceWrapper serviceWrapper = new ServiceWrapper();
                String response = "";

                // Runs the service call on the worker thread; whatever string it returns, possibly
                // null or blank, is handed to onPostExecute.
                response = serviceWrapper.invokeMyAccountService(httpParams);

                return response;
            }

            @Override
            public void onPostExecute(String responseJson) {
                // Dismissing a dialog whose window has already been detached throws
                // IllegalArgumentException, so that case is swallowed and processing continues.
                if (progressDialog.isShowing()) {
                    try {
                        progressDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        // Do nothing
                    }
                }

                // A null or whitespace-only reply is treated as a transport failure: the generic
                // alert is shown and no view is touched.
                if (responseJson == null || responseJson.trim().length() <= 0) {
                    if (isActivityAlive) {
                        new DisplayAlert(MyAccountActivity.this).showAlert(
                                "Sorry!",
                                "Sorry. There seems to be some technical problem. Please try again.");
                    }

                    return;
                }

                try {
                    ObjectMapper objectMapper = new ObjectMapper();
                    // A parse failure, or a null met while walking getData().getPlanInfo() or
                    // getUserInfo() below, jumps to the catch block and ends in the generic alert.
                    responseData = objectMapper.readValue(responseJson, AccountInfoResponseData.class);

                    // A reply can parse yet carry an error flag; its server message is shown and
                    // the current view contents stay as they were. Otherwise the views are filled:
                    // remaining data gets an " MB" suffix (1024 becomes "1024 MB"), and a plan
                    // type such as "Prepaid Plans" is shown as "Prepaid Plan", or as empty text
                    // when it is null.
                    if (responseData.getMessage().isError()) {
                        new DisplayAlert(MyAccountActivity.this).showAlert(
                                "Sorry!",
                                responseData.getMessage().getMessage());
                    } else {


                        ((TextView) findViewById(R.id.id_my_account_user_name)).setText(youSharedPreferences.getUsername());

                        ((TextView) findViewById(R.id.id_my_account_number)).setText(youSharedPreferences.getAccountNo());
                        ((TextView) findViewById(R.id.id_my_account_current_plan)).setText(responseData.getData().getPlanInfo().getPlanName());
                        ((TextView) findViewById(R.id.id_my_account_remaining_data)).setText(responseData.getData().getUserInfo().getDataRemaining() + " MB");
                        ((TextView) findViewById(R.id.id_my_account_remaining_days)).setText(responseData.getData().getUserInfo().getDaysRemaining());
                        ((TextView) findViewById(R.id.id_my_account_plan_type)).setText((responseData.getData().getPlanInfo().getPlanType() != null) ?
                                responseData.getData().getPlanInfo().getPlanType().replace("Plans", "Plan") : "");

                        // Below code is for setting the dynamic labels
                        LinearLayout linearLayout = findViewById(R.id.birthday_resources_content_id);
                        LayoutInflater layoutInflater =
                                (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        // Each entry of getAdditionalResources becomes one label/value row. An
                        // empty list leaves the container empty, while a null list throws and is
                        // reported through the catch block.
                        List<BirthDayMBData> resourceList = responseData.getData().getUserInfo().getAdditionalResources();
                        // Clearing first keeps repeated fetches from stacking duplicate rows.
                        linearLayout.removeAllViews();
                        for (int i = 0; i < resourceList.size(); i++) {
                            BirthDayMBData item = resourceList.get(i);
                            String labelName = item.getLabel();
                            String value = item.getValue();
                            // Inflating with attachToRoot false gives the row layout params from
                            // the container without adding it, so the addView below controls
                            // placement.
                            LinearLayout formItem = (LinearLayout) layoutInflater.inflate(R.layout.birthday_resource_item, linearLayout, false);
                            TextView label = formItem.findViewById(R.id.birthday_resouce_label_id);
                            label.setText(labelName);
                            TextView inputField = formItem.findViewById(R.id.birthday_resource_value_id);
                            inputField.setText(value);
                            // Adding at index i keeps the rows in list order; for example, three
                            // resources end up as children 0, 1 and 2.
                            linearLayout.addView(formItem, i);
                        }
                    }
                } catch (Exception e) {
                    // Reached for parse errors and for nulls in the reply; the alert is shown only
                    // while the activity is in front.
                    if (isActivityAlive) {
                        new DisplayAlert(MyAccountActivity.this).showAlert(
                                "Sorry!",
                                "Sorry. There seems to be some technical problem. Please try again.");
                    }
                }
            }

            @Override
            public void onPreExecute() {
                // Created in onPreExecute, before doInBackground starts, so onPostExecute has a
                // dialog to dismiss. Unlike the refresh dialog, this one keeps the default cancel
                // behaviour.
                progressDialog = new ProgressDialog(MyAccountActivity.this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Please wait while I get your info.");
                progressDialog.show();
            }
        }

        // Starts the fetch as soon as the screen is built; the account number is read from
        // preferences on the UI thread and passed as params[0].
        new MyAccountAsyncTask().execute(youSharedPreferences.getAccountNo());

    }


    @Override
    public void onPause() {
        super.onPause();
        isActivityAlive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing session sends the user to the customer home page and closes this screen;
        // isActivityAlive is still set afterwards in either case.
        if(youSharedPreferences == null || !youSharedPreferences.isUserAlreadyLoggedIn()) {
            Intent intent = new Intent(this, CustomerHomepageActivity.class);
            startActivity(intent);
            finish();
        }
        isActivityAlive = true;
    }

    /**
     * Click handler that repeats the onCreate fetch and redraws the same views from a fresh reply.
     * It overwrites responseData, so a later remindMe uses the newest days-remaining value.
     */
    public void refresh(View view) {

        class MyAccountAsyncTask extends AsyncTask< String, String, String > {
            private ProgressDialog progressDialog = null;

            @Override
            public String doInBackground(String... params) {
                String accountNo = params[0];

                HashMap<String, String> httpParams = new HashMap<String, String>();
                httpParams.put("accountNo", accountNo);
                httpParams.put("securityKey", youSharedPreferences.getSecurityKey());

                ServiceWrapper serviceWrapper = new ServiceWrapper();
                String response = "";

                response = serviceWrapper.invokeMyAccountService(httpParams);

                return response;
            }

            @Override
            public void onPostExecute(String responseJson) {
                if (progressDialog.isShowing()) {
                    try {
                        progressDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        // Do nothing
                    }
                }

                if (responseJson == null || responseJson.trim().length() <= 0) {
                    if (isActivityAlive) {
                        new DisplayAlert(MyAccountActivity.this).showAlert(
                                "Sorry!",
                                "Sorry. There seems to be some technical problem. Please try again.");
                    }

                    return;
                }

                try {
                    ObjectMapper objectMapper = new ObjectMapper();
                    responseData = objectMapper.readValue(responseJson, AccountInfoResponseData.class);

                    if (responseData.getMessage().isError()) {
                        new DisplayAlert(MyAccountActivity.this).showAlert(
                                "Sorry!",
                                responseData.getMessage().getMessage());
                    } else {

                        ((TextView) findViewById(R.id.id_my_account_user_name)).setText(youSharedPreferences.getUsername());

                        ((TextView) findViewById(R.id.id_my_account_number)).setText(youSharedPreferences.getAccountNo());
                        ((TextView) findViewById(R.id.id_my_account_current_plan)).setText(responseData.getData().getPlanInfo().getPlanName());
                        ((TextView) findViewById(R.id.id_my_account_remaining_data)).setText(responseData.getData().getUserInfo().getDataRemaining() + " MB");
                        ((TextView) findViewById(R.id.id_my_account_remaining_days)).setText(responseData.getData().getUserInfo().getDaysRemaining());
                        ((TextView) findViewById(R.id.id_my_account_plan_type)).setText((responseData.getData().getPlanInfo().getPlanType() != null) ?
                                responseData.getData().getPlanInfo().getPlanType().replace("Plans", "Plan") : "");

                        // Below code is for setting the dynamic labels
                        LinearLayout linearLayout = findViewById(R.id.birthday_resources_content_id);
                        LayoutInflater layoutInflater =
                                (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        List<BirthDayMBData> resourceList = responseData.getData().getUserInfo().getAdditionalResources();
                        linearLayout.removeAllViews();
                        for (int i = 0; i < resourceList.size(); i++) {
                            BirthDayMBData item = resourceList.get(i);
                            String labelName = item.getLabel();
                            String value = item.getValue();
                            LinearLayout formItem = (LinearLayout) layoutInflater.inflate(R.layout.birthday_resource_item, linearLayout, false);
                            TextView label = formItem.findViewById(R.id.birthday_resouce_label_id);
                            label.setText(labelName);
                            TextView inputField = formItem.findViewById(R.id.birthday_resource_value_id);
                            inputField.setText(value);
                            linearLayout.addView(formItem, i);
                        }
                    }
                } catch (Exception e) {
                    if (isActivityAlive) {
                        new DisplayAlert(MyAccountActivity.this).showAlert(
                                "Sorry!",
                                "Sorry. There seems to be some technical problem. Please try again.");
                    }
                }
            }

            @Override
            public void onPreExecute() {
                progressDialog = new ProgressDialog(MyAccountActivity.this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Please wait while I refresh your info.");
                progressDialog.setCanceledOnTouchOutside(false);
                // Back or an outside tap cannot dismiss this dialog, so it stays until
                // onPostExecute dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }

        new MyAccountAsyncTask().execute(youSharedPreferences.getAccountNo());

    }

    /**
     * Click handler that opens a calendar app's new-event screen, prefilled for the renewal
     * deadline. It needs a stored, non-error account reply because the date comes from that
     * reply's days-remaining value.
     */
    public void remindMe(View view) {

        if (responseData == null || responseData.getMessage().isError()) {
            if (isActivityAlive) {
                new DisplayAlert(this).showAlert(
                        "Sorry!",
                        "Unable to add event to your calendar at this moment.");
            }
            return;
        }

        class CalendarAsyncTask extends AsyncTask<String, String, String> {
            private ProgressDialog progressDialog = null;
            Exception exception = null;
            @Override
            public String doInBackground(String... params) {
                Calendar beginTime = Calendar.getInstance();

                // Starts from the current time, adds the remaining days parsed as an integer, then
                // adds 10 hours. With 5 days left at 14:00, the event lands six days ahead at
                // 00:00.
                beginTime.add(Calendar.DATE, new Integer(responseData.getData().getUserInfo().getDaysRemaining()));
                beginTime.add(Calendar.HOUR_OF_DAY, 10);

                try {
                    // Begin and end are the same instant. The ACTION_INSERT intent asks a calendar
                    // app to show its event editor with the title, description and busy
                    // availability filled in, leaving the user to save.
                    Intent calIntent = new Intent(Intent.ACTION_INSERT)
                            .setData(CalendarContract.Events.CONTENT_URI)
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
                            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, beginTime.getTimeInMillis())
                            .putExtra(CalendarContract.Events.TITLE, "Renew YOU Broadband")
                            .putExtra(CalendarContract.Events.DESCRIPTION, "Last day to Renew your YOU Broadband Connection!")
                            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
                    startActivity(calIntent);
                } catch (ActivityNotFoundException e) {
                    // No app can handle the insert intent; the exception is kept so that
                    // onPostExecute, on the UI thread, can report it.
                    this.exception = e;
                }
                return "";
            }

            @Override
            public void onPostExecute(String s) {
                if (progressDialog.isShowing()) {
                    try {
                        progressDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        // Do nothing
                    }
                }

                // The alert appears only when no calendar app was found and the screen is still in
                // front.
                if (this.exception!=null && isActivityAlive) {
                    YOUUtils.showAlert(MyAccountActivity.this, "Oops", "Calendar app not found", R.drawable.alert_icon_you);
                }
            }

            @Override
            public void onPreExecute() {
                progressDialog = new ProgressDialog(MyAccountActivity.this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Adding event to your Calendar");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }

        new CalendarAsyncTask().execute();


    }

    /**
     * Click handler that opens the online plan selection screen; this activity is not finished, so
     * it stays on the back stack.
     */
    public void renewMyAccount(View view){
        Intent intent = new Intent(this, SelectPlanOnlineActivity.class);
        startActivity(intent);
    }
    /**
     * Composes an SMS to the reset number stored in preferences. The body is the stored reset
     * text, a space, then the username; for example, reset text X and user user1 give "X user1".
     */
    public void resetingPassword(){
        String username = youSharedPreferences.getUsername();
        String accountNo = youSharedPreferences.getAccountNo();
        // The prompt shows only when both values are null or both are empty. If just one is
        // missing, the SMS is still composed, with the username possibly null or empty.
        if((username == null && accountNo==null) || ("".equals(username) && "".equals(accountNo))){
            String alertTitle = getResources().getString(R.string.password_reset_pls_enter_username_title);
            String alertMessage = getResources().getString(R.string.password_reset_pls_enter_username_text);
            new DisplayAlert(this).showAlert(alertTitle,alertMessage);
        }else{
            String pwdResetText = youSharedPreferences.getPwdResetText();
            String body = pwdResetText+" "+username;
            try{
                // ACTION_SENDTO with an smsto: URI targets messaging apps; the message is only
                // prefilled, and the user sends it from that app.
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO,
                                              Uri.parse("smsto:" + youSharedPreferences.getPwdResetNumber()));
                smsIntent.putExtra("sms_body", body);
                startActivity(smsIntent);
            } catch (ActivityNotFoundException e){
                // Reached when no messaging app can handle the intent.
                YOUUtils.showAlert(this, "Oops", "SMS App not found", R.drawable.alert_icon_you);
            }
        }

    }
}
