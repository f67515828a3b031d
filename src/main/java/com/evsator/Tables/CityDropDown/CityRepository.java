/*
 * Wraps CityDAO so callers need not handle Room threads. Inserts run on an AsyncTask, and the
 * sorted list is read on an AsyncTask but awaited. The LiveData list is built once in the
 * constructor and shared by every caller. Default AsyncTask execute runs tasks one at a time in
 * order, so a list read queued after an insert sees that row.
 */
package com.evsator.Tables.CityDropDown;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evsator.Database.ProjectDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class CityRepository {

    CityDAO cityDAO;
    LiveData<List<City>> cityLiveList;

    public CityRepository(Application application)
    {
        cityDAO = ProjectDatabase.getDatabaseInstance(application).cityDAO();
        cityLiveList = cityDAO.getLiveAllCities();
    }

    public void insert(City city)
    {
        // Returns before the row is written.
        new InsertCityAsyncTask(cityDAO).execute(city);
    }

    public LiveData<List<City>> getLiveAllCities()
    {
        return cityLiveList;
    }

    public List<City> getAllCities()
    {
        List<City> cities = null;
        try {
            // get() blocks the calling thread until the query ends; on failure or interrupt the
            // method returns null.
            cities = new GetAllCitiesAsyncTask(cityDAO).execute().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return cities;
    }

    public static class InsertCityAsyncTask extends AsyncTask<City, Void, Void>
    {
        CityDAO cityDAO;

        InsertCityAsyncTask(CityDAO cityDAO)
        {
            this.cityDAO = cityDAO;
        }

        @Override
        protected Void doInBackground(City... cities) {
            // Only the first argument is inserted.
            cityDAO.insert(cities[0]);
            return null;
        }
    }

    public static class GetAllCitiesAsyncTask extends AsyncTask<Void, Void, List<City>>
    {
        CityDAO cityDAO;

        GetAllCitiesAsyncTask(CityDAO cityDAO)
        {
            this.cityDAO = cityDAO;
        }

        @Override
        protected List<City> doInBackground(Void... voids) {
            return cityDAO.getAllCities();
        }
    }
}
