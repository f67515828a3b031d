/*
 * Declares the discount table operations: insert, delete and update of one entity, a bulk delete,
 * two forms of the full-table read (observable LiveData and a plain list) and a lookup by server
 * id.
 */
package com.evsator.Tables.Discount;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DiscountDAO {

    @Insert
    void insert(Discount discount);

    @Delete
    void delete(Discount discount);

    @Update
    void update(Discount discount);

    @Query("DELETE FROM discounts")
    void deleteAllDiscounts();

    @Query("SELECT * FROM discounts")
    LiveData<List<Discount>> getAllDiscountsLiveData();

    @Query("SELECT * FROM discounts")
    List<Discount> getAllDiscountsListData();

    /**
     * Matches on the server id, not the local id; the first matching row is returned, or null if
     * there is none.
     */
    @Query("SELECT * FROM discounts WHERE server_db_id = :server_db_id")
    Discount getSelectedDiscount(int server_db_id);

}
