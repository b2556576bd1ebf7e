/*
 * Holds the app's fixed values as fields of one interface: map zoom levels, working-hour windows
 * in seconds, timing gaps, string flags, menu item ids, storage and intent keys, HTTP header and
 * request parameter names, and the text shown in dialogs, progress messages and prompts. Every
 * field is implicitly public, static and final, so the interface carries no state and needs no
 * instance or call order; classes read the values by name or by implementing it. The primitive and
 * String values are compile-time constants, which Java copies into each using class at compile
 * time, so a changed value reaches a class only after that class is recompiled.
 */
package com.quavivan.ram.myapp.apputil;

/**
 * As an interface, any field added here becomes a constant without writing public static final,
 * and a field without an initializer will not compile.
 */
public interface AppConstants {

    /* Number Constants */
    int MAP_ZOOM_LEVEL = 20;
    /**
     * Zoom levels are whole numbers where a larger value shows a closer view, so MAP_ZOOM_LEVEL at
     * 20 is the closest of the set and MAP_ZOOM_LEVEL_10 the widest. This line holds the same
     * value as MAP_ZOOM_LEVEL_16 but is a separate constant, so changing one does not move the
     * other.
     */
    int FOS_LOCATIONS_MAP_ZOOM_LEVEL = 16;
    int MAP_ZOOM_LEVEL_19 = 19;
    int MAP_ZOOM_LEVEL_18 = 18;
    int MAP_ZOOM_LEVEL_17 = 17;
    int MAP_ZOOM_LEVEL_16 = 16;
    int MAP_ZOOM_LEVEL_15 = 15;
    int MAP_ZOOM_LEVEL_10 = 10;

    /**
     * Times are counted in seconds from midnight: 9*3600 + 30*60 = 34200 and 19*3600 = 68400, so
     * the window between them is 34200 seconds, or 9.5 hours.
     */
    int FOS_START_WORK_TIME = 34200; //9.30AM
    int FOS_END_WORK_TIME = 68400; //7PM

    /**
     * A wider window in the same seconds-from-midnight unit: 8*3600 = 28800 and 20*3600 = 72000,
     * giving 12 hours. TIME_WRONG_TEXT describes the 9:30am to 7pm pair above, not this one.
     */
    int FOS_START_WORK_TIME_8 = 28800; //8AM
    int FOS_END_WORK_TIME_8 = 72000; //8PM


    /**
     * Written as a product so the unit is visible: 2 * 60 * 60 = 7200 seconds, the same unit as
     * the work-time values, so it can be added to or compared with them without conversion.
     */
    int CURRENT_TIME_GAP = 2 * 60 * 60; //2 hrs

    /**
     * These app-level flags differ from Android's PackageManager values, where granted is 0 and
     * denied is -1, so a result from that API must not be compared with them directly.
     */
    int PERMISSION_GRANTED = 1;
    int PERMISSION_DENIED = 0;

    /**
     * Measured in milliseconds, unlike the second-based time values above; 3000 ms is three
     * seconds.
     */
    int TRACK_FOS_REFRESH_DELAY = 3000; //3 secs

    /*Boolean Constants */

    String TRUE = "TRUE";
    /**
     * Flags are kept as strings rather than booleans, and String.equals is case-sensitive, so a
     * value such as "true" or "y" does not match TRUE or Y.
     */
    String FALSE = "FALSE";
    String Y = "Y";
    String N = "N";


    /**
     * A broadcast sender and its receiver filter must use the same action string, or the receiver
     * never matches it.
     */
    String BROADCAST_SERVICE_NAME = "BROADCAST_SERVICE_NAME";
    String LOGOUT_INTENT_FILTER = "LOGOUT_INTENT_FILTER";

    String NAME = "name";
    String ID = "id";
    String LOCATION_INFO = "LOCATION_INFO";

