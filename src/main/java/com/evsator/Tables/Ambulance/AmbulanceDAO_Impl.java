/*
 * Stores and reads ambulance records in the SQLite table ambulance_data through Room, mapping each
 * row to an AmbulanceData object. All write methods share one pattern: bind the arguments, open a
 * transaction, run a single statement, mark the transaction successful only if nothing threw, then
 * end it so Room commits or rolls back. Whole-object writes go through reusable adapters. Bulk
 * deletes and the sync-flag update use shared prepared statements that are acquired and released
 * around each call. Every read copies the same eighteen columns into AmbulanceData in the same
 * way, and every listing query keeps only rows whose payment_status is 1. GetAllAmbulanceData
 * returns LiveData that re-runs its query after writes to the table; every other read runs once
 * and blocks the calling thread.
 */
package com.evsator.Tables.Ambulance;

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
 * Every method uses the single RoomDatabase passed to the constructor. The statement holders built
 * there live as long as this object. Apart from GetAllAmbulanceData, each method does its work on
 * the calling thread before returning.
 */
public final class AmbulanceDAO_Impl implements AmbulanceDAO {
  /**
   * Shared by all adapters and statements below. It supplies the transactions, the invalidation
   * tracker that drives the LiveData query, and the cursor queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes one whole AmbulanceData row using the INSERT statement built in the constructor. It
   * reuses that compiled statement on later inserts while no other call holds it.
   */
  private final EntityInsertionAdapter<AmbulanceData> __insertionAdapterOfAmbulanceData;

  /**
   * Deletes a row matched only by the object's id. No other field of the passed object affects
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<AmbulanceData> __deletionAdapterOfAmbulanceData;

  /**
   * Rewrites every column of the row whose id equals the object's id. If no row has that id, the
   * database is left unchanged.
   */
  private final EntityDeletionOrUpdateAdapter<AmbulanceData> __updateAdapterOfAmbulanceData;

