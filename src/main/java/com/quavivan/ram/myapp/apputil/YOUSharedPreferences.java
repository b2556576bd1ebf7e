/*
 * Wraps Android SharedPreferences in a single instance that reads and writes string and boolean
 * entries in two private preference files: AUTH_INFO for login, account, suspension, device,
 * banner and message data, and LOCATION_INFO for a saved map position. Each method reopens its
 * file by name through the stored context, so the sharedPreferences field holds whichever file was
 * opened last. saveLoginInformation fills AUTH_INFO, the getters read it back with a default such
 * as NOT_FOUND when a key is absent, and logout wipes both files. The constructor is private, so
 * every call starts from getInstance.
 */
package com.quavivan.ram.myapp.apputil;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.quavivan.ram.myapp.data.loginservice.LoginServiceResponse;
import com.quavivan.ram.services.util.YOUEncryption;

/**
 * Class is used to access and save Shared Pref for
 * different keys
 */

public class YOUSharedPreferences {

    /**
     * Reassigned at the top of every method to the file that method needs, so its value between
     * calls carries no meaning and must not be relied on.
     */
    private SharedPreferences sharedPreferences = null;

    /**
     * Static, so it is shared with the single instance and outlives it; set by the constructor
     * when getInstance first builds the object.
     */
    private static Context context;

    private static YOUSharedPreferences youSharedPreferences = null;

    private YOUSharedPreferences(Context context) {
        this.context = context;
    }

    /**
     * Lazily builds the one instance on the first call; the context given then is the one every
     * later call uses, and contexts passed afterwards are ignored.
     */
    public static YOUSharedPreferences getInstance(Context mContext) {

        if (youSharedPreferences == null) {
            youSharedPreferences = new YOUSharedPreferences(mContext);
        }

        return youSharedPreferences;
    }


    /**
     * Returns the start date written by activateVoluntarySuspension, or NOT_FOUND when none was
     * set or after revokeVoluntarySuspension or logout removed it; the end-date getter below
     * follows the same rule.
     */
    public String getVoluntarySuspensionStartDt() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String dt = sharedPreferences.getString("VS_START_DT", "NOT_FOUND");

