/*
 * Lets the signed-in customer change the registered mobile number and email address after checking
 * a one-time passcode. The screen preloads its fields from preferences and keeps the last accepted
 * mobile and email in fields that areFieldsChanged compares against and updates. The first tap on
 * the send button validates, locks the inputs and requests a passcode for the mobile number; the
 * returned passcode is kept in otpFromService and the passcode row is revealed. The next tap goes
 * to updateProfile, which checks the typed passcode, posts the new values and saves them to
 * preferences on success.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.otp.OTPResponse;
import com.quavivan.ram.myapp.data.updateprofile.UpdateProfileResponse;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.HashMap;

import org.codehaus.jackson.map.ObjectMapper;

public class MyProfileActivity extends MenuActivity {

    /**
     * Baseline mobile and email, loaded in onCreate. areFieldsChanged replaces them with the
     * edited text, so after a change they hold the values that are sent to the services.
     */
    private String mobile = "";
    private String emailId = "";
    private String otpFromSms = "";
    /**
     * otpFromService holds the passcode returned by the send service. Right after sending it is
     * compared with otpFromSms, and a match skips the passcode row.
     */
    private String otpFromService = "";
    /**
     * True only between onResume and onPause; background callbacks show alerts only while it is
     * set.
     */
    boolean isActivityAlive = false;

    /*Form Validation*/
    public boolean validateForm() {
        // Both checks always run, so both fields can show their errors at once; the result is
        // false if either check fails.
        boolean valid = true;

        EditText emailEditText = findViewById(R.id.my_profile_email_id_id);

        String email = emailEditText.getText().toString();
        // Uses the platform email pattern; an empty field also fails.
        if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            emailEditText.setError("Invalid Email Id");
            valid = false;
        }

        EditText mobileEditText = findViewById(R.id.my_profile_mobile_id);

        String mobile = mobileEditText.getText().toString();

        // Accepts exactly ten digits with no surrounding spaces. The length is tested after
        // trimming, but the digit pattern is tested on the raw text, so "9876543210 " fails the
        // pattern and "987654321" fails the length.
        if(mobile.trim().length() != 10 || !mobile.matches("\\d+")) {
            mobileEditText.setError("Invalid Mobile No. Only 10 digits allowed.");
            valid = false;
        }

        return valid;
    }

    /**
     * Returns whether the mobile or the email differs from the stored baseline and, as a side
     * effect, copies the changed values into the baseline. Calling it again with unchanged text
     * therefore returns false.
     */
    private boolean areFieldsChanged() {
        boolean changed = true;

        EditText mobileEditText = findViewById(R.id.my_profile_mobile_id);
        String currentMobileNo = mobileEditText.getText().toString();

        boolean mobileNosAreSame = this.mobile.equals(currentMobileNo);

        // A new mobile also refreshes the email baseline, so both edits are captured together. For
        // example, stored 9000000000 and typed 9111111111 returns true and stores both current
        // texts. False is returned only when both fields match.
        if(!mobileNosAreSame) {
            this.mobile = currentMobileNo;
            this.emailId = ((EditText) findViewById(R.id.my_profile_email_id_id)).getText().toString();
        } else {
            EditText emailEditText = findViewById(R.id.my_profile_email_id_id);
            String currentEmailId = emailEditText.getText().toString();
            boolean emailIdsAreSame = emailId.equals(currentEmailId);
            if(!emailIdsAreSame) {
                this.emailId = currentEmailId;
            } else {
                changed = false;
            }
        }

        return changed;
    }

    /**
     * Locking works through focusability rather than enabled state, so the text stays visible but
     * cannot be focused for editing.
     */
    private void toggleEditFields(boolean editable) {
        EditText mobileEditText = findViewById(R.id.my_profile_mobile_id);
        mobileEditText.setFocusable(editable);
        mobileEditText.setFocusableInTouchMode(editable);

        EditText emailEditText = findViewById(R.id.my_profile_email_id_id);
        emailEditText.setFocusable(editable);
        emailEditText.setFocusableInTouchMode(editable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);

        // make space for android navigation bar at the button.
        YOUUtils.applySystemBarInsets(findViewById(R.id.appbar_in_activity_my_profile));

        YOUUtils.setHeader(this, "My Profile", R.id.barTextwMenu);
        /*populating slideMenu*/
        inflateMenu(R.color.you_green);

        // Fields are preloaded from preferences; only the mobile and email are tracked for
        // changes.
        String address = youSharedPreferences.getAddress();
        EditText addressTextView = findViewById(R.id.my_profile_address_field_id);
        addressTextView.setText(address);

        String name = youSharedPreferences.getName();
        EditText name_editText = findViewById(R.id.my_profile_name_id);
        name_editText.setText(name);

        String mobileNo = youSharedPreferences.getRegisteredMobileNo();
        EditText phoneNo = findViewById(R.id.my_profile_mobile_id);
        this.mobile = mobileNo;
        phoneNo.setText(this.mobile);

        TextView email = findViewById(R.id.my_profile_email_id_id);
        this.emailId = youSharedPreferences.getRegisteredEmailId();
        // A missing email, or one stored as the text "null" in any letter case, is shown as empty
        // and kept as an empty baseline.
        this.emailId = this.emailId==null || this.emailId.equalsIgnoreCase("null") ? "" : this.emailId;
        email.setText(this.emailId);
    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityAlive = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        if(youSharedPreferences == null || !youSharedPreferences.isUserAlreadyLoggedIn()) {
            Intent intent = new Intent(this, CustomerHomepageActivity.class);
            startActivity(intent);
            finish();
        }
        isActivityAlive = true;
    }



    /**
     * Click handler with two phases, chosen by the passcode row's visibility: a hidden row means
     * request a passcode, a visible row means go straight to the update.
     */
    public void sendOTP(View view) {

        LinearLayout otpLayout = findViewById(R.id.otp_layout);

        if (View.GONE == otpLayout.getVisibility()) {
            // Nothing happens when validation fails or when neither field was edited. When
            // areFieldsChanged returns true, it has already moved the baseline to the edited
            // values.
            if(!validateForm() || !areFieldsChanged()) {
                return;
            }

            // Inputs stay locked while a passcode is pending; only the failure paths in
            // onPostExecute unlock them.
            toggleEditFields(false);

            class SendOTPAsyncTask extends AsyncTask<String, String, String> {
                private ProgressDialog progressDialog = null;
                @Override
                public String doInBackground(String... params) {
                    String mobileNo = params[0];

                    HashMap<String, String> httpParams = new HashMap<String, String>();
                    httpParams.put("accountNo", youSharedPreferences.getAccountNo());
                    httpParams.put("mobileNo", mobileNo);
                    httpParams.put("securityKey", youSharedPreferences.getSecurityKey());

                    ServiceWrapper serviceWrapper = new ServiceWrapper();
                    String response = serviceWrapper.invokeUpdateProfileSendOTPService(httpParams);

                    return response;
                }

                @Override
                public void onPostExecute(String result) {
                    if(progressDialog.isShowing()) {
                        try{
                            progressDialog.dismiss();
                        }catch (IllegalArgumentException e){
                            // Do nothing
                        }
                    }

                    // An empty reply unlocks the fields and shows the generic alert.
                    if(result.isEmpty()) {
                        toggleEditFields(true);
                        if(isActivityAlive) {
                            new DisplayAlert(MyProfileActivity.this).showAlert(
                                    "Sorry!",
                                    "Sorry. There seems to be some technical problem. Please try again.");
                        }
                        return;
                    }

                    try {
                        ObjectMapper objectMapper = new ObjectMapper();
                        OTPResponse otpResponse = objectMapper.readValue(result, OTPResponse.class);
                        if(!otpResponse.getMessage().isError()) {
                            // The service returns the passcode itself; it is kept for
                            // updateProfile to compare with what the user types.
                            otpFromService = otpResponse.getData().getResponse().getOtp();
                            // A passcode equal to otpFromSms skips the entry row. updateProfile
                            // then finds the row still hidden and asks for confirmation instead.
                            if(otpFromService.equals(otpFromSms)) {
                                updateProfile(view);
                                return;
                            }
                            // Revealing the row switches the next button tap to the update phase.
                            LinearLayout otpLayout = findViewById(R.id.otp_layout);
                            otpLayout.setVisibility(View.VISIBLE);
                        } else {
                            // Server errors and parse failures both unlock the fields so the user
                            // can edit and try again.
                            toggleEditFields(true);
                            if(isActivityAlive) {
                                new DisplayAlert(MyProfileActivity.this).showAlert(
                                        "Sorry!",
                                        otpResponse.getMessage().getMessage());
                            }
                        }
                    } catch (Exception e) {
                        toggleEditFields(true);
                        if(isActivityAlive) {
                            new DisplayAlert(MyProfileActivity.this).showAlert(
                                    "Sorry!",
                                    "Sorry. There seems to be some technical problem. Please try again.");
                        }
                    }
                }

                @Override
                public void onPreExecute() {
                    progressDialog = new ProgressDialog(MyProfileActivity.this);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setMessage("One-time passcode sent on registered mobile.");
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
            }
            // mobile was just updated by areFieldsChanged, so the passcode request carries the
            // newly entered number.
            new SendOTPAsyncTask().execute(mobile);
        } else {
            updateProfile(view);
        }
    }

    /**
     * Posts the baseline email and mobile. When the passcode row is visible, the typed code must
     * equal otpFromService; otherwise a confirmation dialog gates the request.
     */
    public void updateProfile(View view) {
        class UpdateProfileTask extends AsyncTask< String, String, String > {

            /**
             * These shadow the activity's fields. doInBackground copies the executed values here,
             * so onPostExecute saves exactly what was sent even if the activity's fields change
             * meanwhile.
             */
            private String emailId = "";
            private String mobile = "";

            @Override
            public String doInBackground(String... params) {
                this.emailId = params[0];
                this.mobile = params[1];

                HashMap<String, String> httpParams = new HashMap<String, String>();
                httpParams.put("accountNo", youSharedPreferences.getAccountNo());
                httpParams.put("newEmailId", emailId);
                httpParams.put("newMobile", mobile);
                httpParams.put("securityKey", youSharedPreferences.getSecurityKey());

                ServiceWrapper serviceWrapper = new ServiceWrapper();
                String response = serviceWrapper.invokeUpdateProfileService(httpParams);

                return response;
            }

            @Override
            public void onPreExecute() {}

            @Override
            public void onPostExecute(String responseJson) {


                if (responseJson == null || responseJson.trim().length() <= 0) {
                    if(isActivityAlive) {
                        new DisplayAlert(MyProfileActivity.this).showAlert(
                                "Sorry!",
                                "Sorry. There seems to be some technical problem. Please try again.");
                    }
                    return;
                }

                try {
                    ObjectMapper objectMapper = new ObjectMapper();
                    UpdateProfileResponse updateProfileResponse = objectMapper.readValue(responseJson, UpdateProfileResponse.class);

                    // Preferences are updated only after the server reports success, so a failed
                    // update leaves the stored values unchanged.
                    if (!updateProfileResponse.getMessage().isError()) {
                        YOUUtils.DialogBoxWithFinish("Your information is updated successfully.", MyProfileActivity.this, "Done");

                        youSharedPreferences.updateInformation("REGISTERED_EMAIL_ID", emailId);
                        youSharedPreferences.updateInformation("REGISTERED_MOBILE_NO", mobile);

                    } else {
                        if(isActivityAlive) {
                            new DisplayAlert(MyProfileActivity.this).showAlert(
                                    "Sorry!",
                                    updateProfileResponse.getMessage().getMessage());
                        }
                    }
                } catch (Exception e) {
                    if(isActivityAlive) {
                        new DisplayAlert(MyProfileActivity.this).showAlert(
                                "Sorry!",
                                "Sorry. There seems to be some technical problem. Please try again.");
                    }
                }
            }
        }

        // Read before the branch; the value is ignored when the row is hidden.
        String enteredOtp = ((EditText)findViewById(R.id.otp)).getText().toString();

        if(findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE) {
            // A mismatch leaves the fields locked and the row shown, so the user can retype the
            // code and tap again.
            if(otpFromService.equals(enteredOtp)) {
                new UpdateProfileTask().execute(emailId, mobile);
            } else {
                if(isActivityAlive) {
                    new DisplayAlert(MyProfileActivity.this).showAlert(
                            "Oops",
                            "Entered OTP does not match, Please try again.");
                }
            }
            return;
        }

        // The confirmation path is taken when no passcode row is shown, for example after sendOTP
        // matched otpFromSms.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Okay! Going to update profile..");
        builder.setMessage("Do you want to continue with profile updation?");

        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // emailId and mobile are read when OK is tapped, not when the dialog is
                        // built.
                        new UpdateProfileTask().execute(emailId, mobile);
                    }
                }
        );

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

}
