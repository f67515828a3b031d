/*
 * Wraps the DAO so that screens can reach the physiotherapy table away from the main thread.
 * Writes and deletes are handed to AsyncTask subclasses and return at once with no result. The
 * searches and the user lookup start a task and then block on get() until the background query
 * finishes. The live area list is passed straight through, since Room already runs LiveData
 * queries in the background. Tasks started with execute() run one after another on AsyncTask's
 * default serial executor, so a write issued before a blocking read completes first.
 */
package com.evsator.Tables.Physiotherapy;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evsator.Database.ProjectDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class PhysiotherapyDataRepository {

    /**
     * Obtained once from the shared database instance and handed to every task.
     */
    PhysiotherapyDAO physiotherapyDAO;
    LiveData<List<PhysiotherapyData>> physiotherapyDataLiveList;
    PhysiotherapyData physiotherapyData;

    public PhysiotherapyDataRepository(Application application){
        ProjectDatabase projectDatabase = ProjectDatabase.getDatabaseInstance(application);
        physiotherapyDAO = projectDatabase.physiotherapyDAO();
    }

    public void insert(PhysiotherapyData physiotherapyData){
        // The row id returned by the DAO insert is dropped, so callers cannot learn the generated
        // key through this method.
        new InsertPhysiotherapyDataAsyncTask(physiotherapyDAO).execute(physiotherapyData);
    }

    public void update(PhysiotherapyData physiotherapyData){
        new UpdatePhysiotherapyDataAsyncTask(physiotherapyDAO).execute(physiotherapyData);
    }

    public void delete(PhysiotherapyData physiotherapyData){
        new DeletePhysiotherapyDataAsyncTask(physiotherapyDAO).execute(physiotherapyData);
    }

    /**
     * Returns Room's LiveData directly, with no task needed; observers receive the first result
     * and every later change.
     */
    public LiveData<List<PhysiotherapyData>> getAllPhysiotherapyDataList(String area_city){
        return physiotherapyDAO.GetAllPhysiotherapyData(area_city);
    }

    public void deleteAllPhysiotherapyData(){
        // No arguments are passed, so the task's Void varargs is empty.
        new DeleteAllPhysiotherapyDataAsyncTask(physiotherapyDAO).execute();
    }

    /**
     * Blocks until the lookup task returns. The result is stored in the shared field, so if get()
     * is interrupted or fails, the method returns the record from the previous call, or null on
     * the first call.
     */
    public PhysiotherapyData GetUseridBasedData(String user_id){
        try {
            physiotherapyData = new GetUseridBasedDataAsyncTask(physiotherapyDAO).execute(user_id).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return physiotherapyData;
    }

    /**
     * Arguments reach the query in the order degree, home_visit, area, matching keys[0] to keys[2]
     * in the task; pass % wildcards to get partial LIKE matches.
     */
    public List<PhysiotherapyData> GetFilterData(String degree, String home_visit, String area){
        List<PhysiotherapyData> listData = null;
        try {
            listData = new GetFilterDataAsyncTask(physiotherapyDAO).execute(degree, home_visit, area).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return  listData;
    }

    public List<PhysiotherapyData> TwoPartsFilterData(String part_1, String part_2){
        List<PhysiotherapyData> listData = null;
        try {
            // If get() throws for any reason, the exception is ignored and null is returned, so
            // callers must handle a null list as well as an empty one; the other part searches
            // behave the same way.
            listData = new TwoPartsFilterDataAsyncTask(physiotherapyDAO).execute(part_1, part_2).get();
        }catch (Exception e){

        }
        return  listData;
    }

    public List<PhysiotherapyData> ThreePartsFilterData(String part_1, String part_2, String part_3){
        List<PhysiotherapyData> listData = null;
        try {
            listData = new ThreePartsFilterDataAsyncTask(physiotherapyDAO).execute(part_1, part_2, part_3).get();
        }catch (Exception e){

        }
        return  listData;
    }

    /**
     * One term is matched against both name and address; e.g. "%clinic%" matches a row where
     * either column contains clinic.
     */
    public List<PhysiotherapyData> OnePartFilterData(String part_1){
        List<PhysiotherapyData> listData = null;
        try {
            listData = new OnePartFilterDataAsyncTask(physiotherapyDAO).execute(part_1).get();
        }catch (Exception e){

        }
        return  listData;
    }

    /**
     * Returns before the row is removed; only tasks started later through execute() are guaranteed
     * to see the deletion.
     */
    public void DeleteDataWithUniqueid(String unique_id){
        new DeleteWithUniqueidAsyncTask(physiotherapyDAO).execute(unique_id);
    }

    public void DeleteUserBaseData(String user_id){
        new DeleteUserBaseDataAsyncTask(physiotherapyDAO).execute(user_id);
    }

    /**
     * Static, so it holds only the DAO; only the first varargs element is inserted, so passing
     * several records stores just one.
     */
    public static class InsertPhysiotherapyDataAsyncTask extends AsyncTask<PhysiotherapyData, Void, Void> {
        PhysiotherapyDAO physiotherapyDAO;

        public InsertPhysiotherapyDataAsyncTask(PhysiotherapyDAO physiotherapyDAO) {
            this.physiotherapyDAO = physiotherapyDAO;
        }

        @Override
        protected Void doInBackground(PhysiotherapyData... physiotherapyData) {
            physiotherapyDAO.insert(physiotherapyData[0]);
            return null;
        }

    }

    public static class DeletePhysiotherapyDataAsyncTask extends AsyncTask<PhysiotherapyData, Void, Void> {
        PhysiotherapyDAO physiotherapyDAO;

        public DeletePhysiotherapyDataAsyncTask(PhysiotherapyDAO physiotherapyDAO) {
            this.physiotherapyDAO = physiotherapyDAO;
        }

        @Override
        protected Void doInBackground(PhysiotherapyData... physiotherapyData) {
            physiotherapyDAO.delete(physiotherapyData[0]);
            return null;
        }

    }

    /**
     * Inner (non-static) class, so it can be created only through a repository instance, as
     * deleteAllPhysiotherapyData does.
     */
    public class DeleteAllPhysiotherapyDataAsyncTask extends AsyncTask<Void, Void, Void> {
        PhysiotherapyDAO physiotherapyDAO;

        public DeleteAllPhysiotherapyDataAsyncTask(PhysiotherapyDAO physiotherapyDAO) {
            this.physiotherapyDAO = physiotherapyDAO;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Removes every row, paid or not, for all users.
            physiotherapyDAO.DeleteAllPhysiotherapyData();
            return null;
        }
    }

    public class UpdatePhysiotherapyDataAsyncTask extends AsyncTask<PhysiotherapyData, Void, Void> {
        PhysiotherapyDAO physiotherapyDAO;

        public UpdatePhysiotherapyDataAsyncTask(PhysiotherapyDAO physiotherapyDAO) {
            this.physiotherapyDAO = physiotherapyDAO;
        }

        @Override
        protected Void doInBackground(PhysiotherapyData... physiotherapyData) {
            physiotherapyDAO.update(physiotherapyData[0]);
            return null;
        }

    }

    /**
     * Its constructor is package-private, so only code in this package can start the lookup.
     */
    public class GetUseridBasedDataAsyncTask extends AsyncTask<String, Void, PhysiotherapyData> {
        PhysiotherapyDAO physiotherapyDAO;

        GetUseridBasedDataAsyncTask(PhysiotherapyDAO physiotherapyDAO){
            this.physiotherapyDAO = physiotherapyDAO;
        }

        @Override
        protected PhysiotherapyData doInBackground(String... user_id) {
            return physiotherapyDAO.GetUserIdBasedData(user_id[0]);
        }

        @Override
        protected void onPostExecute(PhysiotherapyData physiotherapyData2) {
            super.onPostExecute(physiotherapyData2);
        }
    }

    public class GetFilterDataAsyncTask extends AsyncTask<String, Void, List<PhysiotherapyData>> {
        PhysiotherapyDAO physiotherapyDAO;

        GetFilterDataAsyncTask(PhysiotherapyDAO physiotherapyDAO){
            this.physiotherapyDAO = physiotherapyDAO;
        }

        @Override
        protected List<PhysiotherapyData> doInBackground(String... keys) {
            // Expects exactly three keys; with fewer, ArrayIndexOutOfBoundsException is thrown on
            // the background thread, and get() rethrows it as ExecutionException for the caller to
            // catch.
            String degree = keys[0];
            String home_visit = keys[1];
            String area = keys[2];
            return physiotherapyDAO.GetFilterData(degree, home_visit, area);
        }

        @Override
        protected void onPostExecute(List<PhysiotherapyData> filterdatalist) {
            super.onPostExecute(filterdatalist);
        }
    }

    public class TwoPartsFilterDataAsyncTask extends AsyncTask<String, Void, List<PhysiotherapyData>> {
        PhysiotherapyDAO physiotherapyDAO;

        TwoPartsFilterDataAsyncTask(PhysiotherapyDAO physiotherapyDAO){
            this.physiotherapyDAO = physiotherapyDAO;
        }

        @Override
        protected List<PhysiotherapyData> doInBackground(String... keys) {
            String part_1 = keys[0];
            String part_2 = keys[1];
            return physiotherapyDAO.TwoPartsFilterData(part_1, part_2);
        }

        @Override
        protected void onPostExecute(List<PhysiotherapyData> filterdatalist) {
            super.onPostExecute(filterdatalist);
        }
    }

    public class ThreePartsFilterDataAsyncTask extends AsyncTask<String, Void, List<PhysiotherapyData>> {
        PhysiotherapyDAO physiotherapyDAO;

        ThreePartsFilterDataAsyncTask(PhysiotherapyDAO physiotherapyDAO){
            this.physiotherapyDAO = physiotherapyDAO;
        }

        @Override
        protected List<PhysiotherapyData> doInBackground(String... keys) {
            String part_1 = keys[0];
            String part_2 = keys[1];
            String part_3 = keys[2];
            // Order matters because the DAO accepts only some name/address mixes, so swapping
            // parts can change the result.
            return physiotherapyDAO.ThreePartsFilterData(part_1, part_2, part_3);
        }

        @Override
        protected void onPostExecute(List<PhysiotherapyData> filterdatalist) {
            super.onPostExecute(filterdatalist);
        }
    }

    public class OnePartFilterDataAsyncTask extends AsyncTask<String, Void, List<PhysiotherapyData>> {
        PhysiotherapyDAO physiotherapyDAO;

        OnePartFilterDataAsyncTask(PhysiotherapyDAO physiotherapyDAO){
            this.physiotherapyDAO = physiotherapyDAO;
        }

        @Override
        protected List<PhysiotherapyData> doInBackground(String... keys) {
            String part_1 = keys[0];
            return physiotherapyDAO.OnePartFilterData(part_1);
        }

        @Override
        protected void onPostExecute(List<PhysiotherapyData> filterdatalist) {
            super.onPostExecute(filterdatalist);
        }
    }

    /**
     * Private, so only DeleteDataWithUniqueid can start it; it deletes every row that shares the
     * given unique_id.
     */
    private class DeleteWithUniqueidAsyncTask extends AsyncTask<String, Void, Void> {
        PhysiotherapyDAO physiotherapyDAO;

        DeleteWithUniqueidAsyncTask(PhysiotherapyDAO physiotherapyDAO){
            this.physiotherapyDAO = physiotherapyDAO;
        }

        @Override
        protected Void doInBackground(String... id) {
            physiotherapyDAO.DeletePhysiotherapyData(id[0]);
            return null;
        }
    }

    /**
     * Deletes all of the user's rows, paid or not.
     */
    public static class DeleteUserBaseDataAsyncTask extends AsyncTask<String, Void, Void> {
        PhysiotherapyDAO physiotherapyDAO;

        public DeleteUserBaseDataAsyncTask(PhysiotherapyDAO physiotherapyDAO) {
            this.physiotherapyDAO = physiotherapyDAO;
        }

        @Override
        protected Void doInBackground(String... user_id) {
            physiotherapyDAO.DeleteUserBaseData(user_id[0]);
            return null;
        }
    }
}
