/*
 * Implements the discount DAO against a Room database by pairing each operation with a fixed SQL
 * string. The constructor builds insert, delete and update adapters and one shared delete-all
 * statement, all tied to the same database. The write methods run these inside begin,
 * setTransactionSuccessful and end, so a thrown error rolls the change back. The three reads run
 * SELECT queries, look up column positions by name, and rebuild each Discount through its
 * constructor before setting id separately, because the constructor takes no id. The LiveData read
 * registers on the discounts table, so it reruns whenever a write invalidates that table.
 */
package com.evsator.Tables.Discount;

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

public final class DiscountDAO_Impl implements DiscountDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Discount> __insertionAdapterOfDiscount;

  private final EntityDeletionOrUpdateAdapter<Discount> __deletionAdapterOfDiscount;

  private final EntityDeletionOrUpdateAdapter<Discount> __updateAdapterOfDiscount;

  /**
   * One compiled statement reused across calls; every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDiscounts;

  public DiscountDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscount = new EntityInsertionAdapter<Discount>(__db) {
      @Override
      public String createQuery() {
        // Example: a new Discount has id 0, so nullif turns it into NULL and SQLite assigns the
        // next row id. A nonzero id such as 5 is inserted as given, and OR ABORT makes a clash
        // with an existing row 5 fail with an exception.
        return "INSERT OR ABORT INTO `discounts` (`id`,`server_db_id`,`discount_title`,`discount_code`,`discount_percent`,`discount_description`,`discount_for`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Discount value) {
        // Slot numbers follow the column list in the query, not the constructor order: title 3,
        // code 4, percent 5, description 6, for 7.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServer_db_id());
        // Null fields are bound as SQL NULL explicitly, so bindString only ever receives non-null
        // strings.
        if (value.getDiscount_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDiscount_title());
        }
        if (value.getDiscount_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDiscount_code());
        }
        if (value.getDiscount_percent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDiscount_percent());
        }
        if (value.getDiscount_description() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiscount_description());
        }
        if (value.getDiscount_for() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDiscount_for());
        }
      }
    };
    this.__deletionAdapterOfDiscount = new EntityDeletionOrUpdateAdapter<Discount>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so the other fields of the passed Discount do not matter; an
        // object still at id 0 matches no row, since insert never stores 0.
        return "DELETE FROM `discounts` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Discount value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDiscount = new EntityDeletionOrUpdateAdapter<Discount>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id matches; a Discount whose id is not in the
        // table changes nothing.
        return "UPDATE OR ABORT `discounts` SET `id` = ?,`server_db_id` = ?,`discount_title` = ?,`discount_code` = ?,`discount_percent` = ?,`discount_description` = ?,`discount_for` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Discount value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServer_db_id());
        if (value.getDiscount_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDiscount_title());
        }
        if (value.getDiscount_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDiscount_code());
        }
        if (value.getDiscount_percent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDiscount_percent());
        }
        if (value.getDiscount_description() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiscount_description());
        }
        if (value.getDiscount_for() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDiscount_for());
        }
        // The id is bound twice, as the new value in slot 1 and as the WHERE key in slot 8, so the
        // row keeps its id.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllDiscounts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM discounts";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Discount discount) {
    // Checks that the call is not inside a suspending Room transaction before this blocking work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfDiscount.insert(discount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Discount discount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDiscount.handle(discount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Discount discount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDiscount.handle(discount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDiscounts() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDiscounts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDiscounts.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Discount>> getAllDiscountsLiveData() {
    final String _sql = "SELECT * FROM discounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable whenever the discounts table is invalidated, so observers get a new
    // list after each write; false runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"discounts"}, false, new Callable<List<Discount>>() {
      @Override
      public List<Discount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_db_id");
          final int _cursorIndexOfDiscountTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_title");
          final int _cursorIndexOfDiscountCode = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_code");
          final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_percent");
          final int _cursorIndexOfDiscountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_description");
          final int _cursorIndexOfDiscountFor = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_for");
          // The list is sized from the row count up front; an empty table yields an empty list,
          // not null.
          final List<Discount> _result = new ArrayList<Discount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Discount _item;
            final int _tmpServer_db_id;
            _tmpServer_db_id = _cursor.getInt(_cursorIndexOfServerDbId);
            final String _tmpDiscount_title;
            _tmpDiscount_title = _cursor.getString(_cursorIndexOfDiscountTitle);
            final String _tmpDiscount_code;
            _tmpDiscount_code = _cursor.getString(_cursorIndexOfDiscountCode);
            final String _tmpDiscount_percent;
            _tmpDiscount_percent = _cursor.getString(_cursorIndexOfDiscountPercent);
            final String _tmpDiscount_description;
            _tmpDiscount_description = _cursor.getString(_cursorIndexOfDiscountDescription);
            final String _tmpDiscount_for;
            _tmpDiscount_for = _cursor.getString(_cursorIndexOfDiscountFor);
            // Arguments go in constructor order (server id, for, title, description, code,
            // percent), which differs from the column order used by the adapters.
            _item = new Discount(_tmpServer_db_id,_tmpDiscount_for,_tmpDiscount_title,_tmpDiscount_description,_tmpDiscount_code,_tmpDiscount_percent);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The id is not a constructor parameter, so it is copied onto the object afterwards.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object stays alive for later reruns.
          _cursor.close();
        }
      }

      // The query is reused on every rerun, so it is released only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Discount> getAllDiscountsListData() {
    final String _sql = "SELECT * FROM discounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_db_id");
      final int _cursorIndexOfDiscountTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_title");
      final int _cursorIndexOfDiscountCode = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_code");
      final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_percent");
      final int _cursorIndexOfDiscountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_description");
      final int _cursorIndexOfDiscountFor = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_for");
      final List<Discount> _result = new ArrayList<Discount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Discount _item;
        final int _tmpServer_db_id;
        _tmpServer_db_id = _cursor.getInt(_cursorIndexOfServerDbId);
        final String _tmpDiscount_title;
        _tmpDiscount_title = _cursor.getString(_cursorIndexOfDiscountTitle);
        final String _tmpDiscount_code;
        _tmpDiscount_code = _cursor.getString(_cursorIndexOfDiscountCode);
        final String _tmpDiscount_percent;
        _tmpDiscount_percent = _cursor.getString(_cursorIndexOfDiscountPercent);
        final String _tmpDiscount_description;
        _tmpDiscount_description = _cursor.getString(_cursorIndexOfDiscountDescription);
        final String _tmpDiscount_for;
        _tmpDiscount_for = _cursor.getString(_cursorIndexOfDiscountFor);
        _item = new Discount(_tmpServer_db_id,_tmpDiscount_for,_tmpDiscount_title,_tmpDiscount_description,_tmpDiscount_code,_tmpDiscount_percent);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This read runs once, so the query object is released together with the cursor.
      _statement.release();
    }
  }

  @Override
  public Discount getSelectedDiscount(final int server_db_id) {
    final String _sql = "SELECT * FROM discounts WHERE server_db_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Slot 1 is the one placeholder; it binds the server id used in the WHERE clause.
    _statement.bindLong(_argIndex, server_db_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_db_id");
      final int _cursorIndexOfDiscountTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_title");
      final int _cursorIndexOfDiscountCode = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_code");
      final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_percent");
      final int _cursorIndexOfDiscountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_description");
      final int _cursorIndexOfDiscountFor = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_for");
      final Discount _result;
      // Only the first row is used: two rows with server_db_id 7 yield one Discount, and no match
      // yields null.
      if (_cursor.moveToFirst()) {
        final int _tmpServer_db_id;
        _tmpServer_db_id = _cursor.getInt(_cursorIndexOfServerDbId);
        final String _tmpDiscount_title;
        _tmpDiscount_title = _cursor.getString(_cursorIndexOfDiscountTitle);
        final String _tmpDiscount_code;
        _tmpDiscount_code = _cursor.getString(_cursorIndexOfDiscountCode);
        final String _tmpDiscount_percent;
        _tmpDiscount_percent = _cursor.getString(_cursorIndexOfDiscountPercent);
        final String _tmpDiscount_description;
        _tmpDiscount_description = _cursor.getString(_cursorIndexOfDiscountDescription);
        final String _tmpDiscount_for;
        _tmpDiscount_for = _cursor.getString(_cursorIndexOfDiscountFor);
        _result = new Discount(_tmpServer_db_id,_tmpDiscount_for,_tmpDiscount_title,_tmpDiscount_description,_tmpDiscount_code,_tmpDiscount_percent);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
