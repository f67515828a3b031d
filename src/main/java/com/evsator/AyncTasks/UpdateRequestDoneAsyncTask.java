/*
 * Marks one request as done through the view model on a worker thread. The request id must be the
 * first argument to execute; extra arguments are ignored.
 */
package com.evsator.AyncTasks;

import android.os.AsyncTask;

import com.evsator.Tables.Request.EmergencyRquestViewModel;

public class UpdateRequestDoneAsyncTask extends AsyncTask<String, Void, Void> {
    EmergencyRquestViewModel viewModel;

    public UpdateRequestDoneAsyncTask(EmergencyRquestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected Void doInBackground(String... param) {
        String requestId = param[0];
        viewModel.updateRequestDoneFlag(requestId);
        return null;
    }
}
