/*
 * Routes reads and writes of subscription packages through the DAO taken from the shared project
 * database instance. Writes run as fire-and-forget AsyncTasks, one new task per call, so callers
 * learn nothing of completion or failure. Reads come two ways: a LiveData list fetched once in the
 * constructor and handed out unchanged, and one-shot queries that start a task and wait on its
 * get() for the result. Each task keeps its own DAO reference passed in at construction.
 */
package com.evsator.Tables.SubscriptionPackage;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evsator.Database.ProjectDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class SubscriptionPackageRepository {

    SubscriptionPackageDAO subscriptionPackageDAO;

    ProjectDatabase database;

    /**
     * Obtained once at construction; every call to getAllSubscriptionPackages returns this same
     * instance, so all observers share one query.
     */
    LiveData<List<SubscriptionPackage>> liveSubscriptionPackages;


    /**
     * Package-private, so only code in this package, such as the view model, can create a
     * repository; the DAO must be assigned before the LiveData query is made from it.
     */
    SubscriptionPackageRepository(Context context)
    {
        database = ProjectDatabase.getDatabaseInstance(context);
        subscriptionPackageDAO = database.subscriptionPackageDAO();
        liveSubscriptionPackages = subscriptionPackageDAO.getAllSubscriptionPackages();
    }

    public void insert(SubscriptionPackage sp)
    {
        // Returns at once; the insert runs later on the AsyncTask executor, so a read issued right
        // after this call can run before the new row exists.
        new InsertAsyncTask(subscriptionPackageDAO).execute(sp);
    }

    public void update(SubscriptionPackage sp)
    {
        new UpdateAsyncTask(subscriptionPackageDAO).execute(sp);
    }

    public void delete(SubscriptionPackage sp)
    {
        new DeleteAsyncTask(subscriptionPackageDAO).execute(sp);
    }

    public void deleteAllSubscriptions()
    {
        // No arguments are passed because the task's parameter type is Void.
        new DeleteAllAsyncTask(subscriptionPackageDAO).execute();
    }

    SubscriptionPackage subscriptionPackage;

    List<SubscriptionPackage> subscriptionPackageList;

    // The getters below block the caller until the background query has finished.
    public List<SubscriptionPackage> getAllSubscriptionPackagesList()
    {
        // Starts as an empty list so that, when get() throws, the caller receives an empty list
        // rather than null; otherwise the list is whatever the DAO returned.
        List<SubscriptionPackage> list = new ArrayList<>();
        try {
            list = new GetListDataAsyncTask(subscriptionPackageDAO).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return list;
    }

    public SubscriptionPackage getSelectedSubscriptionPackage(int packageId)
    {
        try {
            // When get() throws, the stack trace is printed and the method falls through to return
            // null, so callers must handle a null package.
            return new GetDataAsyncTask(subscriptionPackageDAO).execute(packageId).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public LiveData<List<SubscriptionPackage>> getAllSubscriptionPackages()
    {
        return liveSubscriptionPackages;
    }

    public List<SubscriptionPackage> GetSelectedSubscriptionData(String filterItem) {
        // Unlike the full-list getter this starts as null, so a failed wait returns null instead
        // of an empty list.
        List<SubscriptionPackage> tmpList = null;
        try {
            tmpList = new GetSelectedSubscriptionDataAsyncTask(subscriptionPackageDAO).execute(filterItem).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return tmpList;
    }

    /**
     * Callers must pass at least one package to execute; only packages[0] is written and any
     * further arguments are ignored, which holds for the update and delete tasks too.
     */
    public static class InsertAsyncTask extends AsyncTask<SubscriptionPackage, Void, Void>
    {
        SubscriptionPackageDAO subscriptionPackageDAO;

        InsertAsyncTask(SubscriptionPackageDAO dao)
        {
            subscriptionPackageDAO = dao;
        }

        @Override
        protected Void doInBackground(SubscriptionPackage... packages) {
            subscriptionPackageDAO.insert(packages[0]);
            return null;
        }
    }

    public static class UpdateAsyncTask extends AsyncTask<SubscriptionPackage, Void, Void>
    {
        SubscriptionPackageDAO subscriptionPackageDAO;

        UpdateAsyncTask(SubscriptionPackageDAO dao)
        {
            subscriptionPackageDAO = dao;
        }

        @Override
        protected Void doInBackground(SubscriptionPackage... packages) {
            subscriptionPackageDAO.update(packages[0]);
            return null;
        }
    }

    public static class DeleteAsyncTask extends AsyncTask<SubscriptionPackage, Void, Void>
    {
        SubscriptionPackageDAO subscriptionPackageDAO;

        DeleteAsyncTask(SubscriptionPackageDAO dao)
        {
            subscriptionPackageDAO = dao;
        }

        @Override
        protected Void doInBackground(SubscriptionPackage... packages) {
            subscriptionPackageDAO.delete(packages[0]);
            return null;
        }
    }

    public static class DeleteAllAsyncTask extends AsyncTask<Void, Void, Void>
    {
        SubscriptionPackageDAO subscriptionPackageDAO;

        DeleteAllAsyncTask(SubscriptionPackageDAO dao)
        {
            subscriptionPackageDAO = dao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            subscriptionPackageDAO.deleteAllSubscriptions();
            return null;
        }
    }

    public static class GetDataAsyncTask extends AsyncTask<Integer, Void, SubscriptionPackage>
    {
        SubscriptionPackageDAO subscriptionPackageDAO;

        GetDataAsyncTask(SubscriptionPackageDAO dao)
        {
            subscriptionPackageDAO = dao;
        }

        @Override
        protected SubscriptionPackage doInBackground(Integer... integers) {
            return subscriptionPackageDAO.getSelectedSubscriptionPackage(integers[0]);
        }

        /**
         * Adds nothing to the default; the result reaches callers through get() in the repository,
         * not through this callback.
         */
        @Override
        protected void onPostExecute(SubscriptionPackage sp) {
            super.onPostExecute(sp);
        }
    }

    public static class GetListDataAsyncTask extends AsyncTask<Void, Void, List<SubscriptionPackage>>
    {
        SubscriptionPackageDAO subscriptionPackageDAO;

        GetListDataAsyncTask(SubscriptionPackageDAO dao)
        {
            subscriptionPackageDAO = dao;
        }

        @Override
        protected List<SubscriptionPackage> doInBackground(Void... integers) {
            return subscriptionPackageDAO.getAllSubscriptionPackagesList();
        }

        @Override
        protected void onPostExecute(List<SubscriptionPackage> sp) {
            super.onPostExecute(sp);
        }
    }

    /**
     * A non-static inner class, unlike the other tasks, so each instance also holds a reference to
     * its enclosing repository.
     */
    public class GetSelectedSubscriptionDataAsyncTask extends AsyncTask<String, Void, List<SubscriptionPackage>> {
        SubscriptionPackageDAO subscriptionPackageDAO;
        GetSelectedSubscriptionDataAsyncTask(SubscriptionPackageDAO appSettingsDAO) {
            this.subscriptionPackageDAO = appSettingsDAO;
        }

        @Override
        protected List<SubscriptionPackage> doInBackground(String... strings) {
            // The filter string goes to the DAO unchanged; only the first argument given to
            // execute is read.
            String id = strings[0];
            return subscriptionPackageDAO.GetSelectedSubscriptionData(id);
        }

        @Override
        protected void onPostExecute(List<SubscriptionPackage> subscriptionPackages) {
            super.onPostExecute(subscriptionPackages);
        }
    }
}
