/*
 * Robolectric tests drive the emergency home screen through its toolbar popup menu, its cards and
 * its first-run disclosure dialog. Each test then checks what the action left behind: the started
 * intent, stored preferences, database rows, a toast or a request recorded by the in-process
 * backend. setUp starts a fresh backend and seeds a signed-in profile in preferences before any
 * activity is built. tearDown stops the server and resets the database, so rows inserted through
 * bg do not carry into the next test.
 */
package com.evsator.Home;

import static com.evsator.TestSupport.bg;
import static com.evsator.TestSupport.db;
import static com.evsator.TestSupport.idle;
import static com.evsator.TestSupport.prefs;
import static com.evsator.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.evsator.Activities.Aboutus;
import com.evsator.Activities.ContactUs;
import com.evsator.Activities.Dashboard;
import com.evsator.Activities.EmergencyDashboard;
import com.evsator.Activities.Login;
import com.evsator.Activities.Ourpartners;
import com.evsator.Activities.UserProfile;
import com.evsator.R;
import com.evsator.Tables.CityDropDown.City;
import com.evsator.Tables.Language.Language;
import com.evsator.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EmergencyDashboardTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before any activity is built, so requests the screen sends on
        // creation or on a click find it listening.
        server = TestSupport.startServer();
        // commit writes synchronously, so these values are in place before home() reads them. The
        // location_popup_flag of "1" keeps the disclosure dialog closed; the disclosure test
        // removes it to make the dialog appear.
        prefs().edit().putString("user_id", "5").putString("name", "Asha").putString("contact_no", "9876543210")
                .putString("email_id", "asha@example.com").putString("location_popup_flag", "1").commit();
    }

    @After
    public void tearDown() throws Exception {
        // The server is stopped before the database is reset.
        server.stop();
        TestSupport.resetDatabase();
    }

    private static EmergencyDashboard home() {
        // setup() runs the activity through create, start, resume and visible, so views and
        // listeners exist when the test touches them.
        return Robolectric.buildActivity(EmergencyDashboard.class).setup().get();
    }

    /** Opens the toolbar's popup menu and picks the item, as a tap does. */
    private static void menu(Activity a, int id) {
        // The click only posts the popup, so idle flushes the main looper before the popup window
        // is looked up.
        a.findViewById(R.id.menu).performClick();
        idle();
        // The popup's content is a ListView whose entries are MenuItem objects, taken from the
        // latest popup window the application shadow recorded.
        ListView list = (ListView) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getCount(); i++) {
            // Items are matched by id rather than position, so reordering the menu does not break
            // the tests; an id that is not in the menu clicks nothing and fails no assertion here.
            if (((MenuItem) list.getItemAtPosition(i)).getItemId() == id) {
                list.performItemClick(null, i, i);
            }
        }
        // A second idle lets the item handler run, so its dialog, intent or preference write is
        // visible to the caller.
        idle();
    }

    private static String started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // Each call takes one intent off the shadow's started queue. It returns the class name for
        // an explicit intent, or the data string (the URL) for an intent without a component, and
        // null once the queue is empty.
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    @Test
    public void menuOpensEachScreenAndWebPagesLoad() {
        EmergencyDashboard a = home();
        // Each row holds a menu item id, the activity it must open, the WebView id in that
        // activity and the URL it must load. Rows with a null URL only check the target class.
        Object[][] items = {{R.id.profile, UserProfile.class, 0, null}, {R.id.Register_As, Dashboard.class, 0, null},
                {R.id.Contact_Us, ContactUs.class, R.id.contact_us, "https://helpdesk.example/contactus"},
                {R.id.Our_Partners, Ourpartners.class, R.id.our_partners, "http://company.example/ourpartners"},
                {R.id.About_Us, Aboutus.class, R.id.about_us, "https://helpdesk.example/aboutus"}};
        for (Object[] it : items) {
            menu(a, (int) it[0]);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(((Class<?>) it[1]).getName(), next.getComponent().getClassName());
            // The opened activity is built with the captured intent, so it sees the same extras
            // the menu sent.
            Activity opened = Robolectric.buildActivity(((Class<?>) it[1]).asSubclass(Activity.class), next).setup().get();
            if (it[3] != null) {
                // The WebView shadow records the last loadUrl argument, which must equal the row's
                // URL.
                assertEquals(it[3], shadowOf((WebView) opened.findViewById((int) it[2])).getLastLoadedUrl());
            }
        }
    }

    @Test
    public void languagePickerChangesTheLabels() throws Exception {
        bg(() -> {
            db().languageDAO().insert(new Language("English", "list", "Doctor"));
            db().languageDAO().insert(new Language("Hindi", "list", "Doctor / डॉक्टर"));
            return null;
        });
        EmergencyDashboard a = home();
        // With both language rows stored and no app_language saved, the label shows the Hindi
        // row's text.
        assertEquals("Doctor / डॉक्टर", ((TextView) a.findViewById(R.id.tv_doctor)).getText().toString());
        menu(a, R.id.language);
        // The picker is polled for rather than expected after one idle, because it may appear only
        // after its items are loaded.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("English", picker.getItems()[0].toString());
        picker.clickOnItem(0);
        idle();
        // Picking item 0 saves "English" as app_language; a freshly built activity then reads it
        // and shows the English label.
        assertEquals("English", prefs().getString("app_language", ""));
        EmergencyDashboard again = home();
        assertEquals("Doctor", ((TextView) again.findViewById(R.id.tv_doctor)).getText().toString());
    }

    @Test
    public void areaPickerStoresTheArea() throws Exception {
        bg(() -> {
            db().cityDAO().insert(new City("Thane"));
            db().cityDAO().insert(new City("Pune"));
            return null;
        });
        EmergencyDashboard a = home();
        menu(a, R.id.area);
        ShadowAlertDialog picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Pune is expected first even though it was inserted after Thane, so the picker does not
        // list cities in insertion order.
        assertEquals("Pune", picker.getItems()[0].toString());
        picker.clickOnItem(0);
        idle();
        assertEquals("Pune", prefs().getString("area_city", ""));
    }

    @Test
    public void logoutClearsPrefsAndTablesAndOpensLogin() throws Exception {
        bg(() -> {
            // One city row gives the logout something to clear, so the empty-table check below
            // means something.
            db().cityDAO().insert(new City("Thane"));
            return null;
        });
        EmergencyDashboard a = home();
        // Logout asks for confirmation in an androidx AlertDialog, which the framework
        // ShadowAlertDialog does not report, so the dialog is taken from ShadowDialog and cast
        // before its positive button is pressed.
        menu(a, R.id.logout);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Every preference, including the seeded user_id, must be gone.
        assertTrue(prefs().getAll().isEmpty());
        assertTrue(bg(() -> db().cityDAO().getAllCities()).isEmpty());
        assertEquals(Login.class.getName(), started(a));
        // The dashboard finishes after starting Login, so Back cannot return to it.
        assertTrue(a.isFinishing());
    }

    @Test
    public void enquiriesReachTheServer() throws Exception {
        EmergencyDashboard a = home();
        // cards and types are parallel: card i must send an enquiry of types[i].
        int[] cards = {R.id.card_loan, R.id.card_insurance, R.id.blood_blank, R.id.pledge};
        String[] types = {"SendMedicalLoanMail", "SendMedicalInsuranceMail", "SendBloodDonationMail", "SendOrganDonationMail"};
        for (int i = 0; i < cards.length; i++) {
            // Toasts are reset on each pass, so the wait below cannot be met by the previous
            // card's toast.
            ShadowToast.reset();
            a.findViewById(cards[i]).performClick();
            // The idle shows the card's confirmation dialog; its positive button sends the
            // enquiry.
            idle();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // n copies i because the lambda needs an effectively final value.
            int n = i + 1;
            // The wait needs both the (i+1)th recorded enquiry and a new toast; for the third
            // card, three enquiries.
            waitFor(() -> server.enquiries.size() == n && ShadowToast.getTextOfLatestToast() != null);
            Map<String, String> e = server.enquiries.get(i);
            // Map.equals makes the body carry exactly the enquiry type plus the three profile
            // values seeded in setUp, with no extra keys.
            assertEquals(Map.of("type", types[i], "name", "Asha", "contact_no", "9876543210", "email_id", "asha@example.com"), e);
            // The loan and insurance cards (i 0 and 1) thank for the enquiry; blood and organ
            // donation thank for registering.
            assertTrue(ShadowToast.getTextOfLatestToast().contains(i < 2 ? "Thanks for the Enquiry" : "Thank you for registering"));
        }
    }

    @Test
    public void disclosureShowsOnceAndAsksForLocation() {
        // Without the flag, creating the activity shows the disclosure dialog.
        prefs().edit().remove("location_popup_flag").commit();
        EmergencyDashboard a = home();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Accepting stores the same "1" that setUp seeds, which is what suppresses the dialog
        // later.
        assertEquals("1", prefs().getString("location_popup_flag", ""));
        // The shadow records the last permissions request, which must include fine location.
        assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Clearing the recorded dialogs makes the null check below prove that the second launch
        // showed none.
        ShadowAlertDialog.reset();
        home();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void linksStartTheirIntents() {
        EmergencyDashboard a = home();
        // Each of the four actions starts an intent that carries only a URL.
        a.findViewById(R.id.online_consult).performClick();
        a.findViewById(R.id.card_medi_market).performClick();
        menu(a, R.id.Emergency_Tips);
        menu(a, R.id.Privacy_Policy);
        // started() pops the queue four times. The expected list runs opposite to the order of the
        // clicks, privacy policy first and consult last, because that is the order in which the
        // queue hands them back.
        List<String> links = Arrays.asList(started(a), started(a), started(a), started(a));
        assertEquals(List.of("https://care-portal.example/privacy_policy.html", "http://care-portal.example/emergencytips",
                "http://care-portal.example/medimarket", "http://care-portal.example/consult"), links);
    }
}
