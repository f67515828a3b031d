/*
 * Waits for the language table through LiveData, then shows the language names and saves the
 * choice as app_language. The activity is then recreated so that onCreate code such as
 * ProviderList's title lookup reads the new language.
 */
package com.evsator.Helper;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evsator.R;
import com.evsator.Tables.Language.Language;
import com.evsator.Tables.Language.LanguageViewModel;

import java.util.List;

// Lists the languages of the language table; the choice becomes app_language and the screen is recreated.
public class LanguageDialogBox {

    private final AppCompatActivity activity;

    public LanguageDialogBox(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void show() {
        final LiveData<List<Language>> languages = new ViewModelProvider(activity).get(LanguageViewModel.class).getLanguages();
        languages.observe(activity, new Observer<List<Language>>() {
            @Override
            public void onChanged(List<Language> rows) {
                // Removing the observer on the first delivery keeps later table changes from
                // opening the dialog again.
                languages.removeObserver(this);
                // An empty table gives a dialog with only its title.
                final String[] names = new String[rows.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = rows.get(i).getChartype();
                }
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.select_language)
                        .setItems(names, (dialog, which) -> {
                            // commit finishes before recreate, so the new onCreate sees the chosen
                            // language.
                            activity.getSharedPreferences("evsator", Context.MODE_PRIVATE).edit()
                                    .putString("app_language", names[which]).commit();
                            activity.recreate();
                        })
                        .show();
            }
        });
    }
}
