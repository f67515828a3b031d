/*
 * Wraps the request DAO so callers reach the request table without touching Room, taking the DAO
 * once from the shared ProjectDatabase instance. Writes other than insert, update and delete start
 * an AsyncTask and return at once with no completion signal. Reads start a task and then block on
 * get() until it finishes. AsyncTask.execute runs tasks one at a time in submission order, so a
 * read issued after a queued write sees that write's result. insert, update and delete instead
 * call the DAO directly on the caller's thread.
 */
package com.evsator.Tables.Request;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.evsator.Database.ProjectDatabase;

import java.sql.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class EmergencyRequestRepository {
    ProjectDatabase database;
    EmergencyRequestDAO dao;
    LiveData<List<EmergencyRequest>> emergencyRequestList ;

     /**
      * Package-private, so code outside this package gets a repository only through classes here
      * such as the view model; the context is passed on to ProjectDatabase.getDatabaseInstance.
      */
     EmergencyRequestRepository(Context context) {
        database = ProjectDatabase.getDatabaseInstance(context);
        dao = database.emergencyRequestDAO();

    }

    /**
     * Unlike the methods below, these three run the DAO call synchronously on the calling thread.
     */
    public void insert(EmergencyRequest emergencyRequest){dao.insert(emergencyRequest);}
    public void update(EmergencyRequest emergencyRequest){dao.update(emergencyRequest);}
    public void delete(EmergencyRequest emergencyRequest){dao.delete(emergencyRequest);}
    /**
     * Fire-and-forget: returns before the rows are gone, and no result or error reaches the
     * caller.
     */
    public void deleteAllData(){new DeleteAllAsyncTask(dao).execute();}
    public void deleteRequest(String requestId){new DeleteRequestAsyncTask(dao).execute(requestId);}
    /**
     * The six strings travel to the task as one varargs array, so their order here must match the
     * indexes the task reads: senderId at 0 through requestId at 5.
     */
    public void updateRequestWithSenderData(String senderId, String senderName,String senderContact, String senderLat, String senderLong, String requestId){
        new UpdateRequestSenderdataAsyncTask(dao).execute(senderId,senderName,senderContact,senderLat,senderLong,requestId);
    }
    public void updateRequestWithAcceptorData(String acceptorId, String acceptorName,String acceptorContact, String acceptorLat, String acceptorLong, String requestId){
        new UpdateRequestAcceptordataAsyncTask(dao).execute(acceptorId,acceptorName,acceptorContact,acceptorLat,acceptorLong,requestId);
    }
    public void updateRequestDoneFlag(String requestId){
        new UpdateRequestDoneAsyncTask(dao).execute(requestId);
    }
    public void updateRequestSafeFlag(String requestId){
        new UpdateRequestSafeAsyncTask(dao).execute(requestId);
    }


    /**
     * Blocks on get() until the task returns, but the DAO hands back LiveData without querying, so
     * the rows arrive later through observers. Returns null if the wait is interrupted or the task
     * throws.
     */
    public LiveData<List<EmergencyRequest>> getSenderEmergencyRequestLiveData(String userId){
        try {
            LiveData<List<EmergencyRequest>> tempList;
            tempList = new GetSenderRequestAsyncTask(dao).execute(userId).get();
            return tempList;
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Blocks the calling thread until the query of open requests (requestDoneFlag 0) finishes;
     * returns null, not an empty list, on failure, so callers must check for it.
     */
    public List<EmergencyRequest> getEmergencyRequestListData() {
        try {
            List<EmergencyRequest> tempList = new GetRequestAsyncTask(dao).execute().get();
            return tempList;
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return null;

        }
    }

    /**
     * Returns null both when no row has this requestId and when the task fails.
     */
    public EmergencyRequest getEmergencyRequestItem(String requestId) {
        try
        {
            EmergencyRequest item = new GetRequestItemAsyncTask(dao).execute(requestId).get();
            return item;
        }
        catch (ExecutionException|InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Unlike the other reads, falls back to 0 rather than null on failure; the task's boxed
     * Integer is unboxed into activeCount and boxed again on return.
     */
    public Integer getActiveEmergencyRequestCount(String requestId) {
        try {
            int activeCount;
            activeCount = new GetActiveRequestCountAsyncTask(dao).execute(requestId).get();
            return activeCount;
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return 0;
        }
    }
    public LiveData<List<EmergencyRequest>> getAcceptorEmergencyRequestLiveData(String userId){
        try {
            LiveData<List<EmergencyRequest>> tempList;
            tempList = new GetAcceptorRequestAsyncTask(dao).execute(userId).get();
            return tempList;
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * The task writes the date to the debug log after deleting.
     */
    public void deleteOldEntries(Date date){
        new DeleteDateBasedAsyncTask(dao).execute(date);
    }
    /**
     * requestFor goes through execute while senderId goes through the task's constructor, because
     * an AsyncTask's parameters all share one type. Returns null on failure without logging the
     * exception.
     */
    public LiveData<Integer> getActiveRequestCount(int requestFor, String senderId) {
        try {
            LiveData<Integer> activeCount;
            activeCount = new GetActiveRequestAsyncTask(dao,senderId).execute(requestFor).get();
            return activeCount;
        } catch (ExecutionException | InterruptedException e) {
            return null;
        }
    }

    //deleteTypeRequest
    public void deleteTypeRequest(Integer requestFor,String senderId){
        // Both arguments go through the constructor, so execute takes none; requestFor is unboxed
        // to int there, which throws NullPointerException if it is null.
        new DeleteTypeAsyncTask(dao,requestFor,senderId).execute();
    }

    /**
     * Each task class is static and holds only the DAO it was given, so it keeps no reference to
     * the repository; doInBackground runs the DAO call off the main thread and uses only the first
     * argument passed to execute.
     */
    private static class DeleteDateBasedAsyncTask extends AsyncTask<Date,Void,Void>{
        EmergencyRequestDAO dao;

        DeleteDateBasedAsyncTask(EmergencyRequestDAO dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Date... dates) {
            // Only dates[0] is used; calling execute with no date would throw
            // ArrayIndexOutOfBoundsException here.
            dao.deleteOldEntries(dates[0]);
            Log.d("DATE_TO_COMPARE", ""+dates[0]);
            return null;

        }
    }

    private static class DeleteAllAsyncTask  extends AsyncTask<Void,Void,Void> {
        EmergencyRequestDAO dao;


        DeleteAllAsyncTask(EmergencyRequestDAO dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            dao.deleteAllData();
            return null;
        }
    }
    private static class DeleteRequestAsyncTask  extends AsyncTask<String,Void,Void> {
        EmergencyRequestDAO dao;


        DeleteRequestAsyncTask(EmergencyRequestDAO dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(String... requestIds) {
            dao.deleteRequest(requestIds[0]);
            return null;
        }
    }
    private static class UpdateRequestSenderdataAsyncTask extends AsyncTask<String,Void,Void>{
        EmergencyRequestDAO dao;

        UpdateRequestSenderdataAsyncTask(EmergencyRequestDAO dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(String... values) {
            // Reads the array by position, so it depends on the repository passing exactly six
            // values in this order; fewer would throw ArrayIndexOutOfBoundsException.
            String senderId = values[0];
            String senderName = values[1];
            String senderContact = values[2];
            String senderLat = values[3];
            String senderLong = values[4];
            String requestId = values[5];
            dao.updateRequestWithSenderData(senderId,senderName,senderContact,senderLat,senderLong,requestId);

            return null;
        }
    }

    private static class UpdateRequestAcceptordataAsyncTask extends AsyncTask<String,Void,Void>{
        EmergencyRequestDAO dao;

        UpdateRequestAcceptordataAsyncTask(EmergencyRequestDAO dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(String... values) {
            // Same positional contract as the sender task: acceptor fields at 0 to 4, requestId at
            // 5.
            String acceptorId = values[0];
            String acceptorName = values[1];
            String acceptorContact = values[2];
            String acceptorLat = values[3];
            String acceptorLong = values[4];
            String requestId = values[5];
            dao.updateRequestWithAcceptorData(acceptorId,acceptorName,acceptorContact,acceptorLat,acceptorLong,requestId);
            return null;
        }
    }
    private static class UpdateRequestDoneAsyncTask extends AsyncTask<String,Void,Void>{
        EmergencyRequestDAO dao;

        UpdateRequestDoneAsyncTask(EmergencyRequestDAO dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(String... requestIds) {
            // Sets requestDoneFlag to 1 whatever its current value; a requestId that matches no
            // row changes nothing.
            String requestId = requestIds[0];
            dao.updateRequestDoneFlag(requestId);
            return null;
        }
    }
    private static class UpdateRequestSafeAsyncTask extends AsyncTask<String,Void,Void>{
        EmergencyRequestDAO dao;

        UpdateRequestSafeAsyncTask(EmergencyRequestDAO dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(String... requestIds) {
            String requestId = requestIds[0];
            dao.updateRequestSafeFlag(requestId);
            return null;
        }
    }
    private static class GetRequestItemAsyncTask extends AsyncTask<String,Void,EmergencyRequest> {
        EmergencyRequestDAO dao;


        GetRequestItemAsyncTask(EmergencyRequestDAO dao) {
            this.dao = dao;
        }

        @Override
        protected EmergencyRequest doInBackground(String... requestIds) {
            // Room returns null for a single-object query with no matching row, and that null
            // passes unchanged through get() to the caller.
            EmergencyRequest requestItem = dao.getEmergencyRequestItem(requestIds[0]);
            return requestItem ;
        }
    }
    private static class GetActiveRequestCountAsyncTask extends AsyncTask<String,Void, Integer> {
        EmergencyRequestDAO dao;


        GetActiveRequestCountAsyncTask(EmergencyRequestDAO dao) {
            this.dao = dao;
        }

        @Override
        protected Integer doInBackground(String... requestIds) {
            // The int count is boxed to Integer on return, which is the result type get() hands
            // back.
            int requestItem = dao.getActiveEmergencyRequestCount(requestIds[0]);
            return requestItem ;
        }
    }
    private static class GetRequestAsyncTask extends AsyncTask<Void, Void, List<EmergencyRequest>> {
        EmergencyRequestDAO dao;


        GetRequestAsyncTask(EmergencyRequestDAO dao) {
            this.dao = dao;
        }

        @Override
        protected List<EmergencyRequest> doInBackground(Void... aVoid) {
            List<EmergencyRequest> requestlist  = dao.getEmergencyRequestListData();
            return  requestlist ;
        }
    }
    private static class GetAcceptorRequestAsyncTask  extends AsyncTask<String, Void, LiveData<List<EmergencyRequest>>> {
        EmergencyRequestDAO dao;


        GetAcceptorRequestAsyncTask(EmergencyRequestDAO dao) {
            this.dao = dao;
        }

        @Override
        protected LiveData<List<EmergencyRequest>> doInBackground(String... userIds) {
            // Only builds the LiveData; the query runs once it gains an active observer.
            LiveData<List<EmergencyRequest>> requestlist = dao.getAcceptorEmergencyRequestLiveData(userIds[0]);
            return requestlist;
        }
    }
    private static class GetSenderRequestAsyncTask  extends AsyncTask<String, Void, LiveData<List<EmergencyRequest>>> {
        EmergencyRequestDAO dao;


        GetSenderRequestAsyncTask(EmergencyRequestDAO dao) {
            this.dao = dao;
        }

        @Override
        protected LiveData<List<EmergencyRequest>> doInBackground(String... userIds) {
            LiveData<List<EmergencyRequest>> requestlist = dao.getSenderEmergencyRequestLiveData(userIds[0]);
            return requestlist;
        }
    }

    //GetActiveRequestAsyncTask
    private static class GetActiveRequestAsyncTask extends AsyncTask<Integer,Void, LiveData<Integer>> {
        EmergencyRequestDAO dao;
        /**
         * senderId is fixed at construction, so each instance serves one sender, while the type
         * code arrives through execute.
         */
        String senderId = "";


        GetActiveRequestAsyncTask(EmergencyRequestDAO dao, String  senderId) {
            this.dao = dao;
            this.senderId = senderId;
        }

        @Override
        protected LiveData<Integer> doInBackground(Integer... requestFors) {
            LiveData<Integer> requestItem = dao.getActiveRequestCount(requestFors[0],senderId);
            return requestItem ;
        }
    }

    //DeleteTypeAsyncTask
    private static class DeleteTypeAsyncTask extends AsyncTask<Void,Void,Void>{
        EmergencyRequestDAO dao;
        int requestFor = 0;
        String senderId = "";

        DeleteTypeAsyncTask(EmergencyRequestDAO dao,int requestFor,String senderId) {
            this.dao = dao;
            this.requestFor = requestFor;
            this.senderId = senderId;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Removes every row of this type from this sender, whatever its flags or acceptor.
            dao.deleteTypeRequest(requestFor,senderId);

            return null;
        }
    }


}
