/*
 * Walks the new-connection flows screen by screen against TestBackend. One path runs from the map
 * search and request form through plan, modem deposit and plan details to the payment page and its
 * install link; the others schedule installation now or later, check an application's status and
 * handle referrals. The screens pass data through YOUUtils statics (security key, application
 * data, pay amount, CRF number), so setUp resets the key and application data before every test.
 * The helpers wait for asynchronous calls: next waits for a started activity, settle waits for the
 * progress dialog to close, and open checks an intent's target before building that screen from
 * it.
 */
package com.quavivan.ram.myapp;

import static com.quavivan.ram.myapp.TestBackend.await;
import static com.quavivan.ram.myapp.TestBackend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.services.util.YOUUtils;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** New-connection jobs through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewConnectionTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // Cleared so that toPlans can wait for a non-null secKey as the sign that the map screen
        // has received its key.
        YOUUtils.secKey = null;
        // A fresh application object keeps one test's prospect id and modem deposit out of the
        // next.
        YOUUtils.applyForConnectionData = new ApplyForConnectionData();
    }

    static String alert() {
        // Formats the newest alert as "title / message", the form every alert assertion here
        // compares against.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage();
    }

    static Intent next(Activity from) throws InterruptedException {
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it once the wait ends.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits until no progress dialog is showing (the screen's call has come back). */
    static void settle() throws InterruptedException {
        // The condition also holds when the newest dialog is not a progress dialog, so calling
        // settle after a step that made no call does not wait.
        await(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Sets the date-time picker the screen has shown to tomorrow at hour:00 and presses OK. */
    static void pickTomorrowAt(int hour) {
        // Idling first lets the screen finish showing its picker before the dialog is looked up.
        ShadowLooper.idleMainLooper();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup pages = (ViewGroup) shadowOf(picker).getView();
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, e.g. 31 December becomes 1 January of the
        // next year.
        day.add(Calendar.DATE, 1);
        // Each child of the picker's view is matched by type, so the date and time pickers are set
        // whatever their order.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i) instanceof DatePicker) {
                ((DatePicker) pages.getChildAt(i)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
            } else if (pages.getChildAt(i) instanceof TimePicker) {
                ((TimePicker) pages.getChildAt(i)).setHour(hour);
                ((TimePicker) pages.getChildAt(i)).setMinute(0);
            }
        }
        // Pressing OK hands the chosen date and time to the screen; idling afterwards runs what
        // the screen posts in response.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Loads a page of the stand-in as the WebView would (spaces sent as %20), not following its redirect. */
    static HttpsURLConnection load(String url) throws Exception {
        // Spaces are encoded as %20, as the WebView sends them.
        HttpsURLConnection page = (HttpsURLConnection) new URL(url.replace(" ", "%20")).openConnection();
        // The connection uses PinnedSSLFactory's socket factory for its TLS handshake with the
        // backend.
        page.setSSLSocketFactory(PinnedSSLFactory.getPinnedSSLSocketFactory());
        // Redirects are not followed, so the caller can read the 302 status and its Location
        // header directly.
        page.setInstanceFollowRedirects(false);
        return page;
    }

    static <A extends Activity> A open(Class<A> screen, Intent intent) {
        // Fails at once if the intent targets another screen than the one expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void pick(Activity screen, int listId, String item) {
        ListView list = screen.findViewById(listId);
        for (int i = 0; i < list.getCount(); i++) {
            // Matches by substring of each item's string form, so an empty item text picks the
            // first entry.
            if (String.valueOf(list.getItemAtPosition(i)).contains(item)) {
                // performItemClick with a null view still runs the list's item-click listener for
                // position i.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // Reached only when no entry contains the text.
        throw new AssertionError(item + " not listed");
    }

    /** Searches the map screen's search box for the building, which the geocoder finds at city/area. */
    static void search(NewConnectionMapsActivity maps, String city, String area, String building, LatLng at) {
        AutocompleteSupportFragment search = (AutocompleteSupportFragment) maps.getFragmentManager()
                .findFragmentById(R.id.place_autocomplete_fragment);
        // One geocoder result carrying the building, area, city, postal code 411045 and the given
        // coordinates; the flow later passes 411045 on as the form's pincode.
        Address place = new Address(new Locale("en", "IN"));
        place.setCountryCode("IN");
        place.setFeatureName(building);
        place.setSubLocality(area);
        place.setLocality(city);
        place.setPostalCode("411045");
        place.setLatitude(at.latitude);
        place.setLongitude(at.longitude);
        // The fragment's geocoder is given this single address as its result, so the search
        // resolves to it.
        shadowOf(search.geocoder).setFromLocation(Collections.singletonList(place));
        EditText box = (EditText) search.getView();
        box.setText(building);
        // The search editor action on the box runs the lookup for the typed building name.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Map (search, errors, marker) and request form in city/area: the plan selection screen. */
    static SelectPlanActivity toPlans(String city, String area, String building, LatLng at, String mobile) throws Exception {
        NewConnectionMapsActivity maps = Robolectric.setupActivity(NewConnectionMapsActivity.class);
        // Taking this intent off the queue means the later next(maps) sees the request form's
        // intent.
        shadowOf(maps).getNextStartedActivity(); // the location permission request, left unanswered
        // Waits until the map screen has set YOUUtils.secKey, which setUp cleared.
        await(() -> YOUUtils.secKey != null);
        // Submitting before any search gives the search-bar alert.
        maps.mapSubmit(null);
        assertEquals("Oops / Please search your building name from search bar !!", alert());

        search(maps, city, area, building, at);
        ShadowLooper.idleMainLooper();
        // A search alone is not enough: without a tapped marker the submit gives the marker alert.
        maps.mapSubmit(null);
        assertEquals("Oops / Please fix your marker, By tapping on the screen !!", alert());

        ((SupportMapFragment) maps.getFragmentManager().findFragmentById(R.id.map)).map.click(at);
        maps.mapSubmit(null);
        Intent formIntent = next(maps);
        // The pincode extra is the postal code of the geocoded address.
        assertEquals("411045", formIntent.getStringExtra("pincode"));
        NewConnectionRequestActivity form = open(NewConnectionRequestActivity.class, formIntent);
        // The form's landmark field is filled from the area of the search result.
        assertEquals(area, ((TextView) form.findViewById(R.id.landmark)).getText().toString());
        type(form, R.id.new_conxn_req_name, "Kiran");
        type(form, R.id.new_conxn_req_lname, "Rao");
        type(form, R.id.new_conxn_req_mobile, mobile);
        type(form, R.id.new_conxn_req_email, "kiran.r@mail.example");
        type(form, R.id.new_conxn_req_address1, "Flat 3");
        type(form, R.id.new_conxn_req_address2, building);
        // Sends the form; the next activity it starts is the plan selection screen, which is built
        // and returned.
        form.applyForConnection(null);
        return open(SelectPlanActivity.class, next(form));
    }

    @Test
    public void newProspectGoesFromTheMapToAPlanAndThePaymentPage() throws Exception {
        SelectPlanActivity plans = toPlans("Pune", "Baner", "Green Meadows", new LatLng(18.5612, 73.7841), "9876500021");
        // the building is served: the settings' feasible text
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Congratulations! We can provide"));
        pick(plans, R.id.listview_plantype_id, "Unlimited Plans");
        pick(plans, R.id.listview_bandwidth_id, "50 Mbps");
        pick(plans, R.id.listview_plan_name_id, "Home 50");

        // one modem deposit in Pune: straight to the plan details with its total
        NewPlanDetailActivity detail = open(NewPlanDetailActivity.class, next(plans));
        // The details screen leaves the amount due in YOUUtils.payAmount: 1324.82 for Home 50 with
        // Pune's single deposit.
        assertEquals("1324.82", YOUUtils.payAmount);
        detail.renewThisPlan(null);
        Intent payIntent = next(detail);
        // Both are read once the payment intent exists, since the payment URL carries the prospect
        // id as pid and the CRF number as crf.
        String prospect = YOUUtils.applyForConnectionData.getOnlineProspectId();
        String crf = YOUUtils.crfNumber;
        String url = payIntent.getStringExtra("myRequestUrl");
        // Further parameters follow the trailing "&", among them the cksum the next steps alter.
        assertTrue(url.startsWith(System.getProperty("backend.url") + "instakonnect/confirm/otp.jsp?pid=" + prospect + "&crf=" + crf + "&"));

        AfcRequestPaymentActivity pay = open(AfcRequestPaymentActivity.class, payIntent);
        WebView page = pay.findViewById(R.id.afc_payment_request_webview_id);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // the stand-in's page: a tampered checksum fails; the real one is paid and ends on the install link
        HttpsURLConnection tampered = load(url.replace("&cksum=", "&cksum=0"));
        assertEquals(null, tampered.getHeaderField("Location"));
        assertTrue(new String(tampered.getInputStream().readAllBytes(), "UTF-8").contains("Payment failed"));
        HttpsURLConnection paid = load(url);
        // The unaltered URL is paid and redirects with 302 to the install link built from prospect
        // id and CRF number.
        assertEquals(302, paid.getResponseCode());
        String link = "https://newconnection.isp.example/install?p=" + prospect + "-" + crf;
        assertEquals(link, paid.getHeaderField("Location"));
        // The status call returns JSON text; the pattern requires an object whose queue is Payment
        // and whose status is done.
        assertTrue(new ServiceWrapper().invokeGetStatusOfNewConxnService(Collections.singletonMap("accountNo", crf))
                .matches(".*\\{\"queue\":\"Payment\",[^}]*\"status\":\"done\"}.*"));
        assertEquals(null, load(url).getHeaderField("Location")); // paid once only
        // the app opens the install link in the installation screen
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link));
        Intent install = shadowOf(pay).getNextStartedActivity();
        assertEquals(Uri.parse(link), install.getData());
        // The started view intent carries the link as its data and resolves to the installation
        // screen.
        assertEquals(NewConnectionInstallNowLaterActivity.class.getName(),
                pay.getPackageManager().resolveActivity(install, 0).activityInfo.name);
    }

    @Test
    public void theMapTakesAnEarlySearchAndStopsLocatingWhenClosed() throws Exception {
        // Granting fine location lets the map screen register for GPS updates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Only create() has run, so the search below happens before start and resume have run.
        ActivityController<NewConnectionMapsActivity> screen = Robolectric.buildActivity(NewConnectionMapsActivity.class).create();
        search(screen.get(), "Pune", "Baner", "Green Meadows", new LatLng(18.5612, 73.7841)); // the map is not ready yet
        screen.start().resume().visible();
        ((SupportMapFragment) screen.get().getFragmentManager().findFragmentById(R.id.map)).map.click(new LatLng(18.5612, 73.7841));
        screen.get().mapSubmit(null);
        assertEquals("411045", next(screen.get()).getStringExtra("pincode")); // the early search counts
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Exactly one GPS request is registered while the screen runs, and none remain after it is
        // destroyed.
        assertEquals(1, shadowOf(location).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        screen.pause().stop().destroy();
        assertEquals(0, shadowOf(location).getLocationRequests(LocationManager.GPS_PROVIDER).size());
    }

    @Test
    public void severalModemDepositsAreOfferedToChooseFrom() throws Exception {
        // The Mumbai address, where the backend offers more than one modem deposit.
        SelectPlanActivity plans = toPlans("Mumbai", "Andheri", "Lake View", new LatLng(19.1190, 72.8460), "9876500022");
        pick(plans, R.id.listview_plantype_id, "Unlimited Plans");
        // "Mbps" is in every bandwidth entry, so the first listed is picked.
        pick(plans, R.id.listview_bandwidth_id, "Mbps");
        String prospect = YOUUtils.applyForConnectionData.getOnlineProspectId();
        YOUUtils.applyForConnectionData.setOnlineProspectId("OP000000"); // unknown to the backend: no deposits
        // An empty text picks the first plan; with the unknown prospect id, the deposit lookup
        // ends in the technical-problem alert.
        pick(plans, R.id.listview_plan_name_id, "");
        settle();
        assertEquals("Sorry! / Sorry. There seems to be some technical problem. Please try again.", alert());
        // With the real prospect id restored, the same pick reaches the deposits screen.
        YOUUtils.applyForConnectionData.setOnlineProspectId(prospect);
        pick(plans, R.id.listview_plan_name_id, "");

        NewConnectionModemDepositActivity deposits = open(NewConnectionModemDepositActivity.class, next(plans));
        Spinner choice = deposits.findViewById(R.id.new_conxn_mod_depo_drop_down);
        // Two entries, with the buy option at position 1.
        assertEquals(2, choice.getCount());
        assertEquals("Buy a Wi-Fi modem", choice.getItemAtPosition(1));
        choice.setSelection(1);
        deposits.selectModemDeposit(null);
        // Confirming the choice stores its deposit id in the shared application data before the
        // plan details open.
        assertEquals("MD-MUM-BUY", YOUUtils.applyForConnectionData.getModemDepositId());
        open(NewPlanDetailActivity.class, next(deposits));
    }

    @Test
    public void installationIsScheduledNowOrLaterThroughTheLink() throws Exception {
        // The link carries prospect id and CRF number joined by "-" in p, the same form the
        // payment page's install link has.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://newconnection.isp.example/install?p=OP300101-CRF300101"));
        NewConnectionInstallNowLaterActivity install = Robolectric.buildActivity(NewConnectionInstallNowLaterActivity.class, link).setup().get();
        // an installer serves the prospect's node: both choices, and him on the map
        await(() -> install.findViewById(R.id.id_install_now).getVisibility() == View.VISIBLE);
        assertEquals("Ravi Patil", ((SupportMapFragment) install.getFragmentManager()
                .findFragmentById(R.id.id_new_connection_install_now_later)).map.markers.get(0).delegate.title);
        // Installing now gives a congratulations alert naming the installer and his number; its
        // positive button leads to the thank-you screen.
        install.installNow(null);
        await(() -> alert().startsWith("Congratulations!"));
        assertTrue(alert().contains("Ravi Patil (9822000001) will reach you shortly"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NewConnectionThankYouActivity thanks = open(NewConnectionThankYouActivity.class, next(install));
        // The thank-you message names the CRF number taken from the link.
        assertTrue(((TextView) thanks.findViewById(R.id.thankYouMessage)).getText().toString().contains("CRF300101"));

        // A second screen for the same link, used to schedule a later visit.
        NewConnectionInstallNowLaterActivity later = Robolectric.buildActivity(NewConnectionInstallNowLaterActivity.class, link).setup().get();
        await(() -> later.findViewById(R.id.id_install_later).getVisibility() == View.VISIBLE);
        later.installLater(null);
        // 21:00 tomorrow is refused, and the alert names tomorrow at 08:00, built below in
        // dd-MMM-yyyy hh:mm a form.
        pickTomorrowAt(21);
        Calendar eight = Calendar.getInstance();
        eight.add(Calendar.DATE, 1);
        eight.set(Calendar.HOUR_OF_DAY, 8);
        eight.set(Calendar.MINUTE, 0);
        assertEquals("Oops / Please schedule a time after " + new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(eight.getTime()), alert());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // PICK OTHER TIME
        // 10:00 tomorrow is accepted, and the confirmation repeats it as the date in dd-MMM-yyyy
        // form followed by 10:00.
        pickTomorrowAt(10);
        await(() -> alert().startsWith("Congratulations!"));
        assertTrue(alert().contains("scheduled for " + new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(eight.getTime()) + " 10:00"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        open(NewConnectionThankYouActivity.class, next(later));
    }

    @Test
    public void storedProspectsStatusShowsItsStages() throws Exception {
        StatusOfNewConnectionFormActivity form = Robolectric.setupActivity(StatusOfNewConnectionFormActivity.class);
        EditText number = form.findViewById(R.id.new_conxn_status_form_id);
        // An empty number is flagged on the field itself, with no alert.
        form.checkStatus(null);
        assertEquals("Invalid Info", number.getError().toString());
        // A number that fails the screen's format check gives an alert without calling the
        // backend.
        number.setText("A");
        form.checkStatus(null);
        assertEquals("Invalid Number / Thats not a valid Confirmation Number. Please enter a valid number and try again!", alert());
        // A well-formed number the backend does not know comes back as an alert once the call
        // ends, so settle runs first.
        number.setText("CRF999999");
        form.checkStatus(null);
        settle();
        assertEquals("Sorry! / Invalid Confirmation Number.", alert());

        // The lowercase number is still accepted and leads to the status screen.
        number.setText("crf300101");
        form.checkStatus(null);
        StatusOfNewConnectionActivity status = open(StatusOfNewConnectionActivity.class, next(form));
        TableLayout table = status.findViewById(R.id.id_status_new_conxn_table_content);
        StringBuilder stages = new StringBuilder();
        // Each of the first four rows is read; its icon's source resource tells done (tick_mark)
        // from pending.
        for (int i = 0; i < 4; i++) {
            View row = table.getChildAt(i);
            int mark = shadowOf(((ImageView) row.findViewById(R.id.new_conxn_status_status_id)).getDrawable()).getCreatedFromResId();
            stages.append(((TextView) row.findViewById(R.id.new_conxn_status_stage_id)).getText())
                    .append(mark == R.drawable.tick_mark ? " done; " : " pending; ");
        }
        assertEquals("Application received done; Payment done; Installation scheduled done; Connection installed pending; ",
                stages.toString());
    }

    @Test
    public void referralsAreStoredAndMembersReferFriends() throws Exception {
        // The login is written straight into AUTH_INFO along with the registered mobile number;
        // commit writes it at once, before the screen is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("AUTH_INFO", Context.MODE_PRIVATE).edit().putString("ACCOUNT_NO", "1100101")
                .putString("securityKey", "5f2b8c1e9a7d4e36b0c4a1f8d2e7c9b3").putString("REGISTERED_MOBILE_NO", "9876500001").commit();
        MGMActivity mgm = Robolectric.setupActivity(MGMActivity.class);
        // settle lets any call the screen made while being created finish first.
        settle();
        mgm.referWithAddress(null);
        ReferAFriendActivity refer = open(ReferAFriendActivity.class, next(mgm));
        settle();
        Spinner city = refer.findViewById(R.id.refer_a_friend_city_drop_down);
        // onItemSelected is called directly with position 0; settle then waits for what that
        // selection loads before the area is chosen.
        refer.onItemSelected(city, null, 0, 0); // PUNE
        settle();
        Spinner area = refer.findViewById(R.id.refer_a_friend_area_drop_down);
        refer.onItemSelected(area, null, 0, 0); // Baner
        // The availability check asks for confirmation; its positive button opens the referral
        // details.
        refer.checkAvailability(null);
        assertEquals("Yep.. We are there! / Do you want to proceed with your request?", alert());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        int[] fields = {R.id.refer_a_friend_name_id, R.id.refer_a_friend_address1, R.id.refer_a_friend_address2,
                R.id.refer_a_friend_email, R.id.refer_a_friend_mobile};
        // Each wrong value pairs with the field at the same index, and the errors are read back in
        // that order; "98765", for example, has five digits and gets the 10-digit error.
        String[] wrong = {"Jo", "A", "Baner", "meera@", "98765"};
        for (int i = 0; i < fields.length; i++) type(refer, fields[i], wrong[i]);
        refer.submitReferAFriend(null);
        StringBuilder errors = new StringBuilder();
        for (int field : fields) errors.append(((EditText) refer.findViewById(field)).getError()).append("; ");
        assertEquals("Invalid Name; Invalid Info; Invalid Info; Invalid Email Id; Invalid Mobile No. Only 10 digits allowed.; ",
                errors.toString());
        String[] right = {"Meera Nair", "Flat 9", "Green Meadows, Baner Road", "meera.n@mail.example", "9876500077"};
        for (int i = 0; i < fields.length; i++) type(refer, fields[i], right[i]);
        // With every field valid the referral is submitted and the success alert follows the call.
        refer.submitReferAFriend(null);
        settle();
        assertEquals("Done! / Submission Successful. One of our representatives will get in touch with you.", alert());

        // member get member: the stand-in knows Meera now; terms must be accepted; a new friend is listed
        type(mgm, R.id.mgm_req_name, "Meera Nair");
        type(mgm, R.id.mgm_req_mobile, "9876500077");
        ((CheckBox) mgm.findViewById(R.id.tnc_id)).setChecked(true);
        // The friend's number was just referred through the form, so the backend refuses it here.
        mgm.referFriend(null);
        settle();
        assertEquals("Sorry! / This number is already referred.", alert());
        type(mgm, R.id.mgm_req_name, "Sameer Das");
        type(mgm, R.id.mgm_req_mobile, "9876500078");
        ((CheckBox) mgm.findViewById(R.id.tnc_id)).setChecked(false);
        // A new friend with the terms unticked gets the terms alert.
        mgm.referFriend(null);
        settle();
        assertEquals("Sorry! / Please accept the terms and conditions.", alert());
        ((CheckBox) mgm.findViewById(R.id.tnc_id)).setChecked(true);
        mgm.referFriend(null);
        settle();
        assertTrue(alert().startsWith("Done! / Thank you! We will call Sameer Das soon."));
        // The new referral is the first row of mgm_parent_layout, whose first child reads "name
        // (mobile)".
        ViewGroup row = (ViewGroup) ((ViewGroup) mgm.findViewById(R.id.mgm_parent_layout)).getChildAt(0);
        assertEquals("Sameer Das (9876500078)", ((TextView) row.getChildAt(0)).getText().toString());

        // the terms, and back through the drawer's "Refer a friend" item
        mgm.showTermsAndConditions(null);
        TermsConditionsMGMActivity terms = open(TermsConditionsMGMActivity.class, next(mgm));
        ArrayList<View> rules = new ArrayList<>();
        // findViewsWithText collects the views whose text contains the phrase; exactly one rule on
        // the terms screen does.
        terms.getWindow().getDecorView().findViewsWithText(rules, "has already been referred, cannot be referred again", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rules.size());
        View item = new View(terms);
        // menuItemTouched chooses its target from the touched view's tag, so a bare View tagged 7
        // acts as that drawer item.
        item.setTag(7);
        terms.menuItemTouched(item);
        assertEquals(MGMActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
    }
}
