/*
 * Drives each home-screen directory card end to end under Robolectric against a local backend: a
 * GetRecent service runs, the matching list screen opens, and the texts of its laid-out rows are
 * compared with the provider names expected. A search then narrows the list to one row, whose
 * Details screen and its call, map and certificate buttons are checked, or the list's filter
 * screen is driven and its result fed back to the list. Providers are seeded straight into the
 * server's registrations and purchases by reg and seed. setUp and tearDown give each test a fresh
 * server, fresh preferences and an empty database. The expected sets show the rules under test:
 * six kinds list only Thane providers with an active package, doctors also list unpaid ones, and
 * nurses list unpaid individual nurses but only paid agencies.
 */
package com.evsator.Directory;

import static com.evsator.TestSupport.app;
import static com.evsator.TestSupport.prefs;
import static com.evsator.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsator.Activities.AmbulanceList;
import com.evsator.Activities.DentalClinicDetails;
import com.evsator.Activities.DentalClinicList;
import com.evsator.Activities.DiagnosticDetails;
import com.evsator.Activities.DiagnosticList;
import com.evsator.Activities.DoctorDetails;
import com.evsator.Activities.DoctorList;
import com.evsator.Activities.HospitalDetails;
import com.evsator.Activities.HospitalList;
import com.evsator.Activities.ImageViewer;
import com.evsator.Activities.NurseDetails;
import com.evsator.Activities.NurseList;
import com.evsator.Activities.PharmacyDetails;
import com.evsator.Activities.PharmacyList;
import com.evsator.Activities.PhysiotherapyDetails;
import com.evsator.Activities.PhysiotherapyList;
import com.evsator.Filters.HospitalMasterSearch;
import com.evsator.R;
import com.evsator.Services.GetRecentAmbulanceList;
import com.evsator.Services.GetRecentDentalClinicList;
import com.evsator.Services.GetRecentDiagnosticList;
import com.evsator.Services.GetRecentDoctorList;
import com.evsator.Services.GetRecentHospitalList;
import com.evsator.Services.GetRecentNurseList;
import com.evsator.Services.GetRecentPharmacyList;
import com.evsator.Services.GetRecentPhysiotherapyList;
import com.evsator.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.BackendServer;

