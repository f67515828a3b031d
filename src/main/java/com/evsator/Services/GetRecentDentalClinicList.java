/*
 * Replaces the locally stored dental clinic list with the server's list for the user's area. Each
 * start reads user_id and area_city from the "evsator" preferences, gets the DentalClinicDAO and
 * posts those values to GetRecentDentalClinicList.php. On success it queues a delete of all clinic
 * rows, then one insert per array element, each as a background AsyncTask. Whether the reply
 * succeeds, reports failure, is malformed or the request errors, the service stops itself
 * afterwards.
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
import com.evsator.Tables.DentalClinics.DentalClinic;
import com.evsator.Tables.DentalClinics.DentalClinicDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRecentDentalClinicList extends Service{

    private ServiceHandler mServiceHandler;
    String str_area_city;

    SharedPreferences sharedPreferences = null;
    /**
     * Set by onStartCommand before the request is queued. getParams reads this field and
     * str_area_city when Volley builds the body.
     */
    String user_id = null;
    ProjectDatabase database = null;
    DentalClinicDAO dentalClinicDAO = null;
    public ArrayList<DentalClinic> brandBeans=new ArrayList<>();
    RequiredFunction rf = new RequiredFunction();

    @Override
    public void onCreate() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        sharedPreferences = getSharedPreferences("evsator",MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id","");
        str_area_city = sharedPreferences.getString("area_city","");

        database  = ProjectDatabase.getDatabaseInstance(getApplicationContext());
        dentalClinicDAO = database.dentalClinicDAO();

        GetDentalClinicList();

        // A restart by the system after a process kill repeats the whole fetch, because this
        // method does all the work on each call.
        return Service.START_STICKY;
    }

    /**
     * Builds and queues a single POST, then returns at once. Parsing and storage happen later in
     * the listeners, which Volley runs on the main thread; that is why each database call is moved
     * into an AsyncTask.
     */
    public void GetDentalClinicList()
    {

        String tag_json_obj = "json_obj_req";
        String url = "https://" + URL.ip + "/GetRecentDentalClinicList.php";

        final StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    if (responseObject.getString("response").equalsIgnoreCase("failure"))
                    {
                    }
                    else {
                        JSONArray dataArray = responseObject.getJSONArray("response");

                        // Queued ahead of every insert below. AsyncTask's default serial execution
                        // keeps that order, so the refresh replaces rows rather than mixing old
                        // and new ones.
                        new DeleteDataAsyncData(dentalClinicDAO).execute();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jo = dataArray.getJSONObject(i);

                            // Shadows the user_id field: this is the clinic row's owner id, not
                            // the value sent in getParams.
                            String user_id = jo.getString("user_id");
                            String unique_id = jo.getString("unique_id");
                            String dental_hospital_name = jo.getString("dental_hospital_name");
                            String dental_hospital_contact_no = jo.getString("dental_hospital_contact_no");
                            String dental_hospital_address = jo.getString("dental_hospital_address");
                            String dental_hospital_area_city = jo.getString("dental_hospital_area_city");
                            String dental_hospital_pin_code = jo.getString("dental_hospital_pin_code");
                            String dental_hospital_website = jo.getString("dental_hospital_website");
                            String dental_hospital_registration_number = jo.getString("dental_hospital_registration_number");
                            String dental_hospital_registration = jo.getString("dental_hospital_registration");
                            String dental_hospital_insurance = jo.getString("dental_hospital_insurance");
                            String dental_hospital_cashless = jo.getString("dental_hospital_cashless");
                            String dental_hospital_latitude = jo.getString("dental_hospital_mlatitude");
                            String dental_hospital_longitude = jo.getString("dental_hospital_mlongitude");
                            String payment_status = jo.getString("payment_status");

                            DentalClinic ds = new DentalClinic(user_id,unique_id, dental_hospital_name, dental_hospital_contact_no,dental_hospital_address, dental_hospital_area_city, dental_hospital_pin_code, dental_hospital_website, dental_hospital_registration_number,dental_hospital_registration,dental_hospital_latitude, dental_hospital_longitude,"1",dental_hospital_cashless,dental_hospital_insurance);
                            // Integer.parseInt turns "0" into 0 and "1" into 1, for example. Any
                            // non-numeric text jumps to the catch below, and the rows after it are
                            // skipped.
                            ds.setPayment_status(Integer.parseInt(payment_status));

                            // A fresh task per row, because a single AsyncTask instance cannot be
                            // executed twice.
                            InsertDataAsyncData insertDataAsyncData = new InsertDataAsyncData(dentalClinicDAO);
                            insertDataAsyncData.execute(ds);

                        }

                    }
                }catch(JSONException | NumberFormatException e)
                {
                    e.printStackTrace();
                }



                // Runs after success, the failure branch and a caught parse error alike. The
                // queued tasks hold only the DAO, so they still run after the service is gone.
                stopSelf();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error the stored clinics stay untouched and the service
                // just ends.
                stopSelf();
            }
        }
        )

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // These values are sent as the form-encoded POST body, taken from the fields at
                // the moment Volley calls this method.
                Map<String,String> params = new HashMap<>();
                params.put("area_city",str_area_city);
                params.put("user_id",user_id);

                return params;
            }
        };

        AppController.getInstance().addToRequestQueue(strReq,tag_json_obj);


    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a started-only service; binding to it yields no interface.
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
                // Sleeps for five seconds on the handler's looper thread. stopSelf(msg.arg1) then
                // ends the service only when arg1 matches the most recent start id.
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

    /**
     * Deletes every stored dental clinic on a background thread and takes no arguments.
     */
    public static class DeleteDataAsyncData extends AsyncTask<Void,Void,Void>
    {

        DentalClinicDAO dentalClinicDAO;

        DeleteDataAsyncData(DentalClinicDAO dentalClinicDAO)
        {
            this.dentalClinicDAO = dentalClinicDAO;
        }

        @Override
        protected Void doInBackground(Void... params) {
            dentalClinicDAO.DeleteAllDentalClinicData();
            return null;
        }
    }
    public static class InsertDataAsyncData extends AsyncTask<DentalClinic,Void,Void>
    {

        DentalClinicDAO dentalClinicDAO;

        InsertDataAsyncData(DentalClinicDAO dentalClinicDAO)
        {
            this.dentalClinicDAO = dentalClinicDAO;
        }

        @Override
        protected Void doInBackground(DentalClinic... params) {
            dentalClinicDAO.insert(params[0]);
            return null;
        }
    }
}
