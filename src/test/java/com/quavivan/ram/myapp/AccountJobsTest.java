/*
 * Drives the app's screens under Robolectric against a local backend started before each test. The
 * tests cover account details, plan changes and renewals that end in a payment post, renewal
 * history and invoice mail, quick pay without login, profile updates confirmed by an OTP, service
 * suspension, web pages and input errors. Most steps act and then wait: press clicks a view by its
 * exact label, await polls a condition, started drains intents until a screen of the wanted class
 * appears, and open builds that screen from the intent so its extras carry over. The Web shadow
 * records WebView posts and loads, and the backend's outbox holds the messages sent, from which
 * OTPs and invoices are read.
 */
package com.quavivan.ram.myapp;

import static com.quavivan.ram.myapp.TestBackend.await;
import static com.quavivan.ram.myapp.TestBackend.drawer;
import static com.quavivan.ram.myapp.TestBackend.text;
import static com.quavivan.ram.myapp.TestBackend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.quavivan.ram.myapp.apputil.YOUSharedPreferences;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** Account, plan, payment and information jobs through the screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccountJobsTest.Web.class)
public class AccountJobsTest {

    /** A WebView that keeps what it was asked to post, and every WebView that loaded a page. */
    @Implements(WebView.class)
    public static class Web extends ShadowWebView {
        /**
         * Shared by every shadowed WebView and cleared before each test, so indexes count only the
         * current test's loads.
         */
        static final List<WebView> loaded = new ArrayList<>();
        /**
         * The WebView this shadow belongs to; this is what loaded records.
         */
        @RealObject WebView self;
        String postedUrl;
        String posted;

        @Implementation
        protected void postUrl(String url, byte[] data) {
            // Records the request instead of performing it; the body is turned into text with the
            // default charset.
            postedUrl = url;
            posted = new String(data);
        }

        @Implementation
        protected void loadUrl(String url) {
            // The superclass call keeps getLastLoadedUrl working before the view is recorded.
            super.loadUrl(url);
            loaded.add(self);
        }
    }


