/*
 * Stateless helpers that a screen calls one at a time: a network check, three input checks, a
 * check for the Google Maps package, and a one-shot location request that re-enters a connection
 * callback. No fields are kept, so every instance gives the same answers.
 */
package com.evsator.Helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class RequiredFunction {

    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both read as offline rather than
        // throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Gives the same result as isConnected because it only delegates.
     */
    public boolean isNetConnected(Context context) {
        return isConnected(context);
    }

    public boolean validText(String text) {
        // Trimmed text that is empty, a lone dash or the word null in any case fails, so "  NULL "
        // is rejected while " Ravi " passes.
        return text != null && !text.trim().isEmpty() && !text.trim().equals("-") && !text.trim().equalsIgnoreCase("null");
    }

    public boolean validContact(String contact) {
        // After trimming, it needs exactly ten digits with the first in 6 to 9: "9876543210"
        // passes, while "5876543210" and "+919876543210" fail.
        return contact != null && contact.trim().matches("[6-9][0-9]{9}");
    }

    public boolean validEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public boolean checkGmapAppPackage(Context context) {
        try {
            // Flag 0 asks for no extra details, because only whether the lookup succeeds matters;
            // a missing package throws NameNotFoundException.
            context.getPackageManager().getPackageInfo("com.google.android.apps.maps", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // no location is known yet: ask for one, and call onConnected again once the first comes
    public void awaitFirstLocation(final GoogleApiClient client, LocationRequest request, final GoogleApiClient.ConnectionCallbacks callbacks) {
        LocationServices.FusedLocationApi.requestLocationUpdates(client, request, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The listener removes itself before calling back, so only the first fix re-enters
                // onConnected; otherwise every later update would run it again.
                LocationServices.FusedLocationApi.removeLocationUpdates(client, this);
                // onConnected receives a null Bundle, as for a connection with no extras.
                callbacks.onConnected(null);
            }
        });
    }
}
