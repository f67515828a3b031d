/*
 * Gives screens a lifecycle-aware entry point to diagnostic data by forwarding each call unchanged
 * to one repository built from the application. Write calls return before the change is stored.
 * The single-row lookup and the filter calls block until the repository returns.
 */
package com.evsator.Tables.Diagnostic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class DiagnosticDataViewModel extends AndroidViewModel {
    DiagnosticDataRepository diagnosticDataRepository;
    /**
     * Caches the last GetUseridBasedData result and is overwritten on each call.
     */
    DiagnosticData diagnosticData;
    LiveData<List<DiagnosticData>> diagnosticDataList;


    public DiagnosticDataViewModel(@NonNull Application application) {
        super(application);
        diagnosticDataRepository = new DiagnosticDataRepository(application);

    }

    public void insert(DiagnosticData diagnosticData) {
        diagnosticDataRepository.insert(diagnosticData);
    }

    public void update(DiagnosticData diagnosticData) {
        diagnosticDataRepository.update(diagnosticData);
    }

    public void delete(DiagnosticData diagnosticData) {
        diagnosticDataRepository.delete(diagnosticData);
    }

    public void DeleteAllDiagnosticData() {
        diagnosticDataRepository.deleteAllDiagnosticData();
    }

    /**
     * Each call gets the repository's LiveData for that user id; nothing is cached in
     * diagnosticDataList.
     */
    public LiveData<List<DiagnosticData>> getDiagnosticDataList(String user_id) {
        return diagnosticDataRepository.getAllDiagnosticDataList(user_id);
    }

    public void DeleteDataWithUniqueid(String uniqueid) {
        diagnosticDataRepository.DeleteDataWithUniqueid(uniqueid);
    }


    public DiagnosticData GetUseridBasedData(String user_id) {
        // If the repository's lookup failed, it returns its own previous result, and that result
        // is cached here as well.
        diagnosticData = diagnosticDataRepository.GetUseridBasedData(user_id);
        return diagnosticData;
    }

    /**
     * Runs no task itself; the user id goes to the repository, which starts the background delete.
     */
    public void DeleteUserBaseDataAsyncTask(String userid) {
        diagnosticDataRepository.DeleteUserBaseData(userid);
    }


    /**
     * string is passed on as the user id and string1 as the report title; a failed query comes
     * back as null, not an empty list.
     */
    public  List<DiagnosticData> TwoPartsFilterData(String string , String string1){
        List<DiagnosticData> datalist = diagnosticDataRepository.TwoPartsFilterData(string, string1);
        return datalist;
    }

    /**
     * stringF, string2 and string3 map in order to user id, report title and category.
     */
    public  List<DiagnosticData> ThreePartsFilterData(String stringF , String string2 , String string3){
        List<DiagnosticData> datalist = diagnosticDataRepository.ThreePartsFilterData(stringF, string2,string3);
        return datalist;
    }

    public List<DiagnosticData> OnePartFilterData(String string){
        List<DiagnosticData> datalist = diagnosticDataRepository.OnePartFilterData(string);
        return datalist;
    }
}
