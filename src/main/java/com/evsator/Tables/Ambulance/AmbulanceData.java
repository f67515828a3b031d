/*
 * Room entity for one ambulance listing in the ambulance_data table. Room fills the sixteen text
 * columns through the constructor, and it sets id and payment_status through their setters because
 * those two are not constructor parameters. A record built by the app starts with id 0, so insert
 * assigns the key. It also starts with payment_status 0, so the paid-only queries in AmbulanceDAO
 * skip it until the status is set to 1 and the row is updated.
 */
package com.evsator.Tables.Ambulance;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ambulance_data")
public class AmbulanceData
{

    @PrimaryKey(autoGenerate = true)
    private int id ;
    /**
     * Only rows holding 1 here appear in the area lists and searches; 0 is the starting value for
     * objects created in code.
     */
    private int payment_status = 0 ;

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    public int getPayment_status() {
        return payment_status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Nothing here makes user_id unique, so one user can own several rows and the per-user deletes
     * remove all of them; unique_id is the column DeleteAmbulanceData matches.
     */
    private String user_id ;
    private String unique_id ;

    private String ambulance_name ;
    private String	ambulance_license ;
    private String ambulance_contact_person ;
    private String ambulance_mobile_number ;
    private String ambulance_company_registration ;
    private String ambulance_pan_card ;
    /**
     * Coordinates are kept as strings, so any numeric use must parse them first.
     */
    private String ambulance_mlatitude ;
    private String ambulance_mlongitude ;
    private String ambulance_address ;
    /**
     * Stored as text; UpdateAllAmbulanceData in the DAO sets it to 1 on all of one user's rows.
     */
    private String ambulance_sync_flag ;
    /**
     * Type, name and address are the three columns the text searches match against; area_city is
     * the column the area list and GetFilterData filter on.
     */
    private String ambulance_type ;
    private String ambulance_pincode;
    private String ambulance_area_city ;
    private String ambulance_certificate ;

    /**
     * All sixteen arguments are strings, so a change in their order still compiles and silently
     * moves values between columns; area_city comes just before certificate, the last one. Room
     * pairs these parameter names with columns when it builds objects from rows.
     */
    public AmbulanceData(String user_id, String unique_id, String ambulance_name, String ambulance_license, String ambulance_contact_person, String ambulance_mobile_number, String ambulance_company_registration, String ambulance_pan_card, String ambulance_mlatitude, String ambulance_mlongitude, String ambulance_address, String ambulance_sync_flag, String ambulance_type, String ambulance_pincode, String ambulance_area_city,String ambulance_certificate) {
        this.user_id = user_id;
        this.unique_id = unique_id;
        this.ambulance_name = ambulance_name;
        this.ambulance_license = ambulance_license;
        this.ambulance_contact_person = ambulance_contact_person;
        this.ambulance_mobile_number = ambulance_mobile_number;
        this.ambulance_company_registration = ambulance_company_registration;
        this.ambulance_pan_card = ambulance_pan_card;
        this.ambulance_mlatitude = ambulance_mlatitude;
        this.ambulance_mlongitude = ambulance_mlongitude;
        this.ambulance_address = ambulance_address;
        this.ambulance_sync_flag = ambulance_sync_flag;
        this.ambulance_type = ambulance_type;
        this.ambulance_pincode = ambulance_pincode;
        this.ambulance_area_city = ambulance_area_city;
        this.ambulance_certificate = ambulance_certificate;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getAmbulance_name() {
        return ambulance_name;
    }

    public String getAmbulance_license() {
        return ambulance_license;
    }

    public String getAmbulance_contact_person() {
        return ambulance_contact_person;
    }

    public String getAmbulance_mobile_number() {
        return ambulance_mobile_number;
    }

    public String getAmbulance_company_registration() {
        return ambulance_company_registration;
    }

    public String getAmbulance_pan_card() {
        return ambulance_pan_card;
    }

    public String getAmbulance_mlatitude() {
        return ambulance_mlatitude;
    }

    public String getAmbulance_mlongitude() {
        return ambulance_mlongitude;
    }

    public String getAmbulance_address() {
        return ambulance_address;
    }

    public String getAmbulance_sync_flag() {
        return ambulance_sync_flag;
    }

    public String getAmbulance_type() {
        return ambulance_type;
    }

    public String getAmbulance_pincode() {
        return ambulance_pincode;
    }

    public String getAmbulance_area_city() {
        return ambulance_area_city;
    }

    public String getAmbulance_certificate() {
        return ambulance_certificate;
    }
}