/** The home screen's directory cards: GetRecent…List, the list screen, its search, filter and Details screens. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {

    // server kind, name, phone, address, area, latitude, longitude, certificate keys, package_for
    private static final String DOCTOR = "doctor name contact_no address_proof area_city latitude longitude document Doctor",
            NURSE = "nurse name contact_no address_proof nurse_area_city latitude longitude registration_certificate Nurse",
            HOSPITAL = "hospital hospital_name hospital_contact_no hospital_address area_city latitude longitude registration_certificate Hospital",
            PHARMACY = "pharmacy pharmacy_name pharmacy_contact_no pharmacy_address area_city pharmacy_mlatitude pharmacy_mlongitude registration_certificate Pharmacy",
            PHYSIO = "physiotherapist doctor_name contact_no address_proof_copy area_city latitude longitude registration_certificate Physiotherapist",
            DIAGNOSTIC = "diagnostic_center diagnostic_name diagnostic_contact_no diagnostic_address diagnostic_area_city latitude longitude diagnostic_registration_certificate Diagnostic_Center",
            DENTAL = "dental_clinic dental_hospital_name dental_hospital_contact_no dental_hospital_address dental_hospital_area_city dental_hospital_mlatitude dental_hospital_mlongitude dental_hospital_registration Dental_Clinic",
            AMBULANCE = "ambulance ambulance_name ambulance_mobile_number ambulance_address ambulance_area_city ambulance_mlatitude ambulance_mlongitude registration_certificate Ambulance";
    /**
     * Every name any seeding uses, so open can assert both that the expected names appear and that
     * each other one is absent; the Pune entry is absent in every test because it is outside the
     * user's area.
     */
    private static final String[] NAMES = {"Pune Care", "Unpaid Care", "Alpha Care", "Beta Care", "Gamma Care"};
    /**
     * DOCS is the base of each certificate URL reg stores, so details expects DOCS + "24.jpg"; MAP
     * is the prefix a map intent must start with, and it matches provider 24's coordinates, since
     * reg gives latitude "19." + uid, here 19.24, and longitude 72.8.
     */
    private static final String DOCS = "https://localhost:8443/docs/", MAP = "https://maps.google.com/maps?q=loc:19.24,72.8";

    /**
     * Started anew in setUp and stopped in tearDown, so no registration or purchase carries over
     * between tests.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Thane is the area the lists are expected to filter by, which is why the Pune provider
        // never shows and why filter bundles expect area=Thane; user_id 5 is not one of the seeded
        // providers.
        prefs().edit().putString("user_id", "5").putString("area_city", "Thane").commit();
        // Registers a package under the maps app's name with the shadow package manager, so code
        // that looks that package up finds it installed.
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(app().getPackageManager()).installPackage(maps);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Clears the local database as well, so rows cached by one test cannot satisfy another's
        // waits.
        TestSupport.resetDatabase();
    }

    /** Registers a provider on the server; fields are "key=value;…"; packaged ones hold an active package. */
    private void reg(String spec, String uid, String area, String name, boolean packaged, String fields) {
        // spec holds nine words: index 0 is the server kind, 1 to 7 the keys for name, phone,
        // address, area, latitude, longitude and certificate, and 8 the package_for value.
        String[] s = spec.split(" ");
        Map<String, String> r = new LinkedHashMap<>();
        r.put("unique_id", "U" + uid);
        // These values line up with s[1] to s[7] and derive from uid; for uid "24" they give phone
        // 9876543224, latitude 19.24 and certificate DOCS + "24.jpg", which details later asserts.
        String[] values = {name, "98765432" + uid, "Station Road", area, "19." + uid, "72.8", DOCS + uid + ".jpg"};
        for (int i = 0; i < values.length; i++) {
            r.put(s[i + 1], values[i]);
        }
        // An empty fields string splits into one empty piece, which the isEmpty check skips; extra
        // keys are put after the base ones, so they can override them.
        for (String kv : fields.split(";")) {
            if (!kv.isEmpty()) {
                // Splits at the first '=', so a value may itself contain '='; a piece with no '='
                // makes indexOf return -1 and substring throw.
                r.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            }
        }
        server.registrations.get(s[0]).put(uid, r);
        if (packaged) {
            // The expiry lies 30 days ahead, so the package counts as current on the test's date.
            server.purchases.add(Map.of("user_id", uid, "package_for", s[8], "expiry_date", LocalDate.now().plusDays(30).toString()));
        }
    }

    /** 21 in Pune, 22 without a package, 23 and 24 with one, all but 24 with fields23. */
    private void seed(String spec, String fields23, String fields24) {
        // Ids 21 to 24 are reused by every kind, so the filter test can seed six kinds at once;
        // each kind's records live under its own registrations key.
        reg(spec, "21", "Pune", "Pune Care", true, fields23);
        reg(spec, "22", "Thane", "Unpaid Care", false, fields23);
        reg(spec, "23", "Thane", "Alpha Care", true, fields23);
        reg(spec, "24", "Thane", "Beta Care", true, fields24);
    }

    /** The card's path: the GetRecent service, then the list screen; it must come to show exactly these names. */
    private static Activity open(Class<? extends Service> service, Class<? extends Activity> list, String... names) throws Exception {
        // The service is created and given one start command before the list opens, as the home
        // card does.
        Robolectric.buildService(service, new Intent(app(), service)).create().startCommand(0, 1);
        Activity a = Robolectric.buildActivity(list).setup().get();
        // Waits until every expected name is visible; absent names are checked after this, because
        // during loading they are trivially absent.
        waitFor(() -> Arrays.stream(names).allMatch(shown(a)::contains));
        // Checks each known name, so an extra row fails as surely as a missing one; the assertion
        // message is the name.
        for (String n : NAMES) {
            assertEquals(n, Arrays.asList(names).contains(n), shown(a).contains(n));
        }
        return a;
    }

    /** The texts of the list's rows, laid out as the screen shows them. */
    private static String shown(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // A RecyclerView creates no child views until measured and laid out, so this fixed 1080 by
        // 4000 pass is needed before its texts can be read.
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // A hidden list counts as empty, so waits keep going while the screen shows something
        // else.
        return rv.getVisibility() == View.VISIBLE ? texts(rv) : "";
    }

    private static String texts(View v) {
        // Depth-first: a TextView contributes its text and a newline, then a ViewGroup's children
        // are walked in order; other views add nothing.
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** Types a search word that only 24 matches; returns its row. */
    private static View search(Activity a) throws Exception {
        ((EditText) a.findViewById(R.id.search_bar)).setText("Beta");
        // Alpha Care disappearing shows the search has been applied; Beta Care must survive it.
        waitFor(() -> !shown(a).contains("Alpha"));
        assertTrue(shown(a).contains("Beta Care"));
        // After the search only 24 is left, so child 0 is its row.
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    private static Intent next(View v) {
        // Reads and consumes the next intent started from the activity the row belongs to.
        return shadowOf((Activity) v.getContext()).getNextStartedActivity();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static Activity start(Intent intent) throws Exception {
        // Builds whatever activity class the intent names, with that intent, so its extras reach
        // the new screen as they would on a real start.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Taps the row: its Details screen shows 24's name, phone and address, and its call, map and certificate buttons start their screens. */
    private static void details(View row, String key) throws Exception {
        row.performClick();
        Intent intent = next(row);
        // The extra under the screen's key must carry 24's id, not its row position.
        assertEquals("24", intent.getStringExtra(key));
        Activity d = start(intent);
        String text = texts(d.getWindow().getDecorView());
        // Reads every text in the whole window; the assertion message is that text, to show what
        // the screen held.
        assertTrue(text, text.contains("Beta Care") && text.contains("9876543224") && text.contains("Station Road"));
        d.findViewById(R.id.img_call).performClick();
        assertEquals("tel:9876543224", next(d).getDataString());
        d.findViewById(R.id.img_address).performClick();
        // The map intent carries provider 24's coordinates, 19.24 and 72.8, behind the MAP prefix.
        assertTrue(next(d).getDataString().startsWith(MAP));
        d.findViewById(R.id.view_regi).performClick();
        Intent image = next(d);
        assertEquals(ImageViewer.class.getName(), image.getComponent().getClassName());
        assertEquals(DOCS + "24.jpg", image.getStringExtra("image_url"));
    }

    @Test
    public void doctorListShowsAllAreaDoctors() throws Exception {
        seed(DOCTOR, "", "");
        // Doctors are the kind that lists the unpaid Thane doctor too.
        details(search(open(GetRecentDoctorList.class, DoctorList.class, "Unpaid Care", "Alpha Care", "Beta Care")), "doctor_user_id");
    }

    @Test
    public void nurseListShowsNursesAndPaidAgencies() throws Exception {
        // All four seeded nurses are agencies, so the unpaid one, Unpaid Care, stays hidden; 25 is
        // an unpaid individual nurse and is listed.
        seed(NURSE, "nurse_type=Nursing Agency", "nurse_type=Nursing Agency");
        reg(NURSE, "25", "Thane", "Gamma Care", false, "nurse_type=Nurse");
        details(search(open(GetRecentNurseList.class, NurseList.class, "Alpha Care", "Beta Care", "Gamma Care")), "nurse_user_id");
    }

    @Test
    public void hospitalListShowsPaidAreaHospitals() throws Exception {
        seed(HOSPITAL, "", "");
        details(search(open(GetRecentHospitalList.class, HospitalList.class, "Alpha Care", "Beta Care")), "hospital_user_id");
    }

    @Test
    public void pharmacyListShowsPaidAreaPharmacies() throws Exception {
        seed(PHARMACY, "", "");
        details(search(open(GetRecentPharmacyList.class, PharmacyList.class, "Alpha Care", "Beta Care")), "pharmacy_user_id");
    }

    @Test
    public void physiotherapyListShowsPaidAreaPhysiotherapists() throws Exception {
        seed(PHYSIO, "", "");
        details(search(open(GetRecentPhysiotherapyList.class, PhysiotherapyList.class, "Alpha Care", "Beta Care")), "physiotherapy_user_id");
    }

    @Test
    public void diagnosticListShowsPaidAreaCentres() throws Exception {
        seed(DIAGNOSTIC, "", "");
        details(search(open(GetRecentDiagnosticList.class, DiagnosticList.class, "Alpha Care", "Beta Care")), "diagnostic_user_id");
    }

    @Test
    public void dentalClinicListShowsPaidAreaClinics() throws Exception {
        seed(DENTAL, "", "");
        details(search(open(GetRecentDentalClinicList.class, DentalClinicList.class, "Alpha Care", "Beta Care")), "dentalclinic_user_id");
    }

    @Test
    public void ambulanceListShowsPaidAreaAmbulancesWithCallAndMap() throws Exception {
        seed(AMBULANCE, "", "");
        // Ambulance rows carry their own call and location buttons, so the row is checked directly
        // and no Details screen is opened.
        View row = search(open(GetRecentAmbulanceList.class, AmbulanceList.class, "Alpha Care", "Beta Care"));
        row.findViewById(R.id.call).performClick();
        assertEquals("tel:9876543224", next(row).getDataString());
        row.findViewById(R.id.location).performClick();
        assertTrue(next(row).getDataString().startsWith(MAP));
    }

    /**
     * Chooses "id=item" (spinners) and "id" (radio buttons) on the list's filter screen, submits, checks the result
     * bundle ("key=value;…" under resultKey), that the list then shows 23 but not 24, and that the filter, opened
     * again, shows the same choices.
     */
    private static void filter(Activity list, String choices, String resultKey, String bundle) throws Exception {
        // The filter screen is started from the list; its intent is kept, so the result can later
        // be delivered against it.
        list.findViewById(R.id.filter).performClick();
        Intent request = shadowOf(list).getNextStartedActivity();
        Activity f = start(request);
        for (String c : choices.split(";")) {
            // The text before '=' is looked up as a view id by name at run time; a radio entry has
            // no '=', so the whole entry is the id.
            View v = f.findViewById(f.getResources().getIdentifier(c.split("=")[0], "id", f.getPackageName()));
            // Selects the spinner item equal to the text after '='; if no item matches the
            // selection stays as it was. For a radio button the loop never runs, so split("=")[1]
            // is not evaluated.
            for (int i = 0; v instanceof Spinner && i < ((Spinner) v).getCount(); i++) {
                if (((Spinner) v).getItemAtPosition(i).equals(c.split("=")[1])) {
                    ((Spinner) v).setSelection(i);
                }
            }
            if (v instanceof CompoundButton) {
                v.performClick();
            }
        }
        f.findViewById(R.id.submit).performClick();
        Intent result = shadowOf(f).getResultIntent();
        Bundle b = result.getBundleExtra(resultKey);
        for (String kv : bundle.split(";")) {
            // Each expected pair is compared with the bundle; an expected "pg_degree=" means the
            // bundle must hold an empty string there, not null.
            assertEquals(kv, kv.substring(kv.indexOf('=') + 1), b.getString(kv.substring(0, kv.indexOf('='))));
        }
        // Hands the filter's result to the list as RESULT_OK, the way the framework would on
        // return.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, result);
        // Provider 24 has values the choices exclude, so Beta Care disappearing shows the filter
        // took effect; Alpha Care, provider 23, matches and must remain.
        waitFor(() -> !shown(list).contains("Beta Care"));
        assertTrue(shown(list).contains("Alpha Care"));
        list.findViewById(R.id.filter).performClick();
        Activity again = start(shadowOf(list).getNextStartedActivity());
        for (String c : choices.split(";")) {
            View v = again.findViewById(again.getResources().getIdentifier(c.split("=")[0], "id", again.getPackageName()));
            // On reopening, a spinner must show the chosen item and a radio button must be
            // checked.
            assertTrue(c, v instanceof Spinner ? c.split("=")[1].equals(((Spinner) v).getSelectedItem()) : ((CompoundButton) v).isChecked());
        }
    }

    @Test
    public void detailsOfARecordNoLongerStoredIgnoreTapsOnCallAndMap() throws Exception {
        Class<?>[] screens = {DoctorDetails.class, NurseDetails.class, HospitalDetails.class, PharmacyDetails.class,
                PhysiotherapyDetails.class, DiagnosticDetails.class, DentalClinicDetails.class};
        String[] keys = {"doctor_user_id", "nurse_user_id", "hospital_user_id", "pharmacy_user_id", "physiotherapy_user_id",
                "diagnostic_user_id", "dentalclinic_user_id"};
        for (int i = 0; i < screens.length; i++) {
            // Id 99 is never registered, so each screen opens with no record; taps on call and
            // address must then start nothing, and the assertion names the screen.
            Activity d = start(new Intent(app(), screens[i]).putExtra(keys[i], "99"));
            d.findViewById(R.id.img_call).performClick();
            d.findViewById(R.id.img_address).performClick();
            assertNull(screens[i].getSimpleName(), next(d));
        }
    }

    @Test
    public void hospitalFilterShowsInsurersForCashlessAndDropsAHiddenSpeciality() throws Exception {
        Activity f = start(new Intent(app(), HospitalMasterSearch.class));
        // Choosing cashless must reveal the insurance section.
        f.findViewById(R.id.rb_cashlessYes).performClick();
        assertEquals(View.VISIBLE, f.findViewById(R.id.lin_insurance).getVisibility());
        Spinner type = f.findViewById(R.id.sp_hospital_type);
        // A speciality is picked while the type at position 3 is selected, then the type is
        // switched to position 1; idle runs the spinner listeners between steps. The submitted
        // speciality must then be empty.
        type.setSelection(3);
        TestSupport.idle();
        ((Spinner) f.findViewById(R.id.sp_hospital_speciality)).setSelection(1);
        type.setSelection(1);
        TestSupport.idle();
        f.findViewById(R.id.submit).performClick();
        assertEquals("", shadowOf(f).getResultIntent().getBundleExtra("bundleData").getString("hospital_speciality"));
    }

    @Test
    public void filtersNarrowTheListAndShowTheirChoicesWhenOpenedAgain() throws Exception {
        // Provider 23's fields match the choices made below and 24's do not; Unpaid Care carries
        // 23's fields too, but nothing is asserted about it.
        seed(DOCTOR, "ug_degree=MBBS;home_visit_consultation=Yes", "ug_degree=BAMS;home_visit_consultation=No");
        seed(NURSE, "nurse_type=Nursing Agency;degree=GNM;home_visit=Yes", "nurse_type=Nursing Agency;degree=ANM;home_visit=No");
        // The filter's insurer appears only in 23's "//"-separated insurance list; 24 lists
        // another insurer and no speciality.
        seed(HOSPITAL, "hospital_type=Speciality;hospital_speciality=Cardiology;emergency_facility=Yes;intensive_care=Yes;hospital_cashless=Yes;hospital_insurance=Star Health Insurance//ICICI Lombard//",
                "hospital_type=General;emergency_facility=Yes;intensive_care=Yes;hospital_cashless=Yes;hospital_insurance=Star Health Insurance//");
        seed(PHARMACY, "home_delivery=Yes", "home_delivery=No");
        seed(DENTAL, "dental_hospital_cashless=Yes;dental_hospital_insurance=ICICI Lombard//", "dental_hospital_cashless=No");
        seed(AMBULANCE, "ambulance_type=Cardiac", "ambulance_type=Regular");
        // Each screen uses its own bundle key (bundleData, intentdata, bundledata) and its own
        // field names; the expected pairs follow what each screen sends.
        filter(open(GetRecentDoctorList.class, DoctorList.class, "Unpaid Care", "Alpha Care", "Beta Care"), "sp_ug_degree=MBBS;rb_yes", "bundleData",
                "ug_degree=MBBS;pg_degree=;speciality=;home_visit=Yes;area=Thane");
        filter(open(GetRecentNurseList.class, NurseList.class, "Alpha Care", "Beta Care"), "sp_nurse_degree=GNM;rb_yes_home_visit", "intentdata",
                "nurse_degree=GNM;home_visit=Yes;area=Thane");
        filter(open(GetRecentHospitalList.class, HospitalList.class, "Alpha Care", "Beta Care"),
                "sp_hospital_type=Speciality;sp_hospital_speciality=Cardiology;rb_facilityYes;rb_CareYes;rb_cashlessYes;sp_insurance=ICICI Lombard", "bundleData",
                "hospital_type=Speciality;hospital_speciality=Cardiology;hospital_facility=Yes;hospital_care=Yes;hospital_cashless=Yes;hospital_insurance=ICICI Lombard;area=Thane");
        filter(open(GetRecentPharmacyList.class, PharmacyList.class, "Alpha Care", "Beta Care"), "rb_yes", "bundledata", "home_visit=Yes;area=Thane");
        filter(open(GetRecentDentalClinicList.class, DentalClinicList.class, "Alpha Care", "Beta Care"), "rb_cashlessYes;sp_insurance=ICICI Lombard", "bundleData",
                "hospital_cashless=Yes;hospital_insurance=ICICI Lombard;area=Thane");
        filter(open(GetRecentAmbulanceList.class, AmbulanceList.class, "Alpha Care", "Beta Care"), "rb_cardiac", "bundledata", "ambulance_type=Cardiac;ambulance_area=Thane");
    }
}
