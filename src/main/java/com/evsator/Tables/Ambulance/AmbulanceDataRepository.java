/*
 * Wraps AmbulanceDAO so that no query runs on the main thread, which Room rejects by default. Each
 * write is handed to its own AsyncTask and returns at once. The lookups and searches start an
 * AsyncTask and then call get(), which blocks the caller until the result is ready. AsyncTask runs
 * tasks one at a time in submission order by default, so a search issued after an insert sees that
 * row. The area list is the only read that returns Room's LiveData directly, since Room already
 * runs that query in the background.
 */
package com.evsator.Tables.Ambulance;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evsator.Database.ProjectDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class AmbulanceDataRepository
{
    /**
     * One DAO taken from the shared database instance and handed to every task below.
     */
    AmbulanceDAO ambulanceDAO;

    LiveData<List<AmbulanceData>> ambulanceDataLivelist;
    /**
     * Holds the result of the latest user_id lookup; GetUseridBasedData returns this field.
     */
    AmbulanceData ambulanceData;

    public AmbulanceDataRepository(Application application)
    {
        ProjectDatabase projectDatabase = ProjectDatabase.getDatabaseInstance(application);
        ambulanceDAO = projectDatabase.ambulanceDAO();
    }

    /**
     * Returns before the row is written and gives back no generated id.
     */
    public void insert(AmbulanceData ambulanceData) {
        new InsertAmbulanceDataAsyncTask(ambulanceDAO).execute(ambulanceData);
    }

    public void update(AmbulanceData ambulanceData) {
        new UpdateAmbulanceDataAsyncTask(ambulanceDAO).execute(ambulanceData);
    }

    public void delete(AmbulanceData ambulanceData) {
        new DeleteAmbulanceDataAsyncTask(ambulanceDAO).execute(ambulanceData);
    }

    /**
     * Queues deletion of every row whose user_id matches.
     */
    public void DeleteUserBaseData(String user_id) {
        new DeleteUserBaseDataAsyncTask(ambulanceDAO).execute(user_id);
    }

    /**
     * No AsyncTask is needed because Room's LiveData query runs off the main thread and pushes a
     * new list on each table change.
     */
    public LiveData<List<AmbulanceData>> getAllAmbulanceDataList(String area)
    {
        return ambulanceDAO.GetAllAmbulanceData(area);
    }



    public void DeleteAllAmbulanceData()
    {
        new DeleteAllAmbulanceDataAsyncTask(ambulanceDAO).execute();
    }

    /**
     * Blocks until the query ends. If get() throws, the field stays as the previous call left it,
     * null before the first call, and that value is returned.
     */
    public AmbulanceData GetUseridBasedData(String userid)
    {
        try
        {
            ambulanceData = new GetUseridBasedDataAsyncTask(ambulanceDAO).execute(userid).get();
        }
        catch (ExecutionException | InterruptedException e)
        {
            e.printStackTrace();
        }
        return ambulanceData;

    }

    /**
     * The argument reaches DeleteAmbulanceData, which matches it against unique_id rather than
     * user_id.
     */
    public void DeleteDataWithUserid(String user_id) {
        new DeleteWithUseridAsyncTask(ambulanceDAO).execute(user_id);
    }


    /**
     * execute takes varargs, but doInBackground uses only the first element, so each task writes
     * one entity.
     */
    public static class InsertAmbulanceDataAsyncTask extends AsyncTask<AmbulanceData,Void,Void>
    {
        AmbulanceDAO ambulanceDAO;

        public InsertAmbulanceDataAsyncTask(AmbulanceDAO ambulanceDAO) {
            this.ambulanceDAO = ambulanceDAO;
        }

        @Override
        protected Void doInBackground(AmbulanceData... ambulanceData)
        {
            // Runs on the AsyncTask worker thread, where Room allows database access.
            ambulanceDAO.insert(ambulanceData[0]);
            return null;
        }
    }

    public static class DeleteUserBaseDataAsyncTask extends AsyncTask<String,Void,Void>
    {
        AmbulanceDAO ambulanceDAO;

        public DeleteUserBaseDataAsyncTask(AmbulanceDAO ambulanceDAO) {
            this.ambulanceDAO = ambulanceDAO;
        }

        @Override
        protected Void doInBackground(String... strings) {
            ambulanceDAO.DeleteUserBaseData(strings[0]);
            return null;
        }
    }

    public class UpdateAmbulanceDataAsyncTask extends AsyncTask<AmbulanceData,Void,Void>
    {
        AmbulanceDAO ambulanceDAO;

        public UpdateAmbulanceDataAsyncTask(AmbulanceDAO ambulanceDAO) {
            this.ambulanceDAO = ambulanceDAO;
        }

        @Override
        protected Void doInBackground(AmbulanceData... ambulanceData)
        {
            ambulanceDAO.update(ambulanceData[0]);
            return null;
        }
    }

    public static class DeleteAmbulanceDataAsyncTask extends AsyncTask<AmbulanceData,Void,Void>
    {
        AmbulanceDAO ambulanceDAO;

        public DeleteAmbulanceDataAsyncTask(AmbulanceDAO ambulanceDAO) {
            this.ambulanceDAO = ambulanceDAO;
        }

        @Override
        protected Void doInBackground(AmbulanceData... ambulanceData)
        {
            ambulanceDAO.delete(ambulanceData[0]);
            return null;
        }
    }

    public class DeleteAllAmbulanceDataAsyncTask extends AsyncTask<Void,Void,Void>
    {
        AmbulanceDAO ambulanceDAO;

        public DeleteAllAmbulanceDataAsyncTask(AmbulanceDAO ambulanceDAO) {
            this.ambulanceDAO = ambulanceDAO;
        }

        @Override
        protected Void doInBackground(Void... voids)
        {
            ambulanceDAO.DeleteAllAmbulanceData();
            return null;
        }
    }

    public class GetUseridBasedDataAsyncTask extends AsyncTask<String,Void,AmbulanceData>
    {
        AmbulanceDAO ambulanceDAO;

        GetUseridBasedDataAsyncTask(AmbulanceDAO ambulanceDAO) {
            this.ambulanceDAO = ambulanceDAO;
        }

        @Override
        protected AmbulanceData doInBackground(String... strings) {
            // The result reaches GetUseridBasedData through get(); onPostExecute adds nothing to
            // it.
            return ambulanceDAO.GetAmbulanceData(strings[0]);
        }

        @Override
        protected void onPostExecute(AmbulanceData ambulanceData) {
            super.onPostExecute(ambulanceData);

        }

    }

    private class DeleteWithUseridAsyncTask extends AsyncTask<String,Void,Void>
    {
        AmbulanceDAO ambulanceDAO;

        DeleteWithUseridAsyncTask(AmbulanceDAO ambulanceDAO) {
            this.ambulanceDAO = ambulanceDAO;
        }

        @Override
        protected Void doInBackground(String... strings)
        {
            ambulanceDAO.DeleteAmbulanceData(strings[0]);
            return null;
        }
    }

    /**
     * Both strings go to LIKE, so they need % for partial matches. An empty list means no row
     * matched, while null means the task threw or was interrupted.
     */
    public List<AmbulanceData> GetFilterData(String ambulance_type,String area)
    {
        List<AmbulanceData> mlistAmbulanceData = null;

        try {
            mlistAmbulanceData = new GetFilterDataAsyncTask(ambulanceDAO).execute(ambulance_type,area).get();
        }
        catch (Exception e)
        {

        }
        return mlistAmbulanceData;
    }

    public class GetFilterDataAsyncTask extends AsyncTask<String,Void,List<AmbulanceData>>
    {
        AmbulanceDAO ambulanceDAO;
        GetFilterDataAsyncTask(AmbulanceDAO ambulanceDAO) {
            this.ambulanceDAO = ambulanceDAO;
        }
        @Override
        protected List<AmbulanceData> doInBackground(String... strings) {
            // strings[0] is the type and strings[1] the area, in the order GetFilterData passes
            // them to execute.
            return ambulanceDAO.GetFilterData(strings[0],strings[1]);
        }

        @Override
        protected void onPostExecute(List<AmbulanceData> ambulanceData) {
            super.onPostExecute(ambulanceData);

        }


    }

    /**
     * Same blocking pattern as GetFilterData: an empty list for no match, null if the task fails.
     */
    public List<AmbulanceData> TwoPartsFilterData(String part1,String part2)
    {
        List<AmbulanceData> list = null;

        try {
            list = new TwoPartsFilterDataAsyncTask(ambulanceDAO).execute(part1,part2).get();
        }
        catch (Exception e)
        {

        }
        return list;
    }


    public class TwoPartsFilterDataAsyncTask extends AsyncTask<String,Void,List<AmbulanceData>>
    {
        AmbulanceDAO ambulanceDAO;
        TwoPartsFilterDataAsyncTask(AmbulanceDAO ambulanceDAO) {
            this.ambulanceDAO = ambulanceDAO;
        }
        @Override
        protected List<AmbulanceData> doInBackground(String... strings)
        {
            return ambulanceDAO.TwoPartsFilterData(strings[0],strings[1]);
        }

        @Override
        protected void onPostExecute(List<AmbulanceData> doctorData)
        {
            super.onPostExecute(doctorData);
        }


    }

    /**
     * Argument order matters because the DAO accepts only seven column assignments, so swapping
     * part2 and part3 can change which rows come back.
     */
    public List<AmbulanceData> ThreePartsFilterData(String part1,String part2,String part3)
    {
        List<AmbulanceData> list = null;

        try {
            list = new ThreePartsFilterDataAsyncTask(ambulanceDAO).execute(part1,part2,part3).get();
        }
        catch (Exception e)
        {

        }
        return list;
    }

    public class ThreePartsFilterDataAsyncTask extends AsyncTask<String,Void,List<AmbulanceData>>
    {
        AmbulanceDAO ambulanceDAO;
        ThreePartsFilterDataAsyncTask(AmbulanceDAO ambulanceDAO) {
            this.ambulanceDAO = ambulanceDAO;
        }
        @Override
        protected List<AmbulanceData> doInBackground(String... strings) {
            return ambulanceDAO.ThreePartsFilterData(strings[0],strings[1],strings[2]);
        }

        @Override
        protected void onPostExecute(List<AmbulanceData> doctorData) {
            super.onPostExecute(doctorData);
        }


    }

    /**
     * Matches rows whose name, address or type fits part1, still limited to payment_status 1; null
     * if the task fails.
     */
    public List<AmbulanceData> OnePartFilterData(String part1)
    {
        List<AmbulanceData> list = null;

        try {
            list = new OnePartFilterDataAsyncTask(ambulanceDAO).execute(part1).get();
        }
        catch (Exception e)
        {

        }
        return list;
    }

    public class OnePartFilterDataAsyncTask extends AsyncTask<String,Void,List<AmbulanceData>>
    {
        AmbulanceDAO ambulanceDAO;
        OnePartFilterDataAsyncTask(AmbulanceDAO ambulanceDAO) {
            this.ambulanceDAO = ambulanceDAO;
        }
        @Override
        protected List<AmbulanceData> doInBackground(String... strings) {
            return ambulanceDAO.OnePartFilterData(strings[0]);
        }

        @Override
        protected void onPostExecute(List<AmbulanceData> doctorData) {
            super.onPostExecute(doctorData);
        }


    }
}
