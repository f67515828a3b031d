/*
 * Sets the safe flag on one request through the view model on a worker thread. The constructor is
 * package-private, so only classes in this package can create the task.
 */
package com.evsator.AyncTasks;

import android.os.AsyncTask;

import com.evsator.Tables.Request.EmergencyRquestViewModel;

public class UpdateRequestSafeAsyncTask extends AsyncTask<String, Void, Void> {
    EmergencyRquestViewModel viewModel;

    UpdateRequestSafeAsyncTask(EmergencyRquestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected Void doInBackground(String... param) {
        String requestID = param[0];

        viewModel.updateRequestSafeFlag(requestID);

        return null;
    }
}
