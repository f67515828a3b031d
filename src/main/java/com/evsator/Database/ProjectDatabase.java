/*
 * Room database for the app's local copies of provider directories, packages, requests, cities and
 * language strings. getDatabaseInstance builds one shared instance on first call and returns it
 * afterwards; callers reach each table through the abstract DAO accessors, which Room implements.
 */
package com.evsator.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.evsator.Tables.Ambulance.AmbulanceDAO;
import com.evsator.Tables.Ambulance.AmbulanceData;
import com.evsator.Tables.CityDropDown.City;
import com.evsator.Tables.CityDropDown.CityDAO;
import com.evsator.Tables.DentalClinics.DentalClinic;
import com.evsator.Tables.DentalClinics.DentalClinicDAO;
import com.evsator.Tables.Diagnostic.DiagnosticDAO;
import com.evsator.Tables.Diagnostic.DiagnosticData;
import com.evsator.Tables.Discount.Discount;
import com.evsator.Tables.Discount.DiscountDAO;
import com.evsator.Tables.Doctor.DoctorDAO;
import com.evsator.Tables.Doctor.DoctorData;
import com.evsator.Tables.Hospital.HospitalDAO;
import com.evsator.Tables.Hospital.HospitalData;
import com.evsator.Tables.Language.Language;
import com.evsator.Tables.Language.LanguageDAO;
import com.evsator.Tables.MediVolunteer.MediVolunteer;
import com.evsator.Tables.MediVolunteer.MediVolunteerDAO;
import com.evsator.Tables.MyPackages.MyPackagesDAO;
import com.evsator.Tables.MyPackages.MyPackagesData;
import com.evsator.Tables.Nurse.NurseDAO;
import com.evsator.Tables.Nurse.NurseData;
import com.evsator.Tables.Pharmacy.PharmacyDAO;
import com.evsator.Tables.Pharmacy.PharmacyData;
import com.evsator.Tables.Physiotherapy.PhysiotherapyDAO;
import com.evsator.Tables.Physiotherapy.PhysiotherapyData;
import com.evsator.Tables.Request.EmergencyRequest;
import com.evsator.Tables.Request.EmergencyRequestDAO;
import com.evsator.Tables.SubscriptionPackage.SubscriptionPackage;
import com.evsator.Tables.SubscriptionPackage.SubscriptionPackageDAO;

/**
 * Every entity listed here gets a table. Changing an entity without raising the version, or
 * raising it, triggers the destructive fallback below on existing installs.
 */
@Database(entities = {DoctorData.class, NurseData.class, HospitalData.class, AmbulanceData.class, PharmacyData.class,
        PhysiotherapyData.class, DiagnosticData.class, Discount.class, SubscriptionPackage.class, DentalClinic.class,
        MediVolunteer.class, City.class, Language.class, MyPackagesData.class, EmergencyRequest.class},
        version = 6, exportSchema = false)
@TypeConverters(DateTypeConverter.class)
public abstract class ProjectDatabase extends RoomDatabase {

    // Shared instance; written only inside the synchronized getter.
    private static ProjectDatabase instance;

    public abstract DoctorDAO doctorDAO();

    public abstract NurseDAO nurseDAO();

    public abstract HospitalDAO hospitalDAO();

    public abstract AmbulanceDAO ambulanceDAO();

    public abstract PharmacyDAO pharmacyDAO();

    public abstract PhysiotherapyDAO physiotherapyDAO();

    public abstract DiagnosticDAO diagnosticDAO();

    public abstract DiscountDAO discountDAO();

    public abstract SubscriptionPackageDAO subscriptionPackageDAO();

    public abstract DentalClinicDAO dentalClinicDAO();

    public abstract MediVolunteerDAO mediVolunteerDAO();

    public abstract CityDAO cityDAO();

    public abstract LanguageDAO languageDAO();

    public abstract MyPackagesDAO myPackagesDAO();

    public abstract EmergencyRequestDAO emergencyRequestDAO();

    // synchronized so two threads can't build two databases; the application context is used so
    // the instance doesn't hold on to an activity.
    public static synchronized ProjectDatabase getDatabaseInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), ProjectDatabase.class, "evsator_database")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
