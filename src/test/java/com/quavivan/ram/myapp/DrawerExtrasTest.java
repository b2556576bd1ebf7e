/*
 * Drives the usage, troubleshooting and shortcut screens that the profile screen's drawer opens,
 * against TestBackend, which is started before each test. A test first writes an account number
 * and security key into the AUTH_INFO preferences with logIn. It then opens a screen with
 * openFromDrawer, which touches a drawer item, checks which activity that touch requested and
 * builds it from the same intent. alertAfterCall waits for the screen's progress dialog to close
 * and returns the title and message of any alert left showing, or null. This lets each test check
 * both the normal answer and the alert for a rejected key, an unreachable page or a repeated
 * request.
 */
package com.quavivan.ram.myapp;

import static com.quavivan.ram.myapp.TestBackend.await;
import static com.quavivan.ram.myapp.TestBackend.drawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavivan.ram.myapp.apputil.YOUSharedPreferences;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The drawer's usage, troubleshooting and shortcut screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DrawerExtrasTest {

    /**
     * Key the backend accepts for account 1100101 in the usage test; pairing that account with
     * 0000 instead produces the verification alert.
     */
    static final String ASHA_KEY = "5f2b8c1e9a7d4e36b0c4a1f8d2e7c9b3";

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** The session a login leaves (the calls read the account number and key). */
    static void logIn(String accountNo, String securityKey) {
        // Both values go under AUTH_INFO. A second logIn in the same test writes the same names
        // again, which the usage test relies on when it switches to a rejected key.
        YOUSharedPreferences prefs = YOUSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        prefs.addToSharedPreferences("AUTH_INFO", "ACCOUNT_NO", accountNo);
        prefs.addToSharedPreferences("AUTH_INFO", "securityKey", securityKey);
    }

    /** Touches drawer item on the logged-in profile screen and starts the screen it opens. */
    static Activity openFromDrawer(int item, Class<? extends Activity> screen) {
        // A new profile screen is set up on every call, so its started-activity queue holds only
        // the intent from this drawer touch.
        Activity profile = Robolectric.setupActivity(MyProfileActivity.class);
        drawer(profile, item);
        Intent next = shadowOf(profile).getNextStartedActivity();
        // Checking the target class before building the screen makes a wrong drawer index fail
        // here, not in a later assertion.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the captured intent hands the new screen any extras the profile screen put
        // in it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Waits for the screen's call (its progress dialog, the last one shown) to end; returns the alert then shown. */
    static String alertAfterCall() throws InterruptedException {
        // Idling first lets the screen's creation show the progress dialog for its call.
        ShadowLooper.idleMainLooper();
        Dialog progress = null;
        // getShownDialogs lists dialogs in the order shown, so the loop ends holding the newest
        // ProgressDialog, the current call's.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ProgressDialog) progress = d;
        // progress is reassigned in the loop, so it is copied to a local that is never reassigned
        // before the lambda captures it.
        Dialog call = progress;
        await(() -> !call.isShowing());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog is itself an AlertDialog, so when it is still the latest alert, or the
        // latest alert is closed, the result is null. Otherwise it is, for example, "Sorry! / We
        // could not verify your account. Please log in again."
        return d == progress || !d.isShowing() ? null : shadowOf(d).getTitle() + " / " + shadowOf(d).getMessage();
    }

    /**
     * Reads row i as "label = value" from its dayUsage and usedUsage views; row 0 of the usage
     * list, for example, gives "Plan = Home 100".
     */
    static String row(ViewGroup rows, int i) {
        ViewGroup row = (ViewGroup) rows.getChildAt(i);
        return ((TextView) row.findViewById(R.id.dayUsage)).getText() + " = " + ((TextView) row.findViewById(R.id.usedUsage)).getText();
    }

    @Test
    public void usageShowsThePlanTotalsAndEachDayOfTheCycle_unknownKeyIsTheAlert() throws Exception {
        logIn("1100101", ASHA_KEY);
        // Drawer item 5 opens the usage screen; a null from alertAfterCall means its call ended
        // without an alert.
        Activity usage = openFromDrawer(5, UsageActivity.class);
        assertEquals(null, alertAfterCall());
        LinearLayout rows = usage.findViewById(R.id.usage_details_id);
        // Asha renewed Home 100 (3379200 MB) 10 days ago: all 10 seeded days are this cycle's, 46650 MB
        assertEquals(15, rows.getChildCount());
        assertEquals("Plan = Home 100", row(rows, 0));
        assertEquals("Data used = 46650 MB of 3379200 MB", row(rows, 1));
        // Remaining is the plan total less the used figure: 3379200 - 46650 = 3332550 MB.
        assertEquals("Data remaining = 3332550 MB", row(rows, 2));
        // Rows 5 to 14 are the ten seeded days, oldest first: nine days ago at row 5, today at row
        // 14.
        assertEquals(LocalDate.now().minusDays(9) + " = 4210 MB", row(rows, 5));
        assertEquals(LocalDate.now() + " = 3990 MB", row(rows, 14));

        // Same account with a key the backend rejects: the alert is shown and no rows are added to
        // the list.
        logIn("1100101", "0000");
        usage = openFromDrawer(5, UsageActivity.class);
        assertEquals("Sorry! / We could not verify your account. Please log in again.", alertAfterCall());
        assertEquals(0, ((LinearLayout) usage.findViewById(R.id.usage_details_id)).getChildCount());
    }

    @Test
    public void troubleshootListsEachProblemWithNumberedSteps_noReplyIsTheAlert() throws Exception {
        logIn("1100102", "a8b21d6678d1b87e2637cc26ca8692ab");
        // Drawer item 9 opens the troubleshooting screen.
        Activity troubleshoot = openFromDrawer(9, TroubleshootActivity.class);
        assertEquals(null, alertAfterCall());
        LinearLayout list = troubleshoot.findViewById(R.id.troubleshoot_id);
        // Six children, where each problem's title is followed by its steps: child 2 is the "Slow
        // speed" title and child 3 its numbered steps joined by line breaks.
        assertEquals(6, list.getChildCount());
        assertEquals("Slow speed", ((TextView) list.getChildAt(2)).getText().toString());
        assertEquals("1. Connect with a cable to rule out Wi-Fi interference.\n2. Close downloads running on other devices.\n"
                + "3. Move the modem to an open, central place.", ((TextView) list.getChildAt(3)).getText().toString());

        String base = System.getProperty("backend.url");
        // Appending a path the backend does not serve makes the screen's call fail with the
        // technical-problem alert. The finally block puts the base back so later screens and tests
        // reach the backend again.
        System.setProperty("backend.url", base + "gone/");
        try {
            openFromDrawer(9, TroubleshootActivity.class);
            assertEquals("Sorry! / Sorry. There seems to be some technical problem. Please try again.", alertAfterCall());
        } finally {
            System.setProperty("backend.url", base);
        }
    }

    /** Touches a shortcut, continues in its confirmation (whose text it returns), and returns the answer shown. */
    static String[] request(Activity shortcuts, int id) throws InterruptedException {
        // A shortcut click only shows a confirmation; the request is sent when that dialog's
        // positive button is pressed.
        shortcuts.findViewById(id).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        String text = shadowOf(confirm).getMessage().toString();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return new String[]{text, alertAfterCall()};
    }

    @Test
    public void shortcutsRegisterEachRequestOnce_aRepeatIsTheAlert() throws Exception {
        logIn("2200301", "c3fb974efd0bd5a82c784af812ebf6ce");
        // Drawer item 11 opens the shortcuts screen.
        Activity shortcuts = openFromDrawer(11, ShortcutsActivity.class);
        String[] pickup = request(shortcuts, R.id.shortcut_request_payment_pickup_id);
        assertEquals("Please proceed to submit your request.", pickup[0]);
        // Pulls the ticket reference out of the answer, e.g. "... payment pickup request TK42 is
        // registered ..." yields TK42, so the repeat below can be matched against it.
        String ref = pickup[1].replaceAll(".* request (TK\\d+) .*", "$1");
        assertEquals("Success! / Your payment pickup request " + ref + " is registered. We will call you on 9876500003.", pickup[1]);
        assertTrue(request(shortcuts, R.id.shortcut_request_service_credit_id)[1].startsWith("Success! / Your service credit request TK"));
        String[] purge = request(shortcuts, R.id.shortcut_purge_days_id);
        assertTrue(purge[0].startsWith("Lapsed resources will not be adjusted"));
        assertTrue(purge[1].startsWith("Success! / Your purge days request TK"));

        // A second payment pickup request is refused with the reference the first one received, so
        // each request type is registered once.
        assertEquals("Sorry! / Your payment pickup request " + ref + " is already registered.",
                request(shortcuts, R.id.shortcut_request_payment_pickup_id)[1]);
    }
}
