/*
 * Drives the customer login screen: on creation it loads remote config defaults from an XML
 * resource, starts a fetch and activation, and copies four SMS settings into preferences. A typed
 * login goes through login(), which sorts the text into a mobile number or a username and checks
 * the password and connectivity before verifyLogin() posts the request on a background task.
 * loginViaOTP() instead asks YOUUtils.executeSendOTP for an OTP and hands the reply to
 * OTPActivity. onResume() sets the device id and, for a saved user who is online, logs in again by
 * password or by the OTP route. A successful password or OTP login logs an analytics event and
 * calls checkForRatingPendingRequest(), which picks the next screen. isActivityAlive, cleared in
 * onPause and set at the end of onResume, keeps late task results from showing most dialogs on a
 * paused screen.
 */
package com.quavivan.ram.myapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.concurrent.DirectExecutor;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.NullResultContinuation;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchContinuation;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.apputil.YOUSharedPreferences;
import com.quavivan.ram.myapp.data.customerpendingrequest.CPResponseData;
import com.quavivan.ram.myapp.data.fixmyaddress.GeoCoordinatesLocationResponse;
import com.quavivan.ram.myapp.data.loginservice.LoginServiceResponse;
import com.quavivan.ram.services.util.YOUConsumer;
import com.quavivan.ram.services.util.YOUUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * youSharedPreferences, used throughout, is not declared in this class, so it comes from
 * MenuActivity or one of its superclasses.
 */
public class CustomerLoginPageActivity extends MenuActivity {

