/*
 * Exposes the hospital repository to screens through an AndroidViewModel. One repository built
 * from the Application lives as long as the ViewModel and outlasts configuration changes. Each
 * method delegates directly: writes return before they complete, while list and lookup methods
 * block until the repository's task finishes.
 */
package com.evsator.Tables.Hospital;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class HospitalDataViewModel extends AndroidViewModel {

    LiveData<List<HospitalData>> hospitalDataList;
    /**
     * Caches the last row returned by GetUserIdBasedData.
     */
    HospitalData hospitalData;
    HospitalDataRepository hospitalDataRepository;

    public HospitalDataViewModel(@NonNull Application application) {
        super(application);
        hospitalDataRepository = new HospitalDataRepository(application);
    }
    public void insert(HospitalData hospitalData){
        hospitalDataRepository.insert(hospitalData);
    }
    public void update(HospitalData hospitalData){
        hospitalDataRepository.update(hospitalData);
    }
    public void delete(HospitalData hospitalData){
        hospitalDataRepository.delete(hospitalData);
    }
    /**
     * Observe the returned LiveData rather than reading it once, because Room fills in its value
     * asynchronously.
     */
    public LiveData<List<HospitalData>> GetAllHospitalData(String area){
        return hospitalDataRepository.GetAllHospitalData(area);
    }
    public void DeleteDataWithUniqueid(String unique_id){ hospitalDataRepository.DeleteDataWithUniqueid(unique_id);}
    public HospitalData GetUserIdBasedData(String user_id){
        hospitalData = hospitalDataRepository.GetUserIdBasedData(user_id);
        return hospitalData;
    }

    public void DeleteAllHospitalData(){
        hospitalDataRepository.deleteAllHospitalData();
    }

    /**
     * Returns null when the repository's task fails, so callers must check the result before
     * iterating.
     */
    public List<HospitalData> GetFilterData(String hospital_type, String hospital_speciality, String hospital_facility, String hospital_intensive_care, String cashless, String insurance,String area){
        return hospitalDataRepository.GetFilterData(hospital_type, hospital_speciality, hospital_facility, hospital_intensive_care, cashless, insurance,area);
    }
    /**
     * Delegates to DeleteUserBaseData and returns before the delete has run.
     */
    public void DeleteUserBaseDataAsyncTask(String user_id){
        hospitalDataRepository.DeleteUserBaseData(user_id);
    }

    public List<HospitalData> TwoPartsFilterData(String part1,String part2){
        return hospitalDataRepository.TwoPartsFilterData(part1,part2);
    }

    public List<HospitalData> ThreePartsFilterData(String part1,String part2, String part3){
        return hospitalDataRepository.ThreePartsFilterData(part1,part2,part3);
    }
    /**
     * The term is passed unchanged, so include % wildcards for a substring match.
     */
    public List<HospitalData> OnePartFilterData(String part1){
        return hospitalDataRepository.OnePartFilterData(part1);
    }

}
