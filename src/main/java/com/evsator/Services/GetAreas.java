/*
 * Started service that downloads the city list from GetAreas.php and, on any reply other than
 * "failure", replaces the whole city table with those names on a background thread. It stops
 * itself after the reply or the error, whether or not parsing worked, and returns START_STICKY
 * from onStartCommand.
 */
package com.evsator.Services;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.evsator.Database.ProjectDatabase;
import com.evsator.Helper.AppController;
import com.evsator.Helper.URL;
import com.evsator.Tables.CityDropDown.City;
import com.evsator.Tables.CityDropDown.CityDAO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class GetAreas extends Service {

    CityDAO cityDAO = null;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The DAO is fetched before the request is queued because the response listener hands it
        // to ReplaceDataAsyncTask.
        cityDAO = ProjectDatabase.getDatabaseInstance(getApplicationContext()).cityDAO();

        GetAreaList();

        return Service.START_STICKY;
    }

    public void GetAreaList() {

        String url = "https://" + URL.ip + "/GetAreas.php";

        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // The response value is either the string "failure" or an array of city names;
                    // getString on an array value returns its JSON text, so arrays pass this
                    // check. A parse error skips the replacement and leaves the old cities in
                    // place.
                    if (!responseObject.getString("response").equalsIgnoreCase("failure")) {
                        JSONArray dataArray = responseObject.getJSONArray("response");
                        ArrayList<City> cities = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            cities.add(new City(dataArray.getString(i)));
                        }
                        new ReplaceDataAsyncTask(cityDAO).execute(cities);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // stopSelf comes after the try block, so the service also stops when parsing
                // failed.
                stopSelf();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                stopSelf();
            }
        });

        AppController.getInstance().addToRequestQueue(strReq, "json_obj_req");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Deletes every city and then inserts the given ones in order; an empty array leaves the table
     * empty, and the registration spinner then shows only its placeholder.
     */
    public static class ReplaceDataAsyncTask extends AsyncTask<ArrayList<City>, Void, Void> {

        CityDAO cityDAO;

        ReplaceDataAsyncTask(CityDAO cityDAO) {
            this.cityDAO = cityDAO;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(ArrayList<City>... lists) {
            cityDAO.deleteAllCities();
            for (City city : lists[0]) {
                cityDAO.insert(city);
            }
            return null;
        }
    }
}
