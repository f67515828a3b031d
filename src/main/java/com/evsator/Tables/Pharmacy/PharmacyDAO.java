/*
 * Room data-access interface for the pharmacy_data table. It offers entity insert, update and
 * delete, deletes by unique_id, by user or of the whole table, and reads. Every read except the
 * per-user lookup returns only rows with payment_status = 1. Search reads match name and address
 * with LIKE, so callers must add any % wildcards themselves.
 */
package com.evsator.Tables.Pharmacy;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PharmacyDAO {

    @Insert
    void insert(PharmacyData pharmacyData);

    @Update
    void update (PharmacyData pharmacyData);

    @Delete
    void delete (PharmacyData pharmacyData);

    /**
     * Room re-runs this query and emits a new list whenever pharmacy_data changes.
     */
    @Query("SELECT * FROM pharmacy_data WHERE pharmacy_area_city =:area AND payment_status = 1")
    LiveData<List<PharmacyData>> getAllPharmacyData(String area);

    /**
     * Same query as above, but it runs once and blocks the calling thread.
     */
    @Query("SELECT *FROM pharmacy_data WHERE pharmacy_area_city =:area AND payment_status = 1")
    List<PharmacyData>getAllPharmacyDataList(String area);

    @Query("DELETE FROM pharmacy_data")
    void DeleteAllPharmacyData();

    /**
     * Returns null when no row matches, and a single row when several share the user_id.
     */
    @Query("SELECT * FROM pharmacy_data WHERE user_id = :user_id")
    PharmacyData GetUserIdBasedPharmacyData(String user_id);

    /**
     * Sets the sync flag on every row belonging to this user.
     */
    @Query("UPDATE pharmacy_data SET pharmacy_sync_flag=1 WHERE user_id = :user_id")
    void UpdateAllPharmacyData(String user_id);

    @Query("DELETE FROM pharmacy_data WHERE unique_id = :unique_id")
    void DeletePharmacyData(String unique_id);

    /**
     * Without % in the arguments, SQLite LIKE acts as ASCII case-insensitive equality.
     */
    @Query("SELECT * FROM pharmacy_data WHERE pharmacy_home_delivery LIKE :pharmacy_home_delivery AND pharmacy_area_city LIKE:area AND payment_status = 1")
    List<PharmacyData> GetFilterData(String pharmacy_home_delivery, String area);

    @Query("DELETE FROM pharmacy_data WHERE user_id = :user_id")
    void DeleteUserBaseData(String user_id);

    /**
     * The four branches let each term match either the name or the address in any pairing.
     */
    @Query("SELECT * FROM pharmacy_data WHERE ((pharmacy_name LIKE:part1 AND pharmacy_address LIKE:part2) OR (pharmacy_address LIKE:part1 AND pharmacy_name LIKE:part2) OR (pharmacy_name LIKE:part1 AND pharmacy_name LIKE:part2) OR (pharmacy_address LIKE:part1 AND pharmacy_address LIKE:part2)) AND payment_status = 1 ")
    List<PharmacyData> TwoPartsFilterData(String part1, String part2);

    /**
     * The eight branches cover all 2^3 name/address assignments of the three terms.
     */
    @Query("SELECT * FROM pharmacy_data WHERE ((pharmacy_name LIKE:part1 AND pharmacy_name LIKE:part2 AND pharmacy_name LIKE:part3) OR (pharmacy_address LIKE:part1 AND pharmacy_address LIKE:part2 AND pharmacy_address LIKE:part3) OR (pharmacy_name LIKE:part1 AND pharmacy_name LIKE:part2 AND pharmacy_address LIKE:part3) OR (pharmacy_address LIKE:part1 AND pharmacy_name LIKE:part2 AND pharmacy_name LIKE:part3) OR (pharmacy_name LIKE:part1 AND pharmacy_address LIKE:part2 AND pharmacy_name LIKE:part3) OR (pharmacy_name LIKE:part1 AND pharmacy_address LIKE:part2 AND pharmacy_address LIKE:part3) OR (pharmacy_address LIKE:part1 AND pharmacy_name LIKE:part2 AND pharmacy_address LIKE:part3) OR (pharmacy_address LIKE:part1 AND pharmacy_address LIKE:part2 AND pharmacy_name LIKE:part3)) AND payment_status = 1 ")
    List<PharmacyData> ThreePartsFilterData(String part1, String part2, String part3);

    @Query("SELECT * FROM pharmacy_data WHERE (pharmacy_name LIKE:part1  OR  pharmacy_address LIKE:part1) AND payment_status = 1 ")
    List<PharmacyData>OnePartFilterData(String part1);
}
