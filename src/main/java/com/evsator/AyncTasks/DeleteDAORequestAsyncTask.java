/*
 * Deletes one request by id directly through the DAO on a worker thread. execute must receive the
 * request id as its first argument; any further arguments are ignored, and none at all throws
 * ArrayIndexOutOfBoundsException.
 */
package com.evsator.AyncTasks;

import android.os.AsyncTask;

import com.evsator.Tables.Request.EmergencyRequestDAO;

public class DeleteDAORequestAsyncTask extends AsyncTask<String, Void, Void> {
    EmergencyRequestDAO dao;

    public DeleteDAORequestAsyncTask(EmergencyRequestDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(String... param) {
        String requestId = param[0];

        dao.deleteRequest(requestId);
        return null;
    }
}
