/*
 * Stores, changes and queries rows of the diagnostic_data SQLite table through Room, turning each
 * row into a DiagnosticData object and back. The constructor builds the statement objects once:
 * three entity adapters for insert, delete and update, and four shared statements for the fixed
 * bulk writes. Every write runs inside its own transaction begun and ended on the same
 * RoomDatabase. Every read binds its arguments into a pooled RoomSQLiteQuery, walks a Cursor and
 * rebuilds objects the same way; the city listings and the text filters keep only rows with
 * payment_status = 1, while the two per-user lookups do not test that column.
 */
package com.evsator.Tables.Diagnostic;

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
 * Column order is fixed in each SQL string, and the bind positions and cursor reads below depend
 * on it, so a column added to the table must be added to the insert, the update and every
 * row-building block together.
 */
public final class DiagnosticDAO_Impl implements DiagnosticDAO {
  /**
   * Database that every statement here is compiled against; its beginTransaction,
   * setTransactionSuccessful and endTransaction calls bracket every write method.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once per DAO and reused for each insert call, binding all sixteen columns from one
   * DiagnosticData.
   */
  private final EntityInsertionAdapter<DiagnosticData> __insertionAdapterOfDiagnosticData;

  /**
   * Deletes by primary key only, so any field of the passed object other than id has no effect on
   * which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<DiagnosticData> __deletionAdapterOfDiagnosticData;

  /**
   * Rewrites every column of the row whose id matches the passed object, including id itself with
   * the same value.
   */
  private final EntityDeletionOrUpdateAdapter<DiagnosticData> __updateAdapterOfDiagnosticData;

