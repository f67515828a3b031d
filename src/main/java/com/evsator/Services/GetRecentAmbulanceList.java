/*
 * Keeps the local ambulance table in step with the server, one fetch per service start.
 * onStartCommand reads the signed-in user id and area/city from the "evsator" preferences, opens
 * the project database and posts both values to GetRecentAmbulanceList.php through Volley. A
 * successful reply clears the ambulance table and then inserts one AmbulanceData per array
 * element, each step as an AsyncTask off the main thread. The service stops itself as soon as the
 * reply or an error arrives.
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
import com.evsator.Tables.Ambulance.AmbulanceDAO;
import com.evsator.Tables.Ambulance.AmbulanceData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRecentAmbulanceList extends Service{

    private ServiceHandler mServiceHandler;
    String str_area_city;

    SharedPreferences sharedPreferences = null;
    String user_id = null;
    ProjectDatabase database = null;
    AmbulanceDAO ambulanceDAO = null;
    public ArrayList<AmbulanceData> brandBeans=new ArrayList<>();
    RequiredFunction rf = new RequiredFunction();
    @Override
    public void onCreate() {
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Missing keys fall back to "", so a user who never stored these values sends empty
        // user_id and area_city instead of failing here.
        sharedPreferences = getSharedPreferences("evsator",MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id","");
        str_area_city = sharedPreferences.getString("area_city","");

        database  = ProjectDatabase.getDatabaseInstance(getApplicationContext());
        ambulanceDAO = database.ambulanceDAO();

        GetAmbulanceList();

        // START_STICKY lets the system recreate the service after its process is killed and call
        // onStartCommand again, possibly with a null intent, which this method never reads; the
        // fetch then simply runs again.
        return Service.START_STICKY;
    }

    public void GetAmbulanceList()
    {

        String tag_json_obj = "json_obj_req";
        String url = "https://" + URL.ip + "/GetRecentAmbulanceList.php";

        final StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // "failure" in any letter case under "response" means there is nothing to
                    // store, and the old rows are kept. When "response" holds the array, getString
                    // returns its JSON text, which never equals "failure", so the else branch
                    // reads it as an array.
                    if (responseObject.getString("response").equalsIgnoreCase("failure"))
                    {
                    }
                    else {
                        JSONArray dataArray = responseObject.getJSONArray("response");
                        // The delete is queued before any insert, and execute() runs AsyncTasks
                        // one after another in submission order, so old rows are gone before new
                        // ones land. An empty array therefore just clears the table.
                        new DeleteDataAsyncData(ambulanceDAO).execute();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jo = dataArray.getJSONObject(i);

                            // This local shadows the field of the same name: it is the row's own
                            // user id, not the signed-in user's id sent in the request.
                            String user_id = jo.getString("user_id");
                            String unique_id = jo.getString("unique_id");
                            String ambulance_name = jo.getString("ambulance_name");
                            String ambulance_license = jo.getString("ambulance_license");
                            String ambulance_contact_person = jo.getString("ambulance_contact_person");
                            String ambulance_mobile_number = jo.getString("ambulance_mobile_number");
                            String ambulance_company_registration = jo.getString("ambulance_company_registration");
                            String ambulance_pancard = jo.getString("ambulance_pancard");
                            String ambulance_mlatitude = jo.getString("ambulance_mlatitude");
                            String ambulance_mlongitude = jo.getString("ambulance_mlongitude");
                            String ambulance_address = jo.getString("ambulance_address");
                            String ambulance_type = jo.getString("ambulance_type");
                            String ambulance_pincode = jo.getString("ambulance_pincode");
                            String ambulance_area_city = jo.getString("ambulance_area_city");
                            String registration_certificate = jo.getString("registration_certificate");
                            String payment_status = jo.getString("payment_status");

                            AmbulanceData ads =  new AmbulanceData(user_id,unique_id,ambulance_name,ambulance_license,ambulance_contact_person,ambulance_mobile_number,ambulance_company_registration,ambulance_pancard,ambulance_mlatitude,ambulance_mlongitude,ambulance_address,"1", ambulance_type, ambulance_pincode,ambulance_area_city,registration_certificate);
                            // payment_status arrives as text and is parsed to an int, for example
                            // "1" becomes 1. A blank or non-numeric value throws
                            // NumberFormatException and ends the loop.
                            ads.setPayment_status(Integer.parseInt(payment_status));

                            InsertDataAsyncData insertDataAsyncData = new InsertDataAsyncData(ambulanceDAO);
                            insertDataAsyncData.execute(ads);


                        }

                    }
                }catch(JSONException | NumberFormatException e)
                {
                    // A missing key or bad number stops the loop here. The delete and the inserts
                    // for earlier rows are already queued, so the table ends up holding only the
                    // rows before the bad one.
                    e.printStackTrace();
                }



                stopSelf();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                stopSelf();
            }
        }
        )

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<>();
                params.put("area_city",str_area_city);
                params.put("user_id",user_id);
                return params;
            }
        };

        // The request is handed to AppController's queue under the tag "json_obj_req", the same
        // tag the other list services in this package use.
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
                // The looper's thread is blocked for five seconds. stopSelf(msg.arg1) then stops
                // the service only if arg1 equals the latest start id, so a newer start keeps it
                // running.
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

        AmbulanceDAO ambulanceDAO;

        DeleteDataAsyncData(AmbulanceDAO ambulanceDAO)
        {
            this.ambulanceDAO = ambulanceDAO;
        }

        @Override
        protected Void doInBackground(Void... params) {
            ambulanceDAO.DeleteAllAmbulanceData();
            return null;
        }
    }
    /**
     * Inserts only params[0], so only the first object passed to execute() is stored. Calling
     * execute() with no argument fails on that index.
     */
    public static class InsertDataAsyncData extends AsyncTask<AmbulanceData,Void,Void>
    {

        AmbulanceDAO ambulanceDAO;

        InsertDataAsyncData(AmbulanceDAO ambulanceDAO)
        {
            this.ambulanceDAO = ambulanceDAO;
        }

        @Override
        protected Void doInBackground(AmbulanceData... params) {
            ambulanceDAO.insert(params[0]);
            return null;
        }
    }
}
