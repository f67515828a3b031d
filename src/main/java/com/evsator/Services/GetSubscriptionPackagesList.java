/*
 * Replaces the local subscription packages and discounts with the lists the server returns.
 * onStartCommand takes both DAOs from ProjectDatabase and calls GetPackageList, which sends a POST
 * with no parameters to GetSubscriptionPackages.php through the app-wide Volley queue. A reply
 * with no "response" key holds "packages" and "discounts", each either the string "empty" or an
 * array, and each array causes that table to be cleared and refilled by AsyncTasks. All tasks from
 * one reply run one after another in submission order on AsyncTask's serial executor: package
 * delete, package inserts, discount delete, discount inserts. The service stops after handling the
 * reply or a network error.
 */
package com.evsator.Services;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.evsator.Database.ProjectDatabase;
import com.evsator.Helper.AppController;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.Tables.Discount.Discount;
import com.evsator.Tables.Discount.DiscountDAO;
import com.evsator.Tables.SubscriptionPackage.SubscriptionPackage;
import com.evsator.Tables.SubscriptionPackage.SubscriptionPackageDAO;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSubscriptionPackagesList extends Service {

    private ServiceHandler mServiceHandler;

    ProjectDatabase database = null;
    SubscriptionPackageDAO subscriptionPackageDAO = null;
    DiscountDAO discountDAO = null;
    RequiredFunction rf = new RequiredFunction();

    // Handler that receives messages from the thread
    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            // Sleep for 5 seconds before stopping.
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                // Restore interrupt status.
                Thread.currentThread().interrupt();
            }
            // Stop the service using the startId, so that we don't stop
            // the service in the middle of handling another job
            stopSelf(msg.arg1);
        }
    }
    @Override
    public void onCreate() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        database = ProjectDatabase.getDatabaseInstance(getApplicationContext());
        subscriptionPackageDAO = database.subscriptionPackageDAO();
        discountDAO = database.discountDAO();
        GetPackageList(); // get data list from server url
        // START_STICKY lets the system recreate the service, which repeats the request; the intent
        // is not read.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Queues the request and returns at once; parsing and the database tasks start from the
     * listener on the main thread.
     */
    public void GetPackageList(){
        String url = "https://" + URL.ip + "/GetSubscriptionPackages.php";

        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A "response" key marks a reply without lists, and the whole body is then
                    // ignored; the service still stops below.
                    if(!jsonObject.has("response")){
                        // Both keys are read before either table is touched, so a reply missing
                        // "discounts" throws here and leaves the packages untouched too. getString
                        // on an array returns its JSON text, which is why the text is compared
                        // with "empty".
                        String packages = jsonObject.getString("packages");
                        String discounts = jsonObject.getString("discounts");
                        // An "empty" value keeps the existing local packages instead of clearing
                        // them; any array replaces them, and an empty array such as [] is not
                        // "empty", so it clears the table and inserts nothing.
                        if (!packages.equals("empty")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("packages");
                            //DELETE ALL PACKAGES LOCALLY
                            new GetSubscriptionPackagesList.DeleteDataAsyncData(subscriptionPackageDAO).execute();
                            for (int i=0 ; i<jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // server_db_id and package_expiry_days arrive as strings;
                                // non-numeric text throws NumberFormatException, which escapes the
                                // JSONException handler and skips stopSelf.
                                int db_id = Integer.parseInt(object.getString("server_db_id"));
                                String package_for = object.getString("package_for");
                                String package_title = object.getString("package_title");
                                String package_description = object.getString("package_description");
                                int package_duration = Integer.parseInt(object.getString("package_expiry_days"));
                                String package_amount = object.getString("package_amount");
                                String package_tax = object.getString("package_tax");

                                // The constructor takes amount and tax before duration, an order
                                // that differs from the read order above.
                                SubscriptionPackage subscriptionPackage = new SubscriptionPackage(db_id, package_for, package_title, package_description,package_amount,package_tax, package_duration);
                                new GetSubscriptionPackagesList.InsertDataAsyncData(subscriptionPackageDAO).execute(subscriptionPackage);
                            }
                        }
                        // Runs independently of the package branch, so "packages" may be "empty"
                        // while the discounts are still replaced.
                        if (!discounts.equals("empty")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("discounts");
                            //DELETE ALL DISCOUNTS LOCALLY
                            new GetSubscriptionPackagesList.DeleteDiscountDataAsyncData(discountDAO).execute();
                            for (int i=0 ; i<jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                int server_db_id = Integer.parseInt(object.getString("server_db_id"));
                                String discount_for = object.getString("discount_for");
                                String discount_title = object.getString("discount_title");
                                String discount_description = object.getString("discount_description");
                                String discount_percentage = object.getString("discount_percentage");
                                String coupon_code = object.getString("coupon_code");

                                // coupon_code comes before discount_percentage in the constructor,
                                // the reverse of the read order.
                                Discount discount = new Discount(server_db_id,discount_for,discount_title,discount_description,coupon_code,discount_percentage);
                                new GetSubscriptionPackagesList.InsertDiscountDataAsyncData(discountDAO).execute(discount);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after a JSONException as well as on success, so a parse error partway
                // through the lists still ends the service, while the tasks already queued finish.
                stopSelf();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                stopSelf();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley's base Request.getParams returns null, so the POST goes out without any
                // form parameters.
                return super.getParams();
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "json_obj_req");

    }

    //-------------------------------------------------------------INSERT SUBSCRIPTIONPACKAGE DATA-------------------------------------------------------------------------------
    public static class InsertDataAsyncData extends AsyncTask<SubscriptionPackage, Void, Void> {
        SubscriptionPackageDAO subscriptionPackageDAO;
        InsertDataAsyncData(SubscriptionPackageDAO subscriptionPackageDAO) {
            this.subscriptionPackageDAO = subscriptionPackageDAO;
        }

        @Override
        protected Void doInBackground(SubscriptionPackage... strings) {
            // Writes one row off the main thread; only the first vararg is used, and the caller
            // queues one task per package.
            subscriptionPackageDAO.insert(strings[0]);
            return null;
        }
    }
    //----------------------------------------------------------------DELETE SUBSCRIPTIONPACKAGE DATA-----------------------------------------------------------------------------
    public static class DeleteDataAsyncData extends AsyncTask<Void, Void, Void> {
        SubscriptionPackageDAO subscriptionPackageDAO;
        DeleteDataAsyncData(SubscriptionPackageDAO subscriptionPackageDAO) {
            this.subscriptionPackageDAO = subscriptionPackageDAO;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Queued before the inserts from the same reply, so the serial executor clears the old
            // packages first.
            subscriptionPackageDAO.deleteAllSubscriptions();
            return null;
        }
    }
    //-------------------------------------------------------------INSERT DISCOUNT DATA-------------------------------------------------------------------------------
    public static class InsertDiscountDataAsyncData extends AsyncTask<Discount, Void, Void> {
        DiscountDAO discountDAO;
        InsertDiscountDataAsyncData(DiscountDAO discountDAO) {
            this.discountDAO = discountDAO;
        }

        @Override
        protected Void doInBackground(Discount... discounts) {
            // Inserts only the first discount passed; the caller queues one task per discount.
            discountDAO.insert(discounts[0]);
            return null;
        }
    }
    //----------------------------------------------------------------DELETE DISCOUNT DATA-----------------------------------------------------------------------------
    public static class DeleteDiscountDataAsyncData extends AsyncTask<Void, Void, Void> {
        DiscountDAO discountDAO;
        DeleteDiscountDataAsyncData(DiscountDAO discountDAO) {
            this.discountDAO = discountDAO;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Queued ahead of the discount inserts from the same reply, so old discounts are
            // removed before the new ones are written.
            discountDAO.deleteAllDiscounts();
            return null;
        }
    }
}
