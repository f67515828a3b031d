/*
 * Callback for the outcome of a permission request, identified by request code: all granted, some
 * granted with that list, denied, or never ask again.
 */
package com.evsator.Permissions;

import java.util.ArrayList;

public interface PermissionResultCallback {
    void PermissionGranted(int request_code);

    void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions);

    void PermissionDenied(int request_code);

    void NeverAskAgain(int request_code);
}
