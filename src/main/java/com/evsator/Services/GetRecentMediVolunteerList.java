/*
 * Keeps the local medi-volunteer table in step with the server each time the service is started.
 * onStartCommand loads the saved user_id and area_city, gets the MediVolunteerDAO, and calls
 * GetMediVolunteerList, which queues a Volley POST to GetRecentMediVolunteerList.php. When the
 * reply holds a record array, the listener queues a task that clears the table, followed by one
 * insert task per record. The service stops itself after every reply or error. The fields carry
 * state from onStartCommand to the asynchronous callbacks.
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
import com.evsator.Tables.MediVolunteer.MediVolunteer;
import com.evsator.Tables.MediVolunteer.MediVolunteerDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*------------------------------------------------------------------------

        @file    GetRecentMediVolunteerList

@brief   This Class is use for receive recent MediVolunteer data from server

------------------------------------------------------------------------*/
public class GetRecentMediVolunteerList extends Service {
    private ServiceHandler mServiceHandler;
    /**
     * Loaded in onStartCommand alongside user_id. getParams here posts only user_id.
     */
    String str_area_city;
    SharedPreferences sharedPreferences;
    String user_id = null;
    ProjectDatabase database = null;
    /**
     * Set before the request is queued. The delete and insert tasks receive it through their
     * constructors.
     */
    MediVolunteerDAO mediVolunteerDAO = null;
    public ArrayList<MediVolunteer> brandBeans = new ArrayList<MediVolunteer>();
    RequiredFunction rf = new RequiredFunction();

    /**
     * Binding is not supported; the service only runs through start requests.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
    }

    /**
     * Every start reloads preferences and issues a new request. The intent is never read, so a
     * sticky restart with a null intent behaves the same.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Mode 0 is MODE_PRIVATE. Keys that are absent come back as "".
        sharedPreferences = getSharedPreferences("evsator", 0);
        user_id = sharedPreferences.getString("user_id", "");
        str_area_city = sharedPreferences.getString("area_city","");
        //get database object
        database = ProjectDatabase.getDatabaseInstance(getApplicationContext());
        //get MediVolunteerDAO from database
        mediVolunteerDAO = database.mediVolunteerDAO();

        //get data from server
        GetMediVolunteerList();
        // START_STICKY lets the system restart the service after it is killed mid-run, which
        // repeats the fetch.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Only queues the request. Parsing, table replacement and stopSelf all run later in the
     * listeners.
     */
    public void GetMediVolunteerList() {
        String tag_json_obj = "json_obj_req";
        String url = "https://" + URL.ip + "/GetRecentMediVolunteerList.php";
        // The raw response text goes to onResponse, which parses it with org.json.
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // A non-object body throws JSONException. The catch skips all table
                            // work, then the service stops.
                            JSONObject jObj = new JSONObject(response);
                            // getString returns the text form of whatever "response" holds, so
                            // this read works whether the server sent "failure" or an array.
                            String response_data = jObj.getString("response");

                            // Comparison ignores case, so "FAILURE" also leaves the table
                            // untouched.
                            if (!response_data.equalsIgnoreCase("failure")) {

                                // A string value other than "failure" throws here, before the
                                // delete is queued, so the old rows survive.
                                JSONArray jArray = jObj.getJSONArray("response");

                                //Delete All Data from medivolunteer table
                                DeleteDataAsyncData deleteDataAsyncData = new DeleteDataAsyncData(mediVolunteerDAO);
                                // AsyncTask.execute runs tasks one after another on a serial
                                // executor. This delete therefore completes before any insert
                                // queued in the loop.
                                deleteDataAsyncData.execute();

                                // For an array of three records, the table is cleared and then
                                // three insert tasks run in order.
                                for (int i = 0; i < jArray.length(); i++) {

                                    // Any missing key throws JSONException and ends the loop.
                                    // Records already queued are still inserted.
                                    JSONObject responseObj = jArray.getJSONObject(i);

                                    String user_id = responseObj.getString("user_id");
                                    String unique_id = responseObj.getString("unique_id");
                                    String medivolunteer_name = responseObj.getString("medivolunteer_name");
                                    String medivolunteer_under_graduate_degree = responseObj.getString("medivolunteer_under_graduate_degree");
                                    String medivolunteer_post_graduate_degree = responseObj.getString("medivolunteer_post_graduate_degree");
                                    String medivolunteer_document = responseObj.getString("medivolunteer_document");
                                    String medivolunteer_contact_no = responseObj.getString("medivolunteer_contact_no");
                                    String medivolunteer_doctor_nurse = responseObj.getString("medivolunteer_doctor_nurse");
                                    String pincode = responseObj.getString("pincode");
                                    String area_city = responseObj.getString("area_city");
                                    String address = responseObj.getString("address");


                                    //create medivolunteer object
                                    MediVolunteer mediVolunteer = new MediVolunteer(
                                            user_id, unique_id, medivolunteer_name, medivolunteer_under_graduate_degree,
                                            medivolunteer_post_graduate_degree, medivolunteer_document, medivolunteer_contact_no,
                                            medivolunteer_doctor_nurse, "1", pincode, area_city, address);


                                    //insert medivolunteer data to the Database
                                    InsertDataAsyncData insertDataAsyncData = new InsertDataAsyncData(mediVolunteerDAO);
                                    // A new task is created for each record, since an AsyncTask
                                    // instance can run only once.
                                    insertDataAsyncData.execute(mediVolunteer);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached after success or a caught JSONException, so each reply ends the
                        // service.
                        stopSelf();
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request leaves the local table as it was and still stops the service.
                stopSelf();
            }
        }) {

            // Volley calls this while building the form-encoded POST body. user_id holds whatever
            // onStartCommand loaded, possibly "".
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user_id);
                return params;
            }

        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, tag_json_obj);
    }

    /**
     * Sleeps five seconds on its looper thread, then asks to stop with the message's start id.
     * Only the newest start id actually stops the service.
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
    public static class InsertDataAsyncData extends AsyncTask<MediVolunteer, Void, Void> {

        /**
         * Supplied by the creating code. Being static, the task keeps no link to the service
         * instance.
         */
        MediVolunteerDAO mediVolunteerDAO;

        InsertDataAsyncData(MediVolunteerDAO mediVolunteerDAO) {
            this.mediVolunteerDAO = mediVolunteerDAO;
        }

        @Override
        protected Void doInBackground(MediVolunteer... mediVolunteers) {
            // Only the first vararg is stored. Callers pass one entity per execute.
            mediVolunteerDAO.insert(mediVolunteers[0]);
            return null;
        }
    }

    /**
     * Wipes the medi-volunteer table off the main thread before fresh rows are inserted.
     */
    public static class DeleteDataAsyncData extends AsyncTask<Void, Void, Void> {

        MediVolunteerDAO mediVolunteerDAO;

        DeleteDataAsyncData(MediVolunteerDAO mediVolunteerDAO) {
            this.mediVolunteerDAO = mediVolunteerDAO;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Deletes all rows, so only the latest server list remains once the inserts finish.
            mediVolunteerDAO.DeleteAllMediVolunteer();
            return null;
        }
    }

}
