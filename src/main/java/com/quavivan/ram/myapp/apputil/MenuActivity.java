/*
 * Supplies shared screen behaviour for the app's activities. It fills a navigation drawer from
 * resource arrays and routes taps on drawer rows to other screens, dialogs, logout or a background
 * request. It also shows push-style messages, both from the launching intent and from a local
 * broadcast received while the screen is resumed. onCreate must run first, since it sets the
 * static analytics instance that getDefaultTracker reads, and inflateMenu(int) must run after the
 * layout holding the drawer is set, because menuItemTouched and inflateMenu(View) both use
 * drawerLayout. The receiver is added in onResume and removed in onPause, and isActivityAlive,
 * kept in step by those callbacks, gates error dialogs from the background task.
 */
package com.quavivan.ram.myapp.apputil;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager.ReceiverRecord;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.internal.gtm.zzbx;
import com.quavivan.ram.myapp.ChangeAndResetPassword;
import com.quavivan.ram.myapp.CustomerHomepageActivity;
import com.quavivan.ram.myapp.FixMyAddressFromMenuActivity;
import com.quavivan.ram.myapp.MGMActivity;
import com.quavivan.ram.myapp.MyAccountActivity;
import com.quavivan.ram.myapp.MyProfileActivity;
import com.quavivan.ram.myapp.OffersActivity;
import com.quavivan.ram.myapp.PinnedSSLFactory;
import com.quavivan.ram.myapp.R;
import com.quavivan.ram.myapp.RenewalHistoryActivity;
import com.quavivan.ram.myapp.RootCheck;
import com.quavivan.ram.myapp.ServiceRequestHistoryActivity;
import com.quavivan.ram.myapp.ShortcutsActivity;
import com.quavivan.ram.myapp.SupportNowLaterActivity;
import com.quavivan.ram.myapp.TroubleshootActivity;
import com.quavivan.ram.myapp.UsageActivity;
import com.quavivan.ram.myapp.VoluntarySuspensionActivity;
import com.quavivan.ram.myapp.drawerutil.DrawableAdapter;
import com.quavivan.ram.myapp.drawerutil.DrawableMenuItemBean;
import com.quavivan.ram.services.util.YOUUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuActivity extends AppCompatActivity {

    private static final String TAG = "pp";
    /**
     * Stays null below API 30, where onCreate creates none, so the one use checks for null.
     */
    WindowInsetsControllerCompat insetsController;
    /**
     * True from onCreate or onResume until onPause; IntermediateUrl reads it so it doesn't show
     * dialogs for a screen that is paused.
     */
    boolean isActivityAlive = false;
    /**
     * Static, so one analytics instance and one tracker are shared by every instance of this class
     * and its subclasses; sAnalytics is reassigned on each onCreate, while sTracker is created
     * once.
     */
    private static GoogleAnalytics sAnalytics;
    private static Tracker sTracker;

    //First We Have To Define Our Custom Receiver Class Which Is Responsible For Receiving
    //Data Sent From Other Component/s Of Our Application And Perform Necessary Task Its Pre-
    //defined Class Name Is 'BroadcastReceiver'. So To Implement A Custom Receiver We Should
    //Override This Class Which Is Resides In 'android.content' Package.

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        // Runs on each "myFunction" local broadcast while the activity is between onResume and
        // onPause, and shows the intent's title and body extras in a dialog.
        @Override
        public void onReceive(Context context, Intent intent) {

            String title = intent.getStringExtra("title");
            String body = intent.getStringExtra("body");
            String Url = intent.getStringExtra("url");

            // The URL counts as absent when it is null, empty, or the literal text "null" in any
            // case, so "NULL" gives the plain alert; any other value gives the dialog that carries
            // the link.
            if (Url != null && !"null".equalsIgnoreCase(Url) && !"".equalsIgnoreCase(Url)) {
                YOUUtils.alertDialogWithUrl(MenuActivity.this, title, body, R.drawable.alert_icon_you, Url);
            } else {
                YOUUtils.showAlert(MenuActivity.this, title, body, R.drawable.alert_icon_you);
            }


        }
    };



    /**
     * Null until inflateMenu(int) runs; the drawer methods dereference it without a check.
     */
    protected DrawerLayout drawerLayout = null;
    /**
     * Fetched in the field initializer, so it exists before onCreate; it supplies the account
     * number, username and security key used below.
     */
    public YOUSharedPreferences youSharedPreferences = YOUSharedPreferences.getInstance(this);
    protected ActionBarDrawerToggle mDrawerToggle;
    /**
     * Setting this false before inflateMenu(int) keeps the drawer locked closed and makes the menu
     * button do nothing.
     */
    protected boolean allowMenu = true;

    /**
     * Creates the tracker lazily on the first call and reuses it afterwards; synchronized so two
     * threads can't both see null and build two trackers. sAnalytics must already be set by
     * onCreate, or the first call throws NullPointerException.
     */
    public synchronized Tracker getDefaultTracker() {
        if (sTracker == null) {
            sTracker = sAnalytics.newTracker(R.xml.global_tracker);
        }

        return sTracker;
    }

    /**
     * Builds one drawer row per entry of the icon-name array, pairs it with the label at the same
     * index, then sets the lock mode from allowMenu.
     */
    public void inflateMenu(int layout){

        int menuBg = R.color.you_custom_menu_bg;

        drawerLayout = this.findViewById(R.id.id_main_drawer_layout);
        ListView listView = this.findViewById(R.id.id_menu_list_view);

        // Both arrays are indexed up to the icon array's length, so the label array needs at least
        // as many entries, or the loop throws ArrayIndexOutOfBoundsException.
        String[] menuItems = getResources().getStringArray(R.array.you_menu_items);
        String[] menuIconNames = getResources().getStringArray(R.array.you_menu_icons);
        DrawableMenuItemBean[] drawableMenuItemBeans = new DrawableMenuItemBean[menuIconNames.length];

        for (int i=0;i < menuIconNames.length; i++)
        {
            // Resolves the icon by name at runtime; a name with no matching drawable gives 0, and
            // the row is still built with that id.
            int drawableResourceId = getResources().getIdentifier(menuIconNames[i], "drawable", getPackageName());
            DrawableMenuItemBean menuItemBean = new DrawableMenuItemBean(drawableResourceId,menuItems[i]);
            drawableMenuItemBeans[i] = menuItemBean;
        }

        listView.setAdapter(new DrawableAdapter(this,R.layout.you_menu_item, drawableMenuItemBeans, menuBg));

        // Locking closed stops swipe-open, and inflateMenu(View) also checks allowMenu, so both
        // ways of opening the drawer respect the flag.
        if(!allowMenu) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * The view tag must be set, or toString throws. Tags "0" to "15" pick the action, and any
     * other tag does nothing apart from closing the drawer.
     */
    public void menuItemTouched(View v){

        Intent intent = null;
        String tag = v.getTag().toString();
        // close the left drawer if it is open
        View drawerView = this.drawerLayout.findDrawerWithGravity(Gravity.LEFT);
        // The drawer is closed before dispatch, so it shuts even for tags that match no case.
        if (drawerView != null && DrawerLayout.isDrawerOpen(drawerView)) {
            View openDrawer = this.drawerLayout.findDrawerWithGravity(Gravity.LEFT);
            if (openDrawer == null) {
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.LEFT));
            }
            this.drawerLayout.closeDrawer(openDrawer);
        }
        Log.e("tag", tag);

        switch (tag) {
            case AppConstants.MENU_ITEM_HOME:
                intent = new Intent(MenuActivity.this, SupportNowLaterActivity.class);
                startActivity(intent);
                break;

            case AppConstants.MENU_ITEM_RENEWAL_HISTORY:
                intent = new Intent(MenuActivity.this, RenewalHistoryActivity.class);
                startActivity(intent);
                break;

            case AppConstants.MENU_ITEM_REFUND:
                // The refund entry doesn't open a screen directly; it asks the backend for a URL
                // in the background, and IntermediateUrl opens it under the title "Refund".
                new IntermediateUrl().execute(new String[]{"customerRefund"});
                break;

            case AppConstants.MENU_ITEM_MY_REQUESTS:
                intent = new Intent(MenuActivity.this, ServiceRequestHistoryActivity.class);
                startActivity(intent);
                break;

            case AppConstants.MENU_ITEM_MY_PROFILE:
                intent = new Intent(MenuActivity.this, MyProfileActivity.class);
                startActivity(intent);
                break;

            case AppConstants.MENU_ITEM_VIEW_USAGE:
                intent = new Intent(MenuActivity.this, UsageActivity.class);
                startActivity(intent);
                break;

            case AppConstants.MENU_ITEM_MY_ACCOUNT:
                intent = new Intent(MenuActivity.this, MyAccountActivity.class);
                startActivity(intent);
                break;

            case AppConstants.MENU_ITEM_REFER_A_FRIEND:
                intent = new Intent(MenuActivity.this, MGMActivity.class);
                startActivity(intent);
                break;

            case AppConstants.MENU_ITEM_FIX_ADDRESS:
                intent = new Intent(MenuActivity.this, FixMyAddressFromMenuActivity.class);
                startActivity(intent);
                break;
            case AppConstants.MENU_ITEM_TROUBLESHOOT:
                intent = new Intent(MenuActivity.this, TroubleshootActivity.class);
                startActivity(intent);
                break;
            case AppConstants.MENU_ITEM_PARENTINGCONTROL:
                String parentalcontrol = "https://youbroadband.in/parental-control.php";

                Log.e("url", parentalcontrol);

                YOUUtils.launchWebView(MenuActivity.this, parentalcontrol, "Parental Control & Cyber Security", SupportNowLaterActivity.class, true, false, true, false, true);

                break;
            case AppConstants.MENU_ITEM_SHORTCUTS:
                intent = new Intent(MenuActivity.this, ShortcutsActivity.class);
                startActivity(intent);
                break;

            case AppConstants.MENU_ITEM_CHANGEPASSWORD:
                Log.e("logo","logo");
                Dialog dialog = new ChangeAndResetPassword (MenuActivity.this, R.style.AppTheme_Dialog);

                dialog.setContentView(R.layout.activity_change_and_reset_password);

                int height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Width is a fixed 1000 pixels while height wraps the content, so the dialog's
                // width doesn't follow the screen size.
                int width = 1000;

dialog.getWindow().setLayout(width, height);


                dialog.show();
                break;

            case AppConstants.MENU_ITEM_LOGOUT:
                Log.e("logo","logo");
                // Preferences are cleared before the home screen starts, and NEW_TASK with
                // CLEAR_TASK removes every activity in the task, so Back can't return to a
                // signed-in screen.
                youSharedPreferences.logout();
                intent = new Intent(MenuActivity.this, CustomerHomepageActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;

            // These tags are literal strings; an AppConstants value equal to either one would be a
            // duplicate case label and stop the switch from compiling.
            case "14":
                intent = new Intent(MenuActivity.this, VoluntarySuspensionActivity.class);
                startActivity(intent);
                break;

            case "15":
                intent = new Intent(MenuActivity.this, OffersActivity.class);
                startActivity(intent);
                break;

            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every backend call uses the pinned socket factory, which is built here once.
        try {
            PinnedSSLFactory.init(this);
        } catch (Exception e) {
            Log.e("PinnedSSLFactory", "init failed", e);
        }

        // Lets content draw behind the status and navigation bars, which are then made
        // transparent, so layouts must handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);


        Window window = getWindow();

        // finally, set the status bar to our desired color:
        window.setStatusBarColor(Color.TRANSPARENT);

        // finally, set the navigation bar to our desired color:
        window.setNavigationBarColor(Color.TRANSPARENT);

        // The controller is only created on API 30 and above, so older devices keep the default
        // status bar icon colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        }


        // Light status bars means dark icons, readable over a light background behind the
        // transparent bar.
        if (insetsController != null)
            insetsController.mImpl.setAppearanceLightStatusBars(true);

        isActivityAlive = true;

        // This must come before any getDefaultTracker call, including the one just below and the
        // one in onResume.
        sAnalytics = zzbx.zzg(this).zzc();

        // The integrity check doesn't stop onCreate: the dialog is shown and the remaining setup,
        // including the intent message handling, still runs. Any exception from showing it is
        // wrapped in RuntimeException and leaves onCreate.
        if (RootCheck.isDeviceTampered(this)) {
            try {
                YOUUtils.DialogBoxWithFinish("Security Alert: Device integrity check failed.", MenuActivity.this, "Security Alert");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        // Each dialog button sends its own screen-view hit, so received, opened and dismissed
        // messages are recorded under different screen names.
        if (getIntent().getExtras() != null) {
            Tracker tracker = this.getDefaultTracker();
            String Url = getIntent().getExtras().getString("url");
            String title = getIntent().getExtras().getString("title");
            String body = getIntent().getExtras().getString("body");


            // Without both title and body, onCreate returns here and no dialog or hit is sent; a
            // launch with unrelated extras takes this path.
            if(title != null && body != null) {
                tracker.set("&cd", "NOTIFICATION RECEIVED");
                tracker.set("&uid", youSharedPreferences.getAccountNo());
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            } else {
                return;
            }
            AlertDialog dialog;
            // The same "null"-string rule as in the receiver applies: a url of "" gives the plain
            // dialog with only OK.
            if (Url != null && !"null".equalsIgnoreCase(Url) && !"".equalsIgnoreCase(Url)) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MenuActivity.this);
                alertDialogBuilder.setTitle(title);
                alertDialogBuilder.setMessage(body);
                alertDialogBuilder.setIcon(R.drawable.alert_icon_you);

                // set positive button: Yes message
                alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    // Opens the URL in whichever app handles ACTION_VIEW, then finishes this
                    // screen so Back from there doesn't return here.
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intentweb = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(Url));
                        startActivity(intentweb);
                        finish();
                        tracker.set("&cd", "NOTIFICATION OKD");
                        tracker.set("&uid", youSharedPreferences.getAccountNo());
                        tracker.send(new HitBuilders.ScreenViewBuilder().build());


                    }
                });

                // set negative button: No message
                alertDialogBuilder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    // Cancel keeps the screen open and only records the dismissal.
                    public void onClick(DialogInterface dialog, int id) {
                        tracker.set("&cd", "NOTIFICATION DISMISSED");
                        tracker.set("&uid", youSharedPreferences.getAccountNo());
                        tracker.send(new HitBuilders.ScreenViewBuilder().build());


                    }
                });

                dialog = alertDialogBuilder.create();

            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MenuActivity.this);
                alertDialogBuilder.setTitle(title);
                alertDialogBuilder.setMessage(body);
                alertDialogBuilder.setIcon(R.drawable.alert_icon_you);

                // set positive button: Yes message
                alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        tracker.set("&cd", "NOTIFICATION DISMISSED");
                        tracker.set("&uid", youSharedPreferences.getAccountNo());
                        tracker.send(new HitBuilders.ScreenViewBuilder().build());


                    }
                });

                dialog = alertDialogBuilder.create();

            }
            dialog.show();

        }
    }

    /**
     * The receiver is removed by editing the two maps of LocalBroadcastManager directly, under the
     * same lock on mReceivers that onResume takes. The mReceivers entry for mMessageReceiver goes
     * first. Then each action its filters named is cleaned in mActions, and any action left with no
     * records is dropped.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Cleared first, so a background task finishing after this point shows no error dialog.
        isActivityAlive = false;

        // Unregister since the activity is not visible
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        // Locks the same map object that onResume synchronizes on, so a register and an unregister
        // can't interleave.
        HashMap receivers = broadcastManager.mReceivers;
        synchronized (receivers) {
            ArrayList records = broadcastManager.mReceivers.remove(mMessageReceiver);
            if (records != null) {
                // The loops run from the end, so removing by index never shifts an element still
                // to be visited; each record is flagged dead as well as removed.
                for (int i = records.size() - 1; i >= 0; i--) {
                    ReceiverRecord record = (ReceiverRecord) records.get(i);
                    record.dead = true;
                    for (int j = 0; j < record.filter.countActions(); j++) {
                        String action = record.filter.getAction(j);
                        ArrayList actionRecords = broadcastManager.mActions.get(action);
                        if (actionRecords != null) {
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                ReceiverRecord actionRecord = (ReceiverRecord) actionRecords.get(k);
                                if (actionRecord.receiver == mMessageReceiver) {
                                    actionRecord.dead = true;
                                    actionRecords.remove(k);
                                }
                            }
                            // An action with no receivers left is removed from the map rather than
                            // kept as an empty list; for "myFunction" with only this receiver, one
                            // resume and pause cycle leaves the map as it was.
                            if (actionRecords.size() <= 0) {
                                broadcastManager.mActions.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        isActivityAlive = true;

        //Register mMessageReceiver to receive messages.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        // Only the "myFunction" action is registered, so the loop below runs once; a local
        // broadcast with that action is what triggers mMessageReceiver.
        IntentFilter filter = new IntentFilter("myFunction");
        // The record goes into mReceivers under the receiver and into mActions under each filter
        // action, the same two maps onPause cleans.
        synchronized (broadcastManager.mReceivers) {
            ReceiverRecord record = new ReceiverRecord(mMessageReceiver, filter);
            ArrayList records = broadcastManager.mReceivers.get(mMessageReceiver);
            if (records == null) {
                records = new ArrayList<>(1);
                broadcastManager.mReceivers.put(mMessageReceiver, records);
            }
            // A new record is added on every resume; onPause removes all of them, so paired calls
            // never leave more than one.
            records.add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList actionRecords = broadcastManager.mActions.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    broadcastManager.mActions.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }

        // The screen-view hit is named after the runtime class, so a subclass is reported under
        // its own name, e.g. "Android - UsageActivity".
        Tracker tracker = this.getDefaultTracker();
        tracker.set("&cd", "Android - " + this.getClass().getSimpleName());
        tracker.set("&uid", youSharedPreferences.getAccountNo());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

    }

    /**
     * Posts the request type with account credentials to the backend on a worker thread. Then, on
     * the main thread, it either shows an error or opens the returned URL in the in-app web view.
     * The first execute argument chooses both the request type and the web view title.
     */
    public class IntermediateUrl extends AsyncTask<String, String, String> {
        private ProgressDialog progressDialog = null;
        /**
         * Set by doInBackground on failure and read in onPostExecute, which runs after it on the
         * main thread.
         */
        Exception exception = null;
        /**
         * Stays null for any request type other than the three matched, and the web view then gets
         * a null title.
         */
        String header;

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(MenuActivity.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Please Wait while I schedule your request!");
            progressDialog.setCancelable(false);
            // The dialog is built every time but shown only if the activity isn't finishing;
            // onPostExecute checks isShowing before dismissing.
            if (!MenuActivity.this.isFinishing()) {
                progressDialog.show();
            }
        }

        @Override
        public String doInBackground(String... params) {

            // Stays empty if anything fails, so onPostExecute stops at its empty-result check
            // after reporting the error.
            String response = "";
            // This block only picks the title; the request is sent whatever reqType is. A null or
            // empty params array makes params[0] below throw inside the try, so the failure
            // reaches onPostExecute as a stored exception.
            if (params != null && params.length != 0) {
                String reqType = params[0];
                if (reqType != null && !"".equals(reqType)) {
                    if (params[0].equals("customerRefund")) {
                        header = "Refund";
                    }
                    if (params[0].equals("changePasswordCustomer")) {
                        header = "Change Password";
                    }
                    if (params[0].equals("customerContactInfo")) {
                        header = "customerContactInfo";
                    }
                }
            }


            JSONObject requestJson = new JSONObject();
            try {
                requestJson.put("fosUsername",youSharedPreferences.getAccountNo() );
                requestJson.put("securityKey", youSharedPreferences.getSecurityKey());


                JSONObject input = new JSONObject();
                input.put("securityKey", youSharedPreferences.getSecurityKey());
                input.put("login", youSharedPreferences.getUsername());
                input.put("field1", youSharedPreferences.getAccountNo());
                input.put("reqType", params[0]);

                requestJson.put("input", input);

                // Any failure here, network or JSON, is caught and kept; response isn't assigned
                // then, so it stays "".
                ServiceWrapper mServiceWrapper = new ServiceWrapper();
                response = mServiceWrapper.intermediateUrl(requestJson);

            } catch (Exception e) {
                Log.e("re_ex", String.valueOf(e.getMessage()));
                exception = e;
            }

            return response;
        }

        @Override
        public void onPostExecute(String result) {

            Log.e("refundRes", result);
            if (progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (IllegalArgumentException e) {

                    // do nothing
                }
            }

            // Rethrowing the stored exception lets the catch clauses pick the message by type.
            // Connect, timeout and unknown-host failures show the no-internet screen, and anything
            // else shows the generic alert, each only while isActivityAlive.
            try {
                if (exception != null) {
                    throw exception;
                }
            } catch (ConnectException exc) {

                if (isActivityAlive) {
                    YOUUtils.showNoInternet(MenuActivity.this, youSharedPreferences.getUsername(), true);
                }
            } catch (SocketTimeoutException e) {
                if (isActivityAlive) {
                    YOUUtils.showNoInternet(MenuActivity.this, youSharedPreferences.getUsername(), true);
                }
            } catch (UnknownHostException e) {

                if (isActivityAlive) {
                    YOUUtils.showNoInternet(MenuActivity.this, youSharedPreferences.getUsername(), true);
                }
            } catch (Exception exc) {

                if (isActivityAlive) {
                    DisplayAlert mDisplayAlert = new DisplayAlert(MenuActivity.this);
                    mDisplayAlert.showAlert("Oops!", "Sorry. There seems to be some technical problem. Please try again.");
                }
                exc.printStackTrace();
            }

            // After an error the result is "" and processing stops here; a success with a blank
            // body also ends quietly.
            if (result == null || result.trim().isEmpty()) {
                return;
            }

            try {
                String urlJson = "";
                JSONObject resultJson = new JSONObject(result);
                Log.e("jsonres",resultJson.toString());
                JSONObject messageJSon = new JSONObject();
                messageJSon = resultJson.getJSONObject("message");

                // Any code other than "FAIL" counts as success. A missing message, code or data
                // key throws JSONException, which is only logged, so the user sees nothing.
                if (!messageJSon.getString("code").equals("FAIL")) {
                    Log.e("urll", "notfailed");
                    JSONObject mData = resultJson.getJSONObject("data");
                    // Nothing opens when data lacks "response" or it is empty; e.g.
                    // {"message":{"code":"OK"},"data":{"response":""}} ends with no visible
                    // result.
                    if (mData.has("response")) {

                        urlJson = mData.getString("response");
                        if(!urlJson.isEmpty()){
                            Log.e("refund_url", urlJson);
                            YOUUtils.launchWebView(
                                MenuActivity.this,
                                urlJson,
                                header,
                                SupportNowLaterActivity.class,
                                true,
                                false,
                                true,
                                false,
                                true
                        );}
                    }
                } else{
                    // This branch checks isFinishing rather than isActivityAlive, so the server's
                    // error message is still shown while the screen is paused but not finishing.
                    if (!isFinishing()) {
                        DisplayAlert mDisplayAlert = new DisplayAlert(MenuActivity.this);
                        mDisplayAlert.showAlert("ERROR", messageJSon.getString("message"));
                    }
                }


            } catch (JSONException e) {
                {
                    Log.e("exc", e.getMessage());
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Returns its argument unchanged.
     */
    private String getvalue(String v) {
        return v;
    }

    /**
     * This is a click handler. It opens the start drawer only while
     * allowMenu is true, and it needs inflateMenu(int) to have set drawerLayout first.
     */
    public void inflateMenu(View view) {
        // When allowMenu is false, the tap is ignored even if the drawer is unlocked.
        if(allowMenu) {
            View drawerView = this.drawerLayout.findDrawerWithGravity(Gravity.START);
            if (drawerView == null) {
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
            }
            this.drawerLayout.openDrawer(drawerView);
        }
    }
    /**
     * Sends the token to the backend on a worker thread and shows the raw response in a toast; the
     * task captures the token from this method, so execute() takes no arguments.
     */
    public void sendToServer(String token){

        new AsyncTask<String, String, String>() {
            ProgressDialog dialog;
            Exception exception = null;


            @Override
            public String doInBackground(String... params) {

                ServiceWrapper sw = new ServiceWrapper();
                String result = null;
                try {
                    // An exception is kept and result stays null, which the logs record as "null".
                    result = sw.invokePlayIntegrityTOken(token, MenuActivity.this);
                } catch (Exception e) {
                    exception = e;
                }
                Log.e("tokenres", String.valueOf(result));
                Log.d(TAG, "updateAfc " + result);
                return result;
            }

            @Override
            public void onPostExecute(String deviceScoreObj) {

                // dialog was assigned in onPreExecute, which AsyncTask runs on the main thread
                // before doInBackground.
                dialog.hide();
                dialog.dismiss();
                Log.e("playIntegrity", String.valueOf(deviceScoreObj));
                Toast.makeText(MenuActivity.this,deviceScoreObj,Toast.LENGTH_SHORT).show();
                // The no-internet screen is shown for any stored failure, not only network errors.
                if (exception != null) {
                    YOUUtils.showNoInternet(MenuActivity.this);
                }
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();


                dialog = ProgressDialog.show(MenuActivity.this, "",
                        "Loading. Please wait...", true);
                dialog.setCancelable(true);
            }
        }.execute();
    }
}
