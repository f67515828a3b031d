/*
 * Stores, changes and reads rows of the medi_volunteer table through the RoomDatabase given to the
 * constructor. The constructor builds an insert adapter, a delete adapter and an update adapter
 * keyed on id, plus four reusable SQL statements. Each write method runs its single statement
 * inside a transaction begun and ended on __db, and any statement acquired from a
 * SharedSQLiteStatement is released only after that transaction ends. Reads turn each cursor row
 * into a MediVolunteer by looking up column indexes by name, passing twelve text columns to the
 * constructor and setting id afterwards. GetAllMediVolunteer returns LiveData that reruns its
 * query whenever medi_volunteer changes; the other two reads run once on the calling thread.
 */
package com.evsator.Tables.MediVolunteer;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediVolunteerDAO_Impl implements MediVolunteerDAO {
  // Database that every adapter and statement below is bound to; its transaction calls and
  // invalidation tracker are used by every method of this class.
  private final RoomDatabase __db;

  // Builds and binds the INSERT used by insert; one compiled statement is reused across calls.
  private final EntityInsertionAdapter<MediVolunteer> __insertionAdapterOfMediVolunteer;

  // Removes one row matched by id only, so the other fields of the entity passed to delete do not
  // matter.
  private final EntityDeletionOrUpdateAdapter<MediVolunteer> __deletionAdapterOfMediVolunteer;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<MediVolunteer> __updateAdapterOfMediVolunteer;

  // The four shared statements below are compiled once, handed out with acquire and returned with
  // release so that concurrent callers do not share a bound statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMediVolunteer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMediVolunteer;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllMediVolunteer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserBaseData;

  public MediVolunteerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediVolunteer = new EntityInsertionAdapter<MediVolunteer>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity lets the database pick the
        // key while a non-zero id such as 5 is stored as 5. OR ABORT makes a constraint conflict
        // abort the statement and throw, which leaves insert's transaction unmarked so it rolls
        // back.
        return "INSERT OR ABORT INTO `medi_volunteer` (`id`,`user_id`,`unique_id`,`medivolunteer_name`,`medivolunteer_under_graduate_degree`,`medivolunteer_post_graduate_degree`,`medivolunteer_document`,`medivolunteer_contact_no`,`medivolunteer_doctor_nurse`,`medivolunteer_sync_flag`,`pincode`,`area_city`,`address`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediVolunteer value) {
        // Placeholder numbers must follow the column order in createQuery; id is a primitive long
        // and is always bound, while every later field may be null.
        stmt.bindLong(1, value.getId());
        // A null field is bound as SQL NULL through bindNull instead of being passed to
        // bindString, and the same pattern repeats for placeholders 3 to 13.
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
        if (value.getMedivolunteer_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMedivolunteer_name());
        }
        if (value.getMedivolunteer_under_graduate_degree() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMedivolunteer_under_graduate_degree());
        }
        if (value.getMedivolunteer_post_graduate_degree() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMedivolunteer_post_graduate_degree());
        }
        if (value.getMedivolunteer_document() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMedivolunteer_document());
        }
        if (value.getMedivolunteer_contact_no() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMedivolunteer_contact_no());
        }
        if (value.getMedivolunteer_doctor_nurse() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMedivolunteer_doctor_nurse());
        }
        if (value.getMedivolunteer_sync_flag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMedivolunteer_sync_flag());
        }
        if (value.getPincode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPincode());
        }
        if (value.getArea_city() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArea_city());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
      }
    };
    this.__deletionAdapterOfMediVolunteer = new EntityDeletionOrUpdateAdapter<MediVolunteer>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound; if no row has that id nothing is deleted and no error is raised.
        return "DELETE FROM `medi_volunteer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediVolunteer value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMediVolunteer = new EntityDeletionOrUpdateAdapter<MediVolunteer>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: thirteen for the SET list, in the same order as the insert, and
        // the last one for the WHERE clause.
        return "UPDATE OR ABORT `medi_volunteer` SET `id` = ?,`user_id` = ?,`unique_id` = ?,`medivolunteer_name` = ?,`medivolunteer_under_graduate_degree` = ?,`medivolunteer_post_graduate_degree` = ?,`medivolunteer_document` = ?,`medivolunteer_contact_no` = ?,`medivolunteer_doctor_nurse` = ?,`medivolunteer_sync_flag` = ?,`pincode` = ?,`area_city` = ?,`address` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediVolunteer value) {
        // id is also written back in SET, but with the same value that selects the row, so the key
        // of the row does not change.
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
        if (value.getMedivolunteer_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMedivolunteer_name());
        }
        if (value.getMedivolunteer_under_graduate_degree() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMedivolunteer_under_graduate_degree());
        }
        if (value.getMedivolunteer_post_graduate_degree() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMedivolunteer_post_graduate_degree());
        }
        if (value.getMedivolunteer_document() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMedivolunteer_document());
        }
        if (value.getMedivolunteer_contact_no() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMedivolunteer_contact_no());
        }
        if (value.getMedivolunteer_doctor_nurse() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMedivolunteer_doctor_nurse());
        }
        if (value.getMedivolunteer_sync_flag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMedivolunteer_sync_flag());
        }
        if (value.getPincode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPincode());
        }
        if (value.getArea_city() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArea_city());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
        // Placeholder 14 selects the row by the entity's id; an entity whose id matches no row
        // updates nothing.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllMediVolunteer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the table regardless of user.
        final String _query = "DELETE FROM medi_volunteer";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMediVolunteer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose unique_id equals the bound argument, whether that is none, one
        // or several.
        final String _query = "DELETE FROM medi_volunteer WHERE unique_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllMediVolunteer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every row of one user as synced by setting medivolunteer_sync_flag to 1; rows of
        // other users keep their flag.
        final String _query = "UPDATE medi_volunteer SET medivolunteer_sync_flag=1 WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserBaseData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows of one user, leaving other users' rows in place.
        final String _query = "DELETE FROM medi_volunteer WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MediVolunteer expenses) {
    // Throws if called on a thread that is inside a suspending transaction, where a blocking
    // transaction here could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row; with an id of 0 this is the key the database picked, so
      // callers can copy it back into the entity.
      long _result = __insertionAdapterOfMediVolunteer.insertAndReturnId(expenses);
      // Marking success before returning means the finally block commits; if the insert throws,
      // endTransaction runs without this mark and rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MediVolunteer MediVolunteer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this one entity's id and runs the delete adapter inside the open transaction.
      __deletionAdapterOfMediVolunteer.handle(MediVolunteer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MediVolunteer MediVolunteer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all fourteen placeholders from this entity and runs the update inside the
      // open transaction.
      __updateAdapterOfMediVolunteer.handle(MediVolunteer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteAllMediVolunteer() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and stays checked out until the
    // finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMediVolunteer.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and inside finally, so the shared statement goes back
      // even when the delete throws.
      __preparedStmtOfDeleteAllMediVolunteer.release(_stmt);
    }
  }

  @Override
  public void DeleteMediVolunteer(final String unique_id) {
    __db.assertNotSuspendingTransaction();
    // Acquire and bind happen before beginTransaction, so a failure in either leaves no
    // transaction open.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMediVolunteer.acquire();
    int _argIndex = 1;
    // A null unique_id is bound as NULL, and in SQL "unique_id = NULL" is never true, so the call
    // then deletes nothing.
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
      __preparedStmtOfDeleteMediVolunteer.release(_stmt);
    }
  }

  @Override
  public void UpdateAllMediVolunteer(final String user_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllMediVolunteer.acquire();
    int _argIndex = 1;
    // A null user_id binds NULL, which matches no row, so no flag is changed.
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
      // Returning the statement to the shared slot after the transaction lets the next call reuse
      // it.
      __preparedStmtOfUpdateAllMediVolunteer.release(_stmt);
    }
  }

  @Override
  public void DeleteUserBaseData(final String user_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserBaseData.acquire();
    int _argIndex = 1;
    // As above, a null user_id matches no row and deletes nothing.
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
  public LiveData<List<MediVolunteer>> GetAllMediVolunteer() {
    final String _sql = "SELECT * FROM medi_volunteer";
    // Zero bind arguments are reserved because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches medi_volunteer and re-invokes the callable after each change to that
    // table; the false argument means the query does not need its own transaction. The statement
    // is held for the life of the LiveData instead of being released after each run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"medi_volunteer"}, false, new Callable<List<MediVolunteer>>() {
      @Override
      public List<MediVolunteer> call() throws Exception {
        // Runs the query on whatever thread the LiveData uses; false asks for no cursor copy and
        // null means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before the loop, so SELECT * column order
          // does not matter; a missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfMediVolunteerName = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_name");
          final int _cursorIndexOfMediVolunteerUnderGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_under_graduate_degree");
          final int _cursorIndexOfMediVolunteerPostGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_post_graduate_degree");
          final int _cursorIndexOfMediVolunteerDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_document");
          final int _cursorIndexOfMediVolunteerContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_contact_no");
          final int _cursorIndexOfMediVolunteerDoctorNurse = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_doctor_nurse");
          final int _cursorIndexOfMediVolunteerSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_sync_flag");
          final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
          final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // Sized to the row count so the list does not grow while rows are added.
          final List<MediVolunteer> _result = new ArrayList<MediVolunteer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediVolunteer _item;
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpUnique_id;
            _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
            final String _tmpMedivolunteer_name;
            _tmpMedivolunteer_name = _cursor.getString(_cursorIndexOfMediVolunteerName);
            final String _tmpMedivolunteer_under_graduate_degree;
            _tmpMedivolunteer_under_graduate_degree = _cursor.getString(_cursorIndexOfMediVolunteerUnderGraduateDegree);
            final String _tmpMedivolunteer_post_graduate_degree;
            _tmpMedivolunteer_post_graduate_degree = _cursor.getString(_cursorIndexOfMediVolunteerPostGraduateDegree);
            final String _tmpMedivolunteer_document;
            _tmpMedivolunteer_document = _cursor.getString(_cursorIndexOfMediVolunteerDocument);
            final String _tmpMedivolunteer_contact_no;
            _tmpMedivolunteer_contact_no = _cursor.getString(_cursorIndexOfMediVolunteerContactNo);
            final String _tmpMedivolunteer_doctor_nurse;
            _tmpMedivolunteer_doctor_nurse = _cursor.getString(_cursorIndexOfMediVolunteerDoctorNurse);
            final String _tmpMedivolunteer_sync_flag;
            _tmpMedivolunteer_sync_flag = _cursor.getString(_cursorIndexOfMediVolunteerSyncFlag);
            final String _tmpPincode;
            _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
            final String _tmpArea_city;
            _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            // id is not a constructor argument, so it is set on the object right after
            // construction.
            _item = new MediVolunteer(_tmpUser_id,_tmpUnique_id,_tmpMedivolunteer_name,_tmpMedivolunteer_under_graduate_degree,_tmpMedivolunteer_post_graduate_degree,_tmpMedivolunteer_document,_tmpMedivolunteer_contact_no,_tmpMedivolunteer_doctor_nurse,_tmpMedivolunteer_sync_flag,_tmpPincode,_tmpArea_city,_tmpAddress);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          // An empty table yields an empty list, never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Because the callable may run any number of times, the query is released only when this
        // callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<MediVolunteer> getAllMediVolunteerList() {
    final String _sql = "SELECT * FROM medi_volunteer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs blocking on the caller's thread, so callers must keep it off the main thread when the
    // database forbids main-thread queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfMediVolunteerName = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_name");
      final int _cursorIndexOfMediVolunteerUnderGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_under_graduate_degree");
      final int _cursorIndexOfMediVolunteerPostGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_post_graduate_degree");
      final int _cursorIndexOfMediVolunteerDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_document");
      final int _cursorIndexOfMediVolunteerContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_contact_no");
      final int _cursorIndexOfMediVolunteerDoctorNurse = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_doctor_nurse");
      final int _cursorIndexOfMediVolunteerSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_sync_flag");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      // Each row becomes one MediVolunteer in cursor order; no ORDER BY is given, so that order is
      // up to SQLite.
      final List<MediVolunteer> _result = new ArrayList<MediVolunteer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediVolunteer _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpMedivolunteer_name;
        _tmpMedivolunteer_name = _cursor.getString(_cursorIndexOfMediVolunteerName);
        final String _tmpMedivolunteer_under_graduate_degree;
        _tmpMedivolunteer_under_graduate_degree = _cursor.getString(_cursorIndexOfMediVolunteerUnderGraduateDegree);
        final String _tmpMedivolunteer_post_graduate_degree;
        _tmpMedivolunteer_post_graduate_degree = _cursor.getString(_cursorIndexOfMediVolunteerPostGraduateDegree);
        final String _tmpMedivolunteer_document;
        _tmpMedivolunteer_document = _cursor.getString(_cursorIndexOfMediVolunteerDocument);
        final String _tmpMedivolunteer_contact_no;
        _tmpMedivolunteer_contact_no = _cursor.getString(_cursorIndexOfMediVolunteerContactNo);
        final String _tmpMedivolunteer_doctor_nurse;
        _tmpMedivolunteer_doctor_nurse = _cursor.getString(_cursorIndexOfMediVolunteerDoctorNurse);
        final String _tmpMedivolunteer_sync_flag;
        _tmpMedivolunteer_sync_flag = _cursor.getString(_cursorIndexOfMediVolunteerSyncFlag);
        final String _tmpPincode;
        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        final String _tmpArea_city;
        _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item = new MediVolunteer(_tmpUser_id,_tmpUnique_id,_tmpMedivolunteer_name,_tmpMedivolunteer_under_graduate_degree,_tmpMedivolunteer_post_graduate_degree,_tmpMedivolunteer_document,_tmpMedivolunteer_contact_no,_tmpMedivolunteer_doctor_nurse,_tmpMedivolunteer_sync_flag,_tmpPincode,_tmpArea_city,_tmpAddress);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      // An empty table returns an empty list.
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first and the query released second, both in finally so they run even
      // if reading a row throws.
      _statement.release();
    }
  }

  @Override
  public MediVolunteer GetUserIdBasedMediVolunteer(final String user_id) {
    final String _sql = "SELECT * FROM medi_volunteer WHERE user_id = ?";
    // One bind argument is reserved for the single user_id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user_id is bound as NULL, which matches no row, so the method then returns null.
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
      final int _cursorIndexOfMediVolunteerName = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_name");
      final int _cursorIndexOfMediVolunteerUnderGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_under_graduate_degree");
      final int _cursorIndexOfMediVolunteerPostGraduateDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_post_graduate_degree");
      final int _cursorIndexOfMediVolunteerDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_document");
      final int _cursorIndexOfMediVolunteerContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_contact_no");
      final int _cursorIndexOfMediVolunteerDoctorNurse = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_doctor_nurse");
      final int _cursorIndexOfMediVolunteerSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "medivolunteer_sync_flag");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final MediVolunteer _result;
      // Only the first matching row is read; with several rows for one user, the rest are ignored
      // and, without ORDER BY, which one comes first is up to SQLite.
      if(_cursor.moveToFirst()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        final String _tmpMedivolunteer_name;
        _tmpMedivolunteer_name = _cursor.getString(_cursorIndexOfMediVolunteerName);
        final String _tmpMedivolunteer_under_graduate_degree;
        _tmpMedivolunteer_under_graduate_degree = _cursor.getString(_cursorIndexOfMediVolunteerUnderGraduateDegree);
        final String _tmpMedivolunteer_post_graduate_degree;
        _tmpMedivolunteer_post_graduate_degree = _cursor.getString(_cursorIndexOfMediVolunteerPostGraduateDegree);
        final String _tmpMedivolunteer_document;
        _tmpMedivolunteer_document = _cursor.getString(_cursorIndexOfMediVolunteerDocument);
        final String _tmpMedivolunteer_contact_no;
        _tmpMedivolunteer_contact_no = _cursor.getString(_cursorIndexOfMediVolunteerContactNo);
        final String _tmpMedivolunteer_doctor_nurse;
        _tmpMedivolunteer_doctor_nurse = _cursor.getString(_cursorIndexOfMediVolunteerDoctorNurse);
        final String _tmpMedivolunteer_sync_flag;
        _tmpMedivolunteer_sync_flag = _cursor.getString(_cursorIndexOfMediVolunteerSyncFlag);
        final String _tmpPincode;
        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        final String _tmpArea_city;
        _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result = new MediVolunteer(_tmpUser_id,_tmpUnique_id,_tmpMedivolunteer_name,_tmpMedivolunteer_under_graduate_degree,_tmpMedivolunteer_post_graduate_degree,_tmpMedivolunteer_document,_tmpMedivolunteer_contact_no,_tmpMedivolunteer_doctor_nurse,_tmpMedivolunteer_sync_flag,_tmpPincode,_tmpArea_city,_tmpAddress);
        // id is set after construction, as in the list queries, because the constructor takes only
        // the twelve text columns.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
