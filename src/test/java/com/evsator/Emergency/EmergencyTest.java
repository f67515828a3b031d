/*
 * Drives the emergency screens under Robolectric against a local backend that setUp starts and
 * tearDown stops, resetting the database after each case. setUp signs in user s1, grants location
 * permissions and sets the last GPS fix to LAT, LNG, so each screen that reads the location sees
 * that point unless a case clears it. Helpers seed the server's maps (registrations, locations,
 * requests) and the shared preferences. The cases then tap buttons, answer confirmation dialogs
 * and deliver pushes through OneSignal. They poll with waitFor until the server, the Room rows,
 * the toasts or the started intents show the expected result.
 */
package com.evsator.Emergency;

import static com.evsator.Helper.AppController.*;
import static com.evsator.TestSupport.app;
import static com.evsator.TestSupport.bg;
import static com.evsator.TestSupport.db;
import static com.evsator.TestSupport.prefs;
import static com.evsator.TestSupport.text;
import static com.evsator.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evsator.Activities.EmergencyDashboard;
import com.evsator.Activities.EmergencyInnerScreen;
import com.evsator.Activities.MapInterface;
import com.evsator.Activities.SOSActivity;
import com.evsator.Activities.SenderMapInterface;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evsator.Helper.AppController;
import com.evsator.Helper.URL;
import com.evsator.PeriodicLocation.LocationEventReceiver;
import com.evsator.R;
import com.evsator.Tables.Hospital.HospitalData;
import com.evsator.Tables.Request.EmergencyRequest;
import com.evsator.TestSupport;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import backend.BackendServer.Req;

