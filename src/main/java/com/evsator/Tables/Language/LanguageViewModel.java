/*
 * View model passing lookups straight to a LanguageRepository it creates; GetData blocks its
 * caller until the database answers, and getLanguages asks the DAO for a fresh LiveData on each
 * call.
 */
package com.evsator.Tables.Language;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class LanguageViewModel extends AndroidViewModel {

    LanguageRepository languageRepository;

    public LanguageViewModel(@NonNull Application application)
    {
        super(application);
        languageRepository = new LanguageRepository(application);
    }

    public String GetData(String chartype, String tag, String pattern)
    {
        return languageRepository.GetData(chartype, tag, pattern);
    }

    public LiveData<List<Language>> getLanguages()
    {
        return languageRepository.getLanguages();
    }
}
