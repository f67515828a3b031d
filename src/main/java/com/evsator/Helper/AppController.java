/*
 * Application class that stores itself in a static field for getInstance(), owns one lazily
 * created Volley request queue used by the activities and services, and registers a OneSignal
 * handler that routes opened emergency notifications. getInstance() returns null until onCreate
 * has run.
 */
package com.evsator.Helper;

import android.app.Application;
import android.content.Intent;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.evsator.Activities.MapInterface;
import com.evsator.AyncTasks.InsertRequestDAOAsyncTask;
import com.evsator.AyncTasks.UpdateRequestAcceptorDataAsyncTask;
import com.evsator.Database.ProjectDatabase;
import com.evsator.Tables.Request.EmergencyRquestViewModel;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();
    // Emergency pushes' additional data: a new request for a helper carries PUSH_REQUEST_FOR and the sender's
    // user_id/name/contact_no/latitude/longitude; a request's acceptance, for its sender, the helper's (no request_for).
    public static final String PUSH_REQUEST_ID = "request_id", PUSH_REQUEST_FOR = "request_for", PUSH_USER_ID = "user_id",
            PUSH_NAME = "name", PUSH_CONTACT = "contact_no", PUSH_LATITUDE = "latitude", PUSH_LONGITUDE = "longitude";

    private static AppController mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // OneSignal is set up once per process here, with notificationOpened handling taps on
        // notifications.
        OneSignal.startInit(this).setNotificationOpenedHandler(this::notificationOpened).init();
    }

    /**
     * A push that carries request_for is a new request: it is stored through
     * InsertRequestDAOAsyncTask, with request_for read as an int, and MapInterface opens on its
     * id. A push without request_for is treated as an acceptance, and the stored request's
     * acceptor data is updated. optString returns an empty string for any missing key, so absent
     * fields are passed on as empty strings.
     */
    private void notificationOpened(OSNotificationOpenResult result) {
        JSONObject d = result.notification.payload.additionalData;
        if (d == null) {
            return;
        }
        String id = d.optString(PUSH_REQUEST_ID), user = d.optString(PUSH_USER_ID), name = d.optString(PUSH_NAME),
                contact = d.optString(PUSH_CONTACT), lat = d.optString(PUSH_LATITUDE), lng = d.optString(PUSH_LONGITUDE);
        if (d.has(PUSH_REQUEST_FOR)) {
            new InsertRequestDAOAsyncTask(ProjectDatabase.getDatabaseInstance(this).emergencyRequestDAO(), d.optInt(PUSH_REQUEST_FOR))
                    .execute(user, name, contact, lat, lng, id, "", "", "", "", "");
            // FLAG_ACTIVITY_NEW_TASK is required because this starts an activity from the
            // Application context.
            startActivity(new Intent(this, MapInterface.class).putExtra("REQUEST_ID", id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            new UpdateRequestAcceptorDataAsyncTask(new EmergencyRquestViewModel(this)).execute(user, name, contact, lat, lng, id);
        }
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * The queue is created on first use with the application context, so it lives as long as the
     * process.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    /**
     * The tag lets queued requests be cancelled as a group; the one-argument overload uses TAG.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        addToRequestQueue(req, TAG);
    }
}
