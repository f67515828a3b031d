/*
 * Exposes the doctor-record operations to UI code by forwarding each call to one
 * DoctorDataRepository created in the constructor, which lives as long as this AndroidViewModel.
 * Only getDoctorDataList returns observable LiveData; the other getters return plain results
 * produced by blocking on the repository's background tasks, and the write and delete calls return
 * before their work finishes.
 */
package com.evsator.Tables.Doctor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class DoctorDataViewModel extends AndroidViewModel {
    DoctorDataRepository doctorDataRepository;
    LiveData<List<DoctorData>> doctorDataList;
    /**
     * Keeps the last record returned by GetUserIdBasedData.
     */
    DoctorData doctorData;

    public DoctorDataViewModel(@NonNull Application application) {
        super(application);

        // Built from the Application rather than an Activity, so the repository lasts as long as
        // this ViewModel, including across configuration changes.
        doctorDataRepository = new DoctorDataRepository(application);


    }

    public void insert(DoctorData doctordata)
    {
        doctorDataRepository.insert(doctordata);
    }

    public void update(DoctorData doctordata)
    {
        doctorDataRepository.update(doctordata);
    }

    public void delete(DoctorData doctordata)
    {
        doctorDataRepository.delete(doctordata);
    }

    public LiveData<List<DoctorData>> getDoctorDataList(String UserId)
    {
        return doctorDataRepository.getAllDoctorDataList(UserId);
    }


    public List<DoctorData> getDoctorList(String UserId)
    {
        return doctorDataRepository.getDoctorList(UserId);
    }

    public void DeleteDataWithUniqueid(String UUid)
    {
        doctorDataRepository.DeleteDataWithUniqueid(UUid);
    }

    public DoctorData GetUserIdBasedData(String UserId) {
        // Blocks until the repository's lookup finishes, then stores the record here as well as
        // returning it.
        doctorData =  doctorDataRepository.GetUserIdBasedData(UserId);
        return doctorData;
    }

    public void DeleteAllDoctorData()
    {
        doctorDataRepository.DeleteAllDoctorData();
    }


    public List<DoctorData> GetFilterData(String UUID, String Month, String year, String Date, String Value) {
        return doctorDataRepository.GetFilterData(UUID, Month, year, Date, Value);
    }

    /**
     * Starts the repository's DeleteUserBaseData and returns before the rows are removed.
     */
    public void DeleteUserBaseDataAsyncTask(String UUid)
    {
        doctorDataRepository.DeleteUserBaseData(UUid);
    }

    public List<DoctorData> FilterData(String UserId) {
        return doctorDataRepository.FilterData(UserId);
    }

    public List<DoctorData> TwoPartsFilterData(String Month, String UserId) {
        return doctorDataRepository.TwoPartsFilterData(Month, UserId);
    }


    public List<DoctorData> ThreePartsFilterData(String Value1, String Value2, String Value3) {
        return doctorDataRepository.ThreePartsFilterData(Value1, Value2, Value3);
    }

    public List<DoctorData> OnePartFilterData(String Month) {
        return doctorDataRepository.OnePartFilterData(Month);
    }

    public List<DoctorData> FilterDataForOncologist(String Month, String Date, String Surgery) {
        // Arguments pass through in order; the repository names the third one UserId.
        return doctorDataRepository.FilterDataForOncologist(Month, Date, Surgery);
    }


}
