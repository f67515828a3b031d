/*
 * Declares the Room queries on the hospital_data table that the repository calls. They cover
 * insert, update and delete of whole rows, lookups and deletes by user_id or unique_id, and
 * searches that return only rows whose payment_status is 1. Room generates the implementation, and
 * each method other than the LiveData one runs synchronously on the thread that calls it.
 */
package com.evsator.Tables.Hospital;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface HospitalDAO {

    @Insert
    void insert(HospitalData hospitalData);

    @Update
    void update(HospitalData hospitalData);

    @Delete
    void delete(HospitalData hospitalData);

    /**
     * Room re-runs this query and posts a new list whenever hospital_data changes. The city must
     * match exactly.
     */
    @Query("SELECT * FROM hospital_data WHERE hospital_area_city =:area AND payment_status = 1")
    LiveData<List<HospitalData>> GetAllHospitalData(String area);


    @Query("SELECT * FROM hospital_data WHERE hospital_area_city =:area AND payment_status = 1")
    List<HospitalData> GetAllHospitalDataList(String area);

    /**
     * Returns null when no row has this user_id, and only the first row when several do.
     */
    @Query("SELECT * FROM hospital_data WHERE user_id = :user_id")
    HospitalData GetHospitalData(String user_id);

    @Query("UPDATE hospital_data SET hospital_sync_flag=1 WHERE user_id = :user_id")
    void UpdateAllHospitalData(String user_id);


    @Query("DELETE FROM hospital_data")
    void DeleteAllHospitalData();

    @Query("DELETE FROM hospital_data WHERE unique_id = :unique_id")
    void DeleteHospitalData(String unique_id);

    /**
     * LIKE arguments are used as given, so callers add % for substring matches. For example, part1
     * "%city%" and part2 "%care%" match a row with both words in the name, both in the address, or
     * one in each.
     */
    @Query("SELECT * FROM hospital_data WHERE ((hospital_name LIKE:part1 AND hospital_address LIKE:part2) OR (hospital_address LIKE:part1 AND hospital_name LIKE:part2) OR (hospital_name LIKE:part1 AND hospital_name LIKE:part2) OR (hospital_address LIKE:part1 AND hospital_address LIKE:part2)) AND payment_status = 1 ")
    List<HospitalData> TwoPartsFilterData(String part1,String part2);

    @Query("SELECT * FROM hospital_data WHERE ((hospital_name LIKE:part1 AND hospital_name LIKE:part2 AND hospital_name LIKE:part3) OR (hospital_address LIKE:part1 AND hospital_address LIKE:part2 AND hospital_address LIKE:part3) OR (hospital_name LIKE:part1 AND hospital_name LIKE:part2 AND hospital_address LIKE:part3) OR (hospital_address LIKE:part1 AND hospital_name LIKE:part2 AND hospital_name LIKE:part3)) AND payment_status = 1 ")
    List<HospitalData> ThreePartsFilterData(String part1,String part2, String part3);

    @Query("SELECT * FROM hospital_data WHERE (hospital_name LIKE:part1  OR  hospital_address LIKE:part1) AND payment_status = 1 ")
    List<HospitalData> OnePartFilterData(String part1);

    /**
     * Every criterion must match. Passing "%" for one accepts any non-null value in that column,
     * but never a NULL one.
     */
    @Query("SELECT * FROM hospital_data WHERE (hospital_type LIKE :hospital_type AND " +
            "hospital_speciality LIKE :hospital_speciality AND " +
            "hospital_facility LIKE :hospital_facility AND " +
            "hospital_intensive_care LIKE:hospital_intensive_care AND " +
            "hospital_cashless LIKE:cashless AND " +
            "hospital_insurance LIKE:insurance AND " +
            "hospital_area_city LIKE:area AND payment_status = 1)")
    List<HospitalData> GetFilterData(String hospital_type, String hospital_speciality, String hospital_facility, String hospital_intensive_care, String cashless, String insurance,String area);


    @Query("DELETE FROM hospital_data WHERE user_id = :user_id")
    void DeleteUserBaseData(String user_id);


}
