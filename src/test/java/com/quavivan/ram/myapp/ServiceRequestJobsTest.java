/*
 * Drives the app's service-request screens end to end under Robolectric. Each test logs in through
 * the real ServiceWrapper against TestBackend, starts activities with Robolectric controllers and
 * follows the intents they start. The tests then assert on views, map state, dialogs and
 * preferences. State is shared through the YOUSharedPreferences singleton, the static
 * YOUUtils.reasonList map and the main looper. login must run first in each test, because it
 * starts TestBackend and stores the login reply. Asynchronous work is waited out with
 * TestBackend.await, or held back by swapping a PausedExecutorService into ShadowPausedAsyncTask
 * and restoring the default executor afterwards.
 */
package com.quavivan.ram.myapp;

import static com.quavivan.ram.myapp.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.apputil.YOUSharedPreferences;
import com.quavivan.ram.myapp.data.loginservice.LoginServiceResponse;
import com.quavivan.ram.services.util.YOUUtils;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The service-request jobs through their screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestJobsTest {

    /** Home after login shows the address, the customer's point and the engineers near it. */
    @Test
    public void homeShowsAddressAndNearbyEngineers() throws Exception {
        // login returns the preferences singleton, so the same object later shows whether the home
        // screen marked the address as fixed.
        YOUSharedPreferences prefs = login("asha.k", "Asha@2468");
        Activity home = start(SupportNowLaterActivity.class, null).get();
        GoogleMap map = map(home, R.id.id_support_now_later);
        // Markers arrive asynchronously, so a count of two is the signal that loading is done
        // before any marker is read by index.
        TestBackend.await(() -> map.markers.size() == 2);
        assertEquals("Flat 12, Sunrise Apartments, Baner Road", text(home, R.id.id_support_now_later_edittext));
        assertEquals(new LatLng(18.5590, 73.7868), map.camera.target);
        // The zoom is compared with a delta of 0, so it must be exactly 10.
        assertEquals(10f, map.camera.zoom, 0);
        assertEquals("Ravi Patil", map.markers.get(0).delegate.title);
        assertEquals("Sunil Jadhav", map.markers.get(1).delegate.title);
        // Only the second marker's icon resource is checked.
        assertEquals(R.drawable.bike_icon_small, map.markers.get(1).delegate.icon.resourceId);
        assertEquals(View.VISIBLE, home.findViewById(R.id.id_support_now_button).getVisibility());
        assertTrue(prefs.isAddressFixed());
    }

    /** A technical reason now finds the nearest engineer; confirming opens the tracking of that request. */
    @Test
    public void raiseNowWithNearestEngineerOpensTracking() throws Exception {
        login("asha.k", "Asha@2468");
        // homeReady waits until the support-now button is visible, so the label click on the next
        // line can find it.
        Activity home = homeReady();
        click(home, "Support Now");
        // chooseReason hands the picked reason back through the home screen's activity result, and
        // that result is what starts the next screen.
        chooseReason(home, "No Internet");
        // next waits for the now screen's intent and starts that screen with the same extras.
        Activity now = next(home, SupportNowActivity.class).get();
        TestBackend.await(() -> "Ravi Patil".equals(text(now, R.id.support_now_fos_name_id)));
        assertEquals("9822000001", text(now, R.id.support_now_fos_mobile_id));
        assertEquals(View.VISIBLE, now.findViewById(R.id.cancel_confirm_bar_id).getVisibility());
        click(now, "Confirm");
        AlertDialog done = dialog("Done!");
        // The request ID is the third space-separated word: splitting "Your request X is
        // registered..." gives "Your", "request", "X", so index 2 is X, and the next line checks
        // the whole sentence with it.
        String requestId = message(done).split(" ")[2];
        assertEquals("Your request " + requestId + " is registered. Ravi Patil is on the way.", message(done));
        // Pressing the positive button is what leads the now screen to start the tracking screen.
        press(done);
        ActivityController<TrackFOSActivity> tracking = next(now, TrackFOSActivity.class);
        assertEquals("Request ID: " + requestId, text(tracking.get(), R.id.track_fos_request_id_id));
        GoogleMap map = map(tracking.get(), R.id.id_track_fos_map);
        // Waits for both markers; index 1 is the one checked against the engineer's position.
        TestBackend.await(() -> map.markers.size() == 2);
        assertEquals(new LatLng(18.5621, 73.789), map.markers.get(1).getPosition());
        // Runs the tracking screen's pause step before the test ends.
        tracking.pause();
    }

    /** One request for later through the picker and one now (non-technical), both in the history; one cancelled. */
    @Test
    public void raiseLaterAndNowThenHistoryDetailsAndCancel() throws Exception {
        login("asha.k", "Asha@2468");
        Activity home = homeReady();
        click(home, "Support Later");
        chooseReason(home, "Slow speed");
        // The picker is a dialog, so the test waits until the latest dialog's view tree holds a
        // DatePicker before reading it.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DatePicker.class) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        // Adding one day of the year also rolls over month and year ends, so the picker always
        // gets a valid date.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // Calendar.MONTH and DatePicker's month argument are both zero-based, so the value passes
        // unchanged.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        TimePicker time = find(picker.getWindow().getDecorView(), TimePicker.class);
        time.setHour(10);
        time.setMinute(30);
        // The picker is cast to AlertDialog so press can reach its positive button.
        press((AlertDialog) picker);
        // %tF formats the calendar as year-month-day with Locale.US digits, and the time part is
        // written to match the 10:30 set on the picker, with zero seconds.
        String slot = String.format(Locale.US, "%tF 10:30:00", tomorrow);
        assertEquals("Thank You. Our Engineer will attend to your problem on " + slot, message(dialog("Done!")));

        // The same home screen raises a second request, starting again from its Support Now
        // button.
        click(home, "Support Now");
        chooseReason(home, "Billing query");
        // Only the prefix is checked, because this request's slot is not chosen in the test.
        assertTrue(message(dialog("Done!")).startsWith("Thank You. Our Engineer will attend to your problem on "));

        ActivityController<ServiceRequestHistoryActivity> history = start(ServiceRequestHistoryActivity.class, null);
        TableLayout table = history.get().findViewById(R.id.service_request_history_table_id);
        // Rows load asynchronously and three rows marks completion. The newest comes first: the
        // billing request, raised last, is row 0.
        TestBackend.await(() -> table.getChildCount() == 3);
        assertEquals("Billing query|Open", row(table, 0));
        assertEquals("Slow speed|Open", row(table, 1));
        assertEquals("No Internet|Closed", row(table, 2));
        // Row 1 is the slow-speed request scheduled above, so its details show the chosen slot.
        table.getChildAt(1).performClick();
        Activity details = next(history.get(), ServiceRequestInfoActivity.class).get();
        TestBackend.await(() -> "Open".equals(text(details, R.id.sr_info_status_id)));
        assertEquals("Slow speed", text(details, R.id.sr_info_details_problem_description_id));
        assertEquals(slot, text(details, R.id.sr_info_scheduled_date_id));
        click(details, "Cancel Request");
        AlertDialog cancelled = dialog("Done!");
        assertEquals("Your request is successfully cancelled.", message(cancelled));
        press(cancelled);
        // After the confirmation, the details screen finishes itself.
        assertTrue(details.isFinishing());
        // Resumed twice while the first reload is still held back: both reloads end in one list.
        PausedExecutorService held = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(held);
        history.pause().resume().pause().resume();
        // runAll runs the held loads. The default executor is then restored so later AsyncTasks
        // run normally, and idling the main looper delivers their results to the table.
        held.runAll();
        ShadowPausedAsyncTask.overrideExecutor(null);
        ShadowLooper.idleMainLooper();
        // Still three rows rather than six, and row 1 now shows the cancellation.
        assertEquals(3, table.getChildCount());
        assertEquals("Slow speed|Cancelled", row(table, 1));
    }

    /** The details' track button follows the assigned engineer; each position update moves the marker until arrival. */
    @Test
    public void trackingMovesTheEngineerUntilArrival() throws Exception {
        YOUSharedPreferences prefs = login("asha.k", "Asha@2468");
        // The location is written directly, so no home screen has to run before the request is
        // raised.
        prefs.writeLatLng(new LatLng(18.5590, 73.7868));
        // The input array is positional. The security key from the login reply goes in the third
        // slot, and the other values are passed exactly as written.
        JSONObject open = new JSONObject().put("securityKey", "k").put("authKey", "k").put("input", new JSONArray()
                .put("").put("1100101").put(prefs.getSecurityKey()).put("d").put("R1").put("").put("fos.ravi").put("-1"));
        // Calls the later-request service directly and reads data.response.requestId from its JSON
        // reply.
        String requestId = new JSONObject(new ServiceWrapper().invokeOpenServiceRequestLaterService(open))
                .getJSONObject("data").getJSONObject("response").getString("requestId");
        Activity details = start(ServiceRequestInfoActivity.class, new Intent().putExtra("requestId", requestId)).get();
        // The wait ends once the details have loaded far enough to show the track button.
        TestBackend.await(() -> details.findViewById(R.id.track_engineer_button_id).getVisibility() == View.VISIBLE);
        click(details, "Track Engineer");
        ActivityController<TrackFOSActivity> tracking = next(details, TrackFOSActivity.class);
        assertEquals("Ravi Patil", text(tracking.get(), R.id.support_now_fos_name_id));
        GoogleMap map = map(tracking.get(), R.id.id_track_fos_map);
        // Zoom 19 marks the tracking camera, and its target at that moment is the first reported
        // position.
        TestBackend.await(() -> map.markers.size() == 2 && map.camera.zoom == 19f);
        LatLng first = map.camera.target;
        // Advancing the main looper by three seconds lets timed updates run. The marker then sits
        // at that first target, which differs from the 18.5621 position asserted in the earlier
        // tracking test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(first.latitude, map.markers.get(1).getPosition().latitude, 1e-9);
        assertNotEquals(18.5621, first.latitude, 1e-6);
        // The title is compared verbatim, wording included.
        TestBackend.await(() -> "You Engineer is here!".equals(title(ShadowAlertDialog.getLatestAlertDialog())));
        // Called with null as the view argument. The started intent's sms_body carries the request
        // ID, the engineer's name and the engineer's mobile.
        tracking.get().shareFromTracking(null);
        assertEquals("I have raised a service request. Request ID: " + requestId + ". Ravi Patil is the engineer assigned to it. "
                + "Engineer mobile: 9822000001", shadowOf(tracking.get()).getNextStartedActivity().getStringExtra("sms_body"));
        tracking.pause();
    }

    /** Rating the engineer, with its checks: no rating chosen, invalid input; success is the rating reply's, not the details'. */
    @Test
    public void rateTheEngineerOfAClearedRequest() throws Exception {
        login("rohan.m", "Rohan#1357");
        // The assertion below shows this account's request SR100202 has the status CLEARED, which
        // offers the rate button.
        Activity details = start(ServiceRequestInfoActivity.class, new Intent().putExtra("requestId", "SR100202")).get();
        TestBackend.await(() -> "CLEARED".equals(text(details, R.id.sr_info_status_id)));
        click(details, "Rate Engineer");
        Activity rate = next(details, RateEngineerActivity.class).get();
        assertEquals("Request ID: SR100202", text(rate, R.id.rate_engineer_sub_title_id));
        // Submitting with no rating checked gives the Please Rate dialog.
        click(rate, "Submit");
        assertEquals("Please Rate our engineer and submit the form.", message(dialog("Please Rate")));
        ((RadioButton) rate.findViewById(R.id.ratingnum9)).setChecked(true);
        EditText two = rate.findViewById(R.id.q_two_id);
        // The trailing "!" makes this text fail validation and sets an error on the field; the
        // same text without it passes once set below.
        two.setText("great work!");
        click(rate, "Submit");
        assertEquals("Invalid input..", two.getError().toString());
        two.setText("great work");
        ((EditText) rate.findViewById(R.id.q_comments)).setText("Quick fix");
        // A successful rating asks whether to share the app.
        click(rate, "Submit");
        dialog("Do you want to SHARE app?");
        // The first recorded analytics event holds the chosen rating as the string "9" under the
        // score parameter.
        assertEquals("9", FirebaseAnalytics.getInstance(rate).events.get(0).getValue().getString(FirebaseAnalytics.Param.SCORE));
        // Rating the same request a second time is refused.
        click(rate, "Submit");
        assertEquals("This request cannot be rated.", message(dialog("Sorry!")));
    }

    /** A customer without a location starts at the installation point, picks a place, confirms; home then uses it. */
    @Test
    public void fixTheAddressOnTheMap() throws Exception {
        YOUSharedPreferences prefs = login("rohan.m", "Rohan#1357");
        // This account has no saved location, so the home screen finishes itself and starts the
        // fix screen.
        Activity home = start(SupportNowLaterActivity.class, null).get();
        TestBackend.await(home::isFinishing);
        // The fix screen's lookups are held back, so that it is paused while the installation lookup runs.
        PausedExecutorService held = new PausedExecutorService();
        // The executor is set before the fix screen starts, so its lookups queue on the held
        // executor.
        ShadowPausedAsyncTask.overrideExecutor(held);
        ActivityController<FixMyAddressFromMenuActivity> fix = next(home, FixMyAddressFromMenuActivity.class);
        // The home screen opened the fix screen once.
        for (Intent other; (other = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(home, FixMyAddressFromMenuActivity.class), other.getComponent());
        }
        GoogleMap map = map(fix.get(), R.id.id_fix_my_location_from_menu_map_fragment);
        // Running the first queued lookup queues a follow-up lookup, and the wait on the next line
        // confirms it is queued before pausing.
        held.runAll();
        TestBackend.await(held::hasQueuedTasks);
        fix.pause();
        // The follow-up runs while the screen is paused, and the default executor is restored
        // afterwards.
        held.runAll();
        ShadowPausedAsyncTask.overrideExecutor(null);
        // Zoom 18 shows the camera has moved to the installation point.
        TestBackend.await(() -> map.camera.zoom == 18f);
        fix.resume();
        // The screen has shown two progress dialogs, and the second is no longer showing once the
        // screen resumes.
        assertEquals(2, progress(fix.get()).size());
        assertFalse(progress(fix.get()).get(1).isShowing());
        assertTrue(prefs.isAddressFixed());
        // getLatLng returns latitude and longitude as a two-element array, and the camera target
        // must equal that saved point.
        assertEquals(new LatLng(prefs.getLatLng()[0], prefs.getLatLng()[1]), map.camera.target);

        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION};
        // After a denial, the my-location button stays off.
        fix.get().onRequestPermissionsResult(5, location, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(map.getUiSettings().myLocationButtonEnabled);
        // The permission is granted on the application before the granted result arrives, so a
        // permission check then succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        fix.get().onRequestPermissionsResult(5, location, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(map.getUiSettings().myLocationButtonEnabled);
        assertTrue(map.myLocationEnabled);

        // The framework fragment manager is used here, as for the map fragments.
        AutocompleteSupportFragment search = (AutocompleteSupportFragment) fix.get().getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
        Address place = new Address(Locale.US);
        place.setLatitude(18.5601);
        place.setLongitude(73.8052);
        place.setFeatureName("Silver Oak Residency");
        // The geocoder answers lookups with this one address.
        shadowOf(search.geocoder).setFromLocation(Collections.singletonList(place));
        EditText box = (EditText) search.getView();
        box.setText("Silver Oak Residency ITI Road");
        // The search action triggers the lookup, and the wait ends once the place's latitude is
        // saved.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.await(() -> prefs.getLatLng()[0] == 18.5601);
        // The user drags the map a little further, onto the building's entrance.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(18.5605, 73.8058), 18));
        // Confirming asks "Are You Sure?", and the positive button accepts.
        click(fix.get(), "Confirm Address");
        press(dialog("Are You Sure?"));
        Activity back = next(fix.get(), SupportNowLaterActivity.class).get();
        // The first log under tag req records the camera target at confirm time, 18.5605, and not
        // the searched place's 18.5601.
        assertEquals("x=18.5605, y=73.8058", ShadowLog.getLogsForTag("req").get(0).msg);
        GoogleMap backMap = map(back, R.id.id_support_now_later);
        // Home uses zoom 10, with the confirmed point as its target.
        TestBackend.await(() -> backMap.camera.zoom == 10f);
        assertEquals(new LatLng(18.5605, 73.8058), backMap.camera.target);
    }

    /** A technical reason in an area with an outage shows the outage screen; other reasons still book. */
    @Test
    public void outageInTheAreaShowsTheOutageScreen() throws Exception {
        YOUSharedPreferences prefs = login("rohan.m", "Rohan#1357");
        prefs.writeLatLng(new LatLng(18.5601, 73.8052));
        // A non-technical reason returns RESULT_OK and stores its action in the static reasonList
        // map.
        ReasonForCreatingTicket reasons = pick("Billing query");
        assertEquals(Activity.RESULT_OK, shadowOf(reasons).getResultCode());
        assertEquals("Non-Technical", YOUUtils.reasonList.get("action"));
        // A technical reason in this area cancels the result and starts the outage screen instead.
        reasons = pick("No Internet");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(reasons).getResultCode());
        Activity outage = next(reasons, OutageActivity.class).get();
        assertTrue(text(outage, R.id.outage_text_in_header).contains("Fibre cut near the ITI Road junction"));
        GoogleMap map = map(outage, R.id.outage_map_id);
        // The outage map centres on the saved location at zoom 16.
        assertEquals(new LatLng(18.5601, 73.8052), map.camera.target);
        assertEquals(16f, map.camera.zoom, 0);
        click(outage, "Back");
        // Back starts the home screen.
        next(outage, SupportNowLaterActivity.class);
    }

    /** The checked errors: no engineer around (the request is scheduled instead), cancel of a closed request. */
    @Test
    public void noEngineerAroundAndCancelOfAClosedRequest() throws Exception {
        YOUSharedPreferences prefs = login("asha.k", "Asha@2468");
        // At this location the now screen reports that no engineer is around.
        prefs.writeLatLng(new LatLng(21.1458, 79.0882));
        // reasonList is static, and it is filled directly here because SupportNowActivity is
        // started without the reason screen.
        YOUUtils.reasonList = new HashMap<>();
        YOUUtils.reasonList.put("reasonId", "R1");
        YOUUtils.reasonList.put("action", "Technical");
        start(SupportNowActivity.class, null);
        AlertDialog none = dialog("No Engineer is around!");
        // Accepting the dialog schedules the request instead.
        press(none);
        assertEquals("Thank You! Our Engineer will attend to your problem shortly!", message(dialog("Done!")));
        // One lookup, though both the first resume and the map becoming ready can start it.
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && "No Engineer is around!".equals(title((AlertDialog) d))).count());
        // A non-technical request is scheduled once, however often its screen resumes.
        YOUUtils.reasonList.put("reasonId", "R4");
        YOUUtils.reasonList.put("action", "Non-Technical");
        // One pause/resume cycle follows setup, and the history still lists a single billing query
        // at the top, above the no-internet request.
        start(SupportNowActivity.class, null).pause().resume();
        TableLayout table = start(ServiceRequestHistoryActivity.class, null).get().findViewById(R.id.service_request_history_table_id);
        // Waits for any row before checking the first two.
        TestBackend.await(() -> table.getChildCount() > 0);
        assertEquals("Billing query|Open", row(table, 0));
        assertEquals("No Internet|Open", row(table, 1));

        Activity unknown = start(ServiceRequestInfoActivity.class, new Intent().putExtra("requestId", "SR100299")).get();
        // An unknown request ID gives this message, and cancelling it gives the general
        // technical-problem message.
        TestBackend.await(() -> "No such request on your account.".equals(message(ShadowAlertDialog.getLatestAlertDialog())));
        click(unknown, "Cancel Request");
        TestBackend.await(() -> "Sorry. There seems to be some technical problem. Please try again.".equals(message(ShadowAlertDialog.getLatestAlertDialog())));

        Activity details = start(ServiceRequestInfoActivity.class, new Intent().putExtra("requestId", "SR100201")).get();
        TestBackend.await(() -> "Closed".equals(text(details, R.id.sr_info_status_id)));
        // A closed request hides the track button entirely (GONE).
        assertEquals(View.GONE, details.findViewById(R.id.track_engineer_button_id).getVisibility());
        click(details, "Cancel Request");
        // Cancelling a closed request fails with the same general message under the Sorry! title.
        assertEquals("Sorry. There seems to be some technical problem. Please try again.", message(dialog("Sorry!")));
    }

    // ---- helpers ----

    private static YOUSharedPreferences login(String username, String password) throws Exception {
        // TestBackend starts before any service call, and PinnedSSLFactory gets the application
        // context before ServiceWrapper makes its call.
        TestBackend.start();
        PinnedSSLFactory.init(RuntimeEnvironment.getApplication());
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        // Jackson maps the raw reply string onto LoginServiceResponse, which saveLoginInformation
        // then stores with the name and password.
        LoginServiceResponse reply = new ObjectMapper().readValue(new ServiceWrapper().invokeLoginService(params), LoginServiceResponse.class);
        YOUSharedPreferences prefs = YOUSharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveLoginInformation(username, password, reply, false);
        return prefs;
    }

    private static Activity homeReady() throws Exception {
        // Returns only once the support-now button is visible, so click can find it by label.
        Activity home = start(SupportNowLaterActivity.class, null).get();
        TestBackend.await(() -> home.findViewById(R.id.id_support_now_button).getVisibility() == View.VISIBLE);
        return home;
    }

    /** Opens the reason screen the home screen asked for, picks the reason, and hands the result back. */
    private static void chooseReason(Activity home, String reason) throws Exception {
        // Takes the next intent the home screen started for a result, removing it from the queue.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        ReasonForCreatingTicket screen = pick(asked.intent, reason);
        // Delivers the reason screen's result code and data back to the home screen, then runs the
        // work that posts.
        shadowOf(home).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static ReasonForCreatingTicket pick(String reason) throws Exception {
        // Builds the intent used when the reason screen is started directly, with the SupportNow
        // extra.
        return pick(new Intent().putExtra("SupportNow", "SupportNow"), reason);
    }

    private static ReasonForCreatingTicket pick(Intent intent, String reason) throws Exception {
        ReasonForCreatingTicket screen = start(ReasonForCreatingTicket.class, intent).get();
        RadioGroup group = screen.findViewById(R.id.lnrreason);
        // Reasons load asynchronously, and five buttons marks the list complete.
        TestBackend.await(() -> group.getChildCount() == 5);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            // Every button is set, so only the matching one ends up checked; if no label matches,
            // none is checked.
            button.setChecked(reason.contentEquals(button.getText()));
        }
        ((EditText) screen.findViewById(R.id.edtreasonremark)).setText("Router lights are off");
        click(screen, "Submit");
        // Submit must finish the screen, and callers read its result code afterwards.
        assertTrue(screen.isFinishing());
        return screen;
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible; idling
        // then runs whatever those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Waits for `from` to start a screen of the given class, and starts it. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) throws Exception {
        // A one-element array lets the lambda store the intent it found.
        Intent[] started = new Intent[1];
        TestBackend.await(() -> {
            // Pops started intents until one targets the class. The others, including intents
            // without a component, are discarded, so a later next call never sees them.
            do {
                started[0] = shadowOf(from).getNextStartedActivity();
            } while (started[0] != null && (started[0].getComponent() == null
                    || !screen.getName().equals(started[0].getComponent().getClassName())));
            return started[0] != null;
        });
        // The found intent is reused, so the new screen receives the same extras.
        return start(screen, started[0]);
    }

    private static GoogleMap map(Activity screen, int id) {
        // Looks up the framework fragment by ID and reads its map; the cast fails if that ID holds
        // no SupportMapFragment.
        return ((SupportMapFragment) screen.getFragmentManager().findFragmentById(id)).map;
    }

    /** The progress dialogs the screen has shown, oldest first. */
    private static List<Dialog> progress(Activity screen) {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ProgressDialog && ((ContextWrapper) d.getContext()).getBaseContext() == screen).collect(Collectors.toList());
    }

    private static String row(TableLayout table, int i) {
        TableRow row = (TableRow) table.getChildAt(i);
        // Joins description and status with "|", as in "Slow speed|Open".
        return ((TextView) row.findViewById(R.id.sr_history_prob_desc)).getText() + "|" + ((TextView) row.findViewById(R.id.sr_history_status)).getText();
    }

    /** Clicks the visible view labelled `label` on the screen. */
    private static void click(Activity screen, String label) {
        // The search starts at the screen's decor view, so views in dialog windows are not
        // searched.
        View view = find(screen.getWindow().getDecorView(), label);
        if (view == null) {
            // An AssertionError fails the test and names the missing label.
            throw new AssertionError("no " + label);
        }
        view.performClick();
        // Idles so that work posted by the click is done before the caller continues.
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String label) {
        // A view that is not VISIBLE prunes its whole subtree, so hidden views with the label are
        // never returned.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Buttons are TextViews, so this one check also covers labelled buttons; contentEquals
        // compares characters even for styled text.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first search in child order, where the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Unlike the label search, there is no visibility check here, and the root itself may
        // match.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the newest alert dialog to carry this title. */
    private static AlertDialog dialog(String title) throws Exception {
        // The null dialog case is handled inside title, so the wait can start before any dialog
        // exists.
        TestBackend.await(() -> title.equals(title(ShadowAlertDialog.getLatestAlertDialog())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog) {
        // Only the positive button is pressed, and idling runs whatever its handler posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String title(AlertDialog dialog) {
        // Returns null when there is no dialog or no title, so waits can poll safely.
        return dialog == null || shadowOf(dialog).getTitle() == null ? null : shadowOf(dialog).getTitle().toString();
    }

    private static String message(AlertDialog dialog) {
        // Expects a dialog that has a message, and returns it as a plain string.
        return shadowOf(dialog).getMessage().toString();
    }
}
