/*
 * Maps rows of the dental_clinic table to DentalClinic objects through Room. Write paths use
 * adapters and shared statements built once in the constructor, while each read method builds its
 * own pooled query object. Every write method runs one statement inside a transaction that commits
 * only if the statement returns normally, and then hands any shared statement back for reuse.
 * Blocking reads bind their arguments and run the query on the calling thread. Each row becomes a
 * DentalClinic: fifteen text columns go to its constructor, then id and payment_status are set.
 * GetAllDentalClinicData instead gives that same mapping to the invalidation tracker, which reruns
 * it while observed; most reads keep only rows with payment_status = 1.
 */
package com.evsator.Tables.DentalClinics;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DentalClinicDAO against one RoomDatabase. The adapters and shared statements it keeps
 * are tied to that database, so they are built once in the constructor and reused by every call on
 * this instance.
 */
@SuppressWarnings("unchecked")
public final class DentalClinicDAO_Impl implements DentalClinicDAO {
  /**
   * Database that every statement runs against. It also supplies the transaction calls and the
   * invalidation tracker behind the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole DentalClinic as one new row. Its placeholders follow the column list in its
   * INSERT text, position for position.
   */
  private final EntityInsertionAdapter<DentalClinic> __insertionAdapterOfDentalClinic;

