/*
 * Exercises the subscription package screens under Robolectric against a local backend started for
 * each case, then resets the gateway's answer and the database. Services are built and started by
 * hand to fill the Room tables from the server. Activities are started with the extras the
 * previous screen would pass. Results are checked through the server's purchases list, the local
 * tables and the text shown. The signed-in user is 5 in Thane, with location_popup_flag set to 1.
 */
package com.evsator.Packages;

import static com.evsator.TestSupport.app;
import static com.evsator.TestSupport.bg;
import static com.evsator.TestSupport.db;
import static com.evsator.TestSupport.idle;
import static com.evsator.TestSupport.next;
import static com.evsator.TestSupport.prefs;
import static com.evsator.TestSupport.start;
import static com.evsator.TestSupport.text;
import static com.evsator.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsator.Activities.Dashboard;
import com.evsator.Activities.MyPackages;
import com.evsator.Activities.PackageDetails;
import com.evsator.Activities.PaymentActivity;
import com.evsator.Activities.PaymentSuccessful;
import com.evsator.Activities.SubscriptionPackageList;
import com.evsator.Activities.UserProfile;
import com.evsator.R;
import com.evsator.Services.GetMyPackages;
import com.evsator.Services.GetRecentHospitalList;
import com.evsator.Services.GetSubscriptionPackagesList;
import com.evsator.Tables.MyPackages.MyPackagesData;
import com.evsator.TestSupport;
import com.paymentgateway.PaymentGateway;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Subscription packages: the list, coupons, payment through the gateway stand-in, free packages and the status dots. */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // area_city Thane is also the city the hospital table is later queried by.
        prefs().edit().putString("user_id", "5").putString("area_city", "Thane").putString("location_popup_flag", "1").commit();
    }

    @After
    public void tearDown() throws Exception {
        // Setting the gateway back to unpaid stops a paid answer from one case leaking into the
        // next.
        PaymentGateway.setAnswer(false, null);
        server.stop();
        TestSupport.resetDatabase();
    }

    private static Intent details(int id, String amount, String name, String packageFor) {
        // The extra types follow what the list screen sends: package_id and validity as ints,
        // amount as a string.
        return new Intent().putExtra("package_id", id).putExtra("amount", amount).putExtra("package_name", name)
                .putExtra("package_validity_in_days", 365).putExtra("package_for", packageFor);
    }

    private static void coupon(Activity d, String code, String toast) throws Exception {
        ((TextView) d.findViewById(R.id.et_coupon_code)).setText(code);
        d.findViewById(R.id.btn_check_coupon_code).performClick();
        // This is an exact match on the latest toast, so two coupons in a row with the same answer
        // would pass on the earlier toast.
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static List<MyPackagesData> myPackages() throws Exception {
        return bg(() -> db().myPackagesDAO().getAllMyPackagesList());
    }

    @Test
    public void listShowsTheTypesPackagesAndOpensTheChosenOne() throws Exception {
        // startCommand runs the service body directly, and the wait ends once the table holds as
        // many packages as the server offers.
        Robolectric.buildService(GetSubscriptionPackagesList.class, new Intent()).create().startCommand(0, 1);
        waitFor(() -> {
            try {
                return bg(() -> db().subscriptionPackageDAO().getAllSubscriptionPackagesList()).size() == server.packages.size();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // There are no Medivolunteer packages, so the empty view shows.
        Activity empty = start(SubscriptionPackageList.class, new Intent().putExtra("package_for", "Medivolunteer"));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.lin_empty).getVisibility());

        Activity list = start(SubscriptionPackageList.class, new Intent().putExtra("package_for", "Hospital"));
        RecyclerView rv = list.findViewById(R.id.subscriptionRecyclerView);
        // measure(0, 0) and a fixed layout give the list real children, so getChildAt works; index
        // 1 is the second hospital package.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.getChildAt(1).performClick();
        Intent i = shadowOf(list).getNextStartedActivity();
        assertEquals(PackageDetails.class.getName(), i.getComponent().getClassName());
        assertEquals(2, i.getIntExtra("package_id", 0));
        assertEquals(List.of("2999", "Hospital Half-Yearly", "Hospital"),
                List.of(i.getStringExtra("amount"), i.getStringExtra("package_name"), i.getStringExtra("package_for")));
        assertEquals(180, i.getIntExtra("package_validity_in_days", 0));

        Activity dental = start(SubscriptionPackageList.class, new Intent().putExtra("package_for", "Dental_Clinic"));
        RecyclerView drv = dental.findViewById(R.id.subscriptionRecyclerView);
        drv.measure(0, 0);
        drv.layout(0, 0, 1000, 2000);
        // Dental_Clinic rows show the title Register As Dentist.
        assertEquals("Register As Dentist", ((TextView) drv.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void couponRightDiscountsAndWrongOneRestoresThePriceThatPaySends() throws Exception {
        Activity d = start(PackageDetails.class, details(1, "4999", "Hospital Yearly", "Hospital"));
        coupon(d, "HOSP20", "Coupon applied!");
        // The server's HOSP20 takes 4999 down to 3999, shown with the discounted label.
        assertEquals("Discounted Amount:  3999  RS", text(d, R.id.tv_final_amount));
        coupon(d, "FREEAMB", "It is not valid coupon");
        // A refused coupon clears the discount and the full price comes back.
        assertEquals("Amount:  4999 RS", text(d, R.id.tv_final_amount));
        d.findViewById(R.id.bt_pay).performClick();
        Intent i = shadowOf(d).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), i.getComponent().getClassName());
        // Pay sends the restored 4999, not the earlier discounted price, and nothing is bought
        // before payment.
        assertEquals(List.of("1", "4999", "Hospital"), List.of(i.getStringExtra("package_id"), i.getStringExtra("amount"), i.getStringExtra("package_for")));
        assertTrue(server.purchases.isEmpty());
    }

    private static Intent payment() {
        // package_id is a string here, unlike the int extra PackageDetails receives.
        return new Intent().putExtra("package_id", "1").putExtra("amount", "3999").putExtra("package_name", "Hospital Yearly")
                .putExtra("package_for", "Hospital").putExtra("coupon_code", "HOSP20");
    }

    @Test
    public void unpaidPaymentSaysSoAndRecordsNothing() throws Exception {
        Activity pay = start(PaymentActivity.class, payment());
        idle();
        // With the gateway's default unpaid answer, the screen shows the failure text and keeps
        // the pay button for another try.
        assertEquals(app().getString(R.string.payment_failed), text(pay, R.id.tv_status));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.bt_pay).getVisibility());
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertTrue(server.purchases.isEmpty());
    }

    @Test
    public void paidPaymentRecordsThePackageListsTheProviderAndShowsIt() throws Exception {
        // Registering user 5 as a Thane hospital lets GetRecentHospitalList find exactly one row
        // for Thane later on.
        server.registrations.get("hospital").put("5", new LinkedHashMap<>(Map.of("hospital_name", "City Care", "area_city", "Thane")));
        // The gateway reports success with payment id PAY42, which reaches the server as
        // payumoneyid.
        PaymentGateway.setAnswer(true, "PAY42");
        Activity pay = start(PaymentActivity.class, payment());
        Activity ok = next(pay);
        assertTrue(ok instanceof PaymentSuccessful);
        Map<String, String> b = server.purchases.get(0);
        // The expiry is 365 days from today for package 1, written as an ISO date.
        assertEquals(List.of("5", "1", "3999", "PAY42", "HOSP20", LocalDate.now().plusDays(365).toString()),
                List.of(b.get("user_id"), b.get("package_id"), b.get("paid_amount"), b.get("payumoneyid"), b.get("coupon_code"), b.get("expiry_date")));

        // A successful payment starts GetMyPackages, which is run by hand here so the success
        // screen can show the bought title.
        Intent s = shadowOf((Application) app()).getNextStartedService();
        assertEquals(GetMyPackages.class.getName(), s.getComponent().getClassName());
        Robolectric.buildService(GetMyPackages.class, s).create().startCommand(0, 1);
        waitFor(() -> "Hospital Yearly".equals(text(ok, R.id.tv_package_title)));
        waitFor(() -> {
            try {
                return myPackages().size() == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals(b.get("expiry_date"), myPackages().get(0).getExpiry_date());

        Robolectric.buildService(GetRecentHospitalList.class, new Intent()).create().startCommand(0, 1);
        waitFor(() -> {
            try {
                return bg(() -> db().hospitalDAO().GetAllHospitalDataList("Thane")).size() == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void freePackageIsRecordedAndOpensMyPackages() throws Exception {
        // A zero-amount package with a 30-day expiry is added to the server catalogue.
        server.packages.add(new LinkedHashMap<>(Map.of("server_db_id", "10", "package_for", "Ambulance", "package_title", "Ambulance Trial",
                "package_description", "-", "package_expiry_days", "30", "package_amount", "0", "package_tax", "0")));
        Activity d = start(PackageDetails.class, details(10, "0", "Ambulance Trial", "Ambulance"));
        d.findViewById(R.id.bt_pay).performClick();
        // For amount 0, Pay records the purchase and goes straight to MyPackages instead of
        // PaymentActivity.
        Activity mine = next(d);
        assertTrue(mine instanceof MyPackages);
        Map<String, String> b = server.purchases.get(0);
        assertEquals(List.of("10", "0", LocalDate.now().plusDays(30).toString()), List.of(b.get("package_id"), b.get("paid_amount"), b.get("expiry_date")));
        assertEquals(GetMyPackages.class.getName(), shadowOf((Application) app()).getNextStartedService().getComponent().getClassName());
        waitFor(() -> "Status: Active".equals(text(mine, R.id.tv_status)));
        assertEquals("Ambulance Trial", text(mine, R.id.tv_package_title));
    }

    private static int dot(Activity a, int id) {
        // Reads the drawable resource the dot was created from, so each status is compared by
        // resource id.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void dotsShowActivePendingAndExpired() throws Exception {
        String today = LocalDate.now().toString();
        bg(() -> {
            // An expiry 30 days ahead gives an active hospital package, and one day past gives an
            // expired pharmacy package.
            db().myPackagesDAO().insert(new MyPackagesData("5", "Hospital Yearly", "4999", "4999", "30", "365", "Hospital",
                    LocalDate.now().plusDays(30).toString(), today, "1"));
            db().myPackagesDAO().insert(new MyPackagesData("5", "Pharmacy Yearly", "1999", "1999", "0", "365", "Pharmacy",
                    LocalDate.now().minusDays(1).toString(), today, "1"));
            // unpaid: the server gives no end date, stored as the text null
            db().myPackagesDAO().insert(new MyPackagesData("5", "Dental Yearly", "0", "2999", "0", "365", "Dental_Clinic", "null", today, "1"));
            return null;
        });
        // All four provider flags are set so every dot shows; ambulance has no package row and
        // shows pending, like the unpaid dental one.
        prefs().edit().putString("hospital", "1").putString("pharmacy", "1").putString("ambulance", "1").putString("dental_clinic", "1").commit();
        Activity dash = start(Dashboard.class, null);
        assertEquals(List.of(R.drawable.paymentdone, R.drawable.packageexpire, R.drawable.pendingpayment, R.drawable.pendingpayment),
                List.of(dot(dash, R.id.iv_dot__hospital), dot(dash, R.id.iv_dot_pharmacy), dot(dash, R.id.iv_dot_ambulance), dot(dash, R.id.iv_dot_dental)));

        Activity profile = start(UserProfile.class, null);
        // Only the active hospital package reads Active; the expired, unpaid and missing ones all
        // read Inactive.
        assertEquals(List.of("Package\nActive", "Package\nInactive", "Package\nInactive", "Package\nInactive"),
                List.of(text(profile, R.id.bt_hospital_package), text(profile, R.id.bt_pharmacy_package), text(profile, R.id.bt_ambulance_package),
                        text(profile, R.id.bt_dental_package)));
    }
}