    /**
     * Request parameters shared by login() and verifyLogin(). verifyLogin's task empties it before
     * it adds the entries of its request.
     */
    private Map<String, String> paramMap = new HashMap<>();
    /**
     * Sent as DEVICE_ID in verifyLogin's request. It stays NOT_AVAILABLE until onResume replaces
     * it, which on Android 9 and below happens only when READ_PHONE_STATE is granted.
     */
    private String deviceId = "NOT_AVAILABLE";
    /**
     * True only between the end of onResume and the next onPause. Task callbacks check it before
     * showing an alert or the no-internet screen, so results that arrive while the screen is
     * paused are dropped without a message.
     */
    boolean isActivityAlive = false;
    /**
     * Chooses the analytics source label. onResume sets it before an automatic re-login and
     * login() clears it before a typed one, so the event reads Saved or Direct, or SavedViaOTP or
     * DirectViaOTP on the OTP path.
     */
    boolean isSaved = false;
    EditText usernameMobNumId, passwordId;
    /**
     * Assigned from FirebaseAnalytics.getInstance each time a login result is logged.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    long cacheExpiration = 0L;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private static final String TAG = "pp";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_login_page);

        LinearLayout loginBar = findViewById(R.id.loginbar);
        YOUUtils.applySystemBarInsets(loginBar);
        YOUUtils.setHeader(this, "Login to your account", R.id.barText);

        if(!YOUUtils.isConnectedToInternet(this)) {
            YOUUtils.showNoInternet(this, youSharedPreferences.getUsername(), true);
        }

        usernameMobNumId = findViewById(R.id.id_username_mobnumber);
        passwordId = findViewById(R.id.normal_password);

        // Remote config settings
        RemoteConfigComponent rcConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class);
        // The rest of onCreate works directly on this default instance's executor, caches and
        // fetch handler fields.
        mFirebaseRemoteConfig = rcConfig.getDefault();
        FirebaseRemoteConfigSettings rcSettings = new FirebaseRemoteConfigSettings();
        // The fetch timeout is 60 seconds and the minimum fetch interval is 3600 seconds, one
        // hour. The callable applies them on the config executor, so they are written
        // asynchronously, and the interval read further down may still see the value stored
        // before.
        rcSettings.fetchTimeoutInSeconds = 60L;
        rcSettings.minimumFetchInterval = 3600L;
        Tasks.call(mFirebaseRemoteConfig.executor, new SetConfigSettingsCallable(3, mFirebaseRemoteConfig, rcSettings));

        // Remote config default values from the XML resource
        Context context = mFirebaseRemoteConfig.context;
        // Holds the key and value strings collected from each entry element of
        // R.xml.remote_config_defaults.
        HashMap defaultsMap = new HashMap();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                // Walks the pull parser event by event. A start tag records its name, text under a
                // key or value tag is held, and the closing entry tag stores the held pair.
                int eventType = xml.getEventType();
                String workingText = null;
                String workingKey = null;
                String workingValue = null;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        workingText = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry is stored only if it had both a key and a value. Both are reset
                        // either way, so a missing tag in one entry cannot borrow text from the
                        // previous entry.
                        if (xml.getName().equals("entry")) {
                            if (workingKey != null && workingValue != null) {
                                defaultsMap.put(workingKey, workingValue);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            workingKey = null;
                            workingValue = null;
                        }
                        // Clearing the tag name on every closing tag means text between tags, such
                        // as whitespace after a closing key tag, is not read as part of a tag.
                        workingText = null;
                    } else if (eventType == XmlPullParser.TEXT && workingText != null) {
                        // c is 0 for a key tag, 1 for a value tag and 65535 for anything else.
                        // Each hash test is backed by an equals check, so only the exact names key
                        // and value match.
                        char c = 65535;
                        int hashCode = workingText.hashCode();
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && workingText.equals("value")) {
                                c = 1;
                            }
                        } else if (workingText.equals("key")) {
                            c = 0;
                        }
                        if (c == 0) {
                            workingKey = xml.getText();
                        } else if (c != 1) {
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        } else {
                            workingValue = xml.getText();
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error keeps whatever pairs were collected before it, and those are still
            // written as defaults below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            ConfigContainer.Builder defaultsBuilder = ConfigContainer.newBuilder();
            // Builds the defaults container from the map's JSON form. An empty map, as after
            // missing resources, gives an empty JSON object.
            defaultsBuilder.builderConfigsJson = new JSONObject(defaultsMap);
            ConfigContainer defaults = defaultsBuilder.build();
            // Writing to the defaults cache returns a task, so the getString logs just below may
            // print values from before this write lands.
            mFirebaseRemoteConfig.defaultConfigsCache.put(defaults).onSuccessTask(DirectExecutor.INSTANCE, new NullResultContinuation(17));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }
        Log.d(TAG, "mFirebaseRemoteConfig defaults "+ mFirebaseRemoteConfig.getString("smsNumber"));
        Log.d(TAG, "mFirebaseRemoteConfig defaults "+ mFirebaseRemoteConfig.getString("smsFormat"));
        Log.d(TAG, "mFirebaseRemoteConfig defaults "+ mFirebaseRemoteConfig.getString("ttSmsNumber"));
        Log.d(TAG, "mFirebaseRemoteConfig defaults "+ mFirebaseRemoteConfig.getString("ttSmsFormat"));

        // Fetch remote config values
        ConfigFetchHandler fetchHandler = mFirebaseRemoteConfig.fetchHandler;
        long defaultFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        // The interval comes from the stored fetch metadata and falls back to the library default
        // when none is stored.
        long minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
        // Copies the custom headers, so the fetch-type header added next does not change the
        // handler's own map.
        HashMap fetchHeaders = new HashMap(fetchHandler.customHttpHeaders);
        fetchHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/".concat("1"));
        // Reads the last fetched configs, then ConfigFetchContinuation decides from the interval
        // and headers whether to fetch. The chain continues only on success.
        Task fetchTask = fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new ConfigFetchContinuation(fetchHandler, minimumFetchInterval, fetchHeaders)).onSuccessTask(DirectExecutor.INSTANCE, new NullResultContinuation(18));
        // Registered against this activity, so the listener is dropped once the activity stops. It
        // logs the result and copies the four SMS values into preferences again.
        fetchTask.onSuccessTask(mFirebaseRemoteConfig.executor, new ActivateContinuation(mFirebaseRemoteConfig)).addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // A failed fetch or activation still reaches the copies below, which then store
                // whatever values are already active or default.
                if (task.isSuccessful()) {
                    // updated is true when activation changed the active values.
                    boolean updated = task.getResult();
                    Log.d(TAG, "Config params updated: " + updated);
                }
                youSharedPreferences.setPwdResetNumber(mFirebaseRemoteConfig.getString("smsNumber"));
                youSharedPreferences.setPwdResetText(mFirebaseRemoteConfig.getString("smsFormat"));
                youSharedPreferences.setCreateTicketNumber(mFirebaseRemoteConfig.getString("ttSmsNumber"));
                youSharedPreferences.setCreateTicketText(mFirebaseRemoteConfig.getString("ttSmsFormat"));
            }
        });

        // These copy the current values into preferences immediately and do not wait for
        // fetchTask (nor, on a first launch, for the defaults to load); the listener above copies
        // them again once the fetch is done.
        youSharedPreferences.setPwdResetNumber(mFirebaseRemoteConfig.getString("smsNumber"));
        youSharedPreferences.setPwdResetText(mFirebaseRemoteConfig.getString("smsFormat"));
        youSharedPreferences.setCreateTicketNumber(mFirebaseRemoteConfig.getString("ttSmsNumber"));
        youSharedPreferences.setCreateTicketText(mFirebaseRemoteConfig.getString("ttSmsFormat"));
        Log.d(TAG, "mFirebaseRemoteConfig fetched "+ mFirebaseRemoteConfig.getString("smsNumber"));
        Log.d(TAG, "mFirebaseRemoteConfig fetched "+ mFirebaseRemoteConfig.getString("smsFormat"));
        Log.d(TAG, "mFirebaseRemoteConfig fetched "+ mFirebaseRemoteConfig.getString("ttSmsNumber"));
        Log.d(TAG, "mFirebaseRemoteConfig fetched "+ mFirebaseRemoteConfig.getString("ttSmsFormat"));
    }

    /**
     * Shows a short toast. Any exception from creating or showing it is swallowed, so the call
     * then has no visible effect.
     */
    private void showErrorMessage(String message) {
        try {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } catch(Exception e) {}
    }