    String base;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // Read after the backend has started; it is stripped from URLs, so expected texts need no
        // host or port.
        base = System.getProperty("backend.url");
        Web.loaded.clear();
    }

    static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Gives an empty string when no dialog has opened, so startsWith checks inside await keep
        // polling instead of throwing.
        return d == null ? "" : shadowOf(d).getTitle() + " / " + shadowOf(d).getMessage();
    }

    static String awaitAlert(String title) throws Exception {
        // The separator makes the whole title match, so awaiting Done does not accept a dialog
        // titled Done Now.
        await(() -> alert().startsWith(title + " / "));
        return alert();
    }

    static void ok() {
        // Needs an alert to have been shown, otherwise getLatestAlertDialog returns null; idling
        // the looper lets whatever the click posted run before the next check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String error(Activity a, int id) {
        CharSequence e = ((EditText) a.findViewById(id)).getError();
        // Null when the field has no error set.
        return e == null ? null : e.toString();
    }

    /** Clicks the shown view labelled label (the layouts' buttons). */
    static void press(Activity a, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text that contains the label, ignoring case, so the exact
        // comparison below stops Renew from clicking a longer label that contains it; the first
        // exact match is clicked.
        a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(label)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    static <T extends Activity> T start(Class<T> c) {
        // setup moves the activity through create, start and resume, so its views exist when it is
        // returned.
        return Robolectric.buildActivity(c).setup().get();
    }

    /** Signs in on the login screen and waits for it to open the service request screen. */
    static void signIn(String user, String password) throws Exception {
        CustomerLoginPageActivity page = start(CustomerLoginPageActivity.class);
        type(page, R.id.id_username_mobnumber, user);
        type(page, R.id.normal_password, password);
        // Calls the login handler directly with a null view, then waits for the service request
        // screen to be started.
        page.login(null);
        started(page, SupportNowLaterActivity.class);
    }

    /** Waits for from to start screen c (passing over others) and returns that intent. */
    static Intent started(Activity from, Class<?> c) throws Exception {
        // A one-slot array, because the lambda cannot assign a local variable.
        Intent[] hit = new Intent[1];
        await(() -> {
            // Each poll drains every intent started so far; when several match, the last one is
            // kept, and intents for other screens are dropped.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) hit[0] = i;
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    static <T extends Activity> T open(Activity from, Class<T> c) throws Exception {
        // Building from the started intent passes its extras to the new screen.
        return Robolectric.buildActivity(c, started(from, c)).setup().get();
    }

    /** The label=value rows YOUUtils.dynamicLayout (or the account's extra resources) added to parent. */
    static String rows(Activity a, int parentId) {
        ViewGroup parent = a.findViewById(parentId);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Each child must be a ViewGroup with the label TextView first and the value TextView
            // second; a row with Plan and Home 50 gives Plan=Home 50;.
            ViewGroup row = (ViewGroup) parent.getChildAt(i);
            out.append(((TextView) row.getChildAt(0)).getText()).append('=').append(((TextView) row.getChildAt(1)).getText()).append(';');
        }
        return out.toString();
    }

    static String items(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built from the adapter with no recycled view, not taken from the screen, so
            // every entry is listed even if the list was never laid out.
            out.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.plan_list_item_textview_id)).getText()).append(';');
        }
        return out.toString();
    }

    /** Picks rows on the plan type, bandwidth and plan name tabs in turn; returns what each tab listed. */
    static String pickPlan(Activity select, int type, int speed, int plan) throws Exception {
        ListView types = select.findViewById(R.id.listview_plantype_id);
        ListView speeds = select.findViewById(R.id.listview_bandwidth_id);
        ListView names = select.findViewById(R.id.listview_plan_name_id);
        // Only the first list is awaited; the bandwidth and name lists are read right after each
        // click, so those clicks must fill the next list at once.
        await(() -> types.getAdapter() != null);
        String listed = items(types);
        shadowOf(types).performItemClick(type);
        listed += " " + items(speeds);
        shadowOf(speeds).performItemClick(speed);
        listed += " " + items(names);
        // A negative plan leaves the name list unclicked, so a caller can inspect its rows first.
        if (plan >= 0) shadowOf(names).performItemClick(plan);
        return listed;
    }

    /** The payment page RequestPaymentActivity posted: "url?query", the query's values decoded as the page reads them. */
    String paymentPost(Activity from) throws Exception {
        // postedUrl and posted stay null until the payment screen calls postUrl, and its content
        // view's first child must be the WebView.
        RequestPaymentActivity pay = open(from, RequestPaymentActivity.class);
        Web web = Shadow.extract(((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0));
        // Removing base from the URL and from the decoded body makes the result independent of the
        // backend's address, giving for example web/pay?username=... with url=web/pay.
        return web.postedUrl.replace(base, "") + "?" + URLDecoder.decode(web.posted, "UTF-8").replace(base, "");
    }

    static String order(String planAmount, String planPoid, String user, String accountNo, String gst) {
        // Builds a regular expression: the question mark is escaped, msg accepts any 64 lowercase
        // hex digits, and the order ids are those of the first payment in a test.
        return "web/pay\\?username=" + user + "&planAmount=" + planAmount + "&planPoid=" + planPoid + "&msg=[0-9a-f]{64}&accountNo="
                + accountNo + "&youBBOrderId=ORD100301&url=web/pay&merchantOrderId=MORD100301&gst=" + gst;
    }

    static String lastLoaded() {
        // The last WebView to load anything; fails with an index error if none has.
        return shadowOf(Web.loaded.get(Web.loaded.size() - 1)).getLastLoadedUrl();
    }

    @Test
    public void accountShowsPlanAndUsageAndAddsARenewalReminder() throws Exception {
        signIn("asha.k", "Asha@2468");
        MyAccountActivity account = start(MyAccountActivity.class);
        // The fields fill only after the backend answers, so the test waits for the plan name.
        await(() -> !text(account, R.id.id_my_account_current_plan).isEmpty());
        assertEquals("asha.k 1100101 Home 100 Unlimited Plan 3332550 MB", text(account, R.id.id_my_account_user_name) + " "
                + text(account, R.id.id_my_account_number) + " " + text(account, R.id.id_my_account_current_plan) + " "
                + text(account, R.id.id_my_account_plan_type) + " " + text(account, R.id.id_my_account_remaining_data));
        // the last renewal, 10 days ago, runs 30 days (20 days left, 19 once the seed's second has passed)
        int days = Integer.parseInt(text(account, R.id.id_my_account_remaining_days));
        assertTrue(days == 19 || days == 20);
        // The account's extra resources appear as label=value rows.
        assertEquals("Birthday bonus=5120 MB;", rows(account, R.id.birthday_resources_content_id));

        press(account, "Remind Me");
        // Waits both for the calendar intent and for the dialog shown during the call to close.
        await(() -> shadowOf(account).peekNextStartedActivity() != null && !ShadowDialog.getLatestDialog().isShowing());
        Intent event = shadowOf(account).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT + " " + CalendarContract.Events.CONTENT_URI, event.getAction() + " " + event.getData());
        // The expected start is the remaining days plus 10 hours from now: with 20 days that is
        // 490 hours, or 1,764,000,000 ms ahead, with one minute of slack.
        long due = System.currentTimeMillis() + (days * 24 + 10) * 3600000L;
        assertTrue(Math.abs(event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0) - due) < 60000);
        assertTrue(event.getStringExtra(CalendarContract.Events.TITLE).startsWith("Renew "));
    }

    @Test
    public void changingPlanThroughTheTabsPostsThePayment() throws Exception {
        signIn("asha.k", "Asha@2468");
        MyAccountActivity account = start(MyAccountActivity.class);
        press(account, "Renew");
        SelectPlanOnlineActivity select = open(account, SelectPlanOnlineActivity.class);
        // Picks the first type, the second speed (50 Mbps) and the only name; the text lists the
        // three tabs, separated by spaces.
        assertEquals("Unlimited Plans;Long Term Plans;OTT Plans; 100 Mbps;50 Mbps; Home 50;", pickPlan(select, 0, 1, 0));
        NewPlanDetailsOnlineActivity details = open(select, NewPlanDetailsOnlineActivity.class);
        // 18% of 699 is 125.82, and 699 plus 125.82 gives the total of 824.82 that is posted
        // below.
        assertEquals("Plan=Home 50;Speed=50 Mbps;Validity=30 days;Price=Rs. 699;GST (18%)=Rs. 125.82;Total=Rs. 824.82;",
                rows(details, R.id.new_plan_parent_layout));
        press(details, "Confirm Plan");
        String post = paymentPost(details);
        // Passing the post as the message makes a mismatch show what was sent.
        assertTrue(post, post.matches(order("824.82", "P-PUN-50", "asha.k", "1100101", "125.82")));
    }

    @Test
    public void renewingTheCurrentPlanPostsThePayment() throws Exception {
        signIn("asha.k", "Asha@2468");
        CurrentPlanOnlineActivity current = start(CurrentPlanOnlineActivity.class);
        await(() -> !text(current, R.id.current_plan_name_id).isEmpty());
        assertEquals("1100101 Unlimited Plans Home 100 Residential Rs. 999 100 Mbps", text(current, R.id.current_plan_account_number_id)
                + " " + text(current, R.id.current_plan_plan_type_id) + " " + text(current, R.id.current_plan_name_id) + " "
                + text(current, R.id.current_plan_segment_id) + " " + text(current, R.id.current_plan_plan_price_id) + " "
                + text(current, R.id.current_plan_plan_speed_id));
        // The last recharge date must have the form dd-dd-dd hh:mm.
        assertTrue(text(current, R.id.current_plan_last_recharge_dt_id).matches("\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        press(current, "Renew");
        String post = paymentPost(current);
        // 999 plus 18% (179.82) gives 1178.82.
        assertTrue(post, post.matches(order("1178.82", "P-PUN-100", "asha.k", "1100101", "179.82")));
    }

    @Test
    public void renewalHistoryShowsDetailsAndMailsTheInvoice() throws Exception {
        signIn("asha.k", "Asha@2468");
        RenewalHistoryActivity history = start(RenewalHistoryActivity.class);
        ViewGroup table = history.findViewById(R.id.renewal_history_table_id);
        // Waits until the first row carries its tag, the transaction id, rather than only until
        // rows exist.
        await(() -> table.getChildCount() > 0 && table.getChildAt(0).getTag() != null);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            View row = table.getChildAt(i);
            rows.append(row.getTag()).append(' ').append(((TextView) row.findViewById(R.id.renewal_history_plan_name)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.renewal_history_payment_amount)).getText()).append(';');
        }
        assertEquals("TXN100101 Home 100 Rs. 1178.82;TXN100102 Home 100 Rs. 1178.82;TXN100103 Home 50 Rs. 824.82;", rows.toString());

        // Clicking the third row opens the details for TXN100103.
        table.getChildAt(2).performClick();
        RenewalHistoryDetailsActivity details = open(history, RenewalHistoryDetailsActivity.class);
        await(() -> !text(details, R.id.renewal_history_details_label_plan_obtained_id).isEmpty());
        assertEquals("TXN100103 Home 50 824.82 asha.k@mail.example", text(details, R.id.renewal_history_details_transaction_id_id) + " "
                + text(details, R.id.renewal_history_details_label_plan_obtained_id) + " "
                + text(details, R.id.renewal_history_details_label_amount_paid_id) + " "
                + text(details, R.id.renewal_history_details_label_registered_email_id));
        // Chooses the registered address before sending.
        press(details, "Registered email");
        press(details, "Send Invoice");
        assertEquals("Success! / Your invoice is sent to your Email Id.", awaitAlert("Success!"));
        List<String> sent = BackendServer.outbox();
        // Outbox entries read address, colon, text; the latest one must be this invoice.
        assertTrue(sent.get(sent.size() - 1).startsWith("asha.k@mail.example: Invoice TXN100103 for account 1100101: Home 50, Rs. 824.82"));
    }

    @Test
    public void quickPayWithoutLoginPostsThePaymentForANewOrTheCurrentPlan() throws Exception {
        // Quick pay needs no sign-in; the account number alone finds the customer.
        QuickPayOfflineActivity quickPay = start(QuickPayOfflineActivity.class);
        type(quickPay, R.id.quick_pay_offline_account_number_id, "2200301");
        press(quickPay, "Submit");
        QuickPayBasicInfoActivity info = open(quickPay, QuickPayBasicInfoActivity.class);
        assertTrue(rows(info, R.id.basicinfo_parent_layout).startsWith("Name=Farah Shaikh;Account Number=2200301;Current Plan=City 300 + OTT;"));
        press(info, "Continue");
        SelectPlanOfflineActivity select = open(info, SelectPlanOfflineActivity.class);
        assertEquals("Unlimited Plans;OTT Plans; 100 Mbps; City 100;", pickPlan(select, 0, 0, 0));
        NewPlanDetailsOfflineActivity details = open(select, NewPlanDetailsOfflineActivity.class);
        assertTrue(rows(details, R.id.new_plan_parent_layout).startsWith("Plan=City 100;Speed=100 Mbps;"));
        press(details, "Confirm Plan");
        String post = paymentPost(details);
        // 1049 plus 18% (188.82) makes 1237.82.
        assertTrue(post, post.matches(order("1237.82", "P-MUM-100", "farah.s", "2200301", "188.82")));

        // the current plan screen takes the same Quick Pay data
        CurrentPlanOfflineActivity current = Robolectric.buildActivity(CurrentPlanOfflineActivity.class, select.getIntent()).setup().get();
        assertEquals("City 300 + OTT 300 Mbps Rs. 1999", text(current, R.id.current_plan_name_id) + " "
                + text(current, R.id.current_plan_plan_speed_id) + " " + text(current, R.id.current_plan_plan_price_id));
        press(current, "Renew");
        post = paymentPost(current);
        // 1999 plus 18% (359.82) is 2358.82; this is the second payment in the test, so both order
        // ids end in 100302 instead of 100301.
        assertTrue(post, post.matches(order("2358.82", "P-MUM-300-OTT", "farah.s", "2200301", "359.82").replace("100301", "100302")));
    }

    /** Changes mobile and e-mail on the profile screen up to the OTP step; returns the OTP sent. */
    static String askOtp(MyProfileActivity profile, String mobile, String email) throws Exception {
        type(profile, R.id.my_profile_mobile_id, mobile);
        type(profile, R.id.my_profile_email_id_id, email);
        press(profile, "Update");
        // The OTP field appears only after the server accepts the new details.
        await(() -> profile.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);
        List<String> sent = BackendServer.outbox();
        String sms = sent.get(sent.size() - 1);
        // The latest message must be addressed to the new mobile number.
        assertTrue(sms, sms.startsWith(mobile + ": "));
        // Keeps the digits between the colon and is your, so a message reading 9000000000: 1234 is
        // your ... gives 1234.
        return sms.replaceAll(".*: (\\d+) is your.*", "$1");
    }

    @Test
    public void profileUpdateIsConfirmedByTheOtp() throws Exception {
        signIn("asha.k", "Asha@2468");
        MyProfileActivity profile = start(MyProfileActivity.class);
        assertEquals("asha.k|Flat 12, Sunrise Apartments, Baner Road|9876500001|asha.k@mail.example", text(profile, R.id.my_profile_name_id)
                + "|" + text(profile, R.id.my_profile_address_field_id) + "|" + text(profile, R.id.my_profile_mobile_id) + "|"
                + text(profile, R.id.my_profile_email_id_id));
        // a number the server refuses: the fields open again to correct it
        type(profile, R.id.my_profile_mobile_id, "5876500099");
        press(profile, "Update");
        // The field checks pass this ten-digit number, so the refusal comes from the server, as an
        // alert.
        assertEquals("Sorry! / Invalid Mobile No. Only 10 digits allowed.", awaitAlert("Sorry!"));
        // After the refusal the mobile field can be edited again.
        assertTrue(profile.findViewById(R.id.my_profile_mobile_id).isFocusable());
        type(profile, R.id.otp, askOtp(profile, "9876500099", "asha.new@mail.example"));
        press(profile, "Submit OTP");
        assertEquals("Done / Your information is updated successfully.", awaitAlert("Done"));
        YOUSharedPreferences prefs = YOUSharedPreferences.getInstance(profile);
        // The stored preferences hold the new values once the OTP has been accepted.
        assertEquals("9876500099 asha.new@mail.example", prefs.getRegisteredMobileNo() + " " + prefs.getRegisteredEmailId());

        // the server keeps both: sign in again with the new mobile number
        prefs.logout();
        signIn("9876500099", "Asha@2468");
        // Signing in with the new number works and loads the new address from the server.
        assertEquals("asha.new@mail.example", prefs.getRegisteredEmailId());
    }

    static void pickDate(VoluntarySuspensionActivity vs, int field, int daysAhead) {
        // Clicking the field opens the date picker; the date set is today plus daysAhead,
        // confirmed with the positive button, and the looper is idled so the field shows it.
        vs.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysAhead);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void suspensionIsShownCancelledAndRequested() throws Exception {
        signIn("farah.s", "Farah$8642");
        MyAccountActivity account = start(MyAccountActivity.class);
        drawer(account, 14);
        VoluntarySuspensionActivity vs = open(account, VoluntarySuspensionActivity.class);
        View form = vs.findViewById(R.id.vs_part_1), booked = vs.findViewById(R.id.vs_part_2);
        // The booking part becomes visible once the existing suspension has loaded; its start is 5
        // days from today, shown as dd-MMM-yyyy in US English.
        await(() -> booked.getVisibility() == View.VISIBLE);
        java.text.SimpleDateFormat shown = new java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.US);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 5);
        assertEquals(shown.format(day.getTime()), text(vs, R.id.vs_start_dt_text));

        press(vs, "Cancel Suspension");
        assertEquals("Success! / Your Suspension request is cancelled Successfully!", awaitAlert("Success!"));
        ok();
        // After the cancellation the form shows and the booking part is hidden.
        assertEquals(View.VISIBLE + " " + View.GONE, form.getVisibility() + " " + booked.getVisibility());

        pickDate(vs, R.id.vs_start_dt, 2);
        pickDate(vs, R.id.vs_end_dt, 12);
        // Kept so they can be compared with the booking shown after submit.
        String start = text(vs, R.id.vs_start_dt), end = text(vs, R.id.vs_end_dt);
        press(vs, "Submit");
        assertEquals("Success! / Your Service Suspension request is accepted.", awaitAlert("Success!"));
        ok();
        assertEquals(start + " " + end + " " + View.VISIBLE, text(vs, R.id.vs_start_dt_text) + " " + text(vs, R.id.vs_end_dt_text)
                + " " + booked.getVisibility());
        // the server has it too: a fresh screen shows the booking
        VoluntarySuspensionActivity again = start(VoluntarySuspensionActivity.class);
        // The fresh screen loads the booking from the server, hence the wait instead of a direct
        // check.
        await(() -> end.equals(text(again, R.id.vs_end_dt_text)));
    }

    @Test
    public void termsRefundParentalControlAndOffersPagesOpen() throws Exception {
        CustomerLoginPageActivity login = start(CustomerLoginPageActivity.class);
        press(login, "Terms");
        WebActivity terms = open(login, WebActivity.class);
        assertEquals("Terms And Conditions https://mapp.example/docs/tandc.html", text(terms, R.id.barText) + " " + lastLoaded());
        ChromeCustomTabActivity site = start(ChromeCustomTabActivity.class);
        // This screen starts a view intent for the site on its own, without further input.
        assertEquals("https://isp.example", shadowOf(site).getNextStartedActivity().getDataString());

        signIn("asha.k", "Asha@2468");
        MyAccountActivity account = start(MyAccountActivity.class);
        drawer(account, 2);
        WebActivity refund = open(account, WebActivity.class);
        assertEquals("Refund", text(refund, R.id.barTextwMenu));
        // The refund page is loaded through a link with a token on the backend.
        assertTrue(lastLoaded().startsWith(base + "web/link?token="));
        // a link to another site opens in the browser, the app's own pages stay here; a page asks the user for the location
        WebView web = refund.findViewById(R.id.webview);
        // A link to another site goes to a started activity, while a link under base loads in the
        // same WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://news.example/today");
        assertEquals("https://news.example/today", shadowOf(refund).getNextStartedActivity().getDataString());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, base + "web/offers?city=pune");
        assertEquals(base + "web/offers?city=pune", lastLoaded());
        shadowOf(web).getWebViewClient().onPageFinished(web, lastLoaded());
        StringBuilder answers = new StringBuilder();
        // The callback records the user's answer, and none is given until the alert is confirmed.
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt(base, (origin, allow, retain) -> answers.append(allow));
        // answers is still empty at this point, so the expected text ends with the joining space.
        assertEquals("Location / " + base + " wants to use your location. ", alert() + " " + answers);
        ok();
        assertEquals("true", answers.toString());
        drawer(account, 10);
        WebActivity parental = open(account, WebActivity.class);
        assertEquals("Parental Control & Cyber Security", text(parental, R.id.barTextwMenu));
        // The parental control page is recognised by its path alone.
        assertTrue(lastLoaded().endsWith("/parental-control.php"));

        drawer(account, 15);
        OffersActivity offers = open(account, OffersActivity.class);
        // Waits until the offers WebView has loaded a page before comparing.
        await(() -> shadowOf((WebView) offers.findViewById(R.id.offers_activity_webview_id)).getLastLoadedUrl() != null);
        assertEquals("Special Offers " + base + "web/offers?city=pune", text(offers, R.id.barTextwMenu) + " " + lastLoaded());
    }

    /** Whether v and all its parents are visible. */
    static boolean shown(View v) {
        // Walks up while the parent is a View, so a view with no parent is judged on itself alone.
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    @Test
    public void ottPlanDetailsOpenInADialog() throws Exception {
        signIn("farah.s", "Farah$8642");
        SelectPlanOnlineActivity select = start(SelectPlanOnlineActivity.class);
        // Selects the OTT type and the first speed but no name, so the rows of the name list can
        // be inspected.
        pickPlan(select, 1, 0, -1);
        ListView names = select.findViewById(R.id.listview_plan_name_id);
        View row = names.getAdapter().getView(0, null, names);
        ListView types = select.findViewById(R.id.listview_plantype_id);
        // A plan type row hides the details button, while an OTT plan name row shows it.
        assertFalse(shown(types.getAdapter().getView(0, null, types).findViewById(R.id.btnplandetail)));
        assertTrue(shown(row.findViewById(R.id.btnplandetail)));

        row.findViewById(R.id.btnplandetail).performClick();
        // Loads already recorded are counted first, so the page opened for the details is the next
        // entry.
        int before = Web.loaded.size();
        await(() -> Web.loaded.size() > before);
        WebView page = Web.loaded.get(before);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(base + "web/link?token="));
        // The OTTDet dialog is checked only after the page reports that it has finished.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertTrue(ShadowDialog.getLatestDialog() instanceof OTTDet && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void wrongEntriesAndRefusalsAreShown() throws Exception {
        QuickPayOfflineActivity quickPay = start(QuickPayOfflineActivity.class);
        press(quickPay, "Submit");
        // Submitting with no username and no account number shows an alert at once, with no wait.
        assertEquals("No Input? / Please enter either Username or Account Number.", alert());
        type(quickPay, R.id.quick_pay_offline_username_id, "ash");
        press(quickPay, "Submit");
        // A three-letter name is refused on the field itself.
        assertEquals("Invalid Name", error(quickPay, R.id.quick_pay_offline_username_id));
        // a reply the app cannot read is reported, and Continue goes no further
        QuickPayBasicInfoActivity info = Robolectric.buildActivity(QuickPayBasicInfoActivity.class, new Intent().putExtra("responseJSON",
                "{\"data\":\"\",\"message\":{\"code\":\"FAIL\",\"message\":\"No such account.\"}}")).setup().get();
        // The FAIL reply is reported as a general technical problem as soon as the screen opens.
        assertEquals("Sorry! / Sorry. There seems to be some technical problem. Please try again.", alert());
        press(info, "Continue");
        // Continue then refuses to go on without a current plan.
        assertTrue(alert().startsWith("Sorry! / Looks like the current plan"));

        signIn("asha.k", "Asha@2468");
        MyProfileActivity profile = start(MyProfileActivity.class);
        type(profile, R.id.my_profile_mobile_id, "98765");
        type(profile, R.id.my_profile_email_id_id, "asha@mail");
        press(profile, "Update");
        // Both fields get their own error, and the OTP step never opens.
        assertEquals("Invalid Email Id|Invalid Mobile No. Only 10 digits allowed.", error(profile, R.id.my_profile_email_id_id) + "|"
                + error(profile, R.id.my_profile_mobile_id));
        assertEquals(View.GONE, profile.findViewById(R.id.otp_layout).getVisibility());
        // One extra digit makes the OTP wrong.
        type(profile, R.id.otp, askOtp(profile, "9876500088", "asha.k@mail.example") + "1");
        press(profile, "Submit OTP");
        assertEquals("Oops / Entered OTP does not match, Please try again.", alert());

        RenewalHistoryDetailsActivity details = Robolectric.buildActivity(RenewalHistoryDetailsActivity.class,
                new Intent().putExtra("transactionId", "TXN100101")).setup().get();
        press(details, "Other email");
        type(details, R.id.renewal_history_details_custom_email_id, "ab");
        press(details, "Send Invoice");
        // A two-character address fails the field check; the next address, which has no dot in its
        // domain, passes that check and is refused in an alert instead.
        assertEquals("Invalid Email Id.", error(details, R.id.renewal_history_details_custom_email_id));
        type(details, R.id.renewal_history_details_custom_email_id, "asha@mail");
        press(details, "Send Invoice");
        assertEquals("Invalid Email Id. / My Android buddy says that you have entered invalid Email Id.", alert());

        // a session the server no longer knows gets no plan list
        YOUSharedPreferences.getInstance(profile).updateInformation("securityKey", "expired");
        // With the stored security key replaced, the plan screen shows an alert instead of listing
        // plans.
        SelectPlanOnlineActivity select = start(SelectPlanOnlineActivity.class);
        assertEquals("Plans Unavailable / We could not verify your account. Please log in again.", awaitAlert("Plans Unavailable"));
        ok();
        // Confirming the alert closes the screen.
        assertTrue(select.isFinishing());
    }
}
