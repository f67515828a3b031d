/*
 * Gives the UI access to MediVolunteer data by passing each call to a MediVolunteerRepository that
 * the constructor builds from the Application. The ViewModel adds no logic of its own: its writes
 * return before the work is done, and its live list is the repository's single instance, taken
 * once.
 */
package com.evsator.Tables.MediVolunteer;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class MediVolunteerViewModel extends AndroidViewModel {

    MediVolunteerRepository mediVolunteerRepository;
    LiveData<List<MediVolunteer>> MediVolunteerList;
    MediVolunteer mediVolunteer;

    public MediVolunteerViewModel(@NonNull Application application) {
        super(application);

        mediVolunteerRepository=new MediVolunteerRepository(application);
        // Holds the same LiveData instance the repository hands out, so observers of either one
        // see the same updates.
        MediVolunteerList=mediVolunteerRepository.getAllMediVolunteerList();
    }

    public void insert(MediVolunteer MediVolunteer) {
        mediVolunteerRepository.insert(MediVolunteer);
    }

    public void update(MediVolunteer MediVolunteer) {
        mediVolunteerRepository.update(MediVolunteer);
    }

    public void delete(MediVolunteer MediVolunteer) {
        mediVolunteerRepository.delete(MediVolunteer);
    }

    public LiveData<List<MediVolunteer>> getMediVolunteerList() {
        return MediVolunteerList;
    }

    public void DeleteDataWithUniqueid(String Unique_id){
        mediVolunteerRepository.DeleteDataWithUniqueid(Unique_id);
    }

    /**
     * Blocks the caller until the repository's background lookup returns, and also stores the row
     * in the mediVolunteer field.
     */
    public MediVolunteer GetUserIdBasedData(String user_id){
        this.mediVolunteer=mediVolunteerRepository.GetUserIdBasedData(user_id);
        return mediVolunteer;
    }

    public void DeleteAllMediVolunteer()
    {
        mediVolunteerRepository.DeleteAllMediVolunteer();
    }

    /**
     * Despite its name this is a plain method: it starts the repository's delete-by-user-id task
     * and returns at once.
     */
    public void DeleteUserBaseDataAsyncTask(String user_id)
    {
        mediVolunteerRepository.DeleteUserBaseData(user_id);
    }

}
