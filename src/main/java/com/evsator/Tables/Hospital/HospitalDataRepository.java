/*
 * Wraps the hospital DAO so that screens can reach the table without running queries on the
 * calling thread. Writes and deletes are handed to AsyncTask subclasses and return at once without
 * waiting. Reads other than the LiveData list also run in an AsyncTask, but the caller blocks on
 * get() until the result arrives. Each task receives the DAO through its constructor and reads its
 * varargs by position, in a fixed order that the public method must supply. Failed list reads
 * return null, so callers must check the result.
 */
package com.evsator.Tables.Hospital;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evsator.Database.ProjectDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class HospitalDataRepository {

    LiveData<List<HospitalData>> HospitalDataLiveList;
    /**
     * Holds the last result of GetUserIdBasedData and is shared by all calls on this instance.
     */
    HospitalData hospitalData;
    HospitalDAO hospitalDAO;

    /**
     * Looks up the DAO once, and every task created later reuses it.
     */
    public HospitalDataRepository(Application application){
        ProjectDatabase database = ProjectDatabase.getDatabaseInstance(application);
        hospitalDAO = database.hospitalDAO();
    }

    /**
     * Returns before the row is written, so a read issued right after may not see it yet.
     */
    public void insert(HospitalData hospitalData){
        new InsertHospitalDataAsyncTask(hospitalDAO).execute(hospitalData);
    }
    public void update(HospitalData hospitalData){
        new UpdateHospitalDataAsyncTask(hospitalDAO).execute(hospitalData);
    }
    public void delete(HospitalData hospitalData){
        new DeleteHospitalDataAsyncTask(hospitalDAO).execute(hospitalData);
    }

    /**
     * No task is used here because Room runs LiveData queries on its own background thread and
     * delivers the results to observers.
     */
    public LiveData<List<HospitalData>> GetAllHospitalData(String area){
        return hospitalDAO.GetAllHospitalData(area);
    }

    public void deleteAllHospitalData(){
        new DeleteAllHospitalDataAsyncTask(hospitalDAO).execute();
    }
    /**
     * execute(...).get() blocks the calling thread until the lookup ends. On ExecutionException or
     * InterruptedException the stack trace is printed and the field is not reset, so the method
     * returns whatever the last successful call stored, or null if there was none. It also returns
     * null when no row matches.
     */
    public HospitalData GetUserIdBasedData(String user_id){

        try {
            hospitalData = new GetUserIdBasedDataAsyncTask(hospitalDAO).execute(user_id).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }

        return hospitalData;
    }

    /**
     * The arguments are passed to the task in this exact order and unpacked by index 0 to 6. The
     * list stays null if the task throws or the wait is interrupted.
     */
    public List<HospitalData> GetFilterData(String hospital_type, String hospital_speciality, String hospital_facility, String hospital_intensive_care, String cashless, String insurance,String area){
        List<HospitalData> hospitalDataList = null;
        try {
            hospitalDataList = new GetFilterDataAsyncTask(hospitalDAO).execute(hospital_type,hospital_speciality,hospital_facility,hospital_intensive_care,cashless,insurance,area).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return hospitalDataList;
    }

    /**
     * Any exception leaves the result null, and the same holds for the one-part and three-part
     * variants below.
     */
    public List<HospitalData> TwoPartsFilterData(String part1,String part2){
        List<HospitalData> hospitalDataList = null;

        try {
            hospitalDataList = new TwoPartsFilterDataAsyncTask(hospitalDAO).execute(part1,part2).get();
        }catch (Exception e){

        }

        return hospitalDataList;
    }

    public List<HospitalData> ThreePartsFilterData(String part1,String part2, String part3){
        List<HospitalData> hospitalDataList = null;
        try {
            hospitalDataList = new ThreePartsFilterDataAsyncTask(hospitalDAO).execute(part1,part2,part3).get();
        }catch (Exception e){

        }
        return hospitalDataList;
    }

    public List<HospitalData> OnePartFilterData(String part1){
        List<HospitalData> hospitalDataList = null;
        try {
            hospitalDataList = new OnePartFilterDataAsyncTask(hospitalDAO).execute(part1).get();
        }catch (Exception e){

        }
        return hospitalDataList;
    }

    /**
     * Like the next method, this returns before the delete has run.
     */
    public void DeleteDataWithUniqueid(String unique_id){
        new DeleteWithUniqueidAsyncTask(hospitalDAO).execute(unique_id);
    }


    public void DeleteUserBaseData(String user_id){
        new DeleteUserBaseDataAsyncTask(hospitalDAO).execute(user_id);
    }

    /**
     * Uses only hospitalData[0], so any further arguments passed to execute are not written.
     */
    public static class InsertHospitalDataAsyncTask extends AsyncTask<HospitalData, Void, Void>{

        HospitalDAO hospitalDAO;

        public InsertHospitalDataAsyncTask(HospitalDAO hospitalDAO) {
            this.hospitalDAO = hospitalDAO;
        }

        @Override
        protected Void doInBackground(HospitalData... hospitalData) {
            hospitalDAO.insert(hospitalData[0]);
            return null;
        }
    }

    public class UpdateHospitalDataAsyncTask extends AsyncTask<HospitalData, Void, Void>{

        HospitalDAO hospitalDAO;

        public UpdateHospitalDataAsyncTask(HospitalDAO hospitalDAO) {
            this.hospitalDAO = hospitalDAO;
        }

        @Override
        protected Void doInBackground(HospitalData... hospitalData) {
            hospitalDAO.update(hospitalData[0]);
            return null;
        }
    }

    public static class DeleteHospitalDataAsyncTask extends AsyncTask<HospitalData, Void, Void>{

        HospitalDAO hospitalDAO;

        public DeleteHospitalDataAsyncTask(HospitalDAO hospitalDAO) {
            this.hospitalDAO = hospitalDAO;
        }

        @Override
        protected Void doInBackground(HospitalData... hospitalData) {
            hospitalDAO.delete(hospitalData[0]);
            return null;
        }
    }

    public class DeleteAllHospitalDataAsyncTask extends AsyncTask<Void, Void, Void>{

        HospitalDAO hospitalDAO;

        public DeleteAllHospitalDataAsyncTask(HospitalDAO hospitalDAO) {
            this.hospitalDAO = hospitalDAO;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            hospitalDAO.DeleteAllHospitalData();
            return null;
        }
    }

    /**
     * Its result reaches the caller only through get() in GetUserIdBasedData. onPostExecute adds
     * nothing beyond the base class.
     */
    public class GetUserIdBasedDataAsyncTask extends AsyncTask<String, Void, HospitalData>{
        HospitalDAO hospitalDAO;
        GetUserIdBasedDataAsyncTask(HospitalDAO hospitalDAO){
            this.hospitalDAO = hospitalDAO;
        }

        @Override
        protected HospitalData doInBackground(String... strings) {
            return hospitalDAO.GetHospitalData(strings[0]);
        }

        @Override
        protected void onPostExecute(HospitalData hospitalData) {
            super.onPostExecute(hospitalData);
        }
    }

    public class GetFilterDataAsyncTask extends AsyncTask<String, Void, List<HospitalData>>{
        HospitalDAO hospitalDAO;
        GetFilterDataAsyncTask(HospitalDAO hospitalDAO){
            this.hospitalDAO = hospitalDAO;
        }

        /**
         * Reads seven strings by position. With fewer, the index error is thrown here, reaches
         * get() as an ExecutionException, and GetFilterData returns null. For example,
         * execute("%", "%", "%", "%", "%", "%", "Pune") matches every paid row in that city that
         * has no NULL criterion column.
         */
        @Override
        protected List<HospitalData> doInBackground(String... strings) {
            String hospital_type = strings[0];
            String hospital_speciality = strings[1];
            String hospital_facility = strings[2];
            String hospital_intensive_care = strings[3];
            String cashless = strings[4];
            String insurance = strings[5];
            String area = strings[6];

            return hospitalDAO.GetFilterData(hospital_type, hospital_speciality, hospital_facility, hospital_intensive_care, cashless, insurance,area);
        }

        @Override
        protected void onPostExecute(List<HospitalData> hospitalDataList) {
            super.onPostExecute(hospitalDataList);
        }
    }


    /**
     * Expects exactly two search terms in execute. If the second term is missing, the task throws
     * and TwoPartsFilterData returns null.
     */
    public class TwoPartsFilterDataAsyncTask extends AsyncTask<String, Void, List<HospitalData>>{
        HospitalDAO hospitalDAO;
        TwoPartsFilterDataAsyncTask(HospitalDAO hospitalDAO){
            this.hospitalDAO = hospitalDAO;
        }

        @Override
        protected List<HospitalData> doInBackground(String... strings) {
            String part1 = strings[0];
            String part2 = strings[1];

            return hospitalDAO.TwoPartsFilterData(part1, part2);
        }

        @Override
        protected void onPostExecute(List<HospitalData> hospitalDataList) {
            super.onPostExecute(hospitalDataList);
        }
    }

    public class ThreePartsFilterDataAsyncTask extends AsyncTask<String, Void, List<HospitalData>>{
        HospitalDAO hospitalDAO;
        ThreePartsFilterDataAsyncTask(HospitalDAO hospitalDAO){
            this.hospitalDAO = hospitalDAO;
        }

        /**
         * part3 must be supplied, and its position decides which column combinations the DAO query
         * tests.
         */
        @Override
        protected List<HospitalData> doInBackground(String... strings) {
            String part1 = strings[0];
            String part2 = strings[1];
            String part3 = strings[2];


            return hospitalDAO.ThreePartsFilterData(part1, part2, part3);
        }

        @Override
        protected void onPostExecute(List<HospitalData> hospitalDataList) {
            super.onPostExecute(hospitalDataList);
        }
    }

    /**
     * Single-term search, matched against both name and address.
     */
    public class OnePartFilterDataAsyncTask extends AsyncTask<String, Void, List<HospitalData>>{
        HospitalDAO hospitalDAO;
        OnePartFilterDataAsyncTask(HospitalDAO hospitalDAO){
            this.hospitalDAO = hospitalDAO;
        }

        @Override
        protected List<HospitalData> doInBackground(String... strings) {
            String part1 = strings[0];

            return hospitalDAO.OnePartFilterData(part1);
        }

        @Override
        protected void onPostExecute(List<HospitalData> hospitalDataList) {
            super.onPostExecute(hospitalDataList);
        }
    }

    /**
     * Deletes by unique_id on the background thread and reports nothing back.
     */
    private class DeleteWithUniqueidAsyncTask extends AsyncTask<String,Void,Void>{

        HospitalDAO hospitalDAO;

        DeleteWithUniqueidAsyncTask(HospitalDAO hospitalDAO){
            this.hospitalDAO = hospitalDAO;
        }

        @Override
        protected Void doInBackground(String... strings) {
            hospitalDAO.DeleteHospitalData(strings[0]);
            return null;
        }
    }

    /**
     * Removes every row with the given user_id, which can be more than one.
     */
    public static class DeleteUserBaseDataAsyncTask extends AsyncTask<String,Void,Void>{
        HospitalDAO hospitalDAO;
        public  DeleteUserBaseDataAsyncTask(HospitalDAO hospitalDAO){
            this.hospitalDAO=hospitalDAO;
        }

        @Override
        protected Void doInBackground(String... strings) {
            hospitalDAO.DeleteUserBaseData(strings[0]);
            return null;
        }
    }

}