    /* Library constants */
    String CONTENT_TYPE = "Content-Type";
    /**
     * Value for the header named by CONTENT_TYPE on the line above, declaring a JSON body encoded
     * as UTF-8.
     */
    String CONTENT_TYPE_JSON = "application/json; charset=UTF-8";

    /* Actions Array */
    String MENU_ITEM_HOME = "0";
    /**
     * Menu item ids are decimal strings running without gaps from "0" for home on the line above
     * to "13" for logout. A new item needs a value not yet taken. Because they are strings, "01"
     * would not equal "1".
     */
    String MENU_ITEM_RENEWAL_HISTORY = "1";
    String MENU_ITEM_REFUND = "2";
    String MENU_ITEM_MY_REQUESTS = "3";

    String MENU_ITEM_MY_PROFILE = "4";
    String MENU_ITEM_VIEW_USAGE = "5";
    String MENU_ITEM_MY_ACCOUNT = "6";
    String MENU_ITEM_REFER_A_FRIEND = "7";

    String MENU_ITEM_FIX_ADDRESS = "8";
    String MENU_ITEM_TROUBLESHOOT = "9";
    String MENU_ITEM_PARENTINGCONTROL = "10";

    String MENU_ITEM_SHORTCUTS = "11";
    String MENU_ITEM_CHANGEPASSWORD = "12";
    String MENU_ITEM_LOGOUT = "13";


    /* MAP Constants */
    String ETA = "ETA: ";
    /**
     * ETA on the line above ends with a space, so a value can be appended directly: "ETA: " + "5
     * min" gives "ETA: 5 min".
     */
    String SENDING_ACTIVITY = "SENDING_ACTIVITY";


    /* DIRECTION */
    String NORTH = "NORTH";
    String WEST = "WEST";
    String EAST = "EAST";
    String SOUTH = "SOUTH";

    /* FOS Related */
    String FOS_USERNAME = "fos_username";
    /**
     * FOS_USERNAME is a lowercase key while FOS_INFORMATION is uppercase. Keys are matched
     * exactly, so each must be used as written.
     */
    String FOS_INFORMATION = "FOS_INFORMATION";
    String DISTANCE = "distance";
    float distanceCustFos = 15.0f; //assumption that FOS is less than 15 meters away from the target location. if more, then 'reached' check will not be done
    String EMPTY_STRING = "";
    String ACCOUNT_NO = "ACCOUNT_NO";
    String FCM_ID = "FCM_ID";
    String VERSION = "v";
    String REGISTERED_EMAIL_ID = "REGISTERED_EMAIL_ID";
    String REGISTERED_MOBILE_NO = "REGISTERED_MOBILE_NO";

    /* Location Related Constants */
    String FIX_MY_ADDRESS_X = "FIX_MY_ADDRESS_X";
    /**
     * The X and Y keys form a pair. FIX_DEFAULT_X and FIX_DEFAULT_Y hold the decimal text "0.0",
     * so Double.parseDouble reads them as the number 0.0 instead of throwing.
     */
    String FIX_MY_ADDRESS_Y = "FIX_MY_ADDRESS_Y";
    String FIX_DEFAULT_X = "0.0";
    String FIX_DEFAULT_Y = "0.0";
    String PAYMENT_REQUEST_RESPONSE = "PAYMENT_REQUEST_RESPONSE";
    /**
     * IS_MY_ADDRESS_FIXED and IS_ADDRESS_FIXED are different strings, so a value written under one
     * key is not found under the other.
     */
    String IS_MY_ADDRESS_FIXED = "IS_MY_ADDRESS_FIXED";
    String IS_ADDRESS_FIXED = "IS_ADDRESS_FIXED";
    String MOVE = "move";

