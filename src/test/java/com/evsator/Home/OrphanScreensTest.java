/*
 * Robolectric tests build four screens directly and check the one job each does. GeneralProfile
 * saves the profile to the backend's accounts map and preferences. ChronometerSample restores
 * elapsed time from its own preferences. Demo lists ambulances from the database by the stored
 * area and by search words. SampleActivity's pay button opens the package list. setUp starts a
 * fresh backend; tearDown stops it and resets the database.
 */
package com.evsator.Home;

import static com.evsator.TestSupport.app;
import static com.evsator.TestSupport.bg;
import static com.evsator.TestSupport.db;
import static com.evsator.TestSupport.idle;
import static com.evsator.TestSupport.prefs;
import static com.evsator.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsator.Activities.ChronometerSample;
import com.evsator.Activities.Demo;
import com.evsator.Activities.EmergencyDashboard;
import com.evsator.Activities.GeneralProfile;
import com.evsator.Activities.SampleActivity;
import com.evsator.Activities.SubscriptionPackageList;
import com.evsator.R;
import com.evsator.Tables.Ambulance.AmbulanceData;
import com.evsator.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OrphanScreensTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.resetDatabase();
    }

    /**
     * Map.of returns an immutable map, so the LinkedHashMap copy gives the backend an account map
     * it can change when a profile is saved.
     */
    private static Map<String, String> account(String id, String name, String contact) {
        return new LinkedHashMap<>(Map.of("user_id", id, "name", name, "contact_no", contact, "email_id", "old@example.com"));
    }

    @Test
    public void generalProfileSavesTheProfile() throws Exception {
        server.accounts.put("5", account("5", "Asha", "9876543210"));
        // Account 6 owns 9876500000, the number the first submit uses, and that submit is expected
        // to fail.
        server.accounts.put("6", account("6", "Ravi", "9876500000"));
        prefs().edit().putString("user_id", "5").putString("name", "Asha").putString("contact_no", "9876543210").commit();
        GeneralProfile a = Robolectric.buildActivity(GeneralProfile.class).setup().get();
        // The form is prefilled from the name stored in preferences.
        assertEquals("Asha", ((EditText) a.findViewById(R.id.et_name)).getText().toString());
        ((EditText) a.findViewById(R.id.et_email)).setText("asha@example.com");
        ((EditText) a.findViewById(R.id.et_contact_number)).setText("9876500000");
        a.findViewById(R.id.submit).performClick();
        // The failure toast appears and the activity stays open, so the same form can be
        // resubmitted.
        waitFor(() -> "Failed to update profile".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.et_name)).setText("Asha Rao");
        ((EditText) a.findViewById(R.id.et_contact_number)).setText("9876511111");
        a.findViewById(R.id.submit).performClick();
        // A successful save finishes the activity.
        waitFor(() -> a.isFinishing());
        Map<String, String> acc = server.accounts.get("5");
        // The three saved fields are compared as one map, so a failure reports all of them
        // together.
        assertEquals(Map.of("name", "Asha Rao", "email", "asha@example.com", "contact", "9876511111"),
                Map.of("name", acc.get("name"), "email", acc.get("email_id"), "contact", acc.get("contact_no")));
        // The saved values must also be written back to preferences.
        assertEquals("Asha Rao/asha@example.com/9876511111", prefs().getString("name", "") + "/"
                + prefs().getString("email_id", "") + "/" + prefs().getString("contact_no", ""));
        assertEquals(EmergencyDashboard.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static AmbulanceData ambulance(String id, String name, String area) {
        // Only id, name and area vary between rows; area sits in the argument position that Demo
        // compares with area_city.
        AmbulanceData d = new AmbulanceData(id, "u" + id, name, "L" + id, "Raj", "9876543210", "-", "-", "19.2", "72.9", "Station Road", "1", "ICU", "400601", area, "-");
        // All three rows share payment status 1, so only area and search words separate them
        // below.
        d.setPayment_status(1);
        return d;
    }

    @Test
    public void orphanScreensOpenAndDoTheirOneThing() throws Exception {
        // ChronometerSample keeps the elapsed time across a pause.
        app().getSharedPreferences("DEMO", Context.MODE_PRIVATE).edit().putLong("START_TIME", 5000).commit();
        // START_TIME of 5000 in the "DEMO" preferences is shown in the value view and sets the
        // chronometer base 5000 ms back from now.
        ActivityController<ChronometerSample> c = Robolectric.buildActivity(ChronometerSample.class).setup();
        Chronometer chrono = c.get().findViewById(R.id.chronometer);
        assertEquals("5000", ((TextView) c.get().findViewById(R.id.value)).getText().toString());
        // A 100 ms tolerance covers clock movement during setup.
        assertEquals(5000, SystemClock.elapsedRealtime() - chrono.getBase(), 100);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        // After 3 s on the shadow clock, a pause and resume must keep counting from the saved
        // start: 5000 + 3000 = 8000 ms, so resuming does not reset the base.
        c.pause().resume();
        assertEquals(8000, SystemClock.elapsedRealtime() - chrono.getBase(), 100);

        // Demo lists the ambulances of the user's area and searches them by words.
        bg(() -> {
            db().ambulanceDAO().insert(ambulance("1", "Lifeline", "Thane"));
            db().ambulanceDAO().insert(ambulance("2", "Rapid Care", "Thane"));
            db().ambulanceDAO().insert(ambulance("3", "City Aid", "Pune"));
            return null;
        });
        // With the area set to Thane, two of the three rows are expected.
        prefs().edit().putString("area_city", "Thane").commit();
        Demo d = Robolectric.buildActivity(Demo.class).setup().get();
        RecyclerView list = d.findViewById(R.id.AmbulanceRecyclerView);
        // The adapter fills asynchronously, so the count is polled.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ((EditText) d.findViewById(R.id.search_bar)).setText("City Aid");
        d.findViewById(R.id.filter).performClick();
        // The single match is the Pune row, so the word search is not limited to the stored area.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        ((EditText) d.findViewById(R.id.search_bar)).setText("Nowhere");
        d.findViewById(R.id.filter).performClick();
        idle();
        // A search with no match shows the empty view.
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_empty).getVisibility());

        // SampleActivity opens the package list with its sample account.
        SampleActivity s = Robolectric.buildActivity(SampleActivity.class).setup().get();
        s.findViewById(R.id.pay).performClick();
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(SubscriptionPackageList.class.getName(), next.getComponent().getClassName());
        // The pay button sends user_id "1" and package_for "Hospital" even though no user_id is
        // stored in preferences in this test.
        assertEquals("1/Hospital", next.getStringExtra("user_id") + "/" + next.getStringExtra("package_for"));
    }
}
