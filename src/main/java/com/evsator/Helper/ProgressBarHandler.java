/*
 * Wraps one non-cancelable "Please wait..." dialog per activity.
 */
package com.evsator.Helper;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressBarHandler {

    private final ProgressDialog mProgressDialog;

    public ProgressBarHandler(Activity activity) {
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setMessage("Please wait...");
        // The user can't dismiss it, so only hide() closes it.
        mProgressDialog.setCancelable(false);
    }

    public void show() {
        // Both methods check isShowing, so repeated show or hide calls do nothing.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hide() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
