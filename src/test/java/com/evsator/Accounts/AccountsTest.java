/*
 * Each test drives real activities through the `TestSupport` helpers. Before a test, account rows
 * are written straight into `server.accounts`. After the screens run, the test checks three
 * things: that map, the shared preferences and the queue of services the application started.
 * `setUp` gives every test a newly started `BackendServer`. `tearDown` stops it and resets the
 * database, so cities, languages and accounts from one test do not leak into the next. Tests that
 * wait on background work use `waitFor` with a condition instead of asserting at once.
 */
package com.evsator.Accounts;

import static com.evsator.TestSupport.app;
import static com.evsator.TestSupport.bg;
import static com.evsator.TestSupport.db;
import static com.evsator.TestSupport.next;
import static com.evsator.TestSupport.prefs;
import static com.evsator.TestSupport.start;
import static com.evsator.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evsator.Activities.CreateAccount;
import com.evsator.Activities.EmergencyDashboard;
import com.evsator.Activities.Login;
import com.evsator.Activities.OTP_Login;
import com.evsator.Activities.SOSActivity;
import com.evsator.Activities.Splash;
import com.evsator.R;
import com.evsator.Services.GetAreas;
import com.evsator.Services.GetLanguages;
import com.evsator.Services.GetMyPackages;
import com.evsator.Services.GetRecentDoctorList;
import com.evsator.Tables.CityDropDown.City;
import com.evsator.Tables.Language.Language;
import com.evsator.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/** Start, sign up, log in and the profile with its SOS contacts, driven through the screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, so `server.accounts` and the ids it hands out start empty each
        // time.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Clearing the database here keeps seeded city and language rows from being seen by a
        // later test.
        TestSupport.resetDatabase();
    }

    /**
     * Sets the text directly on the view. The cast to `TextView` also covers `EditText` fields,
     * since `EditText` extends `TextView`.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static List<String> startedServices() {
        List<String> out = new ArrayList<>();
        // `getNextStartedService` removes each intent it returns and gives null once the queue is
        // empty. A call therefore returns only services started since the previous call, in start
        // order.
        for (Intent i; (i = shadowOf((Application) app()).getNextStartedService()) != null; ) {
            out.add(i.getComponent().getClassName());
        }
        return out;
    }

    private Map<String, String> account(String id, String contact) {
        // `Map.of` is immutable, so it is copied into a `LinkedHashMap` that the server and the
        // test can later change. The `otp` entry starts at "0", so a test can tell when a new code
        // has been written.
        Map<String, String> a = new LinkedHashMap<>(Map.of("user_id", id, "name", "Asha", "email_id", "asha@example.com", "contact_no", contact, "otp", "0"));
        server.accounts.put(id, a);
        return a;
    }

    @Test
    public void splashOpensLoginOrTheDashboardByLoginStatus() throws Exception {
        Activity splash = start(Splash.class, null);
        // Advances the main looper clock three seconds, so tasks that `Splash` delayed within that
        // window run before the next screen is checked.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(next(splash) instanceof Login);

        // The second launch sees a stored user and `login_status` true, and must open the
        // dashboard instead of `Login`.
        prefs().edit().putString("user_id", "7").putBoolean("login_status", true).commit();
        splash = start(Splash.class, null);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(next(splash) instanceof EmergencyDashboard);
    }

    @Test
    public void signUpMakesTheAccountStoresAreasAndOpensOtp() throws Exception {
        Activity login = start(Login.class, null);
        login.findViewById(R.id.tv_create_account).performClick();
        Activity create = next(login);
        type(create, R.id.et_name, "Asha Rao");
        type(create, R.id.et_email, "asha@example.com");
        type(create, R.id.et_contact_number, "9876543210");
        create.findViewById(R.id.submit).performClick();
        Activity otp = next(create);

        // The test expects the first account made on a fresh server to be keyed "1". This is the
        // same id later read back as `user_id` from the preferences.
        Map<String, String> acc = server.accounts.get("1");
        assertEquals(List.of("Asha Rao", "asha@example.com", "9876543210"), List.of(acc.get("name"), acc.get("email_id"), acc.get("contact_no")));
        assertTrue(otp instanceof OTP_Login);
        assertEquals(acc.get("otp"), otp.getIntent().getStringExtra("otp_pin"));
        assertEquals("account_create", otp.getIntent().getStringExtra(OTP_Login.OLD_ACTIVITY));
        assertEquals("1", prefs().getString("user_id", ""));
        assertEquals("Asha Rao", prefs().getString("name", ""));
        assertEquals("9876543210", prefs().getString("contact_no", ""));
        // The default passed is true, so this passes only if false was actually stored.
        assertFalse(prefs().getBoolean("login_status", true));
        // Areas are written in the background. The test waits until the city count matches the
        // server's list, then checks every name is present.
        waitFor(() -> cities().size() == server.areas.size());
        assertTrue(cities().containsAll(server.areas));
    }

    private static List<String> cities() {
        // Checked exceptions from `bg` are rethrown unchecked, so callers such as the `waitFor`
        // condition need not handle them.
        try {
            List<String> out = new ArrayList<>();
            for (City c : bg(() -> db().cityDAO().getAllCities())) {
                out.add(c.getCityName());
            }
            return out;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void logInWithTheCodeTheServerMade() throws Exception {
        // The account starts with `otp` "0". After the login request, the server must have
        // replaced it, as checked below.
        Map<String, String> acc = account("7", "9876543210");
        Activity login = start(Login.class, null);
        type(login, R.id.et_contact_number, "9876543210");
        login.findViewById(R.id.submit).performClick();
        Activity otp = next(login);
        assertNotEquals("0", acc.get("otp"));
        assertEquals(acc.get("otp"), otp.getIntent().getStringExtra("otp_pin"));
        assertEquals("7", prefs().getString("user_id", ""));
        // Login must start exactly these two services, in this order. Reading them also empties
        // the queue.
        assertEquals(List.of(GetAreas.class.getName(), GetLanguages.class.getName()), startedServices());

        // Putting "0" back lets the test prove that the resend produced a new code rather than
        // reusing the old one.
        acc.put("otp", "0");
        TextView resend = otp.findViewById(R.id.tv_resend);
        resend.performClick();
        // The test treats the resend view becoming clickable again as the end of the resend
        // request.
        waitFor(resend::isClickable);
        String code = acc.get("otp");
        assertNotEquals("0", code);
        // The preference key is spelled `opt_pin`, and the new code must be stored under it.
        assertEquals(code, prefs().getString("opt_pin", ""));

        type(otp, R.id.otp_values, code);
        otp.findViewById(R.id.submit).performClick();
        assertTrue(prefs().getBoolean("login_status", false));
        Activity sos = next(otp);
        assertTrue(sos instanceof SOSActivity);
        assertEquals(SOSActivity.OTP_ACTIVITY, sos.getIntent().getStringExtra(SOSActivity.PARENT_ACTIVITY));
        assertEquals(OTP_Login.LOGIN_ACTIVITY, sos.getIntent().getStringExtra(OTP_Login.OLD_ACTIVITY));
    }

    @Test
    public void profileAndSosContactsReachTheServerAndPrefsThenHome() throws Exception {
        Map<String, String> acc = account("7", "9876543210");
        prefs().edit().putString("user_id", "7").putString("name", "Asha").putString("contact_no", "9876543210")
                .putString("email_id", "asha@example.com").putBoolean("login_status", true).commit();
        // Seeds the city table with the server's areas and two language rows with the same tag but
        // different chartypes. The two chartypes match the language spinner count of 2 awaited
        // below.
        bg(() -> {
            for (String a : server.areas) {
                db().cityDAO().insert(new City(a));
            }
            db().languageDAO().insert(new Language("Hindi", "Your_Profile", "Your Profile / प्रोफाइल"));
            db().languageDAO().insert(new Language("English", "Your_Profile", "Your Profile"));
            return null;
        });
        Intent i = new Intent(app(), SOSActivity.class).putExtra(SOSActivity.PARENT_ACTIVITY, SOSActivity.OTP_ACTIVITY)
                .putExtra(OTP_Login.OLD_ACTIVITY, OTP_Login.LOGIN_ACTIVITY);
        Activity sos = start(SOSActivity.class, i);
        Spinner area = sos.findViewById(R.id.sp_area_city);
        Spinner language = sos.findViewById(R.id.sp_language);
        // Waits until the area spinner holds more items than `server.areas` and the language
        // spinner holds exactly two.
        waitFor(() -> area.getCount() > server.areas.size() && language.getCount() == 2);
        // Selects "Thane" wherever it appears. If it were missing, nothing would be selected and
        // the `area_city` check would fail.
        for (int k = 0; k < area.getCount(); k++) {
            if (area.getItemAtPosition(k).equals("Thane")) {
                area.setSelection(k);
            }
        }
        type(sos, R.id.et_name, "Asha Rao");
        type(sos, R.id.et_email, "asha.rao@example.com");
        String[][] contacts = {{"Ravi", "9811111111"}, {"Meera", "9822222222"}, {"Kiran", "9833333333"}};
        int[][] ids = {{R.id.person_name1, R.id.contact_no1}, {R.id.person_name2, R.id.contact_no2}, {R.id.person_name3, R.id.contact_no3}};
        // All three contact pairs are typed, though only the first and third are checked
        // afterwards.
        for (int k = 0; k < 3; k++) {
            type(sos, ids[k][0], contacts[k][0]);
            type(sos, ids[k][1], contacts[k][1]);
        }
        // Submitting shows a confirmation dialog. The next statement accepts it through its
        // positive button.
        sos.findViewById(R.id.general_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the SOS screen to start any activity, which marks the end of the save.
        waitFor(() -> shadowOf(sos).peekNextStartedActivity() != null);

        // Each key must match on both the server account and the preferences. `contact_no` is not
        // typed on this screen, so it must keep the seeded value.
        for (String[] kv : new String[][]{{"name", "Asha Rao"}, {"email_id", "asha.rao@example.com"}, {"contact_no", "9876543210"},
                {"person_name1", "Ravi"}, {"contact_no1", "9811111111"}, {"person_name3", "Kiran"}, {"contact_no3", "9833333333"}, {"area_city", "Thane"}}) {
            assertEquals(kv[1], acc.get(kv[0]));
            assertEquals(kv[1], prefs().getString(kv[0], ""));
        }
        // The test never picks a language in the spinner, yet the saved `app_language` must be
        // "Hindi".
        assertEquals("Hindi", prefs().getString("app_language", ""));
        List<String> services = startedServices();
        // No earlier call drained the queue in this test, so the count covers every service
        // started since the test began. Only two of the eleven are named.
        assertEquals(11, services.size());
        assertTrue(services.containsAll(List.of(GetRecentDoctorList.class.getName(), GetMyPackages.class.getName())));
        assertTrue(next(sos) instanceof EmergencyDashboard);
    }

    @Test
    public void refusals() throws Exception {
        account("7", "9876543210");
        Activity create = start(CreateAccount.class, null);
        // Each row gives the name, email and contact number to type, followed by the toast
        // expected for that invalid input.
        String[][] cases = {{"", "a@b.com", "9876500000", "Please enter a valid name"},
                {"Asha", "a@b.com", "12345", "Please enter a valid 10-digit mobile number"},
                {"Asha", "not-an-email", "9876500000", "Please enter a valid email id"}};
        for (String[] c : cases) {
            type(create, R.id.et_name, c[0]);
            type(create, R.id.et_email, c[1]);
            type(create, R.id.et_contact_number, c[2]);
            create.findViewById(R.id.submit).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // The name stays "Asha" from the last case. With a valid email and the seeded number, only
        // the server's duplicate check can refuse, and the account count stays at 1.
        type(create, R.id.et_contact_number, "9876543210");
        type(create, R.id.et_email, "a@b.com");
        create.findViewById(R.id.submit).performClick();
        waitFor(() -> "This mobile number is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.accounts.size());

        Activity login = start(Login.class, null);
        // This number has no entry in `server.accounts`.
        type(login, R.id.et_contact_number, "9123456789");
        login.findViewById(R.id.submit).performClick();
        waitFor(() -> "This mobile number is not registered. Please create an account.".equals(ShadowToast.getTextOfLatestToast()));

        // Opens the OTP screen directly with a known pin of "4321". Entering "1234" must then be
        // refused.
        Activity otp = start(OTP_Login.class, new Intent(app(), OTP_Login.class).putExtra("otp_pin", "4321"));
        type(otp, R.id.otp_values, "1234");
        otp.findViewById(R.id.submit).performClick();
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("login_status", false));
        // A wrong code clears the field, leaves `login_status` false and starts no other activity.
        assertEquals("", ((EditText) otp.findViewById(R.id.otp_values)).getText().toString());
        assertNull(shadowOf(otp).peekNextStartedActivity());
    }
}
