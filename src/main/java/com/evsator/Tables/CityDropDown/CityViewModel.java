/*
 * Thin view model over a CityRepository it creates; as an AndroidViewModel it lives across
 * configuration changes, so observers after a rotation get the same LiveData.
 */
package com.evsator.Tables.CityDropDown;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class CityViewModel extends AndroidViewModel {

    CityRepository cityRepository;

    public CityViewModel(@NonNull Application application)
    {
        super(application);
        cityRepository = new CityRepository(application);
    }

    public void insert(City city)
    {
        cityRepository.insert(city);
    }

    /**
     * Blocks the caller until the query finishes.
     */
    public List<City> getAllCities()
    {
        return cityRepository.getAllCities();
    }

    public LiveData<List<City>> getLiveAllCities()
    {
        return cityRepository.getLiveAllCities();
    }
}
