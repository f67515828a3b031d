/*
 * Gives UI code access to pharmacy records by forwarding each call to a PharmacyDataRepository
 * created with the application, so the view model itself holds no query logic. Writes return
 * immediately while the repository runs them in the background; getpharmacyDataList returns
 * LiveData to observe, and the lookup and search methods block until the repository's task
 * completes, so calling them from the main thread stalls it for the query's duration.
 */
package com.evsator.Tables.Pharmacy;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class PharmacyDataViewModel extends AndroidViewModel {
    LiveData<List<PharmacyData>> pharmacyDataList;
    PharmacyDataRepository pharmacyDataRepository;
    PharmacyData pharmacyData;


    public PharmacyDataViewModel(@NonNull Application application) {
        super(application);
        pharmacyDataRepository = new PharmacyDataRepository(application);
    }

    public void insert(PharmacyData pharmacyData){
        pharmacyDataRepository.insert(pharmacyData);
    }
    public void update(PharmacyData pharmacyData){
        pharmacyDataRepository.update(pharmacyData);
    }
    public void delete(PharmacyData pharmacyData){
        pharmacyDataRepository.delete(pharmacyData);
    }
    public void deleteAllPharmacyData(){
        pharmacyDataRepository.deleteAllPharmacyData();
    }
    public LiveData<List<PharmacyData>> getpharmacyDataList(String area){
        return pharmacyDataRepository.getAllPharmacyDataList(area);
    }

    public PharmacyData GetUserIdBasedData(String user_id){
        // Also cached in the pharmacyData field, replaced on every call.
        pharmacyData = pharmacyDataRepository.GetUserIdBasedData(user_id);
        return pharmacyData;
    }

    public List<PharmacyData> GetFilterData(String pharmacy_home_delivery, String area){
       return pharmacyDataRepository.GetFilterData(pharmacy_home_delivery, area);
    }

    public void DeleteUserBaseDataAsyncTask(String user_id){
        // Starts the repository's removal of every row for user_id and returns before it
        // completes.
        pharmacyDataRepository.DeleteUserBaseData(user_id);
    }

    public List<PharmacyData>TwoPartsFilterData(String part1,String part2){
        return pharmacyDataRepository.TwoPartsFilterData(part1, part2);
    }

    public List<PharmacyData>ThreePartsFilterData(String part1,String part2,String part3){
        return pharmacyDataRepository.ThreePartsFilterData(part1, part2, part3);
    }

    public List<PharmacyData>OnePartFilterData(String part1){
        return pharmacyDataRepository.OnePartFilterData(part1);
    }

}