  /**
   * Bulk statements that bind at most one string. Each is acquired before its transaction and
   * released afterwards, so one compiled statement can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAmbulanceData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAmbulanceData;

  /**
   * Marks rows as synced for one user_id without loading or rebuilding the objects.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllAmbulanceData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserBaseData;

  /**
   * Only builds the statement holders and compiles no SQL here. Each holder prepares its query
   * from createQuery on first use, so a typo in one of these strings shows up as an exception on
   * the first call of the matching method, not at construction.
   */
  public AmbulanceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAmbulanceData = new EntityInsertionAdapter<AmbulanceData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. A new object whose id is still 0 therefore
        // does not insert a literal key of 0. If the id column is an INTEGER PRIMARY KEY, SQLite
        // then assigns the next rowid. OR ABORT makes a constraint conflict, such as a repeated
        // non-zero id, throw and undo this statement.
        return "INSERT OR ABORT INTO `ambulance_data` (`id`,`user_id`,`unique_id`,`ambulance_name`,`ambulance_license`,`ambulance_contact_person`,`ambulance_mobile_number`,`ambulance_company_registration`,`ambulance_pan_card`,`ambulance_mlatitude`,`ambulance_mlongitude`,`ambulance_address`,`ambulance_sync_flag`,`ambulance_type`,`ambulance_pincode`,`ambulance_area_city`,`ambulance_certificate`,`payment_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmbulanceData value) {
        // Placeholder positions follow the column list in the INSERT text: id is 1, user_id is 2,
        // and so on up to payment_status at 18. Reordering either side without the other stores
        // values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Android's bindString does not accept null, so each nullable string field is checked
        // first and written as SQL NULL when missing.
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
        if (value.getAmbulance_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAmbulance_name());
        }
        if (value.getAmbulance_license() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAmbulance_license());
        }
        if (value.getAmbulance_contact_person() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAmbulance_contact_person());
        }
        if (value.getAmbulance_mobile_number() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAmbulance_mobile_number());
        }
        if (value.getAmbulance_company_registration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAmbulance_company_registration());
        }
        if (value.getAmbulance_pan_card() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAmbulance_pan_card());
        }
        // Latitude and longitude are bound as strings, like every other text field. Whatever text
        // the object holds is stored unchanged, with no numeric check.
        if (value.getAmbulance_mlatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAmbulance_mlatitude());
        }
        if (value.getAmbulance_mlongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAmbulance_mlongitude());
        }
        if (value.getAmbulance_address() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAmbulance_address());
        }
        // The sync flag is a String on the object, although the bulk update below writes the
        // number 1 into this column. Reading it back with getString gives "1" for that case.
        if (value.getAmbulance_sync_flag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAmbulance_sync_flag());
        }
        if (value.getAmbulance_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAmbulance_type());
        }
        if (value.getAmbulance_pincode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAmbulance_pincode());
        }
        if (value.getAmbulance_area_city() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAmbulance_area_city());
        }
        if (value.getAmbulance_certificate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAmbulance_certificate());
        }
        // payment_status is read with a primitive getter and so always has a value; it has no null
        // branch. The listing queries later keep only rows where it equals 1.
        stmt.bindLong(18, value.getPayment_status());
      }
    };
    this.__deletionAdapterOfAmbulanceData = new EntityDeletionOrUpdateAdapter<AmbulanceData>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone, so a stale object with other outdated fields still deletes the
        // right row. An object whose id is 0 matches nothing unless a row really has id 0.
        return "DELETE FROM `ambulance_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmbulanceData value) {
        // Only the id placeholder exists in this statement, so it is the only value bound.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAmbulanceData = new EntityDeletionOrUpdateAdapter<AmbulanceData>(__db) {
      @Override
      public String createQuery() {
        // This statement has nineteen placeholders: eighteen in the SET list in column order, and
        // one in the WHERE clause. OR ABORT makes a constraint violation throw and undo the
        // statement instead of resolving it some other way.
        return "UPDATE OR ABORT `ambulance_data` SET `id` = ?,`user_id` = ?,`unique_id` = ?,`ambulance_name` = ?,`ambulance_license` = ?,`ambulance_contact_person` = ?,`ambulance_mobile_number` = ?,`ambulance_company_registration` = ?,`ambulance_pan_card` = ?,`ambulance_mlatitude` = ?,`ambulance_mlongitude` = ?,`ambulance_address` = ?,`ambulance_sync_flag` = ?,`ambulance_type` = ?,`ambulance_pincode` = ?,`ambulance_area_city` = ?,`ambulance_certificate` = ?,`payment_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmbulanceData value) {
        // The SET list includes id, bound to the same value as the WHERE key. The row keeps its
        // key, and the remaining fields overwrite the stored ones, including writing NULL where
        // the object holds null.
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
        if (value.getAmbulance_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAmbulance_name());
        }
        if (value.getAmbulance_license() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAmbulance_license());
        }
        if (value.getAmbulance_contact_person() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAmbulance_contact_person());
        }
        if (value.getAmbulance_mobile_number() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAmbulance_mobile_number());
        }
        if (value.getAmbulance_company_registration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAmbulance_company_registration());
        }
        if (value.getAmbulance_pan_card() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAmbulance_pan_card());
        }
        if (value.getAmbulance_mlatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAmbulance_mlatitude());
        }
        if (value.getAmbulance_mlongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAmbulance_mlongitude());
        }
        if (value.getAmbulance_address() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAmbulance_address());
        }
        if (value.getAmbulance_sync_flag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAmbulance_sync_flag());
        }
        if (value.getAmbulance_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAmbulance_type());
        }
        if (value.getAmbulance_pincode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAmbulance_pincode());
        }
        if (value.getAmbulance_area_city() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAmbulance_area_city());
        }
        if (value.getAmbulance_certificate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAmbulance_certificate());
        }
        stmt.bindLong(18, value.getPayment_status());
        // Index 19 feeds the WHERE clause. It uses the same getId value, so the update targets the
        // row this object came from.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllAmbulanceData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and no arguments, so every row is removed, whatever its user or
        // payment status.
        final String _query = "DELETE FROM ambulance_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAmbulanceData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row sharing this unique_id, not just one. In SQL, unique_id = NULL is
        // never true, so a null argument deletes nothing.
        final String _query = "DELETE FROM ambulance_data WHERE unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllAmbulanceData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets ambulance_sync_flag to 1 on every row owned by the given user_id. No other column
        // changes, and rows of other users are untouched.
        final String _query = "UPDATE ambulance_data SET ambulance_sync_flag=1 WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserBaseData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows owned by one user_id. As with the other equality filters, a null
        // user_id matches no rows.
        final String _query = "DELETE FROM ambulance_data WHERE user_id = ?";
        return _query;
      }
    };
  }

  /**
   * The adapter opens no transaction of its own for this call, so this method supplies one. The
   * transaction covers the single row being inserted.
   */
  @Override
  public void insert(final AmbulanceData data) {
    // Room throws here if the thread is inside a suspending transaction, where this blocking call
    // could deadlock. The check runs before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the object and executes the INSERT. A constraint failure throws here, skipping
      // setTransactionSuccessful so endTransaction rolls back.
      __insertionAdapterOfAmbulanceData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure. It commits only if setTransactionSuccessful was reached,
      // and it releases the transaction so later calls are not blocked.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AmbulanceData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. It returns the affected-row count, but this
      // method drops it, so deleting a missing row is silent.
      __deletionAdapterOfAmbulanceData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AmbulanceData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the full-row UPDATE for this object's id. A missing id changes nothing and raises no
      // error; a conflict under OR ABORT throws and rolls back.
      __updateAdapterOfAmbulanceData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteAllAmbulanceData() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled statement before the transaction. The finally block returns it
    // only after endTransaction, so another caller cannot rebind it mid-execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAmbulanceData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed. That count is discarded, so an
      // already empty table is not treated as a failure.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release hands the statement back for reuse. Skipping it would make the next acquire
      // compile a fresh statement instead of reusing this one.
      __preparedStmtOfDeleteAllAmbulanceData.release(_stmt);
    }
  }

  /**
   * Removes rows by the unique_id column rather than by the numeric id used by delete. This lets a
   * caller drop a record knowing only that string key.
   */
  @Override
  public void DeleteAmbulanceData(final String unique_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAmbulanceData.acquire();
    // There is one placeholder, so only index 1 is bound. Binding happens before the transaction
    // opens, so nothing is held open while arguments are prepared.
    int _argIndex = 1;
    // Passing null binds SQL NULL. The equality in the WHERE clause is then never true, so the
    // call completes with no rows deleted.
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
      __preparedStmtOfDeleteAmbulanceData.release(_stmt);
    }
  }

  /**
   * Flags all rows of one user as synced in a single statement. It does this in one step instead
   * of loading and rewriting each object.
   */
  @Override
  public void UpdateAllAmbulanceData(final String user_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllAmbulanceData.acquire();
    int _argIndex = 1;
    if (user_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_id);
    }
    __db.beginTransaction();
    try {
      // Rows whose sync flag was already 1 are rewritten with the same value. Calling this twice
      // leaves the table as one call does.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllAmbulanceData.release(_stmt);
    }
  }

  /**
   * Deletes every ambulance row owned by the given user_id, in one transaction, using the shared
   * prepared statement.
   */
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

  /**
   * Returns at once with LiveData. Room runs the query on a background executor while the LiveData
   * has active observers, and runs it again after any write to ambulance_data through this
   * database.
   */
  @Override
  public LiveData<List<AmbulanceData>> GetAllAmbulanceData(String area_city) {
    // Uses exact equality on ambulance_area_city, unlike the LIKE filters below. It also keeps
    // only rows whose payment_status is 1.
    final String _sql = "SELECT * FROM ambulance_data WHERE ambulance_area_city =? AND payment_status = 1";
    // The second argument is the placeholder count. The pooled query object must be sized to match
    // the single question mark in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The city is bound once, here, and reused by every re-run. A different city needs a new call
    // and a new LiveData.
    if (area_city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area_city);
    }
    // Listing only ambulance_data means writes to other tables never trigger a refresh. The false
    // argument asks Room not to wrap each re-run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ambulance_data"}, false, new Callable<List<AmbulanceData>>() {
      @Override
      public List<AmbulanceData> call() throws Exception {
        // Opens a cursor over the bound query. The false argument asks DBUtil not to copy the
        // cursor before returning it, so rows are read directly.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop.
          // getColumnIndexOrThrow throws if a name is absent, and SELECT * includes all eighteen.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfAmbulanceName = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_name");
          final int _cursorIndexOfAmbulanceLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_license");
          final int _cursorIndexOfAmbulanceContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_contact_person");
          final int _cursorIndexOfAmbulanceMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mobile_number");
          final int _cursorIndexOfAmbulanceCompanyRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_company_registration");
          final int _cursorIndexOfAmbulancePanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_pan_card");
          final int _cursorIndexOfAmbulanceMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mlatitude");
          final int _cursorIndexOfAmbulanceMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mlongitude");
          final int _cursorIndexOfAmbulanceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_address");
          final int _cursorIndexOfAmbulanceSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_sync_flag");
          final int _cursorIndexOfAmbulanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_type");
          final int _cursorIndexOfAmbulancePincode = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_pincode");
          final int _cursorIndexOfAmbulanceAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_area_city");
          final int _cursorIndexOfAmbulanceCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_certificate");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
          // Sized from the cursor's row count so the list does not grow while rows are added. An
          // empty result yields an empty list, not null.
          final List<AmbulanceData> _result = new ArrayList<AmbulanceData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AmbulanceData _item;
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpUnique_id;
            _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
            final String _tmpAmbulance_name;
            _tmpAmbulance_name = _cursor.getString(_cursorIndexOfAmbulanceName);
            final String _tmpAmbulance_license;
            _tmpAmbulance_license = _cursor.getString(_cursorIndexOfAmbulanceLicense);
            final String _tmpAmbulance_contact_person;
            _tmpAmbulance_contact_person = _cursor.getString(_cursorIndexOfAmbulanceContactPerson);
            final String _tmpAmbulance_mobile_number;
            _tmpAmbulance_mobile_number = _cursor.getString(_cursorIndexOfAmbulanceMobileNumber);
            final String _tmpAmbulance_company_registration;
            _tmpAmbulance_company_registration = _cursor.getString(_cursorIndexOfAmbulanceCompanyRegistration);
            final String _tmpAmbulance_pan_card;
            _tmpAmbulance_pan_card = _cursor.getString(_cursorIndexOfAmbulancePanCard);
            final String _tmpAmbulance_mlatitude;
            _tmpAmbulance_mlatitude = _cursor.getString(_cursorIndexOfAmbulanceMlatitude);
            final String _tmpAmbulance_mlongitude;
            _tmpAmbulance_mlongitude = _cursor.getString(_cursorIndexOfAmbulanceMlongitude);
            final String _tmpAmbulance_address;
            _tmpAmbulance_address = _cursor.getString(_cursorIndexOfAmbulanceAddress);
            final String _tmpAmbulance_sync_flag;
            _tmpAmbulance_sync_flag = _cursor.getString(_cursorIndexOfAmbulanceSyncFlag);
            final String _tmpAmbulance_type;
            _tmpAmbulance_type = _cursor.getString(_cursorIndexOfAmbulanceType);
            final String _tmpAmbulance_pincode;
            _tmpAmbulance_pincode = _cursor.getString(_cursorIndexOfAmbulancePincode);
            final String _tmpAmbulance_area_city;
            _tmpAmbulance_area_city = _cursor.getString(_cursorIndexOfAmbulanceAreaCity);
            final String _tmpAmbulance_certificate;
            _tmpAmbulance_certificate = _cursor.getString(_cursorIndexOfAmbulanceCertificate);
            // The constructor takes the sixteen string columns in this fixed order. id and
            // payment_status are not constructor arguments, so they are applied by the setters
            // that follow.
            _item = new AmbulanceData(_tmpUser_id,_tmpUnique_id,_tmpAmbulance_name,_tmpAmbulance_license,_tmpAmbulance_contact_person,_tmpAmbulance_mobile_number,_tmpAmbulance_company_registration,_tmpAmbulance_pan_card,_tmpAmbulance_mlatitude,_tmpAmbulance_mlongitude,_tmpAmbulance_address,_tmpAmbulance_sync_flag,_tmpAmbulance_type,_tmpAmbulance_pincode,_tmpAmbulance_area_city,_tmpAmbulance_certificate);
            final int _tmpId;
            // id is read with getInt and passed to setId after construction. The object ends up
            // with the row's own key, which the update and delete adapters match on.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpPayment_status;
            _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
            _item.setPayment_status(_tmpPayment_status);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including a failed read, so the cursor is never left open
          // between refreshes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same paid-in-city query as GetAllAmbulanceData, but once and on the calling thread.
   * It returns a plain list with no later updates.
   */
  @Override
  public List<AmbulanceData> getAllAmbulanceDataList(String area_city) {
    final String _sql = "SELECT * FROM ambulance_data WHERE ambulance_area_city =? AND payment_status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (area_city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area_city);
    }
    // The blocking-call check comes after binding and before the database is touched. Binding
    // alone does not use the database.
    __db.assertNotSuspendingTransaction();
    // Executes immediately on the calling thread. Room rejects calls on the main thread unless the
    // database was built to allow them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfAmbulanceName = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_name");
      final int _cursorIndexOfAmbulanceLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_license");
      final int _cursorIndexOfAmbulanceContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_contact_person");
      final int _cursorIndexOfAmbulanceMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mobile_number");
      final int _cursorIndexOfAmbulanceCompanyRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_company_registration");
      final int _cursorIndexOfAmbulancePanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_pan_card");
      final int _cursorIndexOfAmbulanceMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mlatitude");
      final int _cursorIndexOfAmbulanceMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mlongitude");
      final int _cursorIndexOfAmbulanceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_address");
      final int _cursorIndexOfAmbulanceSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_sync_flag");
      final int _cursorIndexOfAmbulanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_type");
      final int _cursorIndexOfAmbulancePincode = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_pincode");
      final int _cursorIndexOfAmbulanceAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_area_city");
      final int _cursorIndexOfAmbulanceCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_certificate");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final List<AmbulanceData> _result = new ArrayList<AmbulanceData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AmbulanceData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpAmbulance_name;
        _tmpAmbulance_name = _cursor.getString(_cursorIndexOfAmbulanceName);
        final String _tmpAmbulance_license;
        _tmpAmbulance_license = _cursor.getString(_cursorIndexOfAmbulanceLicense);
        final String _tmpAmbulance_contact_person;
        _tmpAmbulance_contact_person = _cursor.getString(_cursorIndexOfAmbulanceContactPerson);
        final String _tmpAmbulance_mobile_number;
        _tmpAmbulance_mobile_number = _cursor.getString(_cursorIndexOfAmbulanceMobileNumber);
        final String _tmpAmbulance_company_registration;
        _tmpAmbulance_company_registration = _cursor.getString(_cursorIndexOfAmbulanceCompanyRegistration);
        final String _tmpAmbulance_pan_card;
        _tmpAmbulance_pan_card = _cursor.getString(_cursorIndexOfAmbulancePanCard);
        final String _tmpAmbulance_mlatitude;
        _tmpAmbulance_mlatitude = _cursor.getString(_cursorIndexOfAmbulanceMlatitude);
        final String _tmpAmbulance_mlongitude;
        _tmpAmbulance_mlongitude = _cursor.getString(_cursorIndexOfAmbulanceMlongitude);
        final String _tmpAmbulance_address;
        _tmpAmbulance_address = _cursor.getString(_cursorIndexOfAmbulanceAddress);
        final String _tmpAmbulance_sync_flag;
        _tmpAmbulance_sync_flag = _cursor.getString(_cursorIndexOfAmbulanceSyncFlag);
        final String _tmpAmbulance_type;
        _tmpAmbulance_type = _cursor.getString(_cursorIndexOfAmbulanceType);
        final String _tmpAmbulance_pincode;
        _tmpAmbulance_pincode = _cursor.getString(_cursorIndexOfAmbulancePincode);
        final String _tmpAmbulance_area_city;
        _tmpAmbulance_area_city = _cursor.getString(_cursorIndexOfAmbulanceAreaCity);
        final String _tmpAmbulance_certificate;
        _tmpAmbulance_certificate = _cursor.getString(_cursorIndexOfAmbulanceCertificate);
        _item = new AmbulanceData(_tmpUser_id,_tmpUnique_id,_tmpAmbulance_name,_tmpAmbulance_license,_tmpAmbulance_contact_person,_tmpAmbulance_mobile_number,_tmpAmbulance_company_registration,_tmpAmbulance_pan_card,_tmpAmbulance_mlatitude,_tmpAmbulance_mlongitude,_tmpAmbulance_address,_tmpAmbulance_sync_flag,_tmpAmbulance_type,_tmpAmbulance_pincode,_tmpAmbulance_area_city,_tmpAmbulance_certificate);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPayment_status;
        _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
        _item.setPayment_status(_tmpPayment_status);
        _result.add(_item);
      }
      // The list holds only rows with the exact city given and payment_status 1. It is empty when
      // none match or the city is null.
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData version, the query is used once, so it goes back to the pool right
      // after the cursor closes.
      _statement.release();
    }
  }

  /**
   * Looks up the record of one user. It returns at most one object, or null when the user has no
   * row or user_id is null.
   */
  @Override
  public AmbulanceData GetAmbulanceData(String user_id) {
    // This query has no payment_status filter, so a user's own record is returned whether or not
    // it is marked paid.
    final String _sql = "SELECT * FROM ambulance_data WHERE user_id = ?";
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
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfAmbulanceName = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_name");
      final int _cursorIndexOfAmbulanceLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_license");
      final int _cursorIndexOfAmbulanceContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_contact_person");
      final int _cursorIndexOfAmbulanceMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mobile_number");
      final int _cursorIndexOfAmbulanceCompanyRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_company_registration");
      final int _cursorIndexOfAmbulancePanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_pan_card");
      final int _cursorIndexOfAmbulanceMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mlatitude");
      final int _cursorIndexOfAmbulanceMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mlongitude");
      final int _cursorIndexOfAmbulanceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_address");
      final int _cursorIndexOfAmbulanceSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_sync_flag");
      final int _cursorIndexOfAmbulanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_type");
      final int _cursorIndexOfAmbulancePincode = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_pincode");
      final int _cursorIndexOfAmbulanceAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_area_city");
      final int _cursorIndexOfAmbulanceCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_certificate");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final AmbulanceData _result;
      // Only the first row is converted. If several rows share the user_id, the rest are ignored,
      // and with no ORDER BY the choice among them is up to SQLite.
      if(_cursor.moveToFirst()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpAmbulance_name;
        _tmpAmbulance_name = _cursor.getString(_cursorIndexOfAmbulanceName);
        final String _tmpAmbulance_license;
        _tmpAmbulance_license = _cursor.getString(_cursorIndexOfAmbulanceLicense);
        final String _tmpAmbulance_contact_person;
        _tmpAmbulance_contact_person = _cursor.getString(_cursorIndexOfAmbulanceContactPerson);
        final String _tmpAmbulance_mobile_number;
        _tmpAmbulance_mobile_number = _cursor.getString(_cursorIndexOfAmbulanceMobileNumber);
        final String _tmpAmbulance_company_registration;
        _tmpAmbulance_company_registration = _cursor.getString(_cursorIndexOfAmbulanceCompanyRegistration);
        final String _tmpAmbulance_pan_card;
        _tmpAmbulance_pan_card = _cursor.getString(_cursorIndexOfAmbulancePanCard);
        final String _tmpAmbulance_mlatitude;
        _tmpAmbulance_mlatitude = _cursor.getString(_cursorIndexOfAmbulanceMlatitude);
        final String _tmpAmbulance_mlongitude;
        _tmpAmbulance_mlongitude = _cursor.getString(_cursorIndexOfAmbulanceMlongitude);
        final String _tmpAmbulance_address;
        _tmpAmbulance_address = _cursor.getString(_cursorIndexOfAmbulanceAddress);
        final String _tmpAmbulance_sync_flag;
        _tmpAmbulance_sync_flag = _cursor.getString(_cursorIndexOfAmbulanceSyncFlag);
        final String _tmpAmbulance_type;
        _tmpAmbulance_type = _cursor.getString(_cursorIndexOfAmbulanceType);
        final String _tmpAmbulance_pincode;
        _tmpAmbulance_pincode = _cursor.getString(_cursorIndexOfAmbulancePincode);
        final String _tmpAmbulance_area_city;
        _tmpAmbulance_area_city = _cursor.getString(_cursorIndexOfAmbulanceAreaCity);
        final String _tmpAmbulance_certificate;
        _tmpAmbulance_certificate = _cursor.getString(_cursorIndexOfAmbulanceCertificate);
        _result = new AmbulanceData(_tmpUser_id,_tmpUnique_id,_tmpAmbulance_name,_tmpAmbulance_license,_tmpAmbulance_contact_person,_tmpAmbulance_mobile_number,_tmpAmbulance_company_registration,_tmpAmbulance_pan_card,_tmpAmbulance_mlatitude,_tmpAmbulance_mlongitude,_tmpAmbulance_address,_tmpAmbulance_sync_flag,_tmpAmbulance_type,_tmpAmbulance_pincode,_tmpAmbulance_area_city,_tmpAmbulance_certificate);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpPayment_status;
        _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
        _result.setPayment_status(_tmpPayment_status);
      } else {
        // No matching row gives null, not an empty object. Callers must check for null before
        // reading fields.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters paid rows by type and city together. Both arguments must match for a row to be kept.
   */
  @Override
  public List<AmbulanceData> GetFilterData(String ambulance_type, String area_city) {
    // LIKE matches the whole value, so a caller wanting partial matches must include % wildcards
    // in the arguments. For example, "%icu%" matches a type of "ICU van", while "icu" alone
    // matches only a type of exactly "icu". For plain ASCII letters the comparison ignores case.
    final String _sql = "SELECT * FROM ambulance_data WHERE ambulance_type LIKE? AND ambulance_area_city LIKE? AND payment_status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ambulance_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ambulance_type);
    }
    // The second placeholder takes the city. A null in either argument makes its LIKE yield NULL,
    // so the whole call returns an empty list.
    _argIndex = 2;
    if (area_city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area_city);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfAmbulanceName = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_name");
      final int _cursorIndexOfAmbulanceLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_license");
      final int _cursorIndexOfAmbulanceContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_contact_person");
      final int _cursorIndexOfAmbulanceMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mobile_number");
      final int _cursorIndexOfAmbulanceCompanyRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_company_registration");
      final int _cursorIndexOfAmbulancePanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_pan_card");
      final int _cursorIndexOfAmbulanceMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mlatitude");
      final int _cursorIndexOfAmbulanceMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mlongitude");
      final int _cursorIndexOfAmbulanceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_address");
      final int _cursorIndexOfAmbulanceSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_sync_flag");
      final int _cursorIndexOfAmbulanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_type");
      final int _cursorIndexOfAmbulancePincode = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_pincode");
      final int _cursorIndexOfAmbulanceAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_area_city");
      final int _cursorIndexOfAmbulanceCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_certificate");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final List<AmbulanceData> _result = new ArrayList<AmbulanceData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AmbulanceData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpAmbulance_name;
        _tmpAmbulance_name = _cursor.getString(_cursorIndexOfAmbulanceName);
        final String _tmpAmbulance_license;
        _tmpAmbulance_license = _cursor.getString(_cursorIndexOfAmbulanceLicense);
        final String _tmpAmbulance_contact_person;
        _tmpAmbulance_contact_person = _cursor.getString(_cursorIndexOfAmbulanceContactPerson);
        final String _tmpAmbulance_mobile_number;
        _tmpAmbulance_mobile_number = _cursor.getString(_cursorIndexOfAmbulanceMobileNumber);
        final String _tmpAmbulance_company_registration;
        _tmpAmbulance_company_registration = _cursor.getString(_cursorIndexOfAmbulanceCompanyRegistration);
        final String _tmpAmbulance_pan_card;
        _tmpAmbulance_pan_card = _cursor.getString(_cursorIndexOfAmbulancePanCard);
        final String _tmpAmbulance_mlatitude;
        _tmpAmbulance_mlatitude = _cursor.getString(_cursorIndexOfAmbulanceMlatitude);
        final String _tmpAmbulance_mlongitude;
        _tmpAmbulance_mlongitude = _cursor.getString(_cursorIndexOfAmbulanceMlongitude);
        final String _tmpAmbulance_address;
        _tmpAmbulance_address = _cursor.getString(_cursorIndexOfAmbulanceAddress);
        final String _tmpAmbulance_sync_flag;
        _tmpAmbulance_sync_flag = _cursor.getString(_cursorIndexOfAmbulanceSyncFlag);
        final String _tmpAmbulance_type;
        _tmpAmbulance_type = _cursor.getString(_cursorIndexOfAmbulanceType);
        final String _tmpAmbulance_pincode;
        _tmpAmbulance_pincode = _cursor.getString(_cursorIndexOfAmbulancePincode);
        final String _tmpAmbulance_area_city;
        _tmpAmbulance_area_city = _cursor.getString(_cursorIndexOfAmbulanceAreaCity);
        final String _tmpAmbulance_certificate;
        _tmpAmbulance_certificate = _cursor.getString(_cursorIndexOfAmbulanceCertificate);
        _item = new AmbulanceData(_tmpUser_id,_tmpUnique_id,_tmpAmbulance_name,_tmpAmbulance_license,_tmpAmbulance_contact_person,_tmpAmbulance_mobile_number,_tmpAmbulance_company_registration,_tmpAmbulance_pan_card,_tmpAmbulance_mlatitude,_tmpAmbulance_mlongitude,_tmpAmbulance_address,_tmpAmbulance_sync_flag,_tmpAmbulance_type,_tmpAmbulance_pincode,_tmpAmbulance_area_city,_tmpAmbulance_certificate);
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

  /**
   * Searches paid rows for two terms, each of which may appear in the name, address or type. Every
   * pairing of those columns is tried, in both orders.
   */
  @Override
  public List<AmbulanceData> TwoPartsFilterData(String str1, String str2) {
    // There are nine bracketed groups, each an AND of two LIKE tests. The first term always fills
    // the left test and the second the right one. The six mixed groups cover each ordered pair of
    // distinct columns, and the last three let both terms hit the same column. For example, with
    // "%north%" and "%icu%", a row whose address contains "north" and whose type contains "icu"
    // passes through the third group. The outer brackets make payment_status = 1 apply to every
    // group.
    final String _sql = "SELECT * FROM ambulance_data WHERE ((ambulance_name LIKE? AND ambulance_type LIKE?) OR (ambulance_type LIKE? AND ambulance_name LIKE?) OR (ambulance_address LIKE? AND ambulance_type LIKE?) OR (ambulance_type LIKE? AND ambulance_address LIKE?)  OR (ambulance_address LIKE? AND ambulance_name LIKE?) OR (ambulance_name LIKE? AND ambulance_address LIKE?) OR (ambulance_name LIKE? AND ambulance_name LIKE?) OR (ambulance_address LIKE? AND ambulance_address LIKE?)OR (ambulance_type LIKE? AND ambulance_type LIKE?)) AND payment_status = 1 ";
    // There are eighteen placeholders: nine groups times two terms. The count must equal the
    // question marks in the SQL, or binding fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 18);
    // str1 goes to every odd index and str2 to every even one, matching the left and right test of
    // each group in order. Shifting one binding swaps which column each term is checked against.
    int _argIndex = 1;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 2;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 3;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 4;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 5;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 6;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 7;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 8;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 9;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 10;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 11;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 12;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 13;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 14;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 15;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 16;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 17;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 18;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    // All eighteen arguments are bound before the check and the query. A null term makes every
    // group it appears in fail, so two nulls return an empty list.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfAmbulanceName = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_name");
      final int _cursorIndexOfAmbulanceLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_license");
      final int _cursorIndexOfAmbulanceContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_contact_person");
      final int _cursorIndexOfAmbulanceMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mobile_number");
      final int _cursorIndexOfAmbulanceCompanyRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_company_registration");
      final int _cursorIndexOfAmbulancePanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_pan_card");
      final int _cursorIndexOfAmbulanceMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mlatitude");
      final int _cursorIndexOfAmbulanceMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mlongitude");
      final int _cursorIndexOfAmbulanceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_address");
      final int _cursorIndexOfAmbulanceSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_sync_flag");
      final int _cursorIndexOfAmbulanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_type");
      final int _cursorIndexOfAmbulancePincode = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_pincode");
      final int _cursorIndexOfAmbulanceAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_area_city");
      final int _cursorIndexOfAmbulanceCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_certificate");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final List<AmbulanceData> _result = new ArrayList<AmbulanceData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AmbulanceData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpAmbulance_name;
        _tmpAmbulance_name = _cursor.getString(_cursorIndexOfAmbulanceName);
        final String _tmpAmbulance_license;
        _tmpAmbulance_license = _cursor.getString(_cursorIndexOfAmbulanceLicense);
        final String _tmpAmbulance_contact_person;
        _tmpAmbulance_contact_person = _cursor.getString(_cursorIndexOfAmbulanceContactPerson);
        final String _tmpAmbulance_mobile_number;
        _tmpAmbulance_mobile_number = _cursor.getString(_cursorIndexOfAmbulanceMobileNumber);
        final String _tmpAmbulance_company_registration;
        _tmpAmbulance_company_registration = _cursor.getString(_cursorIndexOfAmbulanceCompanyRegistration);
        final String _tmpAmbulance_pan_card;
        _tmpAmbulance_pan_card = _cursor.getString(_cursorIndexOfAmbulancePanCard);
        final String _tmpAmbulance_mlatitude;
        _tmpAmbulance_mlatitude = _cursor.getString(_cursorIndexOfAmbulanceMlatitude);
        final String _tmpAmbulance_mlongitude;
        _tmpAmbulance_mlongitude = _cursor.getString(_cursorIndexOfAmbulanceMlongitude);
        final String _tmpAmbulance_address;
        _tmpAmbulance_address = _cursor.getString(_cursorIndexOfAmbulanceAddress);
        final String _tmpAmbulance_sync_flag;
        _tmpAmbulance_sync_flag = _cursor.getString(_cursorIndexOfAmbulanceSyncFlag);
        final String _tmpAmbulance_type;
        _tmpAmbulance_type = _cursor.getString(_cursorIndexOfAmbulanceType);
        final String _tmpAmbulance_pincode;
        _tmpAmbulance_pincode = _cursor.getString(_cursorIndexOfAmbulancePincode);
        final String _tmpAmbulance_area_city;
        _tmpAmbulance_area_city = _cursor.getString(_cursorIndexOfAmbulanceAreaCity);
        final String _tmpAmbulance_certificate;
        _tmpAmbulance_certificate = _cursor.getString(_cursorIndexOfAmbulanceCertificate);
        _item = new AmbulanceData(_tmpUser_id,_tmpUnique_id,_tmpAmbulance_name,_tmpAmbulance_license,_tmpAmbulance_contact_person,_tmpAmbulance_mobile_number,_tmpAmbulance_company_registration,_tmpAmbulance_pan_card,_tmpAmbulance_mlatitude,_tmpAmbulance_mlongitude,_tmpAmbulance_address,_tmpAmbulance_sync_flag,_tmpAmbulance_type,_tmpAmbulance_pincode,_tmpAmbulance_area_city,_tmpAmbulance_certificate);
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

  /**
   * Searches paid rows for three terms spread across name, address and type. Only the seven column
   * layouts written in the SQL are tried, not every permutation.
   */
  @Override
  public List<AmbulanceData> ThreePartsFilterData(String str1, String str2, String str3) {
    // Each group ANDs three LIKE tests: the first term against the left column, the second against
    // the middle, the third against the right. Across the seven groups, the second term is
    // compared only with ambulance_name or ambulance_address, never with ambulance_type. For
    // example, name "%city%", address "%ring road%" and type "%icu%" match through the first
    // group.
    final String _sql = "SELECT * FROM ambulance_data WHERE ((ambulance_name LIKE? AND ambulance_address LIKE? AND ambulance_type LIKE?) OR (ambulance_address LIKE? AND ambulance_name LIKE? AND ambulance_type LIKE?) OR (ambulance_type LIKE? AND ambulance_name LIKE? AND ambulance_address LIKE?) OR (ambulance_name LIKE? AND ambulance_name LIKE? AND ambulance_type LIKE?) OR (ambulance_address LIKE? AND ambulance_address LIKE? AND ambulance_type LIKE?) OR (ambulance_address LIKE? AND ambulance_address LIKE? AND ambulance_address LIKE?) OR (ambulance_name LIKE? AND ambulance_name LIKE? AND ambulance_name LIKE?)) AND payment_status = 1 ";
    // There are twenty-one placeholders: seven groups of three. It must stay in step with the
    // question marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 21);
    // Indices 1, 4, 7 and so on take str1, indices 2, 5, 8 take str2, and indices 3, 6, 9 take
    // str3. This repeats the left, middle and right order of every group.
    int _argIndex = 1;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 2;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 3;
    if (str3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str3);
    }
    _argIndex = 4;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 5;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 6;
    if (str3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str3);
    }
    _argIndex = 7;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 8;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 9;
    if (str3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str3);
    }
    _argIndex = 10;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 11;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 12;
    if (str3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str3);
    }
    _argIndex = 13;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 14;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 15;
    if (str3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str3);
    }
    _argIndex = 16;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 17;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 18;
    if (str3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str3);
    }
    _argIndex = 19;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 20;
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 21;
    if (str3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str3);
    }
    // The query runs only after all twenty-one values are bound. Any unbound placeholder would act
    // as NULL and make its group fail.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfAmbulanceName = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_name");
      final int _cursorIndexOfAmbulanceLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_license");
      final int _cursorIndexOfAmbulanceContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_contact_person");
      final int _cursorIndexOfAmbulanceMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mobile_number");
      final int _cursorIndexOfAmbulanceCompanyRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_company_registration");
      final int _cursorIndexOfAmbulancePanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_pan_card");
      final int _cursorIndexOfAmbulanceMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mlatitude");
      final int _cursorIndexOfAmbulanceMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mlongitude");
      final int _cursorIndexOfAmbulanceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_address");
      final int _cursorIndexOfAmbulanceSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_sync_flag");
      final int _cursorIndexOfAmbulanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_type");
      final int _cursorIndexOfAmbulancePincode = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_pincode");
      final int _cursorIndexOfAmbulanceAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_area_city");
      final int _cursorIndexOfAmbulanceCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_certificate");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final List<AmbulanceData> _result = new ArrayList<AmbulanceData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AmbulanceData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpAmbulance_name;
        _tmpAmbulance_name = _cursor.getString(_cursorIndexOfAmbulanceName);
        final String _tmpAmbulance_license;
        _tmpAmbulance_license = _cursor.getString(_cursorIndexOfAmbulanceLicense);
        final String _tmpAmbulance_contact_person;
        _tmpAmbulance_contact_person = _cursor.getString(_cursorIndexOfAmbulanceContactPerson);
        final String _tmpAmbulance_mobile_number;
        _tmpAmbulance_mobile_number = _cursor.getString(_cursorIndexOfAmbulanceMobileNumber);
        final String _tmpAmbulance_company_registration;
        _tmpAmbulance_company_registration = _cursor.getString(_cursorIndexOfAmbulanceCompanyRegistration);
        final String _tmpAmbulance_pan_card;
        _tmpAmbulance_pan_card = _cursor.getString(_cursorIndexOfAmbulancePanCard);
        final String _tmpAmbulance_mlatitude;
        _tmpAmbulance_mlatitude = _cursor.getString(_cursorIndexOfAmbulanceMlatitude);
        final String _tmpAmbulance_mlongitude;
        _tmpAmbulance_mlongitude = _cursor.getString(_cursorIndexOfAmbulanceMlongitude);
        final String _tmpAmbulance_address;
        _tmpAmbulance_address = _cursor.getString(_cursorIndexOfAmbulanceAddress);
        final String _tmpAmbulance_sync_flag;
        _tmpAmbulance_sync_flag = _cursor.getString(_cursorIndexOfAmbulanceSyncFlag);
        final String _tmpAmbulance_type;
        _tmpAmbulance_type = _cursor.getString(_cursorIndexOfAmbulanceType);
        final String _tmpAmbulance_pincode;
        _tmpAmbulance_pincode = _cursor.getString(_cursorIndexOfAmbulancePincode);
        final String _tmpAmbulance_area_city;
        _tmpAmbulance_area_city = _cursor.getString(_cursorIndexOfAmbulanceAreaCity);
        final String _tmpAmbulance_certificate;
        _tmpAmbulance_certificate = _cursor.getString(_cursorIndexOfAmbulanceCertificate);
        _item = new AmbulanceData(_tmpUser_id,_tmpUnique_id,_tmpAmbulance_name,_tmpAmbulance_license,_tmpAmbulance_contact_person,_tmpAmbulance_mobile_number,_tmpAmbulance_company_registration,_tmpAmbulance_pan_card,_tmpAmbulance_mlatitude,_tmpAmbulance_mlongitude,_tmpAmbulance_address,_tmpAmbulance_sync_flag,_tmpAmbulance_type,_tmpAmbulance_pincode,_tmpAmbulance_area_city,_tmpAmbulance_certificate);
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

  /**
   * Searches paid rows for one term that may appear in the name, the address or the type. A row
   * matching in any one of the three is kept.
   */
  @Override
  public List<AmbulanceData> OnePartFilterData(String str1) {
    // The three LIKE tests are joined by OR inside brackets, so the payment_status check applies
    // to each of them. For example, "%north%" returns a paid row whose address contains "north"
    // even if its name and type do not.
    final String _sql = "SELECT * FROM ambulance_data WHERE (ambulance_name LIKE?  OR ambulance_address LIKE?  OR  ambulance_type LIKE?) AND payment_status = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The same term is bound to all three placeholders. A null term makes every test NULL, so the
    // result is an empty list.
    int _argIndex = 1;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 2;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    _argIndex = 3;
    if (str1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfAmbulanceName = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_name");
      final int _cursorIndexOfAmbulanceLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_license");
      final int _cursorIndexOfAmbulanceContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_contact_person");
      final int _cursorIndexOfAmbulanceMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mobile_number");
      final int _cursorIndexOfAmbulanceCompanyRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_company_registration");
      final int _cursorIndexOfAmbulancePanCard = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_pan_card");
      final int _cursorIndexOfAmbulanceMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mlatitude");
      final int _cursorIndexOfAmbulanceMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_mlongitude");
      final int _cursorIndexOfAmbulanceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_address");
      final int _cursorIndexOfAmbulanceSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_sync_flag");
      final int _cursorIndexOfAmbulanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_type");
      final int _cursorIndexOfAmbulancePincode = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_pincode");
      final int _cursorIndexOfAmbulanceAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_area_city");
      final int _cursorIndexOfAmbulanceCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "ambulance_certificate");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final List<AmbulanceData> _result = new ArrayList<AmbulanceData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AmbulanceData _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpAmbulance_name;
        _tmpAmbulance_name = _cursor.getString(_cursorIndexOfAmbulanceName);
        final String _tmpAmbulance_license;
        _tmpAmbulance_license = _cursor.getString(_cursorIndexOfAmbulanceLicense);
        final String _tmpAmbulance_contact_person;
        _tmpAmbulance_contact_person = _cursor.getString(_cursorIndexOfAmbulanceContactPerson);
        final String _tmpAmbulance_mobile_number;
        _tmpAmbulance_mobile_number = _cursor.getString(_cursorIndexOfAmbulanceMobileNumber);
        final String _tmpAmbulance_company_registration;
        _tmpAmbulance_company_registration = _cursor.getString(_cursorIndexOfAmbulanceCompanyRegistration);
        final String _tmpAmbulance_pan_card;
        _tmpAmbulance_pan_card = _cursor.getString(_cursorIndexOfAmbulancePanCard);
        final String _tmpAmbulance_mlatitude;
        _tmpAmbulance_mlatitude = _cursor.getString(_cursorIndexOfAmbulanceMlatitude);
        final String _tmpAmbulance_mlongitude;
        _tmpAmbulance_mlongitude = _cursor.getString(_cursorIndexOfAmbulanceMlongitude);
        final String _tmpAmbulance_address;
        _tmpAmbulance_address = _cursor.getString(_cursorIndexOfAmbulanceAddress);
        final String _tmpAmbulance_sync_flag;
        _tmpAmbulance_sync_flag = _cursor.getString(_cursorIndexOfAmbulanceSyncFlag);
        final String _tmpAmbulance_type;
        _tmpAmbulance_type = _cursor.getString(_cursorIndexOfAmbulanceType);
        final String _tmpAmbulance_pincode;
        _tmpAmbulance_pincode = _cursor.getString(_cursorIndexOfAmbulancePincode);
        final String _tmpAmbulance_area_city;
        _tmpAmbulance_area_city = _cursor.getString(_cursorIndexOfAmbulanceAreaCity);
        final String _tmpAmbulance_certificate;
        _tmpAmbulance_certificate = _cursor.getString(_cursorIndexOfAmbulanceCertificate);
        _item = new AmbulanceData(_tmpUser_id,_tmpUnique_id,_tmpAmbulance_name,_tmpAmbulance_license,_tmpAmbulance_contact_person,_tmpAmbulance_mobile_number,_tmpAmbulance_company_registration,_tmpAmbulance_pan_card,_tmpAmbulance_mlatitude,_tmpAmbulance_mlongitude,_tmpAmbulance_address,_tmpAmbulance_sync_flag,_tmpAmbulance_type,_tmpAmbulance_pincode,_tmpAmbulance_area_city,_tmpAmbulance_certificate);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPayment_status;
        _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
        _item.setPayment_status(_tmpPayment_status);
        _result.add(_item);
      }
      // A row that matches in more than one column still appears once, because the query selects
      // rows and the OR only decides inclusion.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
