/*
 * Builds a one-choice dialog from the city table and saves the tapped name in the "evsator"
 * preferences. The dialog doesn't refresh the screen; screens such as ProviderList read area_city
 * in onCreate, so the new area applies when a screen is next created.
 */
package com.evsator.Helper;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evsator.R;
import com.evsator.Tables.CityDropDown.City;
import com.evsator.Tables.CityDropDown.CityViewModel;

import java.util.List;

// Lists the areas of the city table; the choice becomes area_city.
public class AreaDialogBox {

    private final AppCompatActivity activity;

    public AreaDialogBox(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void show() {
        // Read synchronously; names keep the table's row order, so which maps straight to the
        // tapped row.
        List<City> cities = new ViewModelProvider(activity).get(CityViewModel.class).getAllCities();
        final String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getCityName();
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.select_area)
                .setItems(names, (dialog, which) -> activity.getSharedPreferences("evsator", Context.MODE_PRIVATE)
                        .edit().putString("area_city", names[which]).commit())
                .show();
    }
}