    /* Service Constants */
    String CREATE_TICKET_TEXT = "CREATE_TICKET_TEXT";
    String HOME = "HOME";
    String OTHERS_TEXT = "OTHERS";
    String BACK = "Back";
    String BACK_TO_HOME = "BACK TO HOME SCREEN";
    String CLOSE = "CLOSE";
    String CONTINUE_TEXT = "CONTINUE";
    String CANCEL = "CANCEL";
    String MOBILE_NUMBER = "mobile_number";
    String CUSTOMER_CANCELLED = "Customer Cancelled";
    String ESTIMATED_UP_TIME = "ESTIMATED_UP_TIME";
    String SERVICE_RESPONSE = "SERVICE_RESPONSE";
    String SERVICE_REQUEST_INFORMATION = "SERVICE_REQUEST_INFORMATION";
    String SERVICE_REQUEST_INFORMATION_TRACK = "SERVICE_REQUEST_INFORMATION_track";
    String PLAN_NOT_AVAILABLE = "Oops, Plan isn't available right now";
    String NEW_CONXN_STATUS_OBJECT = "NEW_CONXN_STATUS_OBJECT";
    String SERVICE_REQUEST_STATUS_IN_PROGRESS = "";
    /**
     * Status values differ in case: Pending, Cancelled and Closed are capitalised words while
     * CLEARED is all caps, so an exact comparison must use each as written.
     */
    String SERVICE_REQUEST_STATUS_PENDING = "Pending";
    String SERVICE_REQUEST_STATUS_CANCELLED = "Cancelled";
    String SERVICE_REQUEST_STATUS_CLOSED = "Closed";
    String SERVICE_REQUEST_STATUS_CLEARED = "CLEARED";
    String MYACCOUNT_ADD_EVENT_SUCCESS = "Added event to your calendar.";

    /*Renewal Constants */
    String MYACCOUNT_EVENT_TITLE = "Renew YOU Broadband";
    String MYACCOUNT_EVENT_DESC = "Last day to Renew your YOU Broadband Connection!";
    String MYACCOUNT_FETCHING_INFO = "Please wait while I get your info.";
    String MYACCOUNT_REFRESHING_TEXT = "Please wait while I refresh your info.";
    /*Refund Constants */
    String REFUND_URL = "REFUND";

