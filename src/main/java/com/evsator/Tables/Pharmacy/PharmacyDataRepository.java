/*
 * Wraps PharmacyDAO so that every database call except the LiveData area query runs on an
 * AsyncTask background thread. Writes (insert, update, delete and the bulk, unique_id and user_id
 * deletes) start a task and return at once without reporting when or whether they finish. Reads
 * start a task and then block the caller on get() until its doInBackground result is ready; the
 * tasks' onPostExecute overrides only call super, so results reach callers solely through get().
 * Each task receives the DAO in its constructor and reads its arguments from the varargs array by
 * position.
 */
package com.evsator.Tables.Pharmacy;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evsator.Database.ProjectDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class PharmacyDataRepository {
    LiveData<List<PharmacyData>> pharmacyDataList;
    PharmacyData pharmacyData;
    /**
     * Public, so other classes can call the DAO directly without going through the background
     * tasks.
     */
    public PharmacyDAO pharmacyDAO;

    public  PharmacyDataRepository(Application application){
        ProjectDatabase projectDatabase = ProjectDatabase.getDatabaseInstance(application);
        pharmacyDAO = projectDatabase.pharmacyDAO();
    }

    public void insert(PharmacyData pharmacyData){
        // Tasks started with execute run one at a time in submission order, so a read started
        // after this insert sees the inserted row.
        new InsertPharmacyDataAsyncTask(pharmacyDAO).execute(pharmacyData);
    }
    public void update(PharmacyData pharmacyData){
        new UpdatePharmacyDataAsyncTask(pharmacyDAO).execute(pharmacyData);
    }
    public void delete(PharmacyData pharmacyData){
        new DeletePharmacyDataAsyncTask(pharmacyDAO).execute(pharmacyData);
    }

    public LiveData<List<PharmacyData>> getAllPharmacyDataList(String area){
        // No task is needed here: Room runs LiveData queries off the main thread and re-emits
        // whenever pharmacy_data changes.
        return  pharmacyDAO.getAllPharmacyData(area);
    }

    public void deleteAllPharmacyData(){
        new DeleteAllPharmacyDataAsyncTask(pharmacyDAO).execute();
    }

    public PharmacyData GetUserIdBasedData(String user_id){
        try {
            // get() blocks the calling thread until the lookup finishes, so this returns the row
            // directly; the result is also stored in the pharmacyData field.
            pharmacyData = new GetUserIdBasedDataAsyncTask(pharmacyDAO).execute(user_id).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return pharmacyData;
    }

    public void DeleteDataWithUniqueid(String unique_id){
        new DeleteWithUniqueidAsyncTask(pharmacyDAO).execute(unique_id);
    }

    public  List<PharmacyData> GetFilterData(String pharmacy_home_delivery, String area){
        // Stays null when the wait is interrupted or the task throws, so callers must handle a
        // null list as well as an empty one.
        List<PharmacyData> list = null;
        try {
            // Arguments are passed in the order the task reads them: delivery value at index 0,
            // area at index 1.
            list = new GetFilterDataAsyncTask(pharmacyDAO).execute(pharmacy_home_delivery,area).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return list;
    }

    public class DeleteAllPharmacyDataAsyncTask extends AsyncTask<Void,Void,Void>{
        PharmacyDAO pharmacyDAO;

        public DeleteAllPharmacyDataAsyncTask(PharmacyDAO pharmacyDAO) {
            this.pharmacyDAO = pharmacyDAO;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            pharmacyDAO.DeleteAllPharmacyData();
            return null;
        }
    }
    public static class DeletePharmacyDataAsyncTask extends AsyncTask<PharmacyData,Void,Void>{
        PharmacyDAO pharmacyDAO;

        public DeletePharmacyDataAsyncTask(PharmacyDAO pharmacyDAO) {
            this.pharmacyDAO = pharmacyDAO;
        }

        @Override
        protected Void doInBackground(PharmacyData... pharmacyData) {
            // Only the first element is used; extra objects passed to execute are ignored.
            pharmacyDAO.delete(pharmacyData[0]);
            return null;
        }

    }
    public static class InsertPharmacyDataAsyncTask extends AsyncTask<PharmacyData,Void,Void>{
        PharmacyDAO pharmacyDAO;

        public InsertPharmacyDataAsyncTask(PharmacyDAO pharmacyDAO) {
            this.pharmacyDAO = pharmacyDAO;
        }

        @Override
        protected Void doInBackground(PharmacyData... pharmacyData) {
            pharmacyDAO.insert(pharmacyData[0]);
            return null;
        }
    }
    public class UpdatePharmacyDataAsyncTask extends AsyncTask<PharmacyData,Void,Void>{
        PharmacyDAO pharmacyDAO;

        public UpdatePharmacyDataAsyncTask(PharmacyDAO pharmacyDAO) {
            this.pharmacyDAO = pharmacyDAO;
        }

        @Override
        protected Void doInBackground(PharmacyData... pharmacyData) {
            pharmacyDAO.update(pharmacyData[0]);
            return null;
        }
    }
    public class GetUserIdBasedDataAsyncTask extends AsyncTask<String,Void,PharmacyData>{
        PharmacyDAO pharmacyDAO;

        GetUserIdBasedDataAsyncTask(PharmacyDAO pharmacyDAO){
            this.pharmacyDAO = pharmacyDAO;
        }
        @Override
        protected PharmacyData doInBackground(String... strings) {
            // Room returns null when no row has this user_id, and that null is what get() hands
            // back.
            return pharmacyDAO.GetUserIdBasedPharmacyData(strings[0]);
        }

        @Override
        protected void onPostExecute(PharmacyData pharmacyData) {
            super.onPostExecute(pharmacyData);
        }
    }
    private class DeleteWithUniqueidAsyncTask extends AsyncTask<String,Void,Void> {
        PharmacyDAO pharmacyDAO;

        DeleteWithUniqueidAsyncTask(PharmacyDAO pharmacyDAO){
            this.pharmacyDAO = pharmacyDAO;
        }
        @Override
        protected Void doInBackground(String... strings) {
            // Removes every row with this unique_id.
            pharmacyDAO.DeletePharmacyData(strings[0]);
            return null;
        }
    }

    public class GetFilterDataAsyncTask extends AsyncTask<String, Void, List<PharmacyData>> {
        PharmacyDAO pharmacyDAO;

        GetFilterDataAsyncTask(PharmacyDAO pharmacyDAO){
            this.pharmacyDAO = pharmacyDAO;
        }

        @Override
        protected List<PharmacyData> doInBackground(String... strings) {
            String pharmacy_home_delivery = strings[0];
            String area = strings[1];

            return pharmacyDAO.GetFilterData(pharmacy_home_delivery,area);
        }

        @Override
        protected void onPostExecute(List<PharmacyData> workerProfileData) {
            super.onPostExecute(workerProfileData);
        }
    }

    public static class DeleteUserBaseDataAsyncTask extends AsyncTask<String,Void,Void>{
       PharmacyDAO pharmacyDAO;
       public DeleteUserBaseDataAsyncTask(PharmacyDAO pharmacyDAO){
           this.pharmacyDAO = pharmacyDAO;
       }
        @Override
        protected Void doInBackground(String... strings) {
            // Removes all rows owned by this user_id, unlike delete, which removes one row by its
            // id.
            pharmacyDAO.DeleteUserBaseData(strings[0]);
            return null;
        }
    }

    public void DeleteUserBaseData(String user_id){
        new DeleteUserBaseDataAsyncTask(pharmacyDAO).execute(user_id);
    }

    public List<PharmacyData> TwoPartsFilterData(String part1,String part2){
        List<PharmacyData> list = null;
        try{
           list = new TwoPartsFilterDataAsyncTask(pharmacyDAO).execute(part1,part2).get();
        }catch (Exception e){}
        return list;
    }

    public class TwoPartsFilterDataAsyncTask extends AsyncTask<String, Void, List<PharmacyData>> {
        PharmacyDAO pharmacyDAO;

        TwoPartsFilterDataAsyncTask(PharmacyDAO pharmacyDAO){
            this.pharmacyDAO = pharmacyDAO;
        }

        @Override
        protected List<PharmacyData> doInBackground(String... strings) {
            // Both terms go to the DAO unchanged, so any % wildcards must already be in them.
            String part1 = strings[0];
            String part2 = strings[1];

            return pharmacyDAO.TwoPartsFilterData(part1,part2);
        }

        @Override
        protected void onPostExecute(List<PharmacyData> workerProfileData) {
            super.onPostExecute(workerProfileData);
        }
    }

    public List<PharmacyData> ThreePartsFilterData(String part1,String part2,String part3){
        List<PharmacyData> list = null;
        try{
            list = new ThreePartsFilterDataAsyncTask(pharmacyDAO).execute(part1,part2,part3).get();
        }catch (Exception e){}
        return list;
    }

    public class ThreePartsFilterDataAsyncTask extends AsyncTask<String, Void, List<PharmacyData>> {
        PharmacyDAO pharmacyDAO;

        ThreePartsFilterDataAsyncTask(PharmacyDAO pharmacyDAO){
            this.pharmacyDAO = pharmacyDAO;
        }

        @Override
        protected List<PharmacyData> doInBackground(String... strings) {
            String part1 = strings[0];
            String part2 = strings[1];
            String part3 = strings[2];

            // A row matches only when its name and address hold the three terms in one of the four
            // placements the DAO query lists.
            return pharmacyDAO.ThreePartsFilterData(part1,part2,part3);
        }

        @Override
        protected void onPostExecute(List<PharmacyData> workerProfileData) {
            super.onPostExecute(workerProfileData);
        }
    }

    public List<PharmacyData> OnePartFilterData(String part1){
        List<PharmacyData> list = null;
        try{
            list = new OnePartFilterDataAsyncTask(pharmacyDAO).execute(part1).get();
        }catch (Exception e){}
        return list;
    }

    public class OnePartFilterDataAsyncTask extends AsyncTask<String, Void, List<PharmacyData>> {
        PharmacyDAO pharmacyDAO;

        OnePartFilterDataAsyncTask(PharmacyDAO pharmacyDAO){
            this.pharmacyDAO = pharmacyDAO;
        }

        @Override
        protected List<PharmacyData> doInBackground(String... strings) {
            String part1 = strings[0];

            // Matches rows whose name or address fits part1 and whose payment_status is 1.
            return pharmacyDAO.OnePartFilterData(part1);
        }

        @Override
        protected void onPostExecute(List<PharmacyData> workerProfileData) {
            super.onPostExecute(workerProfileData);
        }
    }

}
