/*
 * Wraps the DentalClinicDAO taken from the shared ProjectDatabase and runs each write and each
 * non-LiveData read in a small AsyncTask subclass that calls one DAO method in doInBackground.
 * Writes (insert, update, delete and the delete-by-key methods) return at once, while the filter
 * and user lookups call execute(...).get() and so block the calling thread until the task's result
 * is ready. The area list is the one read returned straight from the DAO as LiveData, leaving Room
 * to run and refresh it. Each task receives the DAO through its constructor rather than reading
 * the repository's field.
 */
package com.evsator.Tables.DentalClinics;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evsator.Database.ProjectDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class DentalClinicRepository {

    /**
     * Set once in the constructor and handed to every task this class creates.
     */
    DentalClinicDAO dentalClinicDAO;
    /**
     * Last clinic returned by GetUserIdBasedData; it is overwritten only when the task completes
     * without an exception.
     */
    DentalClinic dentalClinic;
    LiveData<List<DentalClinic>> DentalClinicLiveData;

    public DentalClinicRepository(Application application){
        ProjectDatabase projectDatabase = ProjectDatabase.getDatabaseInstance(application);
        dentalClinicDAO = projectDatabase.dentalClinicDAO();
    }

    /**
     * Returns before the row is written. Because execute queues tasks on AsyncTask's single serial
     * executor, later tasks started here run after this insert.
     */
    public void insert(DentalClinic dentalClinic){
        new InsertDentalClinicAsyncTask(dentalClinicDAO).execute(dentalClinic);
    }

    public void update(DentalClinic dentalClinic){
        new UpdateDentalClinicAsyncTask(dentalClinicDAO).execute(dentalClinic);
    }

    public void delete(DentalClinic dentalClinic){
        new DeleteDentalClinicAsyncTask(dentalClinicDAO).execute(dentalClinic);
    }


    /**
     * Not wrapped in a task: Room runs a LiveData query in the background once it is observed and
     * emits again whenever the table changes.
     */
    public LiveData<List<DentalClinic>> getAllDentalClinicList(String area){
        return dentalClinicDAO.GetAllDentalClinicData(area);
    }

    public void DeleteAllDentalClinic() {
        new DeleteAllDentalClinicAsyncTask(dentalClinicDAO).execute();
    }


    /**
     * get() waits on the calling thread for doInBackground's result. If the wait is interrupted or
     * the task throws, the stack trace is printed and the method returns whatever the dentalClinic
     * field already held, which is null on the first call.
     */
    public DentalClinic GetUserIdBasedData(String user_id){

        try {
            dentalClinic = new GetUserIdBasedDataAsyncTask(dentalClinicDAO).execute(user_id).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return dentalClinic;
    }


    public List<DentalClinic> TwoPartsFilterData(String part1,String part2){

        // Stays null if get() throws, because the empty catch skips the assignment, so callers
        // receive null instead of an exception.
        List<DentalClinic> ListData = null;
        try {
            // Arguments are passed in order, so part1 becomes strings[0] and part2 strings[1]
            // inside the task.
            ListData = new TwoPartsFilterDataAsyncTask(dentalClinicDAO).execute(part1,part2).get();
        }catch (Exception e){

        }
        return ListData;
    }


    public List<DentalClinic> ThreePartsFilterData(String part1,String part2,String part3){

        List<DentalClinic> ListData = null;
        try {
            // The three parts arrive in the task as strings[0] to strings[2]; any failure yields
            // null as above.
            ListData = new ThreePartsFilterDataAsyncTask(dentalClinicDAO).execute(part1,part2,part3).get();
        }catch (Exception e){

        }
        return ListData;
    }


    public List<DentalClinic> OnePartFilterData(String part1){

        List<DentalClinic> ListData = null;
        try {
            // A single pattern is passed; the task reads only strings[0].
            ListData = new OnePartFilterDataAsyncTask(dentalClinicDAO).execute(part1).get();
        }catch (Exception e){

        }
        return ListData;
    }


    /**
     * Static nested task that holds only the DAO it is given. Only the first vararg is inserted,
     * so execute(a, b) would write a alone.
     */
    public static class InsertDentalClinicAsyncTask extends AsyncTask<DentalClinic, Void, Void> {

        DentalClinicDAO dentalClinicDAO;

        public InsertDentalClinicAsyncTask(DentalClinicDAO dentalClinicDAO){
            this.dentalClinicDAO = dentalClinicDAO;
        }

        @Override
        protected Void doInBackground(DentalClinic... dentalClinics) {

            dentalClinicDAO.insert(dentalClinics[0]);

            return null;
        }
    }


    /**
     * Inner (non-static) class, so each instance also keeps a reference to the enclosing
     * repository, though it uses only the DAO passed in.
     */
    public class UpdateDentalClinicAsyncTask extends AsyncTask<DentalClinic, Void, Void>{

        DentalClinicDAO dentalClinicDAO;

        public UpdateDentalClinicAsyncTask(DentalClinicDAO dentalClinicDAO){

            this.dentalClinicDAO = dentalClinicDAO;
        }

        @Override
        protected Void doInBackground(DentalClinic... dentalClinics) {
            dentalClinicDAO.update(dentalClinics[0]);
            return null;
        }
    }


    public static class DeleteDentalClinicAsyncTask extends AsyncTask<DentalClinic, Void, Void> {

        DentalClinicDAO dentalClinicDAO;

        public DeleteDentalClinicAsyncTask(DentalClinicDAO dentalClinicDAO){
            this.dentalClinicDAO = dentalClinicDAO;
        }

        @Override
        protected Void doInBackground(DentalClinic... dentalClinics) {

            dentalClinicDAO.delete(dentalClinics[0]);

            return null;
        }
    }


    /**
     * Takes no parameters, so it is started with an empty execute().
     */
    public class DeleteAllDentalClinicAsyncTask extends AsyncTask<Void, Void, Void>{

        DentalClinicDAO dentalClinicDAO;

        public DeleteAllDentalClinicAsyncTask(DentalClinicDAO dentalClinicDAO){
            this.dentalClinicDAO = dentalClinicDAO;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            dentalClinicDAO.DeleteAllDentalClinicData();
            return null;
        }
    }


    /**
     * The DentalClinic returned by doInBackground is the value that get() hands back to
     * GetUserIdBasedData.
     */
    public class GetUserIdBasedDataAsyncTask extends AsyncTask<String, Void, DentalClinic>{

        DentalClinicDAO dentalClinicDAO;

        GetUserIdBasedDataAsyncTask(DentalClinicDAO dentalClinicDAO){
            this.dentalClinicDAO = dentalClinicDAO;
        }

        @Override
        protected DentalClinic doInBackground(String... strings) {

            return dentalClinicDAO.GetUserIdBasedDentalClinicData(strings[0]);
        }

        @Override
        protected void onPostExecute(DentalClinic result) {
            super.onPostExecute(result);
        }
    }


    public class TwoPartsFilterDataAsyncTask extends AsyncTask<String ,Void,List<DentalClinic>>{

        DentalClinicDAO dentalClinicDAO;

        TwoPartsFilterDataAsyncTask(DentalClinicDAO dentalClinicDAO){
            this.dentalClinicDAO = dentalClinicDAO;
        }

        @Override
        protected List<DentalClinic> doInBackground(String... strings) {

            String part1 = strings[0];
            String part2 = strings[1];
            return dentalClinicDAO.TwoPartsFilterData(part1,part2);
        }

        @Override
        protected void onPostExecute(List<DentalClinic> dentalClinicList) {
            super.onPostExecute(dentalClinicList);
        }
    }


    public class ThreePartsFilterDataAsyncTask extends AsyncTask<String,Void,List<DentalClinic>>{

        DentalClinicDAO dentalClinicDAO;

        ThreePartsFilterDataAsyncTask(DentalClinicDAO dentalClinicDAO){
            this.dentalClinicDAO = dentalClinicDAO;
        }

        @Override
        protected List<DentalClinic> doInBackground(String... strings) {

            String part1 = strings[0];
            String part2 = strings[1];
            String part3 = strings[2];
            return dentalClinicDAO.ThreePartsFilterData(part1,part2,part3);
        }

        @Override
        protected void onPostExecute(List<DentalClinic> dentalClinicList) {
            super.onPostExecute(dentalClinicList);
        }
    }


    public class OnePartFilterDataAsyncTask extends AsyncTask<String,Void,List<DentalClinic>> {

        DentalClinicDAO dentalClinicDAO;

        OnePartFilterDataAsyncTask(DentalClinicDAO dentalClinicDAO){
            this.dentalClinicDAO = dentalClinicDAO;
        }

        @Override
        protected List<DentalClinic> doInBackground(String... strings) {

            String part1 = strings[0];

            return dentalClinicDAO.OnePartFilterData(part1);
        }

        @Override
        protected void onPostExecute(List<DentalClinic> dentalClinicList) {
            super.onPostExecute(dentalClinicList);
        }
    }


    /**
     * Queues a delete by unique_id and returns at once; nothing reports how many rows matched.
     */
    public void DeleteDataWithUniqueid(String unique_id) {
        new DeleteWithUniqueidAsyncTask(dentalClinicDAO).execute(unique_id);
    }

    private class DeleteWithUniqueidAsyncTask extends AsyncTask<String, Void, Void> {

        DentalClinicDAO dentalClinicDAO;

        DeleteWithUniqueidAsyncTask(DentalClinicDAO dentalClinicDAO){
            this.dentalClinicDAO = dentalClinicDAO;
        }
        @Override
        protected Void doInBackground(String... strings) {

            dentalClinicDAO.DeleteDentalClinicData(strings[0]);
            return null;
        }
    }


    /**
     * Labels its three arguments as name, address and doctor, in that order, before calling the
     * DAO's GetFilterData.
     */
    public class GetFilterDataAsyncTask extends AsyncTask<String,Void,List<DentalClinic>>{

        DentalClinicDAO dentalClinicDAO;

        GetFilterDataAsyncTask(DentalClinicDAO dentalClinicDAO){

            this.dentalClinicDAO = dentalClinicDAO;
        }

        @Override
        protected List<DentalClinic> doInBackground(String... strings) {
            String clinic_name = strings[0];
            String clinic_address = strings[1];
            String clinic_doctor = strings[2];

            return dentalClinicDAO.GetFilterData(clinic_name,clinic_address,clinic_doctor);
        }

        @Override
        protected void onPostExecute(List<DentalClinic> dentalClinicList) {
            super.onPostExecute(dentalClinicList);
        }
    }


    /**
     * Blocks like the other filter reads but prints the stack trace on failure; the returned list
     * is null in that case.
     */
    public List<DentalClinic> GetFilterData(String clinic_name,String clinic_address,String clinic_doctor) {

        List<DentalClinic> dentalClinicList = null;
        try {
            dentalClinicList = new GetFilterDataAsyncTask(dentalClinicDAO).execute(clinic_name,clinic_address,clinic_doctor).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return dentalClinicList;
    }


    /**
     * Queues a delete by user_id. A blocking read started afterwards through this class waits
     * behind it on the same serial executor.
     */
    public void DeleteUserBaseData(String user_id) {
        new DeleteUserBaseDataAsyncTask(dentalClinicDAO).execute(user_id);
    }


    public static class DeleteUserBaseDataAsyncTask extends AsyncTask<String, Void, Void>{

        DentalClinicDAO dentalClinicDAO;



        public DeleteUserBaseDataAsyncTask(DentalClinicDAO dentalClinicDAO) {

            this.dentalClinicDAO = dentalClinicDAO;

        }

        @Override
        protected Void doInBackground(String... strings) {

            dentalClinicDAO.DeleteUserBaseData(strings[0]);

            return null;
        }
    }


}
