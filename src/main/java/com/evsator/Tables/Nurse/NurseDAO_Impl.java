/*
 * Keeps nurse records in the SQLite table nurse_data through Room and turns each row into a
 * NurseData object with 22 columns. The constructor builds each write statement holder once and
 * keeps it on the instance. The entity writes and the keyed deletes and update each run their
 * single statement inside their own transaction, and the keyed operations borrow a shared compiled
 * statement and hand it back afterwards. Reads take a pooled RoomSQLiteQuery, bind their arguments
 * by position, walk a cursor into NurseData objects and release the query when done. The listing
 * reads and every LIKE filter keep only rows whose payment_status is 1, and getAllNurseData alone
 * returns LiveData that reruns its query when nurse_data changes.
 */
package com.evsator.Tables.Nurse;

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
 * Implements NurseDAO against one RoomDatabase. Every method except getAllNurseData runs its SQL
 * synchronously on the caller's thread; getAllNurseData defers its query until the returned
 * LiveData is observed.
 */
@SuppressWarnings("unchecked")
public final class NurseDAO_Impl implements NurseDAO {
  /**
   * The database that owns connections and transactions. Every adapter and shared statement below
   * is built against it, and the LiveData query registers with its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Writes one NurseData per insert call. Because the SQL uses INSERT OR ABORT, a constraint
   * conflict throws, and the transaction opened in insert then ends without being marked
   * successful.
   */
  private final EntityInsertionAdapter<NurseData> __insertionAdapterOfNurseData;