/** The emergency flow: asking for help, the helper's and the sender's sides of a request, the location report. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyTest {

    /**
     * The phone's own position in every case; the alert, the SOS text, the accepter latitude and
     * the helper ordering are all measured against it.
     */
    private static final double LAT = 19.2183, LNG = 72.9781;
    /**
     * Replaced in alertReachesTheControlRoom after a stop, so tearDown stops whichever instance is
     * current.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        me("s1", "Asha", "9876543210");
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(LAT);
        l.setLongitude(LNG);
        // The network provider is enabled as well as GPS, so the location check sees both
        // providers on.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).setLocationEnabled(true); // high-accuracy mode: location on with both providers
        // Only the GPS provider gets a last fix; the waiting case clears it and later feeds the
        // same fix back with simulateLocation.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Clearing the Room rows keeps request 7 or 1 left by one case from satisfying the row()
        // polls of the next.
        TestSupport.resetDatabase();
    }

    private static void me(String id, String name, String contact) {
        // commit writes synchronously rather than in the background like apply, so the screen
        // started next already reads the new user.
        prefs().edit().putString("user_id", id).putString("name", name).putString("contact_no", contact).commit();
    }

    private static EmergencyInnerScreen inner() {
        // setup() runs create, start and resume, so the screen's first location read and hospital
        // load begin here.
        return Robolectric.buildActivity(EmergencyInnerScreen.class).setup().get();
    }

    /** Taps the view and answers its confirmation dialog with the positive button. */
    private static void confirm(Activity a, int id) {
        a.findViewById(id).performClick();
        // Running the main looper lets the click's dialog appear before getLatestDialog fetches
        // it.
        TestSupport.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again lets the work started by the positive button (posts, intents) be queued
        // before the caller asserts.
        TestSupport.idle();
    }

    private static void waitToast(String part) throws InterruptedException {
        // String.valueOf turns a missing toast into the text null, so the poll keeps waiting
        // instead of throwing.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(part));
    }

    private static EmergencyRequest row(String id) {
        try {
            // The DAO is read off the main thread through bg, and checked exceptions are wrapped
            // so that row() can be used inside waitFor lambdas.
            return bg(() -> db().emergencyRequestDAO().getEmergencyRequestItem(id));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean markerAt(Activity a, double lat) {
        // Only the latitude is compared, and exactly, so the value passed must be the very double
        // the marker was placed at, such as 19.25 from the push.
        return ((MapView) a.findViewById(R.id.map)).getOverlays().stream()
                .anyMatch(o -> o instanceof Marker && ((Marker) o).getPosition().getLatitude() == lat);
    }

    /** Lays the list out and taps its first row; returns the activity that row starts. */
    private static Intent tapFirst(Activity a, int list) throws InterruptedException {
        RecyclerView rv = a.findViewById(list);
        // The list fills asynchronously, and the wait needs exactly one row, so a second row keeps
        // the wait from succeeding.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // A RecyclerView that has not been measured and laid out binds no view holders, and
        // findViewHolderForAdapterPosition(0) would then return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The intent is read from this activity's shadow, so the row click must start it from that
        // activity.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertStarted(Class<?> cls, Intent i) {
        // Only the class name is compared; callers check the extras.
        assertEquals(cls.getName(), i.getComponent().getClassName());
    }

    private void helper(String kind, String id, double lat) {
        // The server must already hold a map for this kind, because an unknown kind gives null and
        // put throws.
        server.registrations.get(kind).put(id, new HashMap<>());
        // Helpers differ only in latitude, so their distance from LAT follows the lat given.
        server.locations.put(id, new double[]{lat, LNG});
    }

    /** Request 7 of s1 for a Medi Angel, as the server holds it. */
    private Req request(String acceptor) {
        Req q = new Req();
        q.id = "7";
        // Type 2 is the Medi Angel kind, the same code the request case expects for img_medi.
        q.type = "2";
        q.sender = "s1";
        q.lat = 19.25;
        q.lng = 72.99;
        // An empty accepter leaves the request open; a helper id marks it as taken.
        q.accepter = acceptor;
        // The object stays stored under its id, so later changes made through the returned Req are
        // what the server answers with.
        server.requests.put(q.id, q);
        return q;
    }

    /** The helper h1's phone receives the push for request 7 and opens what it starts. */
    private MapInterface pushToHelper() throws Exception {
        // Switching the signed-in user to h1 makes the push be handled as the helper's phone.
        me("h1", "Ravi", "9123456789");
        // The payload's 19.25, 72.99 matches request(), so the marker check finds it.
        OneSignal.deliverNotification(new JSONObject().put(PUSH_REQUEST_ID, "7").put(PUSH_REQUEST_FOR, "2").put(PUSH_USER_ID, "s1")
                .put(PUSH_NAME, "Asha").put(PUSH_CONTACT, "9876543210").put(PUSH_LATITUDE, "19.25").put(PUSH_LONGITUDE, "72.99"));
        // The push opens the screen from the application context, so the intent is read from the
        // Application shadow.
        Intent i = shadowOf((Application) app()).getNextStartedActivity();
        assertStarted(MapInterface.class, i);
        assertEquals("7", i.getStringExtra("REQUEST_ID"));
        // NEW_TASK is required because the start comes from outside any activity.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return Robolectric.buildActivity(MapInterface.class, i).setup().get();
    }

    /** Posts to the server through the app's queue and waits for its success. */
    private static void post(String php, String... kv) throws InterruptedException {
        // A one-slot array lets the lambdas store the answer; an error is stored as the text error
        // so the wait ends and the assert below fails.
        String[] answer = {null};
        // The post goes through the app's own queue and URL.ip, so it reaches the same server the
        // screens use.
        AppController.getInstance().addToRequestQueue(new StringRequest(Request.Method.POST, "https://" + URL.ip + "/" + php, r -> answer[0] = r, e -> answer[0] = "error") {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> p = new HashMap<>();
                // kv alternates names and values, so it must have an even length.
                for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
                return p;
            }
        });
        waitFor(() -> answer[0] != null);
        assertEquals("{\"response\":\"success\"}", answer[0]);
    }

    /** A hospital registered as RegisterAsHospital posts it (no coordinates); its user reports a location first unless lat is null. */
    private static void hospital(String id, String name, String lat, String lng) throws InterruptedException {
        // Hospital 13 in the first case takes the null path, and that case then expects only the
        // two located hospitals.
        if (lat != null) post("UpdateLocation.php", "user_id", id, "latitude", lat, "longitude", lng);
        post("RegisterAsHospital.php", "user_id", id, "hospital_name", name, "hospital_mlatitude", "", "hospital_mlongitude", "");
    }

    @Test
    public void openingAndRefreshingLoadNearbyHospitalsNearestFirst() throws Exception {
        hospital("10", "City Hospital", "19.30", "72.97");
        hospital("11", "Near Care", "19.22", "72.98");
        hospital("13", "Unlocated", null, null);
        EmergencyInnerScreen a = inner();
        RecyclerView rv = a.findViewById(R.id.hospitalList);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        List<HospitalData> l = ((ListAdapter<HospitalData, ?>) rv.getAdapter()).getCurrentList();
        assertEquals("Near Care", l.get(0).getHospital_name());
        // The city field carries the distance in km to two places: Near Care at 19.22, 72.98 is
        // about 0.19 km north and 0.20 km east of LAT, LNG, which gives 0.27.
        assertEquals("0.27", l.get(0).getHospital_area_city());
        assertEquals("City Hospital", l.get(1).getHospital_name());
        // City Hospital is 0.0817 degrees of latitude away, about 9.08 km, plus about 0.85 km
        // east, which gives 9.12.
        assertEquals("9.12", l.get(1).getHospital_area_city());
        hospital("12", "Third", "19.40", "72.97");
        // Refresh reloads from the server, so hospital 12, added after the first load, makes the
        // count three.
        a.findViewById(R.id.refresh).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
    }

    @Test
    public void eachRequestGoesToTheNearestHelpersThenTheNextThenSaysNobodyIsAvailable() throws Exception {
        // Each row holds the button, the server's registration kind, the request-for code stored
        // in the local row, and the start of the nobody-available toast.
        Object[][] kinds = {{R.id.img_medi, "medi_volunteer", 2, "Sorry! No Medi Angels"},
                {R.id.img_vol, "social_volunteer", 1, "Sorry! No volunteers"}, {R.id.img_hosp, "hospital", 3, "Sorry! Right now no Hospitals"}};
        EmergencyInnerScreen a = inner();
        for (Object[] k : kinds) {
            String kind = (String) k[1];
            // Helpers are added out of order at LAT+0.01 to +0.04, so the first batch must be the
            // three nearest, 1, 2 and 3, and helper 4 must come in the next round.
            for (int i : new int[]{3, 1, 4, 2}) helper(kind, kind + i, LAT + i * 0.01);
            int before = server.requests.size();
            confirm(a, (int) k[0]);
            waitFor(() -> server.requests.size() > before);
            // The entry at position before is taken as the request just sent, which relies on the
            // server's map keeping insertion order.
            Req q = new ArrayList<>(server.requests.values()).get(before);
            assertEquals(List.of(kind + 1, kind + 2, kind + 3), q.notified);
            assertEquals(LAT, q.lat, 0);
            waitFor(() -> row(q.id) != null);
            assertEquals((int) k[2], row(q.id).getRequestFor());
            assertEquals("s1", row(q.id).getSenderId());
            // Advancing the main looper by a minute lets the app's timed retry run and notify the
            // fourth helper.
            ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
            waitFor(() -> q.notified.size() == 4);
            waitToast("Sending request to next 3");
            // A second minute with no acceptance ends the search with this kind's sorry toast.
            ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
            waitToast((String) k[3]);
        }
    }

    @Test
    public void alertReachesTheControlRoom() throws Exception {
        // The alert takes area_city from the preferences, so it is set here.
        prefs().edit().putString("area_city", "Thane").commit();
        confirm(inner(), R.id.bt_alert_control_room);
        waitToast("Alert Sent!");
        Map<String, String> alert = server.alerts.get(0);
        assertEquals("s1", alert.get("user_id"));
        assertEquals("Thane", alert.get("area_city"));
        // The coordinates are sent as the doubles' string form, so "" + LAT matches.
        assertEquals("" + LAT, alert.get("latitude"));
        assertEquals("" + LNG, alert.get("longitude"));
        // With the server stopped the post fails and the failure toast shows; a new server is
        // started so that tearDown has one to stop.
        server.stop();
        confirm(inner(), R.id.bt_alert_control_room);
        waitToast("Failed to sent alert");
        server = TestSupport.startServer();
    }

    @Test
    public void sosGoesToTheSavedContactsOrAsksForThem() throws Exception {
        EmergencyInnerScreen a = inner();
        confirm(a, R.id.img_sos);
        // Without saved contacts the app warns and opens SOSActivity to collect them.
        assertEquals("Emergency contact numbers are not entered", ShadowToast.getTextOfLatestToast());
        assertStarted(SOSActivity.class, shadowOf(a).getNextStartedActivity());
        // Only slots 1 and 3 are filled; the recipient list skips the empty second one and ends
        // each number with a semicolon.
        prefs().edit().putString("contact_no1", "9000000001").putString("contact_no3", "9000000003").commit();
        a = inner();
        confirm(a, R.id.img_sos);
        Intent sms = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:9000000001;9000000003;", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        // startsWith leaves room for text after the map link, and the body is passed as the
        // assert's message for easier reading on failure.
        assertTrue(body, body.startsWith("Asha needs your help!\nContact No: 9876543210\nLocation: https://maps.google.com/maps?q=" + LAT + "," + LNG));
    }

    @Test
    public void ambulanceAndHelplinesAreDialled() {
        EmergencyInnerScreen a = inner();
        int[] buttons = {R.id.img_amb, R.id.img_emergency, R.id.bt_call_help};
        // The ambulance button dials 102, and both the emergency image and the help button dial
        // 112.
        String[] numbers = {"tel:102", "tel:112", "tel:112"};
        for (int i = 0; i < 3; i++) {
            // Each pass answers a new dialog and reads the next started intent, so the three dials
            // are checked in order.
            confirm(a, buttons[i]);
            Intent dial = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(numbers[i], dial.getDataString());
        }
    }

    @Test
    public void helperOpensThePushAcceptsAndFindsTheRequestOnTheHomeScreen() throws Exception {
        Req q = request("");
        MapInterface m = pushToHelper();
        assertEquals("Asha needs your help!", text(m, R.id.name));
        assertTrue(markerAt(m, 19.25));
        m.findViewById(R.id.accept).performClick();
        // The server records h1 as accepter and stores the phone's own latitude sent with the
        // accept.
        waitFor(() -> "h1".equals(q.accepter));
        assertEquals("" + LAT, q.accepterLat);
        waitFor(() -> m.findViewById(R.id.done).getVisibility() == View.VISIBLE);
        waitFor(() -> "h1".equals(row("7").getAcceptorId()));
        assertEquals(View.GONE, m.findViewById(R.id.accept).getVisibility());
        // The accepted request is now in the local table, so the dashboard lists it and tapping it
        // reopens the map for request 7.
        Intent again = tapFirst(Robolectric.buildActivity(EmergencyDashboard.class).setup().get(), R.id.emergencyRequestRV);
        assertStarted(MapInterface.class, again);
        assertEquals("7", again.getStringExtra("REQUEST_ID"));
    }

    @Test
    public void helperRejects() throws Exception {
        Req q = request("");
        MapInterface m = pushToHelper();
        m.findViewById(R.id.reject).performClick();
        waitFor(() -> q.rejected.contains("h1"));
        // Rejecting drops the local row and returns to the dashboard.
        waitFor(() -> row("7") == null);
        assertStarted(EmergencyDashboard.class, shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void helperFinishes() throws Exception {
        Req q = request("h1");
        me("h1", "Ravi", "9123456789");
        // The row is inserted with acceptor h1 so the screen opens in the accepted state with Done
        // visible.
        bg(() -> {
            db().emergencyRequestDAO().insert(new EmergencyRequest(2, "7", "s1", "Asha", "9876543210", "19.25", "72.99", "h1", "Ravi",
                    "9123456789", "" + LAT, "" + LNG, 0, 0, new Date(System.currentTimeMillis())));
            return null;
        });
        MapInterface m = Robolectric.buildActivity(MapInterface.class, new Intent(app(), MapInterface.class).putExtra("REQUEST_ID", "7")).setup().get();
        assertEquals(View.VISIBLE, m.findViewById(R.id.done).getVisibility());
        confirm(m, R.id.done);
        waitFor(() -> q.done);
        waitFor(() -> row("7") == null);
        assertStarted(EmergencyDashboard.class, shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void answersTheCodeBranchesOn() throws Exception {
        // RequestCheck once someone has accepted: no "nobody available"
        List<String> done = new ArrayList<>();
        // Each finished request's URL is recorded so the case can see that RequestCheck came back,
        // since that call shows no toast.
        AppController.getInstance().getRequestQueue().addRequestFinishedListener(r -> done.add(r.getUrl()));
        helper("medi_volunteer", "h1", LAT + 0.01);
        confirm(inner(), R.id.img_medi);
        waitToast("Request sent");
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        waitToast("Sending request to next 3");
        // Request 1 is marked accepted between the first and second rounds, so the second round
        // must not end in a sorry toast.
        server.requests.get("1").accepter = "h1";
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        waitFor(() -> done.stream().anyMatch(u -> u.endsWith("/RequestCheck.php")));
        assertFalse(ShadowToast.getTextOfLatestToast().startsWith("Sorry"));
        // AcceptRequest: already taken by another helper, the sender is safe, a plain failure (taken as already accepted)
        Req q = request("h2");
        String[] toasts = {"Request has been already accepted by another volunteer", "User is safe", "Request has been already accepted by another volunteer"};
        for (int i = 0; i < 3; i++) {
            if (i == 1) {
                // For the safe round the accepter is cleared, so only the safe flag decides the
                // answer.
                q.accepter = "";
                q.safe = true;
            }
            if (i == 2) server.requests.remove("7");
            MapInterface m = pushToHelper();
            m.findViewById(R.id.accept).performClick();
            waitToast(toasts[i]);
            assertStarted(EmergencyDashboard.class, shadowOf(m).getNextStartedActivity());
            // Only the safe round keeps the local row; the other two rounds drop it.
            if (i != 1) waitFor(() -> row("7") == null);
            else assertNotNull(row("7"));
            // The row is removed after each round so the next round starts with no request 7.
            bg(() -> {
                db().emergencyRequestDAO().deleteRequest("7");
                return null;
            });
        }
    }

    @Test
    public void screensWaitForTheFirstLocationWhenThePhoneKnowsNone() throws Exception {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // The fix from setUp is kept so it can be fed back after being cleared.
        Location here = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        hospital("11", "Near Care", "19.22", "72.98");
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        RecyclerView rv = inner().findViewById(R.id.hospitalList);
        // The hospital list can load only after the simulated fix arrives.
        shadowOf(lm).simulateLocation(here);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);

        Req q = request("");
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        MapInterface m = pushToHelper();
        m.findViewById(R.id.accept).performClick();
        // An accept made without a fix sends nothing until a location comes.
        assertEquals("", q.accepter);
        shadowOf(lm).simulateLocation(here);
        waitFor(() -> "h1".equals(q.accepter));
        assertTrue(markerAt(m, LAT));

        me("s1", "Asha", "9876543210");
        bg(() -> {
            // Request 8 places the sender at LAT and the helper at 19.23, so a marker at LAT can
            // only come from the location that arrives later.
            db().emergencyRequestDAO().insert(new EmergencyRequest(2, "8", "s1", "Asha", "9876543210", "" + LAT, "" + LNG, "h1", "Ravi",
                    "9123456789", "19.23", "72.98", 0, 0, new Date(System.currentTimeMillis())));
            return null;
        });
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        SenderMapInterface s = Robolectric.buildActivity(SenderMapInterface.class, new Intent(app(), SenderMapInterface.class).putExtra("REQUEST_ID", "8")).setup().get();
        assertFalse(markerAt(s, LAT));
        shadowOf(lm).simulateLocation(here);
        waitFor(() -> markerAt(s, LAT));
    }

    @Test
    public void aPushWithoutDataOpensNothing() {
        // A null payload must not start any activity.
        OneSignal.deliverNotification(null);
        assertNull(shadowOf((Application) app()).getNextStartedActivity());
    }

    @Test
    public void senderSeesTheAcceptingHelperAndFinishes() throws Exception {
        helper("medi_volunteer", "h1", LAT + 0.01);
        EmergencyInnerScreen a = inner();
        confirm(a, R.id.img_medi);
        // This is the first request the new server stores, and the case reads it as id 1.
        waitFor(() -> row("1") != null);
        Req q = server.requests.get("1");
        q.accepter = "h1";
        // Unlike the helper's push, this one has no PUSH_REQUEST_FOR; it carries h1's name,
        // contact and position 19.23, 72.98 to the sender.
        OneSignal.deliverNotification(new JSONObject().put(PUSH_REQUEST_ID, "1").put(PUSH_USER_ID, "h1").put(PUSH_NAME, "Ravi")
                .put(PUSH_CONTACT, "9123456789").put(PUSH_LATITUDE, "19.23").put(PUSH_LONGITUDE, "72.98"));
        Intent open = tapFirst(a, R.id.emergencyRequestRV);
        assertStarted(SenderMapInterface.class, open);
        SenderMapInterface s = Robolectric.buildActivity(SenderMapInterface.class, open).setup().get();
        assertEquals("Medi Angel: Ravi is on the way!", text(s, R.id.name));
        assertTrue(markerAt(s, 19.23));
        // Done on the sender's side marks the sender safe on the server and drops the local row.
        s.findViewById(R.id.done).performClick();
        waitFor(() -> q.safe);
        waitFor(() -> row("1") == null);
        assertStarted(EmergencyDashboard.class, shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void receiverPostsThePhonesLocation() throws Exception {
        LocationEventReceiver.setupAlarm(app());
        AlarmManager am = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        // Sending the scheduled PendingIntent by hand runs the receiver without waiting for the
        // alarm time.
        shadowOf(am).getNextScheduledAlarm().operation.send();
        waitFor(() -> server.locations.containsKey("s1"));
        // The receiver posts the last fix for the signed-in user s1.
        assertArrayEquals(new double[]{LAT, LNG}, server.locations.get("s1"), 0);
    }
}
