/*
 * Started service that fetches the language table from GetLanguages.php, where each entry carries
 * chartype, tag and value, and replaces every stored Language row on a background thread when the
 * reply is not "failure". It stops itself once the request succeeds or fails.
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
import com.evsator.Tables.Language.Language;
import com.evsator.Tables.Language.LanguageDAO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class GetLanguages extends Service {

    LanguageDAO languageDAO = null;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The DAO is assigned before the request so the listener can pass it to the background
        // task.
        languageDAO = ProjectDatabase.getDatabaseInstance(getApplicationContext()).languageDAO();

        GetLanguageList();

        return Service.START_STICKY;
    }

    public void GetLanguageList() {

        String url = "https://" + URL.ip + "/GetLanguages.php";

        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // "failure" means there is no data; any other reply must hold an array of
                    // objects.
                    if (!responseObject.getString("response").equalsIgnoreCase("failure")) {
                        JSONArray dataArray = responseObject.getJSONArray("response");
                        ArrayList<Language> languages = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jo = dataArray.getJSONObject(i);
                            // An entry missing chartype, tag or value throws JSONException, which
                            // abandons the whole batch, so the stored table is left untouched and
                            // not partly replaced.
                            languages.add(new Language(jo.getString("chartype"), jo.getString("tag"), jo.getString("value")));
                        }
                        new ReplaceDataAsyncTask(languageDAO).execute(languages);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Stopping here covers both the parsed path and the failed-parse path.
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
     * Clears all languages and then inserts the downloaded ones on AsyncTask's background thread;
     * lists[0] is the single list passed to execute().
     */
    public static class ReplaceDataAsyncTask extends AsyncTask<ArrayList<Language>, Void, Void> {

        LanguageDAO languageDAO;

        ReplaceDataAsyncTask(LanguageDAO languageDAO) {
            this.languageDAO = languageDAO;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(ArrayList<Language>... lists) {
            languageDAO.deleteAllLanguages();
            for (Language language : lists[0]) {
                languageDAO.insert(language);
            }
            return null;
        }
    }
}
