/*
 * Declares the Room queries for the ambulance_data table: insert, update and delete by entity,
 * lookups and deletes keyed by user_id or unique_id, and text searches over name, type and
 * address. Every area listing and search returns only rows whose payment_status is 1. The search
 * methods compare with LIKE, so the caller supplies any % wildcards; without them a value must
 * match the whole column.
 */
package com.evsator.Tables.Ambulance;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AmbulanceDAO {
    /**
     * Because id is autoGenerate, an entity whose id is still 0 gets a fresh key from Room.
     */
    @Insert
    void insert(AmbulanceData ambulanceData);

    /**
     * Update and delete find the row by the primary key id, so the entity must carry the id read
     * back from the table, not the default 0.
     */
    @Update
    void update(AmbulanceData ambulanceData);

    @Delete
    void delete(AmbulanceData ambulanceData);

    /**
     * Room runs this query off the main thread and emits a new list each time ambulance_data
     * changes; area must equal the column exactly, unlike the LIKE in GetFilterData.
     */
    @Query("SELECT * FROM ambulance_data WHERE ambulance_area_city =:area AND payment_status = 1")
    LiveData<List<AmbulanceData>> GetAllAmbulanceData(String area);

    @Query("SELECT * FROM ambulance_data WHERE ambulance_area_city =:area AND payment_status = 1")
    List<AmbulanceData>  getAllAmbulanceDataList(String area);

    /**
     * Returns null when no row has this user_id; if several rows do, only one of them is returned.
     */
    @Query("SELECT * FROM ambulance_data WHERE user_id = :user_id")
    AmbulanceData GetAmbulanceData(String user_id);

    @Query("DELETE FROM ambulance_data")
    void DeleteAllAmbulanceData();

    /**
     * Sets the sync flag on every row of this user, not on one record.
     */
    @Query("UPDATE ambulance_data SET ambulance_sync_flag=1 WHERE user_id = :user_id")
    void UpdateAllAmbulanceData(String user_id);

    @Query("DELETE FROM ambulance_data WHERE unique_id = :unique_id")
    void DeleteAmbulanceData(String unique_id);

    @Query("DELETE FROM ambulance_data WHERE user_id = :user_id")
    void DeleteUserBaseData(String user_id);

    @Query("SELECT * FROM ambulance_data WHERE ambulance_type LIKE:ambulance_type AND ambulance_area_city LIKE:area AND payment_status = 1")
    List<AmbulanceData> GetFilterData(String ambulance_type,String area);

    /**
     * Each part may hit name, type or address, since the nine OR groups cover every pair; "%icu%"
     * with "%pune%" finds a row of type ICU whose address contains Pune.
     */
    @Query("SELECT * FROM ambulance_data WHERE ((ambulance_name LIKE:part1 AND ambulance_type LIKE:part2) OR (ambulance_type LIKE:part1 AND ambulance_name LIKE:part2) OR (ambulance_address LIKE:part1 AND ambulance_type LIKE:part2) OR (ambulance_type LIKE:part1 AND ambulance_address LIKE:part2)  OR (ambulance_address LIKE:part1 AND ambulance_name LIKE:part2) OR (ambulance_name LIKE:part1 AND ambulance_address LIKE:part2) OR (ambulance_name LIKE:part1 AND ambulance_name LIKE:part2) OR (ambulance_address LIKE:part1 AND ambulance_address LIKE:part2)OR (ambulance_type LIKE:part1 AND ambulance_type LIKE:part2)) AND payment_status = 1 ")
    List<AmbulanceData> TwoPartsFilterData(String part1, String part2);

    /**
     * Only the seven listed column triples match, e.g. part1 and part2 in the address with part3
     * in the type; a row whose words are spread any other way is not returned.
     */
    @Query("SELECT * FROM ambulance_data WHERE ((ambulance_name LIKE:part1 AND ambulance_address LIKE:part2 AND ambulance_type LIKE:part3) OR (ambulance_address LIKE:part1 AND ambulance_name LIKE:part2 AND ambulance_type LIKE:part3) OR (ambulance_type LIKE:part1 AND ambulance_name LIKE:part2 AND ambulance_address LIKE:part3) OR (ambulance_name LIKE:part1 AND ambulance_name LIKE:part2 AND ambulance_type LIKE:part3) OR (ambulance_address LIKE:part1 AND ambulance_address LIKE:part2 AND ambulance_type LIKE:part3) OR (ambulance_address LIKE:part1 AND ambulance_address LIKE:part2 AND ambulance_address LIKE:part3) OR (ambulance_name LIKE:part1 AND ambulance_name LIKE:part2 AND ambulance_name LIKE:part3)) AND payment_status = 1 ")
    List<AmbulanceData> ThreePartsFilterData(String part1, String part2, String part3);

    @Query("SELECT * FROM ambulance_data WHERE (ambulance_name LIKE:part1  OR ambulance_address LIKE:part1  OR  ambulance_type LIKE:part1) AND payment_status = 1 ")
    List<AmbulanceData> OnePartFilterData(String part1);
}
