/*
 * Lets the account holder see, request and cancel a voluntary service suspension. Every onResume
 * runs VSAsyncTask, which sends the account number and security key to the check service and shows
 * either the request form (vs_part_1) or the current-suspension panel (vs_part_2) with reformatted
 * dates. The two date fields are filled from one shared DatePickerDialog, and the touched flags
 * decide which field receives the picked date. initiateSuspension checks that both fields are
 * filled and starts InitiateSuspensionAsyncTask; cancelSuspension starts
 * CancelSuspensionAsyncTask. All three tasks follow the same pattern: a blocking progress dialog,
 * a service call in the background, Jackson parsing into VSResponseData, then a panel switch, a
 * success dialog or an alert.
 */
package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.voluntarysuspension.VSResponseData;
import com.quavivan.ram.services.util.YOUUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.codehaus.jackson.map.ObjectMapper;

public class VoluntarySuspensionActivity extends MenuActivity {

    /**
     * Fixed to dd-MMM-yyyy with Locale.US in onCreate, so month names are always English, e.g.
     * Calendar month index 0 gives "Jan".
     */
    private SimpleDateFormat dateFormatter;
    /**
     * Built once in setDateTimeField and reused for both fields, so the picker opens on the last
     * date chosen for either field.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * Set by selectStartDate/selectEndDate just before the picker opens; onDateSet reads only
     * touchedEndDate, so when it is false the date goes to the start field.
     */
    boolean touchedStartDate = false;
    boolean touchedEndDate = false;

    /**
     * Asks the server whether a suspension is active and switches the visible panel to match.
     */
    class VSAsyncTask extends AsyncTask<String, String, String> {

        /**
         * Not cancelable, so the user cannot act on the screen while the request is running.
         */
        private ProgressDialog progressDialog = null;

        public void onPreExecute() {
            progressDialog = new ProgressDialog(VoluntarySuspensionActivity.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... args) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("accountNo", youSharedPreferences.getAccountNo());
            params.put("securityKey", youSharedPreferences.getSecurityKey());

            ServiceWrapper sWrapper = new ServiceWrapper();
            String response = sWrapper.checkVoluntarySuspensionService(params);
            return response;
        }

        public void onPostExecute(String response) {
            if (progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                }catch (IllegalArgumentException e){
                }

            }
            // A null or blank response means the call produced nothing usable, and a generic alert
            // is shown.
            if (response != null && response.trim().length() > 0) {
                try {
                    VSResponseData responseData = new ObjectMapper().readValue(response, VSResponseData.class);
                    // When the message is not flagged as an error, the form is hidden and the
                    // panel listing the current suspension is shown; when it is flagged, only the
                    // request form is shown.
                    if (!responseData.getMessage().isError()) {
                        final LinearLayout requestFormLayout = findViewById(R.id.vs_part_1);

                        requestFormLayout.setVisibility(View.GONE);
                        final LinearLayout currentSuspensionLayout = findViewById(R.id.vs_part_2);

                        currentSuspensionLayout.setVisibility(View.VISIBLE);

                        String sDate = responseData.getData().getResponse().getStartDate();
                        String eDate = responseData.getData().getResponse().getEndDate();
                        // server dates come as yyyy-MM-dd HH:mm:ss and are shown as dd-MMM-yyyy
                        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Uses the device's default locale, unlike dateFormatter, so month
                        // abbreviations here follow the device language.
                        SimpleDateFormat requiredFormat = new SimpleDateFormat("dd-MMM-yyyy");

                        final TextView startDate = findViewById(R.id.vs_start_dt_text);

                        // A start or end string that does not match serverFormat, for example one
                        // without the time part, throws ParseException and lands in the catch
                        // below.
                        startDate.setText(requiredFormat.format(serverFormat.parse(sDate)));

                        final TextView endDate = findViewById(R.id.vs_end_dt_text);

                        endDate.setText(requiredFormat.format(serverFormat.parse(eDate)));
                    } else {
                        final LinearLayout requestFormLayout = findViewById(R.id.vs_part_1);

                        requestFormLayout.setVisibility(View.VISIBLE);

                        final LinearLayout currentSuspensionLayout = findViewById(R.id.vs_part_2);
                        currentSuspensionLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    DisplayAlert alert = new DisplayAlert(VoluntarySuspensionActivity.this);
                    alert.showAlert("Oops!", "Sorry. There seems to be some technical problem. Please try again.");
                }
            } else {
                DisplayAlert alert = new DisplayAlert(VoluntarySuspensionActivity.this);
                alert.showAlert("Sorry!", "Sorry, I am not able to submit your request. Please try again later.");
            }
        }
    }

    /**
     * Called from onResume, so the check reruns whenever the screen returns to the foreground.
     */
    private void checkForVoluntarySuspension() {
        new VSAsyncTask().execute();
    }

