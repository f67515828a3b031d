/*
 * Room entity for one row of the my_packages_data table. A row holds a purchased package's title,
 * paid and actual amounts, validity figures, dates, owner and a sync flag. Every column except the
 * key is a String, set once through the constructor and read through getters; only the id can
 * change afterwards, through setId.
 */
package com.evsator.Tables.MyPackages;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "my_packages_data")
public class MyPackagesData {

    /**
     * With autoGenerate, an id of 0 (the default on a new object) lets SQLite assign the next key
     * on insert, so new objects need no id set by hand.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;


    private String user_id, package_title, paid_amount, actual_amount, validity_remaining,
            actual_validity, package_for, expiry_date, purchased_date, mypackages_sync_flag;

    /**
     * Each parameter name matches a field, which lets Room build rows through this constructor; id
     * is not a parameter, so Room fills it with setId after construction.
     */
    public MyPackagesData(String user_id, String package_title, String paid_amount,
                          String actual_amount, String validity_remaining,
                          String actual_validity, String package_for, String expiry_date,
                          String purchased_date, String mypackages_sync_flag)
    {

        this.user_id = user_id;
        this.package_title = package_title;
        this.paid_amount = paid_amount;
        this.actual_amount = actual_amount;
        this.validity_remaining = validity_remaining;
        this.actual_validity = actual_validity;
        this.package_for = package_for;
        this.expiry_date = expiry_date;
        this.purchased_date = purchased_date;
        this.mypackages_sync_flag = mypackages_sync_flag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getPackage_title() {
        return package_title;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public String getActual_amount() {
        return actual_amount;
    }

    public String getValidity_remaining() {
        return validity_remaining;
    }

    public String getActual_validity() {
        return actual_validity;
    }

    public String getPackage_for() {
        return package_for;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getPurchased_date() {
        return purchased_date;
    }

    public String getMypackages_sync_flag() {
        return mypackages_sync_flag;
    }
}
