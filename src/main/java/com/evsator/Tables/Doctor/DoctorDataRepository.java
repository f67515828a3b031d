/*
 * Routes doctor-record reads and writes from callers to the DoctorDAO taken from the
 * ProjectDatabase instance, running every DAO call except getAllDoctorDataList inside an
 * AsyncTask. Write and delete methods start their task and return at once, so the caller gets no
 * signal when the change lands. Lookup methods start a task and then call get(), which blocks the
 * calling thread until the background query returns. Because execute() queues tasks on AsyncTask's
 * default serial executor, a blocking read started after a write waits for that earlier write to
 * finish first. Failed lookups do not throw; the list methods return null instead.
 */
package com.evsator.Tables.Doctor;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evsator.Database.ProjectDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class DoctorDataRepository {
    /**
     * Shared by every task this repository starts; each task receives it through its constructor
     * and keeps its own reference.
     */
    DoctorDAO doctorDAO;
    LiveData<List<DoctorData>> DoctorDataLiveList;
    /**
     * Holds the most recent result of GetUserIdBasedData and persists across calls, so a lookup
     * that throws returns whatever an earlier call left here, or null if none succeeded.
     */
    DoctorData doctorData;

    public DoctorDataRepository(Application application)
    {
        // Every method below uses this one DAO reference; nothing reassigns it after construction.
        doctorDAO = ProjectDatabase.getDatabaseInstance(application).doctorDAO();

    }

    public void insert(DoctorData doctordata)
    {
        // Returns before the row is written; the insert runs later on the task's background
        // thread.
        new InsertDoctorDataAsyncTask(doctorDAO).execute(doctordata);
    }

    public void update(DoctorData doctordata)
    {
        new UpdateDoctorDataAsyncTask(doctorDAO).execute(doctordata);
    }

    public void delete(DoctorData data)
    {
        new DeleteDoctorDataAsyncTask(doctorDAO).execute(data);
    }

    public LiveData<List<DoctorData>> getAllDoctorDataList(String UserId)
    {
        // Returned straight from the DAO with no task or blocking; the query result reaches
        // callers through this LiveData's observers.
        return doctorDAO.GetAllDoctorData(UserId);
    }



    public void  DeleteAllDoctorData()
    {
        // Executed with no arguments, matching the Void input type of its task.
        new DeleteAllDoctorDataAsyncTask(doctorDAO).execute();
    }


    public DoctorData GetUserIdBasedData(String UserId)
    {
        try {
            // get() blocks until doInBackground returns; called on the main thread, the UI waits
            // for the query.
            doctorData = new GetUserIdBasedDataAsyncTask(doctorDAO).execute(UserId).get();

        }catch (ExecutionException | InterruptedException e)
        {
            // The field is not assigned when get() throws, so the return below yields its earlier
            // value.
            e.printStackTrace();
        }
        return doctorData;
    }



    public List<DoctorData> FilterData(String UserId)
    {
        List<DoctorData> DoctorAllData = null;
        try
        {
            // Any exception is caught and dropped, leaving the list null for the caller.
            DoctorAllData = new FilterDataAsyncTask(doctorDAO).execute(UserId).get();
        }catch (Exception e)
        {

        }
        return DoctorAllData;
    }


    public List<DoctorData> TwoPartsFilterData(String Month, String UserId)
    {
        List<DoctorData> DoctorAllData = null;
        try
        {
            // Arguments are positional: the task reads Month from index 0 and UserId from index 1,
            // so swapping them changes which DAO parameter each value fills.
            DoctorAllData = new TwoPartsFilterDataAsyncTask(doctorDAO).execute(Month,UserId).get();
        }catch (Exception e)
        {

        }
        return DoctorAllData;
    }


    public List<DoctorData> ThreePartsFilterData(String Value1, String Value2, String Value3)
    {
        List<DoctorData> DoctorAllData = null;
        try
        {
            // The three values reach the DAO's ThreePartsFilterData in this order.
            DoctorAllData = new ThreePartsFilterDataAsyncTask(doctorDAO).execute(Value1,Value2,Value3).get();
        }catch (Exception e)
        {

        }
        return DoctorAllData;
    }


    public List<DoctorData> OnePartFilterData( String Value1)
    {
        List<DoctorData> DoctorAllData = null;
        try
        {
            DoctorAllData = new OnePartFilterDataAsyncTask(doctorDAO).execute(Value1).get();
        }catch (Exception e)
        {

        }
        return DoctorAllData;
    }

    public List<DoctorData> FilterDataForOncologist( String Month, String Date, String UserId)
    {
        List<DoctorData> DoctorAllData = null;
        try
        {
            // The third string, named UserId here, is forwarded unchanged as the third argument of
            // the DAO's FilterDataForOncologist.
            DoctorAllData = new FilterDataForOncologistAsyncTask(doctorDAO).execute(Month, Date, UserId).get();
        }catch (Exception e)
        {

        }
        return DoctorAllData;
    }

    public void DeleteDataWithUniqueid(String UUid)
    {
        // Deletes by the single key string, which the task passes to DoctorDAO.DeleteDoctorData;
        // returns before the delete runs.
        new DeleteWithUniqueidAsyncTask(doctorDAO).execute(UUid);
    }



    public List<DoctorData> getDoctorList(String UserId)
    {
        try {
            return  new GetDoctorListAsyncTask(doctorDAO).execute(UserId).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        // Reached only when get() throws, so callers receive null rather than an empty list and
        // must check for it.
        return null;

    }


    public List<DoctorData> GetFilterData(String UUID, String Month, String year, String Date, String Value)
    {
        // This local shadows the doctorData field, so this method leaves the field untouched.
        List<DoctorData> doctorData = null;
        try {
            // The five strings travel by position: for execute(a, b, c, d, e) the task hands b to
            // the DAO as Month, c as Year, d as Date and e as Value.
            doctorData = new GetFilterDataAsyncTask(doctorDAO).execute(UUID,Month,year,Date,Value).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return doctorData;
    }

    public void DeleteUserBaseData(String UUid)
    {
        new DeleteUserBaseDataAsyncTask(doctorDAO).execute(UUid);
    }

    /**
     * Static, so it keeps no reference to the repository and needs only the DAO passed in; only
     * the first DoctorData argument is inserted and any extra ones are ignored.
     */
    public static class InsertDoctorDataAsyncTask extends AsyncTask<DoctorData,Void,Void>{
        DoctorDAO doctorDAO;

        public InsertDoctorDataAsyncTask(DoctorDAO agentProfileDAO)
        {
            this.doctorDAO = agentProfileDAO;
        }

        @Override
        protected Void doInBackground(DoctorData... doctordata) {
            doctorDAO.insert(doctordata[0]);
            return null;
        }
    }

    /**
     * A non-static inner class, so each instance also keeps a reference to the enclosing
     * repository; only doctordata[0] is updated.
     */
    public class UpdateDoctorDataAsyncTask extends AsyncTask<DoctorData,Void,Void>{
        DoctorDAO doctorDAO;

        public UpdateDoctorDataAsyncTask(DoctorDAO agentProfileDAO)
        {
            this.doctorDAO = agentProfileDAO;
        }

        @Override
        protected Void doInBackground(DoctorData... doctordata) {
            doctorDAO.update(doctordata[0]);
            return null;
        }


    }

    public static class DeleteDoctorDataAsyncTask extends AsyncTask<DoctorData,Void,Void>{
        DoctorDAO doctorDAO;

        public DeleteDoctorDataAsyncTask(DoctorDAO agentProfileDAO)
        {
            this.doctorDAO = agentProfileDAO;
        }

        @Override
        protected Void doInBackground(DoctorData... doctordata) {
            doctorDAO.delete(doctordata[0]);
            return null;
        }


    }


    /**
     * All three type parameters are Void: no input, no progress values and no result.
     */
    public class DeleteAllDoctorDataAsyncTask extends AsyncTask<Void,Void,Void>{
        DoctorDAO doctorDAO;

        public DeleteAllDoctorDataAsyncTask(DoctorDAO agentProfileDAO)
        {
            this.doctorDAO = agentProfileDAO;
        }

        @Override
        protected Void doInBackground(Void... Void) {
            doctorDAO.DeleteAllDoctorData();
            return null;
        }


    }



    public class GetUserIdBasedDataAsyncTask extends AsyncTask<String,Void, DoctorData>{
        DoctorDAO doctorDAO;

        GetUserIdBasedDataAsyncTask(DoctorDAO agentProfileDAO){

            doctorDAO = agentProfileDAO;
        }

        @Override
        protected DoctorData doInBackground(String... uniqid) {
            return doctorDAO.GetUserIdBasedDoctorData(uniqid[0]);
        }

        /**
         * Only calls super; the result is consumed by the blocking get() in GetUserIdBasedData
         * rather than here.
         */
        @Override
        protected void onPostExecute(DoctorData doctordata) {
            super.onPostExecute(doctordata);

        }
    }


    public class FilterDataAsyncTask extends AsyncTask<String,Void, List<DoctorData>>{
        DoctorDAO doctorDAO;

        FilterDataAsyncTask(DoctorDAO agentProfileDAO){

            doctorDAO = agentProfileDAO;
        }

        @Override
        protected List<DoctorData> doInBackground(String... useruniqueid) {
            String UserUniqueId = useruniqueid[0];

            return doctorDAO.FilterData(UserUniqueId);
        }

        @Override
        protected void onPostExecute(List<DoctorData> doctordata) {
            super.onPostExecute(doctordata);

        }
    }



    public class TwoPartsFilterDataAsyncTask extends AsyncTask<String,Void, List<DoctorData>>{
        DoctorDAO doctorDAO;

        TwoPartsFilterDataAsyncTask(DoctorDAO agentProfileDAO){

            doctorDAO = agentProfileDAO;
        }

        @Override
        protected List<DoctorData> doInBackground(String... twopartsdata) {
            String Month = twopartsdata[0];
            String UserUniqueId = twopartsdata[1];

            return doctorDAO.TwoPartsFilterData(Month, UserUniqueId);
        }

        @Override
        protected void onPostExecute(List<DoctorData> doctordata) {
            super.onPostExecute(doctordata);

        }
    }

    public class ThreePartsFilterDataAsyncTask extends AsyncTask<String,Void, List<DoctorData>>{
        DoctorDAO doctorDAO;

        ThreePartsFilterDataAsyncTask(DoctorDAO agentProfileDAO){

            doctorDAO = agentProfileDAO;
        }

        @Override
        protected List<DoctorData> doInBackground(String... threepartsdata) {
            String Month = threepartsdata[0];
            String Date = threepartsdata[1];
            String UserUniqueId = threepartsdata[2];

            return doctorDAO.ThreePartsFilterData(Month, Date ,UserUniqueId);
        }

        @Override
        protected void onPostExecute(List<DoctorData> doctordata) {
            super.onPostExecute(doctordata);

        }
    }

    public class OnePartFilterDataAsyncTask extends AsyncTask<String,Void, List<DoctorData>>{
        DoctorDAO doctorDAO;

        OnePartFilterDataAsyncTask(DoctorDAO agentProfileDAO){

            doctorDAO = agentProfileDAO;
        }

        @Override
        protected List<DoctorData> doInBackground(String... onepartfilterdata) {
            String Month = onepartfilterdata[0];


            return doctorDAO.OnePartFilterData(Month);
        }

        @Override
        protected void onPostExecute(List<DoctorData> doctordata) {
            super.onPostExecute(doctordata);

        }
    }

    public class FilterDataForOncologistAsyncTask extends AsyncTask<String,Void, List<DoctorData>>{
        DoctorDAO doctorDAO;

        FilterDataForOncologistAsyncTask(DoctorDAO agentProfileDAO){

            doctorDAO = agentProfileDAO;
        }

        @Override
        protected List<DoctorData> doInBackground(String... onepartfilterdata) {
            String Month = onepartfilterdata[0];
            String Date = onepartfilterdata[1];
            // Receives whatever the repository passed third, which it names UserId, and forwards
            // it as the DAO's third argument.
            String Surgery = onepartfilterdata[2];


            return doctorDAO.FilterDataForOncologist(Month, Date, Surgery);
        }

        @Override
        protected void onPostExecute(List<DoctorData> doctordata) {
            super.onPostExecute(doctordata);

        }
    }
    /**
     * Private, unlike the other tasks, so only this repository can start it.
     */
    private class DeleteWithUniqueidAsyncTask extends AsyncTask<String,Void, Void>{
        DoctorDAO doctorDAO;

        DeleteWithUniqueidAsyncTask(DoctorDAO agentProfileDAO){

            doctorDAO = agentProfileDAO;
        }

        @Override
        protected Void doInBackground(String... onepartfilterdata) {
            // The key given to DeleteDataWithUniqueid arrives here under the name Month and is
            // passed unchanged to DeleteDoctorData.
            String Month = onepartfilterdata[0];


            doctorDAO.DeleteDoctorData(Month);
            return null;
        }


    }


    public class GetDoctorListAsyncTask extends AsyncTask<String, Void,  List<DoctorData>>{
        DoctorDAO doctorDAO;

        GetDoctorListAsyncTask(DoctorDAO agentProfileDAO){

            doctorDAO = agentProfileDAO;
        }

        @Override
        protected List<DoctorData>  doInBackground(String... UserId) {
            // Only the first string is used as the user id for the DAO query.
            return doctorDAO.getDoctorList(UserId[0]);
        }
    }

    public class GetFilterDataAsyncTask extends AsyncTask<String,Void, List<DoctorData>>{
        DoctorDAO doctorDAO;

        GetFilterDataAsyncTask(DoctorDAO agentProfileDAO){

            doctorDAO = agentProfileDAO;
        }

        @Override
        protected List<DoctorData> doInBackground(String... FilterData) {
            String UUID = FilterData[0];
            String Month = FilterData[1];
            String Year = FilterData[2];
            String Date = FilterData[3];
            String Value = FilterData[4];

            return doctorDAO.GetFilterData(UUID, Month, Year, Date, Value);
        }

        @Override
        protected void onPostExecute(List<DoctorData> doctordata) {
            super.onPostExecute(doctordata);

        }
    }


    /**
     * Static like the insert and delete tasks, so it holds only the DAO and no repository
     * reference.
     */
    public static class DeleteUserBaseDataAsyncTask extends AsyncTask<String,Void, Void> {
        DoctorDAO doctorDAO;

        public DeleteUserBaseDataAsyncTask(DoctorDAO agentProfileDAO) {
            this.doctorDAO =  agentProfileDAO;
        }

        @Override
        protected Void doInBackground(String... UserUniqueId) {
            // Deletes by the user id in index 0; the task returns null because its result type is
            // Void.
            doctorDAO.DeleteUserBaseData(UserUniqueId[0]);
            return null;
        }


    }
}
