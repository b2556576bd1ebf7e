/*
 * Background task behind the renew button. It sends the account, username, current plan price,
 * plan poid and city to the initiate-payment service. On SUCCESS it opens RequestPaymentActivity
 * with the service URLs and a query string built from the response and the stored plan details.
 * Any other error code shows the service message with a button that leads to new-plan selection.
 * An unparseable or empty response shows a generic alert, but only while the activity is alive. It
 * reads planActivity.responseData, so the owning CurrentPlanOnlineActivity must have parsed its
 * quick-pay response first.
 */
package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.payment.InitiatePaymentRequestServiceData;
import com.quavivan.ram.myapp.data.payment.PlanDetailDAO;
import com.quavivan.ram.myapp.data.payment.ValueLabelData;

import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

class RenewThisPlanAsyncTask extends AsyncTask<String, String, String> {

    private ProgressDialog progressDialog = null;
    /**
     * Supplies the stored preferences and the parsed current plan, and serves as the context for
     * dialogs and intents.
     */
    final CurrentPlanOnlineActivity planActivity;
    /**
     * Kept only to pass to selectNewPlan from the failure dialog.
     */
    final View view;

    /**
     * Joins key=value pairs with ampersands in a fixed order: username, planAmount, planPoid, msg,
     * accountNo, youBBOrderId, url, merchantOrderId. Username and planPoid come from the
     * activity's quick-pay data; the other values come from the response. The last pair has no
     * trailing ampersand, so each extra pair the caller adds starts with its own. An example
     * result is "username=u&planAmount=500&...&merchantOrderId=m".
     */
    private String makeQueryParameters(InitiatePaymentRequestServiceData initiatePaymentRequestServiceData) {
        StringBuilder builder = new StringBuilder();
        PlanDetailDAO planDetailDAO = initiatePaymentRequestServiceData.getPaymentRequestDAO().getPlanDetailDAO();

        builder.append("username="+planActivity.responseData.getData().getUsername()+"&");
        builder.append("planAmount=").append(planDetailDAO.getAmountTotal()).append("&");
        builder.append("planPoid=").append(planActivity.responseData.getData().getPlanInfo().getPlanPoid()).append("&");
        builder.append("msg=").append(initiatePaymentRequestServiceData.getPaymentRequestDAO().getMsg()).append("&");
        builder.append("accountNo=").append(initiatePaymentRequestServiceData.getPaymentRequestDAO().getAccountNo()).append("&");
        builder.append("youBBOrderId=").append(initiatePaymentRequestServiceData.getPaymentRequestDAO().getYouBBOrderId()).append("&");
        builder.append("url=").append(initiatePaymentRequestServiceData.getRequestUrl()).append("&");
        builder.append("merchantOrderId=").append(initiatePaymentRequestServiceData.getPaymentRequestDAO().getMerchantOrderId());
        return builder.toString();
    }

    public RenewThisPlanAsyncTask(CurrentPlanOnlineActivity planActivity, View view) {
        this.planActivity = planActivity;
        this.view = view;
    }


    @Override
    public String doInBackground(String... strings) {

        HashMap<String,String> params = new HashMap<>();
        // The account and username come from preferences, and the plan fields and city from the
        // quick-pay response. The request sends the stored plan price, while the forwarded query
        // carries the response's total amount.
        params.put("accountNo", planActivity.youSharedPreferences.getAccountNo());
        params.put("username", planActivity.youSharedPreferences.getUsername());
        params.put("planAmount", planActivity.responseData.getData().getPlanInfo().getPlanPrice());
        params.put("planPoid", planActivity.responseData.getData().getPlanInfo().getPlanPoid());
        params.put("city", planActivity.responseData.getData().getCity());

        ServiceWrapper serviceWrapper = new ServiceWrapper();
        return serviceWrapper.invokeInitiatePaymentService(params);
    }

    @Override
    public void onPostExecute(String result) {
        // Closes the dialog from onPreExecute first; an IllegalArgumentException from dismiss is
        // ignored.
        if (progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {

            }
        }
        if (result != null && result.trim().length() > 0) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                InitiatePaymentRequestServiceData initiatePaymentRequestServiceData = objectMapper.readValue(result, InitiatePaymentRequestServiceData.class);
                // Only the exact code "SUCCESS" counts; null or any other code goes to the dialog
                // below.
                if("SUCCESS".equals(initiatePaymentRequestServiceData.getErrorCode())) {
                    Intent intent = new Intent(planActivity, RequestPaymentActivity.class);
                    String queryParams = makeQueryParameters(initiatePaymentRequestServiceData);
                    String myRequestUrl = initiatePaymentRequestServiceData.getMyRequestUrl();
                    intent.putExtra("myRequestUrl", myRequestUrl);
                    intent.putExtra("url", initiatePaymentRequestServiceData.getRequestUrl());

                    // Appends each extra charge in list order as "&label=value". For example,
                    // charges (tax, 90) and (fee, 10) add "&tax=90&fee=10", and an empty list adds
                    // nothing.
                    List<ValueLabelData> additionalCharges = initiatePaymentRequestServiceData.getPaymentRequestDAO().getAdditionalCharges();
                    String additionalChargesQueryParams="";
                    for(int index=0;index<additionalCharges.size();index++){
                        ValueLabelData valueLabelData = additionalCharges.get(index);
                        additionalChargesQueryParams = additionalChargesQueryParams + "&"+valueLabelData.getLabel()+ "=" + valueLabelData.getValue();
                    }
                    intent.putExtra("QUERY__PARAMS", queryParams + additionalChargesQueryParams);

                    planActivity.startActivity(intent);
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(planActivity);
                    builder.setTitle("Sorry!");
                    builder.setMessage(initiatePaymentRequestServiceData.getMessage()+"\n\nPlease confirm to check our available New Plans.");
                    builder.setIcon(R.drawable.fail_smiley);
                    builder.setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens plan selection without finishing the current screen.
                            planActivity.selectNewPlan(view);
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }catch(Exception e) {
                // Skips the alert while the activity is paused, so no dialog is shown for a screen
                // in the background.
                if (planActivity.isActivityAlive == false) return; //prevent crash
                DisplayAlert displayAlert = new DisplayAlert(planActivity);
                displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
            }
        }else {
            if(planActivity.isActivityAlive==false)return; //prevent crash
            DisplayAlert displayAlert = new DisplayAlert(planActivity);
            displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
        }
    }

    @Override
    public void onPreExecute() {
        // Not cancelable by back or by an outside touch; only onPostExecute closes it.
        progressDialog = new ProgressDialog(planActivity);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }
}
