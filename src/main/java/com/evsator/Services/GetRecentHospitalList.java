/*
 * Keeps a local hospital table in step with the server while running as a started Android service.
 * onStartCommand reads the saved user id and area/city, gets the hospital DAO, and calls
 * GetHospitalList. GetHospitalList posts those two values with Volley. The response listener
 * parses the returned JSON array and queues one background task that clears the table, then one
 * insert task per record. The service stops after a reply whether or not parsing worked, and the
 * error listener stops it too. The fields user_id, str_area_city and hospitalDAO are shared state,
 * and onStartCommand must set them before the request builds its body and handles its reply.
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
import com.evsator.Tables.Hospital.HospitalDAO;
import com.evsator.Tables.Hospital.HospitalData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*------------------------------------------------------------------------

        @file    GetRecentHospitalList

@brief   This Class is use for receive recent Hospital data from server

------------------------------------------------------------------------*/
public class GetRecentHospitalList extends Service {
    private ServiceHandler mServiceHandler;
    /**
     * Area/city and user id are copied from preferences on every start and sent by getParams; a
     * missing preference becomes an empty string and is still sent.
     */
    String str_area_city;
    SharedPreferences sharedPreferences = null;
    String user_id = null;
    ProjectDatabase database = null;
    HospitalDAO hospitalDAO = null;
    public ArrayList<HospitalData> brandBeans = new ArrayList<HospitalData>();
    RequiredFunction rf = new RequiredFunction();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Opens the evsator preferences in mode 0 (private to the app); both keys default to an
        // empty string, so a missing login or area still produces a request with empty values.
        sharedPreferences = getSharedPreferences("evsator", 0);
        user_id = sharedPreferences.getString("user_id", "");
        str_area_city = sharedPreferences.getString("area_city","");
        //get database object
        database = ProjectDatabase.getDatabaseInstance(getApplicationContext());
        //get HospitalDAO from database
        hospitalDAO = database.hospitalDAO();

        //get data from server
        GetHospitalList();
        // START_STICKY asks the system to recreate the service after it is killed; the restart
        // runs onStartCommand again, possibly with a null intent, which does no harm here since
        // the intent is never read, and fetches again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Builds and queues a POST request and returns at once; all later work happens in the
     * listeners, which Volley runs on the main thread once the reply arrives.
     */
    public void GetHospitalList() {
        String tag_json_obj = "json_obj_req";
        String url = "https://" + URL.ip + "/GetRecentHospitalList" +
                ".php";
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jObj = new JSONObject(response);
                            // The response key is read as text first. A plain string equal to
                            // failure, in any case, skips the refresh and leaves the table as it
                            // was. An array reads as its JSON text, so it passes the check and is
                            // read again as an array below. Any other shape makes getJSONArray
                            // throw, and the catch handles it.
                            String response_data = jObj.getString("response");

                            if (!response_data.equalsIgnoreCase("failure")) {

                                JSONArray jArray = jObj.getJSONArray("response");

                                //Delete All Data from hospital table
                                DeleteDataAsyncData deleteDataAsyncData = new DeleteDataAsyncData(hospitalDAO);
                                // Deletion is queued before any insert. Under AsyncTask's default
                                // serial executor, tasks run one after another in submission
                                // order, so the clear finishes before the first insert and the
                                // table ends up holding exactly this reply. An empty array
                                // therefore just empties the table.
                                deleteDataAsyncData.execute();

                                for (int i = 0; i < jArray.length(); i++) {

                                    JSONObject responseObj = jArray.getJSONObject(i);

                                    // This local user_id is each record's own value and shadows
                                    // the field that getParams sends.
                                    String user_id = responseObj.getString("user_id");
                                    String unique_id = responseObj.getString("unique_id");
                                    String hospital_name = responseObj.getString("hospital_name");
                                    String hospital_contact_no = responseObj.getString("hospital_contact_no");
                                    String hospital_address = responseObj.getString("hospital_address");
                                    String area_city = responseObj.getString("area_city");
                                    String pin_code = responseObj.getString("pin_code");
                                    String emergency_facility = responseObj.getString("emergency_facility");
                                    String intensive_care = responseObj.getString("intensive_care");
                                    String total_beds = responseObj.getString("total_beds");
                                    String hospital_website = responseObj.getString("hospital_website");
                                    String registration_no = responseObj.getString("registration_no");
                                    String register_certificate = responseObj.getString("registration_certificate");
                                    String accreditation_document = responseObj.getString("accreditation_document");
                                    String latitude = responseObj.getString("latitude");
                                    String longitude = responseObj.getString("longitude");
                                    String hospital_type = responseObj.getString("hospital_type");
                                    String hospital_speciality = responseObj.getString("hospital_speciality");
                                    String hospital_cashless = responseObj.getString("hospital_cashless");
                                    String hospital_insurance = responseObj.getString("hospital_insurance");
                                    String payment_status = responseObj.getString("payment_status");

                                    //create HospitalData Object
                                    HospitalData hospitalData = new HospitalData(user_id, unique_id, hospital_name, hospital_contact_no,
                                            hospital_address, area_city, pin_code, emergency_facility, intensive_care,
                                            total_beds, hospital_website, registration_no, register_certificate,
                                            accreditation_document, latitude, longitude, "1", hospital_type, hospital_speciality,
                                            hospital_cashless, hospital_insurance);
                                    // payment_status must be an integer string: "0" gives 0, while
                                    // "" or "paid" throws NumberFormatException, which is caught
                                    // below. A throw on entry k ends the loop, so after the clear
                                    // only entries before k are inserted.
                                    hospitalData.setPayment_status(Integer.parseInt(payment_status));

                                    //insert HospitalData to the Database
                                    InsertDataAsyncData insertDataAsyncData = new InsertDataAsyncData(hospitalDAO);
                                    insertDataAsyncData.execute(hospitalData);
                                }
                            }
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Stops the service once the reply is handled, even after a parse error;
                        // the queued tasks hold only the DAO, so they do not depend on the service
                        // instance.
                        stopSelf();
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server error leaves the table untouched and stops the service.
                stopSelf();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the form-encoded body and reads the fields
                // at that moment.
                Map<String, String> params = new HashMap<String, String>();
                params.put("area_city", str_area_city);
                params.put("user_id", user_id);
                return params;
            }

        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, tag_json_obj);
    }

    /**
     * Sleeps five seconds on its looper's thread, then calls stopSelf with the start id carried in
     * arg1; stopSelf(int) stops the service only if that id is still the latest start.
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
    public static class InsertDataAsyncData extends AsyncTask<HospitalData, Void, Void> {

        HospitalDAO hospitalDAO;

        InsertDataAsyncData(HospitalDAO hospitalDAO) {
            this.hospitalDAO = hospitalDAO;
        }

        @Override
        protected Void doInBackground(HospitalData... hospitalData) {
            hospitalDAO.insert(hospitalData[0]);
            return null;
        }
    }

    public static class DeleteDataAsyncData extends AsyncTask<Void, Void, Void> {

        HospitalDAO hospitalDAO;

        DeleteDataAsyncData(HospitalDAO hospitalDAO) {
            this.hospitalDAO = hospitalDAO;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Removes every row of the hospital table on the background thread; the response
            // listener queues this task ahead of the inserts.
            hospitalDAO.DeleteAllHospitalData();
            return null;
        }
    }

}
