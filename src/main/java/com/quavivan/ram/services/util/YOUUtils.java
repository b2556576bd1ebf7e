package com.quavivan.ram.services.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.quavivan.ram.myapp.ApplyForConnectionData;
import com.quavivan.ram.myapp.PlanMap;
import com.quavivan.ram.myapp.R;
import com.quavivan.ram.myapp.WebActivity;
import com.quavivan.ram.myapp.apputil.AppConstants;
import com.quavivan.ram.myapp.apputil.ErrorMsgs;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.apputil.YOUSharedPreferences;
import com.quavivan.ram.myapp.data.loginservice.Data;
import com.quavivan.ram.myapp.data.loginservice.LoginServiceResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared state of the app and the helpers every screen uses: dialogs, insets, connectivity, reply
 * checks and the small service calls made from several screens.
 */
public class YOUUtils {

    private static final String TAG = "YOUUtils";

    /** Advertising id, filled by getAdvertID. */
    public static String advertID = null;
    /** Security key of the new-connection flow (advertAuth reply). */
    public static String secKey = null;
    public static String crfNumber = null;
    public static String payAmount = null;
    public static String fcmToken = null;
    public static String applyForConnectionResponse = null;
    public static String settingsConstants = null;
    /** The new-connection form; one instance for the whole app. */
    public static ApplyForConnectionData applyForConnectionData = new ApplyForConnectionData();
    public static PlanMap selectedPlanMap = null;
    /** Reason of the ticket being raised: reasonId, agentComment, action. */
    public static Map<String, String> reasonList = null;
    /** A loading dialog that outlives the screen that opened it. */
    public static AtomicReference<ProgressDialog> progressDialogAtomicReference = new AtomicReference<>();

