/*
 * Room DAO for dental_clinic: insert, update and delete by entity, bulk deletes and a sync-flag
 * update keyed by user, and searches. Every search except GetAllDentalClinicDataList and
 * GetUserIdBasedDentalClinicData also requires payment_status = 1. Methods not returning LiveData
 * run synchronously on the caller's thread.
 */
package com.evsator.Tables.DentalClinics;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DentalClinicDAO {

    @Insert
    void insert(DentalClinic clinic);

    /**
     * Delete and update find the row by its id primary key, so the object must carry the id Room
     * assigned.
     */
    @Delete
    void delete(DentalClinic clinic);

    @Update
    void update(DentalClinic clinic);

    @Query("DELETE FROM dental_clinic")
    void DeleteAllDentalClinicData();

    @Query("DELETE FROM dental_clinic WHERE unique_id = :doctor_unique_id")
    void DeleteDentalClinicData(String doctor_unique_id);

    @Query("UPDATE dental_clinic SET dental_hospital_sync_flag=1 WHERE user_id = :user_id")
    void UpdateAllDenttalClinicData(String user_id);

    @Query("DELETE FROM dental_clinic WHERE user_id = :user_id")
    void DeleteUserBaseData(String user_id);

    /**
     * The city must match exactly; the LiveData re-runs the query and emits again whenever
     * dental_clinic changes.
     */
    @Query("SELECT * FROM dental_clinic WHERE dental_hospital_area_city =:dental_hospital_area_city AND payment_status = 1")
    LiveData<List<DentalClinic>> GetAllDentalClinicData(String dental_hospital_area_city);

    @Query("SELECT * FROM dental_clinic")
    List<DentalClinic> GetAllDentalClinicDataList();

    /**
     * Returns null when the user has no row, and a single row even if several match.
     */
    @Query("SELECT * FROM dental_clinic WHERE user_id = :user_id")
    DentalClinic GetUserIdBasedDentalClinicData(String user_id);

    /**
     * Each argument is a LIKE pattern, so the caller adds wildcards; passing "%" lets that column
     * match any non-null value.
     */
    @Query("SELECT * FROM dental_clinic WHERE (dental_hospital_cashless LIKE:dental_hospital_cashless AND dental_hospital_insurance LIKE:dental_hospital_insurance AND dental_hospital_area_city LIKE:dental_hospital_area_city AND payment_status = 1)")
    List<DentalClinic> GetFilterData(String dental_hospital_cashless, String dental_hospital_insurance, String dental_hospital_area_city);

    /**
     * The four branches cover every way of placing each keyword in name or address, so a row
     * matches when each keyword is found in at least one of them: "%smile%" and "%pune%" match a
     * clinic named Smile Care at an address in Pune.
     */
    @Query("SELECT * FROM dental_clinic WHERE ((dental_hospital_name LIKE:keyword AND dental_hospital_address LIKE:second_keyword) OR (dental_hospital_address LIKE:keyword AND dental_hospital_name LIKE:second_keyword) OR (dental_hospital_name LIKE:keyword AND dental_hospital_name LIKE:second_keyword) OR (dental_hospital_address LIKE:keyword AND dental_hospital_address LIKE:second_keyword)) AND payment_status = 1 ")
    List<DentalClinic> TwoPartsFilterData(String keyword, String second_keyword);

    /**
     * Unlike the two-keyword query, only four of the eight name/address placements are listed, so
     * a row with the first and third keywords in the name and the second only in the address does
     * not match.
     */
    @Query("SELECT * FROM dental_clinic WHERE ((dental_hospital_name LIKE:keyword AND dental_hospital_name LIKE:second_keyword AND dental_hospital_name LIKE:third_keyword) OR (dental_hospital_address LIKE:keyword AND dental_hospital_address LIKE:second_keyword AND dental_hospital_address LIKE:third_keyword) OR (dental_hospital_name LIKE:keyword AND dental_hospital_name LIKE:second_keyword AND dental_hospital_address LIKE:third_keyword) OR (dental_hospital_address LIKE:keyword AND dental_hospital_name LIKE:second_keyword AND dental_hospital_name LIKE:third_keyword)) AND payment_status = 1 ")
    List<DentalClinic> ThreePartsFilterData(String keyword, String second_keyword, String third_keyword);

    @Query("SELECT * FROM dental_clinic WHERE (dental_hospital_name LIKE:keyword  OR  dental_hospital_address LIKE:keyword) AND payment_status = 1 ")
    List<DentalClinic> OnePartFilterData(String keyword);
}
