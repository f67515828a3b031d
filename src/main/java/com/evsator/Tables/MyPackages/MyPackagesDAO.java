/*
 * Declares the Room operations on the my_packages_data table: insert, delete and update of one
 * entity, bulk deletes, a per-user sync-flag update, reads as LiveData or as a plain list, and a
 * LIKE lookup of one expiry date.
 */
package com.evsator.Tables.MyPackages;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MyPackagesDAO {
    @Insert
    void insert(MyPackagesData myPackagesData);

    @Delete
    void delete(MyPackagesData myPackagesData);

    @Update
    void update(MyPackagesData myPackagesData);

    @Query("DELETE FROM my_packages_data")
    void DeleteAllMyPackages();

    @Query("DELETE FROM my_packages_data WHERE user_id = :user_id")
    void DeleteMyPackages(String user_id);

    /**
     * Sets the flag on every row of that user, whatever value the flag held before.
     */
    @Query("UPDATE my_packages_data SET mypackages_sync_flag=1 WHERE user_id = :user_id")
    void UpdateAllMyPackages(String user_id);

    /**
     * The LiveData form runs the query again whenever the table changes while it is observed; the
     * List form reads once, on the calling thread.
     */
    @Query("SELECT * FROM my_packages_data")
    LiveData<List<MyPackagesData>> GetAllMyPackages();

    @Query("SELECT * FROM my_packages_data")
    List<MyPackagesData> getAllMyPackagesList();

    /**
     * Returns expiry_date from the first matching row, or null when no row matches. The caller
     * supplies any % or _ wildcards, and SQLite's LIKE ignores case for ASCII letters by default.
     */
    @Query("SELECT expiry_date FROM my_packages_data WHERE (package_for LIKE :package_pro)")
    String GetPackageData(String package_pro);

}
