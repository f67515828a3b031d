/*
 * Uploads locally saved nurse records that have not reached the server yet. onStartCommand reads
 * the user id and area from the "evsator" preferences, loads that area's rows through
 * GetDataAsyncData, and posts each row whose sync flag is "0" through SendOnlineData. Every server
 * reply goes to checkStatus, which starts UpdateDataAsyncData for the user unless the reply says
 * "failure". The static area field is shared with the static loader task, so it has to be set
 * before that task runs.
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
import com.evsator.Tables.Nurse.NurseDAO;
import com.evsator.Tables.Nurse.NurseData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class UploadOfflineNurseList extends Service {

    SharedPreferences sharedPreferences;
    String user_id;
    /**
     * Static so that the static GetDataAsyncData can read it without holding a service reference;
     * onStartCommand overwrites it on every start, so the most recent start decides which area is
     * loaded.
     */
    static String area;
    private ServiceHandler mServiceHandler;

    /**
     * Holds the outcome of the latest reply parsed by checkStatus, either "success" or "failure";
     * it starts as "failure" and is left as it was when a reply cannot be parsed.
     */
    String
            status = "failure";

    ProjectDatabase database = null;
    NurseDAO nurseDAO = null;


    RequiredFunction rf = new RequiredFunction();


    /**
     * Sleeps five seconds on its looper's thread, then calls stopSelf with msg.arg1, which stops
     * the service only if that id belongs to the most recent start.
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

    /**
     * Nothing is prepared here; preferences, database and DAO are all loaded in onStartCommand, so
     * every start reads them again.
     */
    @Override
    public void onCreate() {

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A missing key yields an empty string, and an empty user id or area is passed on as it is
        // rather than stopping the upload.
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", "");
        area = sharedPreferences.getString("area_city", "");

        database = ProjectDatabase.getDatabaseInstance(getApplicationContext());
        nurseDAO = database.nurseDAO();


        List<NurseData> arrayList = null;

        try {
            // The query runs on the AsyncTask worker thread while get() blocks this method until
            // the list arrives; on failure or interruption the exception is only printed and
            // arrayList stays null.
            arrayList = new GetDataAsyncData(nurseDAO).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        for (int j = 0; j < arrayList.size(); j++) {
            String nurse_sync_flag = arrayList.get(j).getNurse_sync_flag();
            // Only rows flagged exactly "0" are uploaded; rows with any other flag are skipped.
            if (nurse_sync_flag.equals("0")) {
                String unique_id = arrayList.get(j).getUnique_id();

                String name = arrayList.get(j).getName();
                String nurse_contact_no = arrayList.get(j).getNurse_contact_no();
                String degree = arrayList.get(j).getDegree();
                String experience = arrayList.get(j).getExperience();
                String counsil_name = arrayList.get(j).getCounsil_name();
                String registration_no = arrayList.get(j).getRegistration_no();
                String home_visit = arrayList.get(j).getHome_visit();
                String cpr = arrayList.get(j).getCpr();
                String registration_certificate = arrayList.get(j).getRegistration_certificate();
                String pancard = arrayList.get(j).getPancard();
                String address_proof = arrayList.get(j).getAddress_proof();
                String nurse_mlatitude = arrayList.get(j).getNurse_mlatitude();
                String nurse_mlongitude = arrayList.get(j).getNurse_mlongitude();

                String nurse_speciality = arrayList.get(j).getNurse_speciality();
                String nurse_pincode = arrayList.get(j).getNurse_pincode();
                String nurse_area_city = arrayList.get(j).getNurse_area_city();
                String nurse_type = arrayList.get(j).getNurse_type();

                // Builds a fresh record with the current preference user id in place of the stored
                // one; the flag passed along is always "0" at this point.
                NurseData nurseData = new NurseData(user_id, unique_id, name , nurse_contact_no, degree,
                        experience, counsil_name, registration_no, home_visit, cpr, registration_certificate,
                        pancard, address_proof, nurse_mlatitude, nurse_mlongitude, nurse_sync_flag,nurse_speciality,nurse_pincode,nurse_area_city,nurse_type);

                // Each pending row gets its own request, so three pending rows queue three POSTs
                // and can trigger three separate update tasks.
                SendOnlineData(nurseData);

            }
        }

        // START_STICKY asks the system to restart the service after it is killed; the intent is
        // never read, so a restart with a null intent runs the same scan.
        return START_STICKY;
    }


    /**
     * Shows one toast per record, then queues a form-encoded POST to RegisterAsNurse.php on the
     * host held in URL.ip; the reply is handled later by the listeners, not by this method.
     */
    public void SendOnlineData(final  NurseData nurseData) {

        Toast.makeText(this, "Nurse service function", Toast.LENGTH_SHORT).show();

        String ServerURLnurseRegistration = "https://" + URL.ip + "/" + "RegisterAsNurse.php";

        StringRequest postRequest = new StringRequest(Request.Method.POST, ServerURLnurseRegistration,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        checkStatus(response);
                    }
                },
                new Response.ErrorListener() {
                    // Errors are dropped, so checkStatus never runs and the row keeps flag "0",
                    // which makes it eligible again on the next start.
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley sends these pairs as the request body; the keys are the names the server
                // script receives, and only the fields put here are posted.
                Map<String, String> params = new HashMap<String, String>();

                params.put("user_id", user_id);
                params.put("unique_id", nurseData.getUnique_id());
                params.put("name", nurseData.getName());
                params.put("contact_no", nurseData.getNurse_contact_no());
                params.put("degree", nurseData.getDegree());
                params.put("experience", nurseData.getExperience());
                params.put("counsil_name", nurseData.getCounsil_name());
                params.put("registration_no", nurseData.getRegistration_no());
                params.put("home_visit", nurseData.getHome_visit());
                params.put("cpr", nurseData.getCpr());
                params.put("pancard", nurseData.getPancard());
                params.put("address_proof", nurseData.getAddress_proof());
                params.put("any_speciality", nurseData.getNurse_speciality());
                params.put("nurse_pincode", nurseData.getNurse_pincode());
                params.put("nurse_area_city", nurseData.getNurse_area_city());

                return params;

            }
        };

        // Each attempt may wait 500000 ms (500 seconds), with Volley's default retry count and
        // backoff multiplier.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(500000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The "json_obj_req" tag groups this request in the shared queue held by AppController.
        AppController.getInstance().addToRequestQueue(postRequest, "json_obj_req");
    }


    /**
     * Any "response" value other than "failure", compared ignoring case, counts as success, so
     * "Success" and "ok" both lead to the update. A non-JSON body or a missing key throws, the
     * exception is swallowed and status keeps its old value.
     */
    public void checkStatus(String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            if (!jObj.getString("response").equalsIgnoreCase("failure")) {
                status = "success";
                // The update is keyed by user_id, not by the record's unique_id, so one success
                // calls UpdateAllNurseData for the whole user.
                new UpdateDataAsyncData(nurseDAO).execute(user_id);
            } else {
                status = "failure";
            }
        } catch (Exception e) {
        }
    }


    /**
     * Its result is read through get() in onStartCommand; onPostExecute adds nothing to it.
     */
    public static class GetDataAsyncData extends AsyncTask<Void, Void, List<NurseData>> {
        NurseDAO nurseDAO;

        GetDataAsyncData(NurseDAO nurseDAO) {
            this.nurseDAO = nurseDAO;
        }

        @Override
        protected List<NurseData> doInBackground(Void... voids) {

            // Reads the static area, so it relies on onStartCommand having set it first.
            List<NurseData> nurseList = nurseDAO.getAllNurseDataList(area);

            return nurseList;
        }

        @Override
        protected void onPostExecute(List<NurseData> nurseList) {
            super.onPostExecute(nurseList);

        }
    }

    public static class UpdateDataAsyncData extends AsyncTask<String, Void, Void> {

        NurseDAO nurseDAO;

        UpdateDataAsyncData(NurseDAO nurseDAO) {
            this.nurseDAO = nurseDAO;
        }

        @Override
        protected Void doInBackground(String... strings) {
            // Takes the user id from the first argument, so execute must be given at least one
            // string or this index fails.
            String user_id = strings[0];
            nurseDAO.UpdateAllNurseData(user_id);
            return null;
        }
    }


    /**
     * Returning null means clients cannot bind; the service is only ever started.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Nothing is released here; requests already queued and running tasks are not cancelled.
     */
    @Override
    public void onDestroy() {

    }
}
