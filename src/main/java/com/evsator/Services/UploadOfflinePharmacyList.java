/*
 * Uploads pharmacy records kept on the device to the server each time the service is started.
 * onStartCommand reads the signed-in user id and area from shared preferences and loads that
 * area's pharmacy rows through the DAO on a background task, waiting for the result. It passes
 * each row whose sync flag is "0" to sendData, which posts the row as a form. Each response goes
 * to checkStatus, which sets the shared status field and, on success, updates the user's rows
 * through a second background task; the registration certificate file, if the row has one, is then
 * uploaded separately.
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
import com.evsator.Tables.Pharmacy.PharmacyDAO;
import com.evsator.Tables.Pharmacy.PharmacyData;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class UploadOfflinePharmacyList extends Service {

    /**
     * Opened on every start; onStartCommand reads its user id and area from it.
     */
    SharedPreferences sharedPreferences;
    /**
     * Read fresh on each start with "" as the default. It replaces the stored owner of every
     * record sent and goes into each form and file upload.
     */
    String user_id;
    /**
     * Static so that the static nested GetDataAsyncData, which holds no reference to the service,
     * can read it in doInBackground. onStartCommand sets it before that task is executed.
     */
    static String area;
    private ServiceHandler mServiceHandler;
    /**
     * Shared by every request this service sends: checkStatus writes it and the response listener
     * reads it right after. It starts as "failure", and only "success" or "failure" is ever
     * assigned.
     */
    String

            status = "failure";
    ProjectDatabase database = null;
    PharmacyDAO pharmacyDAO = null;


    RequiredFunction rf = new RequiredFunction();


    /**
     * Waits five seconds on the thread of the looper it was built with, then calls stopSelf with
     * the start id carried in arg1. Service.stopSelf(int) stops the service only if that id
     * belongs to the latest start.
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

        // The DAO comes from the database instance fetched here, and the background tasks below
        // reuse it.
        database = ProjectDatabase.getDatabaseInstance(getApplicationContext());
        pharmacyDAO = database.pharmacyDAO();


        List<PharmacyData> arrayList = null;

        try {
            // get() blocks the calling thread until the query returns. Service callbacks run on
            // the main thread, so the main thread waits here. Interruption or a failure inside the
            // task is only printed.
            arrayList = new GetDataAsyncData(pharmacyDAO).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        // Only rows whose flag equals "0" are sent. Each one queues its own request, so with three
        // such rows three posts run at once and their responses may arrive in any order.
        for (int j = 0; j < arrayList.size(); j++) {
            String pharmacy_sync_flag = arrayList.get(j).getPharmacy_sync_flag();
            if (pharmacy_sync_flag.equals("0")) {
                String unique_id = arrayList.get(j).getUnique_id();

                String pharmacy_name = arrayList.get(j).getPharmacy_name();
                String pharmacy_contact_no = arrayList.get(j).getPharmacy_contact_no();
                String pharmacy_address = arrayList.get(j).getPharmacy_address();
                String pharmacy_area_city = arrayList.get(j).getPharmacy_area_city();
                String pharmacy_pincode = arrayList.get(j).getPharmacy_pincode();
                String pharmacy_registration_number = arrayList.get(j).getPharmacy_registration_number();
                String pharmacy_registration_certificate = arrayList.get(j).getPharmacy_registration_certificate();
                String pharmacy_home_delivery = arrayList.get(j).getPharmacy_home_delivery();
                String pharmacy_mlatitude = arrayList.get(j).getPharmacy_mlatitude();
                String pharmacy_mLongitude = arrayList.get(j).getPharmacy_mLongitude();

                // Copies the row's fields into a new object, but the first argument is the current
                // user_id rather than the one stored with the row.
                PharmacyData nurseData = new PharmacyData(user_id, unique_id, pharmacy_name,
                        pharmacy_contact_no, pharmacy_address, pharmacy_area_city,
                        pharmacy_pincode, pharmacy_registration_number,
                        pharmacy_registration_certificate,
                        pharmacy_home_delivery, pharmacy_mlatitude,
                        pharmacy_mLongitude, pharmacy_sync_flag);

                sendData(nurseData);

            }
        }

        // START_STICKY asks the system to start the service again after it is killed. The intent
        // may then be null, which is harmless because this method never reads it.
        return START_STICKY;
    }

    public void sendData(final PharmacyData pharmacyData) {

        // Shown once for every record that is sent.
        Toast.makeText(this, "Pharmacy service function", Toast.LENGTH_SHORT).show();

        String ServerURLgpRegistration = "https://" + URL.ip + "/" + "RegisterAsPharmacy.php";

        StringRequest postRequest = new StringRequest(Request.Method.POST, ServerURLgpRegistration,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        checkStatus(response);
                        String path = pharmacyData.getPharmacy_registration_certificate();
                        // The file upload happens only when the status set just above is "success"
                        // and the stored path is neither "" nor "-".
                        if (status.equals("success") && !(path.equals("") || path.equals("-"))) {
                            uploadPharmacyImage(path);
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

                params.put("unique_id", pharmacyData.getUnique_id());
                params.put("pharmacy_name", pharmacyData.getPharmacy_name());
                params.put("pharmacy_contact_no", pharmacyData.getPharmacy_contact_no());

                params.put("pharmacy_address", pharmacyData.getPharmacy_address());
                params.put("pharmacy_area_city", pharmacyData.getPharmacy_area_city());
                params.put("pharmacy_pincode", pharmacyData.getPharmacy_pincode());
                params.put("pharmacy_registration_number", pharmacyData.getPharmacy_registration_number());
                params.put("pharmacy_home_delivery", pharmacyData.getPharmacy_home_delivery());
                params.put("pharmacy_mlatitude", pharmacyData.getPharmacy_mlatitude());
                params.put("pharmacy_mLongitude", pharmacyData.getPharmacy_mLongitude());


                return params;

            }
        };

        // Each attempt may take up to 500000 ms (500 seconds) before it times out, using Volley's
        // default retry count and backoff multiplier.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(500000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(postRequest, "json_obj_req");
    }

    // as the form's upload: the certificate goes up once the server holds the record, its answer is not awaited
    private void uploadPharmacyImage(String path) {
        Multipart multipart = new Multipart(getApplicationContext());
        // The file goes in a part named "doc_path" with any MIME type, and its file name is the
        // last segment of the path. For example, /sdcard/cert.jpg is sent as cert.jpg.
        multipart.addFile("*/*", "doc_path", new File(path).getName(), Uri.fromFile(new File(path)));
        multipart.addParam("user_id", user_id);
        // Both listeners are empty, so a failed file upload is neither retried nor reported.
        AppController.getInstance().addToRequestQueue(multipart.getRequest("https://" + URL.ip + "/UploadPharmacyDoc.php",
                response -> { }, error -> { }));
    }

    /**
     * Any "response" value other than "failure", compared ignoring case, counts as success. For
     * example, "Success" or "exists" set "success", while "FAILURE" sets "failure". If the body is
     * not JSON or has no "response" key, the exception is swallowed and status keeps its previous
     * value.
     */
    public void checkStatus(String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            if (!jObj.getString("response").equalsIgnoreCase("failure")) {
                status = "success";
                // Runs the DAO update for the whole user id off the main thread. It is started
                // once per successful response, so two successful records trigger two updates.
                new UpdateDataAsyncData(pharmacyDAO).execute(user_id);
            } else {
                status = "failure";
            }
        } catch (Exception e) {
        }
    }

    /**
     * Loads the pharmacy rows for the static area on a background thread. The caller collects the
     * list with get().
     */
    public static class GetDataAsyncData extends AsyncTask<Void, Void, List<PharmacyData>> {
        PharmacyDAO pharmacyDAO;

        GetDataAsyncData(PharmacyDAO pharmacyDAO) {
            this.pharmacyDAO = pharmacyDAO;
        }

        @Override
        protected List<PharmacyData> doInBackground(Void... voids) {

            List<PharmacyData> nurseList = pharmacyDAO.getAllPharmacyDataList(area);

            return nurseList;
        }

        @Override
        protected void onPostExecute(List<PharmacyData> nurseList) {
            super.onPostExecute(nurseList);

        }
    }

    /**
     * Takes the user id as its single argument and passes it to the DAO update in the background.
     */
    public static class UpdateDataAsyncData extends AsyncTask<String, Void, Void> {

        PharmacyDAO pharmacyDAO;

        UpdateDataAsyncData(PharmacyDAO pharmacyDAO) {
            this.pharmacyDAO = pharmacyDAO;
        }

        @Override
        protected Void doInBackground(String... strings) {
            String user_id = strings[0];
            pharmacyDAO.UpdateAllPharmacyData(user_id);
            return null;
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }


    @Override
    public void onDestroy() {

    }
}
