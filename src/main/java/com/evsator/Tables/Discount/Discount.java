package com.evsator.Tables.Discount;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "discounts")
public class Discount {

    /**
     * A freshly constructed object keeps id 0; the DAO insert turns 0 into a new row id, so only
     * objects read back from the table carry a real id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int server_db_id;
    private String discount_title;
    private String discount_description;
    private String discount_code;
    /**
     * The percentage is stored and returned as text, not as a number.
     */
    private String discount_percent;
    private String discount_for;

    /**
     * Parameter order (server id, for, title, description, code, percent) differs from the field
     * order, and every parameter but the first is a String, so swapped arguments compile without
     * error.
     */
    public Discount(int server_db_id, String discount_for, String discount_title, String discount_description, String discount_code, String discount_percent) {
        this.server_db_id = server_db_id;
        this.discount_title = discount_title;
        this.discount_description = discount_description;
        this.discount_code = discount_code;
        this.discount_percent = discount_percent;
        this.discount_for = discount_for;
    }

    public int getId() {
        return id;
    }

    public int getServer_db_id() {
        return server_db_id;
    }

    public String getDiscount_title() {
        return discount_title;
    }

    public String getDiscount_code() {
        return discount_code;
    }

    public String getDiscount_percent() {
        return discount_percent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDiscount_description() {
        return discount_description;
    }

    public String getDiscount_for() {
        return discount_for;
    }
}
