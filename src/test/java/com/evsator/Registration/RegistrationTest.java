/*
 * Drives each provider and volunteer registration screen under Robolectric and checks the result
 * in three places: the test server's copy, the preference flags and the Room rows. FORMS links
 * each screen to a step script, its server kind, its preference flag and a query over its Room
 * table. register() and good() consume FORMS, while fill(), fix() and submit() turn script steps
 * into widget actions. setUp starts the server, writes a small cert.jpg into the cache and seeds
 * one city; tearDown stops the server and resets the database. Asynchronous work is awaited
 * through next(), which waits for a started activity and then drains AsyncTask's serial executor.
 */
package com.evsator.Registration;

import static com.evsator.TestSupport.app;
import static com.evsator.TestSupport.bg;
import static com.evsator.TestSupport.db;
import static com.evsator.TestSupport.idle;
import static com.evsator.TestSupport.prefs;
import static com.evsator.TestSupport.q;
import static com.evsator.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evsator.Activities.*;
import com.evsator.R;
import com.evsator.Services.GetMyProfile;
import com.evsator.Tables.CityDropDown.City;
import com.evsator.Tables.MyPackages.MyPackagesData;
import com.evsator.TestSupport;

import net.gotev.uploadservice.UploadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

import backend.BackendServer;

/** Registering as a provider, a Medi Angel or a social volunteer, and the profile, through the screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    // each form: "message:fix,fix;..." = a refusal the form shows while it lacks something, then what a user enters to get past it
    static final String DOCTOR = "valid_name:et_name=Asha Rao;valid_contact_number:et_mobile_number=12345;valid_contact_number:et_mobile_number=9876543210,et_email=bad;"
            + "valid_email_id:et_email=asha@example.com;valid_doctor_under_graduate:sp_ug_degree=MBBS,sp_pg_degree=MD;valid_experience:et_experience=10;"
            + "valid_council_name:et_council_name=MMC;valid_registration_number:et_registration_number=R-1;attach_certificate:attach_certificate;"
            + "valid_address_proof:et_address=Naupada;valid_area_city:sp_area_city=Thane;valid_pin_code:et_pin_code=400602;valid_home_visit:rb_yes;mark_checkbox:check_condition";
    /**
     * Read through fill(): the step "valid_experience:et_experience=5" first expects the
     * valid_experience toast on Submit when checking, then types 5 into et_experience. A step may
     * carry several comma-separated fixes, as the home-visit step here does, ticking rb_no and
     * also typing ICU into any_speciality.
     */
    static final String NURSE = "valid_name:et_name=Meera;valid_contact_number:et_mobile_number=9876543210;valid_nurse_degree:sp_nurse_degree=GNM;valid_experience:et_experience=5;"
            + "valid_council_name:et_council_name=MNC;valid_registration_number:et_registration_number=N-1;attach_certificate:attach_certificate;"
            + "valid_address_proof:et_address=Naupada;valid_area_city:sp_area_city=Thane;valid_pin_code:et_pin_code=400602;valid_home_visit:rb_no,any_speciality=ICU;mark_checkbox:check_condition";
    /**
     * The bed count and the two radio buttons ride on the last step, so they are entered only
     * after the final refusal has been seen; good() then expects total_beds=50,
     * emergency_facility=Yes and intensive_care=No on the server.
     */
    static final String HOSPITAL = "valid_name:et_name=City Hospital;valid_contact_number:et_mobile_number=9876543211;valid_address_proof:et_address=Gokhale Road;"
            + "valid_area_city:sp_area_city=Thane;valid_pin_code:et_pin_code=400601;valid_hospital_type:sp_hospital_type=General;"
            + "valid_registration_number:et_registration_number=H-1;attach_certificate:attach_certificate;mark_checkbox:check_condition,et_beds=50,rb_facility_yes,rb_care_no";
    /**
     * The home-delivery refusal is cleared by rb_yes, which the server copy reports as
     * home_delivery=Yes and the Room row as Yes.
     */
    static final String PHARMACY = "valid_name:et_name=Apollo;valid_contact_number:et_mobile_number=9876543212;valid_address_proof:et_address=Station Road;"
            + "valid_area_city:sp_area_city=Thane;valid_pin_code:et_pin_code=400601;valid_registration_number:et_registration_number=P-1;"
            + "attach_certificate:attach_certificate;valid_home_delivery:rb_yes;mark_checkbox:check_condition";
    /**
     * rb_no clears the home-visit refusal and later shows up as No in the Room row's home_visit
     * column.
     */
    static final String DIAGNOSTIC = "valid_name:et_name=Metro Labs;valid_contact_number:et_mobile_number=9876543213;valid_address_proof:et_address=Naupada;"
            + "valid_area_city:sp_area_city=Thane;valid_pin_code:et_pin_code=400602;valid_registration_number:et_registration_number=D-1;"
            + "attach_certificate:attach_certificate;valid_home_visit:rb_no;mark_checkbox:check_condition";
    /**
     * et_website has no refusal of its own, so it is entered alongside the registration number.
     */
    static final String DENTAL = "valid_name:et_name=Smile Dental;valid_contact_number:et_mobile_number=9876543214;valid_address_proof:et_address=Naupada;"
            + "valid_area_city:sp_area_city=Thane;valid_pin_code:et_pin_code=400602;valid_registration_number:et_registration_number=DC-1,et_website=smile.example;"
            + "attach_certificate:attach_certificate;valid_cashless:rb_no;mark_checkbox:check_condition";
    /**
     * Here the registration-number refusal is cleared through et_company_registration, and
     * rb_cardiac gives ambulance_type=Cardiac on the server.
     */
    static final String AMBULANCE = "valid_name:et_name=Lifeline;valid_license:et_license=L-1;valid_contact_person:et_contact_person=Ravi;"
            + "valid_contact_number:et_mobile_number=9876543215;valid_registration_number:et_company_registration=C-1;valid_address_proof:et_address=Naupada;"
            + "valid_area_city:sp_area_city=Thane;valid_pin_code:et_pin_code=400602;valid_ambulance_type:rb_cardiac;attach_certificate:attach_certificate;mark_checkbox:check_condition";
    /**
     * The degree spinner is set together with the address step, and the pin code lives in
     * physiotherapy_pin_code rather than et_pin_code.
     */
    static final String PHYSIO = "valid_name:et_name=Kiran;valid_contact_number:et_mobile_number=9876543216;valid_experience:et_experience=8;valid_council_name:et_council_name=IAP;"
            + "valid_registration_number:et_registration_number=PT-1;attach_certificate:attach_certificate;valid_address_proof:et_address=Naupada,sp_physiotherapy_degree=BPT;"
            + "valid_area_city:sp_area_city=Thane;valid_pin_code:physiotherapy_pin_code=400602;valid_home_visit:rb_yes;mark_checkbox:check_condition";
    /**
     * Only three steps; check_age is a checkable view, so fix() ticks it.
     */
    static final String VOLUNTEER = "attach_id_proof:attach_certificate;mark_checkbox:check_condition;valid_age:check_age";
    /**
     * The field ids differ from the provider forms, and attach_medical_document has no "=", so
     * fix() takes the chooser path for it.
     */
    static final String MEDI = "valid_doctor_nurse:sp_doctor_medivolunteer=Nurse;valid_name:medivolunteer_name=Meera;valid_contact_number:mobile_no=9876543210;"
            + "valid_address_proof:medivolunteer_address=Naupada;valid_area_city:sp_area_city=Thane;valid_pin_code:medivolunteer_pin_code=400602;"
            + "valid_doctor_under_graduate:sp_ug_degree=GNM;attach_certificate:attach_medical_document;mark_checkbox:check_condition";
    /**
     * Where the server is expected to expose the attached cert.jpg; tests compare it with document
     * fields and look up the uploaded bytes in server.files under its last path segment.
     */
    static final String URL = "https://localhost:8443/docs/1_cert.jpg";
    // form, the intent that opens it, its steps, the server's kind, the preference flag, the Room columns checked
    static final Object[][] FORMS = {
            {RegisterAsDoctor.class, null, DOCTOR, "doctor", "doctor", "SELECT doctor_name, doctor_under_graduate_degree, doctor_registration_council, area_city, doctor_certificate FROM doctor_data"},
            {RegisterAsNurse.class, new Intent().putExtra("nurse_nursing_agency_flag", "Nursing Agency"), NURSE, "nurse", "nurse", "SELECT name, degree, nurse_area_city, nurse_type, registration_certificate FROM nurse_data"},
            {RegisterAsHospital.class, null, HOSPITAL, "hospital", "hospital", "SELECT hospital_name, hospital_area_city, hospital_type, hospital_number_beds, hospital_accreditation FROM hospital_data"},
            {RegisterAsPharmacy.class, null, PHARMACY, "pharmacy", "pharmacy", "SELECT pharmacy_name, pharmacy_area_city, pharmacy_pincode, pharmacy_home_delivery, pharmacy_registration_certificate, payment_status FROM pharmacy_data"},
            {RegisterAsDiagnostic.class, null, DIAGNOSTIC, "diagnostic_center", "diagnostic_center", "SELECT diagnostic_name, diagnostic_area_city, diagnostic_pin_code, home_visit, diagnostic_registration_certificate FROM diagnostic_data"},
            {RegisterAsDentalClinic.class, null, DENTAL, "dental_clinic", "dental_clinic", "SELECT dental_hospital_name, dental_hospital_area_city, dental_hospital_cashless, dental_hospital_registration FROM dental_clinic"},
            {RegisterAsAmbulance.class, null, AMBULANCE, "ambulance", "ambulance", "SELECT ambulance_name, ambulance_license, ambulance_contact_person, ambulance_type, ambulance_area_city, ambulance_certificate FROM ambulance_data"},
            {RegisterAsPhysiotherapy.class, null, PHYSIO, "physiotherapist", "physiotherapy", "SELECT physiotherapy_name, physiotherapy_degree, area_city, physiotherapy_home_visit, physiotherapy_registration_certificate FROM physiotherapy_data"},
            {RegisterAsVolunteer.class, null, VOLUNTEER, "social_volunteer", "volunteer", "SELECT 0"}, // no table
            {RegisterAsMediVolunteer.class, null, MEDI, "medi_volunteer", "medi_volunteer", "SELECT medivolunteer_name, medivolunteer_doctor_nurse, medivolunteer_under_graduate_degree, pincode, medivolunteer_document FROM medi_volunteer"}};

    /**
     * A new server is started for each test; registrations is keyed by kind and then user id, as
     * in registrations.get("doctor").get("7").
     */
    private BackendServer server;
    /**
     * The file every attach step returns through the chooser result; Room rows store its path,
     * which the expected rows write as DOC.
     */
    private File doc;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        doc = new File(app().getCacheDir(), "cert.jpg");
        // Four bytes are enough, because tests only compare them with what the server received.
        Files.write(doc.toPath(), "JPEG".getBytes());
        // The city must exist before any form opens: each sp_area_city step selects Thane, and
        // fix() selects only an item that the spinner actually lists.
        bg(() -> {
            db().cityDAO().insert(new City("Thane"));
            return null;
        });
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Resetting keeps rows from leaking into the next test, which asserts exact row lists.
        TestSupport.resetDatabase();
    }

    private static Activity open(Object cls, Intent i) {
        // setup() drives the activity through create, start and resume, so its views exist before
        // lookups. The class arrives as Object because FORMS holds mixed types.
        return Robolectric.buildActivity(((Class<?>) cls).asSubclass(Activity.class), i).setup().get();
    }

    private static Activity open(Intent i) throws Exception {
        // Reopens whatever another screen started, taking the class from the intent's component so
        // that its extras reach the new activity.
        return open(Class.forName(i.getComponent().getClassName()), i);
    }

    private static int id(String name, String type) {
        // Resolves ids by name at run time, so step strings can name both views and refusal
        // strings; an unknown name gives 0, which finds no view.
        return app().getResources().getIdentifier(name, type, app().getPackageName());
    }

    private static View view(Activity a, String name) {
        return a.findViewById(id(name, "id"));
    }

    private static String text(Activity a, String name) {
        View v = view(a, name);
        // CompoundButton is tested before the TextView fallback because it is itself a TextView;
        // checkables read as "true" or "false".
        return v instanceof Spinner ? ((Spinner) v).getSelectedItem().toString() : v instanceof CompoundButton ? "" + ((CompoundButton) v).isChecked() : ((TextView) v).getText().toString();
    }

    /** Enters "id=value" (text or spinner item) or "id" (ticks it, or attaches the document through the chooser). */
    private void fix(Activity a, String f) {
        // Bare ids split into one element (for example ["rb_yes"]) and assignments into two (for
        // example ["et_pin_code", "400602"]).
        String[] kv = f.split("=");
        View v = view(a, kv[0]);
        // Scans every item and selects the one equal to the value; if none matches, the selection
        // stays unchanged.
        if (v instanceof Spinner) {
            Spinner s = (Spinner) v;
            for (int i = 0; i < s.getCount(); i++) if (s.getItemAtPosition(i).equals(kv[1])) s.setSelection(i);
        } else if (v instanceof CompoundButton) {
            ((CompoundButton) v).setChecked(true);
        } else if (kv.length > 1) {
            ((TextView) v).setText(kv[1]);
        } else {
            // A bare id that is neither a spinner nor checkable is an attach button. Clicking it
            // shows the chooser, whose item 1 is clicked, and the activity this starts is answered
            // with RESULT_OK and doc's file URI.
            v.performClick();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // "Choose from Gallery"
            // getNextStartedActivity removes the gallery intent from the queue, so a later next()
            // sees only what Submit starts.
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        }
        // Lets posted UI work, such as selection callbacks, run before the next step.
        idle();
    }

    /** Fills the form step by step, first checking each refusal when asked to. */
    private void fill(Activity a, String form, boolean check) {
        // Each ";" step reads "refusal:fix,fix". For DOCTOR with check on, step two submits with
        // only the name set and expects valid_contact_number, then enters 12345; step three
        // expects the same refusal again, since 12345 is refused, and then sets a ten-digit number
        // plus a bad email.
        for (String step : form.split(";")) {
            String[] mf = step.split(":");
            if (check) {
                submit(a);
                // The latest toast must be exactly this step's refusal, which proves the form
                // stops at this gap and not at an earlier or later one.
                assertEquals(a.getString(id(mf[0], "string")), ShadowToast.getTextOfLatestToast());
            }
            for (String f : mf[1].split(",")) fix(a, f);
        }
    }

    /** Presses Submit and, if the form asks "Do you want to submit", Continue. */
    private static void submit(Activity a) {
        // Forms name their button either bt_submit or general_submit; bt_submit is preferred when
        // present.
        View bt = view(a, "bt_submit");
        (bt != null ? bt : view(a, "general_submit")).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a showing AlertDialog that has a positive button is treated as the confirmation;
        // progress or dismissed dialogs are left alone, so refusals still end in a toast.
        if (d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE) != null) {
            ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        }
    }

    /** What the activity opens next, once it has (and the Room tasks started so far have run). */
    private static Intent next(Activity a) throws Exception {
        // peek leaves the intent queued, so this only waits until Submit's asynchronous work has
        // started something.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The next activity can start before the Room inserts finish, so the serial executor is
        // drained before anything queries rows.
        settle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void settle() throws Exception {
        // A no-op task queued behind everything on AsyncTask's serial executor; get() returns once
        // every earlier task there has run.
        FutureTask<Void> barrier = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(barrier);
        barrier.get();
    }

    private static String name(Intent i) {
        return i.getComponent().getClassName();
    }

    private static void login() {
        // User id 7 is the key under which the server files this user's registrations; name,
        // contact and city are later read back by the Medi Angel form.
        prefs().edit().putString("user_id", "7").putString("name", "Asha").putString("contact_no", "9876543210").putString("area_city", "Thane").commit();
    }

    private Intent register(Object[] f) throws Exception {
        // Fills without checking refusals, submits, and returns what the form started after its
        // Room work has settled.
        Activity a = open(f[0], (Intent) f[1]);
        fill(a, (String) f[2], false);
        submit(a);
        return next(a);
    }

    /**
     * Submits the form filled right and checks the server's copy ("key=value|..."), the flag, the Room row ("DOC"
     * standing for the attached file) and the screen it opens next; then that the form opened again (as the
     * profile opens it) shows what was saved and saves it again as an update.
     */
    private Intent good(int form, String fields, String row, Class<?> then) throws Exception {
        Object[] f = FORMS[form];
        login();
        Intent next = register(f);
        // Reading the server copy fails here if the form never reached the server for user 7.
        Map<String, String> reg = server.registrations.get((String) f[3]).get("7");
        // Each expected pair is split at its first "=", so for "document=..." the key is document
        // and the value is the whole URL; kv is the assertion message, naming the failing pair.
        for (String kv : fields.split("\\|")) assertEquals(kv, kv.substring(kv.indexOf('=') + 1), reg.get(kv.substring(0, kv.indexOf('='))));
        // The flag is the string "1" under the FORMS preference key, for example "physiotherapy"
        // for the physiotherapist form.
        assertEquals("1", prefs().getString((String) f[4], null));
        // Exactly one row is expected, with DOC replaced by doc's local path, because forms keep
        // the local file path rather than the server URL.
        List<String> rows = List.of(row.replace("DOC", doc.getPath()));
        assertEquals(rows, q((String) f[5]));
        assertEquals(then.getName(), name(next));
        // Reopened with the user still logged in, the form loads the saved record; the unchanged
        // row list after resubmitting shows that the second save updates rather than inserts.
        Activity again = open(f[0], (Intent) f[1]);
        fix(again, "check_condition"); // the doctor, nurse and hospital forms ask for the terms again
        submit(again);
        // Waits for the second save and its Room work before rows are compared again.
        next(again);
        assertEquals(rows, q((String) f[5]));
        return next;
    }

    private static void assertPackages(Intent next, String packageFor) {
        // Paid providers land on the package list with package_for naming their kind, for example
        // "Diagnostic_Center", after the start_payment toast.
        assertEquals(SubscriptionPackageList.class.getName() + "|" + packageFor, name(next) + "|" + next.getStringExtra("package_for"));
        assertEquals(app().getString(R.string.start_payment), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doctorIsSavedWithTheCertificateAndOfferedMediAngel() throws Exception {
        Intent next = good(0, "name=Asha Rao|ug_degree=MBBS|pg_degree=MD|area_city=Thane|pincode=400602|home_visit_consultation=Yes|email=asha@example.com|document=" + URL,
                "Asha Rao|MBBS|MMC|Thane|DOC", NurseAndDoctorMediVolunteer.class);
        // The doctor is led to the Medi Angel offer rather than to packages, with its degrees,
        // address and pin code passed as extras.
        assertEquals("Doctor|MBBS|MD|Naupada|400602", String.join("|", next.getStringExtra("medivolunteer_type"), next.getStringExtra("str_under_graduate"),
                next.getStringExtra("str_post_graduate"), next.getStringExtra("str_address"), next.getStringExtra("str_pincode")));
        // The offer also carries a fourteen-digit unique id, which the Medi Angel registration
        // later reuses.
        assertTrue(next.getStringExtra("str_unique_id").matches("\\d{14}"));
        // Uploaded bytes are stored on the server under the file name at the end of URL.
        assertTrue(Arrays.equals("JPEG".getBytes(), server.files.get("1_cert.jpg")));
    }

    @Test
    public void nursingAgencyIsSavedAndGoesToItsPackages() throws Exception {
        // Opened with the agency extra, the nurse form saves nurse_type as Nursing Agency and
        // continues to the Nurse packages.
        assertPackages(good(1, "name=Meera|degree=GNM|nurse_area_city=Thane|home_visit=No|any_speciality=ICU|nurse_type=Nursing Agency|registration_certificate=" + URL,
                "Meera|GNM|Thane|Nursing Agency|DOC", SubscriptionPackageList.class), "Nurse");
    }

    @Test
    public void hospitalIsSavedAndItsCertificateGoesUpThroughTheUploadService() throws Exception {
        // No certificate field is expected yet, because the hospital sends its document separately
        // through the upload service.
        assertPackages(good(2, "hospital_name=City Hospital|area_city=Thane|pin_code=400601|hospital_type=General|total_beds=50|emergency_facility=Yes|intensive_care=No",
                "City Hospital|Thane|General|50|DOC", SubscriptionPackageList.class), "Hospital");
        // Robolectric records the started service but does not run it, so it is built and started
        // by hand with the recorded intent.
        Intent upload = shadowOf((Application) app()).getNextStartedService();
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        // The certificate URL reaches the hospital record only once that upload completes.
        waitFor(() -> URL.equals(server.registrations.get("hospital").get("7").get("registration_certificate")));
        assertTrue(Arrays.equals("JPEG".getBytes(), server.files.get("1_cert.jpg")));
    }

    @Test
    public void pharmacyIsSavedAndGoesToItsPackages() throws Exception {
        // The trailing 0 in the Room row is payment_status, since the pharmacy has not paid yet.
        assertPackages(good(3, "pharmacy_name=Apollo|area_city=Thane|pin_code=400601|registration_no=P-1|home_delivery=Yes|registration_certificate=" + URL,
                "Apollo|Thane|400601|Yes|DOC|0", SubscriptionPackageList.class), "Pharmacy");
    }

    @Test
    public void diagnosticCentreIsSavedAndGoesToItsPackages() throws Exception {
        assertPackages(good(4, "diagnostic_name=Metro Labs|diagnostic_area_city=Thane|diagnostic_pin_code=400602|home_visit=No|diagnostic_registration_certificate=" + URL,
                "Metro Labs|Thane|400602|No|DOC", SubscriptionPackageList.class), "Diagnostic_Center");
    }

    @Test
    public void dentalClinicIsSavedAndGoesToItsPackages() throws Exception {
        assertPackages(good(5, "dental_hospital_name=Smile Dental|dental_hospital_area_city=Thane|dental_hospital_website=smile.example|dental_hospital_cashless=No|dental_hospital_registration=" + URL,
                "Smile Dental|Thane|No|DOC", SubscriptionPackageList.class), "Dental_Clinic");
    }

    @Test
    public void ambulanceIsSavedAndGoesToItsPackages() throws Exception {
        assertPackages(good(6, "ambulance_name=Lifeline|ambulance_contact_person=Ravi|ambulance_type=Cardiac|ambulance_area_city=Thane|ambulance_pincode=400602|registration_certificate=" + URL,
                "Lifeline|L-1|Ravi|Cardiac|Thane|DOC", SubscriptionPackageList.class), "Ambulance");
    }

    @Test
    public void physiotherapistIsSavedAndGoesToItsPackages() throws Exception {
        assertPackages(good(7, "doctor_name=Kiran|degree=BPT|area_city=Thane|pincode=400602|home_visit=Yes|registration_certificate=" + URL,
                "Kiran|BPT|Thane|Yes|DOC", SubscriptionPackageList.class), "Physiotherapist");
    }

    @Test
    public void socialVolunteerIsSavedWithItsIdProof() throws Exception {
        // The volunteer has no Room table; "SELECT 0" yields the single row "0", so the check
        // comes down to the server copy, the flag and the dashboard.
        good(8, "id_proof=" + URL, "0", Dashboard.class);
        // The id proof URL is also kept in preferences.
        assertEquals(URL, prefs().getString("volunteer_id_proof", null));
    }

    @Test
    public void mediAngelFormThatNothingStartsStillRegisters() throws Exception {
        // Opened directly rather than from a doctor or nurse form, the Medi Angel form still
        // registers and returns to the dashboard.
        good(9, "medivolunteer_name=Meera|medivolunteer_doctor_nurse=Nurse|medivolunteer_under_graduate_degree=GNM|area_city=Thane|medivolunteer_document=" + URL,
                "Meera|Nurse|GNM|400602|DOC", Dashboard.class);
        // With Nurse chosen in the doctor/nurse spinner, the nurse flag is set too.
        assertEquals("1", prefs().getString("nurse", null));
    }

    @Test
    public void eachFormRefusesWhatItLacksAndSaysSoOfflineAndWhenTheServerRefuses() throws Exception {
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager net = shadowOf(cm);
        // The current network info is kept so it can be restored after each offline attempt.
        NetworkInfo on = cm.getActiveNetworkInfo();
        for (Object[] f : FORMS) { // no user yet: the server answers "failure"
            Activity a = open(f[0], (Intent) f[1]);
            // With check true, every refusal is walked in order until the form is complete.
            fill(a, (String) f[2], true);
            // With no active network, Submit must stop at connect_to_internet before anything is
            // sent.
            net.setActiveNetworkInfo(null);
            submit(a);
            assertEquals(app().getString(R.string.connect_to_internet), ShadowToast.getTextOfLatestToast());
            net.setActiveNetworkInfo(on);
            submit(a);
            // Back online, the server refuses because no user_id is set. The form must then show
            // failed_save, close its progress dialog, start nothing, write no preference and
            // insert no row.
            waitFor(() -> a.getString(R.string.failed_save).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(f[0] + " keeps its progress dialog", ShadowDialog.getLatestDialog().isShowing());
            assertEquals(null, shadowOf(a).getNextStartedActivity());
            assertEquals(Map.of(), prefs().getAll());
            // The column list becomes COUNT(*), so every table must be empty. The volunteer's
            // "SELECT 0" has no FROM, does not match, and still returns "0".
            assertEquals(List.of("0"), q(((String) f[5]).replaceFirst("SELECT .* FROM", "SELECT COUNT(*) FROM")));
        }
        // The Medi Angel offer is opened with the extras a nurse form would pass, but without any
        // logged-in user.
        Activity angel = open(NurseAndDoctorMediVolunteer.class, new Intent().putExtra("str_unique_id", "U1").putExtra("medivolunteer_type", "Nurse")
                .putExtra("str_under_graduate", "GNM").putExtra("str_post_graduate", "-").putExtra("str_address", "Naupada").putExtra("str_pincode", "400602"));
        ((CompoundButton) view(angel, "check_condition")).setChecked(true);
        // The toast count is awaited instead of the text, because the latest toast already reads
        // failed_save from the loop.
        int toasts = ShadowToast.shownToastCount();
        submit(angel);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(angel.getString(R.string.failed_save), ShadowToast.getTextOfLatestToast());
        assertFalse("the Medi Angel offer keeps its progress dialog", ShadowDialog.getLatestDialog().isShowing());
        // No kind stored any registration during the whole test.
        for (Map<String, Map<String, String>> m : server.registrations.values()) assertTrue(m.isEmpty());
    }

    @Test
    public void mediAngelPathRegistersTheNurseThenTheMediAngel() throws Exception {
        login();
        Activity choose = open(RegisterMediVolunteer.class, null);
        choose.findViewById(R.id.doctor).performClick();
        // getNextStartedActivity consumes the doctor intent, so the nurse button's intent is the
        // next one in the queue.
        assertEquals(RegisterAsDoctor.class.getName(), name(shadowOf(choose).getNextStartedActivity()));
        choose.findViewById(R.id.nurse).performClick();
        // The nurse form opens with the chooser's extras and stores nurse_type Nurse, not the
        // dashboard's Nursing Agency.
        Activity nurse = open(shadowOf(choose).getNextStartedActivity());
        fill(nurse, NURSE, false);
        submit(nurse);
        Intent offer = next(nurse);
        assertEquals("Nurse", server.registrations.get("nurse").get("7").get("nurse_type"));
        for (boolean agreed : new boolean[]{false, true}) { // without the terms it only goes back to the dashboard
            // The same offer intent is reopened on each pass; the first pass, unticked, must store
            // nothing.
            Activity angel = open(offer);
            ((CompoundButton) view(angel, "check_condition")).setChecked(agreed);
            submit(angel);
            assertEquals(Dashboard.class.getName(), name(next(angel)));
            assertEquals(agreed, server.registrations.get("medi_volunteer").containsKey("7"));
        }
        Map<String, String> reg = server.registrations.get("medi_volunteer").get("7");
        // The Medi Angel record reuses the unique id of the nurse registration.
        assertEquals(server.registrations.get("nurse").get("7").get("unique_id"), reg.get("unique_id"));
        // Name and contact come from the login preferences, while degree, address and pin code
        // come from the nurse form; the absent post-graduate degree and document arrive as "-".
        assertEquals("Asha|9876543210|Nurse|GNM|-|Naupada|400602|Thane|-", String.join("|", reg.get("medivolunteer_name"), reg.get("medivolunteer_contact_no"),
                reg.get("medivolunteer_doctor_nurse"), reg.get("medivolunteer_under_graduate_degree"), reg.get("medivolunteer_post_graduate_degree"),
                reg.get("address"), reg.get("pincode"), reg.get("area_city"), reg.get("medivolunteer_document")));
        // Both the nurse flag and the Medi Angel flag are set.
        assertEquals("1|1", prefs().getString("nurse", null) + "|" + prefs().getString("medi_volunteer", null));
    }

    @Test
    public void dashboardOpensEachForm() throws Exception {
        login();
        Activity d = open(Dashboard.class, null);
        // Maps each card id to the form it must start; the nurse card also passes the agency flag.
        Object[][] cards = {{"doctor", RegisterAsDoctor.class}, {"hospital", RegisterAsHospital.class}, {"nurse", RegisterAsNurse.class}, {"ambulance", RegisterAsAmbulance.class},
                {"physiotherapy", RegisterAsPhysiotherapy.class}, {"diagnostic_center", RegisterAsDiagnostic.class}, {"pharmacy", RegisterAsPharmacy.class},
                {"dental_clinic", RegisterAsDentalClinic.class}, {"medivolunteer", RegisterMediVolunteer.class}};
        for (Object[] c : cards) {
            view(d, (String) c[0]).performClick();
            Intent i = shadowOf(d).getNextStartedActivity();
            assertEquals(((Class<?>) c[1]).getName(), name(i));
            // Only the nurse card adds an extra: the agency flag the nurse form reads.
            if (c[1] == RegisterAsNurse.class) assertEquals("Nursing Agency", i.getStringExtra("nurse_nursing_agency_flag"));
        }
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) { // "Are you Doctor/Nurse?"
            // The card is clicked again on each pass, because pressing a dialog button closes it.
            view(d, "volunteer").performClick();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            idle();
            // Positive leads to the Medi volunteer chooser and negative to the social volunteer
            // form.
            assertEquals((button == AlertDialog.BUTTON_POSITIVE ? RegisterMediVolunteer.class : RegisterAsVolunteer.class).getName(), name(shadowOf(d).getNextStartedActivity()));
        }
    }

    @Test
    public void profileShowsTheHeldRolesOpensTheirFormsSavesAnEditAndShowsThePackage() throws Exception {
        login();
        // Registering only the pharmacy sets only the pharmacy flag.
        register(FORMS[3]);
        // Expiry 365 days from today keeps the package active whenever the test runs.
        String inAYear = LocalDate.now().plusDays(365).toString();
        bg(() -> {
            db().myPackagesDAO().insert(new MyPackagesData("7", "Pharmacy Yearly", "999", "999", "365", "365", "Pharmacy", inAYear, "2025-01-01", "1"));
            return null;
        });
        // The same package is recorded as a purchase on the server.
        server.purchases.add(Map.of("user_id", "7", "package_id", "4", "package_for", "Pharmacy", "package_title", "Pharmacy Yearly", "expiry_date", inAYear));
        Activity p = open(UserProfile.class, null);
        Object[][] cards = {{"card_doctor", RegisterAsDoctor.class}, {"card_hospital", RegisterAsHospital.class}, {"card_nurse", RegisterAsNurse.class},
                {"card_ambulance", RegisterAsAmbulance.class}, {"card_physiotherapy", RegisterAsPhysiotherapy.class}, {"card_diagnostic", RegisterAsDiagnostic.class},
                {"card_dental", RegisterAsDentalClinic.class}, {"card_medivolunteer", RegisterMediVolunteer.class}, {"card_volunteer", RegisterAsVolunteer.class},
                {"card_pharmacy", RegisterAsPharmacy.class}};
        // Only the pharmacy card is VISIBLE while its flag is the only one set; all others are
        // GONE.
        for (Object[] c : cards) assertEquals((String) c[0], c[1] == RegisterAsPharmacy.class ? View.VISIBLE : View.GONE, view(p, (String) c[0]).getVisibility());
        // Once every other flag is set, a freshly opened profile must show each card and start the
        // right form from it.
        for (String flag : new String[]{"doctor", "hospital", "nurse", "ambulance", "physiotherapy", "diagnostic_center", "dental_clinic", "medi_volunteer", "volunteer"})
            prefs().edit().putString(flag, "1").commit();
        Activity all = open(UserProfile.class, null);
        for (Object[] c : cards) {
            view(all, (String) c[0]).performClick();
            assertEquals(((Class<?>) c[1]).getName(), name(shadowOf(all).getNextStartedActivity()));
        }
        // The first profile, p, is reused; its pharmacy card opens the saved registration in the
        // form.
        view(p, "card_pharmacy").performClick();
        Activity form = open(shadowOf(p).getNextStartedActivity());
        // The form is prefilled from the saved record: the certificate field shows the file name,
        // the spinner shows Thane, and the home-delivery yes button is checked.
        assertEquals("Apollo|9876543212|cert.jpg|Thane|true", String.join("|", text(form, "et_name"), text(form, "et_mobile_number"), text(form, "et_certificate"),
                text(form, "sp_area_city"), text(form, "rb_yes")));
        fix(form, "et_name=Apollo Plus");
        fix(form, "rb_no");
        submit(form);
        assertEquals(Dashboard.class.getName(), name(next(form))); // the package is active
        assertEquals(app().getString(R.string.saved_successfully) + " for Pharmacy", ShadowToast.getTextOfLatestToast());
        Map<String, String> reg = server.registrations.get("pharmacy").get("7");
        assertEquals("Apollo Plus|No", reg.get("pharmacy_name") + "|" + reg.get("home_delivery"));
        // Still a single row with id 1, now holding the new name and No, so the edit updated the
        // existing row.
        assertEquals(List.of("1|Apollo Plus|No"), q("SELECT id, pharmacy_name, pharmacy_home_delivery FROM pharmacy_data"));
        view(p, "bt_pharmacy_package").performClick();
        Intent packages = shadowOf(p).getNextStartedActivity();
        assertEquals(MyPackages.class.getName() + "|Pharmacy|7", name(packages) + "|" + packages.getStringExtra("package_for") + "|" + packages.getStringExtra("user_id"));
        Activity mine = open(packages);
        // The package list loads asynchronously, so the wait is for its title.
        waitFor(() -> "Pharmacy Yearly".equals(text(mine, "tv_package_title")));
    }

    @Test
    public void myProfileRestoresTheRegistrationsAfterANewLogin() throws Exception {
        login();
        List<List<String>> before = new ArrayList<>();
        // Every form is registered and its Room rows recorded before the data is wiped.
        for (Object[] f : FORMS) {
            register(f);
            before.add(q((String) f[5]));
        }
        TestSupport.resetDatabase(); // another phone: no rows, no preferences but the user's
        // The Room database file is deleted as well as reset.
        app().deleteDatabase("evsator_database");
        prefs().edit().clear().putString("user_id", "7").commit();
        // The profile service is started by hand, as Robolectric does not run started services.
        Robolectric.buildService(GetMyProfile.class, new Intent(app(), GetMyProfile.class)).create().startCommand(0, 1);
        // The volunteer flag is awaited as the sign that the answer was handled, and settle() then
        // lets the Room inserts queued from it finish.
        waitFor(() -> prefs().contains("volunteer"));
        settle();
        for (int i = 0; i < FORMS.length; i++) { // as saved, but with the uploaded document's address
            Map<String, String> reg = server.registrations.get((String) FORMS[i][3]).get("7");
            // Restored rows hold the server's https address in place of the local path. The first
            // https value in the server copy is taken; a kind without one keeps the path, so the
            // replace changes nothing.
            String url = reg.values().stream().filter(v -> v.startsWith("https:")).findFirst().orElse(doc.getPath());
            assertEquals((String) FORMS[i][3], before.get(i).toString().replace(doc.getPath(), url), q((String) FORMS[i][5]).toString());
            assertEquals("1", prefs().getString((String) FORMS[i][4], null));
        }
        // The restored id proof preference matches the server copy.
        assertEquals(server.registrations.get("social_volunteer").get("7").get("id_proof"), prefs().getString("volunteer_id_proof", null));
    }
}
