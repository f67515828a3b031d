/*
 * Defines the on-device SQLite schema for fifteen tables of provider listings, discounts,
 * subscription packages, cities, language strings, purchased packages and emergency requests, and
 * hands out one data-access object per table group. createOpenHelper wraps a RoomOpenHelper
 * delegate whose callbacks create, drop and validate the tables whenever the file is opened,
 * created or migrated. The same fifteen table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a table added or renamed in
 * one place must change in all five. Each DAO is built lazily on first request and then cached for
 * the life of this database object.
 */
package com.evsator.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evsator.Tables.Ambulance.AmbulanceDAO;
import com.evsator.Tables.Ambulance.AmbulanceDAO_Impl;
import com.evsator.Tables.CityDropDown.CityDAO;
import com.evsator.Tables.CityDropDown.CityDAO_Impl;
import com.evsator.Tables.DentalClinics.DentalClinicDAO;
import com.evsator.Tables.DentalClinics.DentalClinicDAO_Impl;
import com.evsator.Tables.Diagnostic.DiagnosticDAO;
import com.evsator.Tables.Diagnostic.DiagnosticDAO_Impl;
import com.evsator.Tables.Discount.DiscountDAO;
import com.evsator.Tables.Discount.DiscountDAO_Impl;
import com.evsator.Tables.Doctor.DoctorDAO;
import com.evsator.Tables.Doctor.DoctorDAO_Impl;
import com.evsator.Tables.Hospital.HospitalDAO;
import com.evsator.Tables.Hospital.HospitalDAO_Impl;
import com.evsator.Tables.Language.LanguageDAO;
import com.evsator.Tables.Language.LanguageDAO_Impl;
import com.evsator.Tables.MediVolunteer.MediVolunteerDAO;
import com.evsator.Tables.MediVolunteer.MediVolunteerDAO_Impl;
import com.evsator.Tables.MyPackages.MyPackagesDAO;
import com.evsator.Tables.MyPackages.MyPackagesDAO_Impl;
import com.evsator.Tables.Nurse.NurseDAO;
import com.evsator.Tables.Nurse.NurseDAO_Impl;
import com.evsator.Tables.Pharmacy.PharmacyDAO;
import com.evsator.Tables.Pharmacy.PharmacyDAO_Impl;
import com.evsator.Tables.Physiotherapy.PhysiotherapyDAO;
import com.evsator.Tables.Physiotherapy.PhysiotherapyDAO_Impl;
import com.evsator.Tables.Request.EmergencyRequestDAO;
import com.evsator.Tables.Request.EmergencyRequestDAO_Impl;
import com.evsator.Tables.SubscriptionPackage.SubscriptionPackageDAO;
import com.evsator.Tables.SubscriptionPackage.SubscriptionPackageDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class that Room instantiates behind ProjectDatabase; every DAO it returns
 * receives this instance, so they all share one open helper, one invalidation tracker and one
 * transaction state.
 */
@SuppressWarnings("unchecked")
public final class ProjectDatabase_Impl extends ProjectDatabase {
  /**
   * Each DAO field starts null and is filled at most once by its getter below; volatile makes a
   * field written inside the synchronized block visible to threads that read it on the unlocked
   * fast path, so they never see a half-built DAO.
   */
  private volatile DoctorDAO _doctorDAO;

  private volatile NurseDAO _nurseDAO;

  private volatile HospitalDAO _hospitalDAO;

  private volatile AmbulanceDAO _ambulanceDAO;

  private volatile PharmacyDAO _pharmacyDAO;

  private volatile PhysiotherapyDAO _physiotherapyDAO;

  private volatile DiagnosticDAO _diagnosticDAO;

  private volatile DiscountDAO _discountDAO;

  private volatile SubscriptionPackageDAO _subscriptionPackageDAO;

  private volatile DentalClinicDAO _dentalClinicDAO;

  private volatile MediVolunteerDAO _mediVolunteerDAO;

  private volatile CityDAO _cityDAO;

  private volatile LanguageDAO _languageDAO;

  private volatile MyPackagesDAO _myPackagesDAO;

  private volatile EmergencyRequestDAO _emergencyRequestDAO;

