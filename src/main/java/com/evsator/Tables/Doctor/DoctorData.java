package com.evsator.Tables.Doctor;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "doctor_data")
public class DoctorData {

    /**
     * Stays 0 until the row is inserted. Room treats 0 as unset and lets SQLite assign the next id
     * on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Starts at 0 for new objects. It is not a constructor parameter, so only setPayment_status or
     * a row loaded from the table changes it.
     */
    private int payment_status = 0;
    /**
     * Field names are the column names used in DoctorDAO's query strings, so renaming any field
     * breaks those queries.
     */
    private String user_id;
    private String unique_id;
    private String doctor_name;
    private String doctor_under_graduate_degree;
    private String doctor_post_graduate_degree;
    private String doctor_speciality;
    private String doctor_experience;
    private String doctor_registration_council;
    private String doctor_registration_number;
    private String doctor_pan;
    private String doctor_address_proof;
    private String doctor_contact_no;
    private String doctor_email;
    private String doctor_home_visit;
    private String doctor_cpr;
    private String doctor_certificate;
    /**
     * Latitude and longitude are kept as strings, so any numeric use needs parsing by the caller.
     */
    private String doctor_latitude;
    private String doctor_longitude;
    /**
     * Searched by every text-filter query in DoctorDAO, alongside the name, speciality, degree and
     * address-proof columns.
     */
    private String filter_options;
    /**
     * Stored as text. DoctorDAO.UpdateAllDoctorData writes 1 into it, which reads back here as
     * "1".
     */
    private String doctor_sync_flag;
    /**
     * Matched exactly by DoctorDAO.getDoctorList and GetAllDoctorData, and by LIKE in
     * GetFilterData.
     */
    private String area_city;
    private String pincode;

    /**
     * Argument order matters: all 22 parameters are Strings, so a swapped pair compiles without
     * complaint. id and payment_status are not parameters and therefore start at 0.
     */
    public DoctorData(String user_id, String unique_id, String doctor_name, String doctor_under_graduate_degree,
                      String doctor_post_graduate_degree, String doctor_speciality,
                      String doctor_experience, String doctor_registration_council,
                      String doctor_registration_number, String doctor_pan, String doctor_address_proof,
                      String doctor_contact_no, String doctor_email, String doctor_home_visit,
                      String doctor_cpr, String doctor_certificate, String doctor_latitude,
                      String doctor_longitude, String filter_options,
                      String doctor_sync_flag, String area_city, String pincode) {

        this.user_id = user_id;
        this.unique_id = unique_id;
        this.doctor_name = doctor_name;
        this.doctor_under_graduate_degree = doctor_under_graduate_degree;
        this.doctor_post_graduate_degree = doctor_post_graduate_degree;
        this.doctor_speciality = doctor_speciality;
        this.doctor_experience = doctor_experience;
        this.doctor_registration_council = doctor_registration_council;
        this.doctor_registration_number = doctor_registration_number;
        this.doctor_pan = doctor_pan;
        this.doctor_address_proof = doctor_address_proof;
        this.doctor_contact_no = doctor_contact_no;
        this.doctor_email = doctor_email;
        this.doctor_home_visit = doctor_home_visit;
        this.doctor_cpr = doctor_cpr;
        this.doctor_certificate = doctor_certificate;
        this.doctor_latitude = doctor_latitude;
        this.doctor_longitude = doctor_longitude;
        this.filter_options = filter_options;
        this.doctor_sync_flag = doctor_sync_flag;
        this.area_city = area_city;
        this.pincode = pincode;
    }


    public int getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    /**
     * Needed by Room to put the stored id into the objects it reads. Callers also need it before
     * update or delete, which both match rows on id.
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

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getDoctor_under_graduate_degree() {
        return doctor_under_graduate_degree;
    }

    public String getDoctor_post_graduate_degree() {
        return doctor_post_graduate_degree;
    }

    public String getDoctor_speciality() {
        return doctor_speciality;
    }

    public String getDoctor_experience() {
        return doctor_experience;
    }

    public String getDoctor_registration_council() {
        return doctor_registration_council;
    }

    public String getDoctor_registration_number() {
        return doctor_registration_number;
    }

    public String getDoctor_pan() {
        return doctor_pan;
    }

    public String getDoctor_address_proof() {
        return doctor_address_proof;
    }

    public String getDoctor_contact_no() {
        return doctor_contact_no;
    }

    public String getDoctor_latitude() {
        return doctor_latitude;
    }

    public String getDoctor_longitude() {
        return doctor_longitude;
    }

    public String getDoctor_email() {
        return doctor_email;
    }

    public String getDoctor_home_visit() {
        return doctor_home_visit;
    }

    public String getDoctor_cpr() {
        return doctor_cpr;
    }

    public String getDoctor_certificate() {
        return doctor_certificate;
    }

    public String getFilter_options() {
        return filter_options;
    }

    public String getDoctor_sync_flag() {
        return doctor_sync_flag;
    }

    public String getArea_city() {
        return area_city;
    }

    public String getPincode() {
        return pincode;
    }
}
