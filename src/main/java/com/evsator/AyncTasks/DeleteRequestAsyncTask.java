/*
 * Deletes one request by id through the view model on a worker thread. The id must be execute's
 * first argument; extra arguments are ignored, and none at all throws
 * ArrayIndexOutOfBoundsException.
 */
package com.evsator.AyncTasks;

import android.os.AsyncTask;

import com.evsator.Tables.Request.EmergencyRquestViewModel;

public class DeleteRequestAsyncTask extends AsyncTask<String, Void, Void> {
    EmergencyRquestViewModel viewModel;

    public DeleteRequestAsyncTask(EmergencyRquestViewModel dao){
        viewModel = dao;
    }

    @Override
    protected Void doInBackground(String... param) {
        String requestId = param[0];

        viewModel.deleteRequest(requestId);
        return null;
    }
}