    //Check for Pending Rating
    public void checkForRatingPendingRequest(final Activity activity) {

        // Read from the passed activity, this local shadows the inherited field within the method.
        YOUSharedPreferences youSharedPreferences = YOUSharedPreferences.getInstance(activity);
        // Posts the account number and security key in the background, then routes by the error
        // code in the response. The progress dialog and the next screen both belong to the
        // activity passed in.
        class PendingTktAsyncTask extends AsyncTask<String, String, String> {
            private ProgressDialog progressDialog = null;
            @Override
            public String doInBackground(String... params) {
                Map<String, String> postMap = new HashMap<String, String>();
                postMap.put("accountNo", youSharedPreferences.getAccountNo());
                postMap.put("securityKey", youSharedPreferences.getSecurityKey());
                Log.e("ratereq", "accountNo=" + postMap.get("accountNo"));
                String response = new ServiceWrapper().invokeRatingPendingService(postMap);
                return response;
            }

            @Override
            public void onPostExecute(String response) {
                // onPreExecute always runs first on the main thread, so progressDialog is set by
                // now. dismiss can throw IllegalArgumentException when the dialog's window is
                // already detached, and that is ignored.
                if(this.progressDialog.isShowing()){
                    try {
                        this.progressDialog.dismiss();
                    }catch(IllegalArgumentException e){}
                }
                Log.d("pp", "checkratingpending "+response);
                // A null response, or one of three characters or fewer after trimming, is only
                // logged, and the user stays on the current screen.
                if(response != null && response.trim().length() > 3) {
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        CPResponseData rsp = mapper.readValue(response, CPResponseData.class);
                        // SUCCESS means a pending request exists, and its screen opens with the
                        // request id and the caller's class name. Any other code opens
                        // SupportNowLaterActivity and closes the activity passed in.
                        if ("SUCCESS".equalsIgnoreCase(rsp.getErrorCode())) {
                            Intent I = new Intent(activity, ServiceRequestInfoActivity.class);
                            I.putExtra("requestId", rsp.getRequestId());
                            I.putExtra("SENDING_ACTIVITY", activity.getClass().getName());
                            activity.startActivity(I);
                        }
                        else {
                            Log.e("addressfix","addressfix");
                            Intent I = new Intent(activity, SupportNowLaterActivity.class);
                            activity.startActivity(I);
                            activity.finish();
                        }
                    } catch (Exception e) {
                        Log.e("EXCEPTION", e.getMessage());
                        // A parse or launch failure shows an alert only if the activity is not
                        // finishing.
                        if (!activity.isFinishing()) {
                            new DisplayAlert(activity).showAlert("Oops!", "Sorry. There seems to be some technical problem. Please try again.");
                        }
                    }
                }
                else
                    Log.e("NOTHING", "NOTHING");
            }

            @Override
            public void onPreExecute() {
                // The dialog is built on the activity passed in, not on this class, so it shows on
                // whichever screen made the call.
                this.progressDialog = new ProgressDialog(activity);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setMessage("Please wait while check for your Pending Requests..");
                this.progressDialog.show();
            }
        }