    /* Alert Dialog Constants */
    String SUCCESS_SUBMIT_REQUEST_TIME = "Thank You. Our Engineer will attend to your problem on ";
    /**
     * SUCCESS_SUBMIT_REQUEST_TIME on the line above ends with "on " so that a date can follow it;
     * this line is the wording without a time.
     */
    String SUCCESS_SUBMIT_REQUEST_TIME_SHORTLY = "Thank You! Our Engineer will attend to your problem shortly!";
    /**
     * PART_1 ends with a space and PART_2 begins with one, so PART_1 + "<name>" + PART_2 reads
     * "...representative <name> will be there...".
     */
    String SUCCESS_SUBMIT_REQUEST_PART_1 = "Thank You. Our representative ";
    String SUCCESS_SUBMIT_REQUEST_PART_2 = " will be there to attend to your problem. Please proceed to track the Engineer.";
    String TOUCH_CONTINUE_TO_SUBMIT_REQUEST = "Please proceed to submit your request.";
    /**
     * The two newline characters put the closing question after a blank line when the text spans
     * several lines.
     */
    String TOUCH_CONTINUE_TO_SUBMIT_REQUEST_PURGE = "Lapsed resources will not be adjusted, transferred or refunded. All your current resources will be purged.\n\nDo you want to continue?";
    String PLEASE_RATE_TEXT = "Please Rate our engineer and submit the form.";
    String PLEASE_RATE_TITLE = "Please Rate";
    String ENGINEER_REACHED_TEXT = "Looks like Engineer has reached your place. Please proceed to close tracking!";
    String ENGINEER_REACHED_TITLE = "You Engineer is here!";
    String SUNDAY_HOLIDAY_TEXT = "Sorry! Our Service Engineers are not available on Sundays. Please pick some other day.";
    String SUNDAY_HOLIDAY_TITLE = "Thats a Sunday!";
    /**
     * Matches the 34200 to 68400 second window in FOS_START_WORK_TIME and FOS_END_WORK_TIME, so
     * changing those hours means changing this text too.
     */
    String TIME_WRONG_TEXT = "Please select time between 9:30am to 7pm.";
    String TIME_WRONG_TITLE = "Too Early or Too Late!";
    String TIME_IN_PAST_TEXT = "We understand your emergency! Please pick a time in the future.";
    String TIME_IN_PAST_TITLE = "Want us to help you Yesterday?";
    /**
     * Titles and bodies come in pairs: WAY_TO_GO with WAY_TO_GO_BODY for a one-week limit, and the
     * _2 pair for a two-week limit.
     */
    String WAY_TO_GO = "After a week?";
    String WAY_TO_GO_BODY = "That's way far into the future! Please select a date within a week.";
    String WAY_TO_GO_2 = "After 2 weeks ?";
    String WAY_TO_GO_BODY_2 = "That's way far into the future ! Please select a date within 2 weeks.";
    String CANCEL_SUCCESS = "Your request is successfully cancelled.";
    String CLOSE_REQUEST_SUCCESS_TEXT = "We appreciate your feedback. Thank you for helping us to serve you better";
    String FIX_ADDRESS_CONFIRM_TEXT = "Are you Sure that you have fixed your address? This cannot be undone!";
    String FIX_ADDRESS_CONFIRM_TITLE = "Are You Sure?";
    String ADDRESS_ALREADY_SET_TEXT = "It looks like you have already fixed your address. As that was a One Time Activity, you are not allowed to change your location.";
    String ADDRESS_ALREADY_SET_TITLE = "Address already fixed!";
    String NEW_CONXN_YOU_AVAILABLE_TEXT = "Do you want to proceed with your request?";
    String NEW_CONXN_YOU_AVAILABLE_TITLE = "Yep.. We are there!";

    /* Generic */
    String OK = "OK";
    String CONFIRM = "CONFIRM";
    String CONTINUE_TO_CHECK_NEW_PLANS = "Please confirm to check our available New Plans.";
    String SELECT_NEW_PLAN = "SEE NEW PLANS";
    String NEVER_MIND = "NEVER MIND";
    String APP_TYPE = "Customer";

    /* No Internet Dialog Constants */
    String NO_INTERNET_CONNECTION_TITLE = "No Internet :(";
    String NO_INTERNET_CONNECTION_TEXT = "We can't reach our network right now, Please check!";
    String CREATE_COMPLAINT_TEXT = "We can't reach our network right now, would you like us to create complain via SMS?";
    String GO_AHEAD = "GO AHEAD";
    String TRY_AGAIN = "TRY AGAIN";

    /* Progress Bar Constants */
    String PB_PLS_WAIT_CHECKING_RATING_PENDING = "Please wait while check for your Pending Requests..";
    String PB_FIX_MY_LOCATION_FETCHING_APPROX_COORDINATES = "Please wait while Google locates your address.";
    String PB_LOGIN_AUTHENTICATING = "Verifying Login...Please Wait!";
    String HANG_ON = "Hang on, just a moment..";
    String FETCHING_PLAN_DETAILS = "Just a moment, fetching plan details..";
    /* Google Play Services Dialog Constants */
    String GOOGLE_PLAY_SERVICES_TEXT = "Old version or no Google Play Serices found. Please proceed to install/update Google Play Services or you can install it manually from Google Play Store.";
    String GOOGLE_PLAY_SERVICES_TITLE = "Google Play Services Required!";
    /* No FOS Dialog Constants */
    String ERROR_MSG_NO_FOS_AROUND = "No Engineers Around!";
    /* Access Permission Dialog Constants */

