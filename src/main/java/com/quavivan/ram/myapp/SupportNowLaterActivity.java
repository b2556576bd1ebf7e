/*
 * Shows the customer's stored address on a map, geocodes it through a remote service, marks nearby
 * engineers, and lets the customer book support now or at a chosen time. onCreate starts the map
 * loading, fills in the address, and syncs notification topics and banners. Whichever of onResume
 * and onMapReady finds the other already done starts isAddressAdded, whose reply either sends the
 * user to fix the address or centres the map, shows the two support buttons and loads the engineer
 * markers. The support buttons go through checkIMEI and ReasonForCreatingTicket, then
 * onActivityResult reaches checkTiming, directly or through the date picker. checkTiming stores
 * formattedDate and either opens SupportNowActivity or calls openServiceRequest, which sends that
 * date.
 */
package com.quavivan.ram.myapp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnCameraChangeListener;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicSubscriptionContinuation;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment.OnButtonWithNeutralClickListener;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException;
import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.fixmyaddress.GeoCoordinatesLocationResponse;
import com.quavivan.ram.myapp.data.servicerequest.openrequest.OpenServiceRequestResponseData;
import com.quavivan.ram.myapp.data.supportnowlater.NearByFOS;
import com.quavivan.ram.services.util.YOUConsumer;
import com.quavivan.ram.services.util.YOUUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The map callback supplies googleMap, and the camera listener is registered only after a
 * successful geocode reply, so onCameraChange never runs before latLng is set.
 */
public class SupportNowLaterActivity extends MenuActivity  implements  OnMapReadyCallback, OnCameraChangeListener
{   private static final String TAG = "pp";
    /**
     * The customer's point as read back from preferences after a successful geocode; it stays null
     * until then and is where onCameraChange snaps the camera back to.
     */
    private LatLng latLng = null;
    /**
     * Null until onMapReady runs; onResume checks it to decide whether it may start the address
     * lookup itself or must leave that to onMapReady.
     */
    private GoogleMap googleMap = null;
    private static final String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";
    private SwitchDateTimeDialogFragment dateTimeFragment;
    /**
     * Request codes passed to startActivityForResult by the two button handlers and matched again
     * in onActivityResult to tell which flow returned.
     */
    private static final int supportNow = 101;
    private static final int supportLater = 100;
    /**
     * Written only by checkTiming in the form yyyy-MM-dd HH:mm:ss and read by openServiceRequest,
     * both in the request and in the success message, so checkTiming must run before any booking.
     */
    String formattedDate;
    /**
     * True only between onResume and onPause; the background replies check it before raising
     * alerts, so no dialog is built for a screen that is no longer in front.
     */
    boolean isActivityAlive = false;
    String selectedAction;

    /**
     * Forces English on the default locale and on the base resources first, so the picker's month
     * names and labels come out in English whatever the device language is.
     */
    public void displayCalendarView() {

        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        Locale.setDefault(Locale.ENGLISH);

        // Looks up a picker the fragment manager may still hold under the tag, for example after
        // the activity was recreated; a new one with the title and OK/Cancel labels is made only
        // when none is found.
        dateTimeFragment = (SwitchDateTimeDialogFragment)getSupportFragmentManager()
                .findFragmentByTag(TAG_DATETIME_FRAGMENT);

        if(dateTimeFragment == null) {
            dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(getString(R.string.label_datetime_support_later),
                    getString(android.R.string.ok), getString(android.R.string.cancel)
            );

        }

        SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault());
        Calendar todayCal = Calendar.getInstance();
        // The lower bound is the current moment rather than midnight; for example, at 14:00 the
        // picker accepts times from 14:00 today up to 14:00 seven days later.
        Calendar maxdateCal = Calendar.getInstance();
        maxdateCal.add(Calendar.DAY_OF_YEAR,7);

        // the picker allows dates from today up to seven days ahead
        dateTimeFragment.is24HoursMode = false;
        dateTimeFragment.minimumDateTime.setTime(todayCal.getTime());
        dateTimeFragment.maximumDateTime.setTime(maxdateCal.getTime());

