/*
 * Holds one medical volunteer record as a Room entity stored in the medi_volunteer table, one
 * column per field. All values except the numeric key are plain strings. The constructor fills
 * every column but id, and Room supplies id on insert and through setId when rows are read back.
 * The DAO in this package reads and writes these objects by id, user_id and unique_id.
 */
package com.evsator.Tables.MediVolunteer;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "medi_volunteer")
public class MediVolunteer {
    // Variables...
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * user_id groups rows per user for lookup, bulk deletion and sync marking, while unique_id
     * picks out a single record for deletion.
     */
    private String user_id, unique_id, medivolunteer_name;
    /**
     * The sync flag is a text column, so the DAO's bulk update that writes 1 is read back here as
     * the string "1".
     */
    private String medivolunteer_under_graduate_degree, medivolunteer_post_graduate_degree, medivolunteer_document,medivolunteer_contact_no, medivolunteer_doctor_nurse, medivolunteer_sync_flag;
    private String pincode,area_city, address;

    // Constructors...
    public MediVolunteer(String user_id, String unique_id, String medivolunteer_name, String medivolunteer_under_graduate_degree, String medivolunteer_post_graduate_degree, String medivolunteer_document, String medivolunteer_contact_no, String medivolunteer_doctor_nurse, String medivolunteer_sync_flag, String pincode, String area_city, String address) {
        // Room builds rows through this constructor by matching parameter names to column names,
        // so renaming a parameter breaks reading.
        this.user_id = user_id;
        this.unique_id = unique_id;
        this.medivolunteer_name = medivolunteer_name;
        this.medivolunteer_under_graduate_degree = medivolunteer_under_graduate_degree;
        this.medivolunteer_post_graduate_degree = medivolunteer_post_graduate_degree;
        this.medivolunteer_document = medivolunteer_document;
        this.medivolunteer_contact_no = medivolunteer_contact_no;
        this.medivolunteer_doctor_nurse = medivolunteer_doctor_nurse;
        this.medivolunteer_sync_flag = medivolunteer_sync_flag;
        this.pincode = pincode;
        this.area_city = area_city;
        this.address = address;
    }

    // Setters...
    public void setId(int id) {
        // This is the only setter, and Room needs it because id is not a constructor parameter.
        this.id = id;
    }

    // Getters

    public int getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getMedivolunteer_name() {
        return medivolunteer_name;
    }

    public String getMedivolunteer_under_graduate_degree() {
        return medivolunteer_under_graduate_degree;
    }

    public String getMedivolunteer_post_graduate_degree() {
        return medivolunteer_post_graduate_degree;
    }

    public String getMedivolunteer_document() {
        return medivolunteer_document;
    }

    public String getMedivolunteer_contact_no() {
        return medivolunteer_contact_no;
    }

    public String getMedivolunteer_doctor_nurse() {
        return medivolunteer_doctor_nurse;
    }

    public String getMedivolunteer_sync_flag() {
        return medivolunteer_sync_flag;
    }

    public String getPincode() {
        return pincode;
    }

    public String getArea_city() {
        return area_city;
    }

    public String getAddress() {
        return address;
    }
}
