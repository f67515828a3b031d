/*
 * Room entity holding one physiotherapist record in physiotherapy_data, with one column per field.
 * Every field except id and payment_status is set once through the constructor and afterwards only
 * read through getters. When Room reads a row, it fills the constructor by matching parameter
 * names to column names, then calls setId and setPayment_status. Coordinates, flags and numbers
 * are all stored as text.
 */
package com.evsator.Tables.Physiotherapy;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "physiotherapy_data")
public class PhysiotherapyData {
    /**
     * The constructor leaves this at 0, which Room treats as unset on insert and replaces with a
     * generated key; update and delete find the row by this key, so any object passed to them must
     * carry the id read back from the database.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String user_id;
    private String unique_id;
    private String physiotherapy_name;
    private String physiotherapy_contact_no;
    private String physiotherapy_experience;
    private String physiotherapy_council_name;
    private String physiotherapy_registration_number;
    private String physiotherapy_home_visit;
    private String physiotherapy_pancard;
    private String physiotherapy_address;
    private String physiotherapy_registration_certificate;
    private String physiotherapy_mlatitude;
    private String physiotherapy_mLongitude;
    /**
     * Text column; the DAO's bulk sync update writes 1 into it, which reads back as the string
     * "1".
     */
    private String physiotherapy_sync_flag;
    private String physiotherapy_any_speciality;
    private String physiotherapy_degree;
    /**
     * Matched exactly by the LiveData area listing and through LIKE in the filter query.
     */
    private String area_city;
    private String pincode;
    /**
     * Starts at 0 for new records, and every listing and search in the DAO keeps only rows equal
     * to 1, so a record stays out of them until this is set to 1 before insert or update.
     */
    private int payment_status = 0;

    /**
     * Parameter names must stay identical to the field names, because Room maps columns onto this
     * constructor by name when it reads rows.
     */
    public PhysiotherapyData(String user_id, String unique_id, String physiotherapy_name, String physiotherapy_contact_no, String physiotherapy_experience, String physiotherapy_council_name, String physiotherapy_registration_number, String physiotherapy_home_visit, String physiotherapy_pancard, String physiotherapy_address, String physiotherapy_registration_certificate, String physiotherapy_mlatitude, String physiotherapy_mLongitude, String physiotherapy_sync_flag, String physiotherapy_any_speciality, String physiotherapy_degree, String area_city, String pincode) {
        this.user_id = user_id;
        this.unique_id = unique_id;
        this.physiotherapy_name = physiotherapy_name;
        this.physiotherapy_contact_no = physiotherapy_contact_no;
        this.physiotherapy_experience = physiotherapy_experience;
        this.physiotherapy_council_name = physiotherapy_council_name;
        this.physiotherapy_registration_number = physiotherapy_registration_number;
        this.physiotherapy_home_visit = physiotherapy_home_visit;
        this.physiotherapy_pancard = physiotherapy_pancard;
        this.physiotherapy_address = physiotherapy_address;
        this.physiotherapy_registration_certificate = physiotherapy_registration_certificate;
        this.physiotherapy_mlatitude = physiotherapy_mlatitude;
        this.physiotherapy_mLongitude = physiotherapy_mLongitude;
        this.physiotherapy_sync_flag = physiotherapy_sync_flag;
        this.physiotherapy_any_speciality = physiotherapy_any_speciality;
        this.physiotherapy_degree = physiotherapy_degree;
        this.area_city = area_city;
        this.pincode = pincode;
    }

    public int getPayment_status() {
        return payment_status;
    }

    /**
     * Only the value 1 makes the row visible to the paid-only queries.
     */
    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }
    /**
     * Room calls this when it loads a row; setting a nonzero value on a new object before insert
     * makes Room store that key instead of generating one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getPhysiotherapy_name() {
        return physiotherapy_name;
    }

    public String getPhysiotherapy_contact_no() {
        return physiotherapy_contact_no;
    }

    public String getPhysiotherapy_experience() {
        return physiotherapy_experience;
    }

    public String getPhysiotherapy_council_name() {
        return physiotherapy_council_name;
    }

    public String getPhysiotherapy_registration_number() {
        return physiotherapy_registration_number;
    }

    public String getPhysiotherapy_home_visit() {
        return physiotherapy_home_visit;
    }

    public String getPhysiotherapy_pancard() {
        return physiotherapy_pancard;
    }

    public String getPhysiotherapy_address() {
        return physiotherapy_address;
    }

    public String getPhysiotherapy_registration_certificate() {
        return physiotherapy_registration_certificate;
    }

    public String getPhysiotherapy_mlatitude() {
        return physiotherapy_mlatitude;
    }

    public String getPhysiotherapy_mLongitude() {
        return physiotherapy_mLongitude;
    }

    public String getPhysiotherapy_sync_flag() {
        return physiotherapy_sync_flag;
    }

    public String getPhysiotherapy_any_speciality() {
        return physiotherapy_any_speciality;
    }

    public String getPhysiotherapy_degree() {
        return physiotherapy_degree;
    }

    public String getArea_city() {
        return area_city;
    }

    public String getPincode() {
        return pincode;
    }
}