    String ACCESS_FINE_LOCATION_TEXT = "Dear Customer, we need your permission to show your GPS Location.";
    String ACCESS_FINE_LOCATION_TITLE = "Need Your Permission!";
    String ACCESS_SMS_READ_TEXT = "To automatically detect OTP via SMS. Please provide permission.";
    String ACCESS_SMS_READ_TITLE = "Need Your Permission!";

    /* New Conxn Dialog Constants */
    String NEW_CONXN_SERVICE_NOT_AVAILABLE_TEXT = "YOU Broadband is currently not available in selected City/Area. If you want us to get in touch with you when we are there, Please continue.";
    String NEW_CONXN_SERVICE_NOT_AVAILABLE_TITLE = "YOU is not there yet!";

    String UPDATE_PROFILE_TEXT = "Do you want to continue with profile updation?";
    String UPDATE_PROFILE_TITLE = "Okay! Going to update profile..";
    /**
     * Uppercase like Java's DayOfWeek names, so DayOfWeek.SUNDAY.name() equals this value.
     */
    String SUNDAY = "SUNDAY";

    String MYACCOUNT_ADDING_EVENT_CALENDAR_TEXT = "Adding event to your Calendar";
    String MYACCOUNT_ADDING_EVENT_CALENDAR_FAIL = "Sorry. Could not add event to your calendar. Please try again!";


    /*QUERY PARAMETERS AND XML ROOT NODES*/

    /* Common Parameters*/
    String QUERY_PARAM_BILLDESK_ACTION_URL = "actionUrl";

    /**
     * STATUS is the lowercase field name, while SUCCESS, ERROR and FAIL are uppercase values. The
     * name and the values are separate strings and must not be swapped.
     */
    String STATUS = "status";
    String STATUS_SUCCESS = "SUCCESS";
    String STATUS_ERROR = "ERROR";
    String STATUS_FAIL = "FAIL";
    String THANK_YOU = "Thank You";

    String PLEASE_WAIT = "Please wait...";
    String PLEASE_WAIT_SCHEDULING_REQUEST = "Please Wait while I schedule your request!";
    String NEW_CONXN_APPLY_SUCCESS = "Done!";
    String NEW_CONXN_APPLY_SUCCESS_TEXT = "Submission Successful. One of our representatives will get in touch with you.";

    String NEW_CONXN_PLEASE_WAIT = "Please wait while I submit your request..";


    //USED TO STORE IN SHARED PREFERENCES
    String TAB_ONE_TEXT = "TABONE";
    /**
     * Renaming a shared preferences key makes any value stored under the old key unreachable, so
     * these strings must stay stable across releases.
     */
    String TAB_TWO_TEXT = "TABTWO";
    String TAB_THREE_TEXT = "TABTHREE";


    /**
     * The timestamp and auth keys below follow the same storage rule: changing the string orphans
     * what was saved before.
     */
    String SHARED_PREF_TIMESTAMP = "SHARED_PREF_TIMESTAMP";
    String AUTH_INFO = "AUTH_INFO";

    String USERNAME = "USERNAME";
    String NAME_UPPERCASE = "NAME";
    String ADDRESS = "ADDRESS";
    String CITY = "CITY";
    String ENCRYPTED_PASSWORD = "ENCRYPTED_PASSWORD";
    String MUMBAI = "mumbai";
    String PUNE_CITY = "PUNE";
    String CITY_MUMBAI = "MUMBAI";
    String PASSWORD_RESET_TEXT = "YOU PWD";
    String PASSWORD_RESET_NUMBER = "5550100199";
    /**
     * The {0} and {1} markers follow java.text.MessageFormat placeholder syntax, so formatting
     * this pattern with two arguments fills them in order.
     */
    String CREATE_TICKET_TEXT_HC = "YOU APPSERVE {0} {1}";
    String CREATE_TICKET_NUMBER_HC = "5550100199";

