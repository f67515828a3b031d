/*
 * Declares the Room queries over the request table, matching single requests by the requestId
 * string rather than the numeric key. Methods returning LiveData are run by Room when observed and
 * emit again when the table changes. The rest run on whichever thread calls them, and the
 * repository sends most of those through AsyncTasks.
 */
package com.evsator.Tables.Request;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.sql.Date;
import java.util.List;

@Dao
public interface EmergencyRequestDAO {
    @Query("SELECT * FROM request WHERE acceptorId=:user_id")
    LiveData<List<EmergencyRequest>> getAcceptorEmergencyRequestLiveData(String user_id);
    /**
     * acceptorId != '' also drops rows whose acceptorId is NULL, since a comparison with NULL is
     * never true in SQL, so only this sender's accepted requests appear.
     */
    @Query("SELECT * FROM request WHERE senderId =:user_id AND acceptorId !=''")
    LiveData<List<EmergencyRequest>> getSenderEmergencyRequestLiveData(String user_id);
    @Query("DELETE FROM request")
    void deleteAllData();
    @Query("DELETE FROM request WHERE requestId =:requestId")
    void deleteRequest(String requestId);
    @Query("UPDATE request SET senderId =:senderId, senderName =:senderName, senderContact =:senderContact, senderLat =:senderLat, senderLong=:senderLong WHERE requestId =:requestId")
    void updateRequestWithSenderData(String senderId, String senderName,String senderContact, String senderLat, String senderLong, String requestId);
    @Query("UPDATE request SET acceptorId =:acceptorId, acceptorName =:acceptorName, acceptorContact =:acceptorContact, acceptorLat =:acceptorLat, acceptorLong=:acceptorLong WHERE requestId =:requestId")
    void updateRequestWithAcceptorData(String acceptorId, String acceptorName,String acceptorContact, String acceptorLat, String acceptorLong, String requestId);
    @Query("UPDATE request SET requestDoneFlag =1 WHERE requestId =:requestId")
    void updateRequestDoneFlag(String requestId);
    @Query("UPDATE request SET safeFlag =1 WHERE requestId =:requestId")
    void updateRequestSafeFlag(String requestId);
    @Query("SELECT * FROM request WHERE requestDoneFlag =0")
    List<EmergencyRequest> getEmergencyRequestListData();
    @Query("SELECT * FROM request WHERE requestId =:requestId")
    EmergencyRequest getEmergencyRequestItem(String requestId);
    /**
     * Counts accepted requests other than the given one: with three accepted rows, one of them
     * having this requestId, the result is 2.
     */
    @Query("SELECT COUNT(*) AS request_count FROM request WHERE acceptorId !='' AND requestId!=:requestId")
    int getActiveEmergencyRequestCount(String requestId);
    /**
     * Inclusive bound: a row dated exactly on the given date is removed too.
     */
    @Query("DELETE FROM request WHERE requestDate<=:date")
    void deleteOldEntries(Date date);

    @Query("DELETE FROM request WHERE requestFor =:requestFor AND senderId=:senderId")
    void deleteTypeRequest(int requestFor, String senderId);
    /**
     * Counts every row of this type from this sender, whatever its flags or acceptor.
     */
    @Query("SELECT COUNT(*) AS request_count FROM request WHERE requestFor =:requestFor AND senderId=:sender_id")
    LiveData<Integer> getActiveRequestCount(int requestFor, String sender_id);
    @Insert
    void insert(EmergencyRequest emergencyRequest);
    @Update
    void update(EmergencyRequest emergencyRequest);
    @Delete
    void delete(EmergencyRequest emergencyRequest);


}
