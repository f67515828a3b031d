/*
 * Exposes the request repository to the UI through an AndroidViewModel, passing the Application as
 * the context the database is opened with. Every method forwards straight to the repository, so
 * its threading carries over. Most writes return before they finish, insert, update and delete run
 * on the caller's thread, and the non-LiveData reads block until their query completes.
 */
package com.evsator.Tables.Request;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.sql.Date;
import java.util.List;

public class EmergencyRquestViewModel extends AndroidViewModel {
    EmergencyRequestRepository  repository;
    LiveData<List<EmergencyRequest>> emergencyRequestList ;


    /**
     * Creates one repository per view model instance, which therefore lives as long as the view
     * model does, across configuration changes.
     */
    public EmergencyRquestViewModel(@NonNull Application application) {
        super(application);
        repository = new EmergencyRequestRepository(application);


    }
    public void insert(EmergencyRequest emergencyRequest){repository.insert(emergencyRequest);}
    public void update(EmergencyRequest emergencyRequest){repository.update(emergencyRequest);}
    public void delete(EmergencyRequest emergencyRequest){repository.delete(emergencyRequest);}
    public void deleteAllData(){repository.deleteAllData();}
    public void deleteRequest(String requestId){repository.deleteRequest(requestId);}
    public void updateRequestWithSenderData(String senderId, String senderName,String senderContact, String senderLat, String senderLong, String requestId) {
        repository.updateRequestWithSenderData(senderId, senderName, senderContact, senderLat, senderLong, requestId);
    }
    public void updateRequestWithAcceptorData(String acceptorId, String acceptorName,String acceptorContact, String acceptorLat, String acceptorLong, String requestId) {
        repository.updateRequestWithAcceptorData(acceptorId, acceptorName, acceptorContact, acceptorLat, acceptorLong, requestId);
    }
    public void updateRequestDoneFlag(String requestId) {
        repository.updateRequestDoneFlag(requestId);}
    public void updateRequestSafeFlag(String requestId){repository.updateRequestSafeFlag(requestId);}
    public LiveData<List<EmergencyRequest>> getSenderEmergencyRequestLiveData(String user_id){ return repository.getSenderEmergencyRequestLiveData(user_id);}
    public List<EmergencyRequest> getEmergencyRequestListData(){ return repository.getEmergencyRequestListData();}
    public EmergencyRequest getEmergencyRequestItem(String requestId){return repository.getEmergencyRequestItem(requestId);}
    /**
     * Returns 0, not null, when the count cannot be fetched, unlike the list and item reads beside
     * it.
     */
    public Integer getActiveEmergencyRequestCount(String requestId){return repository.getActiveEmergencyRequestCount(requestId);}
    public LiveData<List<EmergencyRequest>> getAcceptorEmergencyRequestLiveData(String user_id){return repository.getAcceptorEmergencyRequestLiveData(user_id);}
    public void deleteOldEntries(Date date){repository.deleteOldEntries(date);}
    /**
     * The returned LiveData counts rows of this type from this sender and updates as the table
     * changes; it is null if the task failed.
     */
    public LiveData<Integer> getActiveRequestCount(int requestFor, String senderId) {
        return repository.getActiveRequestCount(requestFor,senderId);
    }
    //deleteTypeRequest
    public void deleteTypeRequest(Integer type,String senderId){repository.deleteTypeRequest(type,senderId);}
}