    private static AlertDialog.Builder dialog(Activity activity, String title, String message) {
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message);
    }

    /**
     * OK finishes the activity; the dialog cannot be dismissed otherwise.
     */
    public static void DialogBoxWithFinish(String message, final Activity activity, String title) {
        dialog(activity, title, message).setCancelable(false)
                .setPositiveButton(AppConstants.OK, (d, which) -> activity.finish()).show();
    }

    public static void alertDialogBox(String message, Activity activity, String title) {
        dialog(activity, title, message).setPositiveButton(AppConstants.OK, null).show();
    }

    /**
     * OK opens the url in the app that handles it; CANCEL only closes the dialog.
     */
    public static void alertDialogWithUrl(final Activity activity, String title, String message, int iconId, final String url) {
        dialog(activity, title, message).setIcon(iconId)
                .setPositiveButton(AppConstants.OK, (d, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                .setNegativeButton(AppConstants.CANCEL, null).show();
    }

    public static void showAlert(Activity activity, String title, String message, int iconId) {
        dialog(activity, title, message).setIcon(iconId).setPositiveButton(AppConstants.OK, null).show();
    }

    public static void showAlert(Activity activity) {
        showAlert(activity, ErrorMsgs.GENERAL_TECHNICAL_ERROR_TITLE, ErrorMsgs.GENERAL_TECHNICAL_ERROR_TEXT, R.drawable.fail_smiley);
    }

    public static void errorBox(Activity activity, String message, String buttonText, DialogInterface.OnClickListener onClick) {
        dialog(activity, ErrorMsgs.SORRY, message).setIcon(R.drawable.fail_smiley).setCancelable(false)
                .setPositiveButton(buttonText, onClick).show();
    }

    /**
     * OK opens the screen onOk (finishing this one) when it is an activity class; otherwise OK only
     * closes the dialog.
     */
    public static void errorDialogBox(String message, Activity activity, Class<?> onOk) {
        errorDialogBox(message, activity, onOk, true);
    }

    private static void errorDialogBox(String message, final Activity activity, final Class<?> onOk, boolean cancelable) {
        dialog(activity, ErrorMsgs.SORRY, message).setIcon(R.drawable.fail_smiley).setCancelable(cancelable)
                .setPositiveButton(AppConstants.OK, (d, which) -> {
                    if (onOk != null && Activity.class.isAssignableFrom(onOk)) {
                        activity.startActivity(new Intent(activity, onOk));
                        activity.finish();
                    }
                }).show();
    }

    /**
     * OK opens this app's page in the system settings (to grant a permission).
     */
    public static void errorDialogBoxToSetting(String message, String title, final Activity activity) {
        dialog(activity, title, message).setCancelable(false)
                .setPositiveButton(AppConstants.OK, (d, which) -> activity.startActivity(new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))))
                .show();
    }

    public static void showNoInternet(Activity activity) {
        dialog(activity, AppConstants.NO_INTERNET_CONNECTION_TITLE, AppConstants.NO_INTERNET_CONNECTION_TEXT)
                .setIcon(R.drawable.fail_smiley).setPositiveButton(AppConstants.TRY_AGAIN, null).show();
    }

    /**
     * With offerSms, the dialog also offers to raise a complaint by SMS for username (the remote
     * config's ttSmsNumber / ttSmsFormat, or the built-in ones).
     */
    public static void showNoInternet(final Activity activity, final String username, boolean offerSms) {
        if (!offerSms) {
            showNoInternet(activity);
            return;
        }
        dialog(activity, AppConstants.NO_INTERNET_CONNECTION_TITLE, AppConstants.CREATE_COMPLAINT_TEXT)
                .setIcon(R.drawable.fail_smiley)
                .setPositiveButton(AppConstants.GO_AHEAD, (d, which) -> complaintBySms(activity, username))
                .setNegativeButton(AppConstants.TRY_AGAIN, null).show();
    }

    private static void complaintBySms(Activity activity, String username) {
        if (username == null || username.trim().isEmpty() || AppConstants.NOT_FOUND.equals(username)) {
            alertDialogBox(AppConstants.CREATE_TICKET_NO_INPUT_TEXT, activity, AppConstants.CREATE_TICKET_NO_INPUT_TITLE);
            return;
        }
        YOUSharedPreferences prefs = YOUSharedPreferences.getInstance(activity);
        String number = orDefault(prefs.getCreateTicketNumber(), AppConstants.CREATE_TICKET_NUMBER_HC);
        String format = orDefault(prefs.getCreateTicketText(), AppConstants.CREATE_TICKET_TEXT_HC);
        String accountNo = prefs.isUserAlreadyLoggedIn() ? prefs.getAccountNo() : "";
        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        sms.putExtra("sms_body", MessageFormat.format(format, username, accountNo));
        try {
            activity.startActivity(sms);
        } catch (ActivityNotFoundException e) {
            showAlert(activity, "Oops", "SMS App not found", R.drawable.alert_icon_you);
        }
    }

    private static String orDefault(String value, String fallback) {
        return value == null || value.isEmpty() || AppConstants.NOT_AVAILABLE.equals(value) ? fallback : value;
    }

    /**
     * Opens url in WebActivity. The five flags are, in order, its extras menu, closeButton,
     * fitToScreen, zoomControls and timeout; errorClass is where its error dialog leads.
     */
    public static void launchWebView(Activity activity, String url, String header, Class<?> errorClass,
                                     boolean menu, boolean closeButton, boolean fitToScreen,
                                     boolean zoomControls, boolean timeout) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("header", header);
        intent.putExtra("class", errorClass);
        intent.putExtra("menu", menu);
        intent.putExtra("closeButton", closeButton);
        intent.putExtra("fitToScreen", fitToScreen);
        intent.putExtra("zoomControls", zoomControls);
        intent.putExtra("timeout", timeout);
        activity.startActivity(intent);
    }

    public static void setHeader(Activity activity, String text, int textViewId) {
        ((TextView) activity.findViewById(textViewId)).setText(text);
    }

    public static void editTextError(EditText field, String message) {
        field.setError(message);
        field.requestFocus();
    }

    public static void applyAdapter(Activity activity, String[] items, ListView listView) {
        if (listView != null) {
            listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        }
    }

    /**
     * Pads the view's top by the status bar (the screens draw behind the system bars).
     */
    public static void applySystemBarInsets(View view) {
        padByInsets(view, true);
    }

    /**
     * Pads the view's bottom by the navigation bar / gesture area.
     */
    public static void applyNavigationGestureInsets(View view) {
        padByInsets(view, false);
    }

    private static void padByInsets(View view, final boolean top) {
        final int left = view.getPaddingLeft(), right = view.getPaddingRight();
        final int paddingTop = view.getPaddingTop(), paddingBottom = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            if (top) {
                v.setPadding(left, paddingTop + insets.getSystemWindowInsetTop(), right, paddingBottom);
            } else {
                v.setPadding(left, paddingTop, right, paddingBottom + insets.getSystemWindowInsetBottom());
            }
            return insets;
        });
        view.requestApplyInsets();
    }

    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Stands in for the IMEI, which apps cannot read from Android 10: a random id made once and
     * kept for this installation.
     */
    public static String substituteDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("DEVICE_INFO", Context.MODE_PRIVATE);
        String id = prefs.getString("SUBSTITUTE_DEVICE_ID", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("SUBSTITUTE_DEVICE_ID", id).commit();
        }
        return id;
    }

    /**
     * Reads the advertising id into advertID (blocking: call off the main thread). On failure the
     * previous value is kept.
     */
    public static String getAdvertID(Context context) {
        try {
            advertID = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            Log.e(TAG, "Advertising id not available", e);
        }
        return advertID;
    }

    /**
     * Lower-case hex MD5 of input.
     */
    public static String convertToMD5(String input) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Adds one label / value row to the view parentViewId for each entry of the reply's object
     * labelsKey ({"label": "value", ...}), in the order sent.
     */
    public static void dynamicLayout(JSONObject response, int parentViewId, Activity activity, String labelsKey) throws JSONException {
        ViewGroup parent = activity.findViewById(parentViewId);
        JSONObject labels = response.getJSONObject(labelsKey);
        Iterator<String> keys = labels.keys();
        while (keys.hasNext()) {
            String label = keys.next();
            LinearLayout row = new LinearLayout(activity);
            row.setPadding(0, 8, 0, 8);
            row.addView(rowText(activity, label, Typeface.BOLD), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(rowText(activity, labels.getString(label), Typeface.NORMAL), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            parent.addView(row);
        }
    }

    private static TextView rowText(Activity activity, String text, int style) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTypeface(null, style);
        return view;
    }

    /*
     * The checkJSON* helpers check the form of a reply: null, blank or not JSON of the expected
     * kind is a failure, shown with errorMessage in a dialog the user may close with back when
     * cancelable; then the JSONException is rethrown to the caller. A well-formed reply is returned
     * as it is: the callers read its "message" themselves.
     */

    private static JSONObject parseObject(String response) throws JSONException {
        if (response == null || response.trim().isEmpty()) {
            throw new JSONException("Blank reply");
        }
        return new JSONObject(response);
    }

    /**
     * On failure, OK leads to fallbackActivity.
     */
    public static JSONObject checkJSONObject(Activity activity, Class<?> fallbackActivity, String response,
                                             String errorMessage, boolean cancelable) throws JSONException {
        try {
            return parseObject(response);
        } catch (JSONException e) {
            errorDialogBox(errorMessage, activity, fallbackActivity, cancelable);
            throw e;
        }
    }

    public static JSONObject checkJSONObjectAlertOnly(Activity activity, String response, String errorMessage,
                                                      boolean cancelable) throws JSONException {
        return checkJSONObject(activity, null, response, errorMessage, cancelable);
    }

    public static JSONArray checkJSONOArrayAlertOnly(Activity activity, String response, String errorMessage,
                                                     boolean cancelable) throws JSONException {
        try {
            if (response == null || response.trim().isEmpty()) {
                throw new JSONException("Blank reply");
            }
            return new JSONArray(response);
        } catch (JSONException e) {
            errorDialogBox(errorMessage, activity, null, cancelable);
            throw e;
        }
    }

    /**
     * Shows nothing (so the flag has nothing to act on).
     */
    public static JSONObject checkJSONObjectNoAlert(String response, boolean cancelable) throws JSONException {
        return parseObject(response);
    }

    /**
     * Returns the reply's success text (message.message, "" when there is none). A message code
     * other than SUCCESS is a failure too, shown with the server's text, and OK leads to
     * fallbackActivity.
     */
    public static String checkJSONObjectToString(Activity activity, Class<?> fallbackActivity, String response,
                                                 String errorMessage, boolean cancelable) throws JSONException {
        JSONObject message = checkJSONObject(activity, fallbackActivity, response, errorMessage, cancelable).optJSONObject("message");
        if (message == null) {
            return "";
        }
        if (!"SUCCESS".equalsIgnoreCase(message.optString("code"))) {
            String text = message.optString("message");
            errorDialogBox(text.isEmpty() ? errorMessage : text, activity, fallbackActivity, cancelable);
            throw new JSONException("Reply reports " + message.optString("code"));
        }
        return message.optString("message");
    }

    /**
     * Stores the signed-in session of an OTP or quicky reply ({"data": login data, ...}) the way a
     * password login is stored, marked as an OTP login.
     */
    public static void quickyTransfer(Activity activity, JSONObject loginReply) throws JSONException, IOException {
        Data data = new ObjectMapper().readValue(loginReply.getJSONObject("data").toString(), Data.class);
        LoginServiceResponse login = new LoginServiceResponse();
        login.setData(data);
        YOUSharedPreferences.getInstance(activity).saveLoginInformation(data.getUsername(), "", login, true);
    }

    /**
     * Asks the server to send an OTP to the account named by input (account number, username or
     * registered mobile). onSent gets the reply ({accountNo, username, message}) when the OTP went
     * out; otherwise the server's message is shown.
     */
    public static void executeSendOTP(final String input, final String source, final Activity activity,
                                      final YOUConsumer<JSONObject> onSent) {
        new AsyncTask<String, String, String>() {
            private ProgressDialog progressDialog = null;
            private Exception exception = null;

            @Override
            protected void onPreExecute() {
                progressDialog = ProgressDialog.show(activity, "", AppConstants.HANG_ON, true);
            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    return new ServiceWrapper().invokeGenerateOTP(input, source, YOUSharedPreferences.getInstance(activity).getDeviceId());
                } catch (Exception e) {
                    exception = e;
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String response) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (exception != null) {
                    showNoInternet(activity);
                    return;
                }
                try {
                    JSONObject reply = checkJSONObjectAlertOnly(activity, response, ErrorMsgs.GENERAL_TECHNICAL_ERROR_TEXT, true);
                    if (reply.has("accountNo")) {
                        onSent.accept(reply);
                    } else {
                        JSONObject message = reply.optJSONObject("message");
                        String text = message == null ? "" : message.optString("message");
                        alertDialogBox(text.isEmpty() ? ErrorMsgs.GENERAL_TECHNICAL_ERROR_TEXT : text, activity, ErrorMsgs.SORRY);
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "generateOTP reply", e);
                }
            }
        }.execute();
    }

    /**
     * Fetches the banner for screen ("HOMESCREEN", "LOGIN", "QUICKPAY") and hands it
     * ({url, title, recur, id}) to onBanner on the main thread; nothing happens when there is none.
     */
    public static void checkBanners(final String accountNo, final String screen, final YOUConsumer<JSONObject> onBanner) {
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                try {
                    return new ServiceWrapper().invokeBanners(accountNo, screen);
                } catch (Exception e) {
                    Log.e(TAG, "banners", e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String response) {
                try {
                    JSONObject banner = checkJSONObjectNoAlert(response, true);
                    if (banner.has("url")) {
                        onBanner.accept(banner);
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "no banner for " + screen);
                }
            }
        }.execute();
    }
}
