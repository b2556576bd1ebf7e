/*
 * Lets the customer score a service request from 1 to 10, answer free-text questions and send the
 * result to the server. onCreate reads the request details from the "SERVICE_REQUEST_INFORMATION"
 * extra, adds the request id to the subtitle, and turns the chosen radio button's position into
 * ratingNum. submitRating checks the rating and the text fields, then runs a background task that
 * builds the request map and calls invokeRateEngineerService. On a success response the task logs
 * a "post_score" analytics event and shows a thank-you dialog. isActivityAlive is set in onResume
 * and cleared in onPause, and it keeps error alerts from appearing while the screen is not in the
 * foreground.
 */
package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.genericemptydata.SimpleResponse;
import com.quavivan.ram.myapp.data.servicerequest.customer.info.CustomerServiceRequestInfoData;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.HashMap;

import org.codehaus.jackson.map.ObjectMapper;

public class RateEngineerActivity extends MenuActivity {
    /**
     * These five fields hold the texts read in submitRating, with "NOT_ANSWERED" in place of an
     * empty field; the background task reads them when it builds the request.
     */
    private String qComments;
    private String qOne;
    private String qTwo;
    private String qThree;
    private String qFour;
    /**
     * Set once in onCreate from the intent. The request id and fosUsername sent to the server and
     * to analytics both come from its getData().getResponse().
     */
    private CustomerServiceRequestInfoData requestInfoData = null;
    /**
     * Zero means no score has been chosen yet; submitRating sends nothing while it is zero.
     */
    private int ratingNum = 0;
    /**
     * Assigned only on the share branch for a score of 8 or more; the other branch creates a local
     * dialog with the same name.
     */
    private AlertDialog alertDialog = null;
    /**
     * False until the first onResume; every alert guarded by it is skipped while the activity is
     * paused.
     */
    boolean isActivityAlive = false;
    RadioGroup rg;
    /**
     * pos is the index of the button whose change fired the listener, and it drives ratingNum;
     * checkedPos holds the index of the group's checked button.
     */
    int pos;
    int checkedPos;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_engineer);

        LinearLayout view = findViewById(R.id.ratebar);
        YOUUtils.applySystemBarInsets(view);

        YOUUtils.setHeader(RateEngineerActivity.this,"Rate Your Engineer",R.id.barTextwMenu);

        Intent intent = getIntent();
        requestInfoData = (CustomerServiceRequestInfoData) intent
                .getSerializableExtra("SERVICE_REQUEST_INFORMATION");

        TextView subTitle = findViewById(R.id.rate_engineer_sub_title_id);
        String currentText = subTitle.getText().toString();
        // When data is present, the request id is appended after a space; for example, subtitle
        // "Request" and id "42" give "Request 42". Otherwise the text is left as it was.
        if(requestInfoData.getData()!=null){
            StringBuilder builder = new StringBuilder(currentText).append(" ");
            builder.append(requestInfoData.getData().getResponse().getRequestId());
            subTitle.setText(builder.toString());
        }else{
            subTitle.setText(currentText);
        }

        rg = findViewById(R.id.radio_group1);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // indexOfChild counts all of the group's children, so the score follows the
                // button's position among them, not its id.
                pos = rg.indexOfChild(findViewById(checkedId));
                checkedPos = rg.indexOfChild(findViewById(rg
                        .getCheckedRadioButtonId()));
                // Positions 0 to 9 give ratingNum pos + 1; for example, the third button (pos 2)
                // gives 3. Any other index, including -1 when the view is not a child, resets the
                // score to 0, which submitRating treats as no rating.
                switch (pos) {
                    case 0:
                        ratingNum = 1;
                        break;
                    case 1:
                        ratingNum = 2;
                        break;
                    case 2:
                        ratingNum = 3;
                        break;
                    case 3:
                        ratingNum = 4;
                        break;
                    case 4:
                        ratingNum = 5;
                        break;
                    case 5:
                        ratingNum = 6;
                        break;
                    case 6:
                        ratingNum = 7;
                        break;
                    case 7:
                        ratingNum = 8;
                        break;
                    case 8:
                        ratingNum = 9;
                        break;
                    case 9:
                        ratingNum = 10;
                        break;
                    default:
                        ratingNum = 0;
                        break;
                }
            }
        });


        allowMenu = false;
        inflateMenu(R.color.you_green);

    }

    /**
     * Sends the app's store link as plain text through the system chooser. When no installed app
     * can handle ACTION_SEND, the method does nothing.
     */
    private void showShareOption(){

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, " https://play.google.com/store/apps/details?id=com.quavivan.andriod.myapp");
        sendIntent.setType("text/plain");
        if (sendIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(sendIntent, "Share"));
        }
    }

    public void onPause() {
        super.onPause();
        isActivityAlive = false;
    }

    public void onResume() {
        super.onResume();
        isActivityAlive = true;
    }

    /**
     * Nothing is sent while ratingNum is 0. Each text field may be empty, in which case it is
     * stored as "NOT_ANSWERED", or may hold letters, digits and spaces only; anything else puts an
     * error on that field.
     */
    public void submitRating(View v) {

        if (ratingNum > 0) {
            boolean isValid = true;

            EditText editTextQone = findViewById(R.id.q_one_id);
            qOne = editTextQone.getText().toString();

            if (qOne.isEmpty()) {
                qOne = "NOT_ANSWERED";
            } else if (!qOne.matches("^[a-z A-Z0-9]*$")) {
                editTextQone.setError("Invalid input..");
                isValid = false;
            }

            EditText editTextQtwo = findViewById(R.id.q_two_id);
            qTwo = editTextQtwo.getText().toString();

            if (qTwo.isEmpty()) {
                qTwo = "NOT_ANSWERED";
            } else if (!qTwo.matches("^[a-z A-Z0-9]*$")) {
                editTextQtwo.setError("Invalid input..");
                isValid = false;
            }

            EditText editTextQthree = findViewById(R.id.q_three_id);
            qThree = editTextQthree.getText().toString();

            if (qThree.isEmpty()) {
                qThree = "NOT_ANSWERED";
            } else if (!qThree.matches("^[a-z A-Z0-9]*$")) {
                editTextQthree.setError("Invalid input..");
                isValid = false;
            }

            EditText editTextQfour = findViewById(R.id.q_four_id);
            qFour = editTextQfour.getText().toString();

            if (qFour.isEmpty()) {
                qFour = "NOT_ANSWERED";
            } else if (!qFour.matches("^[a-z A-Z0-9]*$")) {
                editTextQfour.setError("Invalid input..");
                isValid = false;
            }

            EditText editTextQcomments = findViewById(R.id.q_comments);
            qComments = editTextQcomments.getText().toString();

            if (qComments.isEmpty()) {
                qComments = "NOT_ANSWERED";
            } else if (!qComments.matches("^[a-z A-Z0-9]*$")) {
                editTextQcomments.setError("Invalid input..");
                isValid = false;
                // The comments check returns at once, while the four question checks only clear
                // isValid, so every bad question field is marked before the isValid test below
                // stops the send.
                return;
            }

            if (isValid) {
                // A local class, so it reads the activity's fields and youSharedPreferences
                // directly while doInBackground runs on the worker thread.
                class RateEngineerAsyncTask extends
                        AsyncTask<String, String, String> {

                    private ProgressDialog progressDialog = null;

                    @Override
                    public String doInBackground(String... params) {
                        // These keys are the names the rating service receives. answer_one carries
                        // the device id, and answer_three and answer_four carry fixed values.
                        // answer_two and comments carry the user's text, and rating carries the 1
                        // to 10 score as a string.
                        HashMap<String, String> requestBodyMap = new HashMap<String, String>();
                        requestBodyMap.put("requestId", requestInfoData
                                .getData().getResponse().getRequestId());
                        requestBodyMap.put("accountNo",
                                youSharedPreferences
                                        .getAccountNo());
                        requestBodyMap.put("securityKey", youSharedPreferences.getSecurityKey());
                        requestBodyMap.put("comments", qComments);
                        requestBodyMap.put("answer_one", youSharedPreferences.getDeviceId());
                        requestBodyMap.put("answer_two", qTwo);
                        requestBodyMap.put("answer_three", ".-1");
                        requestBodyMap.put("answer_four", "androidCustomerApp");
                        requestBodyMap.put("rating",
                                String.valueOf(ratingNum));
                        requestBodyMap.put("fosUsername", requestInfoData
                                .getData().getResponse().getFosUsername());

                        // The raw response text, which may be null, is handed to onPostExecute as
                        // it is.
                        ServiceWrapper serviceWrapper = new ServiceWrapper();
                        String responseJSON = serviceWrapper
                                .invokeRateEngineerService(requestBodyMap);
                        return responseJSON;
                    }

                    @Override
                    public void onPostExecute(String value) {

                        // progressDialog was shown in onPreExecute. dismiss can throw
                        // IllegalArgumentException once the dialog's window is gone, and that
                        // exception is ignored.
                        if (progressDialog.isShowing()) {
                            try {
                                progressDialog.dismiss();
                            } catch (IllegalArgumentException e) {
                                // dialog no longer attached, ignore
                            }
                        }

                        // A null or blank response and a response that fails to map both end in
                        // the same generic alert, and it is shown only while the screen is in the
                        // foreground.
                        if (value != null && value.trim().length() > 0) {

                            try {
                                ObjectMapper mapper = new ObjectMapper();
                                SimpleResponse simpleResponse = mapper
                                        .readValue(
                                                value,
                                                SimpleResponse.class);

                                // A clear error flag counts as success. A set flag shows the
                                // server's own message text instead.
                                if (!simpleResponse.getMessage().isError()) {
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                            RateEngineerActivity.this);

                                    // set dialog message
                                    alertDialogBuilder
                                            .setTitle("Thank You")
                                            .setMessage(
                                                    "We appreciate your feedback. Thank you for helping us to serve you better")
                                            .setIcon(R.drawable.high_five_icon_green)
                                            .setPositiveButton(
                                                    "OK",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(
                                                                DialogInterface dialog,
                                                                int id) {
                                                            finish();

                                                        }
                                                    });

                                    // FIREBASE Analytics
                                    // Obtain the FirebaseAnalytics instance.
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(RateEngineerActivity.this);
                                    // The event carries the score, the same fixed values sent as
                                    // answer_four and answer_three, the username, account and city
                                    // from preferences, and the engineer and request id from the
                                    // request data.
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.SCORE, String.valueOf(ratingNum));
                                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "androidCustomerApp");
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, ".-1");
                                    bundle.putString("userName", youSharedPreferences.getUsername());
                                    bundle.putString("accountNo", youSharedPreferences.getAccountNo());
                                    bundle.putString("location", youSharedPreferences.getCity());
                                    bundle.putString("fosUsername", requestInfoData.getData().getResponse().getFosUsername());
                                    bundle.putString("requestId", requestInfoData
                                            .getData().getResponse().getRequestId());
                                    mFirebaseAnalytics.logEvent("post_score", bundle);

                                    /* If rating is >= 8 ask to share app*/
                                    System.out.println("box ratingnum:"+ratingNum);
                                    // A score of 8 to 10 reuses the same builder: the title
                                    // changes, Share replaces the OK button, and NEVER MIND closes
                                    // the screen. Share opens the chooser and leaves the screen
                                    // open. A score of 1 to 7 keeps the Thank You dialog, whose OK
                                    // closes the screen.
                                    if(ratingNum >= 8) {
                                        alertDialogBuilder.setTitle("Do you want to SHARE app?");
                                        alertDialogBuilder.setPositiveButton("Share",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog,
                                                                        int id) {
                                                        showShareOption();

                                                    }
                                                });
                                        alertDialogBuilder.setNegativeButton("NEVER MIND",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog,
                                                                        int id) {

                                                        finish();

                                                    }
                                                });

                                        // create alert dialog
                                        alertDialog = alertDialogBuilder.create();

                                        // show it
                                        alertDialog.show();
                                        // Back and outside touches can no longer dismiss this
                                        // dialog, so the user has to pick one of its two buttons.
                                        alertDialog.setCancelable(false);
                                    } else {

                                        // create alert dialog
                                        AlertDialog alertDialog = alertDialogBuilder.create();

                                        // show it
                                        alertDialog.show();

                                    }
                                } else {
                                    if (isActivityAlive) {
                                        DisplayAlert dialog = new DisplayAlert(
                                                RateEngineerActivity.this);
                                        dialog.showAlert(
                                                "Sorry!",
                                                simpleResponse.getMessage()
                                                        .getMessage());
                                    }

                                }

                            } catch (Exception e) {
                                if (isActivityAlive) {
                                    DisplayAlert alert = new DisplayAlert(
                                            RateEngineerActivity.this);
                                    alert.showAlert(
                                            "Sorry!",
                                            "Sorry. There seems to be some technical problem. Please try again.");
                                }

                            }
                        } else {
                            if (isActivityAlive) {
                                DisplayAlert alert = new DisplayAlert(
                                        RateEngineerActivity.this);
                                alert.showAlert("Sorry!",
                                        "Sorry. There seems to be some technical problem. Please try again.");
                            }

                        }
                    }

                    @Override
                    public void onPreExecute() {
                        progressDialog = new ProgressDialog(
                                RateEngineerActivity.this);
                        progressDialog.setIndeterminate(true);
                        progressDialog.setMessage("Please wait...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }

                }

                RateEngineerAsyncTask sendPostReqAsyncTask = new RateEngineerAsyncTask();
                // Started without arguments; the task reads the answers from the fields set above,
                // so those checks must finish before this call.
                sendPostReqAsyncTask.execute();

            } else {
                return;
            }

        } else {
            // Without a score the user is only reminded, and only while the screen is resumed.
            if (isActivityAlive) {
                DisplayAlert dialog = new DisplayAlert(RateEngineerActivity.this);
                dialog.showAlert("Please Rate",
                        "Please Rate our engineer and submit the form.");
            }
        }

    }
}
