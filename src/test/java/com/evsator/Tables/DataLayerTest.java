/*
 * Checks the app's table DAOs against a real ProjectDatabase under Robolectric, along with
 * RequiredFunction's input checks. Each test gets the database from db(), inserts fixture rows and
 * runs each query inside a lambda given to bg, then asserts on the rows or values that come back.
 * Most list and filter queries must return only rows whose payment status is 1. The tests depend
 * on starting empty, so tearDown has to reset the database after every test.
 */
package com.evsator.Tables;

import static com.evsator.TestSupport.bg;
import static com.evsator.TestSupport.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evsator.Database.ProjectDatabase;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Tables.CityDropDown.City;
import com.evsator.Tables.DentalClinics.DentalClinic;
import com.evsator.Tables.Diagnostic.DiagnosticData;
import com.evsator.Tables.Language.Language;
import com.evsator.Tables.Pharmacy.PharmacyData;
import com.evsator.Tables.Request.EmergencyRequest;
import com.evsator.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * JUnit runs this after every test, even a failed one; without it rows would carry over, and
     * exact counts such as the two Thane names below would break.
     */
    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * Only the user id, name, address, area, delivery value and payment status vary; the second
     * argument is "u" plus the user id, so "1" gives "u1". The payment status is set afterwards
     * because the constructor does not take it.
     */
    private static PharmacyData pharmacy(String user, String name, String address, String area, String delivery, int paid) {
        PharmacyData p = new PharmacyData(user, "u" + user, name, "9876543210", address, area, "400601", "R1", "-", delivery, "19.2", "72.9", "1");
        p.setPayment_status(paid);
        return p;
    }

    /**
     * Keeps the DAO's order, so comparing with List.of checks order as well as content.
     */
    private static List<String> names(List<PharmacyData> list) {
        List<String> out = new ArrayList<>();
        for (PharmacyData p : list) {
            out.add(p.getPharmacy_name());
        }
        return out;
    }

    @Test
    public void listSearchAndFilterQueriesKeepOnlyPaidEntries() throws Exception {
        ProjectDatabase db = db();
        // The block ends in return null because the lambda given to bg must yield a value.
        bg(() -> {
            db.pharmacyDAO().insert(pharmacy("1", "Apollo Pharmacy", "Gokhale Road", "Thane", "Yes", 1));
            db.pharmacyDAO().insert(pharmacy("2", "Wellness Medico", "Station Road", "Thane", "No", 1));
            db.pharmacyDAO().insert(pharmacy("3", "Apollo Unpaid", "Gokhale Road", "Thane", "Yes", 0));
            db.pharmacyDAO().insert(pharmacy("4", "Apollo Pune", "FC Road", "Pune", "Yes", 1));
            return null;
        });
        // Three Thane rows exist, but "Apollo Unpaid" has status 0, so only the two paid ones may
        // come back.
        assertEquals(List.of("Apollo Pharmacy", "Wellness Medico"), names(bg(() -> db.pharmacyDAO().getAllPharmacyDataList("Thane"))));
        // The arguments are SQL LIKE patterns; "%Apollo%" matches both paid Apollo rows in either
        // city and still drops the unpaid one.
        assertEquals(List.of("Apollo Pharmacy", "Apollo Pune"), names(bg(() -> db.pharmacyDAO().OnePartFilterData("%Apollo%"))));
        // Adding "%Gokhale%" drops "Apollo Pune", which is on FC Road.
        assertEquals(List.of("Apollo Pharmacy"), names(bg(() -> db.pharmacyDAO().TwoPartsFilterData("%Apollo%", "%Gokhale%"))));
        assertEquals(List.of("Apollo Pharmacy"), names(bg(() -> db.pharmacyDAO().ThreePartsFilterData("%Apollo%", "%Gokhale%", "%Road%"))));
        assertEquals(List.of("Apollo Pharmacy"), names(bg(() -> db.pharmacyDAO().GetFilterData("%Yes%", "%Thane%"))));
        // "%%" matches any delivery value, so both paid Thane rows come back whatever their
        // delivery flag.
        assertEquals(List.of("Apollo Pharmacy", "Wellness Medico"), names(bg(() -> db.pharmacyDAO().GetFilterData("%%", "%Thane%"))));
    }

    @Test
    public void dentalClinicTableKeepsItsRowsAndFilters() throws Exception {
        ProjectDatabase db = db();
        DentalClinic paid = new DentalClinic("7", "u7", "Smile Dental", "9876543210", "Naupada", "Thane", "400602", "-", "D1", "-", "19.1", "72.9", "1", "Yes", "ICICI Lombard//Star Health//");
        paid.setPayment_status(1);
        DentalClinic unpaid = new DentalClinic("8", "u8", "Tooth Care", "9876543211", "Naupada", "Thane", "400602", "-", "D2", "-", "19.1", "72.9", "1", "Yes", "Star Health//");
        bg(() -> {
            db.dentalClinicDAO().insert(paid);
            db.dentalClinicDAO().insert(unpaid);
            return null;
        });
        // The user-id lookup returns the unpaid clinic, so this query does not filter on payment.
        assertEquals("Tooth Care", bg(() -> db.dentalClinicDAO().GetUserIdBasedDentalClinicData("8")).getDental_hospital_name());
        // Both clinics have "Yes", Thane and Star Health in their insurance text; only the paid
        // one may be returned.
        List<DentalClinic> found = bg(() -> db.dentalClinicDAO().GetFilterData("%Yes%", "%Star Health%", "%Thane%"));
        assertEquals(1, found.size());
        assertEquals("Smile Dental", found.get(0).getDental_hospital_name());
    }

    @Test
    public void diagnosticSearchMatchesAnAddressWordThenASpecialityWord() throws Exception {
        ProjectDatabase db = db();
        DiagnosticData centre = new DiagnosticData("9", "u9", "Alpha Labs", "9876543212", "Station Road", "Thane", "400601", "R9", "-",
                "19.2", "72.9", "1", "Pathology", "No");
        centre.setPayment_status(1);
        bg(() -> {
            db.diagnosticDAO().insert(centre);
            return null;
        });
        assertEquals(1, bg(() -> db.diagnosticDAO().TwoPartsFilterData("%Station%", "%Pathology%")).size());
        // In the three-part search the name pattern sits between the address and speciality
        // patterns.
        assertEquals(1, bg(() -> db.diagnosticDAO().ThreePartsFilterData("%Station%", "%Alpha%", "%Pathology%")).size());
    }

    @Test
    public void languageLookupAnswersTheAskedLanguageAndTag() throws Exception {
        ProjectDatabase db = db();
        bg(() -> {
            db.languageDAO().insert(new Language("English", "button", "Submit"));
            db.languageDAO().insert(new Language("English", "list", "Doctors List"));
            db.languageDAO().insert(new Language("Hindi", "button", "Submit / जमा करें"));
            db.cityDAO().insert(new City("Thane"));
            db.cityDAO().insert(new City("Mumbai"));
            return null;
        });
        assertEquals("Submit / जमा करें", bg(() -> db.languageDAO().GetData("Hindi", "button", "%Submit%")));
        assertEquals("Submit", bg(() -> db.languageDAO().GetData("English", "button", "%Submit%")));
        // An English "list" row exists, but its text "Doctors List" does not match "%Submit%", so
        // the lookup gives null.
        assertNull(bg(() -> db.languageDAO().GetData("English", "list", "%Submit%")));
        List<City> cities = bg(() -> db.cityDAO().getAllCities());
        // Mumbai was inserted after Thane yet comes first, so getAllCities is not in insertion
        // order.
        assertEquals("Mumbai", cities.get(0).getCityName());
        assertEquals(2, cities.size());
    }

    @Test
    public void requestTableQueries() throws Exception {
        ProjectDatabase db = db();
        // One timestamp feeds both request dates and the delete cutoff, so their gaps are exact.
        long now = System.currentTimeMillis();
        bg(() -> {
            db.emergencyRequestDAO().insert(new EmergencyRequest(2, "r1", "s1", "Asha", "9876543210", "19.2", "72.9", "", "", "", "", "", 0, 0, new Date(now)));
            // Three days is 3 × 86,400,000 = 259,200,000 ms before now.
            db.emergencyRequestDAO().insert(new EmergencyRequest(1, "r2", "s2", "Ravi", "9876543211", "19.2", "72.9", "", "", "", "", "", 0, 0, new Date(now - 3 * 86400000L)));
            db.emergencyRequestDAO().updateRequestWithAcceptorData("h1", "Helper", "9000000000", "19.3", "72.8", "r1");
            return null;
        });
        assertEquals("h1", bg(() -> db.emergencyRequestDAO().getEmergencyRequestItem("r1")).getAcceptorId());
        assertEquals(1, (int) bg(() -> db.emergencyRequestDAO().getActiveEmergencyRequestCount("r2")));
        assertEquals(0, (int) bg(() -> db.emergencyRequestDAO().getActiveEmergencyRequestCount("r1")));
        bg(() -> {
            // The cutoff is one day back, so r2 (three days old) is removed and r1 (dated now)
            // stays, leaving one row.
            db.emergencyRequestDAO().deleteOldEntries(new Date(now - 86400000L));
            return null;
        });
        assertNull(bg(() -> db.emergencyRequestDAO().getEmergencyRequestItem("r2")));
        assertEquals(1, bg(() -> db.emergencyRequestDAO().getEmergencyRequestListData()).size());
    }

    @Test
    public void requiredFunctionValidations() {
        RequiredFunction rf = new RequiredFunction();
        assertTrue(rf.validText("Apollo"));
        assertFalse(rf.validText(""));
        // "-" is the placeholder the fixtures above use for empty fields, and it counts as invalid
        // text.
        assertFalse(rf.validText("-"));
        assertFalse(rf.validText("null"));
        assertFalse(rf.validText(null));
        assertTrue(rf.validContact("9876543210"));
        assertFalse(rf.validContact("98765"));
        // Eleven digits fails just as five do, so the number must be exactly ten digits.
        assertFalse(rf.validContact("12345678901"));
        assertFalse(rf.validContact("98765abcde"));
        assertTrue(rf.validEmail("asha@example.com"));
        assertFalse(rf.validEmail("asha@"));
        assertFalse(rf.validEmail(""));
    }
}
