/*
 * Fetches the recent physiotherapy records for the stored user and city from the server, and
 * replaces the local table with them. onStartCommand reads both values from the "evsator"
 * preferences and gets the DAO, then GetPhysiotherapyList posts them with Volley. The response
 * listener turns each array entry into a PhysiotherapyData, queues one delete task and then one
 * insert task per entry. The service stops itself after any response or network error.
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
import com.evsator.Tables.Physiotherapy.PhysiotherapyDAO;
import com.evsator.Tables.Physiotherapy.PhysiotherapyData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRecentPhysiotherapyList extends Service {

    private ServiceHandler mServiceHandler;
    SharedPreferences sharedPreferences = null;
    String user_id = null;
    String str_area_city;
    ProjectDatabase database = null;
    PhysiotherapyDAO physiotherapyDAO = null;
    RequiredFunction rf = new RequiredFunction();

    // Handler that receives messages from the thread
    private final class ServiceHandler extends Handler {
        /**
         * Messages are handled on the thread that owns the given looper, so the sleep in
         * handleMessage blocks only that thread.
         */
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
        // Both keys default to an empty string when absent, so the request is sent with empty
        // parameters rather than nulls; getParams reads these fields, so they must be set before
        // GetPhysiotherapyList runs.
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", "");
        str_area_city = sharedPreferences.getString("area_city", "");
        database = ProjectDatabase.getDatabaseInstance(getApplicationContext());
        physiotherapyDAO = database.physiotherapyDAO();
        GetPhysiotherapyList(); // get data list from server url
        // START_STICKY lets the system recreate the service after it is killed; the intent
        // argument is never read here.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients can only start the service.
        return null;
    }

    @Override
    public void onDestroy() {
    }

    public void GetPhysiotherapyList(){
        String url = "https://" + URL.ip + "/GetRecentPhysiotherapyList.php";

        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    // A "failure" value in any letter case means there are no records, and the
                    // local table is left as it is. Any other value must be a JSON array, or
                    // getJSONArray throws and the catch below skips the update.
                    if(!jObj.getString("response").equalsIgnoreCase("failure")){
                        JSONArray jsonArray = jObj.getJSONArray("response");
                        //DELETE ALL PHYSIOTHERAPY DATA LOCALLY
                        new DeleteDataAsyncData(physiotherapyDAO).execute();
                        // The delete task is queued before any insert. AsyncTask.execute runs
                        // tasks one at a time in submission order by default, so the table is
                        // cleared before the new rows are written.
                        for (int i=0 ; i<jsonArray.length(); i++){
                            JSONObject object = jsonArray.getJSONObject(i);
                            // Every listed key must be present, since getString throws
                            // JSONException on a missing key and the remaining entries are
                            // skipped; rows already queued are still inserted.
                            String doctor_userid = object.getString("user_id");
                            String doctor_unique = object.getString("unique_id");
                            String doctor_name = object.getString("doctor_name");
                            String contact_no = object.getString("contact_no");
                            String exp = object.getString("experience");
                            String council = object.getString("counsil_name");
                            String registration = object.getString("registration_no");
                            String homevisit = object.getString("home_visit");
                            String pan_card = object.getString("pan_card_copy");
                            String address = object.getString("address_proof_copy");
                            String certee = object.getString("registration_certificate");
                            String latii = object.getString("latitude");
                            String longi = object.getString("longitude");
                            String speciality = object.getString("any_speciality");
                            String degree = object.getString("degree");
                            String city = object.getString("area_city");
                            String zipcode = object.getString("pincode");
                            String status = object.getString("payment_status");

                            PhysiotherapyData data = new PhysiotherapyData(doctor_userid,doctor_unique,doctor_name,contact_no,exp,council,registration,homevisit,pan_card,address,certee,latii,longi,"1",speciality,degree,city,zipcode);
                            // payment_status arrives as a string, so "1" becomes 1. A non-numeric
                            // value throws NumberFormatException, which is caught below after the
                            // delete and the earlier inserts are already queued.
                            data.setPayment_status(Integer.parseInt(status));
                            //INSERT DATA FROM SERVER TO LOCAL DATABASE
                            new InsertDataAsyncData(physiotherapyDAO).execute(data);
                        }
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }

                // This is reached on success, on "failure" and after a parse error, so the service
                // ends once any response arrives.
                stopSelf();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors also end the service, and in this case the local table
                // is not cleared.
                stopSelf();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Posting parameters to url
                Map<String, String> params = new HashMap<String, String>();
                // These values are sent as form fields of the POST body and come from the
                // preferences read in onStartCommand.
                params.put("area_city", str_area_city);
                params.put("user_id", user_id);
                return params;
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }

    //-------------------------------------------------------------INSERT DATA-------------------------------------------------------------------------------
    public static class InsertDataAsyncData extends AsyncTask<PhysiotherapyData, Void, Void> {
        PhysiotherapyDAO physiotherapyDAO;
        /**
         * The DAO is passed in because the class is static and holds no reference to the service.
         */
        InsertDataAsyncData(PhysiotherapyDAO physiotherapyDAO) {
            this.physiotherapyDAO = physiotherapyDAO;
        }

        @Override
        protected Void doInBackground(PhysiotherapyData... strings) {
            // Only the first argument is inserted, because each task is executed with a single
            // record.
            physiotherapyDAO.insert(strings[0]);
            return null;
        }
    }
    //----------------------------------------------------------------DELETE DATA-----------------------------------------------------------------------------
    public static class DeleteDataAsyncData extends AsyncTask<Void, Void, Void> {
        PhysiotherapyDAO physiotherapyDAO;
        DeleteDataAsyncData(PhysiotherapyDAO physiotherapyDAO) {
            this.physiotherapyDAO = physiotherapyDAO;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // This runs off the main thread and is queued ahead of the inserts for the same
            // response.
            physiotherapyDAO.DeleteAllPhysiotherapyData();
            return null;
        }
    }
}
