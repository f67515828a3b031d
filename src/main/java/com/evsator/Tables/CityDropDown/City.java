/*
 * Room entity for the city table, one row per inserted name; nothing makes names unique, so
 * inserting a name twice stores two rows.
 */
package com.evsator.Tables.CityDropDown;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "city")
public class City {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String cityName;

    public City(String cityName) {
        this.cityName = cityName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }
}
