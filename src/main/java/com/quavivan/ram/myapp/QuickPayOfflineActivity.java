/*
 * Collects either a username or an account number for quick pay, checks it, and fetches that
 * account's basic information from the server. submitQuickPay runs validateInput first, then reads
 * the fields again through getInputValuesAsMap. It starts a background task that calls
 * ServiceWrapper.invokeQuickPayBasicInfo off the UI thread behind a non-cancelable progress
 * dialog. When the call returns, the task hides the dialog. If the call threw, it shows the
 * no-internet screen; otherwise it passes the checked JSON text to QuickPayBasicInfoActivity in
 * the "responseJSON" extra.
 */
package com.quavivan.ram.myapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class QuickPayOfflineActivity extends MenuActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_pay_offline);

        LinearLayout view = findViewById(R.id.quick_pay_offline_appbar_id);
        YOUUtils.applySystemBarInsets(view);

        YOUUtils.setHeader(QuickPayOfflineActivity.this, "Quick Pay", R.id.barText);

        EditText editTextUserName = findViewById(R.id.quick_pay_offline_username_id);
        editTextUserName.setSingleLine();

        EditText editTextAccountId = findViewById(R.id.quick_pay_offline_account_number_id);
        editTextAccountId.setSingleLine();

    }

    public void submitQuickPay(View v) {

        if (validateInput()) {


            // At most one key is filled: the username when it is longer than three characters,
            // otherwise the account number. The other get returns null, and that null is passed to
            // the service as it is.
            final Map<String, String> valuesAsMap = getInputValuesAsMap();
            final String username = valuesAsMap.get("username");
            final String accountNo = valuesAsMap.get("accountNo");

            class SendPostReqAsyncTask extends AsyncTask<String, String, String> {

                private ProgressDialog progressDialog = null;
                /**
                 * Set on the worker thread and read in onPostExecute, which AsyncTask runs on the
                 * UI thread after doInBackground has returned.
                 */
                Exception exception = null;

                @Override
                public String doInBackground(String... params) {

                    String responseJSON = null;
                    try {
                        ServiceWrapper serviceWrapper = new ServiceWrapper();
                        responseJSON = serviceWrapper.invokeQuickPayBasicInfo(accountNo, username, YOUUtils.advertID);
                    } catch (Exception e) {
                        exception = e;
                    }

                    return responseJSON;

                }

                @Override
                public void onPostExecute(String responseJSON) {
                    super.onPostExecute(responseJSON);

                    // progressDialog is created in onPreExecute, which AsyncTask runs before
                    // doInBackground, so it is set by this point; dismiss can throw when the
                    // dialog's window is already gone.
                    if (progressDialog.isShowing()) {
                        try {
                            progressDialog.dismiss();
                        } catch (IllegalArgumentException e) {
                            // dialog no longer attached, ignore
                        }
                    }

                    if(exception!=null){
                        //Caught Exception happened while trying to talk to server
                        //Hence consider this is a no internet error.
                        YOUUtils.showNoInternet(QuickPayOfflineActivity.this);
                        return;
                    }

                    try{

                        // From here on any exception, including one from using the checked result,
                        // is only logged and no screen is opened.
                        JSONObject jsonObject = YOUUtils.checkJSONObject(QuickPayOfflineActivity.this,CustomerHomepageActivity.class,responseJSON,"Sorry. There seems to be some technical problem. Please try again.",true);

                        Intent intent = new Intent(QuickPayOfflineActivity.this, QuickPayBasicInfoActivity.class);
                        intent.putExtra("responseJSON", jsonObject.toString());
                        startActivity(intent);

                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    progressDialog = new ProgressDialog(
                            QuickPayOfflineActivity.this);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setMessage("Authenticating..");
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();

                }

            }

            // Call the asyncTask to send the request and get the response
            SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
            // execute() is called with no arguments, so params is empty in doInBackground; the
            // task takes its values from the captured final locals instead.
            sendPostReqAsyncTask.execute();
        }
    }

    /**
     * Validates the input.
     *
     * @return true if no input errors are found. else false
     */
    public boolean validateInput() {

        boolean isUserNameValid = false;
        boolean isAccountIdValid = false;

        EditText editTextUserName = findViewById(R.id.quick_pay_offline_username_id);
        String userName = editTextUserName.getText().toString();

        EditText editTextAccountId = findViewById(R.id.quick_pay_offline_account_number_id);
        String accountId = editTextAccountId.getText().toString();

        // A non-empty username decides the result by itself, and the account field is then not
        // looked at. For example, "abc" fails with "Invalid Name" even when an account number is
        // filled in.
        if (userName.length() > 0) {
            if (userName.length() >= 4) {
                isUserNameValid = true;
            } else {
                isUserNameValid = false;
                editTextUserName.setError("Invalid Name");
            }
        } else if (accountId.length() > 0) {
            // An account id fails when it is shorter than four characters or is made only of
            // letters and spaces. For example, "ab12" passes, while "abcd" and "12" both fail.
            if(accountId.length() < 4 || Pattern.matches("[a-z A-Z]+", accountId)){
                isAccountIdValid = false;
                editTextAccountId.setError("Invalid Info");
            }else{
                isAccountIdValid = true;
            }
        } else {
            // With both fields empty only the alert is shown, neither flag is set, and the method
            // returns false.
            DisplayAlert alert = new DisplayAlert(QuickPayOfflineActivity.this);
            alert.showAlert("No Input?",
                    "Please enter either Username or Account Number.");

            isUserNameValid = false;

        }

        if (isUserNameValid || isAccountIdValid) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Reads both fields again instead of reusing the values validateInput saw. When both are empty
     * it sets the mandatory-field error on each and returns an empty map.
     */
    private Map<String, String> getInputValuesAsMap() {

        Map<String, String> inputMap = new HashMap<String, String>();

        EditText editTextUserName = findViewById(R.id.quick_pay_offline_username_id);
        String userName = editTextUserName.getText().toString();

        EditText editTextAccountId = findViewById(R.id.quick_pay_offline_account_number_id);
        String accountID = editTextAccountId.getText().toString();

        if (userName.length() < 1 && accountID.length() < 1) {
            editTextUserName
                    .setError(getResources()
                            .getString(
                                    R.string.quick_pay_error_msg_atleast_one_field_mandatory));
            editTextAccountId
                    .setError(getResources()
                            .getString(
                                    R.string.quick_pay_error_msg_atleast_one_field_mandatory));
        } else {
            // Length > 3 is the same rule as validateInput's >= 4, so a username that passed
            // validation is the value used here, even when an account number is also filled in.
            if (userName.length() > 3) {
                inputMap.put("username", userName);
            } else if (accountID.length() > 3) {
                inputMap.put("accountNo", accountID);
            }
        }

        return inputMap;
    }

}
