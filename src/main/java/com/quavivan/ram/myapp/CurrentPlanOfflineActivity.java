/*
 * Shows the plan details passed in under QUICK_PAY_USERDATA and lets the user renew that plan or
 * pick a new one. onCreate fills text views from the intent data, reformatting the last recharge
 * date and turning the speed into Kbps or Mbps. renewThisPlan runs a background task that sends
 * the account and plan to the payment-initiation service. On SUCCESS it opens
 * RequestPaymentActivity with the payment URL and a built query string; otherwise it offers
 * selectNewPlan, which forwards the same user data to SelectPlanOfflineActivity. Both actions read
 * the responseData field set in onCreate.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.payment.InitiatePaymentRequestServiceData;
import com.quavivan.ram.myapp.data.payment.PlanDetailDAO;
import com.quavivan.ram.myapp.data.payment.ValueLabelData;
import com.quavivan.ram.myapp.data.quickpay.QuickPayResponseData;
import com.quavivan.ram.services.util.YOUUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class CurrentPlanOfflineActivity extends MenuActivity {
    /**
     * User and plan data from the launching intent; null when the extra is absent. renewThisPlan
     * and selectNewPlan read it after onCreate.
     */
    QuickPayResponseData responseData = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_current_plan_offline);

        LinearLayout topLayout = findViewById(R.id.current_plan_offline_appbar_id);
        RelativeLayout bottomLayout = findViewById(R.id.lnrplandetbottom);

        YOUUtils.applySystemBarInsets(topLayout);
        YOUUtils.applyNavigationGestureInsets(bottomLayout);


        YOUUtils.setHeader(this, "Your Current Plan Details", R.id.barText);

        Intent intent = getIntent();
        // Assigns and tests in one step: when the extra is missing, nothing below runs and every
        // field stays blank.
        if ((responseData = (QuickPayResponseData) intent.getSerializableExtra("QUICK_PAY_USERDATA")) != null) {

            TextView accountNo = findViewById(R.id.current_plan_account_number_id);
            accountNo.setText(responseData.getData().getAccountNo());

            TextView planType = findViewById(R.id.current_plan_plan_type_id);
            planType.setText(responseData.getData().getPlanInfo().getPlanType());

            TextView planName = findViewById(R.id.current_plan_name_id);
            planName.setText(responseData.getData().getPlanInfo().getPlanName());

            TextView planSegment = findViewById(R.id.current_plan_segment_id);
            planSegment.setText(responseData.getData().getPlanInfo().getPlanSegment());

            TextView lastRechargeDt = findViewById(R.id.current_plan_last_recharge_dt_id);

            String originalDt = responseData.getData().getPlanInfo().getLastRechargeDate();

            // Fallback: if parsing fails, the raw value is displayed unchanged.
            String newDateStr = originalDt;

            try {
                // Turns "yyyy-MM-dd HH:mm:ss" into "dd-MM-yy HH:mm", dropping the seconds and the
                // century. Both formats use the same default time zone, so the clock time is not
                // shifted.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat newDateFormat = new SimpleDateFormat("dd-MM-yy HH:mm");
                Date newDate = dateFormat.parse(originalDt);
                newDateStr = newDateFormat.format(newDate);
            } catch (Exception e) {
                Log.d("currentplan", e.getMessage());
            }
            lastRechargeDt.setText(newDateStr);

            TextView planPrice = findViewById(R.id.current_plan_plan_price_id);
            // The price is shown as received, with a "Rs. " prefix and no number formatting.
            planPrice.setText("Rs. " + responseData.getData().getPlanInfo().getPlanPrice());

            TextView planSpeed = findViewById(R.id.current_plan_plan_speed_id);

            // Speed is read as kilobits per second. Below 1024 it shows as is, so 512 gives "512
            // Kbps". Otherwise integer division by 1024 drops the remainder: 1536 gives "1 Mbps"
            // and 2048 gives "2 Mbps". A non-numeric value makes parseInt throw
            // NumberFormatException.
            int nPlanSpeed = Integer.parseInt(responseData.getData().getPlanInfo().getPlanSpeed());
            String strPlanSpeed;

            if (nPlanSpeed < 1024) {
                strPlanSpeed = nPlanSpeed +  " Kbps";
            } else {
                strPlanSpeed = nPlanSpeed/1024 + " Mbps";

            }
            planSpeed.setText(strPlanSpeed);

        }

    }

    /**
     * Starts the renewal request for the plan in responseData. The view is kept only so the
     * failure dialog can pass it to selectNewPlan.
     */
    public void renewThisPlan(final View view) {
        class RenewThisPlanAsyncTask extends AsyncTask<String, String, String> {
            final CurrentPlanOfflineActivity activity;
            final View view;
            private ProgressDialog progressDialog = null;

            RenewThisPlanAsyncTask(final CurrentPlanOfflineActivity  activity, final View view) {
                this.activity = activity;
                this.view = view;
            }

            @Override
            public void onPreExecute() {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Please wait...");
                progressDialog.setCancelable(false);
                // Neither the back button nor an outside tap closes it, so the user cannot act
                // while the request runs.
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }

            @Override
            public String doInBackground(String... params) {
                // Post fields: account number, username and city from the user data, and plan
                // price and plan poid from the plan info.
                HashMap<String, String> postData = new HashMap<String, String>();
                postData.put("accountNo", activity.responseData.getData().getAccountNo());
                postData.put("username", activity.responseData.getData().getUsername());
                postData.put("planAmount", activity.responseData.getData().getPlanInfo().getPlanPrice());
                postData.put("planPoid", activity.responseData.getData().getPlanInfo().getPlanPoid());
                postData.put("city", activity.responseData.getData().getCity());

                String responseMsg = "";

                ServiceWrapper serviceWrapper = new ServiceWrapper();
                responseMsg = serviceWrapper.invokeInitiatePaymentService(postData);
                return responseMsg;
            }

            @Override
            public void onPostExecute(String responseMsg) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                try {
                    // A null or blank reply is turned into an exception so it reaches the same
                    // generic alert as a parse failure.
                    if (responseMsg != null && responseMsg.trim().isEmpty() == false) {
                        ObjectMapper mapper = new ObjectMapper();

                        // Jackson maps the JSON onto the response class; malformed content throws
                        // and ends in the generic alert below.
                        InitiatePaymentRequestServiceData responseData = mapper.readValue(responseMsg,
                                InitiatePaymentRequestServiceData.class);

                        // Only an errorCode of exactly "SUCCESS" leads to payment. Any other
                        // value, including null, shows the offer to check new plans.
                        if ("SUCCESS".equals(responseData.getErrorCode())) {

                            String queryStrings = this.makeQueryParameters(responseData);

                            String myRequestUrl = responseData.getMyRequestUrl();

                            Intent paymentRequestActivity = new Intent(activity, RequestPaymentActivity.class);
                            // RequestPaymentActivity gets myRequestUrl, the request url, and the
                            // full query string under QUERY__PARAMS (with two underscores).
                            paymentRequestActivity.putExtra("myRequestUrl", myRequestUrl);
                            paymentRequestActivity.putExtra("url", responseData.getRequestUrl());
                            String additionalQueryStrings = "";

                            // A null list throws here and ends in the generic alert.
                            List<ValueLabelData> additionalCharges = responseData.getPaymentRequestDAO().getAdditionalCharges();

                            for (int ix = 0; ix < additionalCharges.size(); ix++) {
                                ValueLabelData valueLabelData = additionalCharges.get(ix);
                                // Label and value are appended URL-encoded, e.g. label "fee" with
                                // value "10" adds "&fee=10" after merchantOrderId.
                                String strAdditionalCharge = "&" + Uri.encode(valueLabelData.getLabel()) + "=" + Uri.encode(valueLabelData.getValue());
                                additionalQueryStrings += strAdditionalCharge;
                            }

                            // Extra charges follow the fixed pairs, for example
                            // "…&merchantOrderId=M1&fee=10". An empty list leaves the fixed string
                            // unchanged.
                            paymentRequestActivity.putExtra("QUERY__PARAMS", queryStrings + additionalQueryStrings);

                            activity.startActivity(paymentRequestActivity);
                        } else {
                            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
                            alertBuilder.setTitle("Sorry!");
                            // The server message heads the alert. CONTINUE leads to the new-plan
                            // screen, and the alert has no other button.
                            alertBuilder.setMessage(responseData.getMessage() + "\n\n" + "Please confirm to check our available New Plans.");
                            alertBuilder.setIcon(R.drawable.fail_smiley);
                            alertBuilder.setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activity.selectNewPlan(view);
                                }
                            });
                            AlertDialog alertDialog = alertBuilder.create();
                            alertDialog.show();
                        }
                    } else {
                        throw new Exception();
                    }
                } catch (Exception ex) {
                    DisplayAlert displayAlert = new DisplayAlert(activity);
                    displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
                }
            }

            /**
             * Joins key=value pairs with "&", each value URL-encoded. username and planPoid
             * come from the stored user data; the rest comes from the service reply. planAmount is
             * the reply's total, not the price that was sent.
             */
            private String makeQueryParameters(InitiatePaymentRequestServiceData responseData) {

                PlanDetailDAO planDetailDAO = responseData.getPaymentRequestDAO().getPlanDetailDAO();

                StringBuilder strBuilder = new StringBuilder();

                strBuilder.append("username=").append(Uri.encode(activity.responseData.getData().getUsername())).append("&");

                strBuilder.append("planAmount=").append(Uri.encode(planDetailDAO.getAmountTotal())).append("&");

                strBuilder.append("planPoid=").append(Uri.encode(activity.responseData.getData().getPlanInfo().getPlanPoid())).append("&");

                strBuilder.append("msg=").append(Uri.encode(responseData.getPaymentRequestDAO().getMsg())).append("&");

                strBuilder.append("accountNo=").append(Uri.encode(responseData.getPaymentRequestDAO().getAccountNo())).append("&");

                strBuilder.append("youBBOrderId=").append(Uri.encode(responseData.getPaymentRequestDAO().getYouBBOrderId())).append("&");

                strBuilder.append("url=").append(Uri.encode(responseData.getRequestUrl())).append("&");

                strBuilder.append("merchantOrderId=").append(Uri.encode(responseData.getPaymentRequestDAO().getMerchantOrderId()));

                return strBuilder.toString();

            }
        }
        RenewThisPlanAsyncTask renewThisPlanAsyncTask = new RenewThisPlanAsyncTask(this, view);
        // Runs with no arguments: doInBackground ignores params and reads everything from the
        // activity.
        renewThisPlanAsyncTask.execute();
    }


    /**
     * Passes the same user data on under the same key, so the plan-selection screen gets what this
     * screen received.
     */
    public void selectNewPlan(View view) {
        Intent selectPlanOfflineActivity = new Intent(this, SelectPlanOfflineActivity.class);
        selectPlanOfflineActivity.putExtra("QUICK_PAY_USERDATA", this.responseData);
        this.startActivity(selectPlanOfflineActivity);
    }

}
