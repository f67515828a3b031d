/*
 * Room entity for the nurse_data table, describing one nurse. It holds user_id and unique_id keys,
 * contact, qualification and registration details, document fields, and a location given as
 * latitude, longitude, pincode and area. It also carries a sync flag, a type and a payment status.
 * The descriptive fields are set once through the constructor and read through getters; only id
 * and payment_status have setters. payment_status starts at 0, and the DAO's listing and search
 * queries return only rows where it is 1, so it has to be set to 1 for the nurse to appear in
 * them.
 */
package com.evsator.Tables.Nurse;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "nurse_data")
public class NurseData {

    /**
     * Left at 0 on new objects so that autoGenerate lets SQLite pick the key on insert; rows read
     * back get the assigned value through setId.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String user_id;
    private String unique_id;
    private String name;
    private String nurse_contact_no;
    private String degree;
    private String experience;
    private String counsil_name;
    private String registration_no;
    private String home_visit;
    private String cpr;
    private String registration_certificate;
    private String pancard;
    private String address_proof;
    /**
     * Coordinates are stored as text, so any numeric use needs parsing by the caller.
     */
    private String nurse_mlatitude;
    private String nurse_mlongitude;
    private String nurse_sync_flag;
    private String nurse_speciality, nurse_pincode, nurse_area_city;
    private String nurse_type;
    /**
     * Not a constructor parameter; Room restores it from its column through setPayment_status when
     * reading a row, and new objects start at 0.
     */
    private int payment_status = 0;

    public String getNurse_type() {
        return nurse_type;
    }

    public int getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    /**
     * Parameter names match field names, which lets Room rebuild rows through this constructor; id
     * and payment_status are filled afterwards through their setters.
     */
    public NurseData(String user_id, String unique_id, String name, String nurse_contact_no, String degree, String experience, String counsil_name, String registration_no, String home_visit, String cpr, String registration_certificate, String pancard, String address_proof, String nurse_mlatitude, String nurse_mlongitude, String nurse_sync_flag, String nurse_speciality, String nurse_pincode, String nurse_area_city, String nurse_type) {

        this.user_id = user_id;
        this.unique_id = unique_id;
        this.name = name;
        this.nurse_contact_no = nurse_contact_no;
        this.degree = degree;
        this.experience = experience;
        this.counsil_name = counsil_name;
        this.registration_no = registration_no;
        this.home_visit = home_visit;
        this.cpr = cpr;
        this.registration_certificate = registration_certificate;
        this.pancard = pancard;
        this.address_proof = address_proof;
        this.nurse_mlatitude = nurse_mlatitude;
        this.nurse_mlongitude = nurse_mlongitude;
        this.nurse_sync_flag = nurse_sync_flag;
        this.nurse_speciality = nurse_speciality;
        this.nurse_pincode = nurse_pincode;
        this.nurse_area_city = nurse_area_city;
        this.nurse_type = nurse_type;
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

    public String getUnique_id() {
        return unique_id;
    }

    public String getName() {
        return name;
    }

    public String getNurse_contact_no() {
        return nurse_contact_no;
    }

    public String getDegree() {
        return degree;
    }

    public String getExperience() {
        return experience;
    }

    public String getCounsil_name() {
        return counsil_name;
    }

    public String getRegistration_no() {
        return registration_no;
    }

    public String getHome_visit() {
        return home_visit;
    }

    public String getCpr() {
        return cpr;
    }

    public String getRegistration_certificate() {
        return registration_certificate;
    }

    public String getPancard() {
        return pancard;
    }

    public String getAddress_proof() {
        return address_proof;
    }

    public String getNurse_mlatitude() {
        return nurse_mlatitude;
    }

    public String getNurse_mlongitude() {
        return nurse_mlongitude;
    }

    public String getNurse_sync_flag() {
        return nurse_sync_flag;
    }

    public String getNurse_speciality() {
        return nurse_speciality;
    }

    public String getNurse_pincode() {
        return nurse_pincode;
    }

    public String getNurse_area_city() {
        return nurse_area_city;
    }
}