  /**
   * Deletes by primary key only, so every field of the passed object other than id is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<DentalClinic> __deletionAdapterOfDentalClinic;

  /**
   * Rewrites all seventeen columns of the row whose id matches the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<DentalClinic> __updateAdapterOfDentalClinic;

  /**
   * Empties the table. It is compiled once and reused through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDentalClinicData;

  /**
   * Deletes the rows that carry one unique_id value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDentalClinicData;

  /**
   * Sets the sync flag on every row of one user_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllDenttalClinicData;

  /**
   * Deletes every row that belongs to one user_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserBaseData;

  /**
   * Only builds statement objects here and does not touch the database. A SharedSQLiteStatement
   * compiles its SQL on its first acquire, so a statement that is never used is never compiled.
   */
  public DentalClinicDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDentalClinic = new EntityInsertionAdapter<DentalClinic>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL. For an INTEGER PRIMARY KEY column, SQLite then
        // assigns the next rowid, so a new DentalClinic left at id 0 gets a fresh key, while any
        // other id is stored as given. OR ABORT makes a constraint clash, such as a repeated id,
        // back out only this statement and throw. insert() then ends its transaction without
        // marking it successful.
        return "INSERT OR ABORT INTO `dental_clinic` (`id`,`user_id`,`unique_id`,`dental_hospital_name`,`dental_hospital_contact_no`,`dental_hospital_address`,`dental_hospital_area_city`,`dental_hospital_pin_code`,`dental_hospital_website`,`dental_hospital_registration_number`,`dental_hospital_registration`,`dental_hospital_mlatitude`,`dental_hospital_mlongitude`,`dental_hospital_sync_flag`,`dental_hospital_cashless`,`dental_hospital_insurance`,`payment_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds in the same order as the column list: position 1 is id, position 17 is
      // payment_status, and the fifteen text fields sit between them. All fifteen are bound as
      // text, so swapping two positions would store values in the wrong columns without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, DentalClinic value) {
        stmt.bindLong(1, value.getId());
        // Each text field is bound with bindNull when it is absent, because bindString does not
        // take null. The column then holds SQL NULL, which reads back as a null String.
        if (value.getUser_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_id());
        }
        if (value.getUnique_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnique_id());
        }
        if (value.getDental_hospital_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDental_hospital_name());
        }
        if (value.getDental_hospital_contact_no() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDental_hospital_contact_no());
        }
        if (value.getDental_hospital_address() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDental_hospital_address());
        }
        if (value.getDental_hospital_area_city() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDental_hospital_area_city());
        }
        if (value.getDental_hospital_pin_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDental_hospital_pin_code());
        }
        if (value.getDental_hospital_website() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDental_hospital_website());
        }
        if (value.getDental_hospital_registration_number() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDental_hospital_registration_number());
        }
        if (value.getDental_hospital_registration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDental_hospital_registration());
        }
        if (value.getDental_hospital_mlatitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDental_hospital_mlatitude());
        }
        if (value.getDental_hospital_mlongitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDental_hospital_mlongitude());
        }
        if (value.getDental_hospital_sync_flag() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDental_hospital_sync_flag());
        }
        if (value.getDental_hospital_cashless() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDental_hospital_cashless());
        }
        if (value.getDental_hospital_insurance() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDental_hospital_insurance());
        }
        // payment_status is bound as a number with no null branch. The filtered read queries
        // return a row only when this value is exactly 1.
        stmt.bindLong(17, value.getPayment_status());
      }
    };
    // Delete adapter. Its handle() runs the DELETE for the one entity it is given, after binding
    // that entity's id.
    this.__deletionAdapterOfDentalClinic = new EntityDeletionOrUpdateAdapter<DentalClinic>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. An object whose id was never read back from the table matches only
        // a row that happens to be stored under that same id.
        return "DELETE FROM `dental_clinic` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DentalClinic value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter. It rewrites the row that has the same id as the object passed to handle().
    this.__updateAdapterOfDentalClinic = new EntityDeletionOrUpdateAdapter<DentalClinic>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, to the object's values and keys the row by that same id.
        // An object with no matching id changes no row and raises no error. OR ABORT backs out the
        // statement and throws on a constraint clash.
        return "UPDATE OR ABORT `dental_clinic` SET `id` = ?,`user_id` = ?,`unique_id` = ?,`dental_hospital_name` = ?,`dental_hospital_contact_no` = ?,`dental_hospital_address` = ?,`dental_hospital_area_city` = ?,`dental_hospital_pin_code` = ?,`dental_hospital_website` = ?,`dental_hospital_registration_number` = ?,`dental_hospital_registration` = ?,`dental_hospital_mlatitude` = ?,`dental_hospital_mlongitude` = ?,`dental_hospital_sync_flag` = ?,`dental_hospital_cashless` = ?,`dental_hospital_insurance` = ?,`payment_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DentalClinic value) {
        // Positions 1 to 17 mirror the insert binding exactly. Position 18 feeds the WHERE clause.
        stmt.bindLong(1, value.getId());
        if (value.getUser_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_id());
        }
        if (value.getUnique_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnique_id());
        }
        if (value.getDental_hospital_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDental_hospital_name());
        }
        if (value.getDental_hospital_contact_no() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDental_hospital_contact_no());
        }
        if (value.getDental_hospital_address() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDental_hospital_address());
        }
        if (value.getDental_hospital_area_city() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDental_hospital_area_city());
        }
        if (value.getDental_hospital_pin_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDental_hospital_pin_code());
        }
        if (value.getDental_hospital_website() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDental_hospital_website());
        }
        if (value.getDental_hospital_registration_number() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDental_hospital_registration_number());
        }
        if (value.getDental_hospital_registration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDental_hospital_registration());
        }
        if (value.getDental_hospital_mlatitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDental_hospital_mlatitude());
        }
        if (value.getDental_hospital_mlongitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDental_hospital_mlongitude());
        }
        if (value.getDental_hospital_sync_flag() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDental_hospital_sync_flag());
        }
        if (value.getDental_hospital_cashless() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDental_hospital_cashless());
        }
        if (value.getDental_hospital_insurance() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDental_hospital_insurance());
        }
        stmt.bindLong(17, value.getPayment_status());
        // The same id is bound here as at position 1, so the row is found and rewritten under an
        // unchanged key. Example: an object with id 5 runs SET id = 5 … WHERE id = 5.
        stmt.bindLong(18, value.getId());
      }
    };
    // The shared statements below take no entity. Each is acquired, bound if it has a placeholder,
    // run, and released by its own DAO method.
    this.__preparedStmtOfDeleteAllDentalClinicData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes the rows of every user at once.
        final String _query = "DELETE FROM dental_clinic";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDentalClinicData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares unique_id with =. A null argument therefore matches no row, because NULL = NULL
        // is not true in SQL.
        final String _query = "DELETE FROM dental_clinic WHERE unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllDenttalClinicData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag with the numeric literal 1, while inserts and updates bind this column as
        // text. The read mapping uses getString, which returns "1" for either stored form.
        final String _query = "UPDATE dental_clinic SET dental_hospital_sync_flag=1 WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserBaseData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null user_id deletes nothing, for the same NULL-comparison reason as the unique_id
        // delete.
        final String _query = "DELETE FROM dental_clinic WHERE user_id = ?";
        return _query;
      }
    };
  }

  /**
   * Adds one row in its own transaction. If the caller already holds a transaction, this one nests
   * inside it, and the row is committed only when the outer one is.
   */
  @Override
  public void insert(DentalClinic clinic) {
    // Fails fast when called from inside a coroutine-based Room transaction, where this blocking
    // call would not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, for example on an OR ABORT clash, setTransactionSuccessful is
      // skipped. endTransaction then rolls the row back, and the exception still reaches the
      // caller.
      __insertionAdapterOfDentalClinic.insert(clinic);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so a failure never leaves the transaction open on this
      // connection.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with the object's id, if there is one. Deleting an absent id is a no-op, not
   * an error.
   */
  @Override
  public void delete(DentalClinic clinic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but the count is dropped, so a caller cannot
      // tell a hit from a miss.
      __deletionAdapterOfDentalClinic.handle(clinic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that matches the object's id, inside its own transaction.
   */
  @Override
  public void update(DentalClinic clinic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE never inserts. An id with no row changes nothing and raises nothing, so this cannot
      // stand in for insert on a new clinic.
      __updateAdapterOfDentalClinic.handle(clinic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before opening the transaction and releases it only after ending
   * it. The compiled statement is therefore never handed to another caller while it is still
   * running.
   */
  @Override
  public void DeleteAllDentalClinicData() {
    __db.assertNotSuspendingTransaction();
    // acquire reuses the single compiled statement when it is free and compiles a separate one
    // when another thread holds it. It also applies Room's check against running on the main
    // thread.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDentalClinicData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, which is ignored. An empty table and a
      // full one look the same to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and inside finally, so even a thrown exception hands
      // the statement back for reuse.
      __preparedStmtOfDeleteAllDentalClinicData.release(_stmt);
    }
  }

  /**
   * Removes every row whose unique_id equals doctor_unique_id. That can be several rows if the
   * same value was stored more than once.
   */
  @Override
  public void DeleteDentalClinicData(String doctor_unique_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDentalClinicData.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens. A null argument binds SQL NULL, which
    // matches nothing, so the call then deletes no row.
    if (doctor_unique_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctor_unique_id);
    }
    __db.beginTransaction();
    try {
      // The delete and its commit are one unit. If the statement throws, nothing is removed and
      // the exception propagates after the finally block.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDentalClinicData.release(_stmt);
    }
  }

  /**
   * Example: if user "u1" has rows whose flags are "0" and "1", one call leaves both at 1, while
   * rows of other users keep their flags. A null user_id updates nothing.
   */
  @Override
  public void UpdateAllDenttalClinicData(String user_id) {
    __db.assertNotSuspendingTransaction();
    // Same order as the other shared-statement writes: acquire, bind, transaction, then release in
    // finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllDenttalClinicData.acquire();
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
      __preparedStmtOfUpdateAllDenttalClinicData.release(_stmt);
    }
  }

  /**
   * Deletes every clinic row stored under user_id in one transaction. Rows of other users are
   * untouched.
   */
  @Override
  public void DeleteUserBaseData(String user_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserBaseData.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, so no row matches and the transaction commits with nothing
    // removed.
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

  /**
   * Returns LiveData that runs the query when it becomes active and again whenever the
   * invalidation tracker reports a change to dental_clinic. Writes made through this DAO's
   * transactions are among those changes.
   */
  @Override
  public LiveData<List<DentalClinic>> GetAllDentalClinicData(String dental_hospital_area_city) {
    // City is matched with =, not LIKE, so no wildcards apply. Only rows with payment_status 1 are
    // included.
    final String _sql = "SELECT * FROM dental_clinic WHERE dental_hospital_area_city =? AND payment_status = 1";
    // acquire takes a pooled query object sized for one argument. That count must equal the number
    // of ? marks, or binding a position past it fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The city is bound once, here. Every later rerun reuses this binding, so an existing LiveData
    // cannot be switched to another city.
    if (dental_hospital_area_city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dental_hospital_area_city);
    }
    // The table list names what to watch. The false flag runs each refresh outside a transaction,
    // and Room calls the Callable off the main thread on its query executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dental_clinic"}, false, new Callable<List<DentalClinic>>() {
      @Override
      public List<DentalClinic> call() throws Exception {
        // maybeCopy false returns the live cursor instead of an in-memory copy. The null
        // cancellation signal means a query, once started, runs to the end.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, not once per row. getColumnIndexOrThrow
          // throws if a name is missing, so a table lacking one of these columns fails here
          // instead of mapping wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfDentalHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_name");
          final int _cursorIndexOfDentalHospitalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_contact_no");
          final int _cursorIndexOfDentalHospitalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_address");
          final int _cursorIndexOfDentalHospitalAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_area_city");
          final int _cursorIndexOfDentalHospitalPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_pin_code");
          final int _cursorIndexOfDentalHospitalWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_website");
          final int _cursorIndexOfDentalHospitalRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_registration_number");
          final int _cursorIndexOfDentalHospitalRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_registration");
          final int _cursorIndexOfDentalHospitalMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_mlatitude");
          final int _cursorIndexOfDentalHospitalMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_mlongitude");
          final int _cursorIndexOfDentalHospitalSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_sync_flag");
          final int _cursorIndexOfDentalHospitalCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_cashless");
          final int _cursorIndexOfDentalHospitalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_insurance");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
          // The list is sized from the row count, so it never grows while adding rows. An empty
          // result gives an empty list, not null.
          final List<DentalClinic> _result = new ArrayList<DentalClinic>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once
          // and stops after the last.
          while(_cursor.moveToNext()) {
            final String _tmpUser_id;
            // getString returns null for SQL NULL, so fields written with bindNull come back as
            // null.
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpUnique_id;
            _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
            final String _tmpDental_hospital_name;
            _tmpDental_hospital_name = _cursor.getString(_cursorIndexOfDentalHospitalName);
            final String _tmpDental_hospital_contact_no;
            _tmpDental_hospital_contact_no = _cursor.getString(_cursorIndexOfDentalHospitalContactNo);
            final String _tmpDental_hospital_address;
            _tmpDental_hospital_address = _cursor.getString(_cursorIndexOfDentalHospitalAddress);
            final String _tmpDental_hospital_area_city;
            _tmpDental_hospital_area_city = _cursor.getString(_cursorIndexOfDentalHospitalAreaCity);
            final String _tmpDental_hospital_pin_code;
            _tmpDental_hospital_pin_code = _cursor.getString(_cursorIndexOfDentalHospitalPinCode);
            final String _tmpDental_hospital_website;
            _tmpDental_hospital_website = _cursor.getString(_cursorIndexOfDentalHospitalWebsite);
            final String _tmpDental_hospital_registration_number;
            _tmpDental_hospital_registration_number = _cursor.getString(_cursorIndexOfDentalHospitalRegistrationNumber);
            final String _tmpDental_hospital_registration;
            _tmpDental_hospital_registration = _cursor.getString(_cursorIndexOfDentalHospitalRegistration);
            final String _tmpDental_hospital_mlatitude;
            _tmpDental_hospital_mlatitude = _cursor.getString(_cursorIndexOfDentalHospitalMlatitude);
            final String _tmpDental_hospital_mlongitude;
            _tmpDental_hospital_mlongitude = _cursor.getString(_cursorIndexOfDentalHospitalMlongitude);
            final String _tmpDental_hospital_sync_flag;
            _tmpDental_hospital_sync_flag = _cursor.getString(_cursorIndexOfDentalHospitalSyncFlag);
            final String _tmpDental_hospital_cashless;
            _tmpDental_hospital_cashless = _cursor.getString(_cursorIndexOfDentalHospitalCashless);
            final String _tmpDental_hospital_insurance;
            _tmpDental_hospital_insurance = _cursor.getString(_cursorIndexOfDentalHospitalInsurance);
            // The fifteen text values go to the constructor in the order they appear in the INSERT
            // column list. Passing them in any other order would swap fields silently, because all
            // of them are Strings.
            DentalClinic _item = new DentalClinic(_tmpUser_id,_tmpUnique_id,_tmpDental_hospital_name,_tmpDental_hospital_contact_no,_tmpDental_hospital_address,_tmpDental_hospital_area_city,_tmpDental_hospital_pin_code,_tmpDental_hospital_website,_tmpDental_hospital_registration_number,_tmpDental_hospital_registration,_tmpDental_hospital_mlatitude,_tmpDental_hospital_mlongitude,_tmpDental_hospital_sync_flag,_tmpDental_hospital_cashless,_tmpDental_hospital_insurance);
            // id and payment_status are not constructor arguments, so setters fill them after
            // construction. A row whose id was assigned by the database thus carries that id back,
            // ready for update or delete.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even when mapping throws. The
          // statement is not released here, because the next refresh runs it again.
          _cursor.close();
        }
      }

      // Releases the statement only when the Callable is garbage-collected. Every refresh of this
      // LiveData reuses the same bound statement, so releasing it after each run would return it
      // to the pool while it is still needed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every row on the calling thread, with no city or payment filter, unlike the LiveData
   * query. Row order is whatever SQLite yields, because there is no ORDER BY.
   */
  @Override
  public List<DentalClinic> GetAllDentalClinicDataList() {
    final String _sql = "SELECT * FROM dental_clinic";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously. The cursor belongs to this method until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDentalHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_name");
      final int _cursorIndexOfDentalHospitalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_contact_no");
      final int _cursorIndexOfDentalHospitalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_address");
      final int _cursorIndexOfDentalHospitalAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_area_city");
      final int _cursorIndexOfDentalHospitalPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_pin_code");
      final int _cursorIndexOfDentalHospitalWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_website");
      final int _cursorIndexOfDentalHospitalRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_registration_number");
      final int _cursorIndexOfDentalHospitalRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_registration");
      final int _cursorIndexOfDentalHospitalMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_mlatitude");
      final int _cursorIndexOfDentalHospitalMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_mlongitude");
      final int _cursorIndexOfDentalHospitalSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_sync_flag");
      final int _cursorIndexOfDentalHospitalCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_cashless");
      final int _cursorIndexOfDentalHospitalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_insurance");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final List<DentalClinic> _result = new ArrayList<DentalClinic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDental_hospital_name;
        _tmpDental_hospital_name = _cursor.getString(_cursorIndexOfDentalHospitalName);
        final String _tmpDental_hospital_contact_no;
        _tmpDental_hospital_contact_no = _cursor.getString(_cursorIndexOfDentalHospitalContactNo);
        final String _tmpDental_hospital_address;
        _tmpDental_hospital_address = _cursor.getString(_cursorIndexOfDentalHospitalAddress);
        final String _tmpDental_hospital_area_city;
        _tmpDental_hospital_area_city = _cursor.getString(_cursorIndexOfDentalHospitalAreaCity);
        final String _tmpDental_hospital_pin_code;
        _tmpDental_hospital_pin_code = _cursor.getString(_cursorIndexOfDentalHospitalPinCode);
        final String _tmpDental_hospital_website;
        _tmpDental_hospital_website = _cursor.getString(_cursorIndexOfDentalHospitalWebsite);
        final String _tmpDental_hospital_registration_number;
        _tmpDental_hospital_registration_number = _cursor.getString(_cursorIndexOfDentalHospitalRegistrationNumber);
        final String _tmpDental_hospital_registration;
        _tmpDental_hospital_registration = _cursor.getString(_cursorIndexOfDentalHospitalRegistration);
        final String _tmpDental_hospital_mlatitude;
        _tmpDental_hospital_mlatitude = _cursor.getString(_cursorIndexOfDentalHospitalMlatitude);
        final String _tmpDental_hospital_mlongitude;
        _tmpDental_hospital_mlongitude = _cursor.getString(_cursorIndexOfDentalHospitalMlongitude);
        final String _tmpDental_hospital_sync_flag;
        _tmpDental_hospital_sync_flag = _cursor.getString(_cursorIndexOfDentalHospitalSyncFlag);
        final String _tmpDental_hospital_cashless;
        _tmpDental_hospital_cashless = _cursor.getString(_cursorIndexOfDentalHospitalCashless);
        final String _tmpDental_hospital_insurance;
        _tmpDental_hospital_insurance = _cursor.getString(_cursorIndexOfDentalHospitalInsurance);
        DentalClinic _item = new DentalClinic(_tmpUser_id,_tmpUnique_id,_tmpDental_hospital_name,_tmpDental_hospital_contact_no,_tmpDental_hospital_address,_tmpDental_hospital_area_city,_tmpDental_hospital_pin_code,_tmpDental_hospital_website,_tmpDental_hospital_registration_number,_tmpDental_hospital_registration,_tmpDental_hospital_mlatitude,_tmpDental_hospital_mlongitude,_tmpDental_hospital_sync_flag,_tmpDental_hospital_cashless,_tmpDental_hospital_insurance);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
        _result.add(_item);
      }
      // The list is returned before finally closes the cursor. This works because every value has
      // already been read into DentalClinic objects.
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool, so it must not be touched after this
      // point.
      _statement.release();
    }
  }

  /**
   * Returns one clinic for the given user, or null when the user has none.
   */
  @Override
  public DentalClinic GetUserIdBasedDentalClinicData(String user_id) {
    // There is no LIMIT. The cursor covers every matching row, but only the first becomes the
    // result.
    final String _sql = "SELECT * FROM dental_clinic WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user_id binds NULL, which equals nothing, so the method then returns null.
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDentalHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_name");
      final int _cursorIndexOfDentalHospitalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_contact_no");
      final int _cursorIndexOfDentalHospitalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_address");
      final int _cursorIndexOfDentalHospitalAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_area_city");
      final int _cursorIndexOfDentalHospitalPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_pin_code");
      final int _cursorIndexOfDentalHospitalWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_website");
      final int _cursorIndexOfDentalHospitalRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_registration_number");
      final int _cursorIndexOfDentalHospitalRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_registration");
      final int _cursorIndexOfDentalHospitalMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_mlatitude");
      final int _cursorIndexOfDentalHospitalMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_mlongitude");
      final int _cursorIndexOfDentalHospitalSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_sync_flag");
      final int _cursorIndexOfDentalHospitalCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_cashless");
      final int _cursorIndexOfDentalHospitalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_insurance");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final DentalClinic _result;
      // moveToFirst takes the first matching row. With no ORDER BY, which row comes first is not
      // fixed. Example: if user "u1" has rows with ids 3 and 7, one of them is returned and the
      // other is never read.
      if(_cursor.moveToFirst()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDental_hospital_name;
        _tmpDental_hospital_name = _cursor.getString(_cursorIndexOfDentalHospitalName);
        final String _tmpDental_hospital_contact_no;
        _tmpDental_hospital_contact_no = _cursor.getString(_cursorIndexOfDentalHospitalContactNo);
        final String _tmpDental_hospital_address;
        _tmpDental_hospital_address = _cursor.getString(_cursorIndexOfDentalHospitalAddress);
        final String _tmpDental_hospital_area_city;
        _tmpDental_hospital_area_city = _cursor.getString(_cursorIndexOfDentalHospitalAreaCity);
        final String _tmpDental_hospital_pin_code;
        _tmpDental_hospital_pin_code = _cursor.getString(_cursorIndexOfDentalHospitalPinCode);
        final String _tmpDental_hospital_website;
        _tmpDental_hospital_website = _cursor.getString(_cursorIndexOfDentalHospitalWebsite);
        final String _tmpDental_hospital_registration_number;
        _tmpDental_hospital_registration_number = _cursor.getString(_cursorIndexOfDentalHospitalRegistrationNumber);
        final String _tmpDental_hospital_registration;
        _tmpDental_hospital_registration = _cursor.getString(_cursorIndexOfDentalHospitalRegistration);
        final String _tmpDental_hospital_mlatitude;
        _tmpDental_hospital_mlatitude = _cursor.getString(_cursorIndexOfDentalHospitalMlatitude);
        final String _tmpDental_hospital_mlongitude;
        _tmpDental_hospital_mlongitude = _cursor.getString(_cursorIndexOfDentalHospitalMlongitude);
        final String _tmpDental_hospital_sync_flag;
        _tmpDental_hospital_sync_flag = _cursor.getString(_cursorIndexOfDentalHospitalSyncFlag);
        final String _tmpDental_hospital_cashless;
        _tmpDental_hospital_cashless = _cursor.getString(_cursorIndexOfDentalHospitalCashless);
        final String _tmpDental_hospital_insurance;
        _tmpDental_hospital_insurance = _cursor.getString(_cursorIndexOfDentalHospitalInsurance);
        _result = new DentalClinic(_tmpUser_id,_tmpUnique_id,_tmpDental_hospital_name,_tmpDental_hospital_contact_no,_tmpDental_hospital_address,_tmpDental_hospital_area_city,_tmpDental_hospital_pin_code,_tmpDental_hospital_website,_tmpDental_hospital_registration_number,_tmpDental_hospital_registration,_tmpDental_hospital_mlatitude,_tmpDental_hospital_mlongitude,_tmpDental_hospital_sync_flag,_tmpDental_hospital_cashless,_tmpDental_hospital_insurance);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
      } else {
        // No row yields null rather than an exception, so callers must check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters paid rows by three LIKE patterns, and all three must match.
   */
  @Override
  public List<DentalClinic> GetFilterData(String dental_hospital_cashless,
      String dental_hospital_insurance, String dental_hospital_area_city) {
    // Patterns are used exactly as passed, with no % added, so a caller who wants a substring
    // match supplies the wildcards. "%" matches any non-null value, while a plain word such as
    // "yes" matches only that whole text, ignoring ASCII case. A null pattern, or a NULL column,
    // makes LIKE yield NULL, so that row is dropped.
    final String _sql = "SELECT * FROM dental_clinic WHERE (dental_hospital_cashless LIKE? AND dental_hospital_insurance LIKE? AND dental_hospital_area_city LIKE? AND payment_status = 1)";
    // Three arguments fill the three ? marks in the order cashless, insurance, city.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (dental_hospital_cashless == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dental_hospital_cashless);
    }
    _argIndex = 2;
    if (dental_hospital_insurance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dental_hospital_insurance);
    }
    _argIndex = 3;
    if (dental_hospital_area_city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dental_hospital_area_city);
    }
    // The check comes after binding and before the query, so a misplaced call fails before any
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDentalHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_name");
      final int _cursorIndexOfDentalHospitalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_contact_no");
      final int _cursorIndexOfDentalHospitalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_address");
      final int _cursorIndexOfDentalHospitalAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_area_city");
      final int _cursorIndexOfDentalHospitalPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_pin_code");
      final int _cursorIndexOfDentalHospitalWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_website");
      final int _cursorIndexOfDentalHospitalRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_registration_number");
      final int _cursorIndexOfDentalHospitalRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_registration");
      final int _cursorIndexOfDentalHospitalMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_mlatitude");
      final int _cursorIndexOfDentalHospitalMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_mlongitude");
      final int _cursorIndexOfDentalHospitalSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_sync_flag");
      final int _cursorIndexOfDentalHospitalCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_cashless");
      final int _cursorIndexOfDentalHospitalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_insurance");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final List<DentalClinic> _result = new ArrayList<DentalClinic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDental_hospital_name;
        _tmpDental_hospital_name = _cursor.getString(_cursorIndexOfDentalHospitalName);
        final String _tmpDental_hospital_contact_no;
        _tmpDental_hospital_contact_no = _cursor.getString(_cursorIndexOfDentalHospitalContactNo);
        final String _tmpDental_hospital_address;
        _tmpDental_hospital_address = _cursor.getString(_cursorIndexOfDentalHospitalAddress);
        final String _tmpDental_hospital_area_city;
        _tmpDental_hospital_area_city = _cursor.getString(_cursorIndexOfDentalHospitalAreaCity);
        final String _tmpDental_hospital_pin_code;
        _tmpDental_hospital_pin_code = _cursor.getString(_cursorIndexOfDentalHospitalPinCode);
        final String _tmpDental_hospital_website;
        _tmpDental_hospital_website = _cursor.getString(_cursorIndexOfDentalHospitalWebsite);
        final String _tmpDental_hospital_registration_number;
        _tmpDental_hospital_registration_number = _cursor.getString(_cursorIndexOfDentalHospitalRegistrationNumber);
        final String _tmpDental_hospital_registration;
        _tmpDental_hospital_registration = _cursor.getString(_cursorIndexOfDentalHospitalRegistration);
        final String _tmpDental_hospital_mlatitude;
        _tmpDental_hospital_mlatitude = _cursor.getString(_cursorIndexOfDentalHospitalMlatitude);
        final String _tmpDental_hospital_mlongitude;
        _tmpDental_hospital_mlongitude = _cursor.getString(_cursorIndexOfDentalHospitalMlongitude);
        final String _tmpDental_hospital_sync_flag;
        _tmpDental_hospital_sync_flag = _cursor.getString(_cursorIndexOfDentalHospitalSyncFlag);
        final String _tmpDental_hospital_cashless;
        _tmpDental_hospital_cashless = _cursor.getString(_cursorIndexOfDentalHospitalCashless);
        final String _tmpDental_hospital_insurance;
        _tmpDental_hospital_insurance = _cursor.getString(_cursorIndexOfDentalHospitalInsurance);
        DentalClinic _item = new DentalClinic(_tmpUser_id,_tmpUnique_id,_tmpDental_hospital_name,_tmpDental_hospital_contact_no,_tmpDental_hospital_address,_tmpDental_hospital_area_city,_tmpDental_hospital_pin_code,_tmpDental_hospital_website,_tmpDental_hospital_registration_number,_tmpDental_hospital_registration,_tmpDental_hospital_mlatitude,_tmpDental_hospital_mlongitude,_tmpDental_hospital_sync_flag,_tmpDental_hospital_cashless,_tmpDental_hospital_insurance);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches paid rows for two terms spread across the name and address columns.
   */
  @Override
  public List<DentalClinic> TwoPartsFilterData(String keyword, String second_keyword) {
    // Four alternatives: keyword in name with second_keyword in address; keyword in address with
    // second_keyword in name; both in name; or both in address. Example with "%smile%" and
    // "%park%": a clinic named "Smile Dental" on "Park Street" passes the first group, and one
    // named "Smile Park Clinic" passes the third whatever its address.
    final String _sql = "SELECT * FROM dental_clinic WHERE ((dental_hospital_name LIKE? AND dental_hospital_address LIKE?) OR (dental_hospital_address LIKE? AND dental_hospital_name LIKE?) OR (dental_hospital_name LIKE? AND dental_hospital_name LIKE?) OR (dental_hospital_address LIKE? AND dental_hospital_address LIKE?)) AND payment_status = 1 ";
    // Eight arguments. The two terms alternate, keyword then second_keyword, across all eight
    // positions in the order the ? marks appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (second_keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, second_keyword);
    }
    // Positions 3 and 4 feed the swapped group, where keyword tests the address. Reordering these
    // binds would pair a term with the wrong column.
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (second_keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, second_keyword);
    }
    _argIndex = 5;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 6;
    if (second_keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, second_keyword);
    }
    _argIndex = 7;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 8;
    if (second_keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, second_keyword);
    }
    // The whole OR block is in parentheses, so payment_status = 1 applies to every alternative.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDentalHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_name");
      final int _cursorIndexOfDentalHospitalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_contact_no");
      final int _cursorIndexOfDentalHospitalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_address");
      final int _cursorIndexOfDentalHospitalAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_area_city");
      final int _cursorIndexOfDentalHospitalPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_pin_code");
      final int _cursorIndexOfDentalHospitalWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_website");
      final int _cursorIndexOfDentalHospitalRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_registration_number");
      final int _cursorIndexOfDentalHospitalRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_registration");
      final int _cursorIndexOfDentalHospitalMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_mlatitude");
      final int _cursorIndexOfDentalHospitalMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_mlongitude");
      final int _cursorIndexOfDentalHospitalSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_sync_flag");
      final int _cursorIndexOfDentalHospitalCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_cashless");
      final int _cursorIndexOfDentalHospitalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_insurance");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final List<DentalClinic> _result = new ArrayList<DentalClinic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDental_hospital_name;
        _tmpDental_hospital_name = _cursor.getString(_cursorIndexOfDentalHospitalName);
        final String _tmpDental_hospital_contact_no;
        _tmpDental_hospital_contact_no = _cursor.getString(_cursorIndexOfDentalHospitalContactNo);
        final String _tmpDental_hospital_address;
        _tmpDental_hospital_address = _cursor.getString(_cursorIndexOfDentalHospitalAddress);
        final String _tmpDental_hospital_area_city;
        _tmpDental_hospital_area_city = _cursor.getString(_cursorIndexOfDentalHospitalAreaCity);
        final String _tmpDental_hospital_pin_code;
        _tmpDental_hospital_pin_code = _cursor.getString(_cursorIndexOfDentalHospitalPinCode);
        final String _tmpDental_hospital_website;
        _tmpDental_hospital_website = _cursor.getString(_cursorIndexOfDentalHospitalWebsite);
        final String _tmpDental_hospital_registration_number;
        _tmpDental_hospital_registration_number = _cursor.getString(_cursorIndexOfDentalHospitalRegistrationNumber);
        final String _tmpDental_hospital_registration;
        _tmpDental_hospital_registration = _cursor.getString(_cursorIndexOfDentalHospitalRegistration);
        final String _tmpDental_hospital_mlatitude;
        _tmpDental_hospital_mlatitude = _cursor.getString(_cursorIndexOfDentalHospitalMlatitude);
        final String _tmpDental_hospital_mlongitude;
        _tmpDental_hospital_mlongitude = _cursor.getString(_cursorIndexOfDentalHospitalMlongitude);
        final String _tmpDental_hospital_sync_flag;
        _tmpDental_hospital_sync_flag = _cursor.getString(_cursorIndexOfDentalHospitalSyncFlag);
        final String _tmpDental_hospital_cashless;
        _tmpDental_hospital_cashless = _cursor.getString(_cursorIndexOfDentalHospitalCashless);
        final String _tmpDental_hospital_insurance;
        _tmpDental_hospital_insurance = _cursor.getString(_cursorIndexOfDentalHospitalInsurance);
        DentalClinic _item = new DentalClinic(_tmpUser_id,_tmpUnique_id,_tmpDental_hospital_name,_tmpDental_hospital_contact_no,_tmpDental_hospital_address,_tmpDental_hospital_area_city,_tmpDental_hospital_pin_code,_tmpDental_hospital_website,_tmpDental_hospital_registration_number,_tmpDental_hospital_registration,_tmpDental_hospital_mlatitude,_tmpDental_hospital_mlongitude,_tmpDental_hospital_sync_flag,_tmpDental_hospital_cashless,_tmpDental_hospital_insurance);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches paid rows for three terms across name and address.
   */
  @Override
  public List<DentalClinic> ThreePartsFilterData(String keyword, String second_keyword,
      String third_keyword) {
    // Four groups: all three terms in the name; all three in the address; keyword and
    // second_keyword in the name with third_keyword in the address; or keyword in the address with
    // the other two in the name. Example with "%city%", "%dental%", "%main%": a clinic named "City
    // Dental" on "Main Road" passes the third group. Other splits, such as keyword alone in the
    // name and the other two in the address, are not tried.
    final String _sql = "SELECT * FROM dental_clinic WHERE ((dental_hospital_name LIKE? AND dental_hospital_name LIKE? AND dental_hospital_name LIKE?) OR (dental_hospital_address LIKE? AND dental_hospital_address LIKE? AND dental_hospital_address LIKE?) OR (dental_hospital_name LIKE? AND dental_hospital_name LIKE? AND dental_hospital_address LIKE?) OR (dental_hospital_address LIKE? AND dental_hospital_name LIKE? AND dental_hospital_name LIKE?)) AND payment_status = 1 ";
    // Twelve arguments: the terms repeat as keyword, second_keyword, third_keyword four times, one
    // triple per group.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (second_keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, second_keyword);
    }
    _argIndex = 3;
    if (third_keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, third_keyword);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    if (second_keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, second_keyword);
    }
    _argIndex = 6;
    if (third_keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, third_keyword);
    }
    // Positions 7 to 9 feed the mixed group, where third_keyword is tested against the address.
    _argIndex = 7;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 8;
    if (second_keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, second_keyword);
    }
    _argIndex = 9;
    if (third_keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, third_keyword);
    }
    // Positions 10 to 12 feed the last group, where keyword is tested against the address and the
    // other two against the name.
    _argIndex = 10;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 11;
    if (second_keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, second_keyword);
    }
    _argIndex = 12;
    if (third_keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, third_keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDentalHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_name");
      final int _cursorIndexOfDentalHospitalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_contact_no");
      final int _cursorIndexOfDentalHospitalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_address");
      final int _cursorIndexOfDentalHospitalAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_area_city");
      final int _cursorIndexOfDentalHospitalPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_pin_code");
      final int _cursorIndexOfDentalHospitalWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_website");
      final int _cursorIndexOfDentalHospitalRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_registration_number");
      final int _cursorIndexOfDentalHospitalRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_registration");
      final int _cursorIndexOfDentalHospitalMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_mlatitude");
      final int _cursorIndexOfDentalHospitalMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_mlongitude");
      final int _cursorIndexOfDentalHospitalSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_sync_flag");
      final int _cursorIndexOfDentalHospitalCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_cashless");
      final int _cursorIndexOfDentalHospitalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_insurance");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final List<DentalClinic> _result = new ArrayList<DentalClinic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDental_hospital_name;
        _tmpDental_hospital_name = _cursor.getString(_cursorIndexOfDentalHospitalName);
        final String _tmpDental_hospital_contact_no;
        _tmpDental_hospital_contact_no = _cursor.getString(_cursorIndexOfDentalHospitalContactNo);
        final String _tmpDental_hospital_address;
        _tmpDental_hospital_address = _cursor.getString(_cursorIndexOfDentalHospitalAddress);
        final String _tmpDental_hospital_area_city;
        _tmpDental_hospital_area_city = _cursor.getString(_cursorIndexOfDentalHospitalAreaCity);
        final String _tmpDental_hospital_pin_code;
        _tmpDental_hospital_pin_code = _cursor.getString(_cursorIndexOfDentalHospitalPinCode);
        final String _tmpDental_hospital_website;
        _tmpDental_hospital_website = _cursor.getString(_cursorIndexOfDentalHospitalWebsite);
        final String _tmpDental_hospital_registration_number;
        _tmpDental_hospital_registration_number = _cursor.getString(_cursorIndexOfDentalHospitalRegistrationNumber);
        final String _tmpDental_hospital_registration;
        _tmpDental_hospital_registration = _cursor.getString(_cursorIndexOfDentalHospitalRegistration);
        final String _tmpDental_hospital_mlatitude;
        _tmpDental_hospital_mlatitude = _cursor.getString(_cursorIndexOfDentalHospitalMlatitude);
        final String _tmpDental_hospital_mlongitude;
        _tmpDental_hospital_mlongitude = _cursor.getString(_cursorIndexOfDentalHospitalMlongitude);
        final String _tmpDental_hospital_sync_flag;
        _tmpDental_hospital_sync_flag = _cursor.getString(_cursorIndexOfDentalHospitalSyncFlag);
        final String _tmpDental_hospital_cashless;
        _tmpDental_hospital_cashless = _cursor.getString(_cursorIndexOfDentalHospitalCashless);
        final String _tmpDental_hospital_insurance;
        _tmpDental_hospital_insurance = _cursor.getString(_cursorIndexOfDentalHospitalInsurance);
        DentalClinic _item = new DentalClinic(_tmpUser_id,_tmpUnique_id,_tmpDental_hospital_name,_tmpDental_hospital_contact_no,_tmpDental_hospital_address,_tmpDental_hospital_area_city,_tmpDental_hospital_pin_code,_tmpDental_hospital_website,_tmpDental_hospital_registration_number,_tmpDental_hospital_registration,_tmpDental_hospital_mlatitude,_tmpDental_hospital_mlongitude,_tmpDental_hospital_sync_flag,_tmpDental_hospital_cashless,_tmpDental_hospital_insurance);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches paid rows where one pattern fits either the name or the address. The same value is
   * bound at both positions.
   */
  @Override
  public List<DentalClinic> OnePartFilterData(String keyword) {
    // The parentheses keep the OR inside, so payment_status = 1 applies to both sides. Without
    // them, a name match would pass whatever its payment status.
    final String _sql = "SELECT * FROM dental_clinic WHERE (dental_hospital_name LIKE?  OR  dental_hospital_address LIKE?) AND payment_status = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null keyword binds NULL at both positions, so LIKE yields NULL on both sides and the
    // result is an empty list.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDentalHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_name");
      final int _cursorIndexOfDentalHospitalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_contact_no");
      final int _cursorIndexOfDentalHospitalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_address");
      final int _cursorIndexOfDentalHospitalAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_area_city");
      final int _cursorIndexOfDentalHospitalPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_pin_code");
      final int _cursorIndexOfDentalHospitalWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_website");
      final int _cursorIndexOfDentalHospitalRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_registration_number");
      final int _cursorIndexOfDentalHospitalRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_registration");
      final int _cursorIndexOfDentalHospitalMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_mlatitude");
      final int _cursorIndexOfDentalHospitalMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_mlongitude");
      final int _cursorIndexOfDentalHospitalSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_sync_flag");
      final int _cursorIndexOfDentalHospitalCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_cashless");
      final int _cursorIndexOfDentalHospitalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "dental_hospital_insurance");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final List<DentalClinic> _result = new ArrayList<DentalClinic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDental_hospital_name;
        _tmpDental_hospital_name = _cursor.getString(_cursorIndexOfDentalHospitalName);
        final String _tmpDental_hospital_contact_no;
        _tmpDental_hospital_contact_no = _cursor.getString(_cursorIndexOfDentalHospitalContactNo);
        final String _tmpDental_hospital_address;
        _tmpDental_hospital_address = _cursor.getString(_cursorIndexOfDentalHospitalAddress);
        final String _tmpDental_hospital_area_city;
        _tmpDental_hospital_area_city = _cursor.getString(_cursorIndexOfDentalHospitalAreaCity);
        final String _tmpDental_hospital_pin_code;
        _tmpDental_hospital_pin_code = _cursor.getString(_cursorIndexOfDentalHospitalPinCode);
        final String _tmpDental_hospital_website;
        _tmpDental_hospital_website = _cursor.getString(_cursorIndexOfDentalHospitalWebsite);
        final String _tmpDental_hospital_registration_number;
        _tmpDental_hospital_registration_number = _cursor.getString(_cursorIndexOfDentalHospitalRegistrationNumber);
        final String _tmpDental_hospital_registration;
        _tmpDental_hospital_registration = _cursor.getString(_cursorIndexOfDentalHospitalRegistration);
        final String _tmpDental_hospital_mlatitude;
        _tmpDental_hospital_mlatitude = _cursor.getString(_cursorIndexOfDentalHospitalMlatitude);
        final String _tmpDental_hospital_mlongitude;
        _tmpDental_hospital_mlongitude = _cursor.getString(_cursorIndexOfDentalHospitalMlongitude);
        final String _tmpDental_hospital_sync_flag;
        _tmpDental_hospital_sync_flag = _cursor.getString(_cursorIndexOfDentalHospitalSyncFlag);
        final String _tmpDental_hospital_cashless;
        _tmpDental_hospital_cashless = _cursor.getString(_cursorIndexOfDentalHospitalCashless);
        final String _tmpDental_hospital_insurance;
        _tmpDental_hospital_insurance = _cursor.getString(_cursorIndexOfDentalHospitalInsurance);
        DentalClinic _item = new DentalClinic(_tmpUser_id,_tmpUnique_id,_tmpDental_hospital_name,_tmpDental_hospital_contact_no,_tmpDental_hospital_address,_tmpDental_hospital_area_city,_tmpDental_hospital_pin_code,_tmpDental_hospital_website,_tmpDental_hospital_registration_number,_tmpDental_hospital_registration,_tmpDental_hospital_mlatitude,_tmpDental_hospital_mlongitude,_tmpDental_hospital_sync_flag,_tmpDental_hospital_cashless,_tmpDental_hospital_insurance);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
        _result.add(_item);
      }
      // The result is empty, not null, when no row matches. Rows keep SQLite's order, because
      // there is no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's pool after the cursor is closed, and the finally block
      // guarantees this even when mapping throws.
      _statement.release();
    }
  }
}