    /**
     * Keeps the two dates the user entered, so the success dialog can display exactly what was
     * sent.
     */
    class InitiateSuspensionAsyncTask extends AsyncTask<String, String, String> {

        private ProgressDialog progressDialog = null;
        private String startDate = null;
        private String endDate = null;

        InitiateSuspensionAsyncTask(String startDate, String endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
        }

        public void onPreExecute() {
            progressDialog = new ProgressDialog(VoluntarySuspensionActivity.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... args) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("accountNo", youSharedPreferences.getAccountNo());
            params.put("securityKey", youSharedPreferences.getSecurityKey());
            // The dates are sent as the text in the fields, i.e. in dd-MMM-yyyy form, with no
            // conversion to the server's yyyy-MM-dd HH:mm:ss form.
            params.put("startDate", startDate);
            params.put("endDate", endDate);
            ServiceWrapper sWrapper = new ServiceWrapper();
            String response = sWrapper.initiateVoluntarySuspensionService(params);
            return response;
        }

        public void onPostExecute(String response) {
            // As in VSAsyncTask, a dismiss after the window is gone (screen rotated or closed)
            // throws IllegalArgumentException, which is ignored; a gone screen can show no alert
            // either, and a new one checks the suspension again when it resumes.
            if (progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (IllegalArgumentException e) {
                }
            }
            if (isDestroyed()) {
                return;
            }
            if (response != null && response.trim().length() > 0) {

                try {
                    VSResponseData responseData = new ObjectMapper().readValue(response, VSResponseData.class);
                    // On success the panel switch waits for the user to press OK; on failure the
                    // server's own message text is shown.
                    if (!responseData.getMessage().isError()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(VoluntarySuspensionActivity.this);
                        builder.setTitle("Success!");
                        builder.setMessage("Your Service Suspension request is accepted.");
                        builder.setIcon(R.drawable.high_five_icon_green);
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // show the placed suspension with its start and end date
                                final LinearLayout requestFormLayout = findViewById(R.id.vs_part_1);

                                requestFormLayout.setVisibility(View.GONE);
                                final LinearLayout currentSuspensionLayout = findViewById(R.id.vs_part_2);

                                currentSuspensionLayout.setVisibility(View.VISIBLE);

                                final TextView startDate = findViewById(R.id.vs_start_dt_text);

                                // The qualified name is needed because the local TextView
                                // startDate shadows the task field; the sent string is already
                                // dd-MMM-yyyy, matching what VSAsyncTask displays.
                                startDate.setText(InitiateSuspensionAsyncTask.this.startDate);

                                final TextView endDate = findViewById(R.id.vs_end_dt_text);

                                endDate.setText(InitiateSuspensionAsyncTask.this.endDate);

                            }
                        });

                        AlertDialog successDialog = builder.create();
                        successDialog.show();
                    } else {
                        DisplayAlert alert = new DisplayAlert(VoluntarySuspensionActivity.this);
                        alert.showAlert("Sorry!", responseData.getMessage().getMessage());
                    }
                } catch (Exception e) {
                    DisplayAlert alert = new DisplayAlert(VoluntarySuspensionActivity.this);
                    alert.showAlert("Oops!", "Sorry. There seems to be some technical problem. Please try again.");
                }

            } else {
                DisplayAlert alert = new DisplayAlert(VoluntarySuspensionActivity.this);
                alert.showAlert("Sorry!", "Sorry, I am not able to submit your request. Please try again later.");
            }
        }
    }

    private void initiateVoluntarySuspension(String startDate, String endDate) {
        new InitiateSuspensionAsyncTask(startDate, endDate).execute();
    }

    /**
     * Builds the shared date picker, opening on today, and the listener that writes the chosen
     * date into whichever field was tapped.
     */
    private void setDateTimeField() {
        Calendar newCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateSelected = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(final DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // Only the date parts change; the time of day stays at now, but only the date is
                // formatted.
                newDate.set(year, monthOfYear, dayOfMonth);
                final EditText selected = findViewById((touchedEndDate) ? R.id.vs_end_dt : R.id.vs_start_dt);
                selected.setText(dateFormatter.format(newDate.getTime()));
            }
        };

        datePickerDialog = new DatePickerDialog(this, R.style.DialogThemeBlue, dateSelected, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // Hides the calendar grid where the picker style shows one, leaving only the spinners.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        Calendar tomorrow = Calendar.getInstance();
        // Calendar is lenient by default, so day + 1 on the last day of a month rolls over, e.g.
        // day 31 of a 31-day month becomes day 1 of the next month.
        tomorrow.set(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH) + 1); // earliest selectable date is tomorrow
        // Computed once when the dialog is built, so if the screen stays open past midnight the
        // limit still refers to the day after creation.
        datePickerDialog.getDatePicker().setMinDate(tomorrow.getTimeInMillis());
    }

    /**
     * A new task instance is created on each tap because an AsyncTask instance can be executed
     * only once.
     */
    public void cancelSuspension(final View v) {



    /*this function gets called when Cancel Sustension is pressed, it calls the api with parameter only securityKey, accountNo and in response if no error is found then
   shows either success or some message*/

        class CancelSuspensionAsyncTask extends AsyncTask<String, String, String> {

            /**
             * Its message differs from the other tasks' so the user knows a cancellation is being
             * sent.
             */
            private ProgressDialog progressDialog = null;


            public void onPreExecute() {
                progressDialog = new ProgressDialog(VoluntarySuspensionActivity.this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Please wait..submitting your cancellation request.");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            public String doInBackground(String... args) {
                // Only the account number and security key are sent, so the server decides which
                // suspension to cancel.
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("accountNo", youSharedPreferences.getAccountNo());
                params.put("securityKey", youSharedPreferences.getSecurityKey());

                ServiceWrapper sWrapper = new ServiceWrapper();
                String response = sWrapper.cancelVoluntarySuspensionService(params);
                return response;
            }

            public void onPostExecute(String response) {
                // As in InitiateSuspensionAsyncTask, a dismiss on a gone window is ignored and a gone screen shows
                // no alert.
                if (progressDialog.isShowing()) {
                    try {
                        progressDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                    }
                }
                if (isDestroyed()) {
                    return;
                }
                if (response != null && response.trim().length() > 0) {
                    try {
                        VSResponseData responseData = new ObjectMapper().readValue(response, VSResponseData.class);
                        // After OK the request form is shown again and the suspension panel is
                        // hidden, so the user can place a new request.
                        if (!responseData.getMessage().isError()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(VoluntarySuspensionActivity.this);
                            builder.setTitle("Success!");
                            builder.setMessage("Your Suspension request is cancelled Successfully!");
                            builder.setIcon(R.drawable.high_five_icon_green);
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    final LinearLayout requestFormLayout = findViewById(R.id.vs_part_1);

                                    requestFormLayout.setVisibility(View.VISIBLE);
                                    final LinearLayout currentSuspensionLayout = findViewById(R.id.vs_part_2);

                                    currentSuspensionLayout.setVisibility(View.GONE);
                                }
                            });

                            AlertDialog successDialog = builder.create();
                            successDialog.show();

                        } else {
                            DisplayAlert alert = new DisplayAlert(VoluntarySuspensionActivity.this);
                            alert.showAlert("Sorry!", responseData.getMessage().getMessage());
                        }
                    } catch (Exception e) {
                        DisplayAlert alert = new DisplayAlert(VoluntarySuspensionActivity.this);
                        alert.showAlert("Oops!", "Sorry. There seems to be some technical problem. Please try again.");
                    }

                } else {
                    DisplayAlert alert = new DisplayAlert(VoluntarySuspensionActivity.this);
                    alert.showAlert("Sorry!", "Sorry, I am not able to submit your request. Please try again later.");
                }
            }
        }

        new CancelSuspensionAsyncTask().execute();


    }

    public void initiateSuspension(final View v) {

        /*this function gets called when Submit Sustension is pressed, it calls the api with parameters:
          startDate, endDate, securityKey, accountNo and in response if no error is found then
          show either success or some message*/
        final EditText end_date = findViewById(R.id.vs_end_dt);
        // getText().toString() never returns null, so only the empty checks below can trigger; the
        // start field is checked first, so with both empty only it gets the error mark.
        final EditText start_date = findViewById(R.id.vs_start_dt);

        final String start_date_string = start_date.getText().toString();
        final String end_date_string = end_date.getText().toString();
        if (start_date_string == null || start_date_string.isEmpty()) {
            start_date.setError("Invalid Info");
            return;
        }
        if (end_date_string == null || end_date_string.isEmpty()) {
            end_date.setError("Invalid Info");
            return;
        }
        initiateVoluntarySuspension(start_date_string, end_date_string);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dateFormatter must be assigned before the picker listener can run; setting it before
        // setDateTimeField also keeps that order explicit.
        setContentView(R.layout.activity_voluntary_suspension);
        inflateMenu(R.color.you_sea_green);

        LinearLayout toolbar = findViewById(R.id.voluntarybar);
        YOUUtils.applySystemBarInsets(toolbar);

        YOUUtils.setHeader(this, "Voluntary Suspension", R.id.barTextwMenu);


        dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        setDateTimeField();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkForVoluntarySuspension();
    }

    /**
     * Flags are set before show() because onDateSet reads them only when the user confirms a date.
     */
    public void selectEndDate(View view) {
        this.touchedStartDate = false;
        this.touchedEndDate = true;
        datePickerDialog.show();
    }


    public void selectStartDate(View view) {
        this.touchedStartDate = true;
        this.touchedEndDate = false;
        datePickerDialog.show();
    }
}
