/*
 * Refreshes the local nurse table from the server from inside a started Android service. Each
 * start reads the saved user id and area/city and obtains the nurse DAO. It then calls
 * GetNurseList, which posts both values with Volley. On a reply that is not a failure, one
 * background task clears the table, and then one insert task runs per returned nurse, queued in
 * that order. The service stops itself after any reply or error. onStartCommand must fill the
 * shared fields user_id, str_area_city and nurseDAO before the request is sent and answered.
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
import com.evsator.Tables.Nurse.NurseDAO;
import com.evsator.Tables.Nurse.NurseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*------------------------------------------------------------------------

        @file    GetRecentNurseList

@brief   This Class is use for receive recent Nurse data from server

------------------------------------------------------------------------*/
public class GetRecentNurseList extends Service {
    private ServiceHandler mServiceHandler;
    /**
     * Filled from preferences on each start and read by getParams; an absent key leaves an empty
     * string, which is still posted.
     */
    String str_area_city;
    SharedPreferences sharedPreferences = null;
    String user_id = null;
    ProjectDatabase database = null;
    NurseDAO nurseDAO = null;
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

        // Mode 0 opens the evsator preferences privately to the app; defaults of "" mean a missing
        // login or area still sends a request.
        sharedPreferences = getSharedPreferences("evsator", 0);
        user_id = sharedPreferences.getString("user_id", "");
        str_area_city = sharedPreferences.getString("area_city","");
        //get database object
        database = ProjectDatabase.getDatabaseInstance(getApplicationContext());
        //get NurseDAO from database
        nurseDAO = database.nurseDAO();

        //get data from server
        GetNurseList();
        // With START_STICKY the system may recreate the service after killing it; the restart
        // calls onStartCommand again, possibly with a null intent, which is not read, and fetches
        // the list again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Queues the POST request and returns immediately; parsing and database work happen later in
     * the listeners on the main thread.
     */
    public void GetNurseList() {
        String tag_json_obj = "json_obj_req";
        String url = "https://" + URL.ip + "/GetRecentNurseList" +
                ".php";
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jObj = new JSONObject(response);
                            // The response value is first read as text so a failure string, in any
                            // case, can skip the refresh and keep the current rows; an array
                            // passes this check as its JSON text and is then read as an array. Any
                            // other value makes getJSONArray throw, which is caught below.
                            String response_data = jObj.getString("response");

                            if (!response_data.equalsIgnoreCase("failure")) {

                                JSONArray jArray = jObj.getJSONArray("response");

                                //Delete All Data from nurse table
                                DeleteDataAsyncData deleteDataAsyncData = new DeleteDataAsyncData(nurseDAO);
                                // The clear is queued before the inserts, and AsyncTask's default
                                // executor runs tasks serially in submission order, so the table
                                // ends up holding only this reply; an empty array leaves it empty.
                                deleteDataAsyncData.execute();

                                for (int i = 0; i < jArray.length(); i++) {

                                    JSONObject responseObj = jArray.getJSONObject(i);

                                    // A per-record user_id that shadows the field sent in the
                                    // request.
                                    String user_id = responseObj.getString("user_id");
                                    String unique_id = responseObj.getString("unique_id");
                                    String name = responseObj.getString("name");
                                    String contact_no = responseObj.getString("contact_no");
                                    String degree = responseObj.getString("degree");
                                    String experience = responseObj.getString("experience");
                                    String counsil_name = responseObj.getString("counsil_name");
                                    String registration_no = responseObj.getString("registration_no");
                                    responseObj.getString("medi_volunteer");
                                    String home_visit = responseObj.getString("home_visit");
                                    String cpr = responseObj.getString("cpr");
                                    String register_certificate = responseObj.getString("registration_certificate");
                                    String pancard = responseObj.getString("pancard");
                                    String address_proof = responseObj.getString("address_proof");
                                    String latitude = responseObj.getString("latitude");
                                    String longitude = responseObj.getString("longitude");
                                    String any_speciality = responseObj.getString("any_speciality");
                                    String nurse_pincode= responseObj.getString("nurse_pincode");
                                    String nurse_area_city= responseObj.getString("nurse_area_city");
                                    String payment_status = responseObj.getString("payment_status");
                                    String nurse_type=responseObj.getString("nurse_type");

                                    //create Nurse Object
                                    NurseData nurseData = new NurseData(user_id, unique_id, name, contact_no, degree, experience,
                                            counsil_name, registration_no, home_visit, cpr, register_certificate, pancard, address_proof,
                                            latitude, longitude, "1", any_speciality,nurse_pincode,nurse_area_city,nurse_type);
                                    // Parses payment_status as an int: "1" gives 1, but "" throws
                                    // NumberFormatException. A throw on any entry ends the loop,
                                    // leaving only the entries queued before it after the clear.
                                    nurseData.setPayment_status(Integer.parseInt(payment_status));

                                    //insert NurseData to the Database
                                    InsertDataAsyncData insertDataAsyncData = new InsertDataAsyncData(nurseDAO);
                                    insertDataAsyncData.execute(nurseData);
                                }
                            }
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Reached after success and after a caught parse error alike; queued tasks
                        // keep only the DAO and do not depend on the service.
                        stopSelf();
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error nothing is deleted or inserted before the service
                // stops.
                stopSelf();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Called by Volley while it builds the form body, so the field values at send time
                // are posted.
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
     * Blocks its looper thread for five seconds, then calls stopSelf for the start id in arg1,
     * which has an effect only if no newer start has arrived.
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
    public static class InsertDataAsyncData extends AsyncTask<NurseData, Void, Void> {

        NurseDAO nurseDAO;

        InsertDataAsyncData(NurseDAO nurseDAO) {
            this.nurseDAO = nurseDAO;
        }

        @Override
        protected Void doInBackground(NurseData... nurseData) {
            nurseDAO.insert(nurseData[0]);
            return null;
        }
    }

    public static class DeleteDataAsyncData extends AsyncTask<Void, Void, Void> {

        NurseDAO nurseDAO;

        DeleteDataAsyncData(NurseDAO nurseDAO) {
            this.nurseDAO = nurseDAO;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Deletes all nurse rows in the background, ahead of the inserts queued after it.
            nurseDAO.DeleteAllNurseData();
            return null;
        }
    }

}
