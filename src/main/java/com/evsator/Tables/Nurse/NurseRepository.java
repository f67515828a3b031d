/*
 * Gives callers access to nurse_data through NurseDAO while keeping database work off the calling
 * thread. Writes and deletes are queued as AsyncTask subclasses and return at once. The four
 * filter methods and GetUserIdBasedData also run on a task, but block on get() until the result is
 * ready. Tasks started with execute() share one serial background executor, so a lookup issued
 * after a write waits for that write. getAllNurseData is different: it returns Room's LiveData
 * directly, and Room runs that query in the background itself.
 */
package com.evsator.Tables.Nurse;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evsator.Database.ProjectDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class NurseRepository {

     /**
      * Holds the last result of GetUserIdBasedData; it is shared across calls rather than local to
      * each one.
      */
     NurseData nurseData;
    public NurseDAO nurseDAO;
    LiveData<List<NurseData>> nurseList;

    /**
     * The DAO comes from the shared ProjectDatabase instance. No list is prefetched here, because
     * every list query needs an area argument.
     */
    public  NurseRepository(Application application)
    {
        nurseDAO = ProjectDatabase.getDatabaseInstance(application).nurseDAO();
    }


    public void insert(NurseData nurseData)
    {
        new InsertNurseAsyncTask(nurseDAO).execute(nurseData);
    }

    public void update(NurseData nurseData)
    {
        new UpdateNurseAsyncTask(nurseDAO).execute(nurseData);
    }

    public void delete(NurseData nurseData)
    {
        new DeleteNurseAsyncTask(nurseDAO).execute(nurseData);
    }

    /**
     * Each call makes a new LiveData for the given location; observers of different calls do not
     * share it.
     */
    public LiveData<List<NurseData>> getAllNurseData(String location)
    {
        return nurseDAO.getAllNurseData(location);
    }

    /**
     * Blocks until the filter task finishes. The arguments go in the order degree, home_visit,
     * location and reach the DAO in the same positions, where they are used as LIKE patterns. If
     * the task is interrupted or fails, the stack trace is printed and null is returned.
     */
    public List<NurseData> GetFilterData(String degree,String home_visit, String location)
    {
        List<NurseData> GetFilter = null;

        try {
            GetFilter = new GetFilterDataAsyncTask(nurseDAO).execute(degree, home_visit, location).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }

        return GetFilter ;
    }

    /**
     * Blocks until the task returns. Any exception is swallowed and leaves null, so a null result
     * means the query did not complete, while an empty list means nothing matched.
     */
    public List<NurseData> TwoPartsFilterData(String part1, String part2)
    {
        List<NurseData> GetFilter = null;

        try {
            GetFilter = new TwoPartsFilterDataAsyncTask(nurseDAO).execute(part1, part2).get();
        }
        catch (Exception e)
        {

        }

        return GetFilter ;
    }

    /**
     * Blocks and returns null on an exception, as TwoPartsFilterData does; the three patterns are
     * passed in order.
     */
    public List<NurseData> ThreePartsFilterData(String part1, String part2,  String part3)
    {
        List<NurseData> GetFilter = null;

        try {
            GetFilter = new ThreePartsFilterDataAsyncTask(nurseDAO).execute(part1, part2, part3).get();
        }
        catch (Exception e)
        {

        }

        return GetFilter ;
    }

    public List<NurseData> OnePartFilterData(String part1)
    {
        List<NurseData> GetFilter = null;

        try {
            GetFilter = new OnePartFilterDataAsyncTask(nurseDAO).execute(part1).get();
        }
        catch (Exception e)
        {

        }

        return GetFilter ;
    }

    public void DeleteAllNurseData()
    {
        new DeleteAllNurseDataAsyncTask(nurseDAO).execute();
    }

    /**
     * Blocks until the lookup returns. The result goes into the nurseData field, so if get()
     * throws, the value from the previous call (or null on first use) is returned. Room gives null
     * when no row has that user_id.
     */
    public NurseData GetUserIdBasedData(String id)
    {
        try {
            nurseData = new GetUserIdBasedDataAsyncTask(nurseDAO).execute(id).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }

        return nurseData;
    }

    public void DeleteDataWithUniqueid(String uniqueid)
    {
        new  DeleteWithUniqueidAsyncTask(nurseDAO).execute(uniqueid);
    }

    private  class DeleteWithUniqueidAsyncTask extends AsyncTask<String, Void, Void>
    {
        NurseDAO nurseDAO;

        DeleteWithUniqueidAsyncTask(NurseDAO nurseDAO)
        {
            this.nurseDAO = nurseDAO;
        }

        @Override
        protected Void doInBackground(String... strings) {

            String unique_id = strings[0];
            // Removes every row whose unique_id equals the argument, since the query has no limit.
            nurseDAO.DeleteNurseData(unique_id);
            return null;
        }
    }

    public void DeleteUserBaseData(String userid)
    {
        new  DeleteUserBaseDataAsyncTask(nurseDAO).execute(userid);
    }

    public static class DeleteUserBaseDataAsyncTask extends AsyncTask<String, Void, Void>
    {
        NurseDAO nurseDAO;

        public DeleteUserBaseDataAsyncTask(NurseDAO nurseDAO)
        {
            this.nurseDAO = nurseDAO;
        }

        @Override
        protected Void doInBackground(String... strings) {
            // Deletes all rows with this user_id; like the other delete tasks it returns at once,
            // and the caller is not told when it finishes.
            nurseDAO.DeleteUserBaseData(strings[0]);
            return null;
        }
    }


    public class GetUserIdBasedDataAsyncTask extends AsyncTask<String, Void, NurseData>
    {
        NurseDAO nurseDAO;

        GetUserIdBasedDataAsyncTask(NurseDAO nurseDAO)
        {
            this.nurseDAO = nurseDAO;
        }

        @Override
        protected NurseData doInBackground(String... strings) {
            return nurseDAO.GetUserIdBasedNurseData(strings[0]);
        }

        /**
         * Only calls super; the result reaches GetUserIdBasedData through its blocking get(), not
         * here.
         */
        @Override
        protected void onPostExecute(NurseData nurseData) {
            super.onPostExecute(nurseData);
        }
    }

    public class TwoPartsFilterDataAsyncTask extends AsyncTask<String, Void, List<NurseData>>
    {
        NurseDAO nurseDAO;

        TwoPartsFilterDataAsyncTask(NurseDAO nurseDAO)
        {
            this.nurseDAO = nurseDAO;
        }

        @Override
        protected List<NurseData> doInBackground(String... strings) {
            String part1 = strings[0];
            String part2 = strings[1];
            return nurseDAO.TwoPartsFilterData(part1, part2);
        }

        @Override
        protected void onPostExecute(List<NurseData> nurseData) {
            super.onPostExecute(nurseData);
        }
    }

    public class ThreePartsFilterDataAsyncTask extends AsyncTask<String, Void, List<NurseData>>
    {
        NurseDAO nurseDAO;

        ThreePartsFilterDataAsyncTask(NurseDAO nurseDAO)
        {
            this.nurseDAO = nurseDAO;
        }

        @Override
        protected List<NurseData> doInBackground(String... strings) {
            String part1 = strings[0];
            String part2 = strings[1];
            String part3 = strings[2];
            return nurseDAO.ThreePartsFilterData(part1, part2, part3);
        }

        @Override
        protected void onPostExecute(List<NurseData> nurseData) {
            super.onPostExecute(nurseData);
        }
    }

    public class OnePartFilterDataAsyncTask extends AsyncTask<String, Void, List<NurseData>>
    {
        NurseDAO nurseDAO;

        OnePartFilterDataAsyncTask(NurseDAO nurseDAO)
        {
            this.nurseDAO = nurseDAO;
        }

        @Override
        protected List<NurseData> doInBackground(String... strings) {
            String part1 = strings[0];
            return nurseDAO.OnePartFilterData(part1);
        }

        @Override
        protected void onPostExecute(List<NurseData> nurseData) {
            super.onPostExecute(nurseData);
        }
    }

    public class GetFilterDataAsyncTask extends AsyncTask<String, Void, List<NurseData>>
    {
        NurseDAO nurseDAO;

        GetFilterDataAsyncTask(NurseDAO nurseDAO)
        {
            this.nurseDAO = nurseDAO;
        }

        @Override
        protected List<NurseData> doInBackground(String... strings) {
            // strings[1] is the home_visit pattern and strings[2] the area, whatever these locals
            // are called; they go to the DAO in those positions.
            String degree = strings[0];
            String location = strings[1];
            String area = strings[2];
            return nurseDAO.GetFilterData(degree, location, area);
        }

        @Override
        protected void onPostExecute(List<NurseData> nurseData) {
            super.onPostExecute(nurseData);
        }
    }

    public static class InsertNurseAsyncTask extends AsyncTask<NurseData, Void,Void>
    {
        NurseDAO nurseDAO;
        public InsertNurseAsyncTask(NurseDAO nurseDAO)
        {
            this.nurseDAO = nurseDAO;
        }

        @Override
        protected Void doInBackground(NurseData... nurseData) {
            // insert is declared void, so the id that SQLite generates is not returned to the
            // caller.
            NurseData nurseData1 = nurseData[0];

            nurseDAO.insert(nurseData1);
            return null;
        }
    }

    public static class DeleteNurseAsyncTask extends AsyncTask<NurseData, Void,Void>
    {
        NurseDAO nurseDAO;
        public DeleteNurseAsyncTask(NurseDAO nurseDAO)
        {
            this.nurseDAO = nurseDAO;
        }

        @Override
        protected Void doInBackground(NurseData... nurseData) {

            NurseData nurseData1 = nurseData[0];

            // @Delete matches rows by primary key, so the object passed in needs the id that Room
            // assigned, not just a matching unique_id.
            nurseDAO.delete(nurseData1);
            return null;
        }
    }

    public class UpdateNurseAsyncTask extends AsyncTask<NurseData, Void,Void>
    {
        NurseDAO nurseDAO;
        public UpdateNurseAsyncTask(NurseDAO nurseDAO)
        {
            this.nurseDAO = nurseDAO;
        }

        @Override
        protected Void doInBackground(NurseData... nurseData) {

            NurseData nurseData1 = nurseData[0];

            // @Update also matches by primary key; with an id that matches no row, nothing is
            // changed.
            nurseDAO.update(nurseData1);
            return null;
        }
    }

    public class DeleteAllNurseDataAsyncTask extends AsyncTask<Void, Void, Void>
    {
        NurseDAO nurseDAO;

        public DeleteAllNurseDataAsyncTask(NurseDAO nurseDAO) {
            this.nurseDAO = nurseDAO;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Empties nurse_data completely, including rows whose payment_status is 0.
            nurseDAO.DeleteAllNurseData();
            return null;
        }
    }
}
