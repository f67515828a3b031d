/*
 * Deletes requests through the view model by request type and sender id on a worker thread. Both
 * filters are fixed when the task is constructed, so execute takes no arguments and the field
 * defaults are always overwritten.
 */
package com.evsator.AyncTasks;

import android.os.AsyncTask;

import com.evsator.Tables.Request.EmergencyRquestViewModel;

public class DeleteTypeAsyncTask extends AsyncTask<Void, Void, Void> {
    int requestType = 0;
    String senderId = "";
    EmergencyRquestViewModel viewModel;

    public DeleteTypeAsyncTask(EmergencyRquestViewModel viewModel, int requestType, String senderId) {
        this.viewModel = viewModel;

        this.requestType = requestType;
        this.senderId = senderId;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        viewModel.deleteTypeRequest(requestType, senderId);
        return null;
    }
}