  /**
   * Deletes by the id column alone; every other field of the passed object is ignored when
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<NurseData> __deletionAdapterOfNurseData;

  /**
   * Rewrites all 22 columns of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<NurseData> __updateAdapterOfNurseData;

  /**
   * Statement holder for clearing the whole table. It is compiled on first acquire and reused
   * while no other caller holds it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNurseData;

  /**
   * Statement holder for deleting the rows that carry one unique_id value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNurseData;

  /**
   * Statement holder that sets nurse_sync_flag to 1 on every row of one user_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllNurseData;

  /**
   * Statement holder that deletes every row of one user_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserBaseData;

  /**
   * Only creates the adapters and statement holders. No SQL is compiled or run here, because each
   * createQuery is called when its statement is first acquired.
   */
  public NurseDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNurseData = new EntityInsertionAdapter<NurseData>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 22 bind positions below must stay in the same order. nullif(?,
        // 0) turns an id of 0 into NULL, so a new object left at id 0 lets SQLite choose the id
        // when that column is an auto-numbered integer key; any other id is stored as given.
        return "INSERT OR ABORT INTO `nurse_data` (`id`,`user_id`,`unique_id`,`name`,`nurse_contact_no`,`degree`,`experience`,`counsil_name`,`registration_no`,`home_visit`,`cpr`,`registration_certificate`,`pancard`,`address_proof`,`nurse_mlatitude`,`nurse_mlongitude`,`nurse_sync_flag`,`nurse_speciality`,`nurse_pincode`,`nurse_area_city`,`nurse_type`,`payment_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NurseData value) {
        // Bind positions are 1-based. For example, user_id goes to position 2, address_proof to 14
        // and payment_status to 22.
        stmt.bindLong(1, value.getId());
        // Each string field is bound as SQL NULL when absent, because bindString does not accept a
        // null value. The same pattern repeats for positions 2 to 21.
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
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getNurse_contact_no() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNurse_contact_no());
        }
        if (value.getDegree() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDegree());
        }
        if (value.getExperience() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExperience());
        }
        if (value.getCounsil_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCounsil_name());
        }
        if (value.getRegistration_no() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegistration_no());
        }
        if (value.getHome_visit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHome_visit());
        }
        if (value.getCpr() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCpr());
        }
        if (value.getRegistration_certificate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegistration_certificate());
        }
        if (value.getPancard() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPancard());
        }
        if (value.getAddress_proof() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress_proof());
        }
        if (value.getNurse_mlatitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNurse_mlatitude());
        }
        if (value.getNurse_mlongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNurse_mlongitude());
        }
        if (value.getNurse_sync_flag() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNurse_sync_flag());
        }
        if (value.getNurse_speciality() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNurse_speciality());
        }
        if (value.getNurse_pincode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNurse_pincode());
        }
        if (value.getNurse_area_city() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNurse_area_city());
        }
        if (value.getNurse_type() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNurse_type());
        }
        // payment_status is bound as a number rather than as a string. The listing and filter
        // queries compare it with the integer 1, so a record stored with any other value stays
        // invisible to them.
        stmt.bindLong(22, value.getPayment_status());
      }
    };
    this.__deletionAdapterOfNurseData = new EntityDeletionOrUpdateAdapter<NurseData>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder receives the object's id. If no stored row has that id, nothing
        // is removed and no error is raised.
        return "DELETE FROM `nurse_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NurseData value) {
        // Only id is bound, so two NurseData objects with the same id delete the same row even if
        // all their other fields differ.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNurseData = new EntityDeletionOrUpdateAdapter<NurseData>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats all 22 columns, id included, and a 23rd placeholder in WHERE
        // selects the row. With OR ABORT, a constraint conflict throws and the statement's change
        // is undone.
        return "UPDATE OR ABORT `nurse_data` SET `id` = ?,`user_id` = ?,`unique_id` = ?,`name` = ?,`nurse_contact_no` = ?,`degree` = ?,`experience` = ?,`counsil_name` = ?,`registration_no` = ?,`home_visit` = ?,`cpr` = ?,`registration_certificate` = ?,`pancard` = ?,`address_proof` = ?,`nurse_mlatitude` = ?,`nurse_mlongitude` = ?,`nurse_sync_flag` = ?,`nurse_speciality` = ?,`nurse_pincode` = ?,`nurse_area_city` = ?,`nurse_type` = ?,`payment_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NurseData value) {
        // Positions 1 to 22 mirror the insertion binding exactly, so a column added to one adapter
        // must be added to the other at the same position.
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
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getNurse_contact_no() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNurse_contact_no());
        }
        if (value.getDegree() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDegree());
        }
        if (value.getExperience() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExperience());
        }
        if (value.getCounsil_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCounsil_name());
        }
        if (value.getRegistration_no() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegistration_no());
        }
        if (value.getHome_visit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHome_visit());
        }
        if (value.getCpr() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCpr());
        }
        if (value.getRegistration_certificate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegistration_certificate());
        }
        if (value.getPancard() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPancard());
        }
        if (value.getAddress_proof() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress_proof());
        }
        if (value.getNurse_mlatitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNurse_mlatitude());
        }
        if (value.getNurse_mlongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNurse_mlongitude());
        }
        if (value.getNurse_sync_flag() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNurse_sync_flag());
        }
        if (value.getNurse_speciality() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNurse_speciality());
        }
        if (value.getNurse_pincode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNurse_pincode());
        }
        if (value.getNurse_area_city() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNurse_area_city());
        }
        if (value.getNurse_type() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNurse_type());
        }
        stmt.bindLong(22, value.getPayment_status());
        // Position 23 feeds WHERE id = ?. Since position 1 gets the same value, the row is found
        // by the id it is rewritten with, and id itself never changes through this adapter.
        stmt.bindLong(23, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllNurseData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no placeholder, so nothing is bound before it runs and every row of
        // nurse_data is removed.
        final String _query = "DELETE FROM nurse_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNurseData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on unique_id rather than on id. Every row sharing the given unique_id is
        // removed, not just one.
        final String _query = "DELETE FROM nurse_data WHERE unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllNurseData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The literal 1 is written whatever the flag held before. Rows belonging to other user_id
        // values stay untouched.
        final String _query = "UPDATE nurse_data SET nurse_sync_flag=1 WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserBaseData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for the user. A user with no rows is not an error; the delete simply
        // affects zero rows.
        final String _query = "DELETE FROM nurse_data WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NurseData obj) {
    // Guards against a blocking call from inside a suspending Room transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // One statement still gets a transaction, so a thrown conflict leaves the table unchanged.
    // endTransaction in finally commits only if setTransactionSuccessful was reached. If the
    // caller already holds a transaction, this one nests inside it.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds the object, executes it and releases
      // the statement itself. The new row id it returns is not passed on.
      __insertionAdapterOfNurseData.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NurseData d) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and this method drops it. Callers cannot tell
      // from the return value whether any row matched.
      __deletionAdapterOfNurseData.handle(d);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NurseData user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of updated rows is discarded. An object whose id is not in the
      // table updates nothing and raises no error.
      __updateAdapterOfNurseData.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteAllNurseData() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another caller holds it.
    // It has to come back through release, which the finally block guarantees.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNurseData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows went away, and the value is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction and even when the delete throws, so the shared statement
      // is always handed back.
      __preparedStmtOfDeleteAllNurseData.release(_stmt);
    }
  }

  @Override
  public void DeleteNurseData(final String unique_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNurseData.acquire();
    int _argIndex = 1;
    // A null unique_id binds NULL. Because unique_id = NULL is never true in SQL, such a call
    // deletes nothing, including rows whose unique_id is NULL.
    if (unique_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unique_id);
    }
    // Binding happens before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNurseData.release(_stmt);
    }
  }

  @Override
  public void UpdateAllNurseData(final String user_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllNurseData.acquire();
    int _argIndex = 1;
    // With a null user_id, the WHERE clause compares against NULL and no row is updated.
    if (user_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_id);
    }
    __db.beginTransaction();
    try {
      // The number of rows whose flag was set is not returned, so a user with no rows looks the
      // same to the caller as one with many.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllNurseData.release(_stmt);
    }
  }

  @Override
  public void DeleteUserBaseData(final String user_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserBaseData.acquire();
    int _argIndex = 1;
    // A null user_id deletes nothing, for the same NULL-comparison reason as in DeleteNurseData.
    if (user_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_id);
    }
    __db.beginTransaction();
    try {
      // Runs inside its own transaction, so either all of the user's rows go or, on failure, none
      // do.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserBaseData.release(_stmt);
    }
  }

  @Override
  public LiveData<List<NurseData>> getAllNurseData(final String nurse_area_city) {
    // nurse_area_city must equal the argument exactly, with no wildcards. payment_status must also
    // be 1.
    final String _sql = "SELECT * FROM nurse_data WHERE nurse_area_city =? AND payment_status = 1";
    // Takes a pooled query sized for one argument. Unlike in getAllNurseDataList, it is not
    // released after one run but is kept for as long as the LiveData's callable lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null city binds NULL, and the equality then matches no row, so the LiveData delivers empty
    // lists.
    if (nurse_area_city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nurse_area_city);
    }
    // Watches the nurse_data table: while the LiveData is active, any write to that table reruns
    // call() on a background executor and posts the new list. The false argument means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"nurse_data"}, false, new Callable<List<NurseData>>() {
      @Override
      public List<NurseData> call() throws Exception {
        // Every rerun reuses the same bound _statement, so the city is fixed for this LiveData.
        // Observing another city needs a new call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order produced by SELECT * does not matter. A
          // missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNurseContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_contact_no");
          final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
          final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
          final int _cursorIndexOfCounsilName = CursorUtil.getColumnIndexOrThrow(_cursor, "counsil_name");
          final int _cursorIndexOfRegistrationNo = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_no");
          final int _cursorIndexOfHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_visit");
          final int _cursorIndexOfCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "cpr");
          final int _cursorIndexOfRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_certificate");
          final int _cursorIndexOfPancard = CursorUtil.getColumnIndexOrThrow(_cursor, "pancard");
          final int _cursorIndexOfAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "address_proof");
          final int _cursorIndexOfNurseMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlatitude");
          final int _cursorIndexOfNurseMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlongitude");
          final int _cursorIndexOfNurseSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_sync_flag");
          final int _cursorIndexOfNurseSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_speciality");
          final int _cursorIndexOfNursePincode = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_pincode");
          final int _cursorIndexOfNurseAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_area_city");
          final int _cursorIndexOfNurseType = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_type");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
          // The list is presized to the row count. With no matching row, the result is an empty
          // list, never null.
          final List<NurseData> _result = new ArrayList<NurseData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpUser_id;
            // Each string column is read with getString, which carries a stored NULL through to
            // the field.
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpUnique_id;
            _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNurse_contact_no;
            _tmpNurse_contact_no = _cursor.getString(_cursorIndexOfNurseContactNo);
            final String _tmpDegree;
            _tmpDegree = _cursor.getString(_cursorIndexOfDegree);
            final String _tmpExperience;
            _tmpExperience = _cursor.getString(_cursorIndexOfExperience);
            final String _tmpCounsil_name;
            _tmpCounsil_name = _cursor.getString(_cursorIndexOfCounsilName);
            final String _tmpRegistration_no;
            _tmpRegistration_no = _cursor.getString(_cursorIndexOfRegistrationNo);
            final String _tmpHome_visit;
            _tmpHome_visit = _cursor.getString(_cursorIndexOfHomeVisit);
            final String _tmpCpr;
            _tmpCpr = _cursor.getString(_cursorIndexOfCpr);
            final String _tmpRegistration_certificate;
            _tmpRegistration_certificate = _cursor.getString(_cursorIndexOfRegistrationCertificate);
            final String _tmpPancard;
            _tmpPancard = _cursor.getString(_cursorIndexOfPancard);
            final String _tmpAddress_proof;
            _tmpAddress_proof = _cursor.getString(_cursorIndexOfAddressProof);
            final String _tmpNurse_mlatitude;
            _tmpNurse_mlatitude = _cursor.getString(_cursorIndexOfNurseMlatitude);
            final String _tmpNurse_mlongitude;
            _tmpNurse_mlongitude = _cursor.getString(_cursorIndexOfNurseMlongitude);
            final String _tmpNurse_sync_flag;
            _tmpNurse_sync_flag = _cursor.getString(_cursorIndexOfNurseSyncFlag);
            final String _tmpNurse_speciality;
            _tmpNurse_speciality = _cursor.getString(_cursorIndexOfNurseSpeciality);
            final String _tmpNurse_pincode;
            _tmpNurse_pincode = _cursor.getString(_cursorIndexOfNursePincode);
            final String _tmpNurse_area_city;
            _tmpNurse_area_city = _cursor.getString(_cursorIndexOfNurseAreaCity);
            final String _tmpNurse_type;
            _tmpNurse_type = _cursor.getString(_cursorIndexOfNurseType);
            final NurseData _item;
            // The constructor takes the 20 string columns in table order, leaving out id and
            // payment_status. Those two are filled through setters right after.
            _item = new NurseData(_tmpUser_id,_tmpUnique_id,_tmpName,_tmpNurse_contact_no,_tmpDegree,_tmpExperience,_tmpCounsil_name,_tmpRegistration_no,_tmpHome_visit,_tmpCpr,_tmpRegistration_certificate,_tmpPancard,_tmpAddress_proof,_tmpNurse_mlatitude,_tmpNurse_mlongitude,_tmpNurse_sync_flag,_tmpNurse_speciality,_tmpNurse_pincode,_tmpNurse_area_city,_tmpNurse_type);
            // id and payment_status are read as int and set after construction, because they are
            // not constructor parameters.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping throws. The statement stays bound
          // for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room's pool only when this callable is garbage-collected,
        // because every rerun needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<NurseData> getAllNurseDataList(final String nurse_area_city) {
    // Same SQL and row mapping as getAllNurseData, but run once, synchronously, and with the query
    // released as soon as the list is built.
    final String _sql = "SELECT * FROM nurse_data WHERE nurse_area_city =? AND payment_status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nurse_area_city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nurse_area_city);
    }
    // Checked after binding and before the query runs, like the other synchronous reads below.
    __db.assertNotSuspendingTransaction();
    // The null argument is the cancellation signal, so the query cannot be cancelled once it has
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNurseContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_contact_no");
      final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
      final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
      final int _cursorIndexOfCounsilName = CursorUtil.getColumnIndexOrThrow(_cursor, "counsil_name");
      final int _cursorIndexOfRegistrationNo = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_no");
      final int _cursorIndexOfHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_visit");
      final int _cursorIndexOfCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "cpr");
      final int _cursorIndexOfRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_certificate");
      final int _cursorIndexOfPancard = CursorUtil.getColumnIndexOrThrow(_cursor, "pancard");
      final int _cursorIndexOfAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "address_proof");
      final int _cursorIndexOfNurseMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlatitude");
      final int _cursorIndexOfNurseMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlongitude");
      final int _cursorIndexOfNurseSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_sync_flag");
      final int _cursorIndexOfNurseSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_speciality");
      final int _cursorIndexOfNursePincode = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_pincode");
      final int _cursorIndexOfNurseAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_area_city");
      final int _cursorIndexOfNurseType = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_type");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      // As in the LiveData version, an empty match gives an empty list rather than null.
      final List<NurseData> _result = new ArrayList<NurseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNurse_contact_no;
        _tmpNurse_contact_no = _cursor.getString(_cursorIndexOfNurseContactNo);
        final String _tmpDegree;
        _tmpDegree = _cursor.getString(_cursorIndexOfDegree);
        final String _tmpExperience;
        _tmpExperience = _cursor.getString(_cursorIndexOfExperience);
        final String _tmpCounsil_name;
        _tmpCounsil_name = _cursor.getString(_cursorIndexOfCounsilName);
        final String _tmpRegistration_no;
        _tmpRegistration_no = _cursor.getString(_cursorIndexOfRegistrationNo);
        final String _tmpHome_visit;
        _tmpHome_visit = _cursor.getString(_cursorIndexOfHomeVisit);
        final String _tmpCpr;
        _tmpCpr = _cursor.getString(_cursorIndexOfCpr);
        final String _tmpRegistration_certificate;
        _tmpRegistration_certificate = _cursor.getString(_cursorIndexOfRegistrationCertificate);
        final String _tmpPancard;
        _tmpPancard = _cursor.getString(_cursorIndexOfPancard);
        final String _tmpAddress_proof;
        _tmpAddress_proof = _cursor.getString(_cursorIndexOfAddressProof);
        final String _tmpNurse_mlatitude;
        _tmpNurse_mlatitude = _cursor.getString(_cursorIndexOfNurseMlatitude);
        final String _tmpNurse_mlongitude;
        _tmpNurse_mlongitude = _cursor.getString(_cursorIndexOfNurseMlongitude);
        final String _tmpNurse_sync_flag;
        _tmpNurse_sync_flag = _cursor.getString(_cursorIndexOfNurseSyncFlag);
        final String _tmpNurse_speciality;
        _tmpNurse_speciality = _cursor.getString(_cursorIndexOfNurseSpeciality);
        final String _tmpNurse_pincode;
        _tmpNurse_pincode = _cursor.getString(_cursorIndexOfNursePincode);
        final String _tmpNurse_area_city;
        _tmpNurse_area_city = _cursor.getString(_cursorIndexOfNurseAreaCity);
        final String _tmpNurse_type;
        _tmpNurse_type = _cursor.getString(_cursorIndexOfNurseType);
        final NurseData _item;
        // Each row becomes a new NurseData. Later changes to the returned objects do not touch the
        // database until passed to update.
        _item = new NurseData(_tmpUser_id,_tmpUnique_id,_tmpName,_tmpNurse_contact_no,_tmpDegree,_tmpExperience,_tmpCounsil_name,_tmpRegistration_no,_tmpHome_visit,_tmpCpr,_tmpRegistration_certificate,_tmpPancard,_tmpAddress_proof,_tmpNurse_mlatitude,_tmpNurse_mlongitude,_tmpNurse_sync_flag,_tmpNurse_speciality,_tmpNurse_pincode,_tmpNurse_area_city,_tmpNurse_type);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even if a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NurseData GetNurseData(final String user_id) {
    // Matches user_id exactly. Rows with a NULL user_id never match, and a null argument finds
    // nothing. Unlike the listing queries, there is no payment_status condition.
    final String _sql = "SELECT * FROM nurse_data WHERE user_id = ?";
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNurseContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_contact_no");
      final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
      final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
      final int _cursorIndexOfCounsilName = CursorUtil.getColumnIndexOrThrow(_cursor, "counsil_name");
      final int _cursorIndexOfRegistrationNo = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_no");
      final int _cursorIndexOfHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_visit");
      final int _cursorIndexOfCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "cpr");
      final int _cursorIndexOfRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_certificate");
      final int _cursorIndexOfPancard = CursorUtil.getColumnIndexOrThrow(_cursor, "pancard");
      final int _cursorIndexOfAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "address_proof");
      final int _cursorIndexOfNurseMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlatitude");
      final int _cursorIndexOfNurseMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlongitude");
      final int _cursorIndexOfNurseSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_sync_flag");
      final int _cursorIndexOfNurseSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_speciality");
      final int _cursorIndexOfNursePincode = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_pincode");
      final int _cursorIndexOfNurseAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_area_city");
      final int _cursorIndexOfNurseType = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_type");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final NurseData _result;
      // Only the first row is mapped. If several rows share the user_id, which one comes first is
      // not fixed, because the SQL has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNurse_contact_no;
        _tmpNurse_contact_no = _cursor.getString(_cursorIndexOfNurseContactNo);
        final String _tmpDegree;
        _tmpDegree = _cursor.getString(_cursorIndexOfDegree);
        final String _tmpExperience;
        _tmpExperience = _cursor.getString(_cursorIndexOfExperience);
        final String _tmpCounsil_name;
        _tmpCounsil_name = _cursor.getString(_cursorIndexOfCounsilName);
        final String _tmpRegistration_no;
        _tmpRegistration_no = _cursor.getString(_cursorIndexOfRegistrationNo);
        final String _tmpHome_visit;
        _tmpHome_visit = _cursor.getString(_cursorIndexOfHomeVisit);
        final String _tmpCpr;
        _tmpCpr = _cursor.getString(_cursorIndexOfCpr);
        final String _tmpRegistration_certificate;
        _tmpRegistration_certificate = _cursor.getString(_cursorIndexOfRegistrationCertificate);
        final String _tmpPancard;
        _tmpPancard = _cursor.getString(_cursorIndexOfPancard);
        final String _tmpAddress_proof;
        _tmpAddress_proof = _cursor.getString(_cursorIndexOfAddressProof);
        final String _tmpNurse_mlatitude;
        _tmpNurse_mlatitude = _cursor.getString(_cursorIndexOfNurseMlatitude);
        final String _tmpNurse_mlongitude;
        _tmpNurse_mlongitude = _cursor.getString(_cursorIndexOfNurseMlongitude);
        final String _tmpNurse_sync_flag;
        _tmpNurse_sync_flag = _cursor.getString(_cursorIndexOfNurseSyncFlag);
        final String _tmpNurse_speciality;
        _tmpNurse_speciality = _cursor.getString(_cursorIndexOfNurseSpeciality);
        final String _tmpNurse_pincode;
        _tmpNurse_pincode = _cursor.getString(_cursorIndexOfNursePincode);
        final String _tmpNurse_area_city;
        _tmpNurse_area_city = _cursor.getString(_cursorIndexOfNurseAreaCity);
        final String _tmpNurse_type;
        _tmpNurse_type = _cursor.getString(_cursorIndexOfNurseType);
        _result = new NurseData(_tmpUser_id,_tmpUnique_id,_tmpName,_tmpNurse_contact_no,_tmpDegree,_tmpExperience,_tmpCounsil_name,_tmpRegistration_no,_tmpHome_visit,_tmpCpr,_tmpRegistration_certificate,_tmpPancard,_tmpAddress_proof,_tmpNurse_mlatitude,_tmpNurse_mlongitude,_tmpNurse_sync_flag,_tmpNurse_speciality,_tmpNurse_pincode,_tmpNurse_area_city,_tmpNurse_type);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
      } else {
        // Null is returned both when no row matches and when user_id is null, so callers have to
        // check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, the pooled query returns to Room whether a record was found or not.
      _statement.release();
    }
  }

  @Override
  public NurseData GetUserIdBasedNurseData(final String user_id) {
    // Same SQL, binding and mapping as GetNurseData, so both methods give the same result for the
    // same argument and table contents.
    final String _sql = "SELECT * FROM nurse_data WHERE user_id = ?";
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNurseContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_contact_no");
      final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
      final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
      final int _cursorIndexOfCounsilName = CursorUtil.getColumnIndexOrThrow(_cursor, "counsil_name");
      final int _cursorIndexOfRegistrationNo = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_no");
      final int _cursorIndexOfHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_visit");
      final int _cursorIndexOfCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "cpr");
      final int _cursorIndexOfRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_certificate");
      final int _cursorIndexOfPancard = CursorUtil.getColumnIndexOrThrow(_cursor, "pancard");
      final int _cursorIndexOfAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "address_proof");
      final int _cursorIndexOfNurseMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlatitude");
      final int _cursorIndexOfNurseMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlongitude");
      final int _cursorIndexOfNurseSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_sync_flag");
      final int _cursorIndexOfNurseSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_speciality");
      final int _cursorIndexOfNursePincode = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_pincode");
      final int _cursorIndexOfNurseAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_area_city");
      final int _cursorIndexOfNurseType = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_type");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final NurseData _result;
      // The remaining rows of the cursor, if any, are skipped.
      if(_cursor.moveToFirst()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNurse_contact_no;
        _tmpNurse_contact_no = _cursor.getString(_cursorIndexOfNurseContactNo);
        final String _tmpDegree;
        _tmpDegree = _cursor.getString(_cursorIndexOfDegree);
        final String _tmpExperience;
        _tmpExperience = _cursor.getString(_cursorIndexOfExperience);
        final String _tmpCounsil_name;
        _tmpCounsil_name = _cursor.getString(_cursorIndexOfCounsilName);
        final String _tmpRegistration_no;
        _tmpRegistration_no = _cursor.getString(_cursorIndexOfRegistrationNo);
        final String _tmpHome_visit;
        _tmpHome_visit = _cursor.getString(_cursorIndexOfHomeVisit);
        final String _tmpCpr;
        _tmpCpr = _cursor.getString(_cursorIndexOfCpr);
        final String _tmpRegistration_certificate;
        _tmpRegistration_certificate = _cursor.getString(_cursorIndexOfRegistrationCertificate);
        final String _tmpPancard;
        _tmpPancard = _cursor.getString(_cursorIndexOfPancard);
        final String _tmpAddress_proof;
        _tmpAddress_proof = _cursor.getString(_cursorIndexOfAddressProof);
        final String _tmpNurse_mlatitude;
        _tmpNurse_mlatitude = _cursor.getString(_cursorIndexOfNurseMlatitude);
        final String _tmpNurse_mlongitude;
        _tmpNurse_mlongitude = _cursor.getString(_cursorIndexOfNurseMlongitude);
        final String _tmpNurse_sync_flag;
        _tmpNurse_sync_flag = _cursor.getString(_cursorIndexOfNurseSyncFlag);
        final String _tmpNurse_speciality;
        _tmpNurse_speciality = _cursor.getString(_cursorIndexOfNurseSpeciality);
        final String _tmpNurse_pincode;
        _tmpNurse_pincode = _cursor.getString(_cursorIndexOfNursePincode);
        final String _tmpNurse_area_city;
        _tmpNurse_area_city = _cursor.getString(_cursorIndexOfNurseAreaCity);
        final String _tmpNurse_type;
        _tmpNurse_type = _cursor.getString(_cursorIndexOfNurseType);
        _result = new NurseData(_tmpUser_id,_tmpUnique_id,_tmpName,_tmpNurse_contact_no,_tmpDegree,_tmpExperience,_tmpCounsil_name,_tmpRegistration_no,_tmpHome_visit,_tmpCpr,_tmpRegistration_certificate,_tmpPancard,_tmpAddress_proof,_tmpNurse_mlatitude,_tmpNurse_mlongitude,_tmpNurse_sync_flag,_tmpNurse_speciality,_tmpNurse_pincode,_tmpNurse_area_city,_tmpNurse_type);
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

  @Override
  public List<NurseData> GetFilterData(final String type, final String visit_type,
      final String area_city) {
    // Three LIKE patterns joined by AND, and the caller supplies any % or _ wildcards. For
    // example, with '%B.Sc%', 'Yes' and '%North%', a paid row is kept when its degree contains
    // B.Sc, its home_visit equals Yes ignoring ASCII case, and its city contains North.
    final String _sql = "SELECT * FROM nurse_data WHERE (degree LIKE ? AND home_visit LIKE ? AND nurse_area_city LIKE? AND payment_status = 1)";
    // Three placeholders are declared, and each is bound exactly once below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds NULL, and LIKE NULL yields NULL, which drops every row. So any null
    // argument gives an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Positions follow the placeholders in the SQL: 1 is degree, 2 is home_visit and 3 is
    // nurse_area_city.
    _argIndex = 2;
    if (visit_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visit_type);
    }
    _argIndex = 3;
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNurseContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_contact_no");
      final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
      final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
      final int _cursorIndexOfCounsilName = CursorUtil.getColumnIndexOrThrow(_cursor, "counsil_name");
      final int _cursorIndexOfRegistrationNo = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_no");
      final int _cursorIndexOfHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_visit");
      final int _cursorIndexOfCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "cpr");
      final int _cursorIndexOfRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_certificate");
      final int _cursorIndexOfPancard = CursorUtil.getColumnIndexOrThrow(_cursor, "pancard");
      final int _cursorIndexOfAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "address_proof");
      final int _cursorIndexOfNurseMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlatitude");
      final int _cursorIndexOfNurseMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlongitude");
      final int _cursorIndexOfNurseSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_sync_flag");
      final int _cursorIndexOfNurseSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_speciality");
      final int _cursorIndexOfNursePincode = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_pincode");
      final int _cursorIndexOfNurseAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_area_city");
      final int _cursorIndexOfNurseType = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_type");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      // An empty list, never null, comes back when nothing passes all three patterns.
      final List<NurseData> _result = new ArrayList<NurseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNurse_contact_no;
        _tmpNurse_contact_no = _cursor.getString(_cursorIndexOfNurseContactNo);
        final String _tmpDegree;
        _tmpDegree = _cursor.getString(_cursorIndexOfDegree);
        final String _tmpExperience;
        _tmpExperience = _cursor.getString(_cursorIndexOfExperience);
        final String _tmpCounsil_name;
        _tmpCounsil_name = _cursor.getString(_cursorIndexOfCounsilName);
        final String _tmpRegistration_no;
        _tmpRegistration_no = _cursor.getString(_cursorIndexOfRegistrationNo);
        final String _tmpHome_visit;
        _tmpHome_visit = _cursor.getString(_cursorIndexOfHomeVisit);
        final String _tmpCpr;
        _tmpCpr = _cursor.getString(_cursorIndexOfCpr);
        final String _tmpRegistration_certificate;
        _tmpRegistration_certificate = _cursor.getString(_cursorIndexOfRegistrationCertificate);
        final String _tmpPancard;
        _tmpPancard = _cursor.getString(_cursorIndexOfPancard);
        final String _tmpAddress_proof;
        _tmpAddress_proof = _cursor.getString(_cursorIndexOfAddressProof);
        final String _tmpNurse_mlatitude;
        _tmpNurse_mlatitude = _cursor.getString(_cursorIndexOfNurseMlatitude);
        final String _tmpNurse_mlongitude;
        _tmpNurse_mlongitude = _cursor.getString(_cursorIndexOfNurseMlongitude);
        final String _tmpNurse_sync_flag;
        _tmpNurse_sync_flag = _cursor.getString(_cursorIndexOfNurseSyncFlag);
        final String _tmpNurse_speciality;
        _tmpNurse_speciality = _cursor.getString(_cursorIndexOfNurseSpeciality);
        final String _tmpNurse_pincode;
        _tmpNurse_pincode = _cursor.getString(_cursorIndexOfNursePincode);
        final String _tmpNurse_area_city;
        _tmpNurse_area_city = _cursor.getString(_cursorIndexOfNurseAreaCity);
        final String _tmpNurse_type;
        _tmpNurse_type = _cursor.getString(_cursorIndexOfNurseType);
        final NurseData _item;
        _item = new NurseData(_tmpUser_id,_tmpUnique_id,_tmpName,_tmpNurse_contact_no,_tmpDegree,_tmpExperience,_tmpCounsil_name,_tmpRegistration_no,_tmpHome_visit,_tmpCpr,_tmpRegistration_certificate,_tmpPancard,_tmpAddress_proof,_tmpNurse_mlatitude,_tmpNurse_mlongitude,_tmpNurse_sync_flag,_tmpNurse_speciality,_tmpNurse_pincode,_tmpNurse_area_city,_tmpNurse_type);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
        // The rows keep whatever order SQLite returns, since the SQL sets no ORDER BY.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NurseData> TwoPartsFilterData(final String Speciality_type,
      final String search_flag) {
    // The four groups together accept a row when the first pattern matches name or address_proof
    // and the second pattern also matches name or address_proof. For example, with '%ram%' and
    // '%road%', a paid row named Ram whose address_proof contains Road passes through the first
    // group.
    final String _sql = "SELECT * FROM nurse_data WHERE ((name LIKE? AND address_proof LIKE?) OR (address_proof LIKE? AND name LIKE?) OR (name LIKE? AND name LIKE?) OR (address_proof LIKE? AND address_proof LIKE?)) AND payment_status = 1 ";
    // Eight placeholders are bound alternately: Speciality_type at positions 1, 3, 5 and 7, and
    // search_flag at positions 2, 4, 6 and 8.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // If either argument is null, every group gets a NULL operand, none of them can be true, and
    // the list comes back empty.
    if (Speciality_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Speciality_type);
    }
    _argIndex = 2;
    if (search_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_flag);
    }
    // Position 3 is address_proof in the second group, so the first argument is now tried against
    // the other column.
    _argIndex = 3;
    if (Speciality_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Speciality_type);
    }
    _argIndex = 4;
    if (search_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_flag);
    }
    // Positions 5 and 6 put both patterns on name, covering the case where both words come from
    // the name.
    _argIndex = 5;
    if (Speciality_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Speciality_type);
    }
    _argIndex = 6;
    if (search_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_flag);
    }
    // Positions 7 and 8 put both patterns on address_proof.
    _argIndex = 7;
    if (Speciality_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Speciality_type);
    }
    _argIndex = 8;
    if (search_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_flag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNurseContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_contact_no");
      final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
      final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
      final int _cursorIndexOfCounsilName = CursorUtil.getColumnIndexOrThrow(_cursor, "counsil_name");
      final int _cursorIndexOfRegistrationNo = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_no");
      final int _cursorIndexOfHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_visit");
      final int _cursorIndexOfCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "cpr");
      final int _cursorIndexOfRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_certificate");
      final int _cursorIndexOfPancard = CursorUtil.getColumnIndexOrThrow(_cursor, "pancard");
      final int _cursorIndexOfAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "address_proof");
      final int _cursorIndexOfNurseMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlatitude");
      final int _cursorIndexOfNurseMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlongitude");
      final int _cursorIndexOfNurseSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_sync_flag");
      final int _cursorIndexOfNurseSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_speciality");
      final int _cursorIndexOfNursePincode = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_pincode");
      final int _cursorIndexOfNurseAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_area_city");
      final int _cursorIndexOfNurseType = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_type");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      // Duplicates cannot arise from the OR groups: each table row appears at most once in the
      // result, however many groups it satisfies.
      final List<NurseData> _result = new ArrayList<NurseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNurse_contact_no;
        _tmpNurse_contact_no = _cursor.getString(_cursorIndexOfNurseContactNo);
        final String _tmpDegree;
        _tmpDegree = _cursor.getString(_cursorIndexOfDegree);
        final String _tmpExperience;
        _tmpExperience = _cursor.getString(_cursorIndexOfExperience);
        final String _tmpCounsil_name;
        _tmpCounsil_name = _cursor.getString(_cursorIndexOfCounsilName);
        final String _tmpRegistration_no;
        _tmpRegistration_no = _cursor.getString(_cursorIndexOfRegistrationNo);
        final String _tmpHome_visit;
        _tmpHome_visit = _cursor.getString(_cursorIndexOfHomeVisit);
        final String _tmpCpr;
        _tmpCpr = _cursor.getString(_cursorIndexOfCpr);
        final String _tmpRegistration_certificate;
        _tmpRegistration_certificate = _cursor.getString(_cursorIndexOfRegistrationCertificate);
        final String _tmpPancard;
        _tmpPancard = _cursor.getString(_cursorIndexOfPancard);
        final String _tmpAddress_proof;
        _tmpAddress_proof = _cursor.getString(_cursorIndexOfAddressProof);
        final String _tmpNurse_mlatitude;
        _tmpNurse_mlatitude = _cursor.getString(_cursorIndexOfNurseMlatitude);
        final String _tmpNurse_mlongitude;
        _tmpNurse_mlongitude = _cursor.getString(_cursorIndexOfNurseMlongitude);
        final String _tmpNurse_sync_flag;
        _tmpNurse_sync_flag = _cursor.getString(_cursorIndexOfNurseSyncFlag);
        final String _tmpNurse_speciality;
        _tmpNurse_speciality = _cursor.getString(_cursorIndexOfNurseSpeciality);
        final String _tmpNurse_pincode;
        _tmpNurse_pincode = _cursor.getString(_cursorIndexOfNursePincode);
        final String _tmpNurse_area_city;
        _tmpNurse_area_city = _cursor.getString(_cursorIndexOfNurseAreaCity);
        final String _tmpNurse_type;
        _tmpNurse_type = _cursor.getString(_cursorIndexOfNurseType);
        final NurseData _item;
        _item = new NurseData(_tmpUser_id,_tmpUnique_id,_tmpName,_tmpNurse_contact_no,_tmpDegree,_tmpExperience,_tmpCounsil_name,_tmpRegistration_no,_tmpHome_visit,_tmpCpr,_tmpRegistration_certificate,_tmpPancard,_tmpAddress_proof,_tmpNurse_mlatitude,_tmpNurse_mlongitude,_tmpNurse_sync_flag,_tmpNurse_speciality,_tmpNurse_pincode,_tmpNurse_area_city,_tmpNurse_type);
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

  @Override
  public List<NurseData> ThreePartsFilterData(final String Speciality_type,
      final String search_flag,
      final String area_city) {
    // Twelve placeholders form four groups of three patterns. All three can match name; all three
    // can match address_proof; the first two can match name and the third address_proof; or the
    // first can match address_proof and the last two name. Only these four column assignments are
    // accepted, always together with payment_status = 1.
    final String _sql = "SELECT * FROM nurse_data WHERE ((name LIKE? AND name LIKE? AND name LIKE?) OR (address_proof LIKE? AND address_proof LIKE? AND address_proof LIKE?) OR (name LIKE? AND name LIKE? AND address_proof LIKE?) OR (address_proof LIKE? AND name LIKE? AND name LIKE?)) AND payment_status = 1 ";
    // Twelve slots are bound in a repeating cycle: Speciality_type at 1, 4, 7 and 10, search_flag
    // at 2, 5, 8 and 11, and area_city at 3, 6, 9 and 12.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    // Example: with '%a%', '%b%' and '%c%', a paid row whose name contains a and b and whose
    // address_proof contains c passes through the third group.
    int _argIndex = 1;
    if (Speciality_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Speciality_type);
    }
    _argIndex = 2;
    if (search_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_flag);
    }
    _argIndex = 3;
    // area_city here is a LIKE pattern tested against name or address_proof, depending on the
    // group; nurse_area_city is not consulted.
    if (area_city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area_city);
    }
    _argIndex = 4;
    if (Speciality_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Speciality_type);
    }
    _argIndex = 5;
    if (search_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_flag);
    }
    _argIndex = 6;
    if (area_city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area_city);
    }
    // Positions 7 to 9 fill the third group, where only the third pattern is tested against
    // address_proof.
    _argIndex = 7;
    if (Speciality_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Speciality_type);
    }
    _argIndex = 8;
    if (search_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_flag);
    }
    _argIndex = 9;
    if (area_city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area_city);
    }
    // Positions 10 to 12 fill the last group, where only the first pattern is tested against
    // address_proof.
    _argIndex = 10;
    if (Speciality_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Speciality_type);
    }
    _argIndex = 11;
    if (search_flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_flag);
    }
    _argIndex = 12;
    if (area_city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area_city);
    }
    // A null in any of the three arguments leaves each group with a NULL operand, so no row can
    // match.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNurseContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_contact_no");
      final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
      final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
      final int _cursorIndexOfCounsilName = CursorUtil.getColumnIndexOrThrow(_cursor, "counsil_name");
      final int _cursorIndexOfRegistrationNo = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_no");
      final int _cursorIndexOfHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_visit");
      final int _cursorIndexOfCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "cpr");
      final int _cursorIndexOfRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_certificate");
      final int _cursorIndexOfPancard = CursorUtil.getColumnIndexOrThrow(_cursor, "pancard");
      final int _cursorIndexOfAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "address_proof");
      final int _cursorIndexOfNurseMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlatitude");
      final int _cursorIndexOfNurseMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlongitude");
      final int _cursorIndexOfNurseSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_sync_flag");
      final int _cursorIndexOfNurseSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_speciality");
      final int _cursorIndexOfNursePincode = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_pincode");
      final int _cursorIndexOfNurseAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_area_city");
      final int _cursorIndexOfNurseType = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_type");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      // Presized to the cursor count; with no match, the method returns an empty list.
      final List<NurseData> _result = new ArrayList<NurseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNurse_contact_no;
        _tmpNurse_contact_no = _cursor.getString(_cursorIndexOfNurseContactNo);
        final String _tmpDegree;
        _tmpDegree = _cursor.getString(_cursorIndexOfDegree);
        final String _tmpExperience;
        _tmpExperience = _cursor.getString(_cursorIndexOfExperience);
        final String _tmpCounsil_name;
        _tmpCounsil_name = _cursor.getString(_cursorIndexOfCounsilName);
        final String _tmpRegistration_no;
        _tmpRegistration_no = _cursor.getString(_cursorIndexOfRegistrationNo);
        final String _tmpHome_visit;
        _tmpHome_visit = _cursor.getString(_cursorIndexOfHomeVisit);
        final String _tmpCpr;
        _tmpCpr = _cursor.getString(_cursorIndexOfCpr);
        final String _tmpRegistration_certificate;
        _tmpRegistration_certificate = _cursor.getString(_cursorIndexOfRegistrationCertificate);
        final String _tmpPancard;
        _tmpPancard = _cursor.getString(_cursorIndexOfPancard);
        final String _tmpAddress_proof;
        _tmpAddress_proof = _cursor.getString(_cursorIndexOfAddressProof);
        final String _tmpNurse_mlatitude;
        _tmpNurse_mlatitude = _cursor.getString(_cursorIndexOfNurseMlatitude);
        final String _tmpNurse_mlongitude;
        _tmpNurse_mlongitude = _cursor.getString(_cursorIndexOfNurseMlongitude);
        final String _tmpNurse_sync_flag;
        _tmpNurse_sync_flag = _cursor.getString(_cursorIndexOfNurseSyncFlag);
        final String _tmpNurse_speciality;
        _tmpNurse_speciality = _cursor.getString(_cursorIndexOfNurseSpeciality);
        final String _tmpNurse_pincode;
        _tmpNurse_pincode = _cursor.getString(_cursorIndexOfNursePincode);
        final String _tmpNurse_area_city;
        _tmpNurse_area_city = _cursor.getString(_cursorIndexOfNurseAreaCity);
        final String _tmpNurse_type;
        _tmpNurse_type = _cursor.getString(_cursorIndexOfNurseType);
        final NurseData _item;
        _item = new NurseData(_tmpUser_id,_tmpUnique_id,_tmpName,_tmpNurse_contact_no,_tmpDegree,_tmpExperience,_tmpCounsil_name,_tmpRegistration_no,_tmpHome_visit,_tmpCpr,_tmpRegistration_certificate,_tmpPancard,_tmpAddress_proof,_tmpNurse_mlatitude,_tmpNurse_mlongitude,_tmpNurse_sync_flag,_tmpNurse_speciality,_tmpNurse_pincode,_tmpNurse_area_city,_tmpNurse_type);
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

  @Override
  public List<NurseData> OnePartFilterData(final String area_city) {
    // The single pattern is tried against name and against address_proof, and a paid row matching
    // either is kept. For example, '%an%' keeps a paid row whose name or address_proof contains
    // "an", ignoring ASCII case.
    final String _sql = "SELECT * FROM nurse_data WHERE (name LIKE?  OR  address_proof LIKE?) AND payment_status = 1 ";
    // Two placeholders are declared, and both are filled from the same argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument makes both LIKE tests NULL, so the OR is not true and the result is empty.
    if (area_city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area_city);
    }
    // Position 2 repeats the value for the address_proof test.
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNurseContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_contact_no");
      final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
      final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
      final int _cursorIndexOfCounsilName = CursorUtil.getColumnIndexOrThrow(_cursor, "counsil_name");
      final int _cursorIndexOfRegistrationNo = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_no");
      final int _cursorIndexOfHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "home_visit");
      final int _cursorIndexOfCpr = CursorUtil.getColumnIndexOrThrow(_cursor, "cpr");
      final int _cursorIndexOfRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_certificate");
      final int _cursorIndexOfPancard = CursorUtil.getColumnIndexOrThrow(_cursor, "pancard");
      final int _cursorIndexOfAddressProof = CursorUtil.getColumnIndexOrThrow(_cursor, "address_proof");
      final int _cursorIndexOfNurseMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlatitude");
      final int _cursorIndexOfNurseMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_mlongitude");
      final int _cursorIndexOfNurseSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_sync_flag");
      final int _cursorIndexOfNurseSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_speciality");
      final int _cursorIndexOfNursePincode = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_pincode");
      final int _cursorIndexOfNurseAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_area_city");
      final int _cursorIndexOfNurseType = CursorUtil.getColumnIndexOrThrow(_cursor, "nurse_type");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      // An empty list, not null, is returned when neither column matches.
      final List<NurseData> _result = new ArrayList<NurseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNurse_contact_no;
        _tmpNurse_contact_no = _cursor.getString(_cursorIndexOfNurseContactNo);
        final String _tmpDegree;
        _tmpDegree = _cursor.getString(_cursorIndexOfDegree);
        final String _tmpExperience;
        _tmpExperience = _cursor.getString(_cursorIndexOfExperience);
        final String _tmpCounsil_name;
        _tmpCounsil_name = _cursor.getString(_cursorIndexOfCounsilName);
        final String _tmpRegistration_no;
        _tmpRegistration_no = _cursor.getString(_cursorIndexOfRegistrationNo);
        final String _tmpHome_visit;
        _tmpHome_visit = _cursor.getString(_cursorIndexOfHomeVisit);
        final String _tmpCpr;
        _tmpCpr = _cursor.getString(_cursorIndexOfCpr);
        final String _tmpRegistration_certificate;
        _tmpRegistration_certificate = _cursor.getString(_cursorIndexOfRegistrationCertificate);
        final String _tmpPancard;
        _tmpPancard = _cursor.getString(_cursorIndexOfPancard);
        final String _tmpAddress_proof;
        _tmpAddress_proof = _cursor.getString(_cursorIndexOfAddressProof);
        final String _tmpNurse_mlatitude;
        _tmpNurse_mlatitude = _cursor.getString(_cursorIndexOfNurseMlatitude);
        final String _tmpNurse_mlongitude;
        _tmpNurse_mlongitude = _cursor.getString(_cursorIndexOfNurseMlongitude);
        final String _tmpNurse_sync_flag;
        _tmpNurse_sync_flag = _cursor.getString(_cursorIndexOfNurseSyncFlag);
        final String _tmpNurse_speciality;
        _tmpNurse_speciality = _cursor.getString(_cursorIndexOfNurseSpeciality);
        final String _tmpNurse_pincode;
        _tmpNurse_pincode = _cursor.getString(_cursorIndexOfNursePincode);
        final String _tmpNurse_area_city;
        _tmpNurse_area_city = _cursor.getString(_cursorIndexOfNurseAreaCity);
        final String _tmpNurse_type;
        _tmpNurse_type = _cursor.getString(_cursorIndexOfNurseType);
        final NurseData _item;
        // The row mapping is identical to the other list queries, so a change to NurseData's
        // constructor has to be made in every one of them.
        _item = new NurseData(_tmpUser_id,_tmpUnique_id,_tmpName,_tmpNurse_contact_no,_tmpDegree,_tmpExperience,_tmpCounsil_name,_tmpRegistration_no,_tmpHome_visit,_tmpCpr,_tmpRegistration_certificate,_tmpPancard,_tmpAddress_proof,_tmpNurse_mlatitude,_tmpNurse_mlongitude,_tmpNurse_sync_flag,_tmpNurse_speciality,_tmpNurse_pincode,_tmpNurse_area_city,_tmpNurse_type);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit path, including a failed
      // column lookup.
      _cursor.close();
      _statement.release();
    }
  }
}
