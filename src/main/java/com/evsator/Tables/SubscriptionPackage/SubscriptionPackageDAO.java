/*
 * Declares the Room queries for subscription_package: single-row insert, update and delete by
 * entity, a wipe of the whole table, reads of every row as observable LiveData or as a plain list,
 * a lookup by server id, and a pattern filter on subscription_package_for.
 */
package com.evsator.Tables.SubscriptionPackage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SubscriptionPackageDAO {
    @Insert
    void insert(SubscriptionPackage subscriptionPackage);

    @Query(value = "DELETE FROM subscription_package")
    void deleteAllSubscriptions();

    @Delete
    void delete(SubscriptionPackage subscriptionPackage);

    @Update
    void update(SubscriptionPackage subscriptionPackage);

    @Query("SELECT * FROM subscription_package")
    LiveData<List<SubscriptionPackage>> getAllSubscriptionPackages();

    @Query("SELECT * FROM subscription_package")
    List<SubscriptionPackage> getAllSubscriptionPackagesList();

    /**
     * Returns null when no row has that server id; if several rows share it, only one is returned.
     */
    @Query("SELECT * FROM subscription_package WHERE server_db_id = :server_subscription_id")
    SubscriptionPackage getSelectedSubscriptionPackage(int server_subscription_id);

    /**
     * The argument is a LIKE pattern, so % and _ act as wildcards in it.
     */
    @Query("SELECT * FROM subscription_package WHERE subscription_package_for LIKE :subscription_package_for")
    List<SubscriptionPackage> GetSelectedSubscriptionData(String subscription_package_for);

}
