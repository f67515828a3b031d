/*
 * Rebuilds the local doctor table from the server's recent doctor list for the user's area.
 * onStartCommand fetches user_id and area_city from the "evsator" preferences and the DoctorDAO,
 * and getDoctorList posts those values to GetRecentDoctorList.php. The success listener queues one
 * delete-all task and then one insert per returned doctor, all on AsyncTask's background thread in
 * that order. Every outcome, whether success, "failure", a parse error or a network error, ends
 * with stopSelf.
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
import com.evsator.Tables.Doctor.DoctorDAO;
import com.evsator.Tables.Doctor.DoctorData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRecentDoctorList extends Service{


    private ServiceHandler mServiceHandler;
    String str_area_city;

    SharedPreferences sharedPreferences = null;
    String user_id = null;
    ProjectDatabase database = null;
    DoctorDAO doctorDAO = null;
    public ArrayList<DoctorData> brandBeans=new ArrayList<>();
    RequiredFunction rf = new RequiredFunction();
    @Override
    public void onCreate() {
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        sharedPreferences = getSharedPreferences("evsator",MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id","");
        // Empty strings stand in for missing preferences, so the POST is still made with blank
        // user_id or area_city.
        str_area_city = sharedPreferences.getString("area_city","");

        database  = ProjectDatabase.getDatabaseInstance(getApplicationContext());
        doctorDAO = database.doctorDAO();

        // Each start command triggers a fresh request. Two quick starts send two requests, and
        // whichever reply is handled last decides the final table contents.
        getDoctorList();

        return Service.START_STICKY;
    }

    public void getDoctorList()
    {

        String tag_json_obj = "json_obj_req";
        String url = "https://" + URL.ip + "/GetRecentDoctorList.php";

        final StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // "failure" under "response", in any letter case, means no update. An array
                    // there reads as its JSON text through getString and takes the else branch.
                    if (responseObject.getString("response").equalsIgnoreCase("failure"))
                    {
                    }
                    else {
                        JSONArray dataArray = responseObject.getJSONArray("response");
                        // Queued first, so under AsyncTask's serial execution the table is cleared
                        // before any new doctor is inserted.
                        new DeleteDataAsyncData(doctorDAO).execute();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jo = dataArray.getJSONObject(i);
                            String latitude = jo.getString("latitude");
                            String longitude = jo.getString("longitude");
                            // Doctor rows carry their owner id under "doctor_user_id", not
                            // "user_id" as in the other lists.
                            String doctor_user_id = jo.getString("doctor_user_id");
                            String unique_id = jo.getString("unique_id");
                            String name = jo.getString("name");
                            String contact_no = jo.getString("contact_no");
                            // The value is discarded, but getString still throws if the key is
                            // absent, so every row must contain "medi_volunteer" or the loop
                            // stops.
                            jo.getString("medi_volunteer");
                            String ug_degree = jo.getString("ug_degree");
                            String pg_degree = jo.getString("pg_degree");
                            String experience = jo.getString("experience");
                            String speciality = jo.getString("speciality");
                            String filter_options = jo.getString("filter_options");
                            String counsil_name = jo.getString("counsil_name");
                            String counsil_registration_no = jo.getString("counsil_registration_no");
                            String home_visit_consultation = jo.getString("home_visit_consultation");
                            String cpr = jo.getString("cpr");
                            String email = jo.getString("email");
                            String pancard = jo.getString("pancard");
                            String address_proof = jo.getString("address_proof");
                            String pincode = jo.getString("pincode");
                            String area_city = jo.getString("area_city");
                            String payment_status = jo.getString("payment_status");
                            String document = jo.getString("document");

                            DoctorData dd = new DoctorData(doctor_user_id,unique_id, name, ug_degree, pg_degree, speciality, experience, counsil_name,counsil_registration_no,  pancard,  address_proof,  contact_no,  email,  home_visit_consultation, cpr,  document,  latitude, longitude,  filter_options,"1",area_city,pincode);
                            // "2" parses to 2, for example, while text such as "" makes parseInt
                            // throw and jumps to the catch.
                            dd.setPayment_status(Integer.parseInt(payment_status));

                            InsertDataAsyncData insertDataAsyncData = new InsertDataAsyncData(doctorDAO);
                            insertDataAsyncData.execute(dd);

                        }

                    }
                }catch(JSONException | NumberFormatException e)
                {
                    // Rows after the failing one are dropped; the delete and the earlier inserts
                    // were already queued and still run.
                    e.printStackTrace();
                }



                // Stopping here does not cancel the queued tasks, since they reference only the
                // DAO.
                stopSelf();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error path leaves the existing doctor rows in place.
                stopSelf();
            }
        }
        )

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Sent as the form-encoded body; the field values set in onStartCommand are read
                // when Volley calls this method.
                Map<String,String> params = new HashMap<>();
                params.put("area_city",str_area_city);
                params.put("user_id",user_id);

                return params;
            }
        };

        // Added to AppController's queue with the shared "json_obj_req" tag.
        AppController.getInstance().addToRequestQueue(strReq,tag_json_obj);


    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {

    }

    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {

            try {
                // Blocks the looper's thread for five seconds. stopSelf(msg.arg1) afterwards stops
                // the service only if no newer start id has arrived.
                Thread.sleep(5000);
            }
            catch (InterruptedException e) {
                // Restore interrupt status.
                Thread.currentThread().interrupt();
            }
            // Stop the service using the startId, so that we don't stop
            // the service in the middle of handling another job
            stopSelf(msg.arg1);
        }
    }

    public static class DeleteDataAsyncData extends AsyncTask<Void,Void,Void>
    {

        DoctorDAO doctorDAO;

        DeleteDataAsyncData(DoctorDAO doctorDAO)
        {
            this.doctorDAO = doctorDAO;
        }

        @Override
        protected Void doInBackground(Void... params) {
            doctorDAO.DeleteAllDoctorData();
            return null;
        }
    }
    /**
     * Writes just the first DoctorData given to execute(); calling execute() with none fails on
     * params[0].
     */
    public static class InsertDataAsyncData extends AsyncTask<DoctorData,Void,Void>
    {

        DoctorDAO doctorDAO;

        InsertDataAsyncData(DoctorDAO doctorDAO)
        {
            this.doctorDAO = doctorDAO;
        }

        @Override
        protected Void doInBackground(DoctorData... params) {
            doctorDAO.insert(params[0]);
            return null;
        }
    }
}
