/*
 * Gives screens a lifecycle-aware entry point to ambulance data by forwarding each call to one
 * AmbulanceDataRepository built from the Application. Writes return at once, the area list comes
 * back as LiveData, and the lookups and searches block the caller until the repository's
 * background task ends.
 */
package com.evsator.Tables.Ambulance;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class AmbulanceDataViewModel extends AndroidViewModel {

    AmbulanceDataRepository ambulanceDataRepository;
    LiveData<List<AmbulanceData>> ambulanceDataList;
    AmbulanceData ambulanceData;

    public AmbulanceDataViewModel(@NonNull Application application) {
        super(application);
        ambulanceDataRepository = new AmbulanceDataRepository(application);
    }

    public void insert(AmbulanceData ambulanceData) {
        ambulanceDataRepository.insert(ambulanceData);
    }

    public void update(AmbulanceData ambulanceData) {
        ambulanceDataRepository.update(ambulanceData);
    }

    public void delete(AmbulanceData ambulanceData) {
        ambulanceDataRepository.delete(ambulanceData);
    }

    public void deleteAllAmbulance()
    {
        ambulanceDataRepository.DeleteAllAmbulanceData();
    }

    /**
     * Each call asks Room for a new LiveData and overwrites the stored one, so observers should
     * keep the returned object.
     */
    public LiveData<List<AmbulanceData>> getAmbulanceDataList(String area)
    {
        ambulanceDataList = ambulanceDataRepository.getAllAmbulanceDataList(area);
        return ambulanceDataList;
    }

    /**
     * The repository's DeleteDataWithUserid deletes by unique_id, which matches this parameter.
     */
    public void DeleteDataWithUniqueid(String unique_id)
    {
        ambulanceDataRepository.DeleteDataWithUserid(unique_id);
    }

    /**
     * Blocks the calling thread; returns null when no row matches or the first lookup fails.
     */
    public AmbulanceData GetUseridBasedData(String userid)
    {
        ambulanceData = ambulanceDataRepository.GetUseridBasedData(userid);
        return ambulanceData;
    }

    public List<AmbulanceData> GetFilterData(String ambulance_type, String area)
    {
        return ambulanceDataRepository.GetFilterData(ambulance_type,area);
    }

    /**
     * Queues a background delete of every row with this user_id and returns immediately.
     */
    public void DeleteUserBaseDataAsyncTask(String user_id) {
        ambulanceDataRepository.DeleteUserBaseData(user_id);
    }



    public List<AmbulanceData> TwoPartsFilterData(String part1, String part2)
    {
        return ambulanceDataRepository.TwoPartsFilterData(part1, part2);
    }
    public List<AmbulanceData> ThreePartsFilterData(String part1, String part2, String part3)
    {
        return ambulanceDataRepository.ThreePartsFilterData(part1, part2, part3);
    }


    public List<AmbulanceData> OnePartFilterData(String part1)
    {
        return ambulanceDataRepository.OnePartFilterData(part1);
    }
}
