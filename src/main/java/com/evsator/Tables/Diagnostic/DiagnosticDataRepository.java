/*
 * Wraps the diagnostic DAO so UI-side callers can read and change diagnostic rows without doing
 * database work on their own thread. Each write or delete creates a fresh AsyncTask, passes the
 * entity or key to execute, and returns at once, so the change is stored later on a background
 * thread. The single-row lookup and the three filter queries also run in an AsyncTask, but they
 * call get() on it. That blocks the caller until the DAO returns and hands the result back
 * directly. Only the per-user list read skips the tasks and returns the DAO's LiveData as it is.
 */
package com.evsator.Tables.Diagnostic;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evsator.Database.ProjectDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class DiagnosticDataRepository {
    DiagnosticDAO diagnosticDAO;
    /**
     * Holds the result of the latest GetUseridBasedData call and is shared between calls, so a
     * failed lookup falls back to whatever it held before.
     */
    DiagnosticData diagnosticData;
    LiveData<List<DiagnosticData>> diagnosticDataLivelist;

    /**
     * Every task below is given this one DAO instance, so all reads and writes go through the same
     * database.
     */
    public DiagnosticDataRepository(Application application) {
        ProjectDatabase projectDatabase = ProjectDatabase.getDatabaseInstance(application);
        diagnosticDAO = projectDatabase.diagnosticDAO();
    }


    /**
     * Returns before the row is written, so a read issued right after may not see the new row yet.
     */
    public void insert(DiagnosticData diagnosticData) {
        new InsertDiagnosticDataAsyncTask(diagnosticDAO).execute(diagnosticData);
    }

    public void update(DiagnosticData diagnosticData) {
        new UpdateDiagnosticDataAsyncTask(diagnosticDAO).execute(diagnosticData);
    }

    public void delete(DiagnosticData diagnosticData) {
        new DeleteDiagnosticDataAsyncTask(diagnosticDAO).execute(diagnosticData);
    }

    /**
     * Unlike the other methods this starts no task; the DAO's LiveData is handed straight to the
     * caller to observe.
     */
    public LiveData<List<DiagnosticData>> getAllDiagnosticDataList(String user_id) {
        return diagnosticDAO.GetAllDiagnosticData(user_id);
    }

    /**
     * The task takes no arguments, which is why execute is called empty.
     */
    public void deleteAllDiagnosticData() {
        new DeleteAllDiagnosticDataAsyncTask(diagnosticDAO).execute();
    }


    public DiagnosticData GetUseridBasedData(String user_id) {

        try {
            // get() blocks the calling thread until doInBackground returns the DAO's row for this
            // user id.
            diagnosticData = new GetUserIdBasedDataAsyncTask(diagnosticDAO).execute(user_id).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return diagnosticData;

    }


    /**
     * Static, so it holds no reference to the repository, only the DAO passed in; AsyncTask
     * instances run once, hence a new one per call.
     */
    public static class InsertDiagnosticDataAsyncTask extends AsyncTask<DiagnosticData, Void, Void> {
        DiagnosticDAO diagnosticDAO;

        public InsertDiagnosticDataAsyncTask(DiagnosticDAO diagnosticDAO) {
            this.diagnosticDAO = diagnosticDAO;
        }

        @Override
        protected Void doInBackground(DiagnosticData... diagnosticDataList) {
            // Only the first vararg is written; extra entities are ignored and an empty call
            // throws ArrayIndexOutOfBoundsException.
            diagnosticDAO.insert(diagnosticDataList[0]);
            return null;
        }
    }

    public class UpdateDiagnosticDataAsyncTask extends AsyncTask<DiagnosticData, Void, Void> {
        DiagnosticDAO diagnosticDAO;

        public UpdateDiagnosticDataAsyncTask(DiagnosticDAO diagnosticDAO) {
            this.diagnosticDAO = diagnosticDAO;
        }

        @Override
        protected Void doInBackground(DiagnosticData... diagnosticDataList) {
            // As with insert, only element 0 is updated.
            diagnosticDAO.update(diagnosticDataList[0]);
            return null;
        }
    }

    public static class DeleteDiagnosticDataAsyncTask extends AsyncTask<DiagnosticData, Void, Void> {
        DiagnosticDAO diagnosticDAO;

        public DeleteDiagnosticDataAsyncTask(DiagnosticDAO diagnosticDAO) {
            this.diagnosticDAO = diagnosticDAO;
        }

        @Override
        protected Void doInBackground(DiagnosticData... diagnosticDataList) {
            // Only element 0 is deleted.
            diagnosticDAO.delete(diagnosticDataList[0]);
            return null;
        }
    }


    public class DeleteAllDiagnosticDataAsyncTask extends AsyncTask<Void, Void, Void> {
        DiagnosticDAO diagnosticDAO;

        public DeleteAllDiagnosticDataAsyncTask(DiagnosticDAO diagnosticDAO) {
            this.diagnosticDAO = diagnosticDAO;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            diagnosticDAO.DeleteAllDiagnosticData();
            return null;
        }
    }

    public void DeleteDataWithUniqueid(String uniqueid) {
        new DeleteWithUniqueidAsyncTask(diagnosticDAO).execute(uniqueid);
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the enclosing repository while
     * it runs.
     */
    public class GetUserIdBasedDataAsyncTask extends AsyncTask<String, Void, DiagnosticData> {
        DiagnosticDAO diagnosticDAO;

        GetUserIdBasedDataAsyncTask(DiagnosticDAO diagnosticDAO) {
            this.diagnosticDAO = diagnosticDAO;
        }

        @Override
        protected DiagnosticData doInBackground(String... strings) {

            // strings[0] is the user id passed to execute in GetUseridBasedData.
            return diagnosticDAO.GetDiagnosticData(strings[0]);
        }

        @Override
        protected void onPostExecute(DiagnosticData diagnosticData) {
            super.onPostExecute(diagnosticData);


        }
    }

    private class DeleteWithUniqueidAsyncTask extends AsyncTask<String, Void, Void> {
        DiagnosticDAO diagnosticDAO;

        DeleteWithUniqueidAsyncTask(DiagnosticDAO diagnosticDAO) {
            this.diagnosticDAO = diagnosticDAO;
        }

        @Override
        protected Void doInBackground(String... strings) {
            // strings[0] is the unique id passed by DeleteDataWithUniqueid.
            diagnosticDAO.DeleteDiagnosticData(strings[0]);
            return null;
        }
    }


    public static class DeleteUserBaseDataAsyncTask extends AsyncTask<String, Void, Void> {

        DiagnosticDAO diagnosticDAO;

        public DeleteUserBaseDataAsyncTask(DiagnosticDAO diagnosticDAO) {
            this.diagnosticDAO = diagnosticDAO;
        }

        @Override
        protected Void doInBackground(String... strings) {
            // strings[0] is the user id passed by DeleteUserBaseData.
            diagnosticDAO.DeleteUserBaseData(strings[0]);
            return null;
        }

    }

    public void DeleteUserBaseData(String userid) {
        new DeleteUserBaseDataAsyncTask(diagnosticDAO).execute(userid);
    }


    /**
     * Blocks until the query finishes; any exception is swallowed and leaves the result null, so
     * callers must tell null (failure) apart from an empty list (no match).
     */
    public List<DiagnosticData> TwoPartsFilterData(String user_id, String report_title) {
        List<DiagnosticData> diagnosticList = null;
        try {
            // Argument order matters: the task reads user_id from index 0 and report_title from
            // index 1.
            diagnosticList = new TwoPartsFilterDataAsyncTask(diagnosticDAO).execute(user_id, report_title).get();

        } catch (Exception e) {
        }
        return diagnosticList;
    }

    public List<DiagnosticData> ThreePartsFilterData(String user_id, String report_title, String category) {
        List<DiagnosticData> diagnosticList = null;
        try {
            // Index 0 is the user id, 1 the report title and 2 the category; swapping them filters
            // on the wrong columns without any error.
            diagnosticList = new ThreePartsFilterDataAsyncTask(diagnosticDAO).execute(user_id, report_title, category).get();
        } catch (Exception e) {
        }
        return diagnosticList;
    }

    public List<DiagnosticData> OnePartFilterData(String user_id) {
        List<DiagnosticData> diagnosticList = null;
        try {
            // Same blocking and null-on-exception behaviour as the two- and three-part filters.
            diagnosticList = new OnePartFilterDataAsyncTask(diagnosticDAO).execute(user_id).get();
        } catch (Exception e) {
        }
        return diagnosticList;
    }


    public class TwoPartsFilterDataAsyncTask extends AsyncTask<String, Void, List<DiagnosticData>> {
        DiagnosticDAO diagnosticDAO;

        TwoPartsFilterDataAsyncTask(DiagnosticDAO diagnosticDAO) {
            this.diagnosticDAO = diagnosticDAO;
        }
        @Override
        protected List<DiagnosticData> doInBackground(String... strings) {

            // Positions mirror the execute call in TwoPartsFilterData; fewer than two strings
            // throws inside the task, which get() rethrows and the caller's catch turns into null.
            String user_id = strings[0];
            String report_title = strings[1];

            List<DiagnosticData> dataList = diagnosticDAO.TwoPartsFilterData(user_id, report_title);
            return dataList;
        }

        @Override
        protected void onPostExecute(List<DiagnosticData> diagnosticData) {
            super.onPostExecute(diagnosticData);
        }

    }

    public class ThreePartsFilterDataAsyncTask extends AsyncTask<String, Void, List<DiagnosticData>> {
        DiagnosticDAO diagnosticDAO;

        ThreePartsFilterDataAsyncTask(DiagnosticDAO diagnosticDAO) {
            this.diagnosticDAO = diagnosticDAO;
        }
        @Override
        protected List<DiagnosticData> doInBackground(String... strings) {

            String user_id = strings[0];
            String report_title = strings[1];
            // A third string is required here; the two-part filter never reads index 2.
            String category = strings[2];

            List<DiagnosticData> dataList = diagnosticDAO.ThreePartsFilterData(user_id, report_title, category);
            return dataList;
        }

        @Override
        protected void onPostExecute(List<DiagnosticData> diagnosticData) {
            super.onPostExecute(diagnosticData);
        }

    }


    public class OnePartFilterDataAsyncTask extends AsyncTask<String, Void, List<DiagnosticData>> {
        DiagnosticDAO diagnosticDAO;

        OnePartFilterDataAsyncTask(DiagnosticDAO diagnosticDAO) {
            this.diagnosticDAO = diagnosticDAO;
        }
        @Override
        protected List<DiagnosticData> doInBackground(String... strings) {

            String user_id = strings[0];
            List<DiagnosticData> dataList = diagnosticDAO.OnePartFilterData(user_id);
            return dataList;
        }

        @Override
        protected void onPostExecute(List<DiagnosticData> diagnosticData) {
            super.onPostExecute(diagnosticData);
        }

    }
}