        try {
            // If the library rejects the month-and-day header pattern, the exception is only
            // logged and the picker is still set up and shown below.
            dateTimeFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("MMMM dd", Locale.getDefault()));
        } catch (SimpleDateMonthAndDayFormatException formatException) {
            Log.e(TAG,formatException.getMessage());
        }

        // Only the positive button acts, handing the chosen date to checkTiming; cancel and the
        // neutral button do nothing, so no booking is made and no screen changes.
        dateTimeFragment.mListener = new OnButtonWithNeutralClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                checkTiming(date);
            }

            @Override
            public void onNegativeButtonClick(Date date) {
            }

            @Override
            public void onNeutralButtonClick(Date date) {
            }
        };
        dateTimeFragment.show(getSupportFragmentManager(), TAG_DATETIME_FRAGMENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as the user backing out of the reason screen,
        // falls through both branches and does nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // With a reason chosen, support now books the present moment and support later asks for
        // the date and time first; checkTiming then decides between SupportNowActivity and booking.
        if (resultCode == RESULT_OK && requestCode == supportNow) {
            checkTiming(new Date());
        } else if (resultCode == RESULT_OK && requestCode == supportLater) {
            displayCalendarView();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_now_later);

        LinearLayout menuBar = findViewById(R.id.supprtnowmenu);
        FrameLayout navbar = findViewById(R.id.frmsupport);
        // Pads the navigation frame and the menu bar so their content is not drawn under the
        // gesture bar or the system bars.
        YOUUtils.applyNavigationGestureInsets(navbar);
        YOUUtils.applySystemBarInsets(menuBar);


        Log.e("oncreate","create");

        // English is forced here, in onResume and again before the date picker opens, so text
        // formatted by the default locale stays English while this screen is used.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        YOUUtils.setHeader(this, "Service Request", R.id.barTextwMenu);

        SupportMapFragment map = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.id_support_now_later);
        // Loading is asynchronous; googleMap stays null until onMapReady is called back.
        map.getMapAsync(this);
        // The stored address is shown right away, before the geocoding reply decides whether it is
        // usable.
        String address = youSharedPreferences.getAddress();
        TextView addressTextView = findViewById(R.id.id_support_now_later_edittext);
        addressTextView.setText(address);

        inflateMenu(R.color.you_red);
        {
            Log.d(TAG, "fcmToken dep supportnowlater "+YOUUtils.fcmToken);
            Log.d(TAG, "fcmId supportnowlater "+youSharedPreferences.getFCMId());
            // Sends the account, user name, messaging id, this class name and the last saved
            // subscription id to the subscriptions service off the main thread. Any exception is
            // printed and leaves the reply null.
            new AsyncTask<String, String, String>() {

                @Override
                public String doInBackground(String... strings) {
                    String response = null;
                    try {
                        response = new ServiceWrapper().invokeSubscriptions(
                                youSharedPreferences.getAccountNo(),
                                youSharedPreferences.getUsername(),
                                youSharedPreferences.getFCMId(),SupportNowLaterActivity.class.getName(),
                                youSharedPreferences.getSubscriptionId(),"."+String.valueOf(-1),"androidCustomerApp");

                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    return response;
                }

                @Override
                public void onPostExecute(String response) {
                    super.onPostExecute(response);
                    try {
                        // Any exception while reading the reply, here or further down, is caught
                        // at the end of this method and only printed, so a bad reply never leaves
                        // this screen.
                        JSONObject data =
                                YOUUtils.checkJSONObjectNoAlert(response, true);
                        // Each entry of "sub" is a topic name; every one is queued on the
                        // messaging instance's subscriber task with code 2, and each "unsub" entry
                        // with code 1.
                        if(data.has("sub")&&!data.isNull("sub")) {
                            JSONArray sub =  data.getJSONArray("sub");
                            for(int i = 0; i < sub.length(); i++) {
                                com.google.android.datatransport.TransportFactory messagingStatic = FirebaseMessaging.transportFactory;
                                FirebaseMessaging messaging;
                                // The messaging instance for the default app is fetched while
                                // holding the lock on the FirebaseMessaging class.
                                synchronized (FirebaseMessaging.class) {
                                    messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
                                }
                                // subscribe to the topic
                                messaging.topicsSubscriberTask.onSuccessTask(new TopicSubscriptionContinuation(sub.getString(i), 2));
                            }
                        }
                        if(data.has("unsub")&&!data.isNull("unsub")) {
                            JSONArray sub =  data.getJSONArray("unsub");
                            for(int i = 0; i < sub.length(); i++) {
                                FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                                // unsubscribe from the topic
                                messaging.topicsSubscriberTask.onSuccessTask(new TopicSubscriptionContinuation(sub.getString(i), 1));
                            }
                        }
                        if(data.has("alert")&&!data.isNull("alert")) {
                            JSONObject alert = data.getJSONObject("alert");
                            // The alert id is saved as the subscription id, which is what the next
                            // call to the subscriptions service sends back.
                            if(alert.has("id")) {
                                youSharedPreferences.setSubscriptionId(alert.getString("id"));
                            }
                            String title = null,message = null,url = null;
                            // The message is read only together with a title, so an alert without
                            // a title never has its message shown.
                            if(alert.has("title")) {
                                title = alert.getString("title");
                                message = alert.getString("message");
                            }
                            if(alert.has("url")) {
                                url = alert.getString("url");
                            }
                            // An alert is shown only when the title is non-empty and is not the
                            // literal text "null"; a URL that is present and not "null" selects
                            // the dialog with a link instead of the plain one.
                            if(title!=null&&!title.isEmpty()&& !"null".equalsIgnoreCase(title)) {
                                if(url!=null&&!"null".equalsIgnoreCase(url)) {
                                    YOUUtils.alertDialogWithUrl(SupportNowLaterActivity.this,title,message,R.drawable.alert_icon_you,url);
                                } else {
                                    YOUUtils.showAlert(SupportNowLaterActivity.this,title,message,R.drawable.alert_icon_you);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.execute();

        }

        // The callback runs once for each banner the service returns for the "LOGIN" placement,
        // with its url, title, recur flag and id.
        YOUUtils.checkBanners(youSharedPreferences.getAccountNo(), "LOGIN", new YOUConsumer<JSONObject>() {
            @Override
            public void accept(JSONObject bannerObject) {
                String url;
                try {
                    url = bannerObject.getString("url");
                    String titl = bannerObject.getString("title");
                    String recur=bannerObject.getString("recur");
                    String id=bannerObject.getString("id");
                    // "NOT_FOUND" and "1" both open the banner in a web view and "0" skips it.
                    String bannerFlag = youSharedPreferences.getBannerIdRecurStatus(id);
                    if("NOT_FOUND".equals(bannerFlag)) {
                        YOUUtils.launchWebView(SupportNowLaterActivity.this,url,titl,SupportNowLaterActivity.class,false,true,true,false,false);
                    } else {
                        if("1".equalsIgnoreCase(bannerFlag)) {
                            YOUUtils.launchWebView(SupportNowLaterActivity.this,url,titl,SupportNowLaterActivity.class,false,true,true,false,false);
                        } else if("0".equalsIgnoreCase(bannerFlag)) {
                            // a banner saved with recur flag "0" is not shown again
                        }
                    }
                    // The id and its recur value are stored only after the show-or-skip choice, so
                    // the choice in this run rests on whatever was stored before it.
                    youSharedPreferences.saveBannerId(id,recur);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        new IntermediateUrl().execute("customerContactInfo");

    }


    /**
     * Click handler for the support-now button. It needs a usable device id from checkIMEI and a
     * network connection, then asks for a reason; the reply comes back to onActivityResult under
     * the supportNow code.
     */
    public void supportNow(View view) {

        if (checkIMEI()) {

            if (!YOUUtils.isConnectedToInternet(this)) {
                YOUUtils.showNoInternet(this, youSharedPreferences.getUsername(), true);
            } else {
                Intent supportnow = new Intent(this, ReasonForCreatingTicket.class);
                supportnow.putExtra("SupportNow", "SupportNow");
                startActivityForResult(supportnow, supportNow);
            }
        }
        else
        {
            // Without a device id no screen is opened; the user is only shown a dialog that asks
            // for the phone-state permission.
            try {
                YOUUtils.errorDialogBoxToSetting("Please make sure the permission to read phone" +
                        " state is allowed or else it will result in limited functionality of app for your own security", "Important", this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same checks as supportNow; only the extra and the request code differ, so onActivityResult
     * opens the date picker instead of booking the present moment.
     */
    public void supportLater(View view) {
        if (checkIMEI()) {
            if (!YOUUtils.isConnectedToInternet(this)) {
                YOUUtils.showNoInternet(this, youSharedPreferences.getUsername(), true);
            } else {
                Intent supportlater = new Intent(this, ReasonForCreatingTicket.class);
                supportlater.putExtra("SupportLater", "SupportLater");
                startActivityForResult(supportlater, supportLater);
            }
        }
        else
        {

            try {
                YOUUtils.errorDialogBoxToSetting("Please make sure the permission to read phone" +
                        " state is allowed or else it will result in limited functionality of app for your own security", "Important", this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends the stored latitude and longitude as x and y, along with the account number, to the
     * nearby-engineer service and puts one marker on the map for each engineer in the reply.
     */
    private void showFOSLocations() {
        Double[] latLng = youSharedPreferences.getLatLng();
        Log.e("LATCUS", latLng[0].toString());
        Log.e("LongCUS", latLng[1].toString());

        class GetNearByFOS extends AsyncTask<String, String, String> {

            private List<NearByFOS> fosList = null;

            @Override
            public String doInBackground(String... strings) {
                HashMap<String, String> postDataParams = new HashMap<String, String>();
                postDataParams.put("x", strings[0]);
                postDataParams.put("y", strings[1]);
                postDataParams.put("accountNo",youSharedPreferences.getAccountNo());
                return new ServiceWrapper().invokeGetNearByFosListService(postDataParams);
            }

            @Override
            public void onPostExecute(String response) {
                // A null or blank reply only raises an alert while the screen is in front; the map
                // is not cleared on this path, so any earlier markers stay.
                if(response==null||response.trim().length()<=0) {
                    if(isActivityAlive) {
                        DisplayAlert dal = new DisplayAlert(SupportNowLaterActivity.this);
                        dal.showAlert("Sorry!","Sorry. We could not locate any Engineer around your area. Please try again later!");
                    }
                    return;
                }

                try {
                    // Markers are cleared before new ones are added, so running this more than
                    // once after a geocode replaces the markers instead of doubling them.
                    googleMap.clear();
                    final ObjectMapper mapper = new ObjectMapper();
                    // The reply must be a JSON array of objects; each object is read as a map
                    // whose x, y and name entries are picked out in the loop below.
                    List<HashMap<String, String>> arrayList = mapper.readValue(response, List.class);
                    BitmapDescriptor bikeIcon = BitmapDescriptorFactory.fromResource(R.drawable.bike_icon_small);
                    for (int i = 0; i < arrayList.size(); i++) {
                        Iterator<Map.Entry<String, String>> entryIterator =
                                arrayList.get(i).entrySet().iterator();
                        // An entry with no x or y is placed at 0 for that coordinate and an entry
                        // with no name gets an empty title.
                        double x = 0; double y = 0;
                        String name = "";
                        while (entryIterator.hasNext()) {
                            Map.Entry<String, String> entry =
                                    entryIterator.next();
                            String key =  entry.getKey();
                            String value =  entry.getValue();
                            if("x".equals(key)) {
                                // A value that is not a number throws here; the catch below ends
                                // the loop, and the markers added before that entry stay on the
                                // map.
                                x = new Double(value);
                            } else if("y".equals(key)) {
                                y = new Double(value);
                            } else if("name".equals(key)) {
                                name = value;
                            }
                        }
                        // x is taken as latitude and y as longitude, the same order the geocode
                        // reply uses in isAddressAdded.
                        LatLng latLng = new LatLng(x, y);
                        // marker at the engineer's position with the bike icon and the name as title
                        MarkerOptions mOpt = new MarkerOptions();
                        mOpt.position(latLng);
                        mOpt.icon = bikeIcon;
                        mOpt.title = name;
                        googleMap.addMarker(mOpt);
                    }

                } catch (Exception e) {
                }
            }
        }
        AsyncTask<String, String, String> nearByFosTask = new GetNearByFOS();
        // The stored coordinates travel as decimal strings; a stored latitude of 12.5 is sent as
        // "12.5".
        nearByFosTask.execute(""+latLng[0],""+latLng[1]);

    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The map is kept for later marker and camera calls, which only work after this
        // callback has run. A map that is ready only after the first resume starts the address
        // lookup that onResume held back.
        googleMap = map;
        googleMap.setupMap();
        if (isActivityAlive)
            isAddressAdded();
    }


    /**
     * Geocodes the stored address on the service and routes from the reply. It needs googleMap
     * set, because a successful reply moves the camera at once.
     */
    public void isAddressAdded() {
        Log.e("INSIDEMETHOD", "INSIDE");
        String address = youSharedPreferences.getAddress();
        // For the city PUNE the address is upper-cased and the words EAST, WEST, NORTH and SOUTH
        // are removed anywhere they occur, also inside longer words; "Baner West, Pune" is sent as
        // "BANER , PUNE".
        if ("PUNE".equalsIgnoreCase(youSharedPreferences.getCity())) {
            address = address.toUpperCase();
            address = address.replaceAll("EAST", "");
            address = address.replaceAll("WEST", "");
            address = address.replaceAll("NORTH", "");
            address = address.replaceAll("SOUTH", "");
        }

        class InnerAsyncTask extends AsyncTask<String, String, String> {
            private ProgressDialog progressDialog = null;

            /**
             * The progress dialog stays up until the reply arrives; back press can still close it,
             * because it is not made non-cancelable.
             */
            @Override
            public void onPreExecute() {
                progressDialog = new ProgressDialog(SupportNowLaterActivity.this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Please wait...");
                progressDialog.show();
            }

            @Override
            public String doInBackground(String... strings) {
                String output = null;
                try {
                    HashMap<String, String> postData = new HashMap<String, String>();
                    postData.put("username", strings[0]);
                    postData.put("accountNo", strings[1]);
                    postData.put("address", strings[2]);
                    Log.e("ADDREQ", postData.toString());
                    ServiceWrapper serviceWrapper = new ServiceWrapper();
                    output = serviceWrapper.invokeGeoCoordinatesService(postData);
                } catch (Exception e) {
                    Log.e("exc", e.getMessage());
                }
                return output;
            }

            @Override
            public void onPostExecute(String resIsAddress) {
                Log.e("resIsAddress", String.valueOf(resIsAddress));
                // Dismissing can throw IllegalArgumentException once the window is gone, so that
                // one exception is ignored.
                if (progressDialog.isShowing()) {
                    try {
                        progressDialog.dismiss();
                    } catch (IllegalArgumentException e) {

                    }

                }
                try {

                    if(resIsAddress != null) {

                        final ObjectMapper mapper = new ObjectMapper();
                        GeoCoordinatesLocationResponse geoCoordinateResponse =
                                mapper.readValue(resIsAddress, GeoCoordinatesLocationResponse.class);

                        // Any other status is only logged; the routing at the end of this method
                        // still runs.
                        if ("SUCCESS".equals(geoCoordinateResponse.getStatus())) {
                            Log.e("SUCCESS","SUCCESS");
                            // "N" means the service holds no stored address for this customer. The
                            // user is sent to fix it and this screen closes, so the checks below
                            // are skipped.
                            if("N".equalsIgnoreCase(geoCoordinateResponse.getCustomerAddressExistsAlready())) {
                                Intent fixmyaddress = new Intent(SupportNowLaterActivity.this, FixMyAddressFromMenuActivity.class);
                                startActivity(fixmyaddress);
                                finish();
                                return;
                            } else {
                                Log.e("ADDED","ADDED");
                                // The coordinates are written to preferences and read back, so
                                // latLng holds what every later preference reader sees, including
                                // showFOSLocations.
                                double x = new Double(geoCoordinateResponse.getX());
                                double y = new Double(geoCoordinateResponse.getY());
                                LatLng point = new LatLng(x, y);
                                youSharedPreferences.writeLatLng(point);
                                Log.e("valshared", "" + youSharedPreferences.isAddressFixed());
                                Double[] storedLatLng = youSharedPreferences.getLatLng();
                                latLng = new LatLng(storedLatLng[0], storedLatLng[1]);
                                // Zoom level 10 centres the map on the customer's area; the
                                // listener set next keeps it there.
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.0f));
                                googleMap.setOnCameraChangeListener(SupportNowLaterActivity.this);
                                showFOSLocations();
                                // This is the only place in the class that sets the two support
                                // buttons and their images visible.
                                TextView supportNowButton = findViewById(R.id.id_support_now_button);
                                TextView supportLaterButton = findViewById(R.id.id_support_later_button);
                                ImageView supportNowImage = findViewById(R.id.id_support_now_image);
                                ImageView supportLaterImage = findViewById(R.id.id_support_later_image);
                                supportNowButton.setVisibility(View.VISIBLE);
                                supportLaterButton.setVisibility(View.VISIBLE);
                                supportNowImage.setVisibility(View.VISIBLE);
                                supportLaterImage.setVisibility(View.VISIBLE);

                            }
                        } else {
                            Log.e("FAIL","FAIL");
                        }

                    } else {
                        // A null reply, from a failed call or an exception in the background,
                        // gives the user this alert only while the screen is in front.
                        if(isActivityAlive) {
                            DisplayAlert dal = new DisplayAlert(SupportNowLaterActivity.this);
                            dal.showAlert("Sorry!", "There seems to be a technical issue when retrieving your coordinates. Please move your marker on to your connection location.");
                        }
                    }
                } catch(Exception e){
                    if(isActivityAlive) {
                        DisplayAlert d = new DisplayAlert(SupportNowLaterActivity.this);
                        d.showAlert("Sorry!", "There seems to be a technical issue when retrieving your coordinates. Please move your marker on to your connection location.");
                    }
                }
                // Every outcome except the "N" case reaches this point. A logged-in user whose
                // address is fixed stays here and has the markers reloaded; a logged-in user
                // without a fixed address goes to fix it; anyone else goes to the home page. Both
                // of the last two close this screen.
                Intent intent;
                if (youSharedPreferences != null && youSharedPreferences.isUserAlreadyLoggedIn()) {
                    if(youSharedPreferences.isAddressFixed()) {
                        showFOSLocations();
                        return;
                    }
                    // then continue with fix my address
                    intent = new Intent(SupportNowLaterActivity.this, FixMyAddressFromMenuActivity.class);
                } else {
                    intent = new Intent(SupportNowLaterActivity.this, CustomerHomepageActivity.class);
                }
                startActivity(intent);
                finish();

            }
        }
        new InnerAsyncTask().execute(youSharedPreferences.getUsername(),
                youSharedPreferences.getAccountNo(), address);
    }

    /**
     * Each camera change snaps the map back onto latLng while keeping the user's zoom, so pinch
     * zoom works but panning away from the address is undone.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        float zoom = cameraPosition.zoom;
        if(youSharedPreferences.isAddressFixed()) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // From here on the background replies stop raising alerts, until the next onResume.
        isActivityAlive = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("ONRESUME","ONRESUME");
        // This runs on every resume, including the return from ReasonForCreatingTicket. Each time,
        // the address is geocoded again and the engineer markers are reloaded, once the map that
        // the reply moves is ready (else onMapReady starts it).
        if (googleMap != null)
            isAddressAdded();

        // Re-applied on every resume, because another screen may have changed the default locale
        // meanwhile.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // The background reply runs on the main thread only after onResume has returned, so the
        // flag is already true when the reply is handled.
        isActivityAlive = true;
    }
    
    /**
     * Books a service request for formattedDate with the reason held in the shared
     * YOUUtils.reasonList map, then reports the result in a dialog.
     */
    public void openServiceRequest()
    {
        class OpenServiceRequestLaterAsyncTask extends AsyncTask<String, String, String> {

            private ProgressDialog progressDialog = null;
            Exception exception = null;
            @Override
            public void onPreExecute() {
                progressDialog = new ProgressDialog(SupportNowLaterActivity.this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Please wait...");
                // Non-cancelable, so the user cannot leave the wait until the request has
                // finished.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            public String doInBackground(String... strings) {

                String output = "";
                String reasonID = null;
                String Comment = null;
                // reasonId is read only when the map is non-empty. The comment takes agentComment
                // whenever that key holds a value; otherwise a null is sent in its slot.
                if(YOUUtils.reasonList != null) {
                    if(YOUUtils.reasonList.size() > 0) {
                        reasonID = YOUUtils.reasonList.get("reasonId");
                    }
                    if(YOUUtils.reasonList.get("agentComment")!= null || "".equals(YOUUtils.reasonList.get("agentComment"))) {
                        Comment = YOUUtils.reasonList.get("agentComment");
                    }
                }
                try {
                    JSONObject postDataParams  = new JSONObject();
                    postDataParams.put("securityKey", "YOUR_SECURITY_KEY");
                    postDataParams.put("authKey", "YOUR_AUTH_KEY");
                    // The service reads the input array by position: date, account number,
                    // security key, device id, reason id, comment, an empty slot, then "-1".
                    // Changing this order changes what each field means.
                    JSONArray array = new JSONArray();
                    array.put(formattedDate);
                    array.put(youSharedPreferences.getAccountNo());
                    array.put(youSharedPreferences.getSecurityKey());
                    array.put(youSharedPreferences.getDeviceId());
                    array.put(reasonID);
                    array.put(Comment);
                    array.put(null);
                    array.put(String.valueOf(-1));
                    postDataParams.put("input",array);

                    output = new ServiceWrapper().invokeOpenServiceRequestLaterService(postDataParams);

                } catch (Exception e) {
                    // The exception is kept so that onPostExecute, which runs on the main thread,
                    // can choose which message to show.
                    exception = e;
                }
                return output;

            }


            @Override
            public void onPostExecute(String response) {
                if (progressDialog.isShowing()) {
                    try {
                        progressDialog.dismiss();
                    } catch (IllegalArgumentException e) {

                    }
                }

                try {

                    // Rethrowing sorts the failure: connection, timeout and unknown-host errors
                    // open the no-internet screen, and anything else gives a generic alert. Both
                    // stay silent when the screen is not in front.
                    if (exception != null) {
                        throw exception;
                    }

                }
                catch (ConnectException | SocketTimeoutException | UnknownHostException ec) {
                    if(isActivityAlive) {
                        YOUUtils.showNoInternet(SupportNowLaterActivity.this, youSharedPreferences.getUsername(), true);
                    }
                }
                catch (Exception e) {
                    if(isActivityAlive) {
                        DisplayAlert dal = new DisplayAlert(SupportNowLaterActivity.this);
                        dal.showAlert("Oops!", "Sorry. There seems to be some technical problem. Please try again.");
                    }
                    e.printStackTrace();
                }

                // After an exception the result is still the initial empty string, so this check
                // also runs on that path.
                if (response == null || response.trim().isEmpty()) {
                    if(isActivityAlive) {
                        DisplayAlert dal = new DisplayAlert(SupportNowLaterActivity.this);
                        dal.showAlert("Sorry!", "Sorry, I am not able to submit your request. Please try again later.");
                    }
                    return;
                }

                try {

                    final ObjectMapper mapper = new ObjectMapper();
                    OpenServiceRequestResponseData openReq =
                            mapper.readValue(response, OpenServiceRequestResponseData.class);

                    Dialog alert;
                    // When the reply's message carries no error flag, the user sees the booked
                    // date; otherwise the service's own text is shown. Neither button does
                    // anything beyond closing the dialog.
                    if(!openReq.getMessage().isError()) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SupportNowLaterActivity.this);
                        alertDialog.setTitle("Done!");
                        alertDialog.setMessage("Thank You. Our Engineer will attend to your problem on " + formattedDate);
                        alertDialog.setIcon(R.drawable.high_five_icon_green);
                        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        alert = alertDialog.create();

                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SupportNowLaterActivity.this);
                        alertDialog.setTitle("Sorry!");
                        alertDialog.setMessage(openReq.getMessage().getMessage());
                        alertDialog.setIcon(R.drawable.fail_smiley);
                        alertDialog.setNegativeButton("CLOSE", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        alert = alertDialog.create();
                    }
                    alert.show();

                } catch (Exception e) {
                    if(isActivityAlive) {
                        DisplayAlert dal = new DisplayAlert(SupportNowLaterActivity.this);
                        dal.showAlert("Oops!", "Sorry. There seems to be some technical problem. Please try again.");
                    }
                    return;
                }
            }
        }

        new OpenServiceRequestLaterAsyncTask().execute();
    }

    /**
     * Stores the device id in preferences and reports whether a usable one is present. On API 28
     * and below the telephony id is read only when READ_PHONE_STATE is granted; when it is not,
     * whatever id was stored before stays. On later versions a substitute id is stored.
     */
    public boolean checkIMEI (){
        int deviceVers = Build.VERSION.SDK_INT;
        if (deviceVers <= 28) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager =
                        (TelephonyManager) getSystemService(android.content.Context.TELEPHONY_SERVICE);
                youSharedPreferences.setDeviceId(telephonyManager.getDeviceId());
            }
        } else if(deviceVers>28) {
            youSharedPreferences.setDeviceId(YOUUtils.substituteDeviceId(this));
        } else {
                TelephonyManager telephonyManager =
                        (TelephonyManager) getSystemService(android.content.Context.TELEPHONY_SERVICE);
                youSharedPreferences.setDeviceId(telephonyManager.getDeviceId());
        }
        // Returns false when the stored id is "NOT_AVAILABLE" or empty; every caller then shows
        // the permission dialog instead of continuing.
        if(youSharedPreferences.getDeviceId().equals("NOT_AVAILABLE")
                || youSharedPreferences.getDeviceId().isEmpty()
                || youSharedPreferences.getDeviceId() == null)
        {
            return false;
        }

        return true;

    }

    /**
     * Entry point for both flows: support now passes the present moment and support later passes
     * the date picked in the calendar.
     */
    public void checkTiming(Date dateTime) {

        if (checkIMEI()) {
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            Calendar myCal = Calendar.getInstance();
            myCal.setTime(dateTime);
            DateFormat formatter =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatter.setLenient(false);
            formattedDate = formatter.format(dateTime);

            try {
                // Formatting and then parsing back with lenient parsing off checks the string; the
                // parsed date itself is not used.
                Date d = formatter.parse(formattedDate);
            } catch (ParseException pe) {
                DisplayAlert dal = new DisplayAlert(SupportNowLaterActivity.this);
                dal.showAlert("Sorry!", "Invalid Date Format");
                return;
            }

            Log.e("formatteddate", formattedDate);
            // If the shared reason map is null or empty, nothing happens: no booking, no screen
            // change and no message.
            if (YOUUtils.reasonList != null && YOUUtils.reasonList.size() > 0) {
                // technical issues within the next hour are handled as immediate support
                if (dateTime.getTime() < System.currentTimeMillis() + 3600000
                        && (YOUUtils.reasonList.get("action").equals("Technical"))) {
                    Intent intent = new Intent(this, SupportNowActivity.class);
                    startActivity(intent);
                } else {
                    openServiceRequest();
                }
            }
        } else {
            try {
                YOUUtils.errorDialogBoxToSetting("Please make sure the permission to read phone" +
                        " state is allowed or else it will result in limited functionality of app for your own security", "Important", this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
