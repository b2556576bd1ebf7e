/*
 * Shows a plan's details and starts its online renewal payment. onCreate reads the plan object,
 * its poid and a service reply from the intent, lays out the reply's "labels" and logs an
 * add_to_cart analytics event. renewThisPlan runs InitiatePaymentRequestAsyncTask, which posts
 * account and plan data to the initiate-payment service off the UI thread. On the UI thread the
 * reply is parsed with Jackson. On "SUCCESS" the task logs begin_checkout and opens
 * RequestPaymentActivity with the request URLs and a query string; any other code shows an alert
 * that closes this screen. The isActivityAlive flag, kept by onResume/onPause, decides whether
 * error alerts are shown.
 */
package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.payment.InitiatePaymentRequestServiceData;
import com.quavivan.ram.myapp.data.payment.PlanDetailDAO;
import com.quavivan.ram.myapp.data.payment.ValueLabelData;
import com.quavivan.ram.myapp.data.planinfo.PlanInfoData;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

public class NewPlanDetailsOnlineActivity extends MenuActivity {
    /**
     * Comes from the "QUICK_PAY_NEW_PLAN_INFO" extra; onCreate and the task both call getData() on
     * it with no null check, so the caller must supply it.
     */
    private PlanInfoData newPlanInfo = null;
    private String planPoid = "";
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * True only between onResume and onPause; onPostExecute reads it to skip error alerts while
     * the screen is not in front.
     */
    boolean isActivityAlive = false;
    /**
     * Click handler that just finishes, returning to whatever screen started this one.
     */
    public void backToPlansList(View view){
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_plan_details_online);
        YOUUtils.applySystemBarInsets(findViewById(R.id.new_plan_online_appbar_id));
        YOUUtils.applyNavigationGestureInsets(findViewById(R.id.relativeLayout3));
        YOUUtils.setHeader(this, "New Plan Details", R.id.barTextwMenu);
        inflateMenu(R.color.you_sea_green);
        Intent intent = getIntent();
        newPlanInfo = (PlanInfoData) intent.getSerializableExtra("QUICK_PAY_NEW_PLAN_INFO");
        planPoid = intent.getStringExtra("planPoid");
        // JSON whose "labels" part YOUUtils.dynamicLayout renders into new_plan_parent_layout; a
        // malformed string only prints a stack trace, leaving the labels out while the analytics
        // below still run.
        String serviceResponse = intent.getStringExtra("serviceResponse");
        try {
            JSONObject jsonObject = new JSONObject(serviceResponse);
            YOUUtils.dynamicLayout(jsonObject, R.id.new_plan_parent_layout, this, "labels");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        // Price is sent as the plan's originalAmount string, with currency fixed to INR and
        // category "Renewal".
        String price = newPlanInfo.getData().getOriginalAmount();
        params.putString(FirebaseAnalytics.Param.PRICE, price);
        params.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, newPlanInfo.getData().getPlanDescription());
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Renewal");
        params.putString(FirebaseAnalytics.Param.ITEM_ID, planPoid);
        params.putString("userName", youSharedPreferences.getUsername());
        params.putString("accountNo", youSharedPreferences.getAccountNo());
        params.putString("location", youSharedPreferences.getCity());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);
    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityAlive = false;
    }
    @Override
    public void onResume() {
        super.onResume();
        isActivityAlive = true;
    }

    /**
     * Each tap starts a new task; the progress dialog it shows cannot be cancelled, which blocks
     * further taps until the reply arrives.
     */
    public void renewThisPlan(View view) {
        new InitiatePaymentRequestAsyncTask().execute();

    }

    class InitiatePaymentRequestAsyncTask extends AsyncTask<String, String, String> {
        private ProgressDialog progressDialog = null;

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(NewPlanDetailsOnlineActivity.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... params) {
            // The request carries originalAmount; the service's raw reply string, possibly null or
            // blank, is passed unchanged to onPostExecute.
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("accountNo", youSharedPreferences.getAccountNo());
            paramMap.put("username", youSharedPreferences.getUsername());
            paramMap.put("planAmount", newPlanInfo.getData().getOriginalAmount());
            paramMap.put("planPoid", planPoid);
            paramMap.put("city", youSharedPreferences.getCity());
            return new ServiceWrapper().invokeInitiatePaymentService(paramMap);
        }

        /**
         * Builds
         * "username=u1&planAmount=499&planPoid=p1&msg=...&accountNo=...&youBBOrderId=...&url=...&merchantOrderId=m1".
         * Values are URL-encoded before they are joined. The last pair has no trailing '&', so any
         * extra pairs must start with '&'. planAmount here is the server's amountTotal, not the
         * originalAmount sent in the request.
         */
        private String makeQueryParameters(InitiatePaymentRequestServiceData responseData) {
            PlanDetailDAO planDetailDAO = responseData.getPaymentRequestDAO().getPlanDetailDAO();
            String queryParameters = "username=" + Uri.encode(youSharedPreferences.getUsername()) + "&";
            queryParameters = queryParameters + "planAmount=" + Uri.encode(planDetailDAO.getAmountTotal()) + "&";
            queryParameters = queryParameters + "planPoid=" + Uri.encode(planPoid) + "&";
            queryParameters = queryParameters + "msg=" + Uri.encode(responseData.getPaymentRequestDAO().getMsg()) + "&";
            queryParameters = queryParameters + "accountNo=" + Uri.encode(responseData.getPaymentRequestDAO().getAccountNo()) + "&";
            queryParameters = queryParameters + "youBBOrderId=" + Uri.encode(responseData.getPaymentRequestDAO().getYouBBOrderId()) + "&";
            queryParameters = queryParameters + "url=" + Uri.encode(responseData.getRequestUrl()) + "&";
            queryParameters = queryParameters + "merchantOrderId=" + Uri.encode(responseData.getPaymentRequestDAO().getMerchantOrderId());
            return queryParameters;
        }

        @Override
        public void onPostExecute(final String res) {
            // dismiss can throw IllegalArgumentException when the dialog's window is no longer
            // attached, for example after the activity went away; it is swallowed so reply
            // handling still runs.
            if (progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (IllegalArgumentException ex) {
                }
            }
            // A null or whitespace-only reply goes straight to the generic technical-problem
            // alert.
            if (res != null && !res.trim().isEmpty()) {
                try {
                    // Any parse failure, or a null nested object read further down, lands in the
                    // catch below and gives the generic alert.
                    InitiatePaymentRequestServiceData responseData = new ObjectMapper().readValue(res, InitiatePaymentRequestServiceData.class);
                    // Only the exact string "SUCCESS" proceeds; "success" or a null code take the
                    // else branch.
                    if ("SUCCESS".equals(responseData.getErrorCode())) {
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(NewPlanDetailsOnlineActivity.this);
                        Bundle params = new Bundle();
                        String price = newPlanInfo.getData().getOriginalAmount();
                        params.putString(FirebaseAnalytics.Param.PRICE, price);
                        params.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, newPlanInfo.getData().getPlanDescription());
                        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Renewal");
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, planPoid);
                        params.putString("userName", youSharedPreferences.getUsername());
                        params.putString("accountNo", youSharedPreferences.getAccountNo());
                        // The merchant order id goes under its own key, so ITEM_ID keeps the planPoid.
                        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, responseData.getPaymentRequestDAO().getMerchantOrderId());
                        params.putString("location", youSharedPreferences.getCity());
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT,params);

                        String queryParams = makeQueryParameters(responseData);
                        responseData.getMyRequestUrl();
                        Intent intent = new Intent(NewPlanDetailsOnlineActivity.this, RequestPaymentActivity.class);
                        intent.putExtra("url", responseData.getRequestUrl());
                        intent.putExtra("myRequestUrl", responseData.getMyRequestUrl());
                        Log.e("request_url", responseData.getMyRequestUrl());

                        String additionalQueryParams = "";
                        // Each extra charge is appended as an encoded pair, e.g. label "GST" with
                        // value "90" gives "&GST=90" and "Late Fee" becomes "Late%20Fee". An empty
                        // list appends nothing, so QUERY__PARAMS equals queryParams. A null list
                        // throws at size() and is handled by the catch below.
                        List<ValueLabelData> additionalCharges = responseData.getPaymentRequestDAO().getAdditionalCharges();
                        for (int i = 0; i < additionalCharges.size(); i++) {
                            ValueLabelData valueLabelData = additionalCharges.get(i);
                            additionalQueryParams += "&" + Uri.encode(valueLabelData.getLabel()) + "=" + Uri.encode(valueLabelData.getValue());
                        }
                        intent.putExtra("QUERY__PARAMS", queryParams + additionalQueryParams);
                        startActivity(intent);
                    } else {
                        // Shows the server's message with a prompt; CONTINUE finishes this
                        // activity rather than retrying.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(NewPlanDetailsOnlineActivity.this);
                        alertDialogBuilder.setTitle("Sorry!");
                        alertDialogBuilder.setMessage(responseData.getMessage() + "\nPlease confirm to check our available New Plans.");
                        alertDialogBuilder.setIcon(R.drawable.fail_smiley);
                        alertDialogBuilder.setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                NewPlanDetailsOnlineActivity.this.finish();
                            }
                        });
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                } catch (Exception e) {
                    // Parse or access failures show the alert only while resumed; otherwise the
                    // result is dropped, so no dialog is raised over a paused or finishing
                    // activity.
                    if (!isActivityAlive) return;
                    DisplayAlert displayAlert = new DisplayAlert(NewPlanDetailsOnlineActivity.this);
                    displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
                }

            } else {
                if (!isActivityAlive) return;
                DisplayAlert displayAlert = new DisplayAlert(NewPlanDetailsOnlineActivity.this);
                displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
            }
        }
    }
}
