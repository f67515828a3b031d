/*
 * Downloads the diagnostic centre list for the stored area and user and rewrites the local
 * diagnostic table with it. onStartCommand loads the preference values and the DiagnosticDAO, then
 * GetDiagnosticList posts them to GetRecentDiagnosticList.php. The Volley success listener queues
 * a delete-all task followed by one insert task per returned object. Both listeners end the
 * service, so each start does one fetch-and-store pass.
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
import com.evsator.Tables.Diagnostic.DiagnosticDAO;
import com.evsator.Tables.Diagnostic.DiagnosticData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRecentDiagnosticList extends Service{

    private ServiceHandler mServiceHandler;
    String str_area_city;

    SharedPreferences sharedPreferences = null;
    String user_id = null;
    ProjectDatabase database = null;
    DiagnosticDAO diagnosticDAO = null;
    public ArrayList<DiagnosticData> brandBeans=new ArrayList<>();
    RequiredFunction rf = new RequiredFunction();
    @Override
    public void onCreate() {
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        sharedPreferences = getSharedPreferences("evsator",MODE_PRIVATE);
        user_id = sharedPreferences.getString("user_id","");
        // Defaults of "" mean the request is still sent, with empty values, when these preferences
        // were never written.
        str_area_city = sharedPreferences.getString("area_city","");

        database  = ProjectDatabase.getDatabaseInstance(getApplicationContext());
        diagnosticDAO = database.diagnosticDAO();

        GetDiagnosticList();

        // START_STICKY asks the system to restart the service after it is killed. Because
        // onStartCommand ignores its intent, a restart with a null intent just fetches again.
        return Service.START_STICKY;
    }

    public void GetDiagnosticList()
    {

        String tag_json_obj = "json_obj_req";
        String url = "https://" + URL.ip + "/GetRecentDiagnosticList.php";

        final StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // The server either sends the string "failure" under "response", which leaves
                    // the table as it is, or an array, whose getString text never matches
                    // "failure".
                    if (responseObject.getString("response").equalsIgnoreCase("failure"))
                    {
                    }
                    else {
                        JSONArray dataArray = responseObject.getJSONArray("response");
                        // Runs before the inserts because AsyncTask.execute() processes tasks
                        // serially in the order given. An empty array leaves the table empty.
                        new DeleteDataAsyncData(diagnosticDAO).execute();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jo = dataArray.getJSONObject(i);

                            String user_id = jo.getString("user_id");
                            String unique_id = jo.getString("unique_id");
                            String diagnostic_name = jo.getString("diagnostic_name");
                            String diagnostic_contact_no = jo.getString("diagnostic_contact_no");
                            String diagnostic_address = jo.getString("diagnostic_address");
                            String diagnostic_area_city = jo.getString("diagnostic_area_city");
                            String diagnostic_pin_code = jo.getString("diagnostic_pin_code");
                            String diagnostic_registration_number = jo.getString("diagnostic_registration_number");
                            String diagnostic_registration_certificate = jo.getString("diagnostic_registration_certificate");

                            // Unlike the other text fields, the coordinates and speciality use
                            // keys without the "diagnostic_" prefix.
                            String latitude = jo.getString("latitude");
                            String longitude = jo.getString("longitude");
                            String speciality = jo.getString("speciality");
                            String payment_status = jo.getString("payment_status");
                            String home_visit = jo.getString("home_visit");



                            // The literal "1" is passed in the same slot for every row; nothing
                            // from the reply fills it.
                            DiagnosticData dds = new DiagnosticData(user_id,unique_id,diagnostic_name,diagnostic_contact_no,diagnostic_address,diagnostic_area_city,diagnostic_pin_code,diagnostic_registration_number,diagnostic_registration_certificate,latitude, longitude, "1",speciality,home_visit );
                            // For example, payment_status "1" is stored as 1, while "" raises
                            // NumberFormatException.
                            dds.setPayment_status(Integer.parseInt(payment_status));

                            InsertDataAsyncData insertDataAsyncData = new InsertDataAsyncData(diagnosticDAO);
                            insertDataAsyncData.execute(dds);

                        }

                    }
                }catch(JSONException | NumberFormatException e)
                {
                    // Catching here stops the loop at the first bad row. The delete and the
                    // inserts for earlier rows are already queued, so only a prefix of the list is
                    // kept.
                    e.printStackTrace();
                }



                // The service stops right after the tasks are queued, not after they finish.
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
                // Read when Volley builds the POST body, so the fields set in onStartCommand are
                // what get sent.
                params.put("area_city",str_area_city);
                params.put("user_id",user_id);
                return params;
            }
        };

        // Queued under the tag "json_obj_req", which is shared with the other list services here.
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
                // Sleeps five seconds on the looper's thread before the conditional
                // stopSelf(msg.arg1), which stops the service only for the newest start id.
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

        DiagnosticDAO diagnosticDAO;

        DeleteDataAsyncData(DiagnosticDAO diagnosticDAO)
        {
            this.diagnosticDAO = diagnosticDAO;
        }

        @Override
        protected Void doInBackground(Void... params) {
            diagnosticDAO.DeleteAllDiagnosticData();
            return null;
        }
    }
    /**
     * Stores only params[0]; any further arguments to execute() are ignored.
     */
    public static class InsertDataAsyncData extends AsyncTask<DiagnosticData,Void,Void>
    {

        DiagnosticDAO diagnosticDAO;

        InsertDataAsyncData(DiagnosticDAO diagnosticDAO)
        {
            this.diagnosticDAO = diagnosticDAO;
        }

        @Override
        protected Void doInBackground(DiagnosticData... params) {
            diagnosticDAO.insert(params[0]);
            return null;
        }
    }
}
