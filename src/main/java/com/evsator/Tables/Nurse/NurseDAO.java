/*
 * Room DAO for nurse_data: entity insert, update and delete, plus queries to list, search, look
 * up, flag and delete nurses. Every listing and search query returns only rows with payment_status
 * = 1, so a nurse saved with the default status of 0 is left out of them.
 */
package com.evsator.Tables.Nurse;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface NurseDAO {

    @Insert
    void insert(NurseData nurseData);

    @Update
    void update(NurseData nurseData);

    @Delete
    void delete(NurseData nurseData);

    @Query("SELECT * FROM nurse_data WHERE nurse_area_city =:area AND payment_status = 1")
    LiveData<List<NurseData>> getAllNurseData(String area);

    @Query("SELECT * FROM nurse_data WHERE nurse_area_city =:area AND payment_status = 1")
    List<NurseData> getAllNurseDataList(String area);

    @Query("SELECT * FROM nurse_data WHERE user_id = :user_id")
    NurseData GetNurseData(String user_id);

    @Query("UPDATE nurse_data SET nurse_sync_flag=1 WHERE user_id = :user_id")
    void UpdateAllNurseData(String user_id);

    /**
     * The arguments are LIKE patterns, so the caller adds any wildcards; for example, "%" for
     * home_visit matches any non-null value. SQLite LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM nurse_data WHERE (degree LIKE :degree AND home_visit LIKE :home_visit AND nurse_area_city LIKE:area AND payment_status = 1)")
    List<NurseData> GetFilterData(String degree, String home_visit, String area);

    /**
     * Matches when the two patterns hit name and address_proof in any pairing. For example,
     * "%ann%" and "%road%" return a row whose name contains ann and whose address_proof contains
     * road, or the reverse.
     */
    @Query("SELECT * FROM nurse_data WHERE ((name LIKE:part1 AND address_proof LIKE:part2) OR (address_proof LIKE:part1 AND name LIKE:part2) OR (name LIKE:part1 AND name LIKE:part2) OR (address_proof LIKE:part1 AND address_proof LIKE:part2)) AND payment_status = 1 ")
    List<NurseData> TwoPartsFilterData(String part1, String part2);

    /**
     * Accepts four ways three patterns can fall on name and address_proof: all in name; all in
     * address_proof; the first two in name and the third in address_proof; or the first in
     * address_proof and the last two in name.
     */
    @Query("SELECT * FROM nurse_data WHERE ((name LIKE:part1 AND name LIKE:part2 AND name LIKE:part3) OR (address_proof LIKE:part1 AND address_proof LIKE:part2 AND address_proof LIKE:part3) OR (name LIKE:part1 AND name LIKE:part2 AND address_proof LIKE:part3) OR (address_proof LIKE:part1 AND name LIKE:part2 AND name LIKE:part3)) AND payment_status = 1 ")
    List<NurseData> ThreePartsFilterData(String part1, String part2, String part3);

    @Query("SELECT * FROM nurse_data WHERE (name LIKE:part1  OR  address_proof LIKE:part1) AND payment_status = 1 ")
    List<NurseData> OnePartFilterData(String part1);

    @Query("DELETE FROM nurse_data")
    void DeleteAllNurseData();

    @Query("SELECT * FROM nurse_data WHERE user_id = :user_id")
    NurseData GetUserIdBasedNurseData(String user_id);

    @Query("DELETE FROM nurse_data WHERE unique_id = :unique_id")
    void DeleteNurseData(String unique_id);

    @Query("DELETE FROM nurse_data WHERE user_id = :user_id")
    void DeleteUserBaseData(String user_id);
}
