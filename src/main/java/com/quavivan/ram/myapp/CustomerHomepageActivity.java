/*
 * Entry screen for customers. On create it starts an advertising-id lookup in the background,
 * warns when the Play services check returns 1 or 2, records a device identifier, fetches a
 * homescreen banner and stores the Firebase instance-id token in preferences. Button handlers open
 * the new connection, quick pay, login and status screens; all but login first check for an
 * internet connection. The progress dialog shown before the new-connection map opens is kept in
 * the shared YOUUtils.progressDialogAtomicReference, so this activity can dismiss it on resume or
 * destroy. isActivityAlive is set in onResume and cleared in onPause, and the no-internet alert is
 * skipped while it is false.
 */
package com.quavivan.ram.myapp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppLocalesStorageHelper;
import androidx.appcompat.widget.VectorEnabledTintResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResultImpl;
import com.google.firebase.iid.Metadata;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.services.util.YOUConsumer;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerHomepageActivity extends MenuActivity {
    private static final String TAG = "pp";
    /**
     * Stays at this default until a device id is obtained; only paths that obtain one save it to
     * preferences.
     */
    private String deviceId = "NOT_AVAILABLE";

    boolean isActivityAlive = false;

    /**
     * Scale factors and duration in milliseconds for the ScaleAnimation built in onCreate: 1.0 to
     * 1.2 over 3000 ms.
     */
    float startScale = 1.0f;
    float endScale = 1.2f;
    int duration = 3000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            AppLocalesStorageHelper.SerialExecutor compatValue = AppCompatDelegate.sSerialExecutorForLocalesStorage;
            int compatFlag = VectorEnabledTintResources.sCompatVectorFromResourcesEnabled;
        } catch (Throwable exc) {
            Log.e("VectorCompat", "Failed to enable vector compatibility", exc);
        }

        AsyncTask<String, String, String> task = new AsyncTask<String, String, String>() {
            // fetches the advertising id off the main thread
            @Override
            public String doInBackground(String... strings) {
                YOUUtils.getAdvertID(CustomerHomepageActivity.this);
                return null;
            }
        };

        // Started before the layout is set; its result is discarded, and the lookup runs only for
        // its effect inside YOUUtils.getAdvertID.
        task.execute();

        setContentView(R.layout.activity_customer_homepage);
        LinearLayout rootlayout = findViewById(R.id.rootlayout);
        YOUUtils.applySystemBarInsets(rootlayout);

        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade);
        // Both pivots are 0.5 relative to the view itself, so the scaling grows from the view's
        // centre.
        ScaleAnimation scaleAnimation =  new ScaleAnimation(startScale, endScale, startScale, endScale, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setDuration(duration);

        // 1 and 2: Google Play Services missing or outdated
        int result = GoogleApiAvailability.zab.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // OK tries to open the Play Store page for the services package; if no activity handles
        // the market link, the exception is ignored, and the screen finishes either way.
        if (result == 2 || result == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Google Play Services Required!");
            builder.setMessage("Old version or no Google Play Serices found. Please proceed to install/update Google Play Services or you can install it manually from Google Play Store.");
            builder.setIcon(R.drawable.fail_smiley);
            builder.setPositiveButton(
                    "OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.google.android.gms")));
                    } catch (ActivityNotFoundException e) {
                        // if Google Play is not installed on the device ...
                    }
                    finish();
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
        }


        // Above API level P the id comes from YOUUtils.substituteDeviceId and is saved at once. On
        // P or lower, READ_PHONE_STATE is requested and the id is read in
        // onRequestPermissionsResult if it is granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            deviceId = YOUUtils.substituteDeviceId(this);
            youSharedPreferences.setDeviceId(deviceId);
        }
        else {
            requestIMEIPermission();
        }

        // call web page
        YOUUtils.checkBanners("", "HOMESCREEN", new YOUConsumer<JSONObject>() {
            @Override
            public void accept(JSONObject jsonObject) {
                try {
                    String bannerUrl = jsonObject.getString("url");
                    String bannerTitle = jsonObject.getString("title");
                    String bannerRecur = jsonObject.getString("recur");
                    String bannerId = jsonObject.getString("id");
                    // The saved recurrence status for this banner id decides the display:
                    // NOT_FOUND or "1" opens the banner in a web view, and "0" shows nothing. The
                    // banner's current recur value is saved afterwards in every case. For example,
                    // a new banner with recur "0" is shown once, then saved as "0", so it is not
                    // shown again. A missing key throws JSONException, which is only printed, and
                    // nothing is saved.
                    String bannerIdRecurStatus = youSharedPreferences.getBannerIdRecurStatus(bannerId);
                    if ("NOT_FOUND".equals(bannerIdRecurStatus)) {
                        YOUUtils.launchWebView(CustomerHomepageActivity.this, bannerUrl, bannerTitle, CustomerHomepageActivity.class, false, true, true, false, false);
                    }
                    else if ("1".equalsIgnoreCase(bannerIdRecurStatus)) {
                        YOUUtils.launchWebView(CustomerHomepageActivity.this, bannerUrl, bannerTitle, CustomerHomepageActivity.class, false, true, true, false, false);
                    }
                    else if ("0".equalsIgnoreCase(bannerIdRecurStatus)) {
                        // do nothing
                    }
                    youSharedPreferences.saveBannerId(bannerId, bannerRecur);
                }
                catch(JSONException exc) {
                    exc.printStackTrace();
                }
            }
        });
        // Requests the instance-id token for the default sender of the default app; the listener
        // saves the token to preferences, or on failure logs a warning and leaves the stored FCM
        // id as it was.
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance(FirebaseApp.getInstance());
        FirebaseApp app = instanceId.app;
        FirebaseInstanceId.checkRequiredFirebaseOptions(app);
        instanceId.getInstanceId(Metadata.getDefaultSenderId(app)).addOnCompleteListener(new OnCompleteListener<InstanceIdResultImpl>() {
            @Override
            public void onComplete(Task<InstanceIdResultImpl> task) {
                if (!task.isSuccessful()) {
                    Log.w(TAG, "getInstanceId failed", task.getException());
                    return;
                }

                // Get new Instance ID token
                String token = task.getResult().token;

                youSharedPreferences.setFCMId(token);
            }
        });
        // The completion listener is delivered later on the main thread, so this log may still
        // show the id stored before this request.
        Log.d(TAG, "fcmToken dep customerhomepage " + YOUUtils.fcmToken );
        Log.d(TAG, "fcmId customerhomepage " + youSharedPreferences.getFCMId());
    }

    /**
     * Request code 5 is the one handled in onRequestPermissionsResult, where the id is read once
     * the permission is granted.
     */
    private void requestIMEIPermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 5);
        }
        else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager manager = (TelephonyManager) getSystemService(
                        Context.TELEPHONY_SERVICE);
                deviceId = manager.getDeviceId();
                youSharedPreferences.setDeviceId(deviceId);
            }
        }
    }

    /**
     * Shows a cancelable loading dialog before starting the map screen and stores it in the shared
     * reference; onResume and onDestroy here dismiss it if it is still showing.
     */
    public void newConnectionRequest(View view) {
        if(YOUUtils.isConnectedToInternet(this)) {
            AtomicReference<ProgressDialog> progressDialogAtomicReference = YOUUtils.progressDialogAtomicReference;
            ProgressDialog progressDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
            progressDialog.setCancelable(true);
            progressDialogAtomicReference.set(progressDialog);
            Intent intent = new Intent(this, NewConnectionMapsActivity.class);
            startActivity(intent);
        }else {
            if(isActivityAlive == false) return; //prevent crash
            YOUUtils.showNoInternet(this);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog that is still showing when this activity is destroyed.
        AtomicReference<ProgressDialog> progressDialogAtomicReference = YOUUtils.progressDialogAtomicReference;
        if(progressDialogAtomicReference.get() != null && progressDialogAtomicReference.get().isShowing()) {
            progressDialogAtomicReference.get().dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityAlive = false;
    }

    public void quickPay(View view) {
        if(YOUUtils.isConnectedToInternet(this)) {
            Intent intent = new Intent(this, QuickPayOfflineActivity.class);
            startActivity(intent);
        }else {
            if(isActivityAlive==false) return; //prevent crash
            YOUUtils.showNoInternet(this);
        }
    }
    public void showLoginActivity(View view) {
        Intent intent = new Intent(this, CustomerLoginPageActivity.class);
        startActivity(intent);
    }
    public void statusOfNewConnection(View view) {
        if(YOUUtils.isConnectedToInternet(this)) {
            Intent intent = new Intent(this, StatusOfNewConnectionFormActivity.class);
            startActivity(intent);
        }else {
            if(isActivityAlive==false) return; //prevent crash
            YOUUtils.showNoInternet(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On returning here, for example back from the map screen, a loading dialog that is still
        // showing is dismissed.
        AtomicReference<ProgressDialog> progressDialogAtomicReference = YOUUtils.progressDialogAtomicReference;
        if(progressDialogAtomicReference.get() != null && progressDialogAtomicReference.get().isShowing()) {
            progressDialogAtomicReference.get().dismiss();
        }
        isActivityAlive = true;
    }

    /**
     * For request 5 the id is read only when exactly one result is granted; a denial or a
     * cancelled request (an empty array) just returns. Any other request code shows the settings
     * dialog, and an exception from it is only printed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 5: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager manager = (TelephonyManager) getSystemService(
                            Context.TELEPHONY_SERVICE);
                    // Checks the permission again before getDeviceId, which requires
                    // READ_PHONE_STATE.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        deviceId = manager.getDeviceId();
                        youSharedPreferences.setDeviceId(deviceId);
                    }
                }
                return;
            }
            default: {
                try {
                    YOUUtils.errorDialogBoxToSetting("Please make sure the permission to read phone state is allowed or else it will result in limited functionality of app for your own security", "Important", this);
                }
                catch(Exception exc) {
                    exc.printStackTrace();
                }
            }
        }
    }
}