  /**
   * Each SharedSQLiteStatement holds one compiled fixed query; callers must pair acquire with
   * release so the compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDiagnosticData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiagnosticData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllDiagnosticData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserBaseData;

  /**
   * Only builds the statement objects; no SQL is compiled or run until a method first uses each
   * one.
   */
  public DiagnosticDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiagnosticData = new EntityInsertionAdapter<DiagnosticData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object that still has the default id 0
        // lets SQLite pick the key when id is an integer primary key, while a nonzero id such as 7
        // is written as 7. OR ABORT makes a constraint clash, such as an id already present, fail
        // the statement with an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `diagnostic_data` (`id`,`user_id`,`unique_id`,`diagnostic_name`,`diagnostic_contact_no`,`diagnostic_address`,`diagnostic_area_city`,`diagnostic_pin_code`,`diagnostic_registration_number`,`diagnostic_registration_certificate`,`latitude`,`longitude`,`diagnostic_sync_flag`,`diagnostic_speciality`,`home_visit`,`payment_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiagnosticData value) {
        // Parameter positions 1 to 16 follow the column list in the query above; id goes first and
        // is bound as a long even though the rows are read back with getInt.
        stmt.bindLong(1, value.getId());
        // Each nullable String gets an explicit branch so a missing value is stored as SQL NULL
        // rather than passed to bindString, and reads later give it back as a Java null.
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
        if (value.getDiagnostic_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDiagnostic_name());
        }
        if (value.getDiagnostic_contact_no() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDiagnostic_contact_no());
        }
        if (value.getDiagnostic_address() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiagnostic_address());
        }
        if (value.getDiagnostic_area_city() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDiagnostic_area_city());
        }
        if (value.getDiagnostic_pin_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiagnostic_pin_code());
        }
        if (value.getDiagnostic_registration_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDiagnostic_registration_number());
        }
        if (value.getDiagnostic_registration_certificate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDiagnostic_registration_certificate());
        }
        // Latitude and longitude are kept as text, so any numeric comparison on them in SQL would
        // compare strings unless cast.
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitude());
        }
        if (value.getDiagnostic_sync_flag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDiagnostic_sync_flag());
        }
        if (value.getDiagnostic_speciality() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDiagnostic_speciality());
        }
        if (value.getHome_visit() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHome_visit());
        }
        // payment_status is a primitive with no null branch; the city listings and all three text
        // filters return only rows where this stored value equals 1, so an entity saved with any
        // other number stays hidden from them.
        stmt.bindLong(16, value.getPayment_status());
      }
    };
    // Binds one parameter, the id, into the DELETE below.
    this.__deletionAdapterOfDiagnosticData = new EntityDeletionOrUpdateAdapter<DiagnosticData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `diagnostic_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiagnosticData value) {
        // If no row has this id the delete changes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    // Same sixteen bindings as the insert adapter, plus a seventeenth for the WHERE key.
    this.__updateAdapterOfDiagnosticData = new EntityDeletionOrUpdateAdapter<DiagnosticData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement if the new values break a constraint; SET id = ? writes
        // back the same key it matches on, so the row keeps its id.
        return "UPDATE OR ABORT `diagnostic_data` SET `id` = ?,`user_id` = ?,`unique_id` = ?,`diagnostic_name` = ?,`diagnostic_contact_no` = ?,`diagnostic_address` = ?,`diagnostic_area_city` = ?,`diagnostic_pin_code` = ?,`diagnostic_registration_number` = ?,`diagnostic_registration_certificate` = ?,`latitude` = ?,`longitude` = ?,`diagnostic_sync_flag` = ?,`diagnostic_speciality` = ?,`home_visit` = ?,`payment_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiagnosticData value) {
        // Positions 1 and 17 both take getId, which is why an update can never move a row to a new
        // key.
        stmt.bindLong(1, value.getId());
        // Null handling for each text column repeats the insert adapter so a null field clears the
        // stored value to NULL.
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
        if (value.getDiagnostic_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDiagnostic_name());
        }
        if (value.getDiagnostic_contact_no() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDiagnostic_contact_no());
        }
        if (value.getDiagnostic_address() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiagnostic_address());
        }
        if (value.getDiagnostic_area_city() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDiagnostic_area_city());
        }
        if (value.getDiagnostic_pin_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiagnostic_pin_code());
        }
        if (value.getDiagnostic_registration_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDiagnostic_registration_number());
        }
        if (value.getDiagnostic_registration_certificate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDiagnostic_registration_certificate());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitude());
        }
        if (value.getDiagnostic_sync_flag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDiagnostic_sync_flag());
        }
        if (value.getDiagnostic_speciality() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDiagnostic_speciality());
        }
        if (value.getHome_visit() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHome_visit());
        }
        // Position 16 is the last SET value; the WHERE key must follow at 17 to match the query's
        // placeholder order.
        stmt.bindLong(16, value.getPayment_status());
        // When no row has this id the UPDATE matches nothing and the caller is not told, since
        // handle's row count is dropped in update.
        stmt.bindLong(17, value.getId());
      }
    };
    // Has no WHERE clause, so it empties the whole table for every user.
    this.__preparedStmtOfDeleteAllDiagnosticData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM diagnostic_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiagnosticData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on unique_id, not on the primary key id.
        String _query = "DELETE FROM diagnostic_data WHERE unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllDiagnosticData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every row of one user at once by writing the integer 1 into the sync flag column;
        // read back through Cursor.getString it arrives as the text "1".
        String _query = "UPDATE diagnostic_data SET diagnostic_sync_flag=1 WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserBaseData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for one user_id, however many there are.
        String _query = "DELETE FROM diagnostic_data WHERE user_id = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one object inside a transaction of its own, so the row is committed only when the
   * insert returns normally.
   */
  @Override
  public void insert(DiagnosticData data) {
    // Room's check that this blocking call is not made from inside a suspending (coroutine)
    // transaction, where it could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on a duplicate id under OR ABORT,
      // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
      // transaction back.
      __insertionAdapterOfDiagnosticData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, committing when the transaction was marked successful and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id equals data's id; the count of deleted rows from handle is not
   * returned.
   */
  @Override
  public void delete(DiagnosticData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDiagnosticData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces every stored column of the row matching data's id with data's current values, so
   * fields left null in data become NULL in the table.
   */
  @Override
  public void update(DiagnosticData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDiagnosticData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table in one transaction.
   */
  @Override
  public void DeleteAllDiagnosticData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back only in the
    // finally block, after endTransaction, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDiagnosticData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete gives the number of rows removed, which is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDiagnosticData.release(_stmt);
    }
  }

  /**
   * Deletes every row whose unique_id equals the argument, which may be more than one row if
   * unique_id values repeat.
   */
  @Override
  public void DeleteDiagnosticData(String unique_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiagnosticData.acquire();
    int _argIndex = 1;
    // A null argument binds SQL NULL, and unique_id = NULL is never true in SQL, so passing null
    // deletes nothing instead of deleting rows with a NULL unique_id.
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
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction may still be using it.
      __preparedStmtOfDeleteDiagnosticData.release(_stmt);
    }
  }

  /**
   * Sets the sync flag to 1 on all rows whose user_id matches, in one transaction; other columns
   * are left as they are.
   */
  @Override
  public void UpdateAllDiagnosticData(String user_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllDiagnosticData.acquire();
    int _argIndex = 1;
    // As with the deletes, a null user_id binds NULL and matches no rows, so the call changes
    // nothing.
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
      __preparedStmtOfUpdateAllDiagnosticData.release(_stmt);
    }
  }

  /**
   * Despite the parameter's name, the value is compared against user_id, so this deletes every row
   * of that user.
   */
  @Override
  public void DeleteUserBaseData(String uniqueIdBasedData) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserBaseData.acquire();
    int _argIndex = 1;
    // Null binds SQL NULL, which equals nothing, so no rows are removed.
    if (uniqueIdBasedData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueIdBasedData);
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
   * Returns an observable list rather than running the query now; the query runs on Room's
   * background executor whenever the LiveData is active and after any write through this database
   * touches diagnostic_data.
   */
  @Override
  public LiveData<List<DiagnosticData>> GetAllDiagnosticData(String city) {
    // Text must equal the city exactly as stored (= rather than LIKE), and only rows with
    // payment_status 1 are returned.
    final String _sql = "SELECT * FROM diagnostic_data WHERE diagnostic_area_city =? AND payment_status = 1";
    // Acquired and bound once when this method is called, so the city is fixed for the whole life
    // of the returned LiveData; showing another city needs a new call and a new LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null city binds NULL, and diagnostic_area_city = NULL is never true, so the list is always
    // empty for null.
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    // Watching the table name "diagnostic_data" makes the invalidation tracker re-run the callable
    // after every committed change to that table; false means the callable is not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"diagnostic_data"}, false, new Callable<List<DiagnosticData>>() {
      @Override
      public List<DiagnosticData> call() throws Exception {
        // Each run opens a fresh cursor on the same bound statement; false asks for no in-memory
        // copy of the rows and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once before the loop, so the mapping does not
          // depend on the order SELECT * returns; a missing column throws IllegalArgumentException
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfDiagnosticName = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_name");
          final int _cursorIndexOfDiagnosticContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_contact_no");
          final int _cursorIndexOfDiagnosticAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_address");
          final int _cursorIndexOfDiagnosticAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_area_city");
          final int _cursorIndexOfDiagnosticPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_pin_code");
          final int _cursorIndexOfDiagnosticRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_registration_number");
          final int _cursorIndexOfDiagnosticRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_registration_certificate");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDiagnosticSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_sync_flag");
          final int _cursorIndexOfDiagnosticSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_speciality");
          final int _cursorIndexOfHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_visit");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
          // The list is presized from the row count; when nothing matches, the caller receives an
          // empty list, never null.
          final List<DiagnosticData> _result = new ArrayList<DiagnosticData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiagnosticData _item;
            final String _tmpUser_id;
            // getString returns null for a NULL column, so every text field of the built object
            // may be null.
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpUnique_id;
            _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
            final String _tmpDiagnostic_name;
            _tmpDiagnostic_name = _cursor.getString(_cursorIndexOfDiagnosticName);
            final String _tmpDiagnostic_contact_no;
            _tmpDiagnostic_contact_no = _cursor.getString(_cursorIndexOfDiagnosticContactNo);
            final String _tmpDiagnostic_address;
            _tmpDiagnostic_address = _cursor.getString(_cursorIndexOfDiagnosticAddress);
            final String _tmpDiagnostic_area_city;
            _tmpDiagnostic_area_city = _cursor.getString(_cursorIndexOfDiagnosticAreaCity);
            final String _tmpDiagnostic_pin_code;
            _tmpDiagnostic_pin_code = _cursor.getString(_cursorIndexOfDiagnosticPinCode);
            final String _tmpDiagnostic_registration_number;
            _tmpDiagnostic_registration_number = _cursor.getString(_cursorIndexOfDiagnosticRegistrationNumber);
            final String _tmpDiagnostic_registration_certificate;
            _tmpDiagnostic_registration_certificate = _cursor.getString(_cursorIndexOfDiagnosticRegistrationCertificate);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpDiagnostic_sync_flag;
            _tmpDiagnostic_sync_flag = _cursor.getString(_cursorIndexOfDiagnosticSyncFlag);
            final String _tmpDiagnostic_speciality;
            _tmpDiagnostic_speciality = _cursor.getString(_cursorIndexOfDiagnosticSpeciality);
            final String _tmpHome_visit;
            _tmpHome_visit = _cursor.getString(_cursorIndexOfHomeVisit);
            // The fourteen text values must be passed in the constructor's parameter order; since
            // all are Strings, swapping two would compile and silently mix up fields.
            _item = new DiagnosticData(_tmpUser_id,_tmpUnique_id,_tmpDiagnostic_name,_tmpDiagnostic_contact_no,_tmpDiagnostic_address,_tmpDiagnostic_area_city,_tmpDiagnostic_pin_code,_tmpDiagnostic_registration_number,_tmpDiagnostic_registration_certificate,_tmpLatitude,_tmpLongitude,_tmpDiagnostic_sync_flag,_tmpDiagnostic_speciality,_tmpHome_visit);
            // id and payment_status are not constructor arguments, so they are set after
            // construction; getInt keeps only the low 32 bits of the stored integer.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its own cursor whether or not mapping succeeded, while the statement
          // stays alive for the next re-run.
          _cursor.close();
        }
      }

      // The statement is released to Room's pool only when this callable is finalized, because the
      // LiveData may re-run the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same query and mapping as GetAllDiagnosticData, but run once on the caller's thread and
   * returned directly, with no updates after later writes.
   */
  @Override
  public List<DiagnosticData> getAllDiagnosticDataList(String city) {
    final String _sql = "SELECT * FROM diagnostic_data WHERE diagnostic_area_city =? AND payment_status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    // Checked after binding and before the query, so the pooled statement is already filled but no
    // cursor is open if the check fails.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDiagnosticName = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_name");
      final int _cursorIndexOfDiagnosticContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_contact_no");
      final int _cursorIndexOfDiagnosticAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_address");
      final int _cursorIndexOfDiagnosticAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_area_city");
      final int _cursorIndexOfDiagnosticPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_pin_code");
      final int _cursorIndexOfDiagnosticRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_registration_number");
      final int _cursorIndexOfDiagnosticRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_registration_certificate");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDiagnosticSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_sync_flag");
      final int _cursorIndexOfDiagnosticSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_speciality");
      final int _cursorIndexOfHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_visit");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      // Empty when no paid row has that city, and also when city is null.
      final List<DiagnosticData> _result = new ArrayList<DiagnosticData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DiagnosticData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDiagnostic_name;
        _tmpDiagnostic_name = _cursor.getString(_cursorIndexOfDiagnosticName);
        final String _tmpDiagnostic_contact_no;
        _tmpDiagnostic_contact_no = _cursor.getString(_cursorIndexOfDiagnosticContactNo);
        final String _tmpDiagnostic_address;
        _tmpDiagnostic_address = _cursor.getString(_cursorIndexOfDiagnosticAddress);
        final String _tmpDiagnostic_area_city;
        _tmpDiagnostic_area_city = _cursor.getString(_cursorIndexOfDiagnosticAreaCity);
        final String _tmpDiagnostic_pin_code;
        _tmpDiagnostic_pin_code = _cursor.getString(_cursorIndexOfDiagnosticPinCode);
        final String _tmpDiagnostic_registration_number;
        _tmpDiagnostic_registration_number = _cursor.getString(_cursorIndexOfDiagnosticRegistrationNumber);
        final String _tmpDiagnostic_registration_certificate;
        _tmpDiagnostic_registration_certificate = _cursor.getString(_cursorIndexOfDiagnosticRegistrationCertificate);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpDiagnostic_sync_flag;
        _tmpDiagnostic_sync_flag = _cursor.getString(_cursorIndexOfDiagnosticSyncFlag);
        final String _tmpDiagnostic_speciality;
        _tmpDiagnostic_speciality = _cursor.getString(_cursorIndexOfDiagnosticSpeciality);
        final String _tmpHome_visit;
        _tmpHome_visit = _cursor.getString(_cursorIndexOfHomeVisit);
        _item = new DiagnosticData(_tmpUser_id,_tmpUnique_id,_tmpDiagnostic_name,_tmpDiagnostic_contact_no,_tmpDiagnostic_address,_tmpDiagnostic_area_city,_tmpDiagnostic_pin_code,_tmpDiagnostic_registration_number,_tmpDiagnostic_registration_certificate,_tmpLatitude,_tmpLongitude,_tmpDiagnostic_sync_flag,_tmpDiagnostic_speciality,_tmpHome_visit);
        // Here payment_status is always 1 because the WHERE clause admits no other rows.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here, after the cursor closes, because the statement is not needed again; the
      // pooled RoomSQLiteQuery can then be reused by later queries.
      _statement.release();
    }
  }

  /**
   * Returns at most one object for the user: the first row the cursor yields, or null when none
   * matches; unlike the listings it does not filter on payment_status.
   */
  @Override
  public DiagnosticData GetDiagnosticData(String user_id) {
    // With no ORDER BY, which row comes first when a user has several is left to SQLite, so
    // callers should not rely on a particular one.
    final String _sql = "SELECT * FROM diagnostic_data WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user_id binds NULL, which matches no row, so the method returns null.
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
      final int _cursorIndexOfDiagnosticName = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_name");
      final int _cursorIndexOfDiagnosticContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_contact_no");
      final int _cursorIndexOfDiagnosticAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_address");
      final int _cursorIndexOfDiagnosticAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_area_city");
      final int _cursorIndexOfDiagnosticPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_pin_code");
      final int _cursorIndexOfDiagnosticRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_registration_number");
      final int _cursorIndexOfDiagnosticRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_registration_certificate");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDiagnosticSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_sync_flag");
      final int _cursorIndexOfDiagnosticSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_speciality");
      final int _cursorIndexOfHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_visit");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final DiagnosticData _result;
      // moveToFirst is false for an empty result; any rows after the first are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDiagnostic_name;
        _tmpDiagnostic_name = _cursor.getString(_cursorIndexOfDiagnosticName);
        final String _tmpDiagnostic_contact_no;
        _tmpDiagnostic_contact_no = _cursor.getString(_cursorIndexOfDiagnosticContactNo);
        final String _tmpDiagnostic_address;
        _tmpDiagnostic_address = _cursor.getString(_cursorIndexOfDiagnosticAddress);
        final String _tmpDiagnostic_area_city;
        _tmpDiagnostic_area_city = _cursor.getString(_cursorIndexOfDiagnosticAreaCity);
        final String _tmpDiagnostic_pin_code;
        _tmpDiagnostic_pin_code = _cursor.getString(_cursorIndexOfDiagnosticPinCode);
        final String _tmpDiagnostic_registration_number;
        _tmpDiagnostic_registration_number = _cursor.getString(_cursorIndexOfDiagnosticRegistrationNumber);
        final String _tmpDiagnostic_registration_certificate;
        _tmpDiagnostic_registration_certificate = _cursor.getString(_cursorIndexOfDiagnosticRegistrationCertificate);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpDiagnostic_sync_flag;
        _tmpDiagnostic_sync_flag = _cursor.getString(_cursorIndexOfDiagnosticSyncFlag);
        final String _tmpDiagnostic_speciality;
        _tmpDiagnostic_speciality = _cursor.getString(_cursorIndexOfDiagnosticSpeciality);
        final String _tmpHome_visit;
        _tmpHome_visit = _cursor.getString(_cursorIndexOfHomeVisit);
        _result = new DiagnosticData(_tmpUser_id,_tmpUnique_id,_tmpDiagnostic_name,_tmpDiagnostic_contact_no,_tmpDiagnostic_address,_tmpDiagnostic_area_city,_tmpDiagnostic_pin_code,_tmpDiagnostic_registration_number,_tmpDiagnostic_registration_certificate,_tmpLatitude,_tmpLongitude,_tmpDiagnostic_sync_flag,_tmpDiagnostic_speciality,_tmpHome_visit);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
      } else {
        // null is the only signal of "no row", so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL as GetDiagnosticData with the same binding, so both return the same object
   * for the same argument.
   */
  @Override
  public DiagnosticData GetUserIdBasedDiagnosticData(String userIdBased) {
    final String _sql = "SELECT * FROM diagnostic_data WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userIdBased == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userIdBased);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDiagnosticName = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_name");
      final int _cursorIndexOfDiagnosticContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_contact_no");
      final int _cursorIndexOfDiagnosticAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_address");
      final int _cursorIndexOfDiagnosticAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_area_city");
      final int _cursorIndexOfDiagnosticPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_pin_code");
      final int _cursorIndexOfDiagnosticRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_registration_number");
      final int _cursorIndexOfDiagnosticRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_registration_certificate");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDiagnosticSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_sync_flag");
      final int _cursorIndexOfDiagnosticSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_speciality");
      final int _cursorIndexOfHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_visit");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final DiagnosticData _result;
      // Only the first matching row is mapped; the result is null when there is none.
      if (_cursor.moveToFirst()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDiagnostic_name;
        _tmpDiagnostic_name = _cursor.getString(_cursorIndexOfDiagnosticName);
        final String _tmpDiagnostic_contact_no;
        _tmpDiagnostic_contact_no = _cursor.getString(_cursorIndexOfDiagnosticContactNo);
        final String _tmpDiagnostic_address;
        _tmpDiagnostic_address = _cursor.getString(_cursorIndexOfDiagnosticAddress);
        final String _tmpDiagnostic_area_city;
        _tmpDiagnostic_area_city = _cursor.getString(_cursorIndexOfDiagnosticAreaCity);
        final String _tmpDiagnostic_pin_code;
        _tmpDiagnostic_pin_code = _cursor.getString(_cursorIndexOfDiagnosticPinCode);
        final String _tmpDiagnostic_registration_number;
        _tmpDiagnostic_registration_number = _cursor.getString(_cursorIndexOfDiagnosticRegistrationNumber);
        final String _tmpDiagnostic_registration_certificate;
        _tmpDiagnostic_registration_certificate = _cursor.getString(_cursorIndexOfDiagnosticRegistrationCertificate);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpDiagnostic_sync_flag;
        _tmpDiagnostic_sync_flag = _cursor.getString(_cursorIndexOfDiagnosticSyncFlag);
        final String _tmpDiagnostic_speciality;
        _tmpDiagnostic_speciality = _cursor.getString(_cursorIndexOfDiagnosticSpeciality);
        final String _tmpHome_visit;
        _tmpHome_visit = _cursor.getString(_cursorIndexOfHomeVisit);
        _result = new DiagnosticData(_tmpUser_id,_tmpUnique_id,_tmpDiagnostic_name,_tmpDiagnostic_contact_no,_tmpDiagnostic_address,_tmpDiagnostic_area_city,_tmpDiagnostic_pin_code,_tmpDiagnostic_registration_number,_tmpDiagnostic_registration_certificate,_tmpLatitude,_tmpLongitude,_tmpDiagnostic_sync_flag,_tmpDiagnostic_speciality,_tmpHome_visit);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Two-term search over paid rows: the nine bracketed pairs cover every choice of one column from
   * name, address and speciality for each term, so a row matches when some column is LIKE
   * firstPart and some column (possibly the same one) is LIKE secondPart.
   */
  @Override
  public List<DiagnosticData> TwoPartsFilterData(String firstPart, String secondPart) {
    // The caller supplies any % or _ wildcards; with none, LIKE compares the whole value, ignoring
    // case for ASCII letters. Example: firstPart "%lab%" and secondPart "%blood%" match a row
    // named "City Lab" whose speciality is "Blood Tests" through the first pair.
    final String _sql = "SELECT * FROM diagnostic_data WHERE ((diagnostic_name LIKE? AND diagnostic_speciality LIKE?) OR (diagnostic_speciality LIKE? AND diagnostic_name LIKE?) OR (diagnostic_address LIKE? AND diagnostic_address LIKE?) OR (diagnostic_speciality LIKE? AND diagnostic_address LIKE?)  OR (diagnostic_address LIKE? AND diagnostic_name LIKE?) OR (diagnostic_name LIKE? AND diagnostic_address LIKE?) OR (diagnostic_name LIKE? AND diagnostic_name LIKE?) OR (diagnostic_address LIKE? AND diagnostic_speciality LIKE?)OR (diagnostic_speciality LIKE? AND diagnostic_speciality LIKE?)) AND payment_status = 1 ";
    // 18 must equal the number of ? marks in the query; a mismatch leaves placeholders unbound or
    // binds positions that do not exist.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 18);
    // Positions alternate through every pair: odd positions 1, 3 ... 17 take firstPart and even
    // positions 2, 4 ... 18 take secondPart, matching the left and right side of each pair.
    int _argIndex = 1;
    // A null term binds NULL, and LIKE NULL is never true, so if either argument is null no pair
    // can match and the list is empty.
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    _argIndex = 2;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    _argIndex = 3;
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    _argIndex = 4;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    _argIndex = 5;
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    _argIndex = 6;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    _argIndex = 7;
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    _argIndex = 8;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    _argIndex = 9;
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    _argIndex = 10;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    _argIndex = 11;
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    _argIndex = 12;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    _argIndex = 13;
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    _argIndex = 14;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    _argIndex = 15;
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    _argIndex = 16;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    _argIndex = 17;
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    // Position 18 is the second half of the final speciality-speciality pair.
    _argIndex = 18;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    // Binding is finished before the check and the query; the cursor is opened with no in-memory
    // copy and no cancellation signal.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDiagnosticName = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_name");
      final int _cursorIndexOfDiagnosticContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_contact_no");
      final int _cursorIndexOfDiagnosticAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_address");
      final int _cursorIndexOfDiagnosticAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_area_city");
      final int _cursorIndexOfDiagnosticPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_pin_code");
      final int _cursorIndexOfDiagnosticRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_registration_number");
      final int _cursorIndexOfDiagnosticRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_registration_certificate");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDiagnosticSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_sync_flag");
      final int _cursorIndexOfDiagnosticSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_speciality");
      final int _cursorIndexOfHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_visit");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      // Empty, never null, when no paid row matches either term.
      final List<DiagnosticData> _result = new ArrayList<DiagnosticData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DiagnosticData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDiagnostic_name;
        _tmpDiagnostic_name = _cursor.getString(_cursorIndexOfDiagnosticName);
        final String _tmpDiagnostic_contact_no;
        _tmpDiagnostic_contact_no = _cursor.getString(_cursorIndexOfDiagnosticContactNo);
        final String _tmpDiagnostic_address;
        _tmpDiagnostic_address = _cursor.getString(_cursorIndexOfDiagnosticAddress);
        final String _tmpDiagnostic_area_city;
        _tmpDiagnostic_area_city = _cursor.getString(_cursorIndexOfDiagnosticAreaCity);
        final String _tmpDiagnostic_pin_code;
        _tmpDiagnostic_pin_code = _cursor.getString(_cursorIndexOfDiagnosticPinCode);
        final String _tmpDiagnostic_registration_number;
        _tmpDiagnostic_registration_number = _cursor.getString(_cursorIndexOfDiagnosticRegistrationNumber);
        final String _tmpDiagnostic_registration_certificate;
        _tmpDiagnostic_registration_certificate = _cursor.getString(_cursorIndexOfDiagnosticRegistrationCertificate);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpDiagnostic_sync_flag;
        _tmpDiagnostic_sync_flag = _cursor.getString(_cursorIndexOfDiagnosticSyncFlag);
        final String _tmpDiagnostic_speciality;
        _tmpDiagnostic_speciality = _cursor.getString(_cursorIndexOfDiagnosticSpeciality);
        final String _tmpHome_visit;
        _tmpHome_visit = _cursor.getString(_cursorIndexOfHomeVisit);
        _item = new DiagnosticData(_tmpUser_id,_tmpUnique_id,_tmpDiagnostic_name,_tmpDiagnostic_contact_no,_tmpDiagnostic_address,_tmpDiagnostic_area_city,_tmpDiagnostic_pin_code,_tmpDiagnostic_registration_number,_tmpDiagnostic_registration_certificate,_tmpLatitude,_tmpLongitude,_tmpDiagnostic_sync_flag,_tmpDiagnostic_speciality,_tmpHome_visit);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
        // Each matching row is added once even if several pairs match it, since the OR is
        // evaluated per row.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Three-term search over paid rows; unlike the two-term version it does not try every column
   * combination, only the seven triples written in the query.
   */
  @Override
  public List<DiagnosticData> ThreePartsFilterData(String firstPart, String secondPart,
      String thirdPart) {
    // A row matches when, for one of the seven triples, the first column is LIKE firstPart, the
    // second LIKE secondPart and the third LIKE thirdPart. For example, firstPart found only in
    // speciality can match only through the third triple, which then needs secondPart in the name
    // and thirdPart in the address.
    final String _sql = "SELECT * FROM diagnostic_data WHERE ((diagnostic_name LIKE? AND diagnostic_address LIKE? AND diagnostic_speciality LIKE?) OR (diagnostic_address LIKE? AND diagnostic_name LIKE? AND diagnostic_speciality LIKE?) OR (diagnostic_speciality LIKE? AND diagnostic_name LIKE? AND diagnostic_address LIKE?) OR (diagnostic_name LIKE? AND diagnostic_name LIKE? AND diagnostic_speciality LIKE?) OR (diagnostic_address LIKE? AND diagnostic_address LIKE? AND diagnostic_speciality LIKE?) OR (diagnostic_address LIKE? AND diagnostic_address LIKE? AND diagnostic_address LIKE?) OR (diagnostic_name LIKE? AND diagnostic_name LIKE? AND diagnostic_name LIKE?)) AND payment_status = 1 ";
    // 21 placeholders, three per triple; the count must change together with the query text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 21);
    // Positions cycle through the three terms: 1, 4, 7 ... 19 take firstPart, 2, 5 ... 20 take
    // secondPart and 3, 6 ... 21 take thirdPart, so each triple gets the terms in the same order.
    int _argIndex = 1;
    // Any null term binds NULL into every triple, and since each triple uses all three terms, one
    // null argument makes the result empty.
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    _argIndex = 2;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    _argIndex = 3;
    if (thirdPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thirdPart);
    }
    _argIndex = 4;
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    _argIndex = 5;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    _argIndex = 6;
    if (thirdPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thirdPart);
    }
    _argIndex = 7;
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    _argIndex = 8;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    _argIndex = 9;
    if (thirdPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thirdPart);
    }
    _argIndex = 10;
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    _argIndex = 11;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    _argIndex = 12;
    if (thirdPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thirdPart);
    }
    _argIndex = 13;
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    _argIndex = 14;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    _argIndex = 15;
    if (thirdPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thirdPart);
    }
    _argIndex = 16;
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    _argIndex = 17;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    _argIndex = 18;
    if (thirdPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thirdPart);
    }
    _argIndex = 19;
    if (firstPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstPart);
    }
    _argIndex = 20;
    if (secondPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPart);
    }
    // Position 21 is the third column of the last triple, name LIKE thirdPart.
    _argIndex = 21;
    if (thirdPart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thirdPart);
    }
    // The Room check runs only after all 21 bindings are in place and before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDiagnosticName = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_name");
      final int _cursorIndexOfDiagnosticContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_contact_no");
      final int _cursorIndexOfDiagnosticAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_address");
      final int _cursorIndexOfDiagnosticAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_area_city");
      final int _cursorIndexOfDiagnosticPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_pin_code");
      final int _cursorIndexOfDiagnosticRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_registration_number");
      final int _cursorIndexOfDiagnosticRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_registration_certificate");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDiagnosticSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_sync_flag");
      final int _cursorIndexOfDiagnosticSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_speciality");
      final int _cursorIndexOfHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_visit");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      // Empty, never null, when no triple matches any paid row.
      final List<DiagnosticData> _result = new ArrayList<DiagnosticData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DiagnosticData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDiagnostic_name;
        _tmpDiagnostic_name = _cursor.getString(_cursorIndexOfDiagnosticName);
        final String _tmpDiagnostic_contact_no;
        _tmpDiagnostic_contact_no = _cursor.getString(_cursorIndexOfDiagnosticContactNo);
        final String _tmpDiagnostic_address;
        _tmpDiagnostic_address = _cursor.getString(_cursorIndexOfDiagnosticAddress);
        final String _tmpDiagnostic_area_city;
        _tmpDiagnostic_area_city = _cursor.getString(_cursorIndexOfDiagnosticAreaCity);
        final String _tmpDiagnostic_pin_code;
        _tmpDiagnostic_pin_code = _cursor.getString(_cursorIndexOfDiagnosticPinCode);
        final String _tmpDiagnostic_registration_number;
        _tmpDiagnostic_registration_number = _cursor.getString(_cursorIndexOfDiagnosticRegistrationNumber);
        final String _tmpDiagnostic_registration_certificate;
        _tmpDiagnostic_registration_certificate = _cursor.getString(_cursorIndexOfDiagnosticRegistrationCertificate);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpDiagnostic_sync_flag;
        _tmpDiagnostic_sync_flag = _cursor.getString(_cursorIndexOfDiagnosticSyncFlag);
        final String _tmpDiagnostic_speciality;
        _tmpDiagnostic_speciality = _cursor.getString(_cursorIndexOfDiagnosticSpeciality);
        final String _tmpHome_visit;
        _tmpHome_visit = _cursor.getString(_cursorIndexOfHomeVisit);
        // Rebuilt with the same constructor order and setters as the other reads, so a change to
        // the entity's constructor must be mirrored in every read method.
        _item = new DiagnosticData(_tmpUser_id,_tmpUnique_id,_tmpDiagnostic_name,_tmpDiagnostic_contact_no,_tmpDiagnostic_address,_tmpDiagnostic_area_city,_tmpDiagnostic_pin_code,_tmpDiagnostic_registration_number,_tmpDiagnostic_registration_certificate,_tmpLatitude,_tmpLongitude,_tmpDiagnostic_sync_flag,_tmpDiagnostic_speciality,_tmpHome_visit);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both released on every path, including when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Single-term search over paid rows that matches when the name, the address or the speciality is
   * LIKE the term.
   */
  @Override
  public List<DiagnosticData> OnePartFilterData(String filterTextOne) {
    // The term is used as given, so a caller wanting a substring match must wrap it in % signs;
    // "%scan%" matches a row whose speciality is "CT Scan" even if its name and address do not
    // contain it.
    final String _sql = "SELECT * FROM diagnostic_data WHERE (diagnostic_name LIKE?  OR diagnostic_address LIKE?  OR  diagnostic_speciality LIKE?) AND payment_status = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // All three placeholders get the same term, one per column in the OR.
    int _argIndex = 1;
    // A null term makes each LIKE false, so no row matches and the list is empty.
    if (filterTextOne == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterTextOne);
    }
    _argIndex = 2;
    if (filterTextOne == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterTextOne);
    }
    _argIndex = 3;
    if (filterTextOne == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterTextOne);
    }
    // Room rejects this blocking read when called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfDiagnosticName = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_name");
      final int _cursorIndexOfDiagnosticContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_contact_no");
      final int _cursorIndexOfDiagnosticAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_address");
      final int _cursorIndexOfDiagnosticAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_area_city");
      final int _cursorIndexOfDiagnosticPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_pin_code");
      final int _cursorIndexOfDiagnosticRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_registration_number");
      final int _cursorIndexOfDiagnosticRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_registration_certificate");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDiagnosticSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_sync_flag");
      final int _cursorIndexOfDiagnosticSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostic_speciality");
      final int _cursorIndexOfHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_visit");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      // Empty, never null, when the term matches no paid row.
      final List<DiagnosticData> _result = new ArrayList<DiagnosticData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DiagnosticData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpDiagnostic_name;
        _tmpDiagnostic_name = _cursor.getString(_cursorIndexOfDiagnosticName);
        final String _tmpDiagnostic_contact_no;
        _tmpDiagnostic_contact_no = _cursor.getString(_cursorIndexOfDiagnosticContactNo);
        final String _tmpDiagnostic_address;
        _tmpDiagnostic_address = _cursor.getString(_cursorIndexOfDiagnosticAddress);
        final String _tmpDiagnostic_area_city;
        _tmpDiagnostic_area_city = _cursor.getString(_cursorIndexOfDiagnosticAreaCity);
        final String _tmpDiagnostic_pin_code;
        _tmpDiagnostic_pin_code = _cursor.getString(_cursorIndexOfDiagnosticPinCode);
        final String _tmpDiagnostic_registration_number;
        _tmpDiagnostic_registration_number = _cursor.getString(_cursorIndexOfDiagnosticRegistrationNumber);
        final String _tmpDiagnostic_registration_certificate;
        _tmpDiagnostic_registration_certificate = _cursor.getString(_cursorIndexOfDiagnosticRegistrationCertificate);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpDiagnostic_sync_flag;
        _tmpDiagnostic_sync_flag = _cursor.getString(_cursorIndexOfDiagnosticSyncFlag);
        final String _tmpDiagnostic_speciality;
        _tmpDiagnostic_speciality = _cursor.getString(_cursorIndexOfDiagnosticSpeciality);
        final String _tmpHome_visit;
        _tmpHome_visit = _cursor.getString(_cursorIndexOfHomeVisit);
        // All fourteen text values go to the constructor in its parameter order; id and
        // payment_status follow through their setters.
        _item = new DiagnosticData(_tmpUser_id,_tmpUnique_id,_tmpDiagnostic_name,_tmpDiagnostic_contact_no,_tmpDiagnostic_address,_tmpDiagnostic_area_city,_tmpDiagnostic_pin_code,_tmpDiagnostic_registration_number,_tmpDiagnostic_registration_certificate,_tmpLatitude,_tmpLongitude,_tmpDiagnostic_sync_flag,_tmpDiagnostic_speciality,_tmpHome_visit);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
        _result.add(_item);
      }
      // Every returned object has payment_status 1 because of the WHERE clause.
      return _result;
    } finally {
      // Closing the cursor before releasing the statement matches the order used by every other
      // synchronous read here.
      _cursor.close();
      _statement.release();
    }
  }
}
