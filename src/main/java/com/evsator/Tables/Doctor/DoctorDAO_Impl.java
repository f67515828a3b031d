package com.evsator.Tables.Doctor;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DoctorDAO_Impl implements DoctorDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DoctorData> __insertionAdapterOfDoctorData;

  private final EntityDeletionOrUpdateAdapter<DoctorData> __deletionAdapterOfDoctorData;

  private final EntityDeletionOrUpdateAdapter<DoctorData> __updateAdapterOfDoctorData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDoctorData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllDoctorData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserBaseData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDoctorData;

  public DoctorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoctorData = new EntityInsertionAdapter<DoctorData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `doctor_data` (`id`,`payment_status`,`user_id`,`unique_id`,`doctor_name`,`doctor_under_graduate_degree`,`doctor_post_graduate_degree`,`doctor_speciality`,`doctor_experience`,`doctor_registration_council`,`doctor_registration_number`,`doctor_pan`,`doctor_address_proof`,`doctor_contact_no`,`doctor_email`,`doctor_home_visit`,`doctor_cpr`,`doctor_certificate`,`doctor_latitude`,`doctor_longitude`,`filter_options`,`doctor_sync_flag`,`area_city`,`pincode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPayment_status());
        if (value.getUser_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_id());
        }
        if (value.getUnique_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnique_id());
        }
        if (value.getDoctor_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDoctor_name());
        }
        if (value.getDoctor_under_graduate_degree() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDoctor_under_graduate_degree());
        }
        if (value.getDoctor_post_graduate_degree() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDoctor_post_graduate_degree());
        }
        if (value.getDoctor_speciality() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDoctor_speciality());
        }
        if (value.getDoctor_experience() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDoctor_experience());
        }
        if (value.getDoctor_registration_council() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDoctor_registration_council());
        }
        if (value.getDoctor_registration_number() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDoctor_registration_number());
        }
        if (value.getDoctor_pan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDoctor_pan());
        }
        if (value.getDoctor_address_proof() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDoctor_address_proof());
        }
        if (value.getDoctor_contact_no() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDoctor_contact_no());
        }
        if (value.getDoctor_email() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDoctor_email());
        }
        if (value.getDoctor_home_visit() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDoctor_home_visit());
        }
        if (value.getDoctor_cpr() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDoctor_cpr());
        }
        if (value.getDoctor_certificate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDoctor_certificate());
        }
        if (value.getDoctor_latitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDoctor_latitude());
        }
        if (value.getDoctor_longitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDoctor_longitude());
        }
        if (value.getFilter_options() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFilter_options());
        }
        if (value.getDoctor_sync_flag() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDoctor_sync_flag());
        }
        if (value.getArea_city() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getArea_city());
        }
        if (value.getPincode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPincode());
        }
      }
    };
    this.__deletionAdapterOfDoctorData = new EntityDeletionOrUpdateAdapter<DoctorData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `doctor_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDoctorData = new EntityDeletionOrUpdateAdapter<DoctorData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `doctor_data` SET `id` = ?,`payment_status` = ?,`user_id` = ?,`unique_id` = ?,`doctor_name` = ?,`doctor_under_graduate_degree` = ?,`doctor_post_graduate_degree` = ?,`doctor_speciality` = ?,`doctor_experience` = ?,`doctor_registration_council` = ?,`doctor_registration_number` = ?,`doctor_pan` = ?,`doctor_address_proof` = ?,`doctor_contact_no` = ?,`doctor_email` = ?,`doctor_home_visit` = ?,`doctor_cpr` = ?,`doctor_certificate` = ?,`doctor_latitude` = ?,`doctor_longitude` = ?,`filter_options` = ?,`doctor_sync_flag` = ?,`area_city` = ?,`pincode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPayment_status());
        if (value.getUser_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_id());
        }
        if (value.getUnique_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnique_id());
        }
        if (value.getDoctor_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDoctor_name());
        }
        if (value.getDoctor_under_graduate_degree() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDoctor_under_graduate_degree());
        }
        if (value.getDoctor_post_graduate_degree() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDoctor_post_graduate_degree());
        }
        if (value.getDoctor_speciality() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDoctor_speciality());
        }
        if (value.getDoctor_experience() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDoctor_experience());
        }
        if (value.getDoctor_registration_council() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDoctor_registration_council());
        }
        if (value.getDoctor_registration_number() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDoctor_registration_number());
        }
        if (value.getDoctor_pan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDoctor_pan());
        }
        if (value.getDoctor_address_proof() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDoctor_address_proof());
        }
        if (value.getDoctor_contact_no() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDoctor_contact_no());
        }
        if (value.getDoctor_email() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDoctor_email());
        }
        if (value.getDoctor_home_visit() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDoctor_home_visit());
        }
        if (value.getDoctor_cpr() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDoctor_cpr());
        }
        if (value.getDoctor_certificate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDoctor_certificate());
        }
        if (value.getDoctor_latitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDoctor_latitude());
        }
        if (value.getDoctor_longitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDoctor_longitude());
        }
        if (value.getFilter_options() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFilter_options());
        }
        if (value.getDoctor_sync_flag() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDoctor_sync_flag());
        }
        if (value.getArea_city() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getArea_city());
        }
        if (value.getPincode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPincode());
        }
        stmt.bindLong(25, value.getId());
      }
    };
    this.__preparedStmtOfDeleteDoctorData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM doctor_data WHERE unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllDoctorData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE doctor_data SET doctor_sync_flag=1 WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserBaseData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM doctor_data WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDoctorData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM doctor_data";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DoctorData doctorData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDoctorData.insertAndReturnId(doctorData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DoctorData doctorData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDoctorData.handle(doctorData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DoctorData doctorData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDoctorData.handle(doctorData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteDoctorData(final String unique_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDoctorData.acquire();
    int _argIndex = 1;
    if (unique_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unique_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDoctorData.release(_stmt);
    }
  }

  @Override
  public void UpdateAllDoctorData(final String user_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllDoctorData.acquire();
    int _argIndex = 1;
    if (user_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllDoctorData.release(_stmt);
    }
  }

  @Override
  public void DeleteUserBaseData(final String user_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserBaseData.acquire();
    int _argIndex = 1;
    if (user_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserBaseData.release(_stmt);
    }
  }

  @Override
  public void DeleteAllDoctorData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDoctorData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDoctorData.release(_stmt);
    }
  }

  @Override
  public List<DoctorData> getDoctorList(final String area) {
    final String _sql = "SELECT * FROM doctor_data WHERE area_city =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (area == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfDoctorUnderGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_under_graduate_degree");
      final int _cursorIndexOfDoctorPostGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_post_graduate_degree");
      final int _cursorIndexOfDoctorSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_speciality");
      final int _cursorIndexOfDoctorExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_experience");
      final int _cursorIndexOfDoctorRegistrationCouncil = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_council");
      final int _cursorIndexOfDoctorRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_number");
      final int _cursorIndexOfDoctorPan = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_pan");
      final int _cursorIndexOfDoctorAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_address_proof");
      final int _cursorIndexOfDoctorContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_contact_no");
      final int _cursorIndexOfDoctorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_email");
      final int _cursorIndexOfDoctorHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_home_visit");
      final int _cursorIndexOfDoctorCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_cpr");
      final int _cursorIndexOfDoctorCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_certificate");
      final int _cursorIndexOfDoctorLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_latitude");
      final int _cursorIndexOfDoctorLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_longitude");
      final int _cursorIndexOfFilterOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_options");
      final int _cursorIndexOfDoctorSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_sync_flag");
      final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final List<DoctorData> _result = new ArrayList<DoctorData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDoctor_name;
        _tmpDoctor_name = _cursor.getString(_cursorIndexOfDoctorName);
        final String _tmpDoctor_under_graduate_degree;
        _tmpDoctor_under_graduate_degree = _cursor.getString(_cursorIndexOfDoctorUnderGraduateDegree);
        final String _tmpDoctor_post_graduate_degree;
        _tmpDoctor_post_graduate_degree = _cursor.getString(_cursorIndexOfDoctorPostGraduateDegree);
        final String _tmpDoctor_speciality;
        _tmpDoctor_speciality = _cursor.getString(_cursorIndexOfDoctorSpeciality);
        final String _tmpDoctor_experience;
        _tmpDoctor_experience = _cursor.getString(_cursorIndexOfDoctorExperience);
        final String _tmpDoctor_registration_council;
        _tmpDoctor_registration_council = _cursor.getString(_cursorIndexOfDoctorRegistrationCouncil);
        final String _tmpDoctor_registration_number;
        _tmpDoctor_registration_number = _cursor.getString(_cursorIndexOfDoctorRegistrationNumber);
        final String _tmpDoctor_pan;
        _tmpDoctor_pan = _cursor.getString(_cursorIndexOfDoctorPan);
        final String _tmpDoctor_address_proof;
        _tmpDoctor_address_proof = _cursor.getString(_cursorIndexOfDoctorAddressProof);
        final String _tmpDoctor_contact_no;
        _tmpDoctor_contact_no = _cursor.getString(_cursorIndexOfDoctorContactNo);
        final String _tmpDoctor_email;
        _tmpDoctor_email = _cursor.getString(_cursorIndexOfDoctorEmail);
        final String _tmpDoctor_home_visit;
        _tmpDoctor_home_visit = _cursor.getString(_cursorIndexOfDoctorHomeVisit);
        final String _tmpDoctor_cpr;
        _tmpDoctor_cpr = _cursor.getString(_cursorIndexOfDoctorCpr);
        final String _tmpDoctor_certificate;
        _tmpDoctor_certificate = _cursor.getString(_cursorIndexOfDoctorCertificate);
        final String _tmpDoctor_latitude;
        _tmpDoctor_latitude = _cursor.getString(_cursorIndexOfDoctorLatitude);
        final String _tmpDoctor_longitude;
        _tmpDoctor_longitude = _cursor.getString(_cursorIndexOfDoctorLongitude);
        final String _tmpFilter_options;
        _tmpFilter_options = _cursor.getString(_cursorIndexOfFilterOptions);
        final String _tmpDoctor_sync_flag;
        _tmpDoctor_sync_flag = _cursor.getString(_cursorIndexOfDoctorSyncFlag);
        final String _tmpArea_city;
        _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
        final String _tmpPincode;
        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        _item = new DoctorData(_tmpUser_id,_tmpUnique_id,_tmpDoctor_name,_tmpDoctor_under_graduate_degree,_tmpDoctor_post_graduate_degree,_tmpDoctor_speciality,_tmpDoctor_experience,_tmpDoctor_registration_council,_tmpDoctor_registration_number,_tmpDoctor_pan,_tmpDoctor_address_proof,_tmpDoctor_contact_no,_tmpDoctor_email,_tmpDoctor_home_visit,_tmpDoctor_cpr,_tmpDoctor_certificate,_tmpDoctor_latitude,_tmpDoctor_longitude,_tmpFilter_options,_tmpDoctor_sync_flag,_tmpArea_city,_tmpPincode);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPayment_status;
        _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
        _item.setPayment_status(_tmpPayment_status);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DoctorData>> GetAllDoctorData(final String area) {
    final String _sql = "SELECT * FROM doctor_data WHERE area_city =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (area == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"doctor_data"}, false, new Callable<List<DoctorData>>() {
      @Override
      public List<DoctorData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
          final int _cursorIndexOfDoctorUnderGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_under_graduate_degree");
          final int _cursorIndexOfDoctorPostGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_post_graduate_degree");
          final int _cursorIndexOfDoctorSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_speciality");
          final int _cursorIndexOfDoctorExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_experience");
          final int _cursorIndexOfDoctorRegistrationCouncil = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_council");
          final int _cursorIndexOfDoctorRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_number");
          final int _cursorIndexOfDoctorPan = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_pan");
          final int _cursorIndexOfDoctorAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_address_proof");
          final int _cursorIndexOfDoctorContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_contact_no");
          final int _cursorIndexOfDoctorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_email");
          final int _cursorIndexOfDoctorHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_home_visit");
          final int _cursorIndexOfDoctorCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_cpr");
          final int _cursorIndexOfDoctorCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_certificate");
          final int _cursorIndexOfDoctorLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_latitude");
          final int _cursorIndexOfDoctorLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_longitude");
          final int _cursorIndexOfFilterOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_options");
          final int _cursorIndexOfDoctorSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_sync_flag");
          final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
          final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
          final List<DoctorData> _result = new ArrayList<DoctorData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DoctorData _item;
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpUnique_id;
            _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
            final String _tmpDoctor_name;
            _tmpDoctor_name = _cursor.getString(_cursorIndexOfDoctorName);
            final String _tmpDoctor_under_graduate_degree;
            _tmpDoctor_under_graduate_degree = _cursor.getString(_cursorIndexOfDoctorUnderGraduateDegree);
            final String _tmpDoctor_post_graduate_degree;
            _tmpDoctor_post_graduate_degree = _cursor.getString(_cursorIndexOfDoctorPostGraduateDegree);
            final String _tmpDoctor_speciality;
            _tmpDoctor_speciality = _cursor.getString(_cursorIndexOfDoctorSpeciality);
            final String _tmpDoctor_experience;
            _tmpDoctor_experience = _cursor.getString(_cursorIndexOfDoctorExperience);
            final String _tmpDoctor_registration_council;
            _tmpDoctor_registration_council = _cursor.getString(_cursorIndexOfDoctorRegistrationCouncil);
            final String _tmpDoctor_registration_number;
            _tmpDoctor_registration_number = _cursor.getString(_cursorIndexOfDoctorRegistrationNumber);
            final String _tmpDoctor_pan;
            _tmpDoctor_pan = _cursor.getString(_cursorIndexOfDoctorPan);
            final String _tmpDoctor_address_proof;
            _tmpDoctor_address_proof = _cursor.getString(_cursorIndexOfDoctorAddressProof);
            final String _tmpDoctor_contact_no;
            _tmpDoctor_contact_no = _cursor.getString(_cursorIndexOfDoctorContactNo);
            final String _tmpDoctor_email;
            _tmpDoctor_email = _cursor.getString(_cursorIndexOfDoctorEmail);
            final String _tmpDoctor_home_visit;
            _tmpDoctor_home_visit = _cursor.getString(_cursorIndexOfDoctorHomeVisit);
            final String _tmpDoctor_cpr;
            _tmpDoctor_cpr = _cursor.getString(_cursorIndexOfDoctorCpr);
            final String _tmpDoctor_certificate;
            _tmpDoctor_certificate = _cursor.getString(_cursorIndexOfDoctorCertificate);
            final String _tmpDoctor_latitude;
            _tmpDoctor_latitude = _cursor.getString(_cursorIndexOfDoctorLatitude);
            final String _tmpDoctor_longitude;
            _tmpDoctor_longitude = _cursor.getString(_cursorIndexOfDoctorLongitude);
            final String _tmpFilter_options;
            _tmpFilter_options = _cursor.getString(_cursorIndexOfFilterOptions);
            final String _tmpDoctor_sync_flag;
            _tmpDoctor_sync_flag = _cursor.getString(_cursorIndexOfDoctorSyncFlag);
            final String _tmpArea_city;
            _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
            final String _tmpPincode;
            _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
            _item = new DoctorData(_tmpUser_id,_tmpUnique_id,_tmpDoctor_name,_tmpDoctor_under_graduate_degree,_tmpDoctor_post_graduate_degree,_tmpDoctor_speciality,_tmpDoctor_experience,_tmpDoctor_registration_council,_tmpDoctor_registration_number,_tmpDoctor_pan,_tmpDoctor_address_proof,_tmpDoctor_contact_no,_tmpDoctor_email,_tmpDoctor_home_visit,_tmpDoctor_cpr,_tmpDoctor_certificate,_tmpDoctor_latitude,_tmpDoctor_longitude,_tmpFilter_options,_tmpDoctor_sync_flag,_tmpArea_city,_tmpPincode);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpPayment_status;
            _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
            _item.setPayment_status(_tmpPayment_status);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DoctorData GetUserIdBasedDoctorData(final String user_id) {
    final String _sql = "SELECT * FROM doctor_data WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfDoctorUnderGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_under_graduate_degree");
      final int _cursorIndexOfDoctorPostGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_post_graduate_degree");
      final int _cursorIndexOfDoctorSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_speciality");
      final int _cursorIndexOfDoctorExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_experience");
      final int _cursorIndexOfDoctorRegistrationCouncil = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_council");
      final int _cursorIndexOfDoctorRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_number");
      final int _cursorIndexOfDoctorPan = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_pan");
      final int _cursorIndexOfDoctorAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_address_proof");
      final int _cursorIndexOfDoctorContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_contact_no");
      final int _cursorIndexOfDoctorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_email");
      final int _cursorIndexOfDoctorHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_home_visit");
      final int _cursorIndexOfDoctorCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_cpr");
      final int _cursorIndexOfDoctorCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_certificate");
      final int _cursorIndexOfDoctorLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_latitude");
      final int _cursorIndexOfDoctorLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_longitude");
      final int _cursorIndexOfFilterOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_options");
      final int _cursorIndexOfDoctorSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_sync_flag");
      final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final DoctorData _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDoctor_name;
        _tmpDoctor_name = _cursor.getString(_cursorIndexOfDoctorName);
        final String _tmpDoctor_under_graduate_degree;
        _tmpDoctor_under_graduate_degree = _cursor.getString(_cursorIndexOfDoctorUnderGraduateDegree);
        final String _tmpDoctor_post_graduate_degree;
        _tmpDoctor_post_graduate_degree = _cursor.getString(_cursorIndexOfDoctorPostGraduateDegree);
        final String _tmpDoctor_speciality;
        _tmpDoctor_speciality = _cursor.getString(_cursorIndexOfDoctorSpeciality);
        final String _tmpDoctor_experience;
        _tmpDoctor_experience = _cursor.getString(_cursorIndexOfDoctorExperience);
        final String _tmpDoctor_registration_council;
        _tmpDoctor_registration_council = _cursor.getString(_cursorIndexOfDoctorRegistrationCouncil);
        final String _tmpDoctor_registration_number;
        _tmpDoctor_registration_number = _cursor.getString(_cursorIndexOfDoctorRegistrationNumber);
        final String _tmpDoctor_pan;
        _tmpDoctor_pan = _cursor.getString(_cursorIndexOfDoctorPan);
        final String _tmpDoctor_address_proof;
        _tmpDoctor_address_proof = _cursor.getString(_cursorIndexOfDoctorAddressProof);
        final String _tmpDoctor_contact_no;
        _tmpDoctor_contact_no = _cursor.getString(_cursorIndexOfDoctorContactNo);
        final String _tmpDoctor_email;
        _tmpDoctor_email = _cursor.getString(_cursorIndexOfDoctorEmail);
        final String _tmpDoctor_home_visit;
        _tmpDoctor_home_visit = _cursor.getString(_cursorIndexOfDoctorHomeVisit);
        final String _tmpDoctor_cpr;
        _tmpDoctor_cpr = _cursor.getString(_cursorIndexOfDoctorCpr);
        final String _tmpDoctor_certificate;
        _tmpDoctor_certificate = _cursor.getString(_cursorIndexOfDoctorCertificate);
        final String _tmpDoctor_latitude;
        _tmpDoctor_latitude = _cursor.getString(_cursorIndexOfDoctorLatitude);
        final String _tmpDoctor_longitude;
        _tmpDoctor_longitude = _cursor.getString(_cursorIndexOfDoctorLongitude);
        final String _tmpFilter_options;
        _tmpFilter_options = _cursor.getString(_cursorIndexOfFilterOptions);
        final String _tmpDoctor_sync_flag;
        _tmpDoctor_sync_flag = _cursor.getString(_cursorIndexOfDoctorSyncFlag);
        final String _tmpArea_city;
        _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
        final String _tmpPincode;
        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        _result = new DoctorData(_tmpUser_id,_tmpUnique_id,_tmpDoctor_name,_tmpDoctor_under_graduate_degree,_tmpDoctor_post_graduate_degree,_tmpDoctor_speciality,_tmpDoctor_experience,_tmpDoctor_registration_council,_tmpDoctor_registration_number,_tmpDoctor_pan,_tmpDoctor_address_proof,_tmpDoctor_contact_no,_tmpDoctor_email,_tmpDoctor_home_visit,_tmpDoctor_cpr,_tmpDoctor_certificate,_tmpDoctor_latitude,_tmpDoctor_longitude,_tmpFilter_options,_tmpDoctor_sync_flag,_tmpArea_city,_tmpPincode);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpPayment_status;
        _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
        _result.setPayment_status(_tmpPayment_status);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DoctorData> FilterData(final String part) {
    final String _sql = "SELECT * FROM doctor_data where doctor_speciality=? OR filter_options=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (part == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part);
    }
    _argIndex = 2;
    if (part == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfDoctorUnderGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_under_graduate_degree");
      final int _cursorIndexOfDoctorPostGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_post_graduate_degree");
      final int _cursorIndexOfDoctorSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_speciality");
      final int _cursorIndexOfDoctorExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_experience");
      final int _cursorIndexOfDoctorRegistrationCouncil = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_council");
      final int _cursorIndexOfDoctorRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_number");
      final int _cursorIndexOfDoctorPan = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_pan");
      final int _cursorIndexOfDoctorAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_address_proof");
      final int _cursorIndexOfDoctorContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_contact_no");
      final int _cursorIndexOfDoctorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_email");
      final int _cursorIndexOfDoctorHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_home_visit");
      final int _cursorIndexOfDoctorCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_cpr");
      final int _cursorIndexOfDoctorCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_certificate");
      final int _cursorIndexOfDoctorLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_latitude");
      final int _cursorIndexOfDoctorLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_longitude");
      final int _cursorIndexOfFilterOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_options");
      final int _cursorIndexOfDoctorSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_sync_flag");
      final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final List<DoctorData> _result = new ArrayList<DoctorData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDoctor_name;
        _tmpDoctor_name = _cursor.getString(_cursorIndexOfDoctorName);
        final String _tmpDoctor_under_graduate_degree;
        _tmpDoctor_under_graduate_degree = _cursor.getString(_cursorIndexOfDoctorUnderGraduateDegree);
        final String _tmpDoctor_post_graduate_degree;
        _tmpDoctor_post_graduate_degree = _cursor.getString(_cursorIndexOfDoctorPostGraduateDegree);
        final String _tmpDoctor_speciality;
        _tmpDoctor_speciality = _cursor.getString(_cursorIndexOfDoctorSpeciality);
        final String _tmpDoctor_experience;
        _tmpDoctor_experience = _cursor.getString(_cursorIndexOfDoctorExperience);
        final String _tmpDoctor_registration_council;
        _tmpDoctor_registration_council = _cursor.getString(_cursorIndexOfDoctorRegistrationCouncil);
        final String _tmpDoctor_registration_number;
        _tmpDoctor_registration_number = _cursor.getString(_cursorIndexOfDoctorRegistrationNumber);
        final String _tmpDoctor_pan;
        _tmpDoctor_pan = _cursor.getString(_cursorIndexOfDoctorPan);
        final String _tmpDoctor_address_proof;
        _tmpDoctor_address_proof = _cursor.getString(_cursorIndexOfDoctorAddressProof);
        final String _tmpDoctor_contact_no;
        _tmpDoctor_contact_no = _cursor.getString(_cursorIndexOfDoctorContactNo);
        final String _tmpDoctor_email;
        _tmpDoctor_email = _cursor.getString(_cursorIndexOfDoctorEmail);
        final String _tmpDoctor_home_visit;
        _tmpDoctor_home_visit = _cursor.getString(_cursorIndexOfDoctorHomeVisit);
        final String _tmpDoctor_cpr;
        _tmpDoctor_cpr = _cursor.getString(_cursorIndexOfDoctorCpr);
        final String _tmpDoctor_certificate;
        _tmpDoctor_certificate = _cursor.getString(_cursorIndexOfDoctorCertificate);
        final String _tmpDoctor_latitude;
        _tmpDoctor_latitude = _cursor.getString(_cursorIndexOfDoctorLatitude);
        final String _tmpDoctor_longitude;
        _tmpDoctor_longitude = _cursor.getString(_cursorIndexOfDoctorLongitude);
        final String _tmpFilter_options;
        _tmpFilter_options = _cursor.getString(_cursorIndexOfFilterOptions);
        final String _tmpDoctor_sync_flag;
        _tmpDoctor_sync_flag = _cursor.getString(_cursorIndexOfDoctorSyncFlag);
        final String _tmpArea_city;
        _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
        final String _tmpPincode;
        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        _item = new DoctorData(_tmpUser_id,_tmpUnique_id,_tmpDoctor_name,_tmpDoctor_under_graduate_degree,_tmpDoctor_post_graduate_degree,_tmpDoctor_speciality,_tmpDoctor_experience,_tmpDoctor_registration_council,_tmpDoctor_registration_number,_tmpDoctor_pan,_tmpDoctor_address_proof,_tmpDoctor_contact_no,_tmpDoctor_email,_tmpDoctor_home_visit,_tmpDoctor_cpr,_tmpDoctor_certificate,_tmpDoctor_latitude,_tmpDoctor_longitude,_tmpFilter_options,_tmpDoctor_sync_flag,_tmpArea_city,_tmpPincode);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPayment_status;
        _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
        _item.setPayment_status(_tmpPayment_status);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DoctorData> FilterDataForOncologist(final String on_Medical, final String on_Surgical,
      final String on_Radiation) {
    final String _sql = "SELECT * FROM doctor_data where doctor_speciality=? OR filter_options=? OR doctor_speciality=? OR filter_options=? OR doctor_speciality=? OR filter_options=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (on_Medical == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, on_Medical);
    }
    _argIndex = 2;
    if (on_Medical == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, on_Medical);
    }
    _argIndex = 3;
    if (on_Surgical == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, on_Surgical);
    }
    _argIndex = 4;
    if (on_Surgical == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, on_Surgical);
    }
    _argIndex = 5;
    if (on_Radiation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, on_Radiation);
    }
    _argIndex = 6;
    if (on_Radiation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, on_Radiation);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfDoctorUnderGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_under_graduate_degree");
      final int _cursorIndexOfDoctorPostGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_post_graduate_degree");
      final int _cursorIndexOfDoctorSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_speciality");
      final int _cursorIndexOfDoctorExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_experience");
      final int _cursorIndexOfDoctorRegistrationCouncil = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_council");
      final int _cursorIndexOfDoctorRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_number");
      final int _cursorIndexOfDoctorPan = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_pan");
      final int _cursorIndexOfDoctorAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_address_proof");
      final int _cursorIndexOfDoctorContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_contact_no");
      final int _cursorIndexOfDoctorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_email");
      final int _cursorIndexOfDoctorHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_home_visit");
      final int _cursorIndexOfDoctorCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_cpr");
      final int _cursorIndexOfDoctorCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_certificate");
      final int _cursorIndexOfDoctorLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_latitude");
      final int _cursorIndexOfDoctorLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_longitude");
      final int _cursorIndexOfFilterOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_options");
      final int _cursorIndexOfDoctorSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_sync_flag");
      final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final List<DoctorData> _result = new ArrayList<DoctorData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDoctor_name;
        _tmpDoctor_name = _cursor.getString(_cursorIndexOfDoctorName);
        final String _tmpDoctor_under_graduate_degree;
        _tmpDoctor_under_graduate_degree = _cursor.getString(_cursorIndexOfDoctorUnderGraduateDegree);
        final String _tmpDoctor_post_graduate_degree;
        _tmpDoctor_post_graduate_degree = _cursor.getString(_cursorIndexOfDoctorPostGraduateDegree);
        final String _tmpDoctor_speciality;
        _tmpDoctor_speciality = _cursor.getString(_cursorIndexOfDoctorSpeciality);
        final String _tmpDoctor_experience;
        _tmpDoctor_experience = _cursor.getString(_cursorIndexOfDoctorExperience);
        final String _tmpDoctor_registration_council;
        _tmpDoctor_registration_council = _cursor.getString(_cursorIndexOfDoctorRegistrationCouncil);
        final String _tmpDoctor_registration_number;
        _tmpDoctor_registration_number = _cursor.getString(_cursorIndexOfDoctorRegistrationNumber);
        final String _tmpDoctor_pan;
        _tmpDoctor_pan = _cursor.getString(_cursorIndexOfDoctorPan);
        final String _tmpDoctor_address_proof;
        _tmpDoctor_address_proof = _cursor.getString(_cursorIndexOfDoctorAddressProof);
        final String _tmpDoctor_contact_no;
        _tmpDoctor_contact_no = _cursor.getString(_cursorIndexOfDoctorContactNo);
        final String _tmpDoctor_email;
        _tmpDoctor_email = _cursor.getString(_cursorIndexOfDoctorEmail);
        final String _tmpDoctor_home_visit;
        _tmpDoctor_home_visit = _cursor.getString(_cursorIndexOfDoctorHomeVisit);
        final String _tmpDoctor_cpr;
        _tmpDoctor_cpr = _cursor.getString(_cursorIndexOfDoctorCpr);
        final String _tmpDoctor_certificate;
        _tmpDoctor_certificate = _cursor.getString(_cursorIndexOfDoctorCertificate);
        final String _tmpDoctor_latitude;
        _tmpDoctor_latitude = _cursor.getString(_cursorIndexOfDoctorLatitude);
        final String _tmpDoctor_longitude;
        _tmpDoctor_longitude = _cursor.getString(_cursorIndexOfDoctorLongitude);
        final String _tmpFilter_options;
        _tmpFilter_options = _cursor.getString(_cursorIndexOfFilterOptions);
        final String _tmpDoctor_sync_flag;
        _tmpDoctor_sync_flag = _cursor.getString(_cursorIndexOfDoctorSyncFlag);
        final String _tmpArea_city;
        _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
        final String _tmpPincode;
        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        _item = new DoctorData(_tmpUser_id,_tmpUnique_id,_tmpDoctor_name,_tmpDoctor_under_graduate_degree,_tmpDoctor_post_graduate_degree,_tmpDoctor_speciality,_tmpDoctor_experience,_tmpDoctor_registration_council,_tmpDoctor_registration_number,_tmpDoctor_pan,_tmpDoctor_address_proof,_tmpDoctor_contact_no,_tmpDoctor_email,_tmpDoctor_home_visit,_tmpDoctor_cpr,_tmpDoctor_certificate,_tmpDoctor_latitude,_tmpDoctor_longitude,_tmpFilter_options,_tmpDoctor_sync_flag,_tmpArea_city,_tmpPincode);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPayment_status;
        _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
        _item.setPayment_status(_tmpPayment_status);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DoctorData> GetFilterData(final String doctor_under_graduate_degree,
      final String doctor_post_graduate_degree, final String doctor_speciality,
      final String doctor_home_visit, final String area) {
    final String _sql = "SELECT * FROM doctor_data WHERE (doctor_under_graduate_degree LIKE ? AND doctor_post_graduate_degree LIKE ? AND doctor_speciality LIKE ? AND doctor_home_visit LIKE? AND area_city LIKE?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (doctor_under_graduate_degree == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctor_under_graduate_degree);
    }
    _argIndex = 2;
    if (doctor_post_graduate_degree == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctor_post_graduate_degree);
    }
    _argIndex = 3;
    if (doctor_speciality == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctor_speciality);
    }
    _argIndex = 4;
    if (doctor_home_visit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctor_home_visit);
    }
    _argIndex = 5;
    if (area == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfDoctorUnderGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_under_graduate_degree");
      final int _cursorIndexOfDoctorPostGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_post_graduate_degree");
      final int _cursorIndexOfDoctorSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_speciality");
      final int _cursorIndexOfDoctorExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_experience");
      final int _cursorIndexOfDoctorRegistrationCouncil = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_council");
      final int _cursorIndexOfDoctorRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_number");
      final int _cursorIndexOfDoctorPan = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_pan");
      final int _cursorIndexOfDoctorAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_address_proof");
      final int _cursorIndexOfDoctorContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_contact_no");
      final int _cursorIndexOfDoctorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_email");
      final int _cursorIndexOfDoctorHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_home_visit");
      final int _cursorIndexOfDoctorCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_cpr");
      final int _cursorIndexOfDoctorCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_certificate");
      final int _cursorIndexOfDoctorLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_latitude");
      final int _cursorIndexOfDoctorLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_longitude");
      final int _cursorIndexOfFilterOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_options");
      final int _cursorIndexOfDoctorSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_sync_flag");
      final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final List<DoctorData> _result = new ArrayList<DoctorData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDoctor_name;
        _tmpDoctor_name = _cursor.getString(_cursorIndexOfDoctorName);
        final String _tmpDoctor_under_graduate_degree;
        _tmpDoctor_under_graduate_degree = _cursor.getString(_cursorIndexOfDoctorUnderGraduateDegree);
        final String _tmpDoctor_post_graduate_degree;
        _tmpDoctor_post_graduate_degree = _cursor.getString(_cursorIndexOfDoctorPostGraduateDegree);
        final String _tmpDoctor_speciality;
        _tmpDoctor_speciality = _cursor.getString(_cursorIndexOfDoctorSpeciality);
        final String _tmpDoctor_experience;
        _tmpDoctor_experience = _cursor.getString(_cursorIndexOfDoctorExperience);
        final String _tmpDoctor_registration_council;
        _tmpDoctor_registration_council = _cursor.getString(_cursorIndexOfDoctorRegistrationCouncil);
        final String _tmpDoctor_registration_number;
        _tmpDoctor_registration_number = _cursor.getString(_cursorIndexOfDoctorRegistrationNumber);
        final String _tmpDoctor_pan;
        _tmpDoctor_pan = _cursor.getString(_cursorIndexOfDoctorPan);
        final String _tmpDoctor_address_proof;
        _tmpDoctor_address_proof = _cursor.getString(_cursorIndexOfDoctorAddressProof);
        final String _tmpDoctor_contact_no;
        _tmpDoctor_contact_no = _cursor.getString(_cursorIndexOfDoctorContactNo);
        final String _tmpDoctor_email;
        _tmpDoctor_email = _cursor.getString(_cursorIndexOfDoctorEmail);
        final String _tmpDoctor_home_visit;
        _tmpDoctor_home_visit = _cursor.getString(_cursorIndexOfDoctorHomeVisit);
        final String _tmpDoctor_cpr;
        _tmpDoctor_cpr = _cursor.getString(_cursorIndexOfDoctorCpr);
        final String _tmpDoctor_certificate;
        _tmpDoctor_certificate = _cursor.getString(_cursorIndexOfDoctorCertificate);
        final String _tmpDoctor_latitude;
        _tmpDoctor_latitude = _cursor.getString(_cursorIndexOfDoctorLatitude);
        final String _tmpDoctor_longitude;
        _tmpDoctor_longitude = _cursor.getString(_cursorIndexOfDoctorLongitude);
        final String _tmpFilter_options;
        _tmpFilter_options = _cursor.getString(_cursorIndexOfFilterOptions);
        final String _tmpDoctor_sync_flag;
        _tmpDoctor_sync_flag = _cursor.getString(_cursorIndexOfDoctorSyncFlag);
        final String _tmpArea_city;
        _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
        final String _tmpPincode;
        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        _item = new DoctorData(_tmpUser_id,_tmpUnique_id,_tmpDoctor_name,_tmpDoctor_under_graduate_degree,_tmpDoctor_post_graduate_degree,_tmpDoctor_speciality,_tmpDoctor_experience,_tmpDoctor_registration_council,_tmpDoctor_registration_number,_tmpDoctor_pan,_tmpDoctor_address_proof,_tmpDoctor_contact_no,_tmpDoctor_email,_tmpDoctor_home_visit,_tmpDoctor_cpr,_tmpDoctor_certificate,_tmpDoctor_latitude,_tmpDoctor_longitude,_tmpFilter_options,_tmpDoctor_sync_flag,_tmpArea_city,_tmpPincode);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPayment_status;
        _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
        _item.setPayment_status(_tmpPayment_status);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DoctorData> ThreePartsFilterData(final String part1, final String part2,
      final String part3) {
    final String _sql = "SELECT * FROM doctor_data WHERE (doctor_name LIKE? AND doctor_address_proof LIKE? AND doctor_speciality LIKE?) OR (doctor_address_proof LIKE? AND doctor_name LIKE? AND doctor_address_proof LIKE?) OR (doctor_speciality LIKE? AND doctor_name LIKE? AND doctor_address_proof LIKE?) OR (doctor_name LIKE? AND doctor_name LIKE? AND doctor_speciality LIKE?) OR (doctor_address_proof LIKE? AND doctor_address_proof LIKE? AND doctor_speciality LIKE?) OR (doctor_address_proof LIKE? AND doctor_address_proof LIKE? AND doctor_address_proof LIKE?) OR (doctor_name LIKE? AND doctor_name LIKE? AND doctor_name LIKE?) OR (doctor_under_graduate_degree LIKE? AND doctor_under_graduate_degree LIKE? AND doctor_under_graduate_degree LIKE?) OR (doctor_post_graduate_degree LIKE? AND doctor_post_graduate_degree LIKE? AND doctor_post_graduate_degree LIKE?) OR (doctor_name LIKE? AND doctor_address_proof LIKE? AND doctor_under_graduate_degree LIKE?) OR (doctor_name LIKE? AND doctor_address_proof LIKE? AND doctor_post_graduate_degree LIKE?) OR (doctor_name LIKE? AND doctor_under_graduate_degree LIKE? AND doctor_post_graduate_degree LIKE?) OR (doctor_speciality LIKE? AND doctor_under_graduate_degree LIKE? AND doctor_post_graduate_degree LIKE?) OR (doctor_address_proof LIKE? AND doctor_under_graduate_degree LIKE? AND doctor_post_graduate_degree LIKE?) OR (doctor_under_graduate_degree LIKE? AND doctor_under_graduate_degree LIKE? AND doctor_under_graduate_degree LIKE?) OR (doctor_post_graduate_degree LIKE? AND doctor_post_graduate_degree LIKE? AND doctor_post_graduate_degree LIKE?) OR (filter_options LIKE? AND filter_options LIKE? AND filter_options LIKE?) OR (doctor_name LIKE? AND filter_options LIKE? AND doctor_speciality LIKE?)  OR (filter_options LIKE? AND doctor_name LIKE? AND doctor_address_proof LIKE?) OR (doctor_name LIKE? AND doctor_address_proof LIKE? AND filter_options LIKE?) OR (doctor_under_graduate_degree LIKE? AND doctor_post_graduate_degree LIKE? AND filter_options LIKE?) OR (filter_options LIKE? AND doctor_under_graduate_degree LIKE? AND doctor_post_graduate_degree LIKE?) OR (doctor_speciality LIKE? AND filter_options LIKE? AND doctor_name LIKE?) OR (doctor_speciality LIKE? AND doctor_speciality LIKE? AND doctor_speciality LIKE?) OR (filter_options LIKE? AND filter_options LIKE? AND filter_options LIKE?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 75);
    int _argIndex = 1;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 2;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 3;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 4;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 5;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 6;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 7;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 8;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 9;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 10;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 11;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 12;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 13;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 14;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 15;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 16;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 17;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 18;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 19;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 20;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 21;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 22;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 23;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 24;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 25;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 26;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 27;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 28;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 29;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 30;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 31;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 32;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 33;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 34;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 35;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 36;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 37;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 38;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 39;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 40;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 41;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 42;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 43;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 44;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 45;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 46;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 47;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 48;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 49;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 50;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 51;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 52;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 53;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 54;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 55;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 56;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 57;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 58;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 59;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 60;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 61;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 62;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 63;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 64;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 65;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 66;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 67;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 68;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 69;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 70;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 71;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 72;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    _argIndex = 73;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 74;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 75;
    if (part3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part3);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfDoctorUnderGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_under_graduate_degree");
      final int _cursorIndexOfDoctorPostGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_post_graduate_degree");
      final int _cursorIndexOfDoctorSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_speciality");
      final int _cursorIndexOfDoctorExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_experience");
      final int _cursorIndexOfDoctorRegistrationCouncil = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_council");
      final int _cursorIndexOfDoctorRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_number");
      final int _cursorIndexOfDoctorPan = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_pan");
      final int _cursorIndexOfDoctorAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_address_proof");
      final int _cursorIndexOfDoctorContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_contact_no");
      final int _cursorIndexOfDoctorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_email");
      final int _cursorIndexOfDoctorHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_home_visit");
      final int _cursorIndexOfDoctorCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_cpr");
      final int _cursorIndexOfDoctorCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_certificate");
      final int _cursorIndexOfDoctorLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_latitude");
      final int _cursorIndexOfDoctorLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_longitude");
      final int _cursorIndexOfFilterOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_options");
      final int _cursorIndexOfDoctorSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_sync_flag");
      final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final List<DoctorData> _result = new ArrayList<DoctorData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDoctor_name;
        _tmpDoctor_name = _cursor.getString(_cursorIndexOfDoctorName);
        final String _tmpDoctor_under_graduate_degree;
        _tmpDoctor_under_graduate_degree = _cursor.getString(_cursorIndexOfDoctorUnderGraduateDegree);
        final String _tmpDoctor_post_graduate_degree;
        _tmpDoctor_post_graduate_degree = _cursor.getString(_cursorIndexOfDoctorPostGraduateDegree);
        final String _tmpDoctor_speciality;
        _tmpDoctor_speciality = _cursor.getString(_cursorIndexOfDoctorSpeciality);
        final String _tmpDoctor_experience;
        _tmpDoctor_experience = _cursor.getString(_cursorIndexOfDoctorExperience);
        final String _tmpDoctor_registration_council;
        _tmpDoctor_registration_council = _cursor.getString(_cursorIndexOfDoctorRegistrationCouncil);
        final String _tmpDoctor_registration_number;
        _tmpDoctor_registration_number = _cursor.getString(_cursorIndexOfDoctorRegistrationNumber);
        final String _tmpDoctor_pan;
        _tmpDoctor_pan = _cursor.getString(_cursorIndexOfDoctorPan);
        final String _tmpDoctor_address_proof;
        _tmpDoctor_address_proof = _cursor.getString(_cursorIndexOfDoctorAddressProof);
        final String _tmpDoctor_contact_no;
        _tmpDoctor_contact_no = _cursor.getString(_cursorIndexOfDoctorContactNo);
        final String _tmpDoctor_email;
        _tmpDoctor_email = _cursor.getString(_cursorIndexOfDoctorEmail);
        final String _tmpDoctor_home_visit;
        _tmpDoctor_home_visit = _cursor.getString(_cursorIndexOfDoctorHomeVisit);
        final String _tmpDoctor_cpr;
        _tmpDoctor_cpr = _cursor.getString(_cursorIndexOfDoctorCpr);
        final String _tmpDoctor_certificate;
        _tmpDoctor_certificate = _cursor.getString(_cursorIndexOfDoctorCertificate);
        final String _tmpDoctor_latitude;
        _tmpDoctor_latitude = _cursor.getString(_cursorIndexOfDoctorLatitude);
        final String _tmpDoctor_longitude;
        _tmpDoctor_longitude = _cursor.getString(_cursorIndexOfDoctorLongitude);
        final String _tmpFilter_options;
        _tmpFilter_options = _cursor.getString(_cursorIndexOfFilterOptions);
        final String _tmpDoctor_sync_flag;
        _tmpDoctor_sync_flag = _cursor.getString(_cursorIndexOfDoctorSyncFlag);
        final String _tmpArea_city;
        _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
        final String _tmpPincode;
        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        _item = new DoctorData(_tmpUser_id,_tmpUnique_id,_tmpDoctor_name,_tmpDoctor_under_graduate_degree,_tmpDoctor_post_graduate_degree,_tmpDoctor_speciality,_tmpDoctor_experience,_tmpDoctor_registration_council,_tmpDoctor_registration_number,_tmpDoctor_pan,_tmpDoctor_address_proof,_tmpDoctor_contact_no,_tmpDoctor_email,_tmpDoctor_home_visit,_tmpDoctor_cpr,_tmpDoctor_certificate,_tmpDoctor_latitude,_tmpDoctor_longitude,_tmpFilter_options,_tmpDoctor_sync_flag,_tmpArea_city,_tmpPincode);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPayment_status;
        _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
        _item.setPayment_status(_tmpPayment_status);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DoctorData> TwoPartsFilterData(final String part1, final String part2) {
    final String _sql = "SELECT * FROM doctor_data WHERE (doctor_name LIKE? AND doctor_speciality LIKE?) OR (doctor_speciality LIKE? AND doctor_name LIKE?) OR (doctor_address_proof LIKE? AND doctor_address_proof LIKE?) OR (doctor_speciality LIKE? AND doctor_address_proof LIKE?)  OR (doctor_address_proof LIKE? AND doctor_name LIKE?) OR (doctor_name LIKE? AND doctor_address_proof LIKE?) OR (doctor_name LIKE? AND doctor_name LIKE?) OR (doctor_address_proof LIKE? AND doctor_address_proof LIKE?) OR (doctor_speciality LIKE? AND doctor_speciality LIKE?) OR (doctor_under_graduate_degree LIKE? AND doctor_under_graduate_degree LIKE?) OR (doctor_post_graduate_degree LIKE? AND doctor_post_graduate_degree LIKE?) OR (doctor_name LIKE? AND doctor_under_graduate_degree LIKE?) OR (doctor_name LIKE? AND doctor_post_graduate_degree LIKE?) OR (doctor_address_proof LIKE? AND doctor_under_graduate_degree LIKE?) OR (doctor_address_proof LIKE? AND doctor_post_graduate_degree LIKE?) OR (doctor_post_graduate_degree LIKE? AND doctor_under_graduate_degree LIKE?) OR (doctor_under_graduate_degree LIKE? AND doctor_post_graduate_degree LIKE?) OR (doctor_speciality LIKE? AND doctor_under_graduate_degree LIKE?) OR (doctor_speciality LIKE? AND doctor_post_graduate_degree LIKE?) OR (filter_options LIKE? AND doctor_name LIKE?) OR (doctor_name LIKE? AND filter_options LIKE?) OR (filter_options LIKE? AND doctor_address_proof LIKE?) OR (doctor_address_proof LIKE? AND filter_options LIKE?) OR (filter_options LIKE? AND doctor_speciality LIKE?) OR (doctor_speciality LIKE? AND filter_options LIKE?) OR (filter_options LIKE? AND doctor_under_graduate_degree LIKE?) OR (doctor_under_graduate_degree LIKE? AND filter_options LIKE?) OR (filter_options LIKE? AND doctor_post_graduate_degree LIKE?) OR (doctor_post_graduate_degree LIKE? AND filter_options LIKE?) OR (filter_options LIKE? AND filter_options LIKE?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 60);
    int _argIndex = 1;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 2;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 3;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 4;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 5;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 6;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 7;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 8;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 9;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 10;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 11;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 12;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 13;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 14;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 15;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 16;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 17;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 18;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 19;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 20;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 21;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 22;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 23;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 24;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 25;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 26;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 27;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 28;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 29;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 30;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 31;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 32;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 33;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 34;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 35;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 36;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 37;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 38;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 39;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 40;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 41;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 42;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 43;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 44;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 45;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 46;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 47;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 48;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 49;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 50;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 51;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 52;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 53;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 54;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 55;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 56;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 57;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 58;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    _argIndex = 59;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 60;
    if (part2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfDoctorUnderGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_under_graduate_degree");
      final int _cursorIndexOfDoctorPostGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_post_graduate_degree");
      final int _cursorIndexOfDoctorSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_speciality");
      final int _cursorIndexOfDoctorExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_experience");
      final int _cursorIndexOfDoctorRegistrationCouncil = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_council");
      final int _cursorIndexOfDoctorRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_number");
      final int _cursorIndexOfDoctorPan = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_pan");
      final int _cursorIndexOfDoctorAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_address_proof");
      final int _cursorIndexOfDoctorContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_contact_no");
      final int _cursorIndexOfDoctorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_email");
      final int _cursorIndexOfDoctorHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_home_visit");
      final int _cursorIndexOfDoctorCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_cpr");
      final int _cursorIndexOfDoctorCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_certificate");
      final int _cursorIndexOfDoctorLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_latitude");
      final int _cursorIndexOfDoctorLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_longitude");
      final int _cursorIndexOfFilterOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_options");
      final int _cursorIndexOfDoctorSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_sync_flag");
      final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final List<DoctorData> _result = new ArrayList<DoctorData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDoctor_name;
        _tmpDoctor_name = _cursor.getString(_cursorIndexOfDoctorName);
        final String _tmpDoctor_under_graduate_degree;
        _tmpDoctor_under_graduate_degree = _cursor.getString(_cursorIndexOfDoctorUnderGraduateDegree);
        final String _tmpDoctor_post_graduate_degree;
        _tmpDoctor_post_graduate_degree = _cursor.getString(_cursorIndexOfDoctorPostGraduateDegree);
        final String _tmpDoctor_speciality;
        _tmpDoctor_speciality = _cursor.getString(_cursorIndexOfDoctorSpeciality);
        final String _tmpDoctor_experience;
        _tmpDoctor_experience = _cursor.getString(_cursorIndexOfDoctorExperience);
        final String _tmpDoctor_registration_council;
        _tmpDoctor_registration_council = _cursor.getString(_cursorIndexOfDoctorRegistrationCouncil);
        final String _tmpDoctor_registration_number;
        _tmpDoctor_registration_number = _cursor.getString(_cursorIndexOfDoctorRegistrationNumber);
        final String _tmpDoctor_pan;
        _tmpDoctor_pan = _cursor.getString(_cursorIndexOfDoctorPan);
        final String _tmpDoctor_address_proof;
        _tmpDoctor_address_proof = _cursor.getString(_cursorIndexOfDoctorAddressProof);
        final String _tmpDoctor_contact_no;
        _tmpDoctor_contact_no = _cursor.getString(_cursorIndexOfDoctorContactNo);
        final String _tmpDoctor_email;
        _tmpDoctor_email = _cursor.getString(_cursorIndexOfDoctorEmail);
        final String _tmpDoctor_home_visit;
        _tmpDoctor_home_visit = _cursor.getString(_cursorIndexOfDoctorHomeVisit);
        final String _tmpDoctor_cpr;
        _tmpDoctor_cpr = _cursor.getString(_cursorIndexOfDoctorCpr);
        final String _tmpDoctor_certificate;
        _tmpDoctor_certificate = _cursor.getString(_cursorIndexOfDoctorCertificate);
        final String _tmpDoctor_latitude;
        _tmpDoctor_latitude = _cursor.getString(_cursorIndexOfDoctorLatitude);
        final String _tmpDoctor_longitude;
        _tmpDoctor_longitude = _cursor.getString(_cursorIndexOfDoctorLongitude);
        final String _tmpFilter_options;
        _tmpFilter_options = _cursor.getString(_cursorIndexOfFilterOptions);
        final String _tmpDoctor_sync_flag;
        _tmpDoctor_sync_flag = _cursor.getString(_cursorIndexOfDoctorSyncFlag);
        final String _tmpArea_city;
        _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
        final String _tmpPincode;
        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        _item = new DoctorData(_tmpUser_id,_tmpUnique_id,_tmpDoctor_name,_tmpDoctor_under_graduate_degree,_tmpDoctor_post_graduate_degree,_tmpDoctor_speciality,_tmpDoctor_experience,_tmpDoctor_registration_council,_tmpDoctor_registration_number,_tmpDoctor_pan,_tmpDoctor_address_proof,_tmpDoctor_contact_no,_tmpDoctor_email,_tmpDoctor_home_visit,_tmpDoctor_cpr,_tmpDoctor_certificate,_tmpDoctor_latitude,_tmpDoctor_longitude,_tmpFilter_options,_tmpDoctor_sync_flag,_tmpArea_city,_tmpPincode);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPayment_status;
        _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
        _item.setPayment_status(_tmpPayment_status);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DoctorData> OnePartFilterData(final String part1) {
    final String _sql = "SELECT * FROM doctor_data WHERE doctor_name LIKE?  OR doctor_address_proof LIKE?  OR  doctor_speciality LIKE? OR  doctor_under_graduate_degree LIKE? OR  doctor_post_graduate_degree LIKE?  OR  filter_options LIKE?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 2;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 3;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 4;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 5;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    _argIndex = 6;
    if (part1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, part1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfDoctorUnderGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_under_graduate_degree");
      final int _cursorIndexOfDoctorPostGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_post_graduate_degree");
      final int _cursorIndexOfDoctorSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_speciality");
      final int _cursorIndexOfDoctorExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_experience");
      final int _cursorIndexOfDoctorRegistrationCouncil = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_council");
      final int _cursorIndexOfDoctorRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_registration_number");
      final int _cursorIndexOfDoctorPan = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_pan");
      final int _cursorIndexOfDoctorAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_address_proof");
      final int _cursorIndexOfDoctorContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_contact_no");
      final int _cursorIndexOfDoctorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_email");
      final int _cursorIndexOfDoctorHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_home_visit");
      final int _cursorIndexOfDoctorCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_cpr");
      final int _cursorIndexOfDoctorCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_certificate");
      final int _cursorIndexOfDoctorLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_latitude");
      final int _cursorIndexOfDoctorLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_longitude");
      final int _cursorIndexOfFilterOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_options");
      final int _cursorIndexOfDoctorSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_sync_flag");
      final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final List<DoctorData> _result = new ArrayList<DoctorData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDoctor_name;
        _tmpDoctor_name = _cursor.getString(_cursorIndexOfDoctorName);
        final String _tmpDoctor_under_graduate_degree;
        _tmpDoctor_under_graduate_degree = _cursor.getString(_cursorIndexOfDoctorUnderGraduateDegree);
        final String _tmpDoctor_post_graduate_degree;
        _tmpDoctor_post_graduate_degree = _cursor.getString(_cursorIndexOfDoctorPostGraduateDegree);
        final String _tmpDoctor_speciality;
        _tmpDoctor_speciality = _cursor.getString(_cursorIndexOfDoctorSpeciality);
        final String _tmpDoctor_experience;
        _tmpDoctor_experience = _cursor.getString(_cursorIndexOfDoctorExperience);
        final String _tmpDoctor_registration_council;
        _tmpDoctor_registration_council = _cursor.getString(_cursorIndexOfDoctorRegistrationCouncil);
        final String _tmpDoctor_registration_number;
        _tmpDoctor_registration_number = _cursor.getString(_cursorIndexOfDoctorRegistrationNumber);
        final String _tmpDoctor_pan;
        _tmpDoctor_pan = _cursor.getString(_cursorIndexOfDoctorPan);
        final String _tmpDoctor_address_proof;
        _tmpDoctor_address_proof = _cursor.getString(_cursorIndexOfDoctorAddressProof);
        final String _tmpDoctor_contact_no;
        _tmpDoctor_contact_no = _cursor.getString(_cursorIndexOfDoctorContactNo);
        final String _tmpDoctor_email;
        _tmpDoctor_email = _cursor.getString(_cursorIndexOfDoctorEmail);
        final String _tmpDoctor_home_visit;
        _tmpDoctor_home_visit = _cursor.getString(_cursorIndexOfDoctorHomeVisit);
        final String _tmpDoctor_cpr;
        _tmpDoctor_cpr = _cursor.getString(_cursorIndexOfDoctorCpr);
        final String _tmpDoctor_certificate;
        _tmpDoctor_certificate = _cursor.getString(_cursorIndexOfDoctorCertificate);
        final String _tmpDoctor_latitude;
        _tmpDoctor_latitude = _cursor.getString(_cursorIndexOfDoctorLatitude);
        final String _tmpDoctor_longitude;
        _tmpDoctor_longitude = _cursor.getString(_cursorIndexOfDoctorLongitude);
        final String _tmpFilter_options;
        _tmpFilter_options = _cursor.getString(_cursorIndexOfFilterOptions);
        final String _tmpDoctor_sync_flag;
        _tmpDoctor_sync_flag = _cursor.getString(_cursorIndexOfDoctorSyncFlag);
        final String _tmpArea_city;
        _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
        final String _tmpPincode;
        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        _item = new DoctorData(_tmpUser_id,_tmpUnique_id,_tmpDoctor_name,_tmpDoctor_under_graduate_degree,_tmpDoctor_post_graduate_degree,_tmpDoctor_speciality,_tmpDoctor_experience,_tmpDoctor_registration_council,_tmpDoctor_registration_number,_tmpDoctor_pan,_tmpDoctor_address_proof,_tmpDoctor_contact_no,_tmpDoctor_email,_tmpDoctor_home_visit,_tmpDoctor_cpr,_tmpDoctor_certificate,_tmpDoctor_latitude,_tmpDoctor_longitude,_tmpFilter_options,_tmpDoctor_sync_flag,_tmpArea_city,_tmpPincode);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPayment_status;
        _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
        _item.setPayment_status(_tmpPayment_status);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
