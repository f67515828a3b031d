/*
 * Stores, changes and reads EmergencyRequest objects in the `request` table of a Room database.
 * Whole-entity insert, delete and update go through adapters that bind every field of the object.
 * Targeted deletes and updates each reuse one prepared statement, keyed mostly by requestId. Reads
 * map each cursor row back into a new EmergencyRequest. All writes run inside a transaction that
 * is marked successful only after the statement finishes. Three queries return LiveData that
 * re-runs the SELECT whenever the `request` table changes.
 */
package com.evsator.Tables.Request;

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

import com.evsator.Database.DateTypeConverter;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements EmergencyRequestDAO on top of one RoomDatabase. Every column list, bind index and
 * cursor column name below must stay in step with the EmergencyRequest entity's columns, or
 * inserts bind the wrong values and reads throw.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmergencyRequestDAO_Impl implements EmergencyRequestDAO {
  // The database that every statement, transaction and LiveData query in this class runs against.
  // Passed in once at construction.
  private final RoomDatabase __db;

  // Builds the INSERT once and binds all sixteen columns from an entity each time insert() uses
  // it.
  private final EntityInsertionAdapter<EmergencyRequest> __insertionAdapterOfEmergencyRequest;

  // Deletes a row by primary key alone. Every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<EmergencyRequest> __deletionAdapterOfEmergencyRequest;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<EmergencyRequest> __updateAdapterOfEmergencyRequest;

  // Each SharedSQLiteStatement here compiles its SQL once and hands out the same statement on
  // acquire(). Each caller must release() it afterwards so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRequest;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRequestWithSenderData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRequestWithAcceptorData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRequestDoneFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRequestSafeFlag;

  // Backs deleteOldEntries. Its single parameter is the cutoff date after conversion to a long.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldEntries;

  // Backs deleteTypeRequest. It binds an integer type and a sender id, in that order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTypeRequest;

  // Only wires up the adapters and statements. No SQL is compiled or run until a DAO method first
  // acquires one of them.
  public EmergencyRequestDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmergencyRequest = new EntityInsertionAdapter<EmergencyRequest>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so 0 is never written as a literal key; if id
        // is an INTEGER PRIMARY KEY, SQLite then picks the rowid itself. OR ABORT makes a
        // constraint conflict throw rather than replace or skip the row.
        return "INSERT OR ABORT INTO `request` (`id`,`requestId`,`senderId`,`senderName`,`senderContact`,`senderLat`,`senderLong`,`acceptorId`,`acceptorName`,`acceptorContact`,`acceptorLat`,`acceptorLong`,`requestFor`,`requestDoneFlag`,`safeFlag`,`requestDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmergencyRequest value) {
        // Placeholder numbers follow the column order in the INSERT text. Index 1 is id, index 16
        // is requestDate, and reordering either side shifts every value into the wrong column.
        stmt.bindLong(1, value.getId());
        // Each nullable String field is bound as SQL NULL when absent. bindString is never given a
        // null.
        if (value.getRequestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestId());
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSenderId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderName());
        }
        if (value.getSenderContact() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderContact());
        }
        if (value.getSenderLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSenderLat());
        }
        if (value.getSenderLong() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderLong());
        }
        if (value.getAcceptorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcceptorId());
        }
        if (value.getAcceptorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcceptorName());
        }
        if (value.getAcceptorContact() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcceptorContact());
        }
        if (value.getAcceptorLat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcceptorLat());
        }
        if (value.getAcceptorLong() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcceptorLong());
        }
        // requestFor and the two flags are ints, so they are always bound directly and cannot be
        // NULL here.
        stmt.bindLong(13, value.getRequestFor());
        stmt.bindLong(14, value.getRequestDoneFlag());
        stmt.bindLong(15, value.getSafeFlag());
        final Long _tmp;
        // The Date is stored as a Long from DateTypeConverter. When that Long is null, the column
        // gets NULL rather than a number.
        _tmp = DateTypeConverter.toLong(value.getRequestDate());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
      }
    };
    this.__deletionAdapterOfEmergencyRequest = new EntityDeletionOrUpdateAdapter<EmergencyRequest>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key takes part, so the entity passed to delete() needs nothing but the
        // correct id.
        return "DELETE FROM `request` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmergencyRequest value) {
        // Binds the same id that update binds at index 17. A row with no matching id is simply
        // left alone.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEmergencyRequest = new EntityDeletionOrUpdateAdapter<EmergencyRequest>(__db) {
      @Override
      public String createQuery() {
        // `id` is set to the same value used in WHERE, so the key never changes. OR ABORT throws
        // on a constraint conflict, for example a unique index hit by the new values.
        return "UPDATE OR ABORT `request` SET `id` = ?,`requestId` = ?,`senderId` = ?,`senderName` = ?,`senderContact` = ?,`senderLat` = ?,`senderLong` = ?,`acceptorId` = ?,`acceptorName` = ?,`acceptorContact` = ?,`acceptorLat` = ?,`acceptorLong` = ?,`requestFor` = ?,`requestDoneFlag` = ?,`safeFlag` = ?,`requestDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmergencyRequest value) {
        // Indexes 1 to 16 mirror the insert binding, column for column.
        stmt.bindLong(1, value.getId());
        if (value.getRequestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestId());
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSenderId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderName());
        }
        if (value.getSenderContact() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderContact());
        }
        if (value.getSenderLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSenderLat());
        }
        if (value.getSenderLong() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderLong());
        }
        if (value.getAcceptorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcceptorId());
        }
        if (value.getAcceptorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcceptorName());
        }
        if (value.getAcceptorContact() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcceptorContact());
        }
        if (value.getAcceptorLat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcceptorLat());
        }
        if (value.getAcceptorLong() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcceptorLong());
        }
        stmt.bindLong(13, value.getRequestFor());
        stmt.bindLong(14, value.getRequestDoneFlag());
        stmt.bindLong(15, value.getSafeFlag());
        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.getRequestDate());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        // The seventeenth placeholder is the WHERE key. It reuses the entity id so the row being
        // written is the row being matched.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM request";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If several rows share one requestId, all of them are deleted.
        final String _query = "DELETE FROM request WHERE requestId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRequestWithSenderData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites only the five sender columns. Acceptor data, flags and date stay as they
        // were.
        final String _query = "UPDATE request SET senderId =?, senderName =?, senderContact =?, senderLat =?, senderLong=? WHERE requestId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRequestWithAcceptorData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirror of the sender update for the five acceptor columns of rows with the given
        // requestId.
        final String _query = "UPDATE request SET acceptorId =?, acceptorName =?, acceptorContact =?, acceptorLat =?, acceptorLong=? WHERE requestId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRequestDoneFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag to the constant 1 and cannot clear it. The only parameter is the
        // requestId.
        final String _query = "UPDATE request SET requestDoneFlag =1 WHERE requestId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRequestSafeFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the done flag, safeFlag can only be raised to 1 by this statement.
        final String _query = "UPDATE request SET safeFlag =1 WHERE requestId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is numeric on the stored long, so a row dated exactly at the cutoff is
        // deleted as well. Rows whose requestDate is NULL never match.
        final String _query = "DELETE FROM request WHERE requestDate<=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTypeRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. Requests of the same type from other senders are kept.
        final String _query = "DELETE FROM request WHERE requestFor =? AND senderId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EmergencyRequest emergencyRequest) {
    // Throws if called from inside a suspending (coroutine) Room transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    // The write is wrapped in its own transaction so the insert either commits whole or is rolled
    // back.
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an OR ABORT conflict, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      __insertionAdapterOfEmergencyRequest.insert(emergencyRequest);
      // Must come after the write and before endTransaction. Without it, endTransaction discards
      // the change.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction is always closed and the database connection
      // freed.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EmergencyRequest emergencyRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle() is not passed on. Deleting an id that is
      // absent is a silent no-op.
      __deletionAdapterOfEmergencyRequest.handle(emergencyRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EmergencyRequest emergencyRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id only. An entity whose id is not in the table changes nothing and raises no
      // error.
      __updateAdapterOfEmergencyRequest.handle(emergencyRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, and the finally block below gives
    // it back after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, but that count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement is free for the next caller even
      // when the delete threw.
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public void deleteRequest(final String reqId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRequest.acquire();
    // A null reqId binds NULL, and `requestId = NULL` is never true in SQL, so a null argument
    // deletes nothing.
    if (reqId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, reqId);
    }
    // Binding happens outside the transaction. Only the execution itself is transactional.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRequest.release(_stmt);
    }
  }

  @Override
  public void updateRequestWithSenderData(final String sId, final String sName,
      final String sContact, final String sLat, final String sLong, final String reqId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRequestWithSenderData.acquire();
    // Parameters bind in SQL order: five sender values, then reqId at index 6. A null value clears
    // that column, while a null reqId matches no row.
    if (sId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, sId);
    }
    if (sName == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, sName);
    }
    if (sContact == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, sContact);
    }
    if (sLat == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, sLat);
    }
    if (sLong == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, sLong);
    }
    if (reqId == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, reqId);
    }
    // Every matching row is updated in one statement, so rows that share a requestId all get the
    // same sender data.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRequestWithSenderData.release(_stmt);
    }
  }

  @Override
  public void updateRequestWithAcceptorData(final String aId, final String aName,
      final String aContact, final String aLat, final String aLong, final String reqId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRequestWithAcceptorData.acquire();
    // Same layout as the sender update: acceptor values at 1 to 5, the row key at 6.
    if (aId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, aId);
    }
    if (aName == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, aName);
    }
    if (aContact == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, aContact);
    }
    if (aLat == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, aLat);
    }
    if (aLong == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, aLong);
    }
    if (reqId == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, reqId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRequestWithAcceptorData.release(_stmt);
    }
  }

  @Override
  public void updateRequestDoneFlag(final String reqId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRequestDoneFlag.acquire();
    // A null reqId matches no row, so no flag is set.
    if (reqId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, reqId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRequestDoneFlag.release(_stmt);
    }
  }

  @Override
  public void updateRequestSafeFlag(final String reqId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRequestSafeFlag.acquire();
    // A null reqId binds NULL and leaves every row unchanged.
    if (reqId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, reqId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRequestSafeFlag.release(_stmt);
    }
  }

  @Override
  public void deleteOldEntries(final Date date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldEntries.acquire();
    final Long _tmp;
    // The cutoff goes through the same converter used to store requestDate, so both sides of `<=`
    // are in the same numeric unit.
    _tmp = DateTypeConverter.toLong(date);
    // When the converted cutoff is null, `requestDate <= NULL` is never true and nothing is
    // deleted.
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldEntries.release(_stmt);
    }
  }

  @Override
  public void deleteTypeRequest(final int type, final String sId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTypeRequest.acquire();
    // The int type is always bound at 1. The sender id is bound at 2, and a null sender id deletes
    // nothing.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    if (sId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTypeRequest.release(_stmt);
    }
  }

  @Override
  public LiveData<List<EmergencyRequest>> getSenderEmergencyRequestLiveData(final String id) {
    // Rows whose acceptorId is NULL are excluded as well as those with '', because `NULL != ''` is
    // not true in SQL. Only sender rows that already have a non-empty acceptor are returned.
    final String _sql = "SELECT * FROM request WHERE senderId =? AND acceptorId !=''";
    // The argument is bound once here and kept. Later re-runs of the query reuse this same bound
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The LiveData watches the `request` table and calls the Callable again whenever that table
    // changes while it has an active observer. Passing false means the query is not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"request"}, false, new Callable<List<EmergencyRequest>>() {
      @Override
      public List<EmergencyRequest> call() throws Exception {
        // Runs on the LiveData's background executor, not the caller's thread. Each run opens and
        // closes its own cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter. A renamed or
          // missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderContact = CursorUtil.getColumnIndexOrThrow(_cursor, "senderContact");
          final int _cursorIndexOfSenderLat = CursorUtil.getColumnIndexOrThrow(_cursor, "senderLat");
          final int _cursorIndexOfSenderLong = CursorUtil.getColumnIndexOrThrow(_cursor, "senderLong");
          final int _cursorIndexOfAcceptorId = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorId");
          final int _cursorIndexOfAcceptorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorName");
          final int _cursorIndexOfAcceptorContact = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorContact");
          final int _cursorIndexOfAcceptorLat = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorLat");
          final int _cursorIndexOfAcceptorLong = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorLong");
          final int _cursorIndexOfRequestFor = CursorUtil.getColumnIndexOrThrow(_cursor, "requestFor");
          final int _cursorIndexOfRequestDoneFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDoneFlag");
          final int _cursorIndexOfSafeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "safeFlag");
          final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
          // Presized to the row count. An empty result yields an empty list, not null.
          final List<EmergencyRequest> _result = new ArrayList<EmergencyRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpRequestId;
            // getString returns null for a NULL column, so absent text fields come back as null in
            // the entity.
            _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
            final String _tmpSenderId;
            _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderContact;
            _tmpSenderContact = _cursor.getString(_cursorIndexOfSenderContact);
            final String _tmpSenderLat;
            _tmpSenderLat = _cursor.getString(_cursorIndexOfSenderLat);
            final String _tmpSenderLong;
            _tmpSenderLong = _cursor.getString(_cursorIndexOfSenderLong);
            final String _tmpAcceptorId;
            _tmpAcceptorId = _cursor.getString(_cursorIndexOfAcceptorId);
            final String _tmpAcceptorName;
            _tmpAcceptorName = _cursor.getString(_cursorIndexOfAcceptorName);
            final String _tmpAcceptorContact;
            _tmpAcceptorContact = _cursor.getString(_cursorIndexOfAcceptorContact);
            final String _tmpAcceptorLat;
            _tmpAcceptorLat = _cursor.getString(_cursorIndexOfAcceptorLat);
            final String _tmpAcceptorLong;
            _tmpAcceptorLong = _cursor.getString(_cursorIndexOfAcceptorLong);
            final int _tmpRequestFor;
            // getInt reads a NULL as 0, so a missing requestFor or flag becomes 0 in the entity.
            _tmpRequestFor = _cursor.getInt(_cursorIndexOfRequestFor);
            final int _tmpRequestDoneFlag;
            _tmpRequestDoneFlag = _cursor.getInt(_cursorIndexOfRequestDoneFlag);
            final int _tmpSafeFlag;
            _tmpSafeFlag = _cursor.getInt(_cursorIndexOfSafeFlag);
            final Date _tmpRequestDate;
            final Long _tmp;
            // Checked explicitly because getLong would turn NULL into 0. With this check a missing
            // date stays null before conversion.
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRequestDate);
            }
            // Converts back with the same converter that wrote the column, so a stored value
            // round-trips to an equal Date.
            _tmpRequestDate = DateTypeConverter.toDate(_tmp);
            final EmergencyRequest _item = new EmergencyRequest(_tmpRequestFor,_tmpRequestId,_tmpSenderId,_tmpSenderName,_tmpSenderContact,_tmpSenderLat,_tmpSenderLong,_tmpAcceptorId,_tmpAcceptorName,_tmpAcceptorContact,_tmpAcceptorLat,_tmpAcceptorLong,_tmpRequestDoneFlag,_tmpSafeFlag,_tmpRequestDate);
            // The constructor takes no id, so the primary key is set afterwards. Without this call
            // every loaded entity would keep the constructor's default id, and later update/delete
            // by id would miss.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is shared by every re-run of the query, so it can only be returned
      // once this Callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<EmergencyRequest> getEmergencyRequestListData() {
    // Returns every request whose done flag is still 0, whoever sent or accepted it.
    final String _sql = "SELECT * FROM request WHERE requestDoneFlag =0";
    // The second argument is the count of parameters to bind, which is zero for this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread. The cursor and the statement are both released in
    // the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfSenderContact = CursorUtil.getColumnIndexOrThrow(_cursor, "senderContact");
      final int _cursorIndexOfSenderLat = CursorUtil.getColumnIndexOrThrow(_cursor, "senderLat");
      final int _cursorIndexOfSenderLong = CursorUtil.getColumnIndexOrThrow(_cursor, "senderLong");
      final int _cursorIndexOfAcceptorId = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorId");
      final int _cursorIndexOfAcceptorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorName");
      final int _cursorIndexOfAcceptorContact = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorContact");
      final int _cursorIndexOfAcceptorLat = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorLat");
      final int _cursorIndexOfAcceptorLong = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorLong");
      final int _cursorIndexOfRequestFor = CursorUtil.getColumnIndexOrThrow(_cursor, "requestFor");
      final int _cursorIndexOfRequestDoneFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDoneFlag");
      final int _cursorIndexOfSafeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "safeFlag");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final List<EmergencyRequest> _result = new ArrayList<EmergencyRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpRequestId;
        _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        final String _tmpSenderContact;
        _tmpSenderContact = _cursor.getString(_cursorIndexOfSenderContact);
        final String _tmpSenderLat;
        _tmpSenderLat = _cursor.getString(_cursorIndexOfSenderLat);
        final String _tmpSenderLong;
        _tmpSenderLong = _cursor.getString(_cursorIndexOfSenderLong);
        final String _tmpAcceptorId;
        _tmpAcceptorId = _cursor.getString(_cursorIndexOfAcceptorId);
        final String _tmpAcceptorName;
        _tmpAcceptorName = _cursor.getString(_cursorIndexOfAcceptorName);
        final String _tmpAcceptorContact;
        _tmpAcceptorContact = _cursor.getString(_cursorIndexOfAcceptorContact);
        final String _tmpAcceptorLat;
        _tmpAcceptorLat = _cursor.getString(_cursorIndexOfAcceptorLat);
        final String _tmpAcceptorLong;
        _tmpAcceptorLong = _cursor.getString(_cursorIndexOfAcceptorLong);
        final int _tmpRequestFor;
        _tmpRequestFor = _cursor.getInt(_cursorIndexOfRequestFor);
        final int _tmpRequestDoneFlag;
        _tmpRequestDoneFlag = _cursor.getInt(_cursorIndexOfRequestDoneFlag);
        final int _tmpSafeFlag;
        _tmpSafeFlag = _cursor.getInt(_cursorIndexOfSafeFlag);
        final Date _tmpRequestDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRequestDate);
        }
        _tmpRequestDate = DateTypeConverter.toDate(_tmp);
        final EmergencyRequest _item = new EmergencyRequest(_tmpRequestFor,_tmpRequestId,_tmpSenderId,_tmpSenderName,_tmpSenderContact,_tmpSenderLat,_tmpSenderLong,_tmpAcceptorId,_tmpAcceptorName,_tmpAcceptorContact,_tmpAcceptorLat,_tmpAcceptorLong,_tmpRequestDoneFlag,_tmpSafeFlag,_tmpRequestDate);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, even when mapping a row throws.
      _statement.release();
    }
  }

  @Override
  public EmergencyRequest getEmergencyRequestItem(final String reqId) {
    // Fetches a single request by requestId. With no ORDER BY, which row comes first among
    // duplicates is not defined.
    final String _sql = "SELECT * FROM request WHERE requestId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reqId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reqId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfSenderContact = CursorUtil.getColumnIndexOrThrow(_cursor, "senderContact");
      final int _cursorIndexOfSenderLat = CursorUtil.getColumnIndexOrThrow(_cursor, "senderLat");
      final int _cursorIndexOfSenderLong = CursorUtil.getColumnIndexOrThrow(_cursor, "senderLong");
      final int _cursorIndexOfAcceptorId = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorId");
      final int _cursorIndexOfAcceptorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorName");
      final int _cursorIndexOfAcceptorContact = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorContact");
      final int _cursorIndexOfAcceptorLat = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorLat");
      final int _cursorIndexOfAcceptorLong = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorLong");
      final int _cursorIndexOfRequestFor = CursorUtil.getColumnIndexOrThrow(_cursor, "requestFor");
      final int _cursorIndexOfRequestDoneFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDoneFlag");
      final int _cursorIndexOfSafeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "safeFlag");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final EmergencyRequest _result;
      // Only the first row is mapped. Any further rows with the same requestId are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpRequestId;
        _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
        final String _tmpSenderId;
        _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        final String _tmpSenderContact;
        _tmpSenderContact = _cursor.getString(_cursorIndexOfSenderContact);
        final String _tmpSenderLat;
        _tmpSenderLat = _cursor.getString(_cursorIndexOfSenderLat);
        final String _tmpSenderLong;
        _tmpSenderLong = _cursor.getString(_cursorIndexOfSenderLong);
        final String _tmpAcceptorId;
        _tmpAcceptorId = _cursor.getString(_cursorIndexOfAcceptorId);
        final String _tmpAcceptorName;
        _tmpAcceptorName = _cursor.getString(_cursorIndexOfAcceptorName);
        final String _tmpAcceptorContact;
        _tmpAcceptorContact = _cursor.getString(_cursorIndexOfAcceptorContact);
        final String _tmpAcceptorLat;
        _tmpAcceptorLat = _cursor.getString(_cursorIndexOfAcceptorLat);
        final String _tmpAcceptorLong;
        _tmpAcceptorLong = _cursor.getString(_cursorIndexOfAcceptorLong);
        final int _tmpRequestFor;
        _tmpRequestFor = _cursor.getInt(_cursorIndexOfRequestFor);
        final int _tmpRequestDoneFlag;
        _tmpRequestDoneFlag = _cursor.getInt(_cursorIndexOfRequestDoneFlag);
        final int _tmpSafeFlag;
        _tmpSafeFlag = _cursor.getInt(_cursorIndexOfSafeFlag);
        final Date _tmpRequestDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRequestDate);
        }
        _tmpRequestDate = DateTypeConverter.toDate(_tmp);
        _result = new EmergencyRequest(_tmpRequestFor,_tmpRequestId,_tmpSenderId,_tmpSenderName,_tmpSenderContact,_tmpSenderLat,_tmpSenderLong,_tmpAcceptorId,_tmpAcceptorName,_tmpAcceptorContact,_tmpAcceptorLat,_tmpAcceptorLong,_tmpRequestDoneFlag,_tmpSafeFlag,_tmpRequestDate);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No matching row, including any call with a null reqId, yields null rather than an
        // exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getActiveEmergencyRequestCount(final String id) {
    // Counts rows that have a non-empty, non-NULL acceptorId, leaving out the one whose requestId
    // equals the argument. With rows A(acceptor "x"), B(acceptor ""), C(acceptor "y") and id "A",
    // only C counts, giving 1. A null id makes `requestId != NULL` never true, so the count is 0.
    final String _sql = "SELECT COUNT(*) AS request_count FROM request WHERE acceptorId !='' AND requestId!=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always produces exactly one row. The fallback to 0 only covers a cursor with no
      // rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<EmergencyRequest>> getAcceptorEmergencyRequestLiveData(final String id) {
    // Rows whose acceptorId is NULL never match, and a null id argument yields an always-empty
    // list.
    final String _sql = "SELECT * FROM request WHERE acceptorId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Same observation setup as the sender query. The list is rebuilt from scratch after every
    // change to `request`.
    return __db.getInvalidationTracker().createLiveData(new String[]{"request"}, false, new Callable<List<EmergencyRequest>>() {
      @Override
      public List<EmergencyRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderContact = CursorUtil.getColumnIndexOrThrow(_cursor, "senderContact");
          final int _cursorIndexOfSenderLat = CursorUtil.getColumnIndexOrThrow(_cursor, "senderLat");
          final int _cursorIndexOfSenderLong = CursorUtil.getColumnIndexOrThrow(_cursor, "senderLong");
          final int _cursorIndexOfAcceptorId = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorId");
          final int _cursorIndexOfAcceptorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorName");
          final int _cursorIndexOfAcceptorContact = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorContact");
          final int _cursorIndexOfAcceptorLat = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorLat");
          final int _cursorIndexOfAcceptorLong = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptorLong");
          final int _cursorIndexOfRequestFor = CursorUtil.getColumnIndexOrThrow(_cursor, "requestFor");
          final int _cursorIndexOfRequestDoneFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDoneFlag");
          final int _cursorIndexOfSafeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "safeFlag");
          final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
          final List<EmergencyRequest> _result = new ArrayList<EmergencyRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpRequestId;
            _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
            final String _tmpSenderId;
            _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderContact;
            _tmpSenderContact = _cursor.getString(_cursorIndexOfSenderContact);
            final String _tmpSenderLat;
            _tmpSenderLat = _cursor.getString(_cursorIndexOfSenderLat);
            final String _tmpSenderLong;
            _tmpSenderLong = _cursor.getString(_cursorIndexOfSenderLong);
            final String _tmpAcceptorId;
            _tmpAcceptorId = _cursor.getString(_cursorIndexOfAcceptorId);
            final String _tmpAcceptorName;
            _tmpAcceptorName = _cursor.getString(_cursorIndexOfAcceptorName);
            final String _tmpAcceptorContact;
            _tmpAcceptorContact = _cursor.getString(_cursorIndexOfAcceptorContact);
            final String _tmpAcceptorLat;
            _tmpAcceptorLat = _cursor.getString(_cursorIndexOfAcceptorLat);
            final String _tmpAcceptorLong;
            _tmpAcceptorLong = _cursor.getString(_cursorIndexOfAcceptorLong);
            final int _tmpRequestFor;
            _tmpRequestFor = _cursor.getInt(_cursorIndexOfRequestFor);
            final int _tmpRequestDoneFlag;
            _tmpRequestDoneFlag = _cursor.getInt(_cursorIndexOfRequestDoneFlag);
            final int _tmpSafeFlag;
            _tmpSafeFlag = _cursor.getInt(_cursorIndexOfSafeFlag);
            final Date _tmpRequestDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRequestDate);
            }
            _tmpRequestDate = DateTypeConverter.toDate(_tmp);
            final EmergencyRequest _item = new EmergencyRequest(_tmpRequestFor,_tmpRequestId,_tmpSenderId,_tmpSenderName,_tmpSenderContact,_tmpSenderLat,_tmpSenderLong,_tmpAcceptorId,_tmpAcceptorName,_tmpAcceptorContact,_tmpAcceptorLat,_tmpAcceptorLong,_tmpRequestDoneFlag,_tmpSafeFlag,_tmpRequestDate);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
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
  public LiveData<Integer> getActiveRequestCount(final int type, final String id) {
    // Counts a sender's rows of one type, with no filter on the done or safe flags. For type 2 and
    // sender "s1", rows (2,"s1"), (2,"s1"), (3,"s1") give 2.
    final String _sql = "SELECT COUNT(*) AS request_count FROM request WHERE requestFor =? AND senderId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The int type goes in slot 1 and is never NULL. A null sender id in slot 2 makes the count 0.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Emits an Integer each time the table changes, so observers see the count rise or fall as
    // requests are inserted or deleted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"request"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one non-NULL row, so in practice the emitted value is a number, 0
          // when nothing matches.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The NULL check maps a NULL column to a null Integer instead of letting getInt turn
            // it into 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // Only an empty cursor leads to a null emission here.
            _result = null;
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
}
