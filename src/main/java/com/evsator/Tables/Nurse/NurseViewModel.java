/*
 * Exposes nurse records to the UI by forwarding every call to a NurseRepository built from the
 * application in the constructor, so it keeps no data of its own beyond the last user lookup.
 * Mutating calls return nothing, the list query returns LiveData to observe, and the lookup and
 * filter calls hand back whatever plain result the repository produces.
 */
package com.evsator.Tables.Nurse;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class NurseViewModel extends AndroidViewModel {
    LiveData<List<NurseData>> nurseList;
    NurseData nurseData;
    NurseRepository nurseRepository;

    public NurseViewModel(@NonNull Application application) {
        super(application);
        // Constructed here rather than passed in, so each view model instance works through its
        // own repository object.
        nurseRepository = new NurseRepository(application);
    }

    public void insert(NurseData workerProfileData){
        nurseRepository.insert(workerProfileData);
    }

    public void update(NurseData workerProfileData){
        nurseRepository.update(workerProfileData);
    }

    public void delete(NurseData workerProfileData){
        nurseRepository.delete(workerProfileData);
    }

    public void deleteAllNurse(){
        // Calls the same repository method as DeleteAllNurseData further down; both names reach
        // identical behaviour.
        nurseRepository.DeleteAllNurseData();
    }

    public LiveData<List<NurseData>> GetAllNurseList(String patientid){
        return nurseRepository.getAllNurseData(patientid);
    }

    public void DeleteDataWithUniqueid(String uniqueid){
        nurseRepository.DeleteDataWithUniqueid(uniqueid);
    }

    public NurseData GetUserIdBasedData(String userid){
        // The result is also kept in the nurseData field, overwritten on each call.
        nurseData = nurseRepository.GetUserIdBasedData(userid);
        return nurseData;
    }

    public void DeleteAllNurseData(){
        nurseRepository.DeleteAllNurseData();
    }

    public List<NurseData>GetFilterData(String certified_nurse,String work_status,String nurseareacity){
        return nurseRepository.GetFilterData(certified_nurse, work_status, nurseareacity);
    }

    public void DeleteUserBaseDataAsyncTask(String user_id){
        nurseRepository.DeleteUserBaseData(user_id);
    }

    public List<NurseData>TwoPartsFilterData(String part1,String part2){
        return nurseRepository.TwoPartsFilterData(part1, part2);
    }

    public List<NurseData>ThreePartsFilterData(String part1,String part2,String part3){
        return nurseRepository.ThreePartsFilterData(part1, part2, part3);
    }

    public List<NurseData>OnePartFilterData(String part1){
        return nurseRepository.OnePartFilterData(part1);
    }
}
