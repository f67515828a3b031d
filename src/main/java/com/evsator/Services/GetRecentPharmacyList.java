/*
 * Replaces the local pharmacy table with the server's list while running as a started Android
 * service. On each start it loads the saved user id and area/city and gets the pharmacy DAO. It
 * then calls GetPharmacyList, which posts those values through Volley. When the reply is not a
 * failure, the listener queues a task that clears the table, followed by one insert task per
 * pharmacy, and then stops the service. The error listener also stops the service. user_id,
 * str_area_city and pharmacyDAO are shared fields that onStartCommand sets before the request
 * runs.
 */
package com.evsator.Services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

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
import com.evsator.Tables.Nurse.NurseData;
import com.evsator.Tables.Pharmacy.PharmacyDAO;
import com.evsator.Tables.Pharmacy.PharmacyData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*------------------------------------------------------------------------

        @file    GetRecentPharmacyList

@brief   This Class is use for receive recent Pharmacy data from server

------------------------------------------------------------------------*/
public class GetRecentPharmacyList extends Service {
    private ServiceHandler mServiceHandler;
    /**
     * Read from preferences on every start and posted by getParams; a missing key is sent as an
     * empty string.
     */
    String str_area_city;
    SharedPreferences sharedPreferences = null;
    String user_id = null;
    ProjectDatabase database = null;
    PharmacyDAO pharmacyDAO = null;
    public ArrayList<NurseData> brandBeans = new ArrayList<NurseData>();
    RequiredFunction rf = new RequiredFunction();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The evsator preferences are opened in mode 0 (private); both reads fall back to "", so
        // the request goes out even without a stored user or area.
        sharedPreferences = getSharedPreferences("evsator", 0);
        user_id = sharedPreferences.getString("user_id", "");
        str_area_city = sharedPreferences.getString("area_city", "");
        //get database object
        database = ProjectDatabase.getDatabaseInstance(getApplicationContext());
        //get PharmacyDAO from database
        pharmacyDAO = database.pharmacyDAO();

        //get data from server
        GetPharmacyList();
        // START_STICKY lets the system recreate the service after it is killed, running
        // onStartCommand again, possibly with a null intent that is never read, and fetching
        // again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Queues a POST and returns immediately; Volley calls the listeners on the main thread when
     * the reply or error arrives.
     */
    public void GetPharmacyList() {
        String tag_json_obj = "json_obj_req";
        String url = "https://" + URL.ip + "/GetRecentPharmacyList" +
                ".php";
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jObj = new JSONObject(response);
                            // The value is read as text so a plain failure string, in any case,
                            // can skip the refresh and keep existing rows; an array passes as its
                            // JSON text and is reread as an array, and any other shape throws into
                            // the catch.
                            String response_data = jObj.getString("response");

                            // Logs the raw reply at debug level before it is checked.
                            Log.d("PHARMA_RESPONSE", "" + response);

                            if (!response_data.equalsIgnoreCase("failure")) {

                                JSONArray jArray = jObj.getJSONArray("response");

                                //Delete All Data from pharmacy table
                                GetRecentPharmacyList.DeleteDataAsyncData deleteDataAsyncData = new GetRecentPharmacyList.DeleteDataAsyncData(pharmacyDAO);
                                // Queued before the inserts; AsyncTask's default serial executor
                                // runs tasks in submission order, so the clear completes first and
                                // an empty array leaves the table empty.
                                deleteDataAsyncData.execute();

                                for (int i = 0; i < jArray.length(); i++) {

                                    JSONObject responseObj = jArray.getJSONObject(i);

                                    // The record's own user_id, shadowing the field posted in the
                                    // request.
                                    String user_id = responseObj.getString("user_id");
                                    String unique_id = responseObj.getString("unique_id");
                                    String pharmacy_name = responseObj.getString("pharmacy_name");
                                    String pharmacy_contact_no = responseObj.getString("pharmacy_contact_no");
                                    String pharmacy_address = responseObj.getString("pharmacy_address");
                                    String area_city = responseObj.getString("area_city");
                                    String pin_code = responseObj.getString("pin_code");
                                    String pharmacy_registration_no = responseObj.getString("registration_no");
                                    String pharmacy_registration_certificate = responseObj.getString("registration_certificate");
                                    String home_delivery = responseObj.getString("home_delivery");
                                    // Coordinates come from the keys pharmacy_mlatitude and
                                    // pharmacy_mlongitude; a missing key throws JSONException and
                                    // ends the loop.
                                    String pharmacy_latitude = responseObj.getString("pharmacy_mlatitude");
                                    String pharmacy_longitude = responseObj.getString("pharmacy_mlongitude");
                                    String payment_status = responseObj.getString("payment_status");

                                    //create Pharmacy Object
                                    PharmacyData pharmacyData = new PharmacyData(user_id, unique_id, pharmacy_name, pharmacy_contact_no,
                                            pharmacy_address, area_city, pin_code, pharmacy_registration_no,
                                            pharmacy_registration_certificate, home_delivery, pharmacy_latitude, pharmacy_longitude, "1");
                                    // payment_status must parse as an int: "2" gives 2, but ""
                                    // throws NumberFormatException. Either failure stops the loop,
                                    // so after the clear only the entries before the failing one
                                    // are inserted.
                                    pharmacyData.setPayment_status(Integer.parseInt(payment_status));

                                    //insert pharmacyData to the Database
                                    GetRecentPharmacyList.InsertDataAsyncData insertDataAsyncData = new GetRecentPharmacyList.InsertDataAsyncData(pharmacyDAO);
                                    insertDataAsyncData.execute(pharmacyData);
                                }
                            }
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Runs after success and after a caught error alike; the queued tasks hold
                        // just the DAO.
                        stopSelf();
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors from the network or server stop the service without touching the table.
                stopSelf();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley reads these fields when building the form body, so the values current at
                // send time are posted.
                Map<String, String> params = new HashMap<String, String>();
                params.put("area_city", str_area_city);
                params.put("user_id", user_id);

                return params;
            }

        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, tag_json_obj);
    }

    /**
     * Sleeps five seconds on its looper thread, then calls stopSelf with arg1 as the start id,
     * which stops the service only if that id is still the latest.
     */
    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                // Restore interrupt status.
                Thread.currentThread().interrupt();
            }
            stopSelf(msg.arg1);
        }
    }

    //Insert Data to Database Table in background
    public static class InsertDataAsyncData extends AsyncTask<PharmacyData, Void, Void> {

        PharmacyDAO pharmacyDAO;

        InsertDataAsyncData(PharmacyDAO pharmacyDAO) {
            this.pharmacyDAO = pharmacyDAO;
        }

        @Override
        protected Void doInBackground(PharmacyData... pharmacyData) {
            pharmacyDAO.insert(pharmacyData[0]);
            return null;
        }
    }

    public static class DeleteDataAsyncData extends AsyncTask<Void, Void, Void> {

        PharmacyDAO pharmacyDAO;

        DeleteDataAsyncData(PharmacyDAO pharmacyDAO) {
            this.pharmacyDAO = pharmacyDAO;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Clears the pharmacy table in the background before the queued inserts run.
            pharmacyDAO.DeleteAllPharmacyData();
            return null;
        }
    }

}