    String CREATE_TICKET_NUMBER = "CREATE_TICKET_NUMBER";
    String CREATE_TICKET_NO_INPUT_TEXT = "Please provide username or registered Mobile number!";
    String CREATE_TICKET_NO_INPUT_TITLE = "Error";
    //TODO: Must Change Constant names - RESET_TEXT name is wrong and does not describe what it is in any way
    String RESET_TEXT = "RESET_TEXT";
    String RESET_NUMBER = "RESET_NUMBER";
    String SMS_RECEIVED_BROADCAST = "SMS_RECEIVED";
    /**
     * The platform's system action for an incoming SMS. A receiver registered for it fires only on
     * an exact match, and it is a different string from the app's own SMS_RECEIVED_BROADCAST name
     * above.
     */
    String SMS_ANDROID_INTENT_FILTER = "android.provider.Telephony.SMS_RECEIVED";
    /**
     * The value contains two underscores, so code should use the constant rather than retyping the
     * key.
     */
    String QUERY_PARAMS = "QUERY__PARAMS";
    String INDEX = "index";
    String ONLINE_SALE = "OnlineSale";
    String YOUBB = "YOUBB";
    String YOUBRO = "YOUBRO";
    String PAYMENT_TYPE = "online-mobile";
    String REQUEST_CALL_PERMISSION_TITLE = "Need Your Permission!";
    String REQUEST_CALL_PERMISSION_TEXT = "Please authorize to make call from your device.";


    String SHARE = "Share";
    /**
     * Starts with a space, so appending it to message text keeps the two separated.
     */
    String SHARE_TEXT = " https://play.google.com/store/apps/details?id=com.quavivan.andriod.myapp";
    String DAYS = "Days";


    //===== QUICKPAY ======//
    String QUICK_PAY_USERDATA = "QUICK_PAY_USERDATA";

    //==== PLANS ====//
    String Rs = "Rs. ";
    /**
     * Rs ends with a space and MBPS and KBPS begin with one, so "Rs. " + 500 gives "Rs. 500" and
     * 100 + " Mbps" gives "100 Mbps".
     */
    String MBPS = " Mbps";
    String KBPS = " Kbps";
    String QUICK_PAY_NEW_PLAN_INFO = "QUICK_PAY_NEW_PLAN_INFO";

    //=== VS ==//
    String VS_START_DT = "VS_START_DT";
    /**
     * VS_START_DT and VS_END_DT are storage keys, distinct from the request names startDate and
     * endDate held in PARAM_START_DT and PARAM_END_DT.
     */
    String VS_END_DT = "VS_END_DT";
    String VS_INIT_SUCCESS_TITLE = "Success!";
    String VS_INIT_SUCCESS_TEXT = "Your Service Suspension request is accepted.";
    String VS_CANCEL_SUCCESS_TITLE = "Success!";
    String VS_CANCEL_SUCCESS_TEXT = "Your Suspension request is cancelled Successfully!";
    String VS_CANCEL_WAIT_TEXT = "Please wait..submitting your cancellation request.";
    /**
     * Same text as VS_INIT_SUCCESS_TITLE and VS_CANCEL_SUCCESS_TITLE but a separate constant, so
     * editing one leaves the others unchanged.
     */
    String success = "Success!";
    String VOLUNTARY_SUSPENSION_FLAG = "VOLUNTARY_SUSPENSION_FLAG";


    //=== RENEWAL ====//
    String NEW_CONXN_STATUS_DONE = "done";
    String RENEWAL_DETAILS_SEND_INVOICE_SUCCESS = "The Invoice has been sent successfully to the provided Email Id";
    String RENEWAL_DETAILS_SEND_INVOICE_SUCCESS_RE = "The Invoice has been sent successfully to your Registered Email Id";
    String RENEWAL_DETAILS_SENDING_INVOICE = "On the way...";
    String RENEWAL_DETAILS_SENDING_INVOICE_TEXT = "Your invoice is sent to your Email Id.";
    String RENEWAL_DETAILS_SENDING_INVOICE_TITLE = "Sending your invoice...";
    String RENEWAL_DETAILS_SEND_INVOICE_FAILED_TITLE = "Sending Failed!";
    String RENEWAL_DETAILS_SEND_INVOICE_FAILED_TEXT = "Sorry. Couldn't email your invoice. Please try again later!";

