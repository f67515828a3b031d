/*
 * Keeps a repeating wake-up alarm that broadcasts to this receiver. On each broadcast the receiver
 * reads the stored user_id, picks a last known fix and posts it with Volley through the app's
 * shared queue. No new location request is made, so the reported position is whatever the system
 * last cached. Responses and errors are dropped, and a failed round is not retried before the next
 * alarm.
 */
package com.evsator.PeriodicLocation;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evsator.Helper.AppController;
import com.evsator.Helper.URL;

import java.util.HashMap;
import java.util.Map;

// Every 15 minutes, reports the last known location of the phone for the signed-in user (UpdateLocation.php).
public class LocationEventReceiver extends BroadcastReceiver {

    public static void setupAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The same request code and intent match the existing PendingIntent, so calling setupAlarm
        // again replaces the alarm instead of adding a second one.
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, new Intent(context, LocationEventReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The first delivery is due at once; inexact timing lets the system batch it with other
        // alarms.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                AlarmManager.INTERVAL_FIFTEEN_MINUTES, intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String user_id = context.getSharedPreferences("evsator", Context.MODE_PRIVATE).getString("user_id", "");
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        final Location location;
        try {
            Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            location = gps != null ? gps : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            // Thrown when location permission has not been granted; this round is skipped.
            return;
        }
        // No cached fix from either provider, or no signed-in user (the default empty id): nothing
        // is sent.
        if (location == null || user_id.isEmpty()) {
            return;
        }
        StringRequest request = new StringRequest(Request.Method.POST, "https://" + URL.ip + "/UpdateLocation.php",
                response -> { }, error -> { }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", user_id);
                params.put("latitude", String.valueOf(location.getLatitude()));
                params.put("longitude", String.valueOf(location.getLongitude()));
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request, "update_location");
    }
}
