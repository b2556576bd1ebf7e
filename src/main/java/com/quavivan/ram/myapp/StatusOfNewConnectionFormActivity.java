package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.newconnection.status.NewConxnStatusResponseData;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.HashMap;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Asks for a confirmation number and checks it with the server. When stages are found, it opens
 * StatusOfNewConnectionActivity with them.
 */
public class StatusOfNewConnectionFormActivity extends MenuActivity {
    //----------------------------------------HELPER METHODS--------------------------------------------
    private boolean isValidAccountNumber(String accountNo){
        boolean validAccountNumber = true;
        // Rules: non-empty and only ASCII letters and digits, e.g. "AB12" passes while "AB-12" and
        // "AB 12" fail. accountNo must not be null.
        if(accountNo.isEmpty()){
            validAccountNumber = false;
        }else if(!accountNo.matches("^[a-zA-Z0-9]*$")){
            validAccountNumber = false;
        }//END IF-ELSEIF

        return validAccountNumber;
    }//END isValidAccountNumber()


    /**
     * Toast failures are swallowed so showing a message never breaks the caller.
     */
    private void showErrorMessage(String message){
        try{
            Context context = this;
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context, message, duration);
            toast.show();
        }catch(Exception e){/* Consume Exception */}
    }//END showErrorMessage()


    //----------------------------------------BUTTON HANDLERS--------------------------------------------
    /**
     * This handler will be invoked when the "CheckStatus" Button is clicked.
     * @param view - This is a View Object
     */
    public void checkStatus(View view){
        //Get the Confirmation Number from the EditText
        final EditText newCustomerEditText = this.findViewById(R.id.new_conxn_status_form_id);
        String accountNumber = newCustomerEditText.getText().toString();

        //Data Validation
        if(!isValidAccountNumber(accountNumber)){
            //Display the error message
            newCustomerEditText.setError("Invalid Info");
            //Restart execution
            return;
        }//END IF
        // Input that passed validation can still be one character long, e.g. "A"; such numbers get
        // the invalid-number dialog. trim changes nothing here, since spaces are already rejected.
        if(accountNumber == null || accountNumber.trim().length() <= 1){
            // 1. Instantiate an AlertDialog.Builder with its constructor
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // 2. Chain together various setter methods to set the dialog characteristics
            builder.setTitle("Invalid Number");
            builder.setMessage("Thats not a valid Confirmation Number. Please enter a valid number and try again!");
            builder.setIcon(R.drawable.fail_smiley);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // User clicked OK button
                }
            });

            // 3. Get the AlertDialog from create()
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            //Restart execution
            return;
        }//END IF




        //------------------------------Start a new Thread and Check the Status--------------------------
        class CheckStatusAsyncTask extends AsyncTask<String, String, String>{

            private ProgressDialog progressDialog = null;

            public String doInBackground(String... params) {
                // The account number handed to execute at the end of checkStatus.
                String accountNo = params[0];
                HashMap<String, String> requestParamsMap = new HashMap<String, String>();
                requestParamsMap.put("accountNo", accountNo);

                ServiceWrapper serviceWrapper = new ServiceWrapper();
                String serviceResponse = serviceWrapper.invokeGetStatusOfNewConxnService(requestParamsMap);

                return serviceResponse;
            }//END doInBackground()

            public void onPostExecute(String result) {
                // dismiss may throw IllegalArgumentException when the dialog's window is gone;
                // that is ignored.
                if(progressDialog.isShowing()){
                    try{
                        progressDialog.dismiss();
                    }catch(IllegalArgumentException e){/*Consume*/}
                }//END IF

                if(result != null && !result.trim().isEmpty()){
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        NewConxnStatusResponseData newConxnStatusResponseData = mapper.readValue(result, NewConxnStatusResponseData.class);
                        boolean error = newConxnStatusResponseData.getMessage().isError();
                        // At least one stage is needed to open the status screen. A response with
                        // no stages is handled like an error and shows the server message.
                        if(!error && newConxnStatusResponseData.getData().getResponse().size() > 0){
                            // The form is finished after starting the status screen, so Back leads
                            // past it.
                            Intent intent = new Intent(StatusOfNewConnectionFormActivity.this, StatusOfNewConnectionActivity.class);
                            intent.putExtra("NEW_CONXN_STATUS_OBJECT", newConxnStatusResponseData);

                            //Start the new Intent
                            StatusOfNewConnectionFormActivity.this.startActivity(intent);

                            //Finish the existing Avtivity
                            StatusOfNewConnectionFormActivity.this.finish();

                            //Return from this point
                            return;
                        }else{
                            String message = newConxnStatusResponseData.getMessage().getMessage();
                            // A blank server message is replaced with a default text.
                            if(message.trim().isEmpty()){
                                message = "Invalid Confirmation Number.";
                            }//END IF
                            DisplayAlert displayAlert = new DisplayAlert(StatusOfNewConnectionFormActivity.this);
                            displayAlert.showAlert("Sorry!", message);

                            //Return from this point
                            return;
                        }//END IF-ELSE
                    } catch (Exception e) {/* Consume */}//END TRY-CATCH
                }//END OUTER IF-ELSE

                // Reached for empty responses and for any parse or null-access failure, which the
                // catch above swallows.
                DisplayAlert displayAlert = new DisplayAlert(StatusOfNewConnectionFormActivity.this);
                displayAlert.showAlert("Sorry!", "Sorry. There seems to be some technical problem. Please try again.");
            }//END onPostExecute()


            public void onPreExecute() {
                progressDialog = new ProgressDialog(StatusOfNewConnectionFormActivity.this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Please wait while I get your info.");
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }//END onPreExecute()
        }//END OF INNER CLASS

        //Start the separate asynchrounous thread
        new CheckStatusAsyncTask().execute(accountNumber);
    }//END checkStatus()


    //----------------------------------------EVENT HANDLERS--------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Set the Content view of the Activity
        setContentView(R.layout.activity_status_of_new_connection_form);

        LinearLayout linearLayout = findViewById(R.id.status_of_new_connection_form_appbar_id);
        YOUUtils.applySystemBarInsets(linearLayout);

        //Convert EditText number to upper case
        final EditText customerNumberEditText = this.findViewById(R.id.new_conxn_status_form_id);
        // Input is upper-cased as it is entered, so lowercase letters never reach validation.
        customerNumberEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});


        //Set the Header of the Screen
        YOUUtils.setHeader(this, "Pending Installation Status", R.id.barText);
    }//END onCreate()

}//END CLASS