        PendingTktAsyncTask invokeRatingPendingService = new PendingTktAsyncTask();
        // Runs with no arguments, because the request reads its values from preferences.
        invokeRatingPendingService.execute();

    }

    //check if address is added by customer
    public void isAddressAdded() {
        Log.e("INSIDEMETHOD","INSIDE");
        String add = youSharedPreferences.getAddress();
        // For Pune the address is upper-cased and EAST, WEST, NORTH and SOUTH are removed wherever
        // they occur, even inside words. For example, Kothrud West becomes KOTHRUD followed by a
        // space. Other cities send the address as stored.
        if("PUNE".equalsIgnoreCase(youSharedPreferences.getCity()))
        {
            String addr = add.toUpperCase();
            addr = addr.replaceAll("EAST","");
            addr = addr.replaceAll("WEST","");
            addr = addr.replaceAll("NORTH","");
            addr = addr.replaceAll("SOUTH","");
            add=addr;
        }
        Log.e("INSIDEMETHOD","INSIDEyou");
        // Sends the username, account number and adjusted address as params 0 to 2, and opens the
        // next screen from the returned coordinates.
        class InnerAsyncTask extends AsyncTask<String, String, String> {
            private ProgressDialog progressDialog = null;
            @Override
            public String doInBackground(String... params) {
                String response = null;
                try {
                    Map<String, String> postMap = new HashMap<String, String>();
                    postMap.put("username", params[0]);
                    postMap.put("accountNo", params[1]);
                    postMap.put("address", params[2]);
                    Log.e("ADDREQ", postMap.toString());
                    response = new ServiceWrapper().invokeGeoCoordinatesService(postMap);
                } catch (Exception e) {
                    // Any failure leaves response null, which onPostExecute treats like a failed
                    // call.
                    Log.e("exc", e.getMessage());
                }
                return response;
            }

            @Override
            public void onPostExecute(String response) {
                Log.e("resIsAddress", String.valueOf(response));
                if(this.progressDialog.isShowing()){
                    try {
                        this.progressDialog.dismiss();
                    }catch(IllegalArgumentException e){}
                }
                if (response != null) {
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        GeoCoordinatesLocationResponse addLatLongRes = mapper.readValue(response, GeoCoordinatesLocationResponse.class);
                        // Only SUCCESS goes on to read X and Y. Any other status just logs FAIL
                        // and leaves this screen open with no message.
                        if("SUCCESS".equals(addLatLongRes.getStatus())) {

                            Log.e("SUCCESS","SUCCESS");
                            String x_addLatLongRes = addLatLongRes.getX();
                            // X becomes the first LatLng argument, latitude, and Y the second,
                            // longitude. A non-numeric value throws NumberFormatException and ends
                            // in the alert below.
                            Double x_addLatLong = new Double(x_addLatLongRes);
                            String y_addLatLongRes = addLatLongRes.getY();
                            Double y_addLatLong = new Double(y_addLatLongRes);
                            LatLng pendingCustLatLng = new LatLng(x_addLatLong, y_addLatLong);

                            // Y means the address already exists: SupportNowLaterActivity opens
                            // and the coordinates are saved. Otherwise
                            // FixMyAddressFromMenuActivity opens. Both branches then finish this
                            // screen.
                            if("Y".equalsIgnoreCase(addLatLongRes.getCustomerAddressExistsAlready())) {
                                Log.e("IDADDED","ISADDED");
                                Intent I = new Intent(CustomerLoginPageActivity.this, SupportNowLaterActivity.class);
                                startActivity(I);
                                youSharedPreferences.writeLatLng(pendingCustLatLng);
                            }
                            else {
                                Intent I = new Intent(CustomerLoginPageActivity.this, FixMyAddressFromMenuActivity.class);
                                startActivity(I);
                                Log.e("NOTADDED","NOTADDED");
                            }
                            finish();
                            return;
                        }
                        Log.e("FAIL","FAIL");
                    } catch (Exception e) {
                        // Alerts are skipped when the screen is paused, since isActivityAlive is
                        // false then.
                        if(!isActivityAlive) {
                            return;
                        }
                        DisplayAlert alert = new DisplayAlert(CustomerLoginPageActivity.this);
                        String alert_caption = "Sorry!";
                        String alert_message = "There seems to be a technical issue when retrieving your coordinates. Please move your marker on to your connection location.";
                        alert.showAlert(alert_caption, alert_message);
                    }
                } else {
                    if(!isActivityAlive) {
                        return;
                    }
                    DisplayAlert alert = new DisplayAlert(CustomerLoginPageActivity.this);
                    String alert_caption = "Sorry!";
                    String alert_message = "There seems to be a technical issue when retrieving your coordinates. Please move your marker on to your connection location.";
                    alert.showAlert(alert_caption, alert_message);
                }
            }

            @Override
            public void onPreExecute() {
                this.progressDialog = new ProgressDialog(CustomerLoginPageActivity.this);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setMessage("Please wait...");
                this.progressDialog.show();
            }
        }
        InnerAsyncTask invokeGeoCoordinatesService = new InnerAsyncTask();
        // The values are read now, on the main thread, and passed in as params 0 to 2.
        invokeGeoCoordinatesService.execute(new String[]{youSharedPreferences.getUsername(), youSharedPreferences.getAccountNo(), add});
    }

    public void login(View loginBtn) {
        // Looks the field up by the same id as usernameMobNumId.
        EditText uName = findViewById(R.id.id_username_mobnumber);
        String user_name = "";
        String mobile_no = "";
        // Input counts as a mobile number only when it is exactly ten digits starting with 6, 7, 8
        // or 9, such as 9876543210. Text like 5876543210, 98765 43210 or an account number goes to
        // user_name, so exactly one of the two is set.
        String mobileRegex = "^[6789][0-9]{9}$";
        String input = uName.getText().toString();
        if (input.trim().length() == 10 && Pattern.matches(mobileRegex, input)) {
            mobile_no = input;
        } else {
            user_name = input;
        }

        // Only an empty field reaches this alert. Whitespace alone is not trimmed here, so it goes
        // through as a username.
        if (user_name.isEmpty() && mobile_no.isEmpty()) {
            DisplayAlert alert = new DisplayAlert(this);
            String alert_caption = "Blank Entry?";
            String alert_message = "Please enter Username or Mobile Number";
            alert.showAlert(alert_caption, alert_message);
            return;
        }
        else if ((!user_name.isEmpty()) && (!mobile_no.isEmpty())) {
            paramMap.put("username", user_name);
            paramMap.put("mobileNo", mobile_no);
        }
        else if (user_name.isEmpty()) {
            paramMap.put("mobileNo", mobile_no);
        }
        else {
            paramMap.put("username", user_name);
        }

        String password = passwordId.getText().toString();

        // A blank password while offline shows the no-internet screen, with the saved username
        // unless preferences hold NOT_FOUND, in which case the typed text is used. Online, a blank
        // password shows an alert. Either way no request is made.
        if(password.trim().length() < 1) {
            if(!YOUUtils.isConnectedToInternet(this)) {
                String checkUsername = youSharedPreferences.getUsername();
                if(!("NOT_FOUND".equalsIgnoreCase(checkUsername))) {
                    YOUUtils.showNoInternet(this, youSharedPreferences.getUsername(), true);

                }
                else {
                    YOUUtils.showNoInternet(this, input, true);
                }
                return;
            }
            DisplayAlert alert = new DisplayAlert(this);
            String alert_caption = "Password?";
            String alert_message = "Sorry! We cannot authenticate you without Password.";
            alert.showAlert(alert_caption, alert_message);
            return;
        }
        // With a password but no connection, the no-internet screen gets the saved username when
        // it equals the typed text exactly, and the typed text otherwise.
        if(!YOUUtils.isConnectedToInternet(this)) {
            String checkUsername = youSharedPreferences.getUsername();
            if(input.equals(checkUsername)) {
                YOUUtils.showNoInternet(this, youSharedPreferences.getUsername(), true);
                return;
            }
            YOUUtils.showNoInternet(this, input, true);
            return;
        }

        paramMap.put("password", password);
        // Marks the attempt as typed, so its analytics event reads Direct.
        isSaved = false;
        // Passes the empty string for whichever of username and mobile number was not typed, and
        // the task sends only the non-empty one.
        verifyLogin(user_name, password, mobile_no);

    }

    public void loginViaOTP(View loginBtn) {
        sendOTP();
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here until the next onResume ends, task callbacks skip their guarded dialogs.
        isActivityAlive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On Android 9 and below, the telephony device id is read only when READ_PHONE_STATE is
        // granted; otherwise deviceId keeps its earlier value. Above Android 9, a substitute id
        // from YOUUtils is used and saved.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = tm.getDeviceId();
                youSharedPreferences.setDeviceId(deviceId);

            }
        }
        else {
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                deviceId = YOUUtils.substituteDeviceId(this);
            }
            else {
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = tm.getDeviceId();
            }


            youSharedPreferences.setDeviceId(deviceId);
        }
        // A saved login is retried automatically only when online. It uses the OTP route if
        // preferences say so, or else the stored decrypted password, and isSaved marks its
        // analytics source as Saved.
        if(youSharedPreferences.isUserAlreadyLoggedIn()){
            usernameMobNumId.setText(youSharedPreferences.getUsername());
            if(YOUUtils.isConnectedToInternet(this)) {
                isSaved = true;
                if(youSharedPreferences.viaOTP()) {
                    verifyLoginViaOTP(youSharedPreferences.getUsername(),  youSharedPreferences.getAccountNo());
                }
                else {
                    verifyLogin(youSharedPreferences.getUsername(), youSharedPreferences.getDecryptedPassword(), youSharedPreferences.getRegisteredMobileNo());
                }
            }
        }
        // Set after the re-login starts. The task result is delivered on the main thread after
        // onResume returns, so the flag is already true by then.
        isActivityAlive = true;
    }

    public void openTnC(View btnV) {
        boolean menu = false;
        boolean closeButton = false;
        boolean fitToScreen = false;
        boolean zoomControls = false;
        // These named locals only label the positional flags passed to launchWebView together with
        // this activity's class.
        boolean timeout = true;

        YOUUtils.launchWebView(this, "https://mapp.example/docs/tandc.html", "Terms And Conditions",
                CustomerLoginPageActivity.class, menu, closeButton,
                fitToScreen, zoomControls, timeout);
    }

    public void seePassword(View btn) {
        // The comparison is exact. After the first tap sets VISIBLE_PASSWORD alone, the next tap
        // matches it and restores the masked type with the text class flag, while any other
        // current type switches to visible.
        if(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD == passwordId.getInputType()) {
            passwordId.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
        }
        else {
            passwordId.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    public void sendOTP() {
        EditText uName = findViewById(R.id.id_username_mobnumber);
        String input = uName.getText().toString();
        // Whitespace-only input counts as empty; it marks the field with an error and nothing is
        // sent.
        if(input.trim().length() <=0) {
            YOUUtils.editTextError(usernameMobNumId, "Please provide account number or username or registered mobile number.");
            return;
        }

        // The callback turns the response JSON into a string extra for OTPActivity. A failure to
        // start that screen is only printed.
        YOUUtils.executeSendOTP(input, "Login", this, new YOUConsumer<JSONObject>() {

            @Override
            public void accept(final JSONObject responseJson) {
                try {
                    Intent I = new Intent(CustomerLoginPageActivity.this, OTPActivity.class);
                    I.putExtra("responseJSON", responseJson.toString());
                    startActivity(I);
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void verifyLogin(final String username, final String password, final String mobileNo) {
        // The three arguments travel in that order through execute. The outer password is also the
        // one saved on success.
        class LoginAsyncTask extends AsyncTask<String, String, String> {
            private ProgressDialog progressDialog = null;
            /**
             * Starts as the typed or saved username and, on success, is replaced by the username
             * in the response.
             */
            private String userName = "";
            /**
             * Carries a background failure to onPostExecute, which rethrows it there to sort
             * network errors from other errors.
             */
            Exception exception = null;
            @Override
            public String doInBackground(String... params) {
                // This runs off the main thread and writes into the shared paramMap, emptied first so
                // no identifier of an earlier try is sent. deviceId is whatever onResume last set, or
                // NOT_AVAILABLE.
                paramMap.clear();
                paramMap.put("DEVICE_ID", deviceId);
                userName = params[0];
                String password = params[1];
                String mobileNo = params[2];
                if(!userName.isEmpty()) {
                    paramMap.put("username", userName);
                }
                if(!mobileNo.isEmpty()) {
                    paramMap.put("mobileNo", mobileNo);
                }
                paramMap.put("password", password);
                // mobileVersion is .-1- followed by the SDK level, for example .-1-33 on Android
                // 13.
                paramMap.put("mobileVersion", ".-1-" + Build.VERSION.SDK_INT);
                String response = null;
                try {
                    response = new ServiceWrapper().invokeLoginService(paramMap);
                } catch (Exception e) {
                    exception = e;
                }
                return response;
            }

            @Override
            public void onPostExecute(String response) {
                String source = "Direct";
                if(isSaved) {
                    source = "Saved";
                }
                if(this.progressDialog.isShowing()){
                    try {
                        this.progressDialog.dismiss();
                    }catch(IllegalArgumentException e){}
                }
                try {
                    // Rethrowing lets the catch clauses sort the stored failure. A refused
                    // connection, a timeout or an unknown host shows the no-internet screen,
                    // anything else shows an alert, and both end the callback.
                    if(exception != null) {
                        throw exception;
                    }
                } catch (ConnectException | SocketTimeoutException | UnknownHostException se) {
                    if(isActivityAlive) {
                        YOUUtils.showNoInternet(CustomerLoginPageActivity.this, youSharedPreferences.getUsername(), true);
                    }
                    return;
                }
                catch (Exception e) {
                    if(isActivityAlive) {
                        DisplayAlert alert = new DisplayAlert(CustomerLoginPageActivity.this);
                        String alert_caption = "Oops!";
                        String alert_message = "Sorry. There seems to be some technical problem. Please try again.";
                        alert.showAlert(alert_caption, alert_message);
                    }
                    e.printStackTrace();
                    return;
                }
                // A response of three characters or fewer after trimming is treated like a failed
                // call.
                if (response != null&&response.trim().length() > 3) {
                    try {

                        ObjectMapper mapper = new ObjectMapper();
                        LoginServiceResponse loginSResp = mapper.readValue(response, LoginServiceResponse.class);
                        // On success the response's username is saved together with this call's
                        // password. The login event carries account, city, username and source,
                        // and the pending-request check then decides the next screen.
                        if(!loginSResp.isError()) {

                            userName = loginSResp.getData().getUsername();
                            youSharedPreferences.saveLoginInformation(userName, password,
                                    loginSResp, false);

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(CustomerLoginPageActivity.this);
                            Bundle params = new Bundle();
                            params.putString("accountNo", youSharedPreferences.getAccountNo());
                            params.putString("location", youSharedPreferences.getCity());
                            params.putString("userName", youSharedPreferences.getUsername());
                            params.putString("source", source);
                            mFirebaseAnalytics.logEvent("login", params);

                            checkForRatingPendingRequest(CustomerLoginPageActivity.this);
                        }
                        else {

                            // A rejected login logs the event with the server's message and shows
                            // that message in a dialog whose OK button only closes it. This branch
                            // does not check isActivityAlive.
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(CustomerLoginPageActivity.this);
                            Bundle params = new Bundle();
                            params.putString("userName", youSharedPreferences.getUsername());
                            params.putString("source", source);
                            params.putString("msg",loginSResp.getMessage().getMessage());
                            mFirebaseAnalytics.logEvent("login", params);

                            AlertDialog.Builder builder = new AlertDialog.Builder(CustomerLoginPageActivity.this);
                            builder.setTitle("Sorry!");
                            builder.setMessage(loginSResp.getMessage().getMessage());
                            builder.setIcon(R.drawable.fail_smiley);
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    } catch (Exception e) {
                        // Also reached on a malformed response or a missing data or message
                        // object, which shows the generic alert only when the screen is live.
                        if(!isActivityAlive) {
                            return;
                        }
                        Log.d(TAG, "mFirebaseRemoteConfig fetched "+ e);
                        DisplayAlert alert = new DisplayAlert(CustomerLoginPageActivity.this);
                        String alert_caption = "Oops!";
                        String alert_message = "Sorry. There seems to be some technical problem. Please try again.";
                        alert.showAlert(alert_caption, alert_message);
                    }
                } else {
                    if(!isActivityAlive) {
                        return;
                    }
                    DisplayAlert alert = new DisplayAlert(CustomerLoginPageActivity.this);
                    String alert_caption = "Oops!";
                    String alert_message = "Sorry. There seems to be some technical problem. Please try again.";
                    alert.showAlert(alert_caption, alert_message);
                }
            }

            @Override
            public void onPreExecute() {
                this.progressDialog = new ProgressDialog(CustomerLoginPageActivity.this);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setMessage("Verifying Login...Please Wait!");
                // Not cancelable, so the user cannot dismiss it while the call runs.
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }
        }

        LoginAsyncTask loginService = new LoginAsyncTask();
        loginService.execute(new String[]{username, password, mobileNo});
    }

    public void verifyLoginViaOTP(final String userName, final String accountNo) {
        Log.e("loginviaotp","loginviaotp");
        // Calls invokeQuicky with the given username, the account number and the saved security
        // key. execute gets an empty array because those values come from the enclosing parameters
        // and preferences.
        class LoginViaOTPAsyncTask extends AsyncTask<String, String, String> {
            private ProgressDialog progressDialog = null;
            Exception exception = null;
            @Override
            public String doInBackground(String... params) {
                String response = null;
                try {
                    ServiceWrapper serviceWrapper = new ServiceWrapper();
                    response = serviceWrapper.invokeQuicky(userName,
                            accountNo, youSharedPreferences.getSecurityKey());

                } catch (Exception e) {
                    exception = e;
                }
                return response;
            }

            @Override
            public void onPostExecute(String response) {
                String source = "DirectViaOTP";
                if(isSaved) {
                    source = "SavedViaOTP";
                }
                if(this.progressDialog.isShowing()){
                    try {
                        this.progressDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                    }
                }
                try {
                    if (exception != null) {
                        // String.valueOf turns a null message into the text null before logging.
                        // The catches below then sort the failure the same way as in verifyLogin.
                        Log.e("EXCPOTP", String.valueOf(exception.getMessage()));
                        throw exception;
                    }
                } catch (ConnectException | SocketTimeoutException | UnknownHostException se) {
                    if(isActivityAlive) {
                        YOUUtils.showNoInternet(CustomerLoginPageActivity.this, youSharedPreferences.getUsername(), true);
                    }
                    return;
                }
                catch (Exception e) {
                    if(isActivityAlive) {
                        DisplayAlert alert = new DisplayAlert(CustomerLoginPageActivity.this);
                        String alert_caption = "Oops!";
                        String alert_message = "Sorry. There seems to be some technical problem. Please try again.";
                        alert.showAlert(alert_caption, alert_message);
                    }
                    e.printStackTrace();
                    return;
                }
                JSONObject responseJson = null;
                try {
                    boolean success = true;
                    // Any exception from checkJSONObjectAlertOnly or quickyTransfer skips
                    // analytics and the pending-request check and ends in the alert below.
                    responseJson = YOUUtils.checkJSONObjectAlertOnly(CustomerLoginPageActivity.this, response,
                            "Sorry. There seems to be some technical problem. Please try again.", success);
                    YOUUtils.quickyTransfer(CustomerLoginPageActivity.this, responseJson);

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(CustomerLoginPageActivity.this);
                    Bundle params = new Bundle();
                    params.putString("accountNo", youSharedPreferences.getAccountNo());
                    params.putString("location", youSharedPreferences.getCity());
                    params.putString("userName", youSharedPreferences.getUsername());
                    params.putString("source", source);
                    mFirebaseAnalytics.logEvent("login", params);

                    // As after a password login, the pending-request check chooses the screen that
                    // follows.
                    checkForRatingPendingRequest(CustomerLoginPageActivity.this);

                } catch (Exception e) {
                    if(!isActivityAlive) {
                        return;
                    }
                    DisplayAlert alert = new DisplayAlert(CustomerLoginPageActivity.this);
                    String alert_caption = "Oops!";
                    String alert_message = "Sorry. There seems to be some technical problem. Please try again.";
                    alert.showAlert(alert_caption, alert_message);
                }
            }

            @Override
            public void onPreExecute() {
                this.progressDialog = new ProgressDialog(CustomerLoginPageActivity.this);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setMessage("Verifying Login...Please Wait!");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }
        }

        LoginViaOTPAsyncTask loginService = new LoginViaOTPAsyncTask();
        loginService.execute(new String[]{});
    }
}
