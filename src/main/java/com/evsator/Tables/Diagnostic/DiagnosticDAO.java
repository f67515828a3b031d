/*
 * Room data-access interface for the diagnostic_data table, whose implementation Room generates.
 * Plain insert, update and delete work on the entity's primary key, while the queries select,
 * delete or flag rows by area, user_id or unique_id. The area listings and the text filters return
 * only rows whose payment_status is 1, and the filters match caller-supplied LIKE patterns against
 * the name, address and speciality columns in several orders.
 */
package com.evsator.Tables.Diagnostic;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DiagnosticDAO {

    /**
     * The default conflict strategy aborts on a duplicate primary key; an id of 0 lets Room
     * generate a new one.
     */
    @Insert
    public void insert(DiagnosticData diagnosticData);

    @Update
    public void update(DiagnosticData diagnosticData);

    @Delete
    public void delete(DiagnosticData diagnosticData);

    /**
     * The LiveData form is re-queried by Room whenever diagnostic_data changes. area must equal
     * diagnostic_area_city exactly, since = does no wildcard matching.
     */
    @Query("SELECT * FROM diagnostic_data WHERE diagnostic_area_city =:area AND payment_status = 1")
    public LiveData<List<DiagnosticData>>  GetAllDiagnosticData(String area);

    /**
     * Same filter as above, but runs synchronously on the calling thread.
     */
    @Query("SELECT * FROM diagnostic_data WHERE diagnostic_area_city =:area AND payment_status = 1")
    public List<DiagnosticData>  getAllDiagnosticDataList(String area);

    /**
     * With a single-object return, several rows sharing the user_id yield the first row the cursor
     * gives, and no match yields null. GetUserIdBasedDiagnosticData runs the identical query.
     */
    @Query("SELECT * FROM diagnostic_data WHERE user_id = :user_id")
    public DiagnosticData GetDiagnosticData(String user_id);

    @Query("SELECT * FROM diagnostic_data WHERE user_id = :user_id")
    public DiagnosticData GetUserIdBasedDiagnosticData(String user_id);

    @Query("DELETE FROM diagnostic_data")
    public void DeleteAllDiagnosticData();

    @Query("DELETE FROM diagnostic_data WHERE unique_id = :unique_id")
    public void DeleteDiagnosticData(String unique_id);

    @Query("DELETE FROM diagnostic_data WHERE user_id = :user_id")
    public void DeleteUserBaseData(String user_id);

    /**
     * Flags every row for the user. diagnostic_sync_flag is a String field, so the stored 1 reads
     * back as "1".
     */
    @Query("UPDATE diagnostic_data SET diagnostic_sync_flag=1 WHERE user_id = :user_id")
    public void UpdateAllDiagnosticData(String user_id);

    /**
     * Parameters are bound as given, so wildcards must come from the caller. With part1 "%city%" a
     * column matches if it contains city, while a plain "city" needs an exact match, ignoring
     * ASCII case. Seven column assignments are accepted, e.g. part1 on name, part2 on address and
     * part3 on speciality, or all three parts on the same name or address column. The outer
     * parentheses make payment_status = 1 apply to every branch.
     */
    @Query("SELECT * FROM diagnostic_data WHERE ((diagnostic_name LIKE:part1 AND diagnostic_address LIKE:part2 " +
            "AND diagnostic_speciality LIKE:part3) OR (diagnostic_address LIKE:part1 AND diagnostic_name LIKE:part2 " +
            "AND diagnostic_speciality LIKE:part3) OR (diagnostic_speciality LIKE:part1 AND diagnostic_name LIKE:part2 " +
            "AND diagnostic_address LIKE:part3) OR (diagnostic_name LIKE:part1 AND diagnostic_name LIKE:part2 " +
            "AND diagnostic_speciality LIKE:part3) OR (diagnostic_address LIKE:part1 AND diagnostic_address LIKE:part2" +
            " AND diagnostic_speciality LIKE:part3) OR (diagnostic_address LIKE:part1 AND diagnostic_address LIKE:part2 " +
            "AND diagnostic_address LIKE:part3) OR (diagnostic_name LIKE:part1 AND diagnostic_name LIKE:part2 " +
            "AND diagnostic_name LIKE:part3)) AND payment_status = 1 ")
    public List<DiagnosticData>  ThreePartsFilterData(String part1,String part2,String part3);

    /**
     * The nine OR branches cover every ordered pair of name, address and speciality, so part1 and
     * part2 may each fall on any of the three columns, including both on one column.
     */
    @Query("SELECT * FROM diagnostic_data WHERE ((diagnostic_name LIKE:part1 AND diagnostic_speciality LIKE:part2)" +
            " OR (diagnostic_speciality LIKE:part1 AND diagnostic_name LIKE:part2) OR " +
            "(diagnostic_address LIKE:part1 AND diagnostic_address LIKE:part2) OR " +
            "(diagnostic_speciality LIKE:part1 AND diagnostic_address LIKE:part2) " +
            " OR (diagnostic_address LIKE:part1 AND diagnostic_name LIKE:part2) OR " +
            "(diagnostic_name LIKE:part1 AND diagnostic_address LIKE:part2) " +
            "OR (diagnostic_name LIKE:part1 AND diagnostic_name LIKE:part2) OR " +
            "(diagnostic_address LIKE:part1 AND diagnostic_speciality LIKE:part2)OR " +
            "(diagnostic_speciality LIKE:part1 AND diagnostic_speciality LIKE:part2)) AND payment_status = 1 ")
    public List<DiagnosticData>  TwoPartsFilterData(String part1,String part2);


    /**
     * A row qualifies when part1 matches any one of the three columns and payment_status is 1.
     */
    @Query("SELECT * FROM diagnostic_data WHERE (diagnostic_name LIKE:part1  OR diagnostic_address LIKE:part1  " +
             "OR  diagnostic_speciality LIKE:part1) AND payment_status = 1 ")
    public List<DiagnosticData>  OnePartFilterData(String part1);



}