    //Shortuts constants

    String SHORTCUTS_PROGRESS_DIALOG_MSG = "Please wait while I submit your request.";
    /**
     * SMS_OTP and the answer codes below are uppercase tokens compared as exact text.
     */
    String SMS_OTP="SMS_OTP";
    String NO="NO";
    String YES="YES";
    String NOT_AVAILABLE="NOT_AVAILABLE";
    String NOT_FOUND="NOT_FOUND";
    String NOT_ANSWERED="NOT_ANSWERED";
    //==== cityspinner ======//
    String SPINNER_PROMPT_SELECT_CITY="Select City";
    String SPINNER_PROMPT_SELECT_AREA="Select Area";
    String SPINNER_PROMPT_SELECT_BUILDING="Select Building";
    String PLEASE_WAIT_LOADING_CITIES = "Please wait while I get the list of Cities...";
    String PLEASE_WAIT_LOADING_AREAS="Please wait while I get the list of Areas...";
    String PLEASE_WAIT_LOADING_BUILDINGS="Please wait while I get the list of Buildings...";
    String PLEASE_WAIT_FOR_OTP="One-time passcode sent on registered mobile.";
    String PLEASE_WAIT_LOOKING_FOR_OTP="Please wait while I search for OTP on this mobile..";
    String PLEASE_WAIT_AUTHENTICATING = "Authenticating..";

    String CHATBOTURL ="https://webchat.botframework.com/embed/YOUHelpAnytime?s=YOUR_WEBCHAT_SECRET";

    String TEMP_RETURN_URL="http://returns.example/app";

    String INSTA_NOW="INSTA_NOW";
    String PICK_OTHER_TIME ="PICK OTHER TIME";
    String PICK_OTHER_DAY ="PICK OTHER DAY";

    String PLEASE_WAIT_WHILE_I_UPDATE_YOUR_INFO = "Please wait while I update your information.";

    /**
     * HTTP method names are case-sensitive tokens, so these stay uppercase.
     */
    String POST_METHOD = "POST";
    String GET_METHOD = "GET";

    /**
     * Parameter names are sent exactly as written, mostly in camelCase, so changing a value
     * changes the field name in the request.
     */
    String PARAM_PLAN_POID="planPoid";
    String PARAM_PLAN_AMOUNT = "planAmount";
    String PARAM_USERNAME = "username";

    String PARAM_RETURN_URL = "returnUrl";
    String PARAM_MERCHANT_ORDER_ID = "merchantOrderId";
    String PARAM_YOUBB_ORDER_ID = "youBBOrderId";

    String TEMP_COMMENTS_FOR_TKT = "Temp Comments from MobileApp";

    String NODE_NAME = "nodeName";

    //SecuredSms Parameters
    String PARAM_TT_SMS_FORMAT = "ttSmsFormat";
    String PARAM_TT_SMS_NUMBER = "ttSmsNumber";
    String PARAM_SMS_FORMAT = "smsFormat";
    String PARAM_SMS_NUMBER = "smsNumber";
    //FeedBack Parameters
    String TRACKING_UNAVAILABLE = "Sorry, Tracking is not available. Please try after some time.";
    String TRACKING_WEBVIEW = "tracking.example";
    String PARAM_MY_REQUEST_URL = "myRequestUrl";
    /**
     * PARAM_MY_URL holds the same text as PARAM_MY_REQUEST_URL, so either constant produces the
     * same parameter name.
     */
    String PARAM_MY_URL = "myRequestUrl";
    String PARAM_REQUEST_ID = "requestId";
    String PARAM_ONLINE_PROSPECT_ID = "pid";
    String PARAM_CRF_NO = "crf";
    String PARAM_FOSUSERNAME = "fosUsername";

