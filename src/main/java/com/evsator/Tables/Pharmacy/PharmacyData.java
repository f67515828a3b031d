/*
 * Room entity for one pharmacy row in pharmacy_data, holding its owner's user_id, a unique_id and
 * contact, address, registration, delivery, location and sync fields as strings. The constructor
 * sets every text column, while id and payment_status are left to Room and the setters; because
 * payment_status starts at 0, a newly built record is skipped by every PharmacyDAO query that
 * requires payment_status = 1 until it is set to 1 and saved.
 */
package com.evsator.Tables.Pharmacy;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "pharmacy_data")
public class PharmacyData {
    /**
     * With autoGenerate, an id of 0 is treated as unset on insert and SQLite assigns the next
     * value, so objects from the constructor can be inserted as they are.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String user_id;
    private String unique_id;
    private String pharmacy_name;
    private String pharmacy_contact_no;
    private String pharmacy_address;
    private String pharmacy_area_city;
    private String pharmacy_pincode;
    private String pharmacy_registration_number;
    private String pharmacy_registration_certificate;
    private String pharmacy_home_delivery;
    private String pharmacy_mlatitude;
    private String pharmacy_mLongitude;
    private String pharmacy_sync_flag;
    /**
     * Stays 0 until setPayment_status changes it; the DAO's area and search queries only return
     * rows holding 1.
     */
    private int payment_status = 0;

    public PharmacyData(String user_id, String unique_id, String pharmacy_name,
                        String pharmacy_contact_no, String pharmacy_address,
                        String pharmacy_area_city, String pharmacy_pincode,
                        String pharmacy_registration_number,
                        String pharmacy_registration_certificate,
                        String pharmacy_home_delivery,
                        String pharmacy_mlatitude, String pharmacy_mLongitude,String pharmacy_sync_flag){
        this.user_id = user_id;
        this.unique_id = unique_id;
        this.pharmacy_name = pharmacy_name;
        this.pharmacy_contact_no = pharmacy_contact_no;
        this.pharmacy_address = pharmacy_address;
        this.pharmacy_area_city = pharmacy_area_city;
        this.pharmacy_pincode = pharmacy_pincode;
        this.pharmacy_registration_number = pharmacy_registration_number;
        this.pharmacy_registration_certificate = pharmacy_registration_certificate;
        this.pharmacy_home_delivery = pharmacy_home_delivery;
        this.pharmacy_mlatitude = pharmacy_mlatitude;
        this.pharmacy_mLongitude = pharmacy_mLongitude;
        this.pharmacy_sync_flag = pharmacy_sync_flag;
    }

    public int getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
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

    public String getPharmacy_name() {
        return pharmacy_name;
    }

    public String getPharmacy_contact_no() {
        return pharmacy_contact_no;
    }

    public String getPharmacy_address() {
        return pharmacy_address;
    }

    public String getPharmacy_area_city() {
        return pharmacy_area_city;
    }

    public String getPharmacy_pincode() {
        return pharmacy_pincode;
    }

    public String getPharmacy_registration_number() {
        return pharmacy_registration_number;
    }

    public String getPharmacy_registration_certificate() {
        return pharmacy_registration_certificate;
    }

    public String getPharmacy_home_delivery() {
        return pharmacy_home_delivery;
    }

    public String getPharmacy_mlatitude() {
        return pharmacy_mlatitude;
    }

    public String getPharmacy_mLongitude() {
        return pharmacy_mLongitude;
    }

    /**
     * Room uses this setter to fill the id when reading rows, since the constructor does not take
     * one; the id must be set before an object is passed to update or delete.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getPharmacy_sync_flag() {
        return pharmacy_sync_flag;
    }
}
