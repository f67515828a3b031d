/*
 * Writes sender details onto an existing request through the view model on a worker thread. It
 * needs six strings in order: request id, name, mobile, gender, age, location. The constructor is
 * package-private.
 */
package com.evsator.AyncTasks;

import android.os.AsyncTask;

import com.evsator.Tables.Request.EmergencyRquestViewModel;

public class UpdateRequestSenderDataAsyncTask extends AsyncTask<String, Void, Void> {
    EmergencyRquestViewModel viewModel;

    UpdateRequestSenderDataAsyncTask(EmergencyRquestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected Void doInBackground(String... param) {
        String requestId = param[0];
        String requesterName = param[1];
        String mobileNumber = param[2];
        String gender = param[3];
        String age = param[4];
        String location = param[5];

        viewModel.updateRequestWithSenderData(requestId, requesterName, mobileNumber, gender, age, location);
        return null;
    }
}
