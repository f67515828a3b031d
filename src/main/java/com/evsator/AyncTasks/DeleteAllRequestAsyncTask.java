/*
 * Runs the view model's deleteAllData on AsyncTask's worker thread so the bulk delete stays off
 * the main thread; it publishes no progress or result.
 */
package com.evsator.AyncTasks;

import android.os.AsyncTask;

import com.evsator.Tables.Request.EmergencyRquestViewModel;

public class DeleteAllRequestAsyncTask extends AsyncTask<Void, Void, Void> {
    EmergencyRquestViewModel viewModel;

    public DeleteAllRequestAsyncTask(EmergencyRquestViewModel dao){
        viewModel = dao;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        viewModel.deleteAllData();
        return null;
    }
}