        return dt;

    }

    public String getVoluntarySuspensionEndDt() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String dt = sharedPreferences.getString("VS_END_DT", "NOT_FOUND");

        return dt;

    }

    /**
     * Unlike the other writers, this one accepts any file name and uses commit, which writes to
     * disk synchronously; the boolean result of commit is discarded.
     */
    public void addToSharedPreferences(String prefName, String key, String value) {
        sharedPreferences = context.getSharedPreferences(prefName, context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();

    }

    /**
     * USERNAME holds the name passed to saveLoginInformation, while getName reads NAME, which
     * comes from the login response.
     */
    public String getUsername() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String value = sharedPreferences.getString("USERNAME", "NOT_FOUND");

        return value;

    }

    public String getAccountNo() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String value = sharedPreferences.getString("ACCOUNT_NO", "NOT_FOUND");

        return value;

    }


    public String getVoluntarySuspensionStatus() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String value = sharedPreferences.getString("VOLUNTARY_SUSPENSION_FLAG", "NOT_FOUND");

        return value;

    }

    public String getRegisteredEmailId() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String value = sharedPreferences.getString("REGISTERED_EMAIL_ID", "NOT_FOUND");

        return value;

    }


    public String getRegisteredMobileNo() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String value = sharedPreferences.getString("REGISTERED_MOBILE_NO", "NOT_FOUND");

        return value;

    }


    public String getAddress() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String value = sharedPreferences.getString("ADDRESS", "NOT_FOUND");

        return value;

    }

    /**
     * Falls back to MUMBAI rather than NOT_FOUND, so a missing city can't be told apart from a
     * stored one with that value.
     */
    public String getCity() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String value = sharedPreferences.getString("CITY", "MUMBAI");

        return value;

    }

    public String getName() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String value = sharedPreferences.getString("NAME", "NOT_FOUND");

        return value;

    }

    public String getSecurityKey() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", Context.MODE_PRIVATE);
        String value = sharedPreferences.getString("securityKey", "NOT_FOUND");

        return value;
    }

    public String getStatus() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", Context.MODE_PRIVATE);
        String status = sharedPreferences.getString("status", "NOT_FOUND");
        return status;
    }

    /**
     * Reads the boolean flag saved by saveLoginInformation; false when no login was saved.
     */
    public boolean viaOTP() {
        sharedPreferences = context.getSharedPreferences("AUTH_INFO", Context.MODE_PRIVATE);
        boolean isotp = sharedPreferences.getBoolean("viaOTP", false);

        return isotp;
    }

    /**
     * Reads the value stored by saveLoginInformation after YOUEncryption.encrypt and runs it back
     * through decrypt; if nothing was saved, the NOT_FOUND default itself is handed to decrypt.
     */
    public String getDecryptedPassword() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", Context.MODE_PRIVATE);
        String value = sharedPreferences.getString("ENCRYPTED_PASSWORD", "NOT_FOUND");

        YOUEncryption youEncryption = new YOUEncryption();
        return youEncryption.decrypt(value);

    }


    /**
     * Defaults to an empty string instead of NOT_FOUND, so a missing id has to be tested by
     * emptiness rather than by the sentinel.
     */
    public String getFCMId() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String fcm = sharedPreferences.getString("FCM_ID", "");

        return fcm;

    }


    /**
     * The reset and ticket getters default to NOT_AVAILABLE rather than NOT_FOUND.
     */
    public String getPwdResetNumber(){

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String value = sharedPreferences.getString("RESET_NUMBER", "NOT_AVAILABLE");

        return value;
    }

    public String getPwdResetText(){

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String value = sharedPreferences.getString("RESET_TEXT", "NOT_AVAILABLE");

        return value;
    }

    public String getCreateTicketNumber(){

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String value = sharedPreferences.getString("CREATE_TICKET_NUMBER", "NOT_AVAILABLE");

        return value;
    }


    /**
     * The key is the full sentence itself, the same literal setCreateTicketText writes under, so
     * both must change together.
     */
    public String getCreateTicketText(){

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String value = sharedPreferences.getString("We can't reach our network right now, would you like us to create complain via SMS?", "NOT_AVAILABLE");

        return value;
    }


    public String getDeviceId() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DEVICE_ID", "NOT_AVAILABLE");

        return deviceId;

    }

    /**
     * Writes any string key into AUTH_INFO with apply, which updates the in-memory copy at once so
     * an immediate getter sees the value, while the disk write happens later.
     */
    public void updateInformation(String key, String value) {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(key, value);
        editor.apply();

    }

    public void setFCMId(String fcmId) {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("FCM_ID", fcmId);
        editor.apply();

    }



    /**
     * Stored under the lowercase key advertID, which getAdvertID reads with a NOT_FOUND default.
     */
    public void setAdvertId(String advertID) {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("advertID", advertID);
        editor.apply();

    }

    public String getAdvertID() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String advertID = sharedPreferences.getString("advertID", "NOT_FOUND");

        return advertID;

    }


    public void setDeviceId(String deviceId) {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("DEVICE_ID", deviceId);
        editor.apply();

    }

    public void setCreateTicketNumber(String number) {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("CREATE_TICKET_NUMBER", number);
        editor.apply();

    }


    public void setCreateTicketText(String text) {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("We can't reach our network right now, would you like us to create complain via SMS?", text);
        editor.apply();

    }


    public void setPwdResetNumber(String number) {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("RESET_NUMBER", number);
        editor.apply();

    }

    public void setPwdResetText(String text) {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("RESET_TEXT", text);
        editor.apply();

    }


    /**
     * Clears every key in both files, not just the login fields, so FCM and device ids, banner
     * statuses, subscription id, reset and ticket entries and the fixed location are all lost;
     * commit makes each wipe reach disk before the method returns.
     */
    public void logout() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO",context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();

        // Reuses the field for the second file; the first editor was already committed, so
        // switching files loses nothing.
        sharedPreferences = context.getSharedPreferences("LOCATION_INFO",context.MODE_PRIVATE);

        SharedPreferences.Editor locationEditor = sharedPreferences.edit();
        locationEditor.clear();
        locationEditor.commit();



    }

    /**
     * The three entries go into one editor and are applied together; the flag is the string TRUE,
     * not a boolean, and is what getVoluntarySuspensionStatus returns.
     */
    public void activateVoluntarySuspension(String currentDate,String suspensionEndDate) {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("VOLUNTARY_SUSPENSION_FLAG", "TRUE");
        editor.putString("VS_START_DT",currentDate);
        editor.putString("VS_END_DT",suspensionEndDate);
        editor.apply();

    }



    /**
     * Sets the flag to FALSE rather than removing it, so getVoluntarySuspensionStatus then returns
     * FALSE, while both date getters go back to NOT_FOUND.
     */
    public void revokeVoluntarySuspension() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);


        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("VOLUNTARY_SUSPENSION_FLAG", "FALSE");

        editor.remove("VS_START_DT");
        editor.remove("VS_END_DT");

        editor.apply();

    }

    /**
     * Login state is inferred from ACCOUNT_NO alone: after saveLoginInformation stores an account
     * number this returns true, and after logout clears AUTH_INFO the lookup yields NOT_FOUND and
     * it returns false.
     */
    public boolean isUserAlreadyLoggedIn() {

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String value = sharedPreferences.getString("ACCOUNT_NO", "NOT_FOUND");
        if (value.equals("NOT_FOUND")) {

            return false;

        } else {
            return true;
        }

    }

    /**
     * The banner id is used directly as the key in AUTH_INFO, so it shares one namespace with the
     * fixed keys above; an id never saved returns NOT_FOUND.
     */
    public String getBannerIdRecurStatus(String bannerId){
        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        String status = sharedPreferences.getString(bannerId, "NOT_FOUND");
        return status;
    }

    public void saveBannerId(String bannerId,String status){
        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(bannerId, status);
        editor.apply();
    }


    /**
     * Expects a response whose getData() and getData().getAddress() are non-null; either being
     * null throws NullPointerException before apply runs, so nothing from this call is stored.
     */
    public void saveLoginInformation(String username,
                                     String password,
                                     LoginServiceResponse loginServiceResponse,
                                     boolean isOTP){


        // The password is encrypted before any write, so only the encrypted form is put into the
        // file.
        YOUEncryption youEncryption = new YOUEncryption();
        String encryptedPwd = youEncryption.encrypt(password);

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("USERNAME", username);
        editor.putString("ENCRYPTED_PASSWORD", encryptedPwd);
        // Drops any value left under the key password in the same edit, leaving ENCRYPTED_PASSWORD
        // as the only stored copy.
        editor.remove("password");
        editor.putString("ACCOUNT_NO", loginServiceResponse.getData().getAccountNo());
        editor.putString("REGISTERED_EMAIL_ID", loginServiceResponse.getData().getRegisteredEmailId());
        editor.putString("REGISTERED_MOBILE_NO", loginServiceResponse.getData().getRegisteredMobileNo());
        editor.putString("ADDRESS",loginServiceResponse.getData().getAddress().getAddress());
        editor.putString("CITY",loginServiceResponse.getData().getAddress().getCity());
        // NAME takes the username from the response, separate from the USERNAME parameter stored
        // above.
        editor.putString("NAME",loginServiceResponse.getData().getUsername());
        // Current system time in milliseconds, converted to a decimal string so it fits a string
        // entry.
        editor.putString("SHARED_PREF_TIMESTAMP", (System.currentTimeMillis()+""));
        editor.putString("securityKey",loginServiceResponse.getData().getSecurityKey());
        editor.putString("status",loginServiceResponse.getData().getStatus());
        editor.putBoolean("viaOTP",isOTP);


        editor.apply();

    }


    /**
     * Only the exact string TRUE counts and a missing key defaults to FALSE; writeLatLng sets it,
     * writeTempLatLng never does, and logout removes it.
     */
    public boolean isAddressFixed(){

        sharedPreferences = context.getSharedPreferences("LOCATION_INFO", Context.MODE_PRIVATE);

        String value = sharedPreferences.getString("IS_ADDRESS_FIXED", "FALSE");

        if(value.equals("TRUE")){
            return true;
        }else {
            return false;
        }

    }

    /**
     * Index 0 holds FIX_MY_ADDRESS_X, written from latlng.latitude, and index 1 holds FIX_MY_ADDRESS_Y,
     * from latlng.longitude. A missing value parses "0" to 0.0, and a non-numeric stored string throws
     * NumberFormatException.
     */
    public Double[] getLatLng() {

        Double[] latlng = new Double[2];
        sharedPreferences = context.getSharedPreferences("LOCATION_INFO", Context.MODE_PRIVATE);

        // The coordinates are read whether or not isAddressFixed is true, so values written by
        // writeTempLatLng are returned as well.
        latlng[0] = new Double(sharedPreferences.getString("FIX_MY_ADDRESS_X", "0"));
        latlng[1] = new Double(sharedPreferences.getString("FIX_MY_ADDRESS_Y", "0"));

        return latlng;
    }

    /**
     * A null position only logs and leaves any stored coordinates and flag unchanged.
     */
    public void writeLatLng(LatLng latlng) {


        if (latlng != null) {

            Log.e("NOTNULLLAT", "NOTNULLLAT");
            sharedPreferences = context.getSharedPreferences("LOCATION_INFO", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedPreferences.edit();

            // Doubles are stored as strings, e.g. a latitude of 19.07 becomes "19.07", which
            // getLatLng parses back to 19.07.
            editor.putString("FIX_MY_ADDRESS_X", "" + latlng.latitude);
            editor.putString("FIX_MY_ADDRESS_Y", "" + latlng.longitude);
            editor.putString("IS_ADDRESS_FIXED", "TRUE");


            editor.apply();


        } else {
            Log.e("NULLLAT", "NULLLAT");
        }

    }


    /**
     * Overwrites the same coordinate keys as writeLatLng but leaves IS_ADDRESS_FIXED as it was and
     * commits synchronously; there is no null check, so a null latlng throws NullPointerException.
     */
    public void writeTempLatLng(LatLng latlng) {


            sharedPreferences = context.getSharedPreferences("LOCATION_INFO", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putString("FIX_MY_ADDRESS_X", "" + latlng.latitude);
            editor.putString("FIX_MY_ADDRESS_Y", "" + latlng.longitude);


            editor.commit();

    }

    /**
     * Saved with commit, so the value is on disk when the method returns; getSubscriptionId
     * returns NOT_FOUND until it is set and again after logout.
     */
    public void setSubscriptionId(String subscriptionId){

        sharedPreferences = context.getSharedPreferences("AUTH_INFO", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("subscriptionId",subscriptionId);
        editor.commit();
    }

    public String getSubscriptionId(){
        sharedPreferences = context.getSharedPreferences("AUTH_INFO", Context.MODE_PRIVATE);
        return sharedPreferences.getString("subscriptionId","NOT_FOUND");

    }


}
