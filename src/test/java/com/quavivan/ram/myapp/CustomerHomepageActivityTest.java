/*
 * Checks that the customer home screen still shows the device-integrity alert. It also checks that
 * the buttons after the root layout's first child read Login, Quick Pay, New Connection and
 * Connection Status, and that each click starts its own screen.
 */
package com.quavivan.ram.myapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CustomerHomepageActivityTest {

    @Test
    public void homeShowsItsFourActionsEachOpeningItsScreen() throws Exception {
        TestBackend.start();
        Activity home = Robolectric.setupActivity(CustomerHomepageActivity.class);
        // Idling the main looper runs the work the screen posted while starting, so the alert
        // exists before its message is read.
        ShadowLooper.idleMainLooper();
        // the device check stays in force: an unsigned build is flagged on every screen
        assertEquals("Security Alert: Device integrity check failed.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        LinearLayout root = home.findViewById(R.id.rootlayout);
        String[] labels = {"Login", "Quick Pay", "New Connection", "Connection Status"};
        Class<?>[] screens = {CustomerLoginPageActivity.class, QuickPayOfflineActivity.class,
                NewConnectionMapsActivity.class, StatusOfNewConnectionFormActivity.class};
        for (int i = 0; i < labels.length; i++) {
            // The buttons start at the layout's second child, so label i is read from child i + 1;
            // for i = 0 that is child 1, expected to read Login.
            Button button = (Button) root.getChildAt(i + 1);
            assertEquals(labels[i], button.getText().toString());
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // screen started by that pass's click.
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
