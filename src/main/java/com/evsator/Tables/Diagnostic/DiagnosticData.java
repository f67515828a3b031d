/*
 * Room entity for one row of diagnostic_data. Its column names are the field names, which the
 * DAO's queries use directly. Objects are built with the fourteen-argument constructor, and only
 * id and payment_status have setters, so the other columns cannot be changed through this class
 * once an object exists.
 */
package com.evsator.Tables.Diagnostic;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "diagnostic_data")
public class DiagnosticData {

    /**
     * Left at 0 by the constructor, which Room treats as unset on insert and replaces with a
     * generated key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * No uniqueness constraint is declared here. DAO lookups by user_id return the first match,
     * and deletes by user_id remove every match.
     */
    private String user_id;
    /**
     * Key used by the DAO's DeleteDiagnosticData; the entity declares no uniqueness on it.
     */
    private String unique_id;
    private String diagnostic_name;
    private String diagnostic_contact_no;
    private String diagnostic_address;
    /**
     * Compared with = in the area queries, so the stored text must equal the requested area
     * exactly.
     */
    private String diagnostic_area_city;
    private String diagnostic_pin_code;
    private String diagnostic_registration_number;
    private String diagnostic_registration_certificate;
    /**
     * Coordinates are kept as text, so any numeric use needs parsing by the reader.
     */
    private String latitude;
    private String longitude;
    /**
     * Stored as TEXT; the DAO's sync update writes integer 1, which reads back as "1".
     */
    private String diagnostic_sync_flag;
    private String diagnostic_speciality;
    private String home_visit;
    /**
     * Defaults to 0 and the constructor does not set it, so a newly built row is left out of every
     * payment_status = 1 query. It appears there only if setPayment_status(1) is called before
     * insert or an update stores it later.
     */
    private int payment_status = 0;

    public int getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Room builds rows through this constructor by matching parameter names to columns, then sets
     * id and payment_status through their setters.
     */
    public DiagnosticData(String user_id,
                          String unique_id,
                          String diagnostic_name,
                          String diagnostic_contact_no,
                          String diagnostic_address,
                          String diagnostic_area_city,
                          String diagnostic_pin_code,
                          String diagnostic_registration_number,
                          String diagnostic_registration_certificate,
                          String latitude,
                          String longitude,
                          String diagnostic_sync_flag,
                          String diagnostic_speciality, String home_visit) {

        this.user_id = user_id;
        this.unique_id = unique_id;
        this.diagnostic_name = diagnostic_name;
        this.diagnostic_contact_no = diagnostic_contact_no;
        this.diagnostic_address = diagnostic_address;
        this.diagnostic_area_city = diagnostic_area_city;
        this.diagnostic_pin_code = diagnostic_pin_code;
        this.diagnostic_registration_number = diagnostic_registration_number;
        this.diagnostic_registration_certificate = diagnostic_registration_certificate;
        this.latitude = latitude;
        this.longitude = longitude;
        this.diagnostic_sync_flag = diagnostic_sync_flag;
        this.diagnostic_speciality = diagnostic_speciality;
        this.home_visit = home_visit;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getDiagnostic_name() {
        return diagnostic_name;
    }

    public String getDiagnostic_contact_no() {
        return diagnostic_contact_no;
    }

    public String getDiagnostic_address() {
        return diagnostic_address;
    }

    public String getDiagnostic_area_city() {
        return diagnostic_area_city;
    }

    public String getDiagnostic_pin_code() {
        return diagnostic_pin_code;
    }

    public String getDiagnostic_registration_number() {
        return diagnostic_registration_number;
    }

    public String getDiagnostic_registration_certificate() {
        return diagnostic_registration_certificate;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDiagnostic_sync_flag() {
        return diagnostic_sync_flag;
    }

    public String getDiagnostic_speciality() {
        return diagnostic_speciality;
    }

    public String getHome_visit() {
        return home_visit;
    }
}
