/*
 * Gives the app one object for reading and changing MediVolunteer rows. The constructor gets the
 * DAO from the shared ProjectDatabase instance and asks it once for the live list of all rows.
 * Each write method wraps one DAO call in its own AsyncTask and returns at once, so the caller
 * does not wait for the write. Tasks started with execute run one after another on AsyncTask's
 * shared serial executor, in the order they were started. The lookup by user id is the only method
 * that waits: it blocks its caller until the background task hands back the row.
 */
package com.evsator.Tables.MediVolunteer;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evsator.Database.ProjectDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class MediVolunteerRepository {

    MediVolunteerDAO mediVolunteerDAO;
    /**
     * Fetched once in the constructor; getAllMediVolunteerList hands out this same instance on
     * every call.
     */
    LiveData<List<MediVolunteer>> MediVolunteerLiveList;
    /**
     * Holds the result of the latest GetUserIdBasedData call and keeps it between calls.
     */
    MediVolunteer mediVolunteer;


    public MediVolunteerRepository(Application application) {
        ProjectDatabase projectDatabase = ProjectDatabase.getDatabaseInstance(application);
        mediVolunteerDAO=projectDatabase.mediVolunteerDAO();
        MediVolunteerLiveList=mediVolunteerDAO.GetAllMediVolunteer();
    }

    /**
     * Returns before the row is written; the DAO insert runs later in doInBackground on a
     * background thread.
     */
    public void insert(MediVolunteer MediVolunteer) {
        new InsertMediVolunteerAsyncTask(mediVolunteerDAO).execute(MediVolunteer);
    }

    public void update(MediVolunteer MediVolunteer) {
        new UpdateMediVolunteerAsyncTask(mediVolunteerDAO).execute(MediVolunteer);
    }

    public void delete(MediVolunteer MediVolunteer) {
        new DeleteMediVolunteerAsyncTask(mediVolunteerDAO).execute(MediVolunteer);
    }

    public LiveData<List<MediVolunteer>> getAllMediVolunteerList() {
        return MediVolunteerLiveList;
    }

    /**
     * Same fire-and-forget pattern, but the task takes no argument.
     */
    public void DeleteAllMediVolunteer() {
        new DeleteAllMediVolunteerAsyncTask(mediVolunteerDAO).execute();
    }


    /**
     * get() waits for the task's result, so this blocks the calling thread until the background
     * lookup finishes.
     */
    public MediVolunteer GetUserIdBasedData(String user_id)
    {
        try {
            mediVolunteer=new GetUserIdBasedDataAsyncTask(mediVolunteerDAO).execute(user_id).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // After an InterruptedException or ExecutionException the trace is printed and this
        // returns whatever the field held before: null on the first call, or the row from the
        // previous lookup.
        return mediVolunteer;
    }

    /**
     * The id string goes to the DAO's DeleteMediVolunteer as the task's only argument.
     */
    public void DeleteDataWithUniqueid(String Unique_id){
        new DeleteWithUniqueidAsyncTask(mediVolunteerDAO).execute(Unique_id);
    }

    public void DeleteUserBaseData(String user_id)
    {
        new DeleteUserBaseDataAsyncTask(mediVolunteerDAO).execute(user_id);
    }


    // Delete with Unique id ( Id )
    private class DeleteWithUniqueidAsyncTask extends AsyncTask<String, Void, Void> {
        /**
         * Each task keeps the DAO reference the repository passes in, so doInBackground uses that
         * reference rather than the outer fields.
         */
        MediVolunteerDAO mediVolunteerDAO;

        DeleteWithUniqueidAsyncTask(MediVolunteerDAO mediVolunteerDAO) {
            this.mediVolunteerDAO = mediVolunteerDAO;
        }

        @Override
        protected Void doInBackground(String... strings) {
            // Only the first vararg is read; every execute call in this class passes exactly one
            // value.
            mediVolunteerDAO.DeleteMediVolunteer(strings[0]);
            return null;
        }
    }


    /**
     * Its result reaches the caller through get() in GetUserIdBasedData; onPostExecute only calls
     * the base method.
     */
    public class GetUserIdBasedDataAsyncTask extends AsyncTask<String, Void, MediVolunteer> {

        MediVolunteerDAO mediVolunteerDAO;
        GetUserIdBasedDataAsyncTask(MediVolunteerDAO mediVolunteerDAO) {
            this.mediVolunteerDAO = mediVolunteerDAO;
        }

        @Override
        protected MediVolunteer doInBackground(String... strings) {
            return mediVolunteerDAO.GetUserIdBasedMediVolunteer(strings[0]);
        }

        @Override
        protected void onPostExecute(MediVolunteer registrationData) {
            super.onPostExecute(registrationData);
        }
    }



    /**
     * Takes Void parameters, so execute is called with no arguments.
     */
    public  class DeleteAllMediVolunteerAsyncTask extends AsyncTask<Void, Void, Void> {
        MediVolunteerDAO mediVolunteerDAO;

        public DeleteAllMediVolunteerAsyncTask(MediVolunteerDAO mediVolunteerDAO) {
            this.mediVolunteerDAO = mediVolunteerDAO;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mediVolunteerDAO.DeleteAllMediVolunteer();

            return null;
        }
    }

    /**
     * Declared static, so unlike the non-static tasks it holds no reference to the repository
     * instance.
     */
    public  static class DeleteMediVolunteerAsyncTask extends AsyncTask<MediVolunteer, Void, Void> {
        MediVolunteerDAO mediVolunteerDAO;

        public DeleteMediVolunteerAsyncTask(MediVolunteerDAO mediVolunteerDAO) {
            this.mediVolunteerDAO = mediVolunteerDAO;
        }

        @Override
        protected Void doInBackground(MediVolunteer... MediVolunteer) {
            mediVolunteerDAO.delete(MediVolunteer[0]);

            return null;
        }
    }

    /**
     * Runs the DAO update on the first entity passed and returns nothing to the caller.
     */
    public  class UpdateMediVolunteerAsyncTask extends AsyncTask<MediVolunteer, Void, Void> {
        MediVolunteerDAO mediVolunteerDAO;

        public UpdateMediVolunteerAsyncTask(MediVolunteerDAO mediVolunteerDAO) {
            this.mediVolunteerDAO = mediVolunteerDAO;
        }

        @Override
        protected Void doInBackground(MediVolunteer... MediVolunteer) {
            mediVolunteerDAO.update(MediVolunteer[0]);

            return null;
        }
    }

    public  static class InsertMediVolunteerAsyncTask extends AsyncTask<MediVolunteer, Void, Void> {
        MediVolunteerDAO mediVolunteerDAO;

        public InsertMediVolunteerAsyncTask(MediVolunteerDAO mediVolunteerDAO) {
            this.mediVolunteerDAO = mediVolunteerDAO;
        }

        @Override
        protected Void doInBackground(MediVolunteer... MediVolunteer) {
            // Only the first entity is inserted, even if more are passed to execute.
            mediVolunteerDAO.insert(MediVolunteer[0]);

            return null;
        }
    }

    public  static class DeleteUserBaseDataAsyncTask extends AsyncTask<String, Void, Void> {
        MediVolunteerDAO mediVolunteerDAO;

        public DeleteUserBaseDataAsyncTask(MediVolunteerDAO mediVolunteerDAO) {
            this.mediVolunteerDAO = mediVolunteerDAO;
        }

        @Override
        protected Void doInBackground(String... user_id) {
            // The user id is handed to the DAO's DeleteUserBaseData.
            mediVolunteerDAO.DeleteUserBaseData(user_id[0]);

            return null;
        }
    }



}
