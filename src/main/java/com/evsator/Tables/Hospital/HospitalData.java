/*
 * Defines one row of hospital_data as stored by Room, with each attribute kept as a String except
 * the generated id and the payment_status flag. Room fills the constructor's parameters by
 * matching their names to columns. It sets id and payment_status, which the constructor leaves
 * out, through their setters, so those setters must stay.
 */
package com.evsator.Tables.Hospital;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Column names come from the field names, so renaming a field changes the column that the DAO
 * queries refer to.
 */
@Entity(tableName = "hospital_data")
public class HospitalData {

        /**
         * Left at 0 by the constructor so that insert assigns a new id.
         */
        @PrimaryKey(autoGenerate = true)
        private int id;

        /**
         * Key for the per-user lookup, sync-flag update and delete queries in the DAO.
         */
        private String user_id;
        /**
         * Key for deleting a single row through DeleteHospitalData.
         */
        private String unique_id;
        private String hospital_name;
        private String hospital_contact_no;
        private String hospital_address;
        /**
         * Compared exactly by the area list queries, but with LIKE in the combined filter.
         */
        private String hospital_area_city;
        private String hospital_pin_code;
        private String hospital_facility;
        private String hospital_intensive_care;
        private String hospital_number_beds;
        private String hospital_website;
        private String hospital_registration_number;
        private String hospital_certificate;
        private String hospital_accreditation;
        /**
         * Coordinates are stored as text, so any numeric use requires parsing by the caller.
         */
        private String hospital_mlatitude;
        private String hospital_mlongitude;
        /**
         * UpdateAllHospitalData sets this to 1 for all rows of a user.
         */
        private String hospital_sync_flag;
        /**
         * This column and the next three, together with intensive care, facility and area, are the
         * LIKE criteria of GetFilterData.
         */
        private String hospital_type;
        private String hospital_speciality;
        private String hospital_cashless;
        private String hospital_insurance;
        /**
         * Starts at 0, which hides the row from every search and area query until it is set to 1
         * through setPayment_status.
         */
        private int payment_status = 0;


        /**
         * Takes every stored field except id and payment_status. The arguments must follow the
         * parameter order, because all of them are Strings and the compiler does not catch a swap.
         */
        public HospitalData(String user_id, String unique_id, String hospital_name, String hospital_contact_no, String hospital_address, String hospital_area_city, String hospital_pin_code, String hospital_facility, String hospital_intensive_care, String hospital_number_beds, String hospital_website, String hospital_registration_number, String hospital_certificate, String hospital_accreditation, String hospital_mlatitude, String hospital_mlongitude, String hospital_sync_flag, String hospital_type, String hospital_speciality, String hospital_cashless, String hospital_insurance) {
            this.user_id = user_id;
            this.unique_id = unique_id;
            this.hospital_name = hospital_name;
            this.hospital_contact_no = hospital_contact_no;
            this.hospital_address = hospital_address;
            this.hospital_area_city = hospital_area_city;
            this.hospital_pin_code = hospital_pin_code;
            this.hospital_facility = hospital_facility;
            this.hospital_intensive_care = hospital_intensive_care;
            this.hospital_number_beds = hospital_number_beds;
            this.hospital_website = hospital_website;
            this.hospital_registration_number = hospital_registration_number;
            this.hospital_certificate = hospital_certificate;
            this.hospital_accreditation = hospital_accreditation;
            this.hospital_mlatitude = hospital_mlatitude;
            this.hospital_mlongitude = hospital_mlongitude;
            this.hospital_sync_flag = hospital_sync_flag;
            this.hospital_type = hospital_type;
            this.hospital_speciality = hospital_speciality;
            this.hospital_cashless = hospital_cashless;
            this.hospital_insurance = hospital_insurance;
        }
    public int getPayment_status() {
        return payment_status;
    }
    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    /**
     * Used by Room when reading rows. Callers leave it at 0 for new rows before insert.
     */
    public void setId(int id) {this.id = id; }

    public int getId() {
        return id;
    }

    public String getUser_id() {
            return user_id;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public String getHospital_contact_no() {
            return hospital_contact_no;
        }

        public String getHospital_address() {
            return hospital_address;
        }

        public String getHospital_area_city() {
            return hospital_area_city;
        }

        public String getHospital_pin_code() {
            return hospital_pin_code;
        }

        public String getHospital_facility() {
            return hospital_facility;
        }

        public String getHospital_intensive_care() {
            return hospital_intensive_care;
        }

        public String getHospital_number_beds() {
            return hospital_number_beds;
        }

        public String getHospital_website() {
            return hospital_website;
        }

        public String getHospital_registration_number() {
            return hospital_registration_number;
        }

        public String getHospital_certificate() {
            return hospital_certificate;
        }

        public String getHospital_accreditation() {
            return hospital_accreditation;
        }

        public String getHospital_mlatitude() {
            return hospital_mlatitude;
        }

        public String getHospital_mlongitude() {
            return hospital_mlongitude;
        }

        public String getHospital_sync_flag() {
            return hospital_sync_flag;
        }

        public String getHospital_type() {
            return hospital_type;
        }

        public String getHospital_speciality() {
            return hospital_speciality;
        }

        public String getHospital_cashless() {
            return hospital_cashless;
        }

        public String getHospital_insurance() {
            return hospital_insurance;
        }

}
