/*
 * Lets a new-connection customer choose an immediate or a scheduled installation. It centers a map
 * on the customer's coordinates, fetches nearby field engineers and marks them. It then offers
 * both buttons, or only a scheduling path through a date-time picker when none are found or the
 * fetch fails. Shared data lives in the static YOUUtils.applyForConnectionData object and other
 * YOUUtils fields. When the screen is opened from a link carrying a prospect reference, onResume
 * first loads the node name through GetNodeName and only then fetches engineers; otherwise
 * onMapReady fetches them directly. Either choice ends in installNowLater, which posts the request
 * and moves to the thank-you screen.
 */
package com.quavivan.ram.myapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment.OnButtonWithNeutralClickListener;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.supportnowlater.NearByFOS;
import com.quavivan.ram.services.util.YOUUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewConnectionInstallNowLaterActivity extends MenuActivity implements OnMapReadyCallback {
    private static final String TAG = "pp";
    private static final String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";
    private SwitchDateTimeDialogFragment dateTimeFragment;
    private LatLng latLng = new LatLng(20.593684, 78.96288000000004);
    private GoogleMap googleMap = null;
    boolean isActivityAlive = false;
    Button install_now_button = null;
    Button install_later_button = null;
    String fosUsername = "";
    boolean viaLink = false;
    private ProgressDialog progDialog;

    /**
     * Working window in seconds since midnight: 8*60*60 = 28800 is 08:00 and 20*60*60 = 72000 is
     * 20:00, and checkTiming accepts times strictly between the two.
     */
    int FOS_START_WORK_TIME = 8 * 60 * 60;
    int FOS_END_WORK_TIME = 20 * 60 * 60;
    /**
     * Minimum lead time in seconds (45 min = 2700) that a scheduled slot must be ahead of now;
     * site settings may replace all three values.
     */
    int CURRENT_TIME_GAP = 45 * 60;
    /**
     * Reference to the shared application data, taken when the activity is created; writes through
     * it are seen by every other reader of YOUUtils.applyForConnectionData.
     */
    final ApplyForConnectionData afc = YOUUtils.applyForConnectionData;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * May be null, which onResume checks before reading plan fields.
     */
    final Map<String, Object> planMap = afc.getPlanMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_connection_install_now_later);
        LinearLayout toolbar = findViewById(R.id.appbar_in_activity_my_profile);
        YOUUtils.applySystemBarInsets(toolbar);
        if (YOUUtils.settingsConstants != null) {
            try {
                // Each setting is a JSON array whose first element is a numeric string of seconds.
                // An absent key keeps its default, and a JSONException stops at the failing key,
                // leaving later keys unread.
                JSONObject siteConfigJson = new JSONObject(YOUUtils.settingsConstants);
                if (siteConfigJson.has("fosStartTime")) {
                    JSONArray startTime = siteConfigJson.getJSONArray("fosStartTime");
                    if (startTime != null) {
                        FOS_START_WORK_TIME = Integer.parseInt(startTime.getString(0));
                    } else {
                        FOS_START_WORK_TIME = 8 * 60 * 60;
                    }
                }
                if (siteConfigJson.has("fosEndTime")) {
                    JSONArray endTime = siteConfigJson.getJSONArray("fosEndTime");
                    if (endTime != null) {
                        FOS_END_WORK_TIME = Integer.parseInt(endTime.getString(0));
                    } else {
                        FOS_END_WORK_TIME = 20 * 60 * 60;
                    }
                }
                if (siteConfigJson.has("currentTimeGap")) {
                    JSONArray nowgap = siteConfigJson.getJSONArray("currentTimeGap");
                    if (nowgap != null) {
                        CURRENT_TIME_GAP = Integer.parseInt(nowgap.getString(0));
                    } else {
                        CURRENT_TIME_GAP = 2 * 60 * 60;
                    }
                }
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
        long currentTimeMillis = System.currentTimeMillis() + (CURRENT_TIME_GAP * 1000);
        Calendar calendarNow = Calendar.getInstance();
        int hours = calendarNow.get(Calendar.HOUR_OF_DAY);
        int minutes = calendarNow.get(Calendar.MINUTE);
        Calendar calendarTomorrow = Calendar.getInstance();
        calendarTomorrow.set(Calendar.DATE, calendarNow.get(Calendar.DATE) + 1);
        calendarTomorrow.set(Calendar.HOUR_OF_DAY, 8);
        calendarTomorrow.set(Calendar.MINUTE, 0);
        calendarTomorrow.set(Calendar.SECOND, 0);
        long timeInSecs = (hours + 2) * 60 * 60 + minutes * 60;
        if (timeInSecs < FOS_START_WORK_TIME || timeInSecs > FOS_END_WORK_TIME) {
            currentTimeMillis = calendarTomorrow.getTimeInMillis();
        }
        dateFormatter.format(currentTimeMillis);
        install_now_button = findViewById(R.id.id_install_now);
        install_later_button = findViewById(R.id.id_install_later);
        // getMapAsync calls onMapReady later on the main thread; googleMap stays null until then,
        // and the engineer markers need it.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.id_new_connection_install_now_later);
        supportMapFragment.getMapAsync(this);


        // After a configuration change the fragment manager still holds the earlier picker under
        // this tag, so it is reused rather than a second one created.
        dateTimeFragment = (SwitchDateTimeDialogFragment) getSupportFragmentManager().findFragmentByTag(
                TAG_DATETIME_FRAGMENT);

        if (dateTimeFragment == null) {
            dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(
                    getString(R.string.label_datetime_schedule_installation),
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel)
            );
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault());
        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        // The picker allows dates only from now up to 14 days ahead.
        endDate.add(Calendar.DAY_OF_YEAR, 14);

        dateTimeFragment.is24HoursMode = true;
        dateTimeFragment.minimumDateTime.setTime(startDate.getTime());
        dateTimeFragment.maximumDateTime.setTime(endDate.getTime());
        try {
            dateTimeFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("MMMM dd", Locale.getDefault()));
        } catch (SimpleDateMonthAndDayFormatException e) {
           Log.e(TAG, e.getMessage());
        }

        // Only the OK button acts; cancel and neutral leave everything unchanged.
        dateTimeFragment.mListener = new OnButtonWithNeutralClickListener() {
            @Override
            public void onPositiveButtonClick(Date date)
            {
                checkTiming(date);
            }

            @Override
            public void onNegativeButtonClick(Date date) {
            }

            @Override
            public void onNeutralButtonClick(Date date) {
            }
        };
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.clear();
        // Without usable coordinates the camera shows the default latLng at a wide zoom of 4.3,
        // and valid ones get street-level zoom 16. The literal text null counts as absent, and
        // present values must parse as doubles.
        float zoom = (float) 4.3;
        if (afc.getLatitude() != null && !"null".equalsIgnoreCase(afc.getLatitude()) && !afc.getLatitude().isEmpty() && afc.getLongitude() != null && !"null".equalsIgnoreCase(afc.getLongitude()) && !afc.getLongitude().isEmpty()) {
            latLng = new LatLng(Double.valueOf(afc.getLatitude()), Double.valueOf(afc.getLongitude()));
            zoom = (float) 16.;
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        // For link launches, the engineer fetch waits until GetNodeName has stored the node name,
        // since the search is keyed on it.
        if (!viaLink)
            showIKFOSLocations();

    }

    private void installNowLater() {

        // Sends the install request. fosUsername is the first nearby engineer when reached from
        // Install Now, or empty when reached from a scheduled slot, because checkTiming clears it
        // first.
        class InstallNowLater extends AsyncTask<String, String, String> {

            Exception exception = null;

            @Override
            protected String doInBackground(String... params) {

                String result = null;
                try {
                    final ApplyForConnectionData afc = YOUUtils.applyForConnectionData;
                    ServiceWrapper serviceWrapper = new ServiceWrapper();
                    // The same call serves both choices; the scheduled time passed is the value
                    // checkTiming last stored, if any.
                    result = serviceWrapper.invokeInstallNowLater(fosUsername, afc.getOnlineProspectId(), YOUUtils.crfNumber, "INSTA_NOW", YOUUtils.applyForConnectionData.getScheduledDateTime());

                } catch (Exception e) {
                    // The exception is kept for onPostExecute, because dialogs can only be shown
                    // from the main thread.
                    exception = e;
                }

                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // progDialog is a field shared with GetNodeName, which replaces it in its own
                // onPreExecute.
                progDialog.hide();
                progDialog.dismiss();

                // Any failure of the request is reported as a connectivity problem.
                if (exception != null) {
                    YOUUtils.showNoInternet(NewConnectionInstallNowLaterActivity.this);
                    return;
                }
                Log.d(TAG, "servicebelikeresponse " + result);
                try {
                    String customizedMessage = YOUUtils.checkJSONObjectToString(NewConnectionInstallNowLaterActivity.this, CustomerHomepageActivity.class, result, "Sorry. There seems to be some technical problem. Please try again.", false);
                    // A non-empty message is shown first and thankYou runs on OK; an empty one
                    // goes straight to thankYou.
                    if (!customizedMessage.isEmpty()) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(NewConnectionInstallNowLaterActivity.this);
                        alertDialogBuilder.setTitle("Congratulations!");
                        alertDialogBuilder.setMessage(customizedMessage);

                        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                thankYou();

                            }
                        });

                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();

                    } else {
                        thankYou();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Not cancelable, so the user cannot leave the wait while the request is in
                // flight.
                progDialog = ProgressDialog.show(NewConnectionInstallNowLaterActivity.this, "Loading", "Please wait...", true);
                progDialog.setCancelable(false);
                progDialog.show();
            }
        }

        InstallNowLater installNowLaterTask = new InstallNowLater();
        installNowLaterTask.execute();
    }

    private void showIKFOSLocations() {

        class GetNearByIKFOS extends AsyncTask<String, String, String> {
            private List<NearByFOS> fosList = null;

            @Override
            protected String doInBackground(String... params) {
                String result = null;
                // The engineer search is keyed only on the node name, which GetNodeName fills in
                // for link launches.
                Map<String, String> inputMap = new HashMap<String, String>();
                inputMap.put("nodeName", YOUUtils.applyForConnectionData.getAfcNodeName());
                ServiceWrapper serviceWrapper = new ServiceWrapper();
                result = serviceWrapper.invokeGetNearByIKFosListService(inputMap);
                Log.d(TAG, "invokeGetNearByIKFosListService " + inputMap + ' ' + "Response " + result);
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                // A null or blank response means no engineers and is handled like an empty list.
                if ((result != null) && (result.trim().length() > 0)) {
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        @SuppressWarnings("unchecked")
                        List<HashMap<String, Object>> results = (List<HashMap<String, Object>>) mapper.readValue(result, List.class);

                        LatLng ikfosLatLng = null;
                        BitmapDescriptor ikfosIcon = BitmapDescriptorFactory.fromResource(R.drawable.bike_icon_small);
                        // The buttons are set before markers are drawn. A failure while drawing
                        // therefore still reaches the catch below, which then also shows the
                        // install-later dialog.
                        if (results.isEmpty()) {
                            executeInstallLater();
                        } else {
                            executeInstallNowLater();
                        }
                        for (int i = 0; i < results.size(); ++i) {
                            Map<String, Object> fosDetails = results.get(i);
                            double lat = 0;
                            double lng = 0;
                            String title = "";
                            String ikfos_user = "";
                            String mobileNumber = "";
                            for (Map.Entry<String, Object> entry : fosDetails.entrySet()) {
                                final String key = entry.getKey();
                                // Field values must be JSON strings; the cast fails for any other
                                // type, and the catch below then treats the whole response as
                                // unusable.
                                String value = (String) entry.getValue();
                                // x holds the latitude and y the longitude; fields missing from an
                                // entry leave 0 or an empty string.
                                if ("x".equals(key)) {
                                    lat = Double.valueOf(value);
                                }
                                if ("y".equals(key)) lng = Double.valueOf(value);
                                if ("name".equals(key)) title = value;
                                if ("fos_username".equals(key)) ikfos_user = value;
                                if ("mobile_number".equals(key)) mobileNumber = value;

                            }
                            ikfosLatLng = new LatLng(lat, lng);
                            // The first entry picks the engineer used by Install Now, and the map
                            // is cleared and moved to it once; later entries only add markers.
                            if (i == 0) {
                                fosUsername = ikfos_user;
                                googleMap.clear();
                                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ikfosLatLng, 16));
                            }
                            MarkerOptions ikfosMarkerOptions = new MarkerOptions();
                            ikfosMarkerOptions.position(ikfosLatLng);
                            ikfosMarkerOptions.icon = ikfosIcon;
                            ikfosMarkerOptions.title = title;
                            ikfosMarkerOptions.snippet = mobileNumber;
                            Marker ikfosLatLngMarker = googleMap.addMarker(ikfosMarkerOptions);
                            // Remote failures are rethrown unchecked
                            try {
                                ikfosLatLngMarker.delegate.zzD();
                            } catch (RemoteException remoteException) {
                                // RuntimeRemoteException is unchecked and is caught by the
                                // enclosing catch, so a marker failure ends in
                                // executeInstallLater.
                                throw new RuntimeRemoteException(remoteException);
                            }


                        }
                    } catch (Exception e) {
                        // A parse or drawing failure falls back to scheduling only.
                        executeInstallLater();
                        return;
                    }
                } else {
                    executeInstallLater();
                    return;
                }
            }
        }

        GetNearByIKFOS nearByIKFOSTask = new GetNearByIKFOS();
        nearByIKFOSTask.execute();
    }

    /**
     * Validates a slot picked in the dialog: it must be later than now plus CURRENT_TIME_GAP, and
     * its time of day must fall strictly inside the working window. With a 2700 s gap at 10:00, a
     * pick of 10:30 is refused with a prompt to pick after 10:45. A pick of 19:30 gives 70200 s,
     * between 28800 and 72000, and is accepted. A pick of 20:00 gives exactly 72000 and is
     * refused. An accepted slot is stored in dd-MMM-yyyy HH:mm form and sent at once.
     */
    public void checkTiming(Date date) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm");
        String scheduledDateTime = simpleDateFormat.format(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar now = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        // Seconds are ignored, so 19:59:59 counts as 19:59.
        long timeInSecs = hours * 60 * 60 + minutes * 60;
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
        long calcCal = System.currentTimeMillis() + (CURRENT_TIME_GAP * 1000);
        Calendar calendarNow = Calendar.getInstance();
        Calendar calendarTomorrow = Calendar.getInstance();
        // Calendar is lenient by default, so adding one to the last day of a month rolls into the
        // next month; the suggested time is 08:00 on the following day.
        calendarTomorrow.set(Calendar.DATE, calendarNow.get(Calendar.DATE) + 1);
        calendarTomorrow.set(Calendar.HOUR_OF_DAY, 8);
        calendarTomorrow.set(Calendar.MINUTE, 0);
        calendarTomorrow.set(Calendar.SECOND, 0);
        AlertDialog.Builder alertDialogBuilder = null;
        if (date.getTime() > calcCal) {
            if (timeInSecs > FOS_START_WORK_TIME && timeInSecs < FOS_END_WORK_TIME) {
                YOUUtils.applyForConnectionData.setScheduledDateTime(scheduledDateTime);
                // Clearing the engineer sends the scheduled request without a specific engineer.
                fosUsername = "";
                installNowLater();
                return;
            } else {
                alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle("Oops");
                alertDialogBuilder.setMessage("Please schedule a time after " + dateFormatter.format(calendarTomorrow.getTimeInMillis()));

                alertDialogBuilder.setIcon(R.drawable.alert_icon_you);
                alertDialogBuilder.setPositiveButton("PICK OTHER TIME", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reopens the picker with its last selection kept.
                        dateTimeFragment.show(
                                getSupportFragmentManager(),
                                TAG_DATETIME_FRAGMENT);
                    }
                });
                alertDialogBuilder.setNegativeButton("NEVER MIND", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

            }
        } else {
            alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("Oops");
            alertDialogBuilder.setMessage("Please select a time after " + dateFormatter.format(calcCal));

            alertDialogBuilder.setIcon(R.drawable.alert_icon_you);
            alertDialogBuilder.setPositiveButton("PICK OTHER TIME", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Calendar calendar = Calendar.getInstance();
                    // Resets the picker to now, since the previous pick was already too early.
                    dateTimeFragment.dateTimeCalendar.setTime(calendar.getTime());
                    dateTimeFragment.show(
                            getSupportFragmentManager(),
                            TAG_DATETIME_FRAGMENT);
                }
            });
            alertDialogBuilder.setNegativeButton("NEVER MIND", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

        }

        // alertDialogBuilder is set on every path that reaches here, because the accepted branch
        // returned earlier.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    /**
     * Tells the user no engineer is free. Only OK hides Install Now and opens the picker, so
     * closing the dialog another way leaves the buttons as they were.
     */
    public void executeInstallLater() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set title
        alertDialogBuilder.setTitle("Sorry!");

        // set dialog message
        alertDialogBuilder
                .setMessage("No Engineer is available right now, Please schedule your installation at a later time.");
        alertDialogBuilder.setIcon(R.drawable.alert_icon_you);
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        install_now_button.setVisibility(View.GONE);
                        install_later_button.setVisibility(View.VISIBLE);
                        callInstallLater();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Used when at least one engineer was found; Install Now then sends the first engineer's
     * username.
     */
    public void executeInstallNowLater() {
        install_now_button.setVisibility(View.VISIBLE);
        install_later_button.setVisibility(View.VISIBLE);

    }

    /**
     * Opens the picker preset five minutes ahead. With the default 2700 s gap, checkTiming refuses
     * that preset unless the user moves it at least 45 minutes out.
     */
    public void callInstallLater() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, 5);
            dateTimeFragment.startAtPosition = 1;
            dateTimeFragment.dateTimeCalendar.setTime(calendar.getTime());
            dateTimeFragment.show(
                    getSupportFragmentManager(),
                    TAG_DATETIME_FRAGMENT);

        } catch (IllegalStateException e) {
            YOUUtils.showAlert(NewConnectionInstallNowLaterActivity.this, "Oops", "Sorry. There seems to be some technical problem. Please try again.", R.drawable.alert_icon_you);
            return;
        }
    }

    /**
     * Click handlers that take the pressed View and ignore it.
     */
    public void installLater(View view) {
        callInstallLater();
    }

    public void installNow(View view) {
        installNowLater();
    }


    /**
     * The empty override ignores back, so the user must leave through the install flow.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityAlive = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        // The link is read and the purchase logged at the first resume only.
        if (mFirebaseAnalytics != null) {
            isActivityAlive = true;
            return;
        }
        // A link launch is recognised by a p query parameter of the form prospect-crf. A value A-B
        // sets prospect A and CRF B, and anything after a second hyphen is dropped.
        Intent intent = getIntent();
        if (intent != null) {
            final Uri data = intent.getData();
            if (data != null) {
                final String host = data.getHost();
                final String scheme = data.getScheme();
                String onlineProspectIdViaLink = data.getQueryParameter("p");
                Log.d(TAG, "onlineProspectIdViaLink "+onlineProspectIdViaLink);
                if (onlineProspectIdViaLink != null) {
                    String[] prospectCrf = onlineProspectIdViaLink.split("-");
                    Log.d(TAG, "onlineProspectIdViaLink prospectCrf"+prospectCrf + " " +prospectCrf.length);
                    afc.setOnlineProspectId(prospectCrf[0]);
                    YOUUtils.crfNumber = prospectCrf[1];
                    // GetNodeName fetches the node name and then the engineers; viaLink makes
                    // onMapReady skip its own fetch when the map becomes ready afterwards.
                    GetNodeName getNodeName = new GetNodeName();
                    getNodeName.execute();
                    viaLink=true;
                }

            }
        }
        if (!viaLink) {
            // The event carries the payment amount, INR, plan description and id, city, and the
            // prospect id as transaction id. A missing plan key is logged as the text null, and a
            // missing plan map as an empty string.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.PRICE, YOUUtils.payAmount);
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, String.valueOf(planMap!=null?planMap.get("planDescription"):""));
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "AFC");
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(planMap!=null?planMap.get("planPoid"):""));
            bundle.putString(FirebaseAnalytics.Param.LOCATION, afc.getAfcCity());
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, afc.getOnlineProspectId());
            mFirebaseAnalytics.logEvent("purchase", bundle);
        }else {
            // Link launches log a reduced event with the CRF number as a custom parameter.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "AFCviaLink");
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, afc.getOnlineProspectId());
            bundle.putString("crfNumber", YOUUtils.crfNumber);
            mFirebaseAnalytics.logEvent("purchase", bundle);
        }
        isActivityAlive = true;
    }

    public void thankYou() {
        final Intent nextIntent = new Intent(this, NewConnectionThankYouActivity.class);
        startActivity(nextIntent);
    }

    /**
     * Looks up the CRF details for the prospect taken from the link and stores its nodeName, or an
     * empty string when absent, before starting the engineer fetch.
     */
    public class GetNodeName extends AsyncTask<String, String, String> {

        Exception exception = null;

        private GetNodeName() {
        }

        @Override
        protected String doInBackground(String... params) {

            String result = null;
            try {
                ServiceWrapper serviceWrapper = new ServiceWrapper();
                result = serviceWrapper.invokeCrfFromOnlineProspect(afc.getOnlineProspectId(), true);
            } catch (Exception e) {
                e.printStackTrace();
                exception = e;
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progDialog.hide();
            // Closes the cancelable dialog opened in onPreExecute; after a network error only the
            // no-internet notice is shown and no engineer fetch follows.
            progDialog.dismiss();

            if (exception != null) {
                YOUUtils.showNoInternet(NewConnectionInstallNowLaterActivity.this);
                return;
            }


            try {
                // A response that cannot be read returns below without fetching engineers, leaving
                // the button visibility unchanged.
                JSONObject json = YOUUtils.checkJSONObject(NewConnectionInstallNowLaterActivity.this, CustomerHomepageActivity.class, result, "Sorry. There seems to be some technical problem. Please try again.", true);
                if (json.has("crfDetails")) {
                    JSONObject crfDetails = json.getJSONObject("crfDetails");
                    if (crfDetails.has("nodeName")) {
                        YOUUtils.applyForConnectionData.setAfcNodeName(crfDetails.get("nodeName").toString());
                        Log.d(TAG, "invokeGetNearByIKFosListService " + crfDetails.get("nodeName").toString());

                    } else {
                        YOUUtils.applyForConnectionData.setAfcNodeName("");
                    }
                } else {
                    YOUUtils.applyForConnectionData.setAfcNodeName("");
                }
            } catch (Exception e) {

                e.printStackTrace();

                return;
            }
            // Runs only after the node name is stored, since the engineer search is keyed on it.
            showIKFOSLocations();

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progDialog = ProgressDialog.show(NewConnectionInstallNowLaterActivity.this, "", "Loading. Please wait...", true);
            // Unlike the install dialog this one is cancelable, so the user can dismiss the wait
            // while the lookup runs.
            progDialog.setCancelable(true);
        }

    }

}
