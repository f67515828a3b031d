/*
 * Shows a dialog the user can leave only through its two buttons. Accept stores "1" under
 * Splash.LOCATION_POPUP_FLAG in the "evsator" preferences, then asks for fine and coarse location
 * through PermissionUtils with request code 1, so the activity passed in must implement
 * PermissionResultCallback. Deny just closes the dialog and stores nothing.
 */
package com.evsator.Helper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.evsator.Activities.Splash;
import com.evsator.Permissions.PermissionUtils;
import com.evsator.R;

import java.util.ArrayList;
import java.util.Arrays;

// Location prominent disclosure: on Accept, remembers that it was accepted and asks for the location permissions.
public class custom_alert_dialog {

    private final Activity activity;

    public custom_alert_dialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.location_disclosure_title)
                .setMessage(R.string.location_disclosure_text)
                .setCancelable(false)
                .setPositiveButton(R.string.location_disclosure_accept, (dialog, which) -> {
                    // commit writes at once, so the flag is saved before the permission prompt can
                    // appear.
                    activity.getSharedPreferences("evsator", Context.MODE_PRIVATE).edit()
                            .putString(Splash.LOCATION_POPUP_FLAG, "1").commit();
                    new PermissionUtils(activity).check_permission(new ArrayList<>(Arrays.asList(
                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)),
                            activity.getString(R.string.location_disclosure_text), 1);
                })
                .setNegativeButton(R.string.location_disclosure_deny, null)
                .show();
    }
}