    String PARAM_AUTHKEY = "PARAM_AUTHKEY";

    String CHECK_SUM = "cksum";

    //FEEDBACK
    String PARAM_TITLE = "title";
    String PARAM_MSG = "msg";

    //Web View in Request URL
    String PARAM_URL = "url";


    //===Change Password Params ==/
    String PARAM_DEVICE_ID = "deviceId";
    String PARAM_ADDRESS = "address";
    String PARAM_MOBILE = "mobile";
    String PARAM_PASSWORD = "password";

   //===new params===//

    String PARAM_PINCODE = "pincode";
    String PARAM_MOBILE_NO = "mobileNo";
    String PARAM_NAME = "name";
    String PARAM_CITY = "city";
    String PARAM_CITY_NAME = "cityName";
    String PARAM_EMAIL_ID ="emailId";
    String PARAM_LASTNAME = "lastName";
    String PARAM_STATE = "state";
    String PARAM_AREA = "area";
    String PARAM_AREA_NAME = "areaName";
    String PARAM_BUILDING_NAME = "buildingName";
    String PARAM_ADDRESS_1 = "address1";
    String PARAM_ADDRESS_2 = "address2";
    String PARAM_ADDRESS_3 = "address3";
    String PARAM_X = "x";
    String PARAM_Y = "y";
    String PARAM_ACCOUNTNO = "accountNo";
    /**
     * PARAM_ACCOUNTNO, PARAM_ACCOUNT_NO and MY_PROFILE_PARAM_ACCOUNT_NO all hold "accountNo", so
     * any of them names the same field.
     */
    String PARAM_ACCOUNT_NO = "accountNo";
    String PARAM_ACCOUNT_STATUS = "accountStatus";

    //===== My Profile ====//
    String MY_PROFILE_PARAM_ACCOUNT_NO = "accountNo";
    /**
     * The profile fields use newEmailId and newMobile, which differ from emailId and mobile in
     * PARAM_EMAIL_ID and PARAM_MOBILE.
     */
    String MY_PROFILE_PARAM_EMAIL_ID = "newEmailId";
    String MY_PROFILE_PARAM_MOBILE = "newMobile";

    //===upgrade downgrade params ======//
    String PARAM_START_DT = "startDate";
    String PARAM_END_DT = "endDate";
    String SUBSCRIPTION_ID = "subscriptionId";
    String PARAM_COMMENTS = "comments";
    //===== Evaluator ====//
    String PARAM_ANSWER_ONE = "answer_one";
    /**
     * The four answer keys use snake_case, unlike the camelCase parameter names above, and each is
     * sent exactly as written.
     */
    String PARAM_ANSWER_TWO = "answer_two";
    String PARAM_ANSWER_THREE = "answer_three";
    String PARAM_ANSWER_FOUR = "answer_four";
    String PARAM_RATING = "rating";
    /**
     * RATING ends with a space, so a score appended to it reads "Rating: 4".
     */
    String RATING = "Rating: ";

    String SECURITY_KEY = "securityKey";
    String PARAM_TRANSACTION_ID = "transactionId";
    String ARE_YOU_SURE = "Are you sure?";


    //===OUTAGE ===//
    String PLEASE_WAIT_CHECKING_OUTAGE = "Please wait while I check if there is an outage in your area..";
    String PARAM_MOBILE_VERSION = "mobileVersion";

    //==== PROSPECT TRANSFER=====/
    String ADDITIONAL_CHARGES="additonalCharges";
    String PARAM_ATTEND_DATE = "attendDate";
    String DEVICE_ID = "DEVICE_ID";

    /**
     * VIA_OTP is camelCase like the request parameter names, while DEVICE_ID above is an uppercase
     * key, so the two styles must not be mixed when adding similar entries.
     */
    String VIA_OTP = "viaOTP";
}
