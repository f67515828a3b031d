/*
 * Declares the Room queries on the physiotherapy_data table. They cover insert, update and delete
 * of whole entities, lookups and deletions by user_id or unique_id, and several searches. The area
 * listing and every search return only rows whose payment_status is 1, so rows still at the
 * entity's default of 0 never appear in them. LIKE arguments are used exactly as passed, so
 * callers must add any % wildcards themselves.
 */
package com.evsator.Tables.Physiotherapy;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PhysiotherapyDAO {

    /**
     * Returns the row id of the new row, which for this table's integer key is the generated id.
     */
    @Insert
    long insert(PhysiotherapyData physiotherapyData);

    @Update
    void update(PhysiotherapyData physiotherapyData);

    @Delete
    void delete(PhysiotherapyData physiotherapyData);

    /**
     * Room re-runs this query and emits a new list to observers whenever the table changes;
     * area_city must match exactly here, whereas GetFilterData compares it with LIKE.
     */
    @Query("SELECT * FROM physiotherapy_data WHERE area_city =:area AND payment_status = 1")
    LiveData<List<PhysiotherapyData>> GetAllPhysiotherapyData(String area);

    @Query("SELECT * FROM physiotherapy_data WHERE area_city =:area AND payment_status = 1")
    List<PhysiotherapyData> getAllPhysiotherapyDataist(String area);

    @Query("DELETE FROM physiotherapy_data")
    void DeleteAllPhysiotherapyData();

    /**
     * Returns null when no row has this user_id.
     */
    @Query("SELECT * FROM physiotherapy_data WHERE user_id = :user_id")
    PhysiotherapyData GetUserIdBasedData(String user_id);

    @Query("SELECT * FROM physiotherapy_data WHERE (physiotherapy_degree LIKE :degree AND physiotherapy_home_visit LIKE :home_visit AND area_city LIKE :area AND payment_status = 1)")
    List<PhysiotherapyData> GetFilterData(String degree, String home_visit, String area);

    /**
     * Taken together, the four branches mean each part must appear in either the name or the
     * address, in any mix; e.g. part1 found only in the address and part2 only in the name
     * satisfies the second branch.
     */
    @Query("SELECT * FROM physiotherapy_data WHERE ((physiotherapy_name LIKE:part1 AND physiotherapy_address LIKE:part2) OR (physiotherapy_address LIKE:part1 AND physiotherapy_name LIKE:part2) OR (physiotherapy_name LIKE:part1 AND physiotherapy_name LIKE:part2) OR (physiotherapy_address LIKE:part1 AND physiotherapy_address LIKE:part2)) AND payment_status = 1 ")
    List<PhysiotherapyData> TwoPartsFilterData(String part1, String part2);

    /**
     * Only four of the eight possible name/address mixes are accepted; e.g. part1 in the name,
     * part2 in the address and part3 in the name matches no branch.
     */
    @Query("SELECT * FROM physiotherapy_data WHERE ((physiotherapy_name LIKE:part1 AND physiotherapy_name LIKE:part2 AND physiotherapy_name LIKE:part3) OR (physiotherapy_address LIKE:part1 AND physiotherapy_address LIKE:part2 AND physiotherapy_address LIKE:part3) OR (physiotherapy_name LIKE:part1 AND physiotherapy_name LIKE:part2 AND physiotherapy_address LIKE:part3) OR (physiotherapy_address LIKE:part1 AND physiotherapy_name LIKE:part2 AND physiotherapy_name LIKE:part3)) AND payment_status = 1 ")
    List<PhysiotherapyData> ThreePartsFilterData(String part1, String part2, String part3);

    @Query("SELECT * FROM physiotherapy_data WHERE (physiotherapy_name LIKE:part1  OR  physiotherapy_address LIKE:part1) AND payment_status = 1 ")
    List<PhysiotherapyData> OnePartFilterData(String part1);

    @Query("DELETE FROM physiotherapy_data WHERE unique_id = :unique_id")
    void DeletePhysiotherapyData(String unique_id);

    @Query("DELETE FROM physiotherapy_data WHERE user_id = :user_id")
    void DeleteUserBaseData(String user_id);

    /**
     * Sets the flag on all of that user's rows regardless of payment_status; because the column
     * holds text, it reads back as the string "1".
     */
    @Query("UPDATE physiotherapy_data SET physiotherapy_sync_flag=1 WHERE user_id = :user_id")
    void UpdateAllPhysiotherapyData(String user_id);
}
