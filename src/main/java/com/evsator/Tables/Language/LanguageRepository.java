/*
 * Gives LanguageDAO lookups to callers on any thread. GetData runs the query on an AsyncTask and
 * blocks until it returns, while getLanguages hands back the DAO's LiveData, which Room queries
 * off the main thread.
 */
package com.evsator.Tables.Language;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evsator.Database.ProjectDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class LanguageRepository {

    LanguageDAO languageDAO;

    public LanguageRepository(Application application)
    {
        languageDAO = ProjectDatabase.getDatabaseInstance(application).languageDAO();
    }

    public String GetData(String chartype, String tag, String pattern)
    {
        String value = null;
        try {
            // Arguments must stay in this order, as doInBackground reads them by position; null
            // comes back on no match, failure or interrupt.
            value = new GetDataAsyncTask(languageDAO).execute(chartype, tag, pattern).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return value;
    }

    public LiveData<List<Language>> getLanguages()
    {
        return languageDAO.getLanguages();
    }

    public static class GetDataAsyncTask extends AsyncTask<String, Void, String>
    {
        LanguageDAO languageDAO;

        GetDataAsyncTask(LanguageDAO languageDAO)
        {
            this.languageDAO = languageDAO;
        }

        @Override
        protected String doInBackground(String... strings) {
            return languageDAO.GetData(strings[0], strings[1], strings[2]);
        }
    }
}
