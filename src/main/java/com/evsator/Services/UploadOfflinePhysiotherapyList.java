/*
 * Uploads physiotherapy records kept on the device to the server each time the service is started.
 * onStartCommand reads the signed-in user id and area from shared preferences and loads that
 * area's rows through the DAO on a background task, waiting for the result. It passes each row
 * whose sync flag is "0" to SendOnlineData, which posts the row under the server's own field
 * names. The response goes to checkStatus, which sets the shared status field and, on success,
 * updates the user's rows on another background task; the registration certificate file is then
 * uploaded on its own when a path is stored.
 */
package com.evsator.Services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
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
import com.bikomobile.multipart.Multipart;
import com.evsator.Database.ProjectDatabase;
import com.evsator.Helper.AppController;
import com.evsator.Helper.RequiredFunction;
import com.evsator.Helper.URL;
import com.evsator.Tables.Physiotherapy.PhysiotherapyDAO;
import com.evsator.Tables.Physiotherapy.PhysiotherapyData;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class UploadOfflinePhysiotherapyList extends Service {

    /**
     * Opened on every start to read the signed-in user id and area.
     */
    SharedPreferences sharedPreferences;
    /**
     * Read on each start with "" as the default. It replaces the stored owner of every record sent
     * and is included in every form and file upload.
     */
    String user_id;
    /**
     * Static so that the static nested GetDataAsyncData can read it without a reference to the
     * service. It is set in onStartCommand before that task runs.
     */
    static String area;
    private ServiceHandler mServiceHandler;
    /**
     * Shared by all requests: checkStatus writes it and the response listener reads it straight
     * after. It starts as "failure" and is only ever set to "success" or "failure".
     */
    String

            status = "failure";
    ProjectDatabase database = null;
    PhysiotherapyDAO physiotherapyDAO = null;


    RequiredFunction rf = new RequiredFunction();


    /**
     * Sleeps five seconds on its looper's thread, then calls stopSelf(msg.arg1). That call stops
     * the service only when the id matches the most recent start.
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

    @Override
    public void onCreate() {

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id", "");
        area = sharedPreferences.getString("area_city", "");

        database = ProjectDatabase.getDatabaseInstance(getApplicationContext());
        // The DAO taken from this instance is reused by both background tasks.
        physiotherapyDAO = database.physiotherapyDAO();


        List<PhysiotherapyData> arrayList = null;

        try {
            // get() holds the calling thread, which for a service callback is the main thread,
            // until the query completes. Exceptions from the wait or the task are only printed.
            arrayList = new GetDataAsyncData(physiotherapyDAO).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        // Rows whose flag is not "0" are skipped. Each matching row queues its own request, so the
        // requests run concurrently and their responses come back in any order.
        for (int j = 0; j < arrayList.size(); j++) {
            String physiotherapy_sync_flag = arrayList.get(j).getPhysiotherapy_sync_flag();
            if (physiotherapy_sync_flag.equals("0")) {
                String unique_id = arrayList.get(j).getUnique_id();

                String physiotherapy_name = arrayList.get(j).getPhysiotherapy_name();
                String physiotherapy_contact_no = arrayList.get(j).getPhysiotherapy_contact_no();
                String physiotherapy_experience = arrayList.get(j).getPhysiotherapy_experience();
                String physiotherapy_council_name = arrayList.get(j).getPhysiotherapy_council_name();
                String physiotherapy_registration_number = arrayList.get(j).getPhysiotherapy_registration_number();
                String physiotherapy_home_visit = arrayList.get(j).getPhysiotherapy_home_visit();
                String physiotherapy_pancard = arrayList.get(j).getPhysiotherapy_pancard();
                String physiotherapy_address = arrayList.get(j).getPhysiotherapy_address();
                String physiotherapy_registration_certificate = arrayList.get(j).getPhysiotherapy_registration_certificate();
                String physiotherapy_mlatitude = arrayList.get(j).getPhysiotherapy_mlatitude();
                String physiotherapy_mLongitude = arrayList.get(j).getPhysiotherapy_mLongitude();

                String physiotherapy_any_speciality = arrayList.get(j).getPhysiotherapy_any_speciality();

                String physiotherapy_degree = arrayList.get(j).getPhysiotherapy_degree();
                String pincode = arrayList.get(j).getPincode();
                String area_city = arrayList.get(j).getArea_city();

                // Rebuilds the record with the current user_id in place of the stored one. The
                // final four arguments follow the constructor's order: speciality, degree,
                // area_city, pincode.
                PhysiotherapyData nurseData = new PhysiotherapyData(user_id, unique_id, physiotherapy_name,
                        physiotherapy_contact_no, physiotherapy_experience, physiotherapy_council_name,
                        physiotherapy_registration_number, physiotherapy_home_visit, physiotherapy_pancard,
                        physiotherapy_address, physiotherapy_registration_certificate,
                        physiotherapy_mlatitude, physiotherapy_mLongitude,
                        physiotherapy_sync_flag, physiotherapy_any_speciality,physiotherapy_degree,area_city,pincode);

                // Only queues the request; the response is handled later by the listener in
                // SendOnlineData.
                SendOnlineData(nurseData);

            }
        }

        // START_STICKY lets the system restart the service after it is killed, possibly with a
        // null intent, which this method does not read.
        return START_STICKY;
    }

    public void SendOnlineData(final PhysiotherapyData physiotherapyData) {

        // Appears once for every record sent.
        Toast.makeText(this, "Physiotherapy service function", Toast.LENGTH_SHORT).show();

        String ServerURLgpRegistration = "https://" + URL.ip + "/" + "RegisterAsPhysiotherapy.php";

        StringRequest postRequest = new StringRequest(Request.Method.POST, ServerURLgpRegistration,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        checkStatus(response);
                        String path = physiotherapyData.getPhysiotherapy_registration_certificate();
                        // The certificate is uploaded only when this response set status to
                        // "success" and the path is neither "" nor "-".
                        if (status.equals("success") && !(path.equals("") || path.equals("-"))) {
                            uploadPhysiotherapyImage(path);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                params.put("user_id", user_id);

                params.put("unique_id", physiotherapyData.getUnique_id());
                params.put("doctor_name", physiotherapyData.getPhysiotherapy_name());
                params.put("contact_no", physiotherapyData.getPhysiotherapy_contact_no());

                params.put("experience", physiotherapyData.getPhysiotherapy_experience());
                params.put("counsil_name", physiotherapyData.getPhysiotherapy_council_name());
                params.put("registration_no", physiotherapyData.getPhysiotherapy_registration_number());
                params.put("home_visit", physiotherapyData.getPhysiotherapy_home_visit());
                params.put("pan_card_copy", physiotherapyData.getPhysiotherapy_pancard());
                params.put("address_proof_copy", physiotherapyData.getPhysiotherapy_address());

                params.put("any_speciality", physiotherapyData.getPhysiotherapy_any_speciality());
                params.put("degree", physiotherapyData.getPhysiotherapy_degree());
                // area_city and pincode come from the record itself, not from the preference area
                // used to select rows.
                params.put("area_city", physiotherapyData.getArea_city());
                params.put("pincode", physiotherapyData.getPincode());


                return params;

            }
        };

        // 500000 ms gives each attempt up to 500 seconds, with Volley's default number of retries
        // and backoff multiplier.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(500000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(postRequest, "json_obj_req");
    }

    // as the form's upload: the certificate goes up once the server holds the record, its answer is not awaited
    private void uploadPhysiotherapyImage(String path) {
        Multipart multipart = new Multipart(getApplicationContext());
        // The file is sent in a "doc_path" part with any MIME type and named after its last path
        // segment. For example, /sdcard/reg.pdf goes up as reg.pdf.
        multipart.addFile("*/*", "doc_path", new File(path).getName(), Uri.fromFile(new File(path)));
        multipart.addParam("user_id", user_id);
        // The empty listeners mean the upload's result is ignored either way.
        AppController.getInstance().addToRequestQueue(multipart.getRequest("https://" + URL.ip + "/UploadPhysiotherapyDoc.php",
                response -> { }, error -> { }));
    }

    /**
     * A "response" value other than "failure", ignoring case, counts as success. For example, "OK"
     * gives "success" and "Failure" gives "failure". A body that is not JSON or has no "response"
     * key throws, the exception is swallowed, and status keeps whatever the previous response
     * left.
     */
    public void checkStatus(String response) {

        try {
            JSONObject jObj = new JSONObject(response);
            if (!jObj.getString("response").equalsIgnoreCase("failure")) {
                status = "success";
                // Starts a background DAO update keyed only by user_id, once for each successful
                // response.
                new UpdateDataAsyncData(physiotherapyDAO).execute(user_id);
            } else {
                status = "failure";
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads the rows for the static area on a worker thread. onStartCommand waits for the list
     * with get().
     */
    public static class GetDataAsyncData extends AsyncTask<Void, Void, List<PhysiotherapyData>> {
        PhysiotherapyDAO physiotherapyDAO;

        GetDataAsyncData(PhysiotherapyDAO physiotherapyDAO) {
            this.physiotherapyDAO = physiotherapyDAO;
        }

        @Override
        protected List<PhysiotherapyData> doInBackground(Void... voids) {

            List<PhysiotherapyData> nurseList = physiotherapyDAO.getAllPhysiotherapyDataist(area);

            return nurseList;
        }

        @Override
        protected void onPostExecute(List<PhysiotherapyData> nurseList) {
            super.onPostExecute(nurseList);

        }
    }

    /**
     * Receives the user id as its only argument and hands it to the DAO update in the background.
     */
    public static class UpdateDataAsyncData extends AsyncTask<String, Void, Void> {

        PhysiotherapyDAO physiotherapyDAO;

        UpdateDataAsyncData(PhysiotherapyDAO physiotherapyDAO) {
            this.physiotherapyDAO = physiotherapyDAO;
        }

        @Override
        protected Void doInBackground(String... strings) {
            String user_id = strings[0];
            physiotherapyDAO.UpdateAllPhysiotherapyData(user_id);
            return null;
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Null makes this a started-only service; nothing can bind to it.
        return null;
    }


    @Override
    public void onDestroy() {

    }
}
