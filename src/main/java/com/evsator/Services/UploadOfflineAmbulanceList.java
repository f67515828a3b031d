/*
 * Uploads locally stored ambulance registrations that have not yet reached the server.
 * onStartCommand reads the user id and area city from preferences and loads the area's ambulance
 * rows with a background query it waits on. For each row whose sync flag is "0", it builds a copy
 * carrying the current user_id and hands it to sendData, which posts the row's fields to
 * RegisterAsAmbulance.php through the app-wide Volley queue. checkStatus parses each reply,
 * records the outcome in status and, on success, queues a DAO update with user_id. Rows are sent
 * independently, so their replies may arrive in any order.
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
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class UploadOfflineAmbulanceList extends Service {
    private ServiceHandler mServiceHandler;
    String user_id;
    /**
     * Static because the static nested GetDataAsyncData reads it in doInBackground and has no
     * reference to the service; each start rewrites it.
     */
    static String area;
    SharedPreferences sharedPreferences;
    ProjectDatabase database = null;
    AmbulanceDAO ambulanceDAO = null;
    /**
     * Holds the outcome of the most recently parsed reply only; when several rows are sent, each
     * reply overwrites it in arrival order.
     */
    String status = "failure";
    RequiredFunction rf = new RequiredFunction();
    @Override
    public void onCreate() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", "");
        area = sharedPreferences.getString("area_city", "");

        database = ProjectDatabase.getDatabaseInstance(getApplicationContext());
        ambulanceDAO = database.ambulanceDAO();
        List<AmbulanceData> list;
        try {
            // get() blocks the calling thread, here the main thread that runs onStartCommand,
            // until the query finishes. If the query throws, get raises ExecutionException, which
            // is printed, and the loop never runs.
            list = new UploadOfflineAmbulanceList.GetDataAsyncData(ambulanceDAO).execute().get();
            for (int i=0; i<list.size(); i++){
                String flag = list.get(i).getAmbulance_sync_flag();
                // Only rows with flag "0" are sent and any other value skips the row, so a row is
                // sent again on each later start until its flag changes.
                if (flag.equals("0")) {
                    String unique_id = list.get(i).getUnique_id();
                    String ambulance_name = list.get(i).getAmbulance_name();
                    String ambulance_license = list.get(i).getAmbulance_license();
                    String ambulance_contact_person = list.get(i).getAmbulance_contact_person();
                    String ambulance_mobile_number = list.get(i).getAmbulance_mobile_number();
                    String ambulance_company_registration = list.get(i).getAmbulance_company_registration();
                    String ambulance_pan_card = list.get(i).getAmbulance_pan_card();
                    String ambulance_mlatitude = list.get(i).getAmbulance_mlatitude();
                    String ambulance_mlongitude = list.get(i).getAmbulance_mlongitude();
                    String ambulance_address = list.get(i).getAmbulance_address();
                    String ambulance_sync_flag = list.get(i).getAmbulance_sync_flag();
                    // All three type slots read getAmbulance_type, so the same value fills the
                    // safety officer, para medic and EMT arguments.
                    String ambulance_type_safety_officer = list.get(i).getAmbulance_type();
                    String ambulance_type_para_medic = list.get(i).getAmbulance_type();
                    String ambulance_type_emt = list.get(i).getAmbulance_type();
                    String ambulance_certificate = list.get(i).getAmbulance_certificate();

                    // The first argument is the user_id read from preferences at this start, not a
                    // value taken from the stored row.
                    AmbulanceData data = new AmbulanceData(user_id,unique_id,ambulance_name,ambulance_license,ambulance_contact_person,ambulance_mobile_number,ambulance_company_registration,ambulance_pan_card,ambulance_mlatitude,ambulance_mlongitude,ambulance_address,ambulance_sync_flag,ambulance_type_safety_officer,ambulance_type_para_medic,ambulance_type_emt,ambulance_certificate);
                    sendData(data);
                }
            }

        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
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
    public void sendData(final AmbulanceData data)
    {
        // Shown once for every row sent, since sendData runs once per row with flag "0".
        Toast.makeText(this, "Ambulance service function", Toast.LENGTH_SHORT).show();

        String url = "https://" + URL.ip + "/RegisterAsAmbulance.php";

        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                checkStatus(response);
            }
        }, new Response.ErrorListener() {
            // A failed request is dropped without any change, so no update is queued and the row
            // keeps flag "0" for the next start.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Posting parameters to url
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user_id);
                params.put("unique_id", data.getUnique_id());
                params.put("ambulance_name", data.getAmbulance_name());
                params.put("ambulance_license", data.getAmbulance_license());
                params.put("ambulance_contact_person", data.getAmbulance_contact_person());
                params.put("ambulance_mobile_number", data.getAmbulance_mobile_number());
                params.put("ambulance_company_registration", data.getAmbulance_company_registration());
                params.put("ambulance_mlatitude", data.getAmbulance_mlatitude());
                params.put("ambulance_mLongitude", data.getAmbulance_mlongitude());
                params.put("ambulance_address", data.getAmbulance_address());
                params.put("ambulance_pancard", data.getAmbulance_pan_card());

                return params;
            }
        };
        // 500 * 1000 gives a 500000 ms, that is 500 second, socket timeout; the retry count and
        // backoff keep Volley's defaults.
        int MY_SOCKET_TIMEOUT_MS=500*1000;
        strReq.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }
    public void checkStatus(final String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Any reply whose "response" is not "failure" counts as success; non-JSON text or a
            // missing key throws and is swallowed below, leaving status as it was.
            if (!jsonObject.getString("response").equalsIgnoreCase("failure")) {
                status = "success";
                // The update is keyed by user_id, not by the uploaded row's unique_id, so every
                // successful reply queues the same call.
                new UploadOfflineAmbulanceList.UpdateDataAsyncData(ambulanceDAO).execute(user_id);
            } else
                status = "failure";
        }catch (Exception e){
        }
    }
    public static class GetDataAsyncData extends AsyncTask<Void, Void , List<AmbulanceData>> {
        AmbulanceDAO ambulanceDAO;
        GetDataAsyncData(AmbulanceDAO ambulanceDAO) {
            this.ambulanceDAO = ambulanceDAO;
        }

        @Override
        protected List<AmbulanceData> doInBackground(Void... voids) {
            // Filters by the static area written in onStartCommand; the result reaches the waiting
            // caller through get(), since onPostExecute only calls super.
            return ambulanceDAO.getAllAmbulanceDataList(area);
        }

        @Override
        protected void onPostExecute(List<AmbulanceData> medicineData) {
            super.onPostExecute(medicineData);
        }
    }
    public static class UpdateDataAsyncData extends AsyncTask<String, Void, Void> {
        AmbulanceDAO ambulanceDAO;

        UpdateDataAsyncData(AmbulanceDAO ambulanceDAO) {
            this.ambulanceDAO = ambulanceDAO;
        }

        @Override
        protected Void doInBackground(String... strings) {
            String out = strings[0];
            // Passes the first string, the user_id from checkStatus, to the DAO update.
            ambulanceDAO.UpdateAllAmbulanceData(out);
            return null;
        }
    }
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
}
