/*
 * Wraps the package DAO so callers never query my_packages_data on their own thread. Insert,
 * update, delete, delete-by-unique-id and delete-all are handed to AsyncTask subclasses and return
 * at once. GetMyPackage also runs its lookup on a task, but waits for the answer with get(). The
 * list of all packages is requested from the DAO once, in the constructor, and that same LiveData
 * is handed out afterwards. Tasks started with execute() share one serial background executor, so
 * the operations run in the order they were issued.
 */
package com.evsator.Tables.MyPackages;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evsator.Database.ProjectDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class MyPackagesRepository {

    MyPackagesDAO myPackagesDAO;
    MyPackagesData myPackagesData;
    LiveData<List<MyPackagesData>> MyPackagesLiveList;

    /**
     * The DAO comes from the shared ProjectDatabase instance for this application.
     * MyPackagesLiveList is fetched here once, so every caller of getAllMyPackagesList observes
     * the same object.
     */
    public MyPackagesRepository(Application application)
    {
        myPackagesDAO = ProjectDatabase.getDatabaseInstance(application).myPackagesDAO();
        MyPackagesLiveList = myPackagesDAO.GetAllMyPackages();
    }


    public void insert(MyPackagesData myPackagesData)
    {
        // Returns before the row is written; a later GetMyPackage still sees the insert because
        // its task queues behind this one on the same serial executor.
        new InsertMyPackagesAsyncTask(myPackagesDAO).execute(myPackagesData);
    }

    public void update(MyPackagesData myPackagesData)
    {
        new UpdateMyPackagesAsyncTask(myPackagesDAO).execute(myPackagesData);
    }

    public void delete(MyPackagesData myPackagesData)
    {
        new DeleteMyPackagesAsyncTask(myPackagesDAO).execute(myPackagesData);
    }

    public LiveData<List<MyPackagesData>> getAllMyPackagesList()
    {
        return MyPackagesLiveList;
    }
    /**
     * The task takes no input, so it is declared with Void and execute() is called without
     * arguments.
     */
    public void DeleteAllMyPackages()
    {
        new DeleteAllMyPackagesAsyncTask(myPackagesDAO).execute();
    }

    /**
     * Blocks the calling thread until the background lookup finishes, because get() waits for
     * doInBackground. If the wait is interrupted or the task throws, the stack trace is printed
     * and null is returned.
     */
    public String GetMyPackage(String unique_id)
    {
        String unique = null;
        try {
            unique = new  GetMyPackageAsyncTask(myPackagesDAO).execute(unique_id).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return unique;
    }

    public static   class GetMyPackageAsyncTask extends AsyncTask<String, Void,String >
    {
        MyPackagesDAO myPackagesDAO;

        GetMyPackageAsyncTask(MyPackagesDAO myPackagesDAO)
        {
            this.myPackagesDAO = myPackagesDAO;
        }

        @Override
        protected String doInBackground(String... strings) {

            // Only the first argument is read; GetMyPackage passes exactly one id.
            String unique_id = strings[0];

            return myPackagesDAO.GetPackageData(unique_id);
        }
    }

    public void DeleteDataWithUniqueid(String uniqueid)
    {
        new  DeleteWithUniqueidAsyncTask(myPackagesDAO).execute(uniqueid);
    }

    private  class DeleteWithUniqueidAsyncTask extends AsyncTask<String, Void, Void>
    {
        MyPackagesDAO myPackagesDAO;

        DeleteWithUniqueidAsyncTask(MyPackagesDAO myPackagesDAO)
        {
            this.myPackagesDAO = myPackagesDAO;
        }

        @Override
        protected Void doInBackground(String... strings) {

            String unique_id = strings[0];
            myPackagesDAO.DeleteMyPackages(unique_id);
            return null;
        }
    }


    //...........................................Insert.................................................

    public class InsertMyPackagesAsyncTask extends AsyncTask<MyPackagesData, Void,Void>
    {
        MyPackagesDAO myPackagesDAO;
        public InsertMyPackagesAsyncTask(MyPackagesDAO myPackagesDAO)
        {
            this.myPackagesDAO = myPackagesDAO;
        }

        @Override
        protected Void doInBackground(MyPackagesData... myPackagesData) {

            // Only the first element of the varargs is written; insert passes one object per task.
            MyPackagesData myPackagesData1 = myPackagesData[0];

            myPackagesDAO.insert(myPackagesData1);
            return null;
        }
    }

    //...........................................Delete.................................................

    public class DeleteMyPackagesAsyncTask extends AsyncTask<MyPackagesData, Void,Void>
    {
        MyPackagesDAO myPackagesDAO;
        public DeleteMyPackagesAsyncTask(MyPackagesDAO myPackagesDAO)
        {
            this.myPackagesDAO = myPackagesDAO;
        }

        @Override
        protected Void doInBackground(MyPackagesData... myPackagesData) {

            MyPackagesData myPackagesData1 = myPackagesData[0];

            myPackagesDAO.delete(myPackagesData1);
            return null;
        }
    }

    //...........................................Update.................................................

    public class UpdateMyPackagesAsyncTask extends AsyncTask<MyPackagesData, Void,Void>
    {
        MyPackagesDAO myPackagesDAO;
        public UpdateMyPackagesAsyncTask(MyPackagesDAO myPackagesDAO)
        {
            this.myPackagesDAO = myPackagesDAO;
        }

        @Override
        protected Void doInBackground(MyPackagesData... myPackagesData) {

            MyPackagesData myPackagesData1 = myPackagesData[0];

            myPackagesDAO.update(myPackagesData1);
            return null;
        }
    }
    //..................................        Delete all my packages data....................................................
    public class DeleteAllMyPackagesAsyncTask extends AsyncTask<Void, Void, Void>
    {
        MyPackagesDAO myPackagesDAO;

        public DeleteAllMyPackagesAsyncTask(MyPackagesDAO myPackagesDAO) {
            this.myPackagesDAO = myPackagesDAO;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            myPackagesDAO.DeleteAllMyPackages();
            return null;
        }
    }
}
