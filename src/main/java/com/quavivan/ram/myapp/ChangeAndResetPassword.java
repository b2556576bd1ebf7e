/*
 * Shows a dialog with two buttons that, after a confirmation prompt, either ask the server for a
 * password-change link or open an SMS composer with a reset request. The confirmation's OK handler
 * picks the path from the id of the pressed button. The change path runs IntermediateUrl, which
 * posts the stored account details and opens the returned link in a web view. The reset path calls
 * resetingPassword. Both paths read the account number, username and security key from the
 * preferences wrapper loaded in the first constructor, and use c, the owning activity, for alerts
 * and for launching screens.
 */
package com.quavivan.ram.myapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.apputil.YOUSharedPreferences;
import com.quavivan.ram.services.util.YOUUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeAndResetPassword extends Dialog implements android.view.View.OnClickListener {
    /**
     * Owning activity, used as the context for every alert, progress dialog and launched screen.
     */
    public Activity c;
    Button  btnresetpassword,btnchangepassword;
    YOUSharedPreferences youSharedPreferences;

    /**
     * Sets the layout and loads the preferences at construction, so findViewById in onCreate can
     * find the buttons. themResId is not used: the dialog style is fixed.
     */
    public ChangeAndResetPassword(Activity a, int themResId){
        super(a, R.style.AppTheme_Dialog);
        this.c=a;
        this.setContentView(R.layout.activity_change_and_reset_password);
        youSharedPreferences = YOUSharedPreferences.getInstance(this.c);
    }


    public ChangeAndResetPassword(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {

        // Clicks from other views are ignored. This dialog closes first, then the confirmation
        // opens with the id so its OK handler knows which action to run.
        if(view.getId()==R.id.btnchangepassword  || view.getId()==R.id.btnresetpassword ) {

            dismiss();
            showAlertPopup(view.getId());


        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        btnresetpassword= findViewById(R.id.btnresetpassword);
        btnchangepassword=findViewById(R.id.btnchangepassword);

        btnresetpassword.setOnClickListener(this);
        btnchangepassword.setOnClickListener(this);
     }

    /**
     * Posts a request typed by param[0]. If the reply's message code is not FAIL, opens the
     * reply's data.response link in a web view titled by header. It takes one argument, and the
     * progress dialog opened in onPreExecute is closed in onPostExecute.
     */
    public class IntermediateUrl extends AsyncTask<String, String, String> {

        private ProgressDialog progressDialog = null;
        Exception ex =null;
        /**
         * Web view title; stays null when param[0] is neither of the two known request types.
         */
        String header;
        @Override
        public String doInBackground(String... param) {

         if(param[0]!=null) {
                if(param[0].equals("customerRefund")){
                    header="Refund";
                }
                if(param[0].equals("changePasswordCustomer")){
                    header = "Change Password";
                }
          }
            // The body nests the request under "input": the outer object carries fosUsername and
            // securityKey, and the inner one carries securityKey, login, field1 (the account
            // number) and reqType.
            JSONObject jsonObject=new JSONObject();
            String refundRes = "";

            try {
                 jsonObject.put("fosUsername",youSharedPreferences.getAccountNo());
                 jsonObject.put("securityKey", youSharedPreferences.getSecurityKey());

                 JSONObject params = new JSONObject();
                 params.put("securityKey", youSharedPreferences.getSecurityKey());
                 params.put("login",youSharedPreferences.getUsername());
                 params.put("field1",youSharedPreferences.getAccountNo());
                 params.put("reqType",param[0]);
                 jsonObject.put("input",params);
                 System.out.println("jsonObject_renew:" + param[0]);

                 ServiceWrapper serviceWrapper = new ServiceWrapper();
                 refundRes = serviceWrapper.intermediateUrl(jsonObject);
           } catch (Exception e) {
                Log.e("re_ex",String.valueOf(e.getMessage()));
                ex=e;
            }

            return refundRes;
        }

        @Override
        public void onPostExecute(String refundRes) {
            // The reply carries the link that opens the password form: only its size is logged.
            Log.e("refundRes", refundRes == null ? "null" : refundRes.length() + " chars");
            // An IllegalArgumentException from dismiss is swallowed, for example when the window
            // has already gone.
            if(progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                }catch (IllegalArgumentException ide){

                }
            }

            // Rethrowing ex lets one catch chain sort it: connection, timeout and unknown-host
            // errors show the no-internet screen, and anything else shows the generic alert.
            try {
                if(ex != null){
                    throw ex;
                }
            } catch(ConnectException | SocketTimeoutException | UnknownHostException cex){
                YOUUtils.showNoInternet(ChangeAndResetPassword.this.c,youSharedPreferences.getUsername(),true);
            }catch(Exception e){
                new DisplayAlert(ChangeAndResetPassword.this.c).showAlert("Oops!","Sorry. There seems to be some technical problem. Please try again.");
                e.printStackTrace();
            }


            // Null or blank replies get no handling beyond whatever alert the block above showed.
            if(refundRes != null && refundRes.trim().length() > 0) {
                 try {

                    JSONObject jsonRefund = new JSONObject(refundRes);
                    Log.e("jsonres",String.valueOf(jsonRefund.opt("message")));
                    String refundUrl = "";
                    JSONObject dataJson = new JSONObject();
                    // Expects a reply shaped like
                    // {"message":{"code":…,"message":…},"data":{"response":link}}; a missing
                    // "message" or "code" also throws JSONException.
                    JSONObject messageJson = jsonRefund.getJSONObject("message");

                    if(!messageJson.getString("code").equals("FAIL")) {
                        Log.e("urll","notfailed");
                        dataJson = jsonRefund.getJSONObject("data");
                        refundUrl = dataJson.getString("response");

                        // A missing "response" key throws JSONException and lands in the catch
                        // below, so no web view opens and the generic alert shows.
                        if (refundUrl != null) {
                            Log.e("refund_url", String.valueOf(Uri.parse(refundUrl).getPath()));
                            boolean closeButton = false;

                            YOUUtils.launchWebView(ChangeAndResetPassword.this.c, refundUrl, this.header, SupportNowLaterActivity.class, true, closeButton, true, false, true);
                        }
                    }else{
                         // On FAIL the server's own message text is shown under the title "ERROR".
                         new DisplayAlert(ChangeAndResetPassword.this.c).showAlert("ERROR",messageJson.getString("message"));

                    }
                } catch (JSONException exc) {
                    Log.e("exc",exc.getMessage());
                    new DisplayAlert(ChangeAndResetPassword.this.c).showAlert("Oops!","Sorry. There seems to be some technical problem. Please try again.");
                    exc.printStackTrace();
                }
            }
        }

        @Override
        public void onPreExecute() {
            // Built on the UI thread before doInBackground so onPostExecute can close it. It is
            // not cancelable, so the user waits for the reply.
            progressDialog = new ProgressDialog(ChangeAndResetPassword.this.c);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Please Wait while I schedule your request!");
            progressDialog.setCancelable(false);
            progressDialog.show();
         }
    }

    /**
     * Opens the SMS composer addressed to the stored reset number. The body is the stored reset
     * text, a space and the username: text "RESET" and user "abc" give "RESET abc". The prompt to
     * enter a username shows only when the username and account number are both null or both empty
     * strings. If no app handles smsto:, an alert says so.
     */
    public void resetingPassword() {

        String userName = youSharedPreferences.getUsername();
        String accNo = youSharedPreferences.getAccountNo();

        if((userName == null && accNo == null) || ("".equals(userName) && "".equals(accNo))) {
            String customMessageTitle = c.getResources().getString(R.string.password_reset_pls_enter_username_title);
            String customMessageText = c.getResources().getString(R.string.password_reset_pls_enter_username_text);
            new DisplayAlert(c).showAlert(customMessageTitle,customMessageText);
        } else {

            String customerMessage = youSharedPreferences.getPwdResetText() + " " + userName;

            try {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + youSharedPreferences.getPwdResetNumber())) ;
                intent.putExtra("sms_body", customerMessage);
                c.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                YOUUtils.showAlert(c,"Oops", "SMS App not found", R.drawable.alert_icon_you);
            }

        }
    }//end of resetingPassword




    /**
     * Asks for confirmation before acting on the button id. OK closes this dialog and runs either
     * the change request or the SMS reset; Cancel only closes the prompt. The prompt is not
     * cancelable, so one of its two buttons must be chosen.
     */
    public void showAlertPopup(final int id){
        AlertDialog.Builder alert=new AlertDialog.Builder(c);
        String messageText = c.getResources().getString(R.string.password_reset_change_confirmation_text);
        alert.setMessage(messageText)
                .setTitle("Confirmation")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ChangeAndResetPassword.this.dismiss();

                        if(id == R.id.btnchangepassword ) {

                            IntermediateUrl changePasswordRequest = new IntermediateUrl();
                            changePasswordRequest.execute("changePasswordCustomer");

                        } else if (id == R.id.btnresetpassword ) {
                            resetingPassword();


                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }
}
