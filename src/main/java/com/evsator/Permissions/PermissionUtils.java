/*
 * Requests runtime permissions for an activity that must also implement PermissionResultCallback.
 * Permissions already granted are filtered out first. If none remain, the callback's
 * PermissionGranted runs at once with the request code; otherwise the system dialog is shown for
 * just the missing ones.
 */
package com.evsator.Permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionUtils {

    private final Activity current_activity;
    private final PermissionResultCallback permissionResultCallback;

    public PermissionUtils(Activity activity) {
        this.current_activity = activity;
        // Throws ClassCastException here if the activity does not implement
        // PermissionResultCallback.
        this.permissionResultCallback = (PermissionResultCallback) activity;
    }

    // Asks for the permissions not yet granted; the answer reaches the activity's onRequestPermissionsResult.
    public void check_permission(ArrayList<String> permissions, String dialog_content, int request_code) {
        ArrayList<String> listPermissionsNeeded = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(current_activity, permission) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission);
            }
        }
        if (listPermissionsNeeded.isEmpty()) {
            permissionResultCallback.PermissionGranted(request_code);
        } else {
            // The request code comes back in the result so the activity can tell requests apart;
            // custom_alert_dialog uses 1.
            ActivityCompat.requestPermissions(current_activity, listPermissionsNeeded.toArray(new String[0]), request_code);
        }
    }
}
