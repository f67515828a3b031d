/*
 * Declares the Room queries for the doctor_data table: inserts, updates and deletes by entity or
 * by user, lookups by area and by user, and text searches in one-, two- and three-term forms. Each
 * search term is bound as a LIKE pattern, so any % or _ wildcards must already be in the argument,
 * and SQLite LIKE ignores ASCII case. Methods returning a plain List or object run synchronously
 * on the caller's thread. GetAllDoctorData instead returns LiveData, which Room refreshes whenever
 * the table changes.
 */
package com.evsator.Tables.Doctor;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DoctorDAO {
    @Insert
    long insert(DoctorData doctorData);

    @Update
    void update(DoctorData doctorData);

    @Delete
    void delete(DoctorData doctorData);

    /**
     * Uses = with SQLite's default binary collation, so area_city must match exactly, including
     * case. Returns an empty list when nothing matches.
     */
    @Query("SELECT * FROM doctor_data WHERE area_city =:area")
    List<DoctorData> getDoctorList(String area);

    /**
     * Deletes by unique_id rather than by the primary key, so every row sharing that unique_id is
     * removed.
     */
    @Query("DELETE FROM doctor_data WHERE unique_id = :unique_id")
    void DeleteDoctorData(String unique_id);

    /**
     * Sets doctor_sync_flag to 1 on every row of the user. The column holds text, so SQLite stores
     * the value as '1'.
     */
    @Query("UPDATE doctor_data SET doctor_sync_flag=1 WHERE user_id = :user_id")
    void UpdateAllDoctorData(String user_id);

    @Query("DELETE FROM doctor_data WHERE user_id = :user_id")
    void DeleteUserBaseData(String user_id);

    /**
     * Same filter as getDoctorList but observable: Room reruns the query and emits a new list
     * after each change to doctor_data.
     */
    @Query("SELECT * FROM doctor_data WHERE area_city =:area")
    LiveData<List<DoctorData>> GetAllDoctorData(String area);

    /**
     * If several rows share the user_id, Room returns the first one. If there are none, it returns
     * null.
     */
    @Query("SELECT * FROM doctor_data WHERE user_id = :user_id")
    public DoctorData GetUserIdBasedDoctorData(String user_id);

    @Query("DELETE FROM doctor_data")
    void DeleteAllDoctorData();

    /**
     * Uses equality, not LIKE, so part must equal the whole speciality or the whole filter_options
     * value.
     */
    @Query("SELECT * FROM doctor_data where doctor_speciality=:part OR filter_options=:part")
    List<DoctorData> FilterData(String part);

    /**
     * A row is returned if its speciality or filter_options equals any one of the three values.
     * For example, a row whose speciality equals on_Surgical matches even when the other two
     * values match nothing.
     */
    @Query("SELECT * FROM doctor_data where doctor_speciality=:on_Medical OR filter_options=:on_Medical " +
            "OR doctor_speciality=:on_Surgical OR filter_options=:on_Surgical " +
            "OR doctor_speciality=:on_Radiation OR filter_options=:on_Radiation")
    List<DoctorData> FilterDataForOncologist(String on_Medical,String on_Surgical,String on_Radiation);

    /**
     * All five LIKE tests must hold at once. Passing "%" for a field accepts any non-null value in
     * that column, but a NULL column never matches. So a row with a missing post-graduate degree
     * is dropped even when "%" is passed for it.
     */
    @Query("SELECT * FROM doctor_data WHERE (doctor_under_graduate_degree LIKE :doctor_under_graduate_degree AND doctor_post_graduate_degree LIKE" +
            " :doctor_post_graduate_degree AND doctor_speciality LIKE :doctor_speciality AND doctor_home_visit LIKE:doctor_home_visit AND area_city LIKE:area)")
    List<DoctorData> GetFilterData(String doctor_under_graduate_degree,String doctor_post_graduate_degree,String doctor_speciality,String doctor_home_visit,String area);


    /**
     * A row matches if any one listed column triple matches part1, part2 and part3 in that order.
     * With terms A, B, C, a row whose name matches both A and B and whose speciality matches C is
     * found through the name-name-speciality group. Not every ordering is listed, so reordering
     * the terms can change the result: speciality-name-name, for instance, is not a listed triple.
     */
    @Query("SELECT * FROM doctor_data WHERE (doctor_name LIKE:part1 AND doctor_address_proof LIKE:part2 AND doctor_speciality LIKE:part3) OR (doctor_address_proof LIKE:part1 AND doctor_name LIKE:part2 " +
            "AND doctor_address_proof LIKE:part3) OR (doctor_speciality LIKE:part1 AND doctor_name LIKE:part2 AND doctor_address_proof LIKE:part3) OR " +
            "(doctor_name LIKE:part1 AND doctor_name LIKE:part2 AND doctor_speciality LIKE:part3) OR (doctor_address_proof LIKE:part1 AND doctor_address_proof LIKE:part2 AND doctor_speciality LIKE:part3) OR " +
            "(doctor_address_proof LIKE:part1 AND doctor_address_proof LIKE:part2 AND doctor_address_proof LIKE:part3) OR " +
            "(doctor_name LIKE:part1 AND doctor_name LIKE:part2 AND doctor_name LIKE:part3) OR (doctor_under_graduate_degree LIKE:part1 AND doctor_under_graduate_degree LIKE:part2 AND doctor_under_graduate_degree LIKE:part3) OR" +
            " (doctor_post_graduate_degree LIKE:part1 AND doctor_post_graduate_degree LIKE:part2 AND doctor_post_graduate_degree LIKE:part3) OR (doctor_name LIKE:part1 AND doctor_address_proof LIKE:part2 AND doctor_under_graduate_degree LIKE:part3) OR " +
            "(doctor_name LIKE:part1 AND doctor_address_proof LIKE:part2 AND doctor_post_graduate_degree LIKE:part3) OR (doctor_name LIKE:part1 AND doctor_under_graduate_degree LIKE:part2 AND doctor_post_graduate_degree LIKE:part3) OR" +
            " (doctor_speciality LIKE:part1 AND doctor_under_graduate_degree LIKE:part2 AND doctor_post_graduate_degree LIKE:part3) OR (doctor_address_proof LIKE:part1 AND " +
            "doctor_under_graduate_degree LIKE:part2 AND doctor_post_graduate_degree LIKE:part3)" +
            " OR (doctor_under_graduate_degree LIKE:part1 AND doctor_under_graduate_degree LIKE:part2 AND doctor_under_graduate_degree LIKE:part3)" +
            " OR (doctor_post_graduate_degree LIKE:part1 AND doctor_post_graduate_degree LIKE:part2 AND doctor_post_graduate_degree LIKE:part3) " +
            "OR (filter_options LIKE:part1 AND filter_options LIKE:part2 AND filter_options LIKE:part3) " +
            "OR (doctor_name LIKE:part1 AND filter_options LIKE:part2 AND doctor_speciality LIKE:part3) " +
            " OR (filter_options LIKE:part1 AND doctor_name LIKE:part2 AND doctor_address_proof LIKE:part3) " +
            "OR (doctor_name LIKE:part1 AND doctor_address_proof LIKE:part2 AND filter_options LIKE:part3) " +
            "OR (doctor_under_graduate_degree LIKE:part1 AND doctor_post_graduate_degree LIKE:part2 AND filter_options LIKE:part3) " +
            "OR (filter_options LIKE:part1 AND doctor_under_graduate_degree LIKE:part2 AND doctor_post_graduate_degree LIKE:part3) " +
            "OR (doctor_speciality LIKE:part1 AND filter_options LIKE:part2 AND doctor_name LIKE:part3) " +
            "OR (doctor_speciality LIKE:part1 AND doctor_speciality LIKE:part2 AND doctor_speciality LIKE:part3) " +
            "OR (filter_options LIKE:part1 AND filter_options LIKE:part2 AND filter_options LIKE:part3)")
    List<DoctorData> ThreePartsFilterData(String part1, String part2, String part3);

    /**
     * Works the same way for two patterns: the row is selected if any listed column pair matches
     * part1 and then part2. Order again matters. A term that matches only the undergraduate degree
     * followed by one that matches only the name finds nothing, because only
     * name-then-undergraduate is listed, while the reverse order does find the row.
     */
    @Query("SELECT * FROM doctor_data WHERE (doctor_name LIKE:part1 AND doctor_speciality LIKE:part2) OR (doctor_speciality LIKE:part1 AND doctor_name LIKE:part2) OR (doctor_address_proof LIKE:part1 AND doctor_address_proof LIKE:part2) " +
            "OR (doctor_speciality LIKE:part1 AND doctor_address_proof LIKE:part2)  OR (doctor_address_proof LIKE:part1 AND doctor_name LIKE:part2) " +
            "OR (doctor_name LIKE:part1 AND doctor_address_proof LIKE:part2) OR (doctor_name LIKE:part1 AND doctor_name LIKE:part2) OR (doctor_address_proof LIKE:part1 AND doctor_address_proof LIKE:part2) " +
            "OR (doctor_speciality LIKE:part1 AND doctor_speciality LIKE:part2) OR (doctor_under_graduate_degree LIKE:part1 AND doctor_under_graduate_degree LIKE:part2)" +
            " OR (doctor_post_graduate_degree LIKE:part1 AND doctor_post_graduate_degree LIKE:part2)" +
            " OR (doctor_name LIKE:part1 AND doctor_under_graduate_degree LIKE:part2) OR (doctor_name LIKE:part1 AND doctor_post_graduate_degree LIKE:part2) " +
            "OR (doctor_address_proof LIKE:part1 AND doctor_under_graduate_degree LIKE:part2) OR (doctor_address_proof LIKE:part1 AND doctor_post_graduate_degree LIKE:part2) OR (doctor_post_graduate_degree LIKE:part1 AND doctor_under_graduate_degree LIKE:part2)" +
            " OR (doctor_under_graduate_degree LIKE:part1 AND doctor_post_graduate_degree LIKE:part2) OR (doctor_speciality LIKE:part1 AND doctor_under_graduate_degree LIKE:part2) " +
            "OR (doctor_speciality LIKE:part1 AND doctor_post_graduate_degree LIKE:part2) OR (filter_options LIKE:part1 AND doctor_name LIKE:part2) OR (doctor_name LIKE:part1 AND filter_options LIKE:part2)" +
            " OR (filter_options LIKE:part1 AND doctor_address_proof LIKE:part2) OR (doctor_address_proof LIKE:part1 AND filter_options LIKE:part2)" +
            " OR (filter_options LIKE:part1 AND doctor_speciality LIKE:part2) OR (doctor_speciality LIKE:part1 AND filter_options LIKE:part2) " +
            "OR (filter_options LIKE:part1 AND doctor_under_graduate_degree LIKE:part2) OR (doctor_under_graduate_degree LIKE:part1 AND filter_options LIKE:part2)" +
            " OR (filter_options LIKE:part1 AND doctor_post_graduate_degree LIKE:part2) OR (doctor_post_graduate_degree LIKE:part1 AND filter_options LIKE:part2)" +
            " OR (filter_options LIKE:part1 AND filter_options LIKE:part2)")
    List<DoctorData> TwoPartsFilterData(String part1, String part2);

    /**
     * Checks a single pattern against six text columns and returns the row if any one of them
     * matches. A NULL column fails only its own test and does not exclude the row.
     */
    @Query("SELECT * FROM doctor_data WHERE doctor_name LIKE:part1  OR doctor_address_proof LIKE:part1  OR " +
            " doctor_speciality LIKE:part1 OR " +
            " doctor_under_graduate_degree LIKE:part1 OR " +
            " doctor_post_graduate_degree LIKE:part1 " +
            " OR " +
            " filter_options LIKE:part1")
    List<DoctorData> OnePartFilterData(String part1);
}
