/*
 * Declares the Room queries for the medi_volunteer table, and Room generates their implementation.
 * Apart from the LiveData list, each call runs on the calling thread. GetUserIdBasedMediVolunteer
 * returns a single row even if a user has several, and null when none match.
 */
package com.evsator.Tables.MediVolunteer;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MediVolunteerDAO {
    /**
     * Returns the row id assigned to the new row and does not set it on the passed object.
     */
    @Insert
    long insert(MediVolunteer mediVolunteer);
    /**
     * Update and delete match rows by primary key, so the object must carry the id read from the
     * database, or no row changes.
     */
    @Update
    void update(MediVolunteer mediVolunteer);
    @Delete
    void delete(MediVolunteer mediVolunteer);

    //Get All List...
    @Query("SELECT * FROM medi_volunteer")
    LiveData<List<MediVolunteer>> GetAllMediVolunteer();

    //User Id Based MediVolunteer...
    @Query("SELECT * FROM medi_volunteer WHERE user_id = :user_id")
    MediVolunteer GetUserIdBasedMediVolunteer(String user_id);

    //Delete All MediVolunteer...
    @Query("DELETE FROM medi_volunteer")
    void DeleteAllMediVolunteer();

    //Delete the User base Data...
    @Query("DELETE FROM medi_volunteer WHERE user_id = :user_id")
    void DeleteUserBaseData(String user_id);

    //Delete MediVolunteer...
    @Query("DELETE FROM medi_volunteer WHERE unique_id = :unique_id")
    void DeleteMediVolunteer(String unique_id);

    //Update the user's MediVolunteer Sync Flag value...
    @Query("UPDATE medi_volunteer SET medivolunteer_sync_flag=1 WHERE user_id = :user_id")
    void UpdateAllMediVolunteer(String user_id);

    /**
     * Same query as GetAllMediVolunteer but returns a snapshot list synchronously, so Room refuses
     * it on the main thread unless configured otherwise.
     */
    @Query("SELECT * FROM medi_volunteer")
    List<MediVolunteer> getAllMediVolunteerList();
}
