/*
 * Builds one EmergencyRequest from the requestFor value given at construction plus eleven
 * positional string arguments, then inserts it straight through the DAO on a worker thread. The
 * arguments are id, name, mobile, gender, age, request type, mode, details, address, location and
 * attachment path.
 */
package com.evsator.AyncTasks;

import android.os.AsyncTask;

import com.evsator.Tables.Request.EmergencyRequest;
import com.evsator.Tables.Request.EmergencyRequestDAO;

import java.sql.Date;
import java.util.Calendar;

public class InsertRequestDAOAsyncTask extends AsyncTask<String, Void, Void> {
    EmergencyRequestDAO dao;
    int requestFor = 0;

    public InsertRequestDAOAsyncTask(EmergencyRequestDAO dao, int requestFor) {
        this.dao = dao;
        this.requestFor = requestFor;
    }

    @Override
    protected Void doInBackground(String... param) {
        String requestId = param[0];
        String name = param[1];
        String mobile = param[2];
        String gender = param[3];
        String age = param[4];
        String requestType = param[5];
        String requestMode = param[6];
        String details = param[7];
        String address = param[8];
        String location = param[9];
        String attachmentPath = param[10];

        Date date = new Date(Calendar.getInstance().getTimeInMillis());
        int requestStatus = 0;
        int senderType = 0;
        // The constructor order differs from the argument order: request type comes before request
        // id here. Status and sender type start at 0, and the date is taken when the task runs.
        EmergencyRequest emergencyRequest =new EmergencyRequest(requestFor, requestType, requestId, name, mobile, gender, age, requestMode, details, address, location, attachmentPath, senderType, requestStatus, date);
        dao.insert(emergencyRequest);

        return null;
    }
}
