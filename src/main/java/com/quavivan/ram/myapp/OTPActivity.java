/*
 * Verifies a one-time password for an account and signs the user in. onCreate reads accountNo and
 * username from the "responseJSON" extra, turns the retry text into a link that resends the code,
 * and starts a 61 s countdown. submitOTP validates the field, then an AsyncTask calls the verify
 * service in the background. On the UI thread a "result" of true hands the reply to
 * YOUUtils.quickyTransfer, logs a login event and checks for pending ratings, while false reveals
 * the retry link and alerts. The timer and the retry link share state: each restart hides the
 * link, and the timer's end or a wrong code shows it again.
 */
package com.quavivan.ram.myapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.services.util.YOUConsumer;
import com.quavivan.ram.services.util.YOUUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPActivity extends MenuActivity {
    /**
     * Holds the reply passed in from the previous screen; accountNo and username are read from it
     * in onCreate and used by verify and retry.
     */
    JSONObject responseJSON = null;
    EditText otpEditText = null;
    String otpNumber;
    String accountNo;
    TextView timerTextView= null;
    TextView otpText,retryTextView;
    private static final String TAG = "pp";
    /**
     * Stays null when onCreate returns early without internet, which is why onDestroy checks it
     * before cancelling.
     */
    CountDownTimer countDownTimer;
    String username = null;
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Method to validate OTP number entered by the user
     */
    public boolean validateForm() {
        // The trim is only for the blank check; otpNumber keeps the raw text that is sent to the
        // service. Input "  " counts as blank and is rejected.
        otpNumber = otpEditText.getText().toString();
        boolean valid = true;

        // if OTP field is blank
        if (otpNumber.trim().length() <= 0) {
            // mark the text box with an error
            YOUUtils.editTextError(otpEditText, "Invalid OTP");
            valid = false;
        }
        return valid;
    }

    public void invokeSubmitOTP() {
        if (validateForm()) {
            // doInBackground cannot touch the UI, so a failure there is stored in exception and
            // inspected in onPostExecute.
            new AsyncTask<String, String, String>() {

                private ProgressDialog progressDialog = null;

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    progressDialog = new ProgressDialog(OTPActivity.this);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setMessage("Please wait...");
                    // Cancelable: the back key closes the dialog, but nothing cancels the task, so
                    // onPostExecute still runs when the reply arrives.
                    progressDialog.setCancelable(true);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }

                Exception exception = null;

                @Override
                public String doInBackground(String... params) {
                    String serviceRes = null;

                    try {
                        serviceRes = new ServiceWrapper().invokeVerifyOTP(accountNo, otpNumber, "androidCustomerApp .-1");
                    } catch (Exception e) {
                        exception = e;
                    }
                    return serviceRes;
                }

                @Override
                public void onPostExecute(final String serviceRes) {
                    super.onPostExecute(serviceRes);
                    if (progressDialog.isShowing()) {
                        try {
                            progressDialog.dismiss();
                        } catch (IllegalArgumentException ex) {
                        }
                    }
                    // Any exception from the service call is shown as the no-internet screen,
                    // whatever its actual type.
                    if (exception != null) {
                        YOUUtils.showNoInternet(OTPActivity.this);
                    } else {
                        try {
                            JSONObject responseJSON = YOUUtils.checkJSONObjectAlertOnly(OTPActivity.this, serviceRes, "Sorry. There seems to be some technical problem. Please try again.", true);
                            Log.e("RESJSONOTP", responseJSON.toString());
                            Log.e("OTPActivityresponseJSON", responseJSON.toString());
                            Log.e("OTPActivityserviceRes", serviceRes);
                            // Boolean.parseBoolean yields true only for "true" in any letter case;
                            // "yes" or "1" count as a wrong code. A missing "result" key throws
                            // JSONException and ends in the catch below.
                            boolean result = Boolean.parseBoolean(responseJSON.getString("result"));
                            if (result) {
                                // The rating check runs on a newly constructed
                                // CustomerLoginPageActivity, with this activity passed as the
                                // context.
                                YOUUtils.quickyTransfer(OTPActivity.this, responseJSON);
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(OTPActivity.this);
                                Bundle bundle = new Bundle();
                                bundle.putString("accountNo", youSharedPreferences.getAccountNo());
                                bundle.putString("location", youSharedPreferences.getCity());
                                bundle.putString("userName", youSharedPreferences.getUsername());
                                bundle.putString("source","DirectViaOTP");
                                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
                                new CustomerLoginPageActivity().checkForRatingPendingRequest(OTPActivity.this);
                            } else {
                                Log.d(TAG, "invokeSubmitOTP : " + responseJSON);
                                // A wrong code shows the retry link at once, without waiting for
                                // the timer to end.
                                retryTextView.setVisibility(View.VISIBLE);
                                YOUUtils.alertDialogBox("Provided OTP is incorrect.", OTPActivity.this, "Oopsie!");
                            }
                        } catch (Exception e) {
                            // Failures here are only logged; the user sees no message.
                            Log.e("EXPOTP", e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
            }.execute();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        YOUUtils.applySystemBarInsets(findViewById(R.id.otpbar));
        YOUUtils.setHeader(this, "OTP", R.id.barText);

        otpEditText= findViewById(R.id.otpNumber);
        otpText = findViewById(R.id.otpText);

        // Without a connection the no-internet screen is shown, and reading the extras, wiring the
        // retry link and starting the timer are all skipped.
        if(!YOUUtils.isConnectedToInternet(this)) {
            YOUUtils.showNoInternet(OTPActivity.this);
            return;
        }

        Intent intent=getIntent();
        String reponseJsonStr=intent.getStringExtra("responseJSON");

        try {
            responseJSON= new JSONObject(reponseJsonStr);
            accountNo = responseJSON.getString("accountNo");
            username = responseJSON.getString("username");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        otpText.setText("Enter the verification code we sent to your registered mobile number.");
        retryTextView = findViewById(R.id.retryText);
        retryTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // The cast needs retryText's text to be Spannable, which the layout must provide;
        // otherwise a ClassCastException is thrown. The span covers the whole text.
        Spannable retryText = (Spannable) retryTextView.getText();
        retryText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Retry clears the field, restarts the countdown, hides the link until the timer
                // ends or a code is rejected, and resends under "LoginRetry"; the toast shows only
                // when the send callback fires.
                otpEditText.setText("");
                countDownTimer.start();
                retryTextView.setVisibility(View.INVISIBLE);
                YOUUtils.executeSendOTP(username, "LoginRetry", OTPActivity.this, new YOUConsumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject responseJsonMsg) {
                        Toast.makeText(OTPActivity.this, "OTP sent successfully", Toast.LENGTH_LONG).show();
                    }
                });
            }

        }, 0, retryText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        timerTextView= findViewById(R.id.timerText);

        // The timer runs 61 s with 1 s ticks. onTick subtracts one second, so 60999 ms left shows
        // 60 - 1 = 59 as "00:59", and 4300 ms shows 3 as "00:03"; a last tick under a second shows
        // "00:00". onDestroy cancels it.
        countDownTimer= new CountDownTimer(61000, 1000L){

            @Override
            public void onFinish() {
                // At the end of the countdown the retry link is shown so the user can ask for a
                // new code.
                timerTextView.setText("Waiting for OTP...");
                retryTextView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onTick(long millisUntilFinished) {
                String timerText=String.valueOf(Math.max(0, (millisUntilFinished/1000)-1));

                if (timerText.length()>1)
                    timerTextView.setText("Waiting for OTP......00:" + timerText);
                else
                    timerTextView.setText("Waiting for OTP......00:0" + timerText);

            }
        };
        countDownTimer.start();
    }

    public void submitOTP(View view) {
        invokeSubmitOTP();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
