/*
 * Drives the app's login, OTP, session, drawer and push-message screens under Robolectric against
 * a local backend, then checks the alerts, started intents, saved preferences and analytics events
 * they leave. Each test begins with TestBackend.start, which resets the seed data and the
 * preferences singleton. It then builds activities and feeds them input through the static
 * helpers. Backend replies arrive off the main thread, so the helpers poll with await, which idles
 * the main looper, rather than reading results at once. alert(title) and started collect
 * everything shown or started in the meantime and pick the first match, so dialogs or screens that
 * appear later do not hide the one a test wants.
 */
package com.quavivan.ram.myapp;

import static com.quavivan.ram.myapp.TestBackend.await;
import static com.quavivan.ram.myapp.TestBackend.drawer;
import static com.quavivan.ram.myapp.TestBackend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.quavivan.ram.myapp.apputil.YOUSharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Sign-in and session jobs through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Runs before every test, so each starts with reset seed data and a preferences singleton that
     * binds to that test's own screens.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * Gives "title / message" for an AlertDialog and an empty string for any other dialog,
     * including null, so alert(title) can scan every shown dialog without a failing cast.
     */
    static String text(Dialog d) {
        return d instanceof AlertDialog ? shadowOf((AlertDialog) d).getTitle() + " / " + shadowOf((AlertDialog) d).getMessage() : "";
    }

    /** The latest alert: "title / message". */
    static String alert() {
        // Reads only the most recent alert, so it suits alerts shown at once; where a backend
        // reply may show more alerts later, alert(title) is used instead.
        return text(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Waits for an alert with this title to be shown (others may show after it) and gives its text. */
    static String alert(String title) throws InterruptedException {
        // Matching on the title plus the " / " separator keeps a longer title from matching:
        // "Sorry!" matches "Sorry! / Invalid..." but not "Sorry!! / ...".
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> text(d).startsWith(title + " / ")));
        // Takes the first match in shown order, not the latest; get() cannot fail here because
        // await has just seen a match.
        return ShadowDialog.getShownDialogs().stream().map(SignInTest::text).filter(t -> t.startsWith(title + " / ")).findFirst().get();
    }

    static CustomerLoginPageActivity loginPage() {
        // setup() runs create, start, resume and visible, so the screen's start-up work, such as
        // the integrity alert, has already run when this returns.
        return Robolectric.buildActivity(CustomerLoginPageActivity.class).setup().get();
    }

    /** Types into the login form and presses Login. */
    static void typeAndLogin(CustomerLoginPageActivity page, String user, String password) {
        type(page, R.id.id_username_mobnumber, user);
        type(page, R.id.normal_password, password);
        // Calls the click handler directly with no view; the login reply comes back
        // asynchronously, so callers wait with alert(title) or started.
        page.login(null);
    }

    /** Waits until from has started a screen matching p (others it starts meanwhile are passed over). */
    static Intent started(Activity from, Predicate<Intent> p) throws InterruptedException {
        // getNextStartedActivity removes each intent it returns, so every poll moves the new ones
        // into seen, and the lookup after await can still find the match that await saw.
        List<Intent> seen = new ArrayList<>();
        await(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) seen.add(i);
            return seen.stream().anyMatch(p);
        });
        // Returns the first match in start order; intents passed over are already consumed, so a
        // later call on the same activity will not see them.
        return seen.stream().filter(p).findFirst().get();
    }

    static Predicate<Intent> screen(Class<?> c) {
        // The null check comes first, so intents with no explicit component, such as the SENDTO
        // and VIEW ones below, never match.
        return i -> i.getComponent() != null && i.getComponent().getClassName().equals(c.getName());
    }

    /** Parameters of the last analytics event (the login event on these paths). */
    static Bundle lastLogin() {
        // Takes the last recorded event; with none recorded the index is -1 and get throws, so
        // callers use this only after a login has completed.
        List<Map.Entry<String, Bundle>> events = FirebaseAnalytics.getInstance(null).events;
        return events.get(events.size() - 1).getValue();
    }

    static String lastLoginSource() {
        // The values seen in these tests are "Direct" for a typed password and "DirectViaOTP" for
        // an OTP. A stored session that logs in again gives "Saved" or "SavedViaOTP".
        return lastLogin().getString("source");
    }

    /** Logs in by password on a fresh login screen and waits for the screen it opens next. */
    static Intent passwordLogin(String user, String password) throws Exception {
        CustomerLoginPageActivity page = loginPage();
        typeAndLogin(page, user, password);
        // Accepts whatever screen starts first, so its intent can be handed to that screen's
        // builder, as signedIn does.
        return started(page, i -> true);
    }

    /** asha.k signed in by password, on the screen the login opens. */
    static SupportNowLaterActivity signedIn() throws Exception {
        // Builds the next screen from the very intent the login started, so any extras the login
        // put on it reach that screen.
        return Robolectric.buildActivity(SupportNowLaterActivity.class, passwordLogin("asha.k", "Asha@2468")).setup().get();
    }

    /** The OTP screen the login screen opens for who (account number, username or mobile). */
    static OTPActivity otpScreen(String who) throws Exception {
        CustomerLoginPageActivity page = loginPage();
        type(page, R.id.id_username_mobnumber, who);
        // Asking for an OTP goes through the backend, so the OTP screen is awaited by its class.
        page.loginViaOTP(null);
        return Robolectric.buildActivity(OTPActivity.class, started(page, screen(OTPActivity.class))).setup().get();
    }

    static void submit(OTPActivity otp, String code) {
        type(otp, R.id.otpNumber, code);
        otp.submitOTP(null);
    }

    /** The code in the last SMS the backend sent. */
    static String sentOtp() {
        List<String> outbox = BackendServer.outbox();
        // Keeps only the six-digit group that follows ": " and is followed by a space. If the last
        // SMS lacks that shape, replaceAll changes nothing and the whole text comes back.
        return outbox.get(outbox.size() - 1).replaceAll(".*: (\\d{6}) .*", "$1");
    }

    @Test
    public void deviceCheckFlagsTheScreenAndClosesIt() {
        // Building the login screen alone shows this alert here, with no input typed.
        CustomerLoginPageActivity page = loginPage();
        assertEquals("Security Alert / Security Alert: Device integrity check failed.", alert());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's queued main-thread work before isFinishing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    @Test
    public void passwordLoginSavesTheSessionAndOpensServiceRequests() throws Exception {
        CustomerLoginPageActivity page = loginPage();
        typeAndLogin(page, "asha.k", "Asha@2468");
        // The session and analytics checks below hold only after the login reply, so they wait for
        // the started screen first.
        started(page, screen(SupportNowLaterActivity.class));
        assertTrue(page.isFinishing());
        YOUSharedPreferences sp = YOUSharedPreferences.getInstance(page);
        assertEquals("1100101", sp.getAccountNo());
        assertEquals("5f2b8c1e9a7d4e36b0c4a1f8d2e7c9b3", sp.getSecurityKey());
        assertEquals("Asha@2468", sp.getDecryptedPassword());
        assertFalse(sp.viaOTP());
        Bundle login = lastLogin();
        // Joins the four parameters into one string so that a single failure reports all of them.
        assertEquals("1100101 PUNE asha.k Direct", login.getString("accountNo") + " " + login.getString("location") + " "
                + login.getString("userName") + " " + login.getString("source"));
    }

    @Test
    public void pendingRatingSendsTheCustomerToThatRequest() throws Exception {
        CustomerLoginPageActivity page = loginPage();
        typeAndLogin(page, "9876500002", "Rohan#1357");
        // Takes whatever starts first, so a wrong screen fails the class assertion instead of
        // timing out waiting for the expected screen.
        Intent next = started(page, i -> true);
        assertEquals(ServiceRequestInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SR100202", next.getStringExtra("requestId"));
        assertEquals(CustomerLoginPageActivity.class.getName(), next.getStringExtra("SENDING_ACTIVITY"));
    }

    @Test
    public void wrongEntriesAreRefusedWithTheirMessages() throws Exception {
        CustomerLoginPageActivity page = loginPage();
        // The blank-field checks show their alerts at once, so alert() reads the latest one; the
        // wrong-password case needs a backend reply and waits with alert(title).
        typeAndLogin(page, "", "x");
        assertEquals("Blank Entry? / Please enter Username or Mobile Number", alert());
        typeAndLogin(page, "asha.k", " ");
        assertEquals("Password? / Sorry! We cannot authenticate you without Password.", alert());
        typeAndLogin(page, "9876500001", "wrong");
        assertEquals("Sorry! / Invalid username/mobile number or password.", alert("Sorry!"));
        type(page, R.id.id_username_mobnumber, " ");
        // A blank entry for OTP login sets an error on the field rather than showing an alert.
        page.loginViaOTP(null);
        assertEquals("Please provide account number or username or registered mobile number.",
                ((EditText) page.findViewById(R.id.id_username_mobnumber)).getError().toString());
        // the username of the tries above is not sent again with the right mobile number
        typeAndLogin(page, "9876500003", "Farah$8642");
        started(page, screen(SupportNowLaterActivity.class));
    }

    @Test
    public void otpLoginWithResendAndWrongCode() throws Exception {
        OTPActivity otp = otpScreen("9876500003");
        submit(otp, "");
        assertEquals("Invalid OTP", ((EditText) otp.findViewById(R.id.otpNumber)).getError().toString());
        // Sends a code known to differ from the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        submit(otp, sentOtp().equals("000000") ? "111111" : "000000");
        assertEquals("Oopsie! / Provided OTP is incorrect.", alert("Oopsie!"));

        TextView retry = otp.findViewById(R.id.retryText);
        assertEquals(View.VISIBLE, retry.getVisibility());
        Spannable link = (Spannable) retry.getText();
        // Clicks the first ClickableSpan in the retry text, which asks for a new code.
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(retry);
        await(() -> "OTP sent successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The outbox now holds the first code and the resent one; sentOtp below reads the newer
        // one.
        assertEquals(2, BackendServer.outbox().size());

        submit(otp, sentOtp());
        started(otp, screen(SupportNowLaterActivity.class));
        assertTrue(otp.isFinishing());
        YOUSharedPreferences sp = YOUSharedPreferences.getInstance(otp);
        // The login typed only a mobile number, yet the account number and username it resolved
        // are stored, with viaOTP true.
        assertEquals("2200301 farah.s true", sp.getAccountNo() + " " + sp.getUsername() + " " + sp.viaOTP());
        assertEquals("DirectViaOTP", lastLoginSource());
    }

    @Test
    public void savedSessionLogsInAgainOnResume() throws Exception {
        // A password login saves a session; a fresh login screen then signs in from it without any
        // typing and logs the source "Saved".
        passwordLogin("asha.k", "Asha@2468");
        started(loginPage(), screen(SupportNowLaterActivity.class));
        assertEquals("Saved", lastLoginSource());
        // An OTP login for another account follows, so the next fresh login screen signs in from
        // that session with "SavedViaOTP".
        OTPActivity otp = otpScreen("farah.s");
        submit(otp, sentOtp());
        started(otp, screen(SupportNowLaterActivity.class));
        started(loginPage(), screen(SupportNowLaterActivity.class));
        assertEquals("SavedViaOTP", lastLoginSource());
    }

    @Test
    public void logoutFromTheDrawerClearsTheSession() throws Exception {
        SupportNowLaterActivity home = signedIn();
        // Item 13 of the signed-in drawer is the logout entry; the index follows the menu's order.
        drawer(home, 13);
        Intent next = started(home, screen(CustomerHomepageActivity.class));
        // Compares the exact flags, so the home screen starts a new task and clears the old one,
        // with no extra flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertFalse(YOUSharedPreferences.getInstance(home).isUserAlreadyLoggedIn());
    }

    /** Presses button in the change/reset password dialog, then Ok in its confirmation. */
    static void confirm(int button) {
        // The change/reset dialog is found by its button id; its confirmation is an AlertDialog,
        // closed through its positive button.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    static WebActivity webPage(Intent intent) {
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The web page must load exactly the url extra it was started with.
        assertEquals(intent.getStringExtra("url"), shadowOf(page.webView).getLastLoadedUrl());
        return page;
    }

    @Test
    public void changePasswordOpensItsPageAndResetComposesTheSms() throws Exception {
        SupportNowLaterActivity home = signedIn();
        drawer(home, 12);
        // Captures System.out while the change-password request runs; the finally block restores
        // it even if waiting times out.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        Intent change;
        try {
            confirm(R.id.btnchangepassword);
            change = started(home, i -> "Change Password".equals(i.getStringExtra("header")));
        } finally {
            System.setOut(out);
        }
        // neither the session key nor the page's link (it opens the password form) goes to the log
        String key = YOUSharedPreferences.getInstance(home).getSecurityKey(), url = change.getStringExtra("url");
        // Searches both the captured stdout and Robolectric's captured Log output: the key must
        // appear in neither, and the url in no log message.
        assertFalse(printed.toString().contains(key) || ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(key) || l.msg.contains(url)));
        // backend.url is the property TestBackend.start sets, so the link must point at the local
        // server.
        assertTrue(change.getStringExtra("url").startsWith(System.getProperty("backend.url") + "web/link?token="));
        assertEquals("Change Password", ((TextView) webPage(change).findViewById(R.id.barTextwMenu)).getText().toString());

        drawer(home, 12);
        confirm(R.id.btnresetpassword);
        // The reset path composes an SMS through a SENDTO intent rather than calling the backend.
        Intent sms = started(home, i -> Intent.ACTION_SENDTO.equals(i.getAction()));
        assertEquals("smsto:5550100", sms.getDataString());
        assertEquals("RESETPWD asha.k", sms.getStringExtra("sms_body"));
    }

    @Test
    public void bannerTopicsAndMessagesReachTheCustomer() throws Exception {
        SupportNowLaterActivity home = signedIn();
        // Signing in alone starts a web page for the banner; no tap is made here.
        Intent banner = started(home, i -> "Pay on time".equals(i.getStringExtra("header")));
        assertEquals(System.getProperty("backend.url") + "web/banner?id=B2", banner.getStringExtra("url"));
        webPage(banner);
        assertEquals("New OTT packs / Home 200 + OTT with two streaming packs is now live in Pune.", alert("New OTT packs"));
        assertEquals("2", YOUSharedPreferences.getInstance(home).getSubscriptionId());
        assertEquals("[all, city_pune, plan_P-PUN-100]", FirebaseMessaging.getInstance().topics.toString());

        // a push message tapped: its title, body and url come in the launch extras
        Intent push = new Intent(home, CustomerHomepageActivity.class).putExtra("title", "Outage fixed")
                .putExtra("body", "Service is back in Aundh.").putExtra("url", "https://localhost/status");
        // Title, body and url in the launch extras show as an alert; its positive button opens the
        // url through a VIEW intent and finishes the screen.
        CustomerHomepageActivity start = Robolectric.buildActivity(CustomerHomepageActivity.class, push).setup().get();
        assertEquals("Outage fixed / Service is back in Aundh.", alert());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://localhost/status", started(start, i -> Intent.ACTION_VIEW.equals(i.getAction())).getDataString());
        assertTrue(start.isFinishing());
    }

    /** A push arriving while a screen is open: the messaging service hands it to that screen's dialog. */
    @Test
    public void pushWhileAScreenIsOpenShowsItsDialog() throws Exception {
        CustomerLoginPageActivity page = loginPage();
        // setupService creates the service, so onMessageReceived can be called directly with a
        // hand-built message.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("title", "Outage fixed");
        data.putString("body", "Service is back in Aundh.");
        data.putString("url", "https://localhost/status");
        service.onMessageReceived(new RemoteMessage(data));
        // Idles the main looper so that any work the service queued for it runs before the alert
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Outage fixed / Service is back in Aundh.", alert());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("https://localhost/status", started(page, i -> Intent.ACTION_VIEW.equals(i.getAction())).getDataString());

        // with no url, a plain alert with OK alone
        data.putString("url", "");
        service.onMessageReceived(new RemoteMessage(data));
        ShadowLooper.idleMainLooper();
        assertEquals("Outage fixed / Service is back in Aundh.", alert());
        // The negative button is present but GONE, leaving OK as the only visible action.
        assertEquals(View.GONE, ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }
}
