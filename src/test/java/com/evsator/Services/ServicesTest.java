/*
 * Starts the app's background services under Robolectric the way the system would, and checks what
 * they leave in Room and the shared preferences against the test server's contents. LISTS and
 * UPLOADS pair each fetching or uploading service with its server kind, table and keys, so one
 * loop covers them all. run() counts finished Volley requests through a listener added in setUp to
 * know when every answer is in. It then drains AsyncTask's serial executor so the Room work those
 * answers queued is done before querying. Tests seed the server or Room, run services, and compare
 * rows or a snapshot of every table.
 */
package com.evsator.Services;

import static com.evsator.TestSupport.app;
import static com.evsator.TestSupport.bg;
import static com.evsator.TestSupport.db;
import static com.evsator.TestSupport.prefs;
import static com.evsator.TestSupport.q;
import static com.evsator.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;

import com.evsator.Database.ProjectDatabase;
import com.evsator.Helper.AppController;
import com.evsator.Helper.URL;
import com.evsator.Tables.Ambulance.AmbulanceData;
import com.evsator.Tables.CityDropDown.City;
import com.evsator.Tables.Diagnostic.DiagnosticData;
import com.evsator.Tables.Doctor.DoctorData;
import com.evsator.Tables.Hospital.HospitalData;
import com.evsator.Tables.MyPackages.MyPackagesData;
import com.evsator.Tables.Nurse.NurseData;
import com.evsator.Tables.Pharmacy.PharmacyData;
import com.evsator.Tables.Physiotherapy.PhysiotherapyData;
import com.evsator.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

import backend.BackendServer;

