/*
 * Lifecycle-aware holder through which screens reach the physiotherapy table; every call is
 * forwarded to one repository created with the Application. Writes return at once, and the area
 * list is observable LiveData. The lookup and the searches block the calling thread until the
 * query finishes, and the searches return null if it fails.
 */
package com.evsator.Tables.Physiotherapy;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class PhysiotherapyDataViewModel extends AndroidViewModel {

    PhysiotherapyDataRepository physiotherapyDataRepository;
    LiveData<List<PhysiotherapyData>> physiotherapyDataList;
    PhysiotherapyData physiotherapyData;

    public PhysiotherapyDataViewModel(@NonNull Application application) {
        super(application);
        physiotherapyDataRepository = new PhysiotherapyDataRepository(application);
    }

    public void insert(PhysiotherapyData physiotherapyData){
        physiotherapyDataRepository.insert(physiotherapyData);
    }

    public void update(PhysiotherapyData physiotherapyData){
        physiotherapyDataRepository.update(physiotherapyData);
    }

    public void delete(PhysiotherapyData physiotherapyData){
        physiotherapyDataRepository.delete(physiotherapyData);
    }

    /**
     * Each call builds a new LiveData query, so observe the returned object rather than calling
     * this again.
     */
    public LiveData<List<PhysiotherapyData>> getPhysiotherapyDataList(String area_city) {
        return physiotherapyDataRepository.getAllPhysiotherapyDataList(area_city);
    }

    public void deleteAllPhysiotherapyData(){
        physiotherapyDataRepository.deleteAllPhysiotherapyData();
    }

    public PhysiotherapyData GetUseridBasedData(String user_id){
        // The result is also kept in the field, which each later call overwrites.
        physiotherapyData = physiotherapyDataRepository.GetUseridBasedData(user_id);
        return physiotherapyData;
    }

    public List<PhysiotherapyData> GetFilterData(String degrees, String home_visit, String area){
        return physiotherapyDataRepository.GetFilterData(degrees, home_visit, area);
    }

    public void DeleteDataWithUniqueid(String unique_id){
        physiotherapyDataRepository.DeleteDataWithUniqueid(unique_id);
    }

    /**
     * Starts the per-user deletion and returns before it completes.
     */
    public void DeleteUserBaseDataAsyncTask(String user_id){
        physiotherapyDataRepository.DeleteUserBaseData(user_id);
    }

    public List<PhysiotherapyData> TwoPartsFilterData(String part_1, String part_2){
        return physiotherapyDataRepository.TwoPartsFilterData(part_1, part_2);
    }
    public List<PhysiotherapyData> ThreePartsFilterData(String part_1, String part_2, String part_3){
        return physiotherapyDataRepository.ThreePartsFilterData(part_1, part_2, part_3);
    }

    /**
     * Pass wildcards such as "%term%" to get partial matches; a failed query returns null.
     */
    public List<PhysiotherapyData> OnePartFilterData(String part_1){
        return physiotherapyDataRepository.OnePartFilterData(part_1);
    }
}
