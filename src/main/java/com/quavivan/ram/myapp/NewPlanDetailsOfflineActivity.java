/*
 * Shows a new plan picked in the quick-pay flow and starts payment for it. onCreate reads the plan
 * info, the quick-pay user data and the plan id from the intent, builds the screen from a JSON
 * "serviceResponse" extra, and logs an add-to-cart analytics event. renewThisPlan runs a local
 * task that sends account, user, amount, plan id and city to the initiate-payment service and
 * parses the reply with Jackson. On errorCode "SUCCESS" it logs begin-checkout and opens
 * RequestPaymentActivity with the request URLs and an encoded query string. Otherwise it shows the
 * server's message and closes the screen once the user confirms.
 */
package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.payment.InitiatePaymentRequestServiceData;
import com.quavivan.ram.myapp.data.payment.PlanDetailDAO;
import com.quavivan.ram.myapp.data.payment.ValueLabelData;
import com.quavivan.ram.myapp.data.planinfo.PlanInfoData;
import com.quavivan.ram.myapp.data.quickpay.QuickPayResponseData;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

public class NewPlanDetailsOfflineActivity extends MenuActivity {

    /**
     * Set once in onCreate from intent extras and read by both analytics bundles and by the
     * payment task.
     */
    private PlanInfoData newPlanInfo = null;
    private QuickPayResponseData quickPayResponseData = null;
    private String planPoid = null;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_plan_details_offline);

        LinearLayout appbar = findViewById(R.id.new_plan_online_appbar_id);
        YOUUtils.applySystemBarInsets( appbar );

        RelativeLayout root = this.findViewById(R.id.relativeLayout2);
        YOUUtils.applyNavigationGestureInsets( root );

        YOUUtils.setHeader(NewPlanDetailsOfflineActivity.this,
                "New Plan Details", R.id.barText);

        Intent intent = getIntent();
        newPlanInfo = (PlanInfoData) intent.getSerializableExtra("QUICK_PAY_NEW_PLAN_INFO");
        quickPayResponseData = (QuickPayResponseData) intent.getSerializableExtra("QUICK_PAY_USERDATA");
        // A separate extra that is used as the analytics item id and as a request parameter.
        planPoid = intent.getStringExtra("planPoid");
        String plandata = intent.getStringExtra("serviceResponse");

        // If the JSON fails to parse, the screen keeps its static layout and the analytics event
        // is still logged.
        try {
            JSONObject serviceResponse = new JSONObject(plandata);
            YOUUtils.dynamicLayout(serviceResponse, R.id.new_plan_parent_layout, this, "labels");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // ADD_TO_CART is logged each time onCreate runs.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance( this );
        Bundle bundle = new Bundle();
        // This reads getData() on both serializable extras, so the screen expects them to be
        // present.
        bundle.putString( FirebaseAnalytics.Param.PRICE, newPlanInfo.getData().getOriginalAmount() );
        bundle.putString( FirebaseAnalytics.Param.CURRENCY, "INR" );
        bundle.putString( FirebaseAnalytics.Param.ITEM_NAME, newPlanInfo.getData().getPlanDescription() );
        bundle.putString( FirebaseAnalytics.Param.ITEM_CATEGORY, "QuickPay" );
        bundle.putString( FirebaseAnalytics.Param.ITEM_ID, planPoid );
        bundle.putString( "userName", quickPayResponseData.getData().getUsername() );
        bundle.putString( "accountNo", quickPayResponseData.getData().getAccountNo() );
        bundle.putString( "location", quickPayResponseData.getData().getCity() );
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }

    public void backToPlansList(View v) {
        // Returns to whatever screen is below in the back stack, with no new activity started.
        finish();
    }

    public void renewThisPlan(View v) {

        // A local class, so it can read the activity's fields directly; each tap creates and runs
        // a new instance.
        class InitiatePaymentRequestAsyncTask extends AsyncTask<String, String, String> {
            private ProgressDialog progressDialog = null;

            @Override
            public void onPreExecute() {
                progressDialog = new ProgressDialog(NewPlanDetailsOfflineActivity.this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Please wait...");
                // Not cancelable, so the user has to wait for the service result.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }

            @Override
            public String doInBackground(String... args) {
                // These key/value pairs are the parameters handed to invokeInitiatePaymentService.
                HashMap<String, String> paramsMap = new HashMap<String, String>();
                paramsMap.put("accountNo", quickPayResponseData.getData().getAccountNo());
                paramsMap.put("username", quickPayResponseData.getData().getUsername());
                paramsMap.put("planAmount", newPlanInfo.getData().getOriginalAmount());
                paramsMap.put("planPoid", planPoid);
                paramsMap.put("city", quickPayResponseData.getData().getCity());
                String serviceResponse = new ServiceWrapper().invokeInitiatePaymentService(paramsMap);
                return serviceResponse;
            }

            @Override
            public void onPostExecute(String serviceResponse) {
                // Dismissing can throw IllegalArgumentException when the dialog's window is no
                // longer attached, and that case is ignored.
                if( progressDialog.isShowing() ){
                    try{
                        progressDialog.dismiss();
                    }catch (IllegalArgumentException e){
                    }
                }
                try{
                    // A null or blank reply is turned into an exception so that the single catch
                    // below shows the generic alert.
                    if (serviceResponse == null || serviceResponse.trim().isEmpty()) {
                        throw new Exception();
                    }
                    ObjectMapper mapper = new ObjectMapper();
                    // Malformed JSON or an unexpected structure makes readValue throw, which the
                    // same catch handles.
                    InitiatePaymentRequestServiceData serviceData = mapper.readValue(serviceResponse, InitiatePaymentRequestServiceData.class);
                    // The comparison is exact and case-sensitive. A null errorCode takes the
                    // "Sorry!" branch.
                    if("SUCCESS".equals(serviceData.getErrorCode())) {

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance( NewPlanDetailsOfflineActivity.this );
                        Bundle bundle = new Bundle();
                        bundle.putString( FirebaseAnalytics.Param.PRICE, newPlanInfo.getData().getOriginalAmount() );
                        bundle.putString( FirebaseAnalytics.Param.CURRENCY, "INR" );
                        bundle.putString( FirebaseAnalytics.Param.ITEM_NAME, newPlanInfo.getData().getPlanDescription() );
                        bundle.putString( FirebaseAnalytics.Param.ITEM_CATEGORY, "QuickPay" );
                        bundle.putString( FirebaseAnalytics.Param.ITEM_ID, planPoid );
                        bundle.putString( "userName", quickPayResponseData.getData().getUsername() );
                        bundle.putString( "accountNo", quickPayResponseData.getData().getAccountNo() );
                        // The merchant order id from the reply serves as the analytics transaction
                        // id.
                        bundle.putString( FirebaseAnalytics.Param.TRANSACTION_ID, serviceData.getPaymentRequestDAO().getMerchantOrderId() );
                        bundle.putString( "location", quickPayResponseData.getData().getCity() );
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);

                        // This base query ends without "&", so each additional charge below adds
                        // its own leading "&".
                        String queryParams = makeQueryParameters(serviceData);
                        Intent intent = new Intent(NewPlanDetailsOfflineActivity.this, RequestPaymentActivity.class);
                        intent.putExtra("url", serviceData.getRequestUrl());
                        intent.putExtra("myRequestUrl", serviceData.getMyRequestUrl());

                        String additionalParamQuery = "";
                        List<ValueLabelData> additionalCharges = serviceData.getPaymentRequestDAO().getAdditionalCharges();
                        // Each charge becomes "&label=value" with both parts Uri-encoded. For
                        // example, label "Late Fee" with value 50 gives "&Late%20Fee=50". A null
                        // list throws and ends in the generic alert.
                        for(int i = 0; i < additionalCharges.size() ; ++ i){
                            ValueLabelData valueLabel = additionalCharges.get(i);
                            String newLabel = valueLabel.getLabel();
                            // The string concatenation makes a null value appear as the text
                            // "null".
                            String newValue = valueLabel.getValue() + "";
                            additionalParamQuery += "&"+Uri.encode(newLabel)+"="+Uri.encode(newValue);
                        }
                        queryParams+=additionalParamQuery;
                        intent.putExtra("QUERY__PARAMS", queryParams);
                        startActivity(intent);
                    }else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(NewPlanDetailsOfflineActivity.this);
                        builder.setTitle("Sorry!");
                        builder.setMessage(serviceData.getMessage() + "\nPlease confirm to check our available New Plans." );
                        builder.setIcon(R.drawable.fail_smiley);
                        builder.setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming the dialog closes this screen, returning to the
                                // previous one.
                                finish();
                            }
                        });
                        builder.create().show();
                    }

                }catch(Exception e){
                    // Any failure in parsing, in the analytics step or in building the intent
                    // leaves the user on this screen with the generic alert.
                    DisplayAlert alertBox = new DisplayAlert(NewPlanDetailsOfflineActivity.this);
                    alertBox.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
                }
            }

            /**
             * Builds the query in a fixed order, with every value Uri-encoded. For example,
             * username "a b" becomes "username=a%20b&". The plan amount comes from the server's
             * plan detail, not from the amount that was sent.
             */
            private String makeQueryParameters(InitiatePaymentRequestServiceData data) {
                String queryParameters = "";
                PlanDetailDAO planDetailDAO = data.getPaymentRequestDAO().getPlanDetailDAO();
                queryParameters += "username=" + Uri.encode(quickPayResponseData.getData().getUsername()) + "&";
                queryParameters += "planAmount=" + Uri.encode(planDetailDAO.getAmountTotal()) + "&";
                queryParameters += "planPoid=" + Uri.encode(planPoid) + "&";
                queryParameters += "msg=" + Uri.encode(data.getPaymentRequestDAO().getMsg()) + "&";
                queryParameters += "accountNo=" + Uri.encode(data.getPaymentRequestDAO().getAccountNo()) + "&";
                queryParameters += "youBBOrderId=" + Uri.encode(data.getPaymentRequestDAO().getYouBBOrderId()) + "&";
                queryParameters += "url=" + Uri.encode(data.getRequestUrl()) + "&";
                queryParameters += "merchantOrderId=" + Uri.encode(data.getPaymentRequestDAO().getMerchantOrderId());
                return queryParameters;
            }
        }

        // Runs with no arguments; doInBackground ignores its args.
        new InitiatePaymentRequestAsyncTask().execute();
    }
}
