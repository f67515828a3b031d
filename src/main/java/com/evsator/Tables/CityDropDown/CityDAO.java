/*
 * Room access to city: both reads return every row sorted by name, the list one synchronously and
 * the LiveData one again after each change to the table.
 */
package com.evsator.Tables.CityDropDown;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CityDAO {

    @Insert
    void insert(City city);

    @Query("SELECT * FROM city ORDER BY cityName")
    List<City> getAllCities();

    @Query("SELECT * FROM city ORDER BY cityName")
    LiveData<List<City>> getLiveAllCities();

    @Query("DELETE FROM city")
    void deleteAllCities();
}