  /**
   * Builds the SQLite open helper that Room uses for every connection: the callback carries schema
   * creation, migration hooks and validation, and the configuration adds the file name and the
   * context taken from the builder's DatabaseConfiguration.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 is the schema version this code describes; a file stored at a lower version goes
    // through the configured migrations before onValidateSchema runs. The two hash strings passed
    // after the delegate are compared with the value kept in room_master_table, and the first one
    // is the same literal that createAllTables writes there.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs only against a new, empty database file, or after dropAllTables during a destructive
      // migration. IF NOT EXISTS lets a table that survived a partial drop stay as it is instead
      // of making the statement fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must match the doctor_data map in
        // onValidateSchema exactly; a change on one side alone fails validation on the next open.
        // payment_status is the only NOT NULL column besides the key, so inserting a row without
        // it raises a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `unique_id` TEXT, `doctor_name` TEXT, `doctor_under_graduate_degree` TEXT, `doctor_post_graduate_degree` TEXT, `doctor_speciality` TEXT, `doctor_experience` TEXT, `doctor_registration_council` TEXT, `doctor_registration_number` TEXT, `doctor_pan` TEXT, `doctor_address_proof` TEXT, `doctor_contact_no` TEXT, `doctor_email` TEXT, `doctor_home_visit` TEXT, `doctor_cpr` TEXT, `doctor_certificate` TEXT, `doctor_latitude` TEXT, `doctor_longitude` TEXT, `filter_options` TEXT, `doctor_sync_flag` TEXT, `area_city` TEXT, `pincode` TEXT, `payment_status` INTEGER NOT NULL)");
        // Nurse rows use unprefixed names such as name, degree and cpr next to nurse_-prefixed
        // ones; queries must use these exact spellings, including counsil_name, because the
        // validation map repeats them character for character.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nurse_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `unique_id` TEXT, `name` TEXT, `nurse_contact_no` TEXT, `degree` TEXT, `experience` TEXT, `counsil_name` TEXT, `registration_no` TEXT, `home_visit` TEXT, `cpr` TEXT, `registration_certificate` TEXT, `pancard` TEXT, `address_proof` TEXT, `nurse_mlatitude` TEXT, `nurse_mlongitude` TEXT, `nurse_sync_flag` TEXT, `nurse_speciality` TEXT, `nurse_pincode` TEXT, `nurse_area_city` TEXT, `nurse_type` TEXT, `payment_status` INTEGER NOT NULL)");
        // Capacity, bed count and coordinates are all TEXT, so SQLite compares them as strings:
        // '9' sorts after '10' unless a query casts them to a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hospital_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `unique_id` TEXT, `hospital_name` TEXT, `hospital_contact_no` TEXT, `hospital_address` TEXT, `hospital_area_city` TEXT, `hospital_pin_code` TEXT, `hospital_facility` TEXT, `hospital_intensive_care` TEXT, `hospital_number_beds` TEXT, `hospital_website` TEXT, `hospital_registration_number` TEXT, `hospital_certificate` TEXT, `hospital_accreditation` TEXT, `hospital_mlatitude` TEXT, `hospital_mlongitude` TEXT, `hospital_sync_flag` TEXT, `hospital_type` TEXT, `hospital_speciality` TEXT, `hospital_cashless` TEXT, `hospital_insurance` TEXT, `payment_status` INTEGER NOT NULL)");
        // Like the other provider tables there is no UNIQUE constraint on user_id or unique_id, so
        // inserting the same provider twice creates two rows with different id values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ambulance_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `unique_id` TEXT, `ambulance_name` TEXT, `ambulance_license` TEXT, `ambulance_contact_person` TEXT, `ambulance_mobile_number` TEXT, `ambulance_company_registration` TEXT, `ambulance_pan_card` TEXT, `ambulance_mlatitude` TEXT, `ambulance_mlongitude` TEXT, `ambulance_address` TEXT, `ambulance_sync_flag` TEXT, `ambulance_type` TEXT, `ambulance_pincode` TEXT, `ambulance_area_city` TEXT, `ambulance_certificate` TEXT, `payment_status` INTEGER NOT NULL)");
        // The longitude column is spelled pharmacy_mLongitude with a capital L; SQLite identifiers
        // are case-insensitive, but TableInfo compares the spelling stored in the schema, so the
        // capital must be kept here and in the validation map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pharmacy_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `unique_id` TEXT, `pharmacy_name` TEXT, `pharmacy_contact_no` TEXT, `pharmacy_address` TEXT, `pharmacy_area_city` TEXT, `pharmacy_pincode` TEXT, `pharmacy_registration_number` TEXT, `pharmacy_registration_certificate` TEXT, `pharmacy_home_delivery` TEXT, `pharmacy_mlatitude` TEXT, `pharmacy_mLongitude` TEXT, `pharmacy_sync_flag` TEXT, `payment_status` INTEGER NOT NULL)");
        // Holds 20 columns, the last being the NOT NULL payment_status; area_city and pincode
        // carry no table prefix, the same names used in doctor_data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `physiotherapy_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `unique_id` TEXT, `physiotherapy_name` TEXT, `physiotherapy_contact_no` TEXT, `physiotherapy_experience` TEXT, `physiotherapy_council_name` TEXT, `physiotherapy_registration_number` TEXT, `physiotherapy_home_visit` TEXT, `physiotherapy_pancard` TEXT, `physiotherapy_address` TEXT, `physiotherapy_registration_certificate` TEXT, `physiotherapy_mlatitude` TEXT, `physiotherapy_mLongitude` TEXT, `physiotherapy_sync_flag` TEXT, `physiotherapy_any_speciality` TEXT, `physiotherapy_degree` TEXT, `area_city` TEXT, `pincode` TEXT, `payment_status` INTEGER NOT NULL)");
        // Coordinates here are plain latitude and longitude, unlike the mlatitude/mlongitude
        // naming of the other provider tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diagnostic_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `unique_id` TEXT, `diagnostic_name` TEXT, `diagnostic_contact_no` TEXT, `diagnostic_address` TEXT, `diagnostic_area_city` TEXT, `diagnostic_pin_code` TEXT, `diagnostic_registration_number` TEXT, `diagnostic_registration_certificate` TEXT, `latitude` TEXT, `longitude` TEXT, `diagnostic_sync_flag` TEXT, `diagnostic_speciality` TEXT, `home_visit` TEXT, `payment_status` INTEGER NOT NULL)");
        // server_db_id is INTEGER NOT NULL, so every discount row must carry a numeric id from the
        // server, while the local id is assigned by AUTOINCREMENT; discount_percent is TEXT, so
        // arithmetic on it needs a cast.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `discounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_db_id` INTEGER NOT NULL, `discount_title` TEXT, `discount_code` TEXT, `discount_percent` TEXT, `discount_description` TEXT, `discount_for` TEXT)");
        // subscription_validity_days is the only numeric NOT NULL value besides server_db_id,
        // while amount and tax are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_package` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_db_id` INTEGER NOT NULL, `subscription_package_for` TEXT, `subscription_package_name` TEXT, `subscription_package_description` TEXT, `subscription_amount` TEXT, `subscription_tax` TEXT, `subscription_validity_days` INTEGER NOT NULL)");
        // Dental clinic rows reuse the dental_hospital_ prefix for every column; the table name
        // and the column prefix differ, so queries must use both spellings as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dental_clinic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `unique_id` TEXT, `dental_hospital_name` TEXT, `dental_hospital_contact_no` TEXT, `dental_hospital_address` TEXT, `dental_hospital_area_city` TEXT, `dental_hospital_pin_code` TEXT, `dental_hospital_website` TEXT, `dental_hospital_registration_number` TEXT, `dental_hospital_registration` TEXT, `dental_hospital_mlatitude` TEXT, `dental_hospital_mlongitude` TEXT, `dental_hospital_sync_flag` TEXT, `dental_hospital_cashless` TEXT, `dental_hospital_insurance` TEXT, `payment_status` INTEGER NOT NULL)");
        // medi_volunteer has no payment_status column, unlike the other provider tables, so code
        // that filters providers by payment status cannot apply the same query here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `medi_volunteer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `unique_id` TEXT, `medivolunteer_name` TEXT, `medivolunteer_under_graduate_degree` TEXT, `medivolunteer_post_graduate_degree` TEXT, `medivolunteer_document` TEXT, `medivolunteer_contact_no` TEXT, `medivolunteer_doctor_nurse` TEXT, `medivolunteer_sync_flag` TEXT, `pincode` TEXT, `area_city` TEXT, `address` TEXT)");
        // Two-column lookup table; cityName is camelCase, unlike the snake_case columns of most
        // other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cityName` TEXT)");
        // Three nullable TEXT columns keyed by an autoincrement id; nothing in the schema stops
        // two rows from sharing the same tag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chartype` TEXT, `tag` TEXT, `value` TEXT)");
        // Amounts, validity and both dates are TEXT, so ordering by expiry_date is a string
        // comparison and only matches date order if every stored value uses the same zero-padded
        // format.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_packages_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `package_title` TEXT, `paid_amount` TEXT, `actual_amount` TEXT, `validity_remaining` TEXT, `actual_validity` TEXT, `package_for` TEXT, `expiry_date` TEXT, `purchased_date` TEXT, `mypackages_sync_flag` TEXT)");
        // requestFor, requestDoneFlag and safeFlag are INTEGER NOT NULL, so they must always be
        // set, whereas requestDate is a nullable INTEGER and may be left empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `request` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestId` TEXT, `senderId` TEXT, `senderName` TEXT, `senderContact` TEXT, `senderLat` TEXT, `senderLong` TEXT, `acceptorId` TEXT, `acceptorName` TEXT, `acceptorContact` TEXT, `acceptorLat` TEXT, `acceptorLong` TEXT, `requestFor` INTEGER NOT NULL, `requestDoneFlag` INTEGER NOT NULL, `safeFlag` INTEGER NOT NULL, `requestDate` INTEGER)");
        // Bookkeeping table Room reads on every open to check that the file's schema matches the
        // hash this code expects; it is not among the fifteen tables dropped, cleared or tracked
        // below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one row, so running createAllTables
        // again after dropAllTables overwrites the stored hash instead of failing on a duplicate
        // key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9b2b429ac598dedc0624ad582b41fa5')");
      }

      // Called when a migration path is missing and the builder allows destructive fallback; all
      // user data in the fifteen tables is lost, and createAllTables then rebuilds them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each DROP uses IF EXISTS, so a file in which some tables were never created still drops
        // the rest without error; no foreign keys link the tables, so the order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `doctor_data`");
        _db.execSQL("DROP TABLE IF EXISTS `nurse_data`");
        _db.execSQL("DROP TABLE IF EXISTS `hospital_data`");
        _db.execSQL("DROP TABLE IF EXISTS `ambulance_data`");
        _db.execSQL("DROP TABLE IF EXISTS `pharmacy_data`");
        _db.execSQL("DROP TABLE IF EXISTS `physiotherapy_data`");
        _db.execSQL("DROP TABLE IF EXISTS `diagnostic_data`");
        _db.execSQL("DROP TABLE IF EXISTS `discounts`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription_package`");
        _db.execSQL("DROP TABLE IF EXISTS `dental_clinic`");
        _db.execSQL("DROP TABLE IF EXISTS `medi_volunteer`");
        _db.execSQL("DROP TABLE IF EXISTS `city`");
        _db.execSQL("DROP TABLE IF EXISTS `language`");
        _db.execSQL("DROP TABLE IF EXISTS `my_packages_data`");
        _db.execSQL("DROP TABLE IF EXISTS `request`");
        // Callbacks registered on the builder are told after every table is gone, so they see the
        // emptied file; the null check covers a database built with no callback list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and forwards it to each registered
      // callback, which is the place to seed initial rows such as cities.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation, migration and validation have succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class keeps this handle as its current database, so it must be assigned before
        // the tracker or any callback touches the database.
        mDatabase = _db;
        // Sets up change tracking on this connection; it must precede the callbacks so that writes
        // a callback makes in onOpen already reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes the sync triggers Room keeps for full-text
      // tables, so a migration can alter tables without those triggers firing on half-changed
      // data.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares every table in the opened file against the expected schema, one table at a time
      // in the order below, and returns at the first mismatch, so a file with several bad tables
      // only reports the first one. On failure RoomOpenHelper raises an error that carries the
      // returned text, and the database does not open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 24 equals the number of columns put below, so the map never resizes; the
        // same holds for every later map, for example 22 for nurse_data and 2 for city.
        final HashMap<String, TableInfo.Column> _columnsDoctorData = new HashMap<String, TableInfo.Column>(24);
        // The arguments are name, declared type, NOT NULL flag, position in the primary key (1
        // means the first and only key column, 0 means not a key), default value and origin; every
        // column in this file has no default.
        _columnsDoctorData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_name", new TableInfo.Column("doctor_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_under_graduate_degree", new TableInfo.Column("doctor_under_graduate_degree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_post_graduate_degree", new TableInfo.Column("doctor_post_graduate_degree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_speciality", new TableInfo.Column("doctor_speciality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_experience", new TableInfo.Column("doctor_experience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_registration_council", new TableInfo.Column("doctor_registration_council", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_registration_number", new TableInfo.Column("doctor_registration_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_pan", new TableInfo.Column("doctor_pan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_address_proof", new TableInfo.Column("doctor_address_proof", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_contact_no", new TableInfo.Column("doctor_contact_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_email", new TableInfo.Column("doctor_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_home_visit", new TableInfo.Column("doctor_home_visit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_cpr", new TableInfo.Column("doctor_cpr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_certificate", new TableInfo.Column("doctor_certificate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_latitude", new TableInfo.Column("doctor_latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_longitude", new TableInfo.Column("doctor_longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("filter_options", new TableInfo.Column("filter_options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("doctor_sync_flag", new TableInfo.Column("doctor_sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("area_city", new TableInfo.Column("area_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorData.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true here marks NOT NULL, matching the payment_status declaration in createAllTables; an
        // existing file where this column allows NULL would fail the equals check below.
        _columnsDoctorData.put("payment_status", new TableInfo.Column("payment_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty with capacity 0 because no table in this schema declares foreign
        // keys or indices; adding an index to a table in the file without listing it here makes
        // validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctorData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctorData = new TableInfo("doctor_data", _columnsDoctorData, _foreignKeysDoctorData, _indicesDoctorData);
        // Reads the live table definition from the opened file through SQLite's own metadata, so
        // the comparison reflects what is stored on disk, not what createAllTables would write.
        final TableInfo _existingDoctorData = TableInfo.read(_db, "doctor_data");
        // TableInfo equality compares name, columns, foreign keys and indices. For example, if an
        // older file lacked doctor_email, the read map would hold 23 entries against the expected
        // 24, equals would return false, and this method would stop here.
        if (! _infoDoctorData.equals(_existingDoctorData)) {
          // The message names the table and the entity class and prints both schemas, so the error
          // shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "doctor_data(com.evsator.Tables.Doctor.DoctorData).\n"
                  + " Expected:\n" + _infoDoctorData + "\n"
                  + " Found:\n" + _existingDoctorData);
        }
        // Nurse check follows the same pattern with 22 columns; only id and payment_status are NOT
        // NULL, so those two are the only entries with true as the third argument.
        final HashMap<String, TableInfo.Column> _columnsNurseData = new HashMap<String, TableInfo.Column>(22);
        _columnsNurseData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("nurse_contact_no", new TableInfo.Column("nurse_contact_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("degree", new TableInfo.Column("degree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("experience", new TableInfo.Column("experience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("counsil_name", new TableInfo.Column("counsil_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("registration_no", new TableInfo.Column("registration_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("home_visit", new TableInfo.Column("home_visit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("cpr", new TableInfo.Column("cpr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("registration_certificate", new TableInfo.Column("registration_certificate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("pancard", new TableInfo.Column("pancard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("address_proof", new TableInfo.Column("address_proof", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("nurse_mlatitude", new TableInfo.Column("nurse_mlatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("nurse_mlongitude", new TableInfo.Column("nurse_mlongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("nurse_sync_flag", new TableInfo.Column("nurse_sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("nurse_speciality", new TableInfo.Column("nurse_speciality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("nurse_pincode", new TableInfo.Column("nurse_pincode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("nurse_area_city", new TableInfo.Column("nurse_area_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("nurse_type", new TableInfo.Column("nurse_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurseData.put("payment_status", new TableInfo.Column("payment_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNurseData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNurseData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNurseData = new TableInfo("nurse_data", _columnsNurseData, _foreignKeysNurseData, _indicesNurseData);
        final TableInfo _existingNurseData = TableInfo.read(_db, "nurse_data");
        if (! _infoNurseData.equals(_existingNurseData)) {
          return new RoomOpenHelper.ValidationResult(false, "nurse_data(com.evsator.Tables.Nurse.NurseData).\n"
                  + " Expected:\n" + _infoNurseData + "\n"
                  + " Found:\n" + _existingNurseData);
        }
        // Hospital check expects 23 columns; a file whose hospital_data still lacks, say,
        // hospital_insurance fails here even though doctor_data and nurse_data already passed.
        final HashMap<String, TableInfo.Column> _columnsHospitalData = new HashMap<String, TableInfo.Column>(23);
        _columnsHospitalData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_name", new TableInfo.Column("hospital_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_contact_no", new TableInfo.Column("hospital_contact_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_address", new TableInfo.Column("hospital_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_area_city", new TableInfo.Column("hospital_area_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_pin_code", new TableInfo.Column("hospital_pin_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_facility", new TableInfo.Column("hospital_facility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_intensive_care", new TableInfo.Column("hospital_intensive_care", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_number_beds", new TableInfo.Column("hospital_number_beds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_website", new TableInfo.Column("hospital_website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_registration_number", new TableInfo.Column("hospital_registration_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_certificate", new TableInfo.Column("hospital_certificate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_accreditation", new TableInfo.Column("hospital_accreditation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_mlatitude", new TableInfo.Column("hospital_mlatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_mlongitude", new TableInfo.Column("hospital_mlongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_sync_flag", new TableInfo.Column("hospital_sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_type", new TableInfo.Column("hospital_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_speciality", new TableInfo.Column("hospital_speciality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_cashless", new TableInfo.Column("hospital_cashless", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("hospital_insurance", new TableInfo.Column("hospital_insurance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalData.put("payment_status", new TableInfo.Column("payment_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHospitalData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHospitalData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHospitalData = new TableInfo("hospital_data", _columnsHospitalData, _foreignKeysHospitalData, _indicesHospitalData);
        final TableInfo _existingHospitalData = TableInfo.read(_db, "hospital_data");
        if (! _infoHospitalData.equals(_existingHospitalData)) {
          return new RoomOpenHelper.ValidationResult(false, "hospital_data(com.evsator.Tables.Hospital.HospitalData).\n"
                  + " Expected:\n" + _infoHospitalData + "\n"
                  + " Found:\n" + _existingHospitalData);
        }
        // Ambulance check expects 18 columns, again with only id and payment_status NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAmbulanceData = new HashMap<String, TableInfo.Column>(18);
        _columnsAmbulanceData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("ambulance_name", new TableInfo.Column("ambulance_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("ambulance_license", new TableInfo.Column("ambulance_license", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("ambulance_contact_person", new TableInfo.Column("ambulance_contact_person", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("ambulance_mobile_number", new TableInfo.Column("ambulance_mobile_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("ambulance_company_registration", new TableInfo.Column("ambulance_company_registration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("ambulance_pan_card", new TableInfo.Column("ambulance_pan_card", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("ambulance_mlatitude", new TableInfo.Column("ambulance_mlatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("ambulance_mlongitude", new TableInfo.Column("ambulance_mlongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("ambulance_address", new TableInfo.Column("ambulance_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("ambulance_sync_flag", new TableInfo.Column("ambulance_sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("ambulance_type", new TableInfo.Column("ambulance_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("ambulance_pincode", new TableInfo.Column("ambulance_pincode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("ambulance_area_city", new TableInfo.Column("ambulance_area_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("ambulance_certificate", new TableInfo.Column("ambulance_certificate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbulanceData.put("payment_status", new TableInfo.Column("payment_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmbulanceData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmbulanceData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmbulanceData = new TableInfo("ambulance_data", _columnsAmbulanceData, _foreignKeysAmbulanceData, _indicesAmbulanceData);
        final TableInfo _existingAmbulanceData = TableInfo.read(_db, "ambulance_data");
        if (! _infoAmbulanceData.equals(_existingAmbulanceData)) {
          return new RoomOpenHelper.ValidationResult(false, "ambulance_data(com.evsator.Tables.Ambulance.AmbulanceData).\n"
                  + " Expected:\n" + _infoAmbulanceData + "\n"
                  + " Found:\n" + _existingAmbulanceData);
        }
        // Pharmacy check expects 15 columns; pharmacy_mLongitude must keep the capital L written
        // in createAllTables for the names to compare equal.
        final HashMap<String, TableInfo.Column> _columnsPharmacyData = new HashMap<String, TableInfo.Column>(15);
        _columnsPharmacyData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyData.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyData.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyData.put("pharmacy_name", new TableInfo.Column("pharmacy_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyData.put("pharmacy_contact_no", new TableInfo.Column("pharmacy_contact_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyData.put("pharmacy_address", new TableInfo.Column("pharmacy_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyData.put("pharmacy_area_city", new TableInfo.Column("pharmacy_area_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyData.put("pharmacy_pincode", new TableInfo.Column("pharmacy_pincode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyData.put("pharmacy_registration_number", new TableInfo.Column("pharmacy_registration_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyData.put("pharmacy_registration_certificate", new TableInfo.Column("pharmacy_registration_certificate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyData.put("pharmacy_home_delivery", new TableInfo.Column("pharmacy_home_delivery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyData.put("pharmacy_mlatitude", new TableInfo.Column("pharmacy_mlatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyData.put("pharmacy_mLongitude", new TableInfo.Column("pharmacy_mLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyData.put("pharmacy_sync_flag", new TableInfo.Column("pharmacy_sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyData.put("payment_status", new TableInfo.Column("payment_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPharmacyData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPharmacyData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPharmacyData = new TableInfo("pharmacy_data", _columnsPharmacyData, _foreignKeysPharmacyData, _indicesPharmacyData);
        final TableInfo _existingPharmacyData = TableInfo.read(_db, "pharmacy_data");
        if (! _infoPharmacyData.equals(_existingPharmacyData)) {
          return new RoomOpenHelper.ValidationResult(false, "pharmacy_data(com.evsator.Tables.Pharmacy.PharmacyData).\n"
                  + " Expected:\n" + _infoPharmacyData + "\n"
                  + " Found:\n" + _existingPharmacyData);
        }
        // Physiotherapy check expects 20 columns, including the unprefixed area_city and pincode.
        final HashMap<String, TableInfo.Column> _columnsPhysiotherapyData = new HashMap<String, TableInfo.Column>(20);
        _columnsPhysiotherapyData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("physiotherapy_name", new TableInfo.Column("physiotherapy_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("physiotherapy_contact_no", new TableInfo.Column("physiotherapy_contact_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("physiotherapy_experience", new TableInfo.Column("physiotherapy_experience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("physiotherapy_council_name", new TableInfo.Column("physiotherapy_council_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("physiotherapy_registration_number", new TableInfo.Column("physiotherapy_registration_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("physiotherapy_home_visit", new TableInfo.Column("physiotherapy_home_visit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("physiotherapy_pancard", new TableInfo.Column("physiotherapy_pancard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("physiotherapy_address", new TableInfo.Column("physiotherapy_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("physiotherapy_registration_certificate", new TableInfo.Column("physiotherapy_registration_certificate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("physiotherapy_mlatitude", new TableInfo.Column("physiotherapy_mlatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("physiotherapy_mLongitude", new TableInfo.Column("physiotherapy_mLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("physiotherapy_sync_flag", new TableInfo.Column("physiotherapy_sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("physiotherapy_any_speciality", new TableInfo.Column("physiotherapy_any_speciality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("physiotherapy_degree", new TableInfo.Column("physiotherapy_degree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("area_city", new TableInfo.Column("area_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhysiotherapyData.put("payment_status", new TableInfo.Column("payment_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhysiotherapyData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhysiotherapyData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhysiotherapyData = new TableInfo("physiotherapy_data", _columnsPhysiotherapyData, _foreignKeysPhysiotherapyData, _indicesPhysiotherapyData);
        final TableInfo _existingPhysiotherapyData = TableInfo.read(_db, "physiotherapy_data");
        if (! _infoPhysiotherapyData.equals(_existingPhysiotherapyData)) {
          return new RoomOpenHelper.ValidationResult(false, "physiotherapy_data(com.evsator.Tables.Physiotherapy.PhysiotherapyData).\n"
                  + " Expected:\n" + _infoPhysiotherapyData + "\n"
                  + " Found:\n" + _existingPhysiotherapyData);
        }
        // Diagnostic check expects 16 columns with the unprefixed latitude, longitude and
        // home_visit.
        final HashMap<String, TableInfo.Column> _columnsDiagnosticData = new HashMap<String, TableInfo.Column>(16);
        _columnsDiagnosticData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticData.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticData.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticData.put("diagnostic_name", new TableInfo.Column("diagnostic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticData.put("diagnostic_contact_no", new TableInfo.Column("diagnostic_contact_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticData.put("diagnostic_address", new TableInfo.Column("diagnostic_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticData.put("diagnostic_area_city", new TableInfo.Column("diagnostic_area_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticData.put("diagnostic_pin_code", new TableInfo.Column("diagnostic_pin_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticData.put("diagnostic_registration_number", new TableInfo.Column("diagnostic_registration_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticData.put("diagnostic_registration_certificate", new TableInfo.Column("diagnostic_registration_certificate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticData.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticData.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticData.put("diagnostic_sync_flag", new TableInfo.Column("diagnostic_sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticData.put("diagnostic_speciality", new TableInfo.Column("diagnostic_speciality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticData.put("home_visit", new TableInfo.Column("home_visit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticData.put("payment_status", new TableInfo.Column("payment_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiagnosticData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiagnosticData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiagnosticData = new TableInfo("diagnostic_data", _columnsDiagnosticData, _foreignKeysDiagnosticData, _indicesDiagnosticData);
        final TableInfo _existingDiagnosticData = TableInfo.read(_db, "diagnostic_data");
        if (! _infoDiagnosticData.equals(_existingDiagnosticData)) {
          return new RoomOpenHelper.ValidationResult(false, "diagnostic_data(com.evsator.Tables.Diagnostic.DiagnosticData).\n"
                  + " Expected:\n" + _infoDiagnosticData + "\n"
                  + " Found:\n" + _existingDiagnosticData);
        }
        // Discount check expects 7 columns; server_db_id is the one INTEGER NOT NULL column other
        // than the key.
        final HashMap<String, TableInfo.Column> _columnsDiscounts = new HashMap<String, TableInfo.Column>(7);
        _columnsDiscounts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscounts.put("server_db_id", new TableInfo.Column("server_db_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscounts.put("discount_title", new TableInfo.Column("discount_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscounts.put("discount_code", new TableInfo.Column("discount_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscounts.put("discount_percent", new TableInfo.Column("discount_percent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscounts.put("discount_description", new TableInfo.Column("discount_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscounts.put("discount_for", new TableInfo.Column("discount_for", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscounts = new TableInfo("discounts", _columnsDiscounts, _foreignKeysDiscounts, _indicesDiscounts);
        final TableInfo _existingDiscounts = TableInfo.read(_db, "discounts");
        if (! _infoDiscounts.equals(_existingDiscounts)) {
          return new RoomOpenHelper.ValidationResult(false, "discounts(com.evsator.Tables.Discount.Discount).\n"
                  + " Expected:\n" + _infoDiscounts + "\n"
                  + " Found:\n" + _existingDiscounts);
        }
        // Subscription package check expects 8 columns; both server_db_id and
        // subscription_validity_days carry true as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionPackage = new HashMap<String, TableInfo.Column>(8);
        _columnsSubscriptionPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPackage.put("server_db_id", new TableInfo.Column("server_db_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPackage.put("subscription_package_for", new TableInfo.Column("subscription_package_for", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPackage.put("subscription_package_name", new TableInfo.Column("subscription_package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPackage.put("subscription_package_description", new TableInfo.Column("subscription_package_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPackage.put("subscription_amount", new TableInfo.Column("subscription_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPackage.put("subscription_tax", new TableInfo.Column("subscription_tax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionPackage.put("subscription_validity_days", new TableInfo.Column("subscription_validity_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionPackage = new TableInfo("subscription_package", _columnsSubscriptionPackage, _foreignKeysSubscriptionPackage, _indicesSubscriptionPackage);
        final TableInfo _existingSubscriptionPackage = TableInfo.read(_db, "subscription_package");
        if (! _infoSubscriptionPackage.equals(_existingSubscriptionPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription_package(com.evsator.Tables.SubscriptionPackage.SubscriptionPackage).\n"
                  + " Expected:\n" + _infoSubscriptionPackage + "\n"
                  + " Found:\n" + _existingSubscriptionPackage);
        }
        // Dental clinic check expects 17 columns, all prefixed dental_hospital_ except the shared
        // id, user_id, unique_id and payment_status.
        final HashMap<String, TableInfo.Column> _columnsDentalClinic = new HashMap<String, TableInfo.Column>(17);
        _columnsDentalClinic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("dental_hospital_name", new TableInfo.Column("dental_hospital_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("dental_hospital_contact_no", new TableInfo.Column("dental_hospital_contact_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("dental_hospital_address", new TableInfo.Column("dental_hospital_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("dental_hospital_area_city", new TableInfo.Column("dental_hospital_area_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("dental_hospital_pin_code", new TableInfo.Column("dental_hospital_pin_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("dental_hospital_website", new TableInfo.Column("dental_hospital_website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("dental_hospital_registration_number", new TableInfo.Column("dental_hospital_registration_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("dental_hospital_registration", new TableInfo.Column("dental_hospital_registration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("dental_hospital_mlatitude", new TableInfo.Column("dental_hospital_mlatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("dental_hospital_mlongitude", new TableInfo.Column("dental_hospital_mlongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("dental_hospital_sync_flag", new TableInfo.Column("dental_hospital_sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("dental_hospital_cashless", new TableInfo.Column("dental_hospital_cashless", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("dental_hospital_insurance", new TableInfo.Column("dental_hospital_insurance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDentalClinic.put("payment_status", new TableInfo.Column("payment_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDentalClinic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDentalClinic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDentalClinic = new TableInfo("dental_clinic", _columnsDentalClinic, _foreignKeysDentalClinic, _indicesDentalClinic);
        final TableInfo _existingDentalClinic = TableInfo.read(_db, "dental_clinic");
        if (! _infoDentalClinic.equals(_existingDentalClinic)) {
          return new RoomOpenHelper.ValidationResult(false, "dental_clinic(com.evsator.Tables.DentalClinics.DentalClinic).\n"
                  + " Expected:\n" + _infoDentalClinic + "\n"
                  + " Found:\n" + _existingDentalClinic);
        }
        // Medi volunteer check expects 13 columns and no payment_status, so only id is NOT NULL in
        // this map.
        final HashMap<String, TableInfo.Column> _columnsMediVolunteer = new HashMap<String, TableInfo.Column>(13);
        _columnsMediVolunteer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediVolunteer.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediVolunteer.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediVolunteer.put("medivolunteer_name", new TableInfo.Column("medivolunteer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediVolunteer.put("medivolunteer_under_graduate_degree", new TableInfo.Column("medivolunteer_under_graduate_degree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediVolunteer.put("medivolunteer_post_graduate_degree", new TableInfo.Column("medivolunteer_post_graduate_degree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediVolunteer.put("medivolunteer_document", new TableInfo.Column("medivolunteer_document", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediVolunteer.put("medivolunteer_contact_no", new TableInfo.Column("medivolunteer_contact_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediVolunteer.put("medivolunteer_doctor_nurse", new TableInfo.Column("medivolunteer_doctor_nurse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediVolunteer.put("medivolunteer_sync_flag", new TableInfo.Column("medivolunteer_sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediVolunteer.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediVolunteer.put("area_city", new TableInfo.Column("area_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediVolunteer.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediVolunteer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediVolunteer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediVolunteer = new TableInfo("medi_volunteer", _columnsMediVolunteer, _foreignKeysMediVolunteer, _indicesMediVolunteer);
        final TableInfo _existingMediVolunteer = TableInfo.read(_db, "medi_volunteer");
        if (! _infoMediVolunteer.equals(_existingMediVolunteer)) {
          return new RoomOpenHelper.ValidationResult(false, "medi_volunteer(com.evsator.Tables.MediVolunteer.MediVolunteer).\n"
                  + " Expected:\n" + _infoMediVolunteer + "\n"
                  + " Found:\n" + _existingMediVolunteer);
        }
        // City check expects just id and cityName; the capacity 2 matches those two entries.
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(2);
        _columnsCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(_db, "city");
        if (! _infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, "city(com.evsator.Tables.CityDropDown.City).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        // Language check expects id plus three nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(4);
        _columnsLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("chartype", new TableInfo.Column("chartype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguage = new TableInfo("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        final TableInfo _existingLanguage = TableInfo.read(_db, "language");
        if (! _infoLanguage.equals(_existingLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "language(com.evsator.Tables.Language.Language).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        // My-packages check expects 11 columns, all nullable TEXT except the key.
        final HashMap<String, TableInfo.Column> _columnsMyPackagesData = new HashMap<String, TableInfo.Column>(11);
        _columnsMyPackagesData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPackagesData.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPackagesData.put("package_title", new TableInfo.Column("package_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPackagesData.put("paid_amount", new TableInfo.Column("paid_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPackagesData.put("actual_amount", new TableInfo.Column("actual_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPackagesData.put("validity_remaining", new TableInfo.Column("validity_remaining", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPackagesData.put("actual_validity", new TableInfo.Column("actual_validity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPackagesData.put("package_for", new TableInfo.Column("package_for", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPackagesData.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPackagesData.put("purchased_date", new TableInfo.Column("purchased_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPackagesData.put("mypackages_sync_flag", new TableInfo.Column("mypackages_sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyPackagesData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyPackagesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyPackagesData = new TableInfo("my_packages_data", _columnsMyPackagesData, _foreignKeysMyPackagesData, _indicesMyPackagesData);
        final TableInfo _existingMyPackagesData = TableInfo.read(_db, "my_packages_data");
        if (! _infoMyPackagesData.equals(_existingMyPackagesData)) {
          return new RoomOpenHelper.ValidationResult(false, "my_packages_data(com.evsator.Tables.MyPackages.MyPackagesData).\n"
                  + " Expected:\n" + _infoMyPackagesData + "\n"
                  + " Found:\n" + _existingMyPackagesData);
        }
        // Emergency request check expects 16 columns; requestFor, requestDoneFlag and safeFlag are
        // the NOT NULL integers besides the key.
        final HashMap<String, TableInfo.Column> _columnsRequest = new HashMap<String, TableInfo.Column>(16);
        _columnsRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("requestId", new TableInfo.Column("requestId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("senderContact", new TableInfo.Column("senderContact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("senderLat", new TableInfo.Column("senderLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("senderLong", new TableInfo.Column("senderLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("acceptorId", new TableInfo.Column("acceptorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("acceptorName", new TableInfo.Column("acceptorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("acceptorContact", new TableInfo.Column("acceptorContact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("acceptorLat", new TableInfo.Column("acceptorLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("acceptorLong", new TableInfo.Column("acceptorLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("requestFor", new TableInfo.Column("requestFor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("requestDoneFlag", new TableInfo.Column("requestDoneFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("safeFlag", new TableInfo.Column("safeFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here matches the nullable requestDate INTEGER in createAllTables; making it NOT
        // NULL in one place only would fail validation.
        _columnsRequest.put("requestDate", new TableInfo.Column("requestDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequest = new TableInfo("request", _columnsRequest, _foreignKeysRequest, _indicesRequest);
        final TableInfo _existingRequest = TableInfo.read(_db, "request");
        if (! _infoRequest.equals(_existingRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "request(com.evsator.Tables.Request.EmergencyRequest).\n"
                  + " Expected:\n" + _infoRequest + "\n"
                  + " Found:\n" + _existingRequest);
        }
        // Reached only when all fifteen tables matched; a null message is enough for a successful
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because nothing needs restoring after migration here; Room recreates its own
      // triggers through the invalidation tracker when the database opens.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "e9b2b429ac598dedc0624ad582b41fa5", "4e4388398cb7cd5b0a4057b260c41af4");
    // Wraps the callback with the context and the file name from the builder; a null name makes
    // the underlying helper use an in-memory database that vanishes when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the actual SQLite implementation is
    // chosen there; this method only hands it the callback that carries the schema.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells Room which tables to watch so that observable DAO queries rerun when rows in those
   * tables change.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views for the
    // tracker to resolve back to base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Must list exactly the tables from createAllTables; a table left out here would still work
    // for reads and writes, but observers of queries on it would never be notified of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "doctor_data","nurse_data","hospital_data","ambulance_data","pharmacy_data","physiotherapy_data","diagnostic_data","discounts","subscription_package","dental_clinic","medi_volunteer","city","language","my_packages_data","request");
  }

  /**
   * Deletes every row from all fifteen tables while keeping the schema and room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes, checkpoint and VACUUM below can take long on a large file.
    super.assertNotMainThread();
    // Obtains the writable connection first, so a file that cannot be opened fails before any
    // transaction starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All fifteen deletes run in one transaction, so either every table is emptied or, on an
      // exception, none of them are.
      super.beginTransaction();
      // DELETE without WHERE removes rows but leaves SQLite's AUTOINCREMENT counters in
      // sqlite_sequence, so if doctor_data last used id 57, the next inserted doctor gets id 58,
      // not 1.
      _db.execSQL("DELETE FROM `doctor_data`");
      _db.execSQL("DELETE FROM `nurse_data`");
      _db.execSQL("DELETE FROM `hospital_data`");
      _db.execSQL("DELETE FROM `ambulance_data`");
      _db.execSQL("DELETE FROM `pharmacy_data`");
      _db.execSQL("DELETE FROM `physiotherapy_data`");
      _db.execSQL("DELETE FROM `diagnostic_data`");
      _db.execSQL("DELETE FROM `discounts`");
      _db.execSQL("DELETE FROM `subscription_package`");
      _db.execSQL("DELETE FROM `dental_clinic`");
      _db.execSQL("DELETE FROM `medi_volunteer`");
      _db.execSQL("DELETE FROM `city`");
      _db.execSQL("DELETE FROM `language`");
      _db.execSQL("DELETE FROM `my_packages_data`");
      _db.execSQL("DELETE FROM `request`");
      // Marks the transaction for commit; if any delete above threw, this line is skipped and
      // endTransaction rolls every table back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, either committing or rolling back, so the
      // connection never stays stuck inside the transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when the caller wrapped this method in an outer
      // transaction the file is left unshrunk instead of throwing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single doctor DAO for this database, creating it on first use with double-checked
   * locking; later calls return the same instance without locking.
   */
  @Override
  public DoctorDAO doctorDAO() {
    // Fast path without a lock: once the volatile field is set, every caller gets the cached
    // instance.
    if (_doctorDAO != null) {
      return _doctorDAO;
    } else {
      // Locks on the database object itself, the same monitor every other DAO getter uses, so two
      // threads racing on any first DAO request are serialized.
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the unlocked read and entering this block; without it two instances could be built and
        // one would be lost.
        if(_doctorDAO == null) {
          _doctorDAO = new DoctorDAO_Impl(this);
        }
        return _doctorDAO;
      }
    }
  }

  /**
   * Same lazy, double-checked pattern as doctorDAO, caching one nurse DAO per database object.
   */
  @Override
  public NurseDAO nurseDAO() {
    if (_nurseDAO != null) {
      return _nurseDAO;
    } else {
      synchronized(this) {
        if(_nurseDAO == null) {
          _nurseDAO = new NurseDAO_Impl(this);
        }
        return _nurseDAO;
      }
    }
  }

  /**
   * Same lazy pattern, caching the hospital DAO; the instance receives this database, so its
   * queries share the open helper and transactions above.
   */
  @Override
  public HospitalDAO hospitalDAO() {
    if (_hospitalDAO != null) {
      return _hospitalDAO;
    } else {
      synchronized(this) {
        if(_hospitalDAO == null) {
          _hospitalDAO = new HospitalDAO_Impl(this);
        }
        return _hospitalDAO;
      }
    }
  }

  /**
   * Same lazy pattern for the ambulance DAO; the second null check inside the lock keeps it to a
   * single instance under concurrent first calls.
   */
  @Override
  public AmbulanceDAO ambulanceDAO() {
    if (_ambulanceDAO != null) {
      return _ambulanceDAO;
    } else {
      synchronized(this) {
        if(_ambulanceDAO == null) {
          _ambulanceDAO = new AmbulanceDAO_Impl(this);
        }
        return _ambulanceDAO;
      }
    }
  }

  /**
   * Same lazy pattern for the pharmacy DAO, built once and then returned from the volatile field.
   */
  @Override
  public PharmacyDAO pharmacyDAO() {
    if (_pharmacyDAO != null) {
      return _pharmacyDAO;
    } else {
      synchronized(this) {
        if(_pharmacyDAO == null) {
          _pharmacyDAO = new PharmacyDAO_Impl(this);
        }
        return _pharmacyDAO;
      }
    }
  }

  /**
   * Same lazy pattern for the physiotherapy DAO.
   */
  @Override
  public PhysiotherapyDAO physiotherapyDAO() {
    if (_physiotherapyDAO != null) {
      return _physiotherapyDAO;
    } else {
      synchronized(this) {
        if(_physiotherapyDAO == null) {
          _physiotherapyDAO = new PhysiotherapyDAO_Impl(this);
        }
        return _physiotherapyDAO;
      }
    }
  }

  /**
   * Same lazy pattern for the diagnostic DAO.
   */
  @Override
  public DiagnosticDAO diagnosticDAO() {
    if (_diagnosticDAO != null) {
      return _diagnosticDAO;
    } else {
      synchronized(this) {
        if(_diagnosticDAO == null) {
          _diagnosticDAO = new DiagnosticDAO_Impl(this);
        }
        return _diagnosticDAO;
      }
    }
  }

  /**
   * Same lazy pattern for the discount DAO.
   */
  @Override
  public DiscountDAO discountDAO() {
    if (_discountDAO != null) {
      return _discountDAO;
    } else {
      synchronized(this) {
        if(_discountDAO == null) {
          _discountDAO = new DiscountDAO_Impl(this);
        }
        return _discountDAO;
      }
    }
  }

  /**
   * Same lazy pattern for the subscription package DAO.
   */
  @Override
  public SubscriptionPackageDAO subscriptionPackageDAO() {
    if (_subscriptionPackageDAO != null) {
      return _subscriptionPackageDAO;
    } else {
      synchronized(this) {
        if(_subscriptionPackageDAO == null) {
          _subscriptionPackageDAO = new SubscriptionPackageDAO_Impl(this);
        }
        return _subscriptionPackageDAO;
      }
    }
  }

  /**
   * Same lazy pattern for the dental clinic DAO.
   */
  @Override
  public DentalClinicDAO dentalClinicDAO() {
    if (_dentalClinicDAO != null) {
      return _dentalClinicDAO;
    } else {
      synchronized(this) {
        if(_dentalClinicDAO == null) {
          _dentalClinicDAO = new DentalClinicDAO_Impl(this);
        }
        return _dentalClinicDAO;
      }
    }
  }

  /**
   * Same lazy pattern for the medi volunteer DAO.
   */
  @Override
  public MediVolunteerDAO mediVolunteerDAO() {
    if (_mediVolunteerDAO != null) {
      return _mediVolunteerDAO;
    } else {
      synchronized(this) {
        if(_mediVolunteerDAO == null) {
          _mediVolunteerDAO = new MediVolunteerDAO_Impl(this);
        }
        return _mediVolunteerDAO;
      }
    }
  }

  /**
   * Same lazy pattern for the city DAO.
   */
  @Override
  public CityDAO cityDAO() {
    if (_cityDAO != null) {
      return _cityDAO;
    } else {
      synchronized(this) {
        if(_cityDAO == null) {
          _cityDAO = new CityDAO_Impl(this);
        }
        return _cityDAO;
      }
    }
  }

  /**
   * Same lazy pattern for the language DAO.
   */
  @Override
  public LanguageDAO languageDAO() {
    if (_languageDAO != null) {
      return _languageDAO;
    } else {
      synchronized(this) {
        if(_languageDAO == null) {
          _languageDAO = new LanguageDAO_Impl(this);
        }
        return _languageDAO;
      }
    }
  }

  /**
   * Same lazy pattern for the my-packages DAO.
   */
  @Override
  public MyPackagesDAO myPackagesDAO() {
    if (_myPackagesDAO != null) {
      return _myPackagesDAO;
    } else {
      synchronized(this) {
        if(_myPackagesDAO == null) {
          _myPackagesDAO = new MyPackagesDAO_Impl(this);
        }
        return _myPackagesDAO;
      }
    }
  }

  /**
   * Same lazy pattern for the emergency request DAO, the last of the fifteen getters; like the
   * others it holds no lock once the field has been set.
   */
  @Override
  public EmergencyRequestDAO emergencyRequestDAO() {
    if (_emergencyRequestDAO != null) {
      return _emergencyRequestDAO;
    } else {
      synchronized(this) {
        if(_emergencyRequestDAO == null) {
          _emergencyRequestDAO = new EmergencyRequestDAO_Impl(this);
        }
        return _emergencyRequestDAO;
      }
    }
  }
}
