/*
 * Started service that posts the saved user_id to GetMyPackages.php and rebuilds the local package
 * table from the reply, keeping one row per package_for value. The deduplicated rows replace all
 * stored packages on a background thread, so a "failure" reply clears the table, while a reply
 * that is not valid JSON leaves it as it was. The service stops itself after either callback.
 */
package com.evsator.Services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.evsator.Database.ProjectDatabase;
import com.evsator.Helper.AppController;
import com.evsator.Helper.URL;
import com.evsator.Tables.MyPackages.MyPackagesDAO;
import com.evsator.Tables.MyPackages.MyPackagesData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class GetMyPackages extends Service {

    String user_id = null;
    MyPackagesDAO myPackagesDAO = null;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        SharedPreferences sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        // user_id is read from prefs on each start and is used both in the request and on every
        // stored row; an empty string is sent if no user is saved.
        user_id = sharedPreferences.getString("user_id", "");
        myPackagesDAO = ProjectDatabase.getDatabaseInstance(getApplicationContext()).myPackagesDAO();

        GetMyPackagesList();

        return Service.START_STICKY;
    }

    public void GetMyPackagesList() {

        String url = "https://" + URL.ip + "/GetMyPackages.php";

        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // one row per package type: the latest purchase (the server lists them oldest first)
                    LinkedHashMap<String, MyPackagesData> packages = new LinkedHashMap<>();
                    if (!responseObject.getString("response").equalsIgnoreCase("failure")) {
                        JSONArray dataArray = responseObject.getJSONArray("response");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jo = dataArray.getJSONObject(i);
                            // put() on a package_for already seen replaces the value but keeps
                            // that key's first position. For example, rows X(a), Y(b), X(c) give
                            // [X→c, Y→b]. Every field read here must exist, or a JSONException
                            // drops the whole reply before anything is replaced.
                            packages.put(jo.getString("package_for"), new MyPackagesData(user_id, jo.getString("package_title"), jo.getString("paid_amount"),
                                    jo.getString("actual_amount"), jo.getString("validity_remaining"), jo.getString("actual_validity"),
                                    jo.getString("package_for"), jo.getString("expiry_date"), jo.getString("purchased_date"), "1"));
                        }
                    }
                    // This line sits outside the failure check, so a "failure" reply passes an
                    // empty list and the task deletes every stored package without inserting any.
                    new ReplaceDataAsyncTask(myPackagesDAO).execute(new ArrayList<>(packages.values()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                stopSelf();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                stopSelf();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // user_id is the only POST parameter; the reply is read as this user's purchases.
                params.put("user_id", user_id);
                return params;
            }
        };

        AppController.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static class ReplaceDataAsyncTask extends AsyncTask<ArrayList<MyPackagesData>, Void, Void> {

        MyPackagesDAO myPackagesDAO;

        ReplaceDataAsyncTask(MyPackagesDAO myPackagesDAO) {
            this.myPackagesDAO = myPackagesDAO;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(ArrayList<MyPackagesData>... lists) {
            // Deletes all packages and then inserts the list in order, on the background thread.
            myPackagesDAO.DeleteAllMyPackages();
            for (MyPackagesData data : lists[0]) {
                myPackagesDAO.insert(data);
            }
            return null;
        }
    }
}
