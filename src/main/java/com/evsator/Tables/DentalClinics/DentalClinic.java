/*
 * Room entity for the dental_clinic table, one row per clinic, with every descriptive field,
 * including coordinates, flags and pin code, kept as a string. Room fills a row through the
 * constructor, matching its parameters to fields by name, then sets id and payment_status through
 * their setters, since neither is a constructor parameter. DentalClinicDAO hides every row whose
 * payment_status is not 1 from its city, filter and keyword searches.
 */
package com.evsator.Tables.DentalClinics;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "dental_clinic")
public class DentalClinic {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * The DAO deletes rows, marks them synced and looks up a single clinic by this value.
     */
    private String user_id;
    /**
     * Key for DeleteDentalClinicData, which removes only rows with this exact value.
     */
    private String unique_id;
    private String dental_hospital_name;
    private String dental_hospital_contact_no;
    private String dental_hospital_address;
    private String dental_hospital_area_city;
    private String dental_hospital_pin_code;
    private String dental_hospital_website;
    private String dental_hospital_registration_number;
    private String dental_hospital_registration;
    /**
     * Coordinates are stored as text with no parsing or range check.
     */
    private String dental_hospital_mlatitude;
    private String dental_hospital_mlongitude;
    /**
     * UpdateAllDenttalClinicData sets this to 1 for every row of a user.
     */
    private String dental_hospital_sync_flag;
    /**
     * Cashless and insurance are matched with LIKE in GetFilterData, so the stored text must fit
     * the caller's pattern.
     */
    private String dental_hospital_cashless;
    private String dental_hospital_insurance;
    /**
     * Starts at 0 for every new object, so a clinic inserted without setPayment_status(1) stays
     * out of the paid-only searches.
     */
    private int payment_status = 0;

    public DentalClinic(String user_id, String unique_id, String dental_hospital_name, String dental_hospital_contact_no, String dental_hospital_address, String dental_hospital_area_city, String dental_hospital_pin_code, String dental_hospital_website, String dental_hospital_registration_number, String dental_hospital_registration, String dental_hospital_mlatitude, String dental_hospital_mlongitude, String dental_hospital_sync_flag, String dental_hospital_cashless, String dental_hospital_insurance) {
        this.user_id = user_id;
        this.unique_id = unique_id;
        this.dental_hospital_name = dental_hospital_name;
        this.dental_hospital_contact_no = dental_hospital_contact_no;
        this.dental_hospital_address = dental_hospital_address;
        this.dental_hospital_area_city = dental_hospital_area_city;
        this.dental_hospital_pin_code = dental_hospital_pin_code;
        this.dental_hospital_website = dental_hospital_website;
        this.dental_hospital_registration_number = dental_hospital_registration_number;
        this.dental_hospital_registration = dental_hospital_registration;
        this.dental_hospital_mlatitude = dental_hospital_mlatitude;
        this.dental_hospital_mlongitude = dental_hospital_mlongitude;
        this.dental_hospital_sync_flag = dental_hospital_sync_flag;
        this.dental_hospital_cashless = dental_hospital_cashless;
        this.dental_hospital_insurance = dental_hospital_insurance;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getDental_hospital_name() {
        return dental_hospital_name;
    }

    public String getDental_hospital_contact_no() {
        return dental_hospital_contact_no;
    }

    public String getDental_hospital_address() {
        return dental_hospital_address;
    }

    public String getDental_hospital_area_city() {
        return dental_hospital_area_city;
    }

    public String getDental_hospital_pin_code() {
        return dental_hospital_pin_code;
    }

    public String getDental_hospital_website() {
        return dental_hospital_website;
    }

    public String getDental_hospital_registration_number() {
        return dental_hospital_registration_number;
    }

    public String getDental_hospital_registration() {
        return dental_hospital_registration;
    }

    public String getDental_hospital_mlatitude() {
        return dental_hospital_mlatitude;
    }

    public String getDental_hospital_mlongitude() {
        return dental_hospital_mlongitude;
    }

    public String getDental_hospital_sync_flag() {
        return dental_hospital_sync_flag;
    }

    public String getDental_hospital_cashless() {
        return dental_hospital_cashless;
    }

    public String getDental_hospital_insurance() {
        return dental_hospital_insurance;
    }
}
