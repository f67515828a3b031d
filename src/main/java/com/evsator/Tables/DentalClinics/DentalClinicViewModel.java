/*
 * Thin AndroidViewModel that creates one DentalClinicRepository from the Application and forwards
 * each call to it unchanged. Write methods return before the work is done, the filter and lookup
 * methods block their caller until the repository's task finishes, and getDentalClinicList returns
 * Room's LiveData for observation.
 */
package com.evsator.Tables.DentalClinics;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class DentalClinicViewModel extends AndroidViewModel {

    /**
     * Created once per ViewModel, so all calls go through one repository and its DAO.
     */
    DentalClinicRepository dentalClinicRepository;
    LiveData<List<DentalClinic>> dentalClinicList;
    /**
     * Copy of the last value GetUserIdBasedData returned.
     */
    DentalClinic dentalClinic;
    public DentalClinicViewModel(@NonNull Application application) {
        super(application);
        dentalClinicRepository = new DentalClinicRepository(application);
    }

    public void insert(DentalClinic dentalClinic){
        dentalClinicRepository.insert(dentalClinic);
    }

    public void update(DentalClinic dentalClinic){
        dentalClinicRepository.update(dentalClinic);
    }

    public void delete(DentalClinic dentalClinic){
        dentalClinicRepository.delete(dentalClinic);
    }

    /**
     * Each call asks the DAO again, giving a separate LiveData for the area value passed.
     */
    public LiveData<List<DentalClinic>> getDentalClinicList(String area){
        return dentalClinicRepository.getAllDentalClinicList(area);
    }

    public void DeleteDataWithUniqueid(String unique_id){
        dentalClinicRepository.DeleteDataWithUniqueid(unique_id);
    }

    public DentalClinic GetUserIdBasedData(String user_id){
        dentalClinic = dentalClinicRepository.GetUserIdBasedData(user_id);
        return dentalClinic;
    }

    public void DeleteAllDentalClinic(){
        dentalClinicRepository.DeleteAllDentalClinic();
    }

    public List<DentalClinic> GetFilterData(String clinic_name,String clinic_address,String clinic_doctor){
        return dentalClinicRepository.GetFilterData(clinic_name,clinic_address,clinic_doctor);
    }

    /**
     * Only forwards user_id to the repository's DeleteUserBaseData, which queues the delete and
     * returns at once.
     */
    public void DeleteUserBaseDataAsyncTask(String user_id) {
        dentalClinicRepository.DeleteUserBaseData(user_id);
    }


    /**
     * Blocks until the repository's task ends; returns null, not an empty list, if that task
     * fails.
     */
    public List<DentalClinic> TwoPartsFilterData(String part1,String part2){

        return dentalClinicRepository.TwoPartsFilterData(part1,part2);
    }


    public List<DentalClinic> ThreePartsFilterData(String part1,String part2,String part3){

        return dentalClinicRepository.ThreePartsFilterData(part1,part2,part3);
    }


    public List<DentalClinic> OnePartFilterData(String part1){

        return dentalClinicRepository.OnePartFilterData(part1);
    }
}