/** The background services, started as Android starts them, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    // list service, server kind, Room table, the server's area key, package_for
    private static final Object[][] LISTS = {
            {GetRecentAmbulanceList.class, "ambulance", "ambulance_data", "ambulance_area_city", "Ambulance"},
            {GetRecentDentalClinicList.class, "dental_clinic", "dental_clinic", "dental_hospital_area_city", "Dental_Clinic"},
            {GetRecentDiagnosticList.class, "diagnostic_center", "diagnostic_data", "diagnostic_area_city", "Diagnostic_Center"},
            {GetRecentDoctorList.class, "doctor", "doctor_data", "area_city", "Doctor"},
            {GetRecentHospitalList.class, "hospital", "hospital_data", "area_city", "Hospital"},
            {GetRecentMediVolunteerList.class, "medi_volunteer", "medi_volunteer", "area_city", ""},
            {GetRecentNurseList.class, "nurse", "nurse_data", "nurse_area_city", "Nurse"},
            {GetRecentPharmacyList.class, "pharmacy", "pharmacy_data", "area_city", "Pharmacy"},
            {GetRecentPhysiotherapyList.class, "physiotherapist", "physiotherapy_data", "area_city", "Physiotherapist"},
    };
    // upload service, server kind, Room table, sync flag column
    private static final Object[][] UPLOADS = {
            {UploadOfflineAmbulanceList.class, "ambulance", "ambulance_data", "ambulance_sync_flag"},
            {UploadOfflineDiagnosticList.class, "diagnostic_center", "diagnostic_data", "diagnostic_sync_flag"},
            {UploadOfflineDoctorList.class, "doctor", "doctor_data", "doctor_sync_flag"},
            {UploadOfflineHospitalList.class, "hospital", "hospital_data", "hospital_sync_flag"},
            {UploadOfflineNurseList.class, "nurse", "nurse_data", "nurse_sync_flag"},
            {UploadOfflinePharmacyList.class, "pharmacy", "pharmacy_data", "pharmacy_sync_flag"},
            {UploadOfflinePhysiotherapyList.class, "physiotherapist", "physiotherapy_data", "physiotherapy_sync_flag"},
    };
    /**
     * Thirty days from today, so purchases that expire then are still active, and a stored package
     * shows validity_remaining 30.
     */
    private static final String IN_30_DAYS = LocalDate.now().plusDays(30).toString();

    private BackendServer server;
    /**
     * Bumped by the request-finished listener; run() compares it only with a target computed from
     * its current value, so counts from earlier runs do not matter.
     */
    private int finished;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        ((AppController) app()).getRequestQueue().addRequestFinishedListener(r -> finished++);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // URL.ip is static and outlives the test, so an address changed by a test is restored
        // here.
        URL.ip = "localhost:8443";
        TestSupport.resetDatabase();
    }

    /** Starts the services, waits for their requests to be answered and for the Room tasks the answers started. */
    private void run(int requests, Class<?>... services) throws Exception {
        // The target is relative: with finished at 10 and 9 requests expected, run() waits for 19.
        // requests must therefore equal the total the services send.
        int until = finished + requests;
        for (Class<?> c : services) {
            // Each service is created and then sent onStartCommand directly with start id 1.
            Robolectric.buildService(c.asSubclass(Service.class), new Intent(app(), c)).create().startCommand(0, 1);
        }
        waitFor(() -> finished >= until);
        // A no-op queued on AsyncTask's serial executor; its get() returns only after the Room
        // tasks queued before it have run.
        FutureTask<Void> barrier = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(barrier);
        barrier.get();
    }

    private static Class<?>[] services(Object[][] table) {
        // Collects column 0 of LISTS or UPLOADS as the classes for run() to start.
        Class<?>[] out = new Class<?>[table.length];
        for (int i = 0; i < table.length; i++) {
            out[i] = (Class<?>) table[i][0];
        }
        return out;
    }

    /** Every row of every table. */
    private static List<String> snapshot() throws Exception {
        List<String> all = new ArrayList<>();
        // Covers every table sqlite_master lists, bookkeeping tables included, and prefixes each
        // row with its table name so equal rows from different tables stay distinct.
        for (String t : q("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            all.addAll(q("SELECT '" + t + "', * FROM " + t));
        }
        return all;
    }

    /**
     * Projects the server's maps onto space-separated keys, joining values with "|" in key order
     * so they compare with q's rows; for example "chartype tag value" gives one "c|t|v" string per
     * map.
     */
    private static List<String> rows(List<Map<String, String>> maps, String keys) {
        List<String> out = new ArrayList<>();
        for (Map<String, String> m : maps) {
            List<String> row = new ArrayList<>();
            for (String k : keys.split(" ")) {
                row.add(m.get(k));
            }
            out.add(String.join("|", row));
        }
        return out;
    }

    /** One paid registration of user 7 in Thane, not yet synced, in each table an UploadOffline service reads; the pharmacy and physiotherapist hold a certificate file. */
    private static void seedOfflineRows() throws Exception {
        AmbulanceData a = new AmbulanceData("7", "U7", "Lifeline", "L1", "Ravi", "9876543210", "C1", "P1", "19.2", "72.9", "Naupada", "0", "Regular", "400602", "Thane", "-");
        DiagnosticData g = new DiagnosticData("7", "U7", "Metro Labs", "9876543210", "Naupada", "Thane", "400602", "R1", "-", "19.2", "72.9", "0", "Pathology", "Yes");
        DoctorData d = new DoctorData("7", "U7", "Asha", "MBBS", "MD", "Cardiology", "10", "MMC", "R1", "P1", "A1", "9876543210", "asha@example.com", "Yes", "Yes", "-", "19.2", "72.9", "-", "0", "Thane", "400602");
        HospitalData h = new HospitalData("7", "U7", "City Hospital", "9876543210", "Naupada", "Thane", "400602", "Yes", "Yes", "50", "-", "R1", "-", "-", "19.2", "72.9", "0", "Private", "General", "Yes", "Star Health//");
        NurseData n = new NurseData("7", "U7", "Meera", "9876543210", "GNM", "5", "MNC", "R1", "Yes", "Yes", "-", "P1", "A1", "19.2", "72.9", "0", "ICU", "400602", "Thane", "Nurse");
        // The pharmacy and physiotherapy rows point at a real file, so the bytes of their
        // certificate uploads can be checked.
        File cert = File.createTempFile("cert", ".jpg");
        Files.write(cert.toPath(), "JPEG".getBytes());
        PharmacyData p = new PharmacyData("7", "U7", "Apollo", "9876543210", "Naupada", "Thane", "400602", "R1", cert.getPath(), "Yes", "19.2", "72.9", "0");
        PhysiotherapyData y = new PhysiotherapyData("7", "U7", "Kiran", "9876543210", "8", "IAP", "R1", "Yes", "P1", "A1", cert.getPath(), "19.2", "72.9", "0", "Sports", "BPT", "Thane", "400602");
        // Every table but the doctor's is given payment_status 1; the doctor row keeps whatever
        // its constructor sets.
        a.setPayment_status(1);
        g.setPayment_status(1);
        h.setPayment_status(1);
        n.setPayment_status(1);
        p.setPayment_status(1);
        y.setPayment_status(1);
        // The database is fetched before the lambda, which then only runs the inserts.
        ProjectDatabase db = db();
        bg(() -> {
            db.ambulanceDAO().insert(a);
            db.diagnosticDAO().insert(g);
            db.doctorDAO().insert(d);
            db.hospitalDAO().insert(h);
            db.nurseDAO().insert(n);
            db.pharmacyDAO().insert(p);
            db.physiotherapyDAO().insert(y);
            return null;
        });
    }

    @Test
    public void recentListsHoldTheUserAreaWithServerPaymentStatusAndStayOnFailure() throws Exception {
        for (Object[] k : LISTS) {
            // Three providers per kind: users 11 and 12 in Thane and user 13 in Pune; only 11 has
            // an unexpired package for the kind.
            for (String u : new String[]{"11", "12", "13"}) {
                server.registrations.get((String) k[1]).put(u, Map.of("unique_id", "U" + u, (String) k[3], u.equals("13") ? "Pune" : "Thane", "nurse_type", "Nursing Agency"));
            }
            server.purchases.add(Map.of("user_id", "11", "package_for", (String) k[4], "expiry_date", IN_30_DAYS));
        }
        // The user is 5, who is none of the providers, and the area is Thane.
        prefs().edit().putString("user_id", "5").putString("area_city", "Thane").commit();
        run(9, services(LISTS));
        run(9, services(LISTS)); // a second run replaces the rows
        for (Object[] k : LISTS) {
            // GetRecentMediVolunteerList sends no area_city, and its rows have no payment_status
            boolean medi = k[1].equals("medi_volunteer");
            // Area lists keep only Thane's providers 11 and 12, with payment_status 1 for 11 and 0
            // for 12, except doctors, where 12 also reads 1. The Medi list keeps all three, Pune
            // included.
            assertEquals((String) k[2], medi ? List.of("11|U11", "12|U12", "13|U13") : List.of("11|U11|1", "12|U12|" + (k[1].equals("doctor") ? 1 : 0)),
                    q("SELECT user_id, unique_id" + (medi ? "" : ", payment_status") + " FROM " + k[2] + " ORDER BY user_id"));
        }
        List<String> before = snapshot();
        server.registrations.values().forEach(Map::clear); // no providers: every list answers "failure"
        run(9, services(LISTS));
        // A failing answer leaves every table exactly as it was.
        assertEquals(before, snapshot());
    }

    @Test
    public void myProfileStoresTheUserProfilesAndDropsThoseTheServerNoLongerHas() throws Exception {
        for (Object[] k : LISTS) {
            // User 5 has one registration of every list kind, plus a volunteer id proof and an
            // active hospital package.
            server.registrations.get((String) k[1]).put("5", Map.of("unique_id", "P5"));
        }
        server.registrations.get("social_volunteer").put("5", Map.of("id_proof", "https://localhost:8443/docs/1_id.jpg"));
        server.purchases.add(Map.of("user_id", "5", "package_for", "Hospital", "expiry_date", IN_30_DAYS));
        prefs().edit().putString("user_id", "5").commit();
        run(1, GetMyProfile.class);
        run(1, GetMyProfile.class); // a second run replaces the user's rows
        assertProfiles("1");
        assertEquals("https://localhost:8443/docs/1_id.jpg", prefs().getString("volunteer_id_proof", null));
        // Only the hospital, which holds the purchase, is marked paid; the pharmacy reads 0.
        assertEquals(List.of("1", "0"), q("SELECT payment_status FROM hospital_data UNION ALL SELECT payment_status FROM pharmacy_data"));
        server.registrations.values().forEach(Map::clear); // every section now answers "failure"
        run(1, GetMyProfile.class);
        // Once the server no longer has them, the flags become "0", the user's rows are removed
        // and the id proof is set to an empty string.
        assertProfiles("0");
        assertEquals("", prefs().getString("volunteer_id_proof", null));
    }

    private static void assertProfiles(String flag) throws Exception {
        for (Object[] k : LISTS) {
            // The physiotherapist's flag is stored as physiotherapy; rows must be exactly "5|P5"
            // or none.
            assertEquals(flag, prefs().getString(k[1].equals("physiotherapist") ? "physiotherapy" : (String) k[1], null));
            assertEquals(flag.equals("1") ? List.of("5|P5") : List.of(), q("SELECT user_id, unique_id FROM " + k[2]));
        }
        assertEquals(flag, prefs().getString("volunteer", null));
    }

    @Test
    public void areasLanguagesAndPackagesMirrorTheServerAndPackagesStayWhenItHasNone() throws Exception {
        // One request per service, three in total.
        run(3, GetAreas.class, GetLanguages.class, GetSubscriptionPackagesList.class);
        List<String> areas = new ArrayList<>(server.areas);
        // Server areas are sorted so they line up with the city table read in name order.
        Collections.sort(areas);
        assertEquals(areas, q("SELECT cityName FROM city ORDER BY cityName"));
        // Ordering by id means Room keeps the languages, packages and coupons in the order the
        // server sent them.
        assertEquals(rows(server.languages, "chartype tag value"), q("SELECT chartype, tag, value FROM language ORDER BY id"));
        assertEquals(rows(server.packages, "server_db_id package_for package_title package_description package_amount package_tax package_expiry_days"),
                q("SELECT server_db_id, subscription_package_for, subscription_package_name, subscription_package_description, subscription_amount, subscription_tax, subscription_validity_days FROM subscription_package ORDER BY id"));
        assertEquals(rows(server.coupons, "server_db_id discount_for discount_title discount_description coupon_code discount_percentage"),
                q("SELECT server_db_id, discount_for, discount_title, discount_description, discount_code, discount_percent FROM discounts ORDER BY id"));
        List<String> before = snapshot();
        server.packages.clear();
        server.coupons.clear(); // the server answers "empty" for both
        run(1, GetSubscriptionPackagesList.class);
        // Empty answers for packages and coupons leave everything stored in place.
        assertEquals(before, snapshot());
    }

    @Test
    public void myPackagesHoldTheUserPurchasesAndEmptyWhenTheServerHasNone() throws Exception {
        // Two purchases of the same package: the one that has already expired and the renewal that
        // expires in thirty days.
        server.purchases.add(Map.of("user_id", "5", "package_id", "1", "package_for", "Hospital", "package_title", "Hospital Old", "paid_amount", "4999",
                "actual_amount", "4999", "actual_validity", "365", "purchased_date", "2024-01-01", "expiry_date", "2025-01-01")); // renewed since
        server.purchases.add(Map.of("user_id", "5", "package_id", "1", "package_for", "Hospital", "package_title", "Hospital Yearly", "paid_amount", "3999",
                "actual_amount", "4999", "actual_validity", "365", "purchased_date", "2025-01-01", "expiry_date", IN_30_DAYS));
        prefs().edit().putString("user_id", "5").commit();
        run(1, GetMyPackages.class);
        // Only the active purchase is stored, with validity_remaining 30 and sync flag 1.
        assertEquals(List.of("5|Hospital Yearly|3999|4999|30|365|Hospital|" + IN_30_DAYS + "|2025-01-01|1"),
                q("SELECT user_id, package_title, paid_amount, actual_amount, validity_remaining, actual_validity, package_for, expiry_date, purchased_date, mypackages_sync_flag FROM my_packages_data"));
        server.purchases.clear(); // the server answers "failure"
        run(1, GetMyPackages.class);
        // A failure answer empties the table instead of keeping old packages.
        assertEquals(List.of(), q("SELECT * FROM my_packages_data"));
    }

    @Test
    public void uploadOfflineListsRepostUnsyncedRowsAndMarkThemOnlyWhenTheServerAccepts() throws Exception {
        seedOfflineRows();
        prefs().edit().putString("area_city", "Thane").commit(); // no user_id yet: the server answers "failure"
        run(7, services(UPLOADS));
        for (Object[] k : UPLOADS) {
            // No upload reached the server and every sync flag stays 0, so a refused upload is
            // retried on a later run.
            assertTrue((String) k[1], server.registrations.get((String) k[1]).isEmpty());
            assertEquals((String) k[2], List.of("0"), q("SELECT " + k[3] + " FROM " + k[2]));
        }
        prefs().edit().putString("user_id", "7").commit();
        run(9, services(UPLOADS)); // 7 records, then the pharmacy's and the physiotherapist's certificates
        for (Object[] k : UPLOADS) {
            // After the accepted run each kind has user 7's record, and the flag turns to 1.
            assertEquals((String) k[1], "U7", server.registrations.get((String) k[1]).get("7").get("unique_id"));
            assertEquals((String) k[2], List.of("1"), q("SELECT " + k[3] + " FROM " + k[2]));
        }
        for (String kind : new String[]{"pharmacy", "physiotherapist"}) {
            String url = server.registrations.get(kind).get("7").get("registration_certificate");
            // Each certificate is found on the server under the last path segment of the URL its
            // record holds.
            assertArrayEquals(kind, "JPEG".getBytes(), server.files.get(url.substring(url.lastIndexOf('/') + 1)));
        }
        Map<String, String> physio = server.registrations.get("physiotherapist").get("7");
        // The physiotherapist's area and pin code reach the server under area_city and pincode.
        assertEquals("Thane|400602", physio.get("area_city") + "|" + physio.get("pincode"));
        Map<String, String> hospital = server.registrations.get("hospital").get("7");
        // The hospital's type, speciality, cashless and insurance values arrive exactly as stored,
        // trailing slashes included.
        assertEquals("Private|General|Yes|Star Health//", String.join("|", hospital.get("hospital_type"), hospital.get("hospital_speciality"),
                hospital.get("hospital_cashless"), hospital.get("hospital_insurance")));
    }

    @Test
    public void withTheServerDownNoServiceChangesRoomOrPreferences() throws Exception {
        seedOfflineRows();
        bg(() -> {
            db().myPackagesDAO().insert(new MyPackagesData("7", "Hospital Yearly", "3999", "4999", "30", "365", "Hospital", IN_30_DAYS, "2025-01-01", "1"));
            db().cityDAO().insert(new City("Thane"));
            return null;
        });
        prefs().edit().putString("user_id", "7").putString("area_city", "Thane").commit();
        // The snapshot also covers the seeded package and city rows, which no service may touch.
        List<String> before = snapshot();
        server.stop();
        URL.ip = "localhost:1"; // not 8443, which another test run may take once it is free
        run(7, services(UPLOADS));
        run(9, services(LISTS));
        // Five services, one request each; requests that fail still count as finished, so the
        // waits end with the server down.
        run(5, GetMyProfile.class, GetMyPackages.class, GetSubscriptionPackagesList.class, GetAreas.class, GetLanguages.class);
        assertEquals(before, snapshot());
        // Preferences hold exactly the two values written above, so no service added or cleared a
        // key.
        assertEquals(Map.of("user_id", "7", "area_city", "Thane"), prefs().getAll());
    }
}
