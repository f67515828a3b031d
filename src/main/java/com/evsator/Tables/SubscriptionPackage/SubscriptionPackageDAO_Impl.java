/*
 * Implements SubscriptionPackageDAO directly against a RoomDatabase. The constructor builds one
 * reusable statement holder per write: insert, delete and update adapters that bind entity fields
 * by position, plus a shared DELETE used to wipe the table. Each entity write runs inside its own
 * transaction. Each read acquires a RoomSQLiteQuery, runs it through DBUtil.query, maps every
 * cursor row back into a SubscriptionPackage, then closes the cursor and releases the query. The
 * LiveData read keeps its query and reruns it whenever the invalidation tracker reports a change
 * to subscription_package.
 */
package com.evsator.Tables.SubscriptionPackage;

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

public final class SubscriptionPackageDAO_Impl implements SubscriptionPackageDAO {
  /**
   * Every statement, transaction and query in this class goes through this one database.
   */
  private final RoomDatabase __db;
  
  /**
   * Holds the INSERT text and the field binding, and is reused by every insert call.
   */
  private final EntityInsertionAdapter<SubscriptionPackage> __insertionAdapterOfSubscriptionPackage;
  
  /**
   * Separate adapters for delete and update because each binds a different statement.
   */
  private final EntityDeletionOrUpdateAdapter<SubscriptionPackage> __deletionAdapterOfSubscriptionPackage;
  
  private final EntityDeletionOrUpdateAdapter<SubscriptionPackage> __updateAdapterOfSubscriptionPackage;
  
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSubscriptions;
  
  public SubscriptionPackageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionPackage = new EntityInsertionAdapter<SubscriptionPackage>(__db) {
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next key, while a nonzero
        // id is written as given; OR ABORT makes a clash with an existing id throw instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `subscription_package` (`id`,`server_db_id`,`subscription_package_for`,`subscription_package_name`,`subscription_package_description`,`subscription_amount`,`subscription_tax`,`subscription_validity_days`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
      
      // Placeholders are 1-based and follow the column order in the INSERT text, so changing that
      // column list means renumbering every bind below.
      public void bind(SupportSQLiteStatement stmt, SubscriptionPackage entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getServer_db_id());
        // Each string field is null-checked because bindString does not accept null; a null field
        // is stored as SQL NULL instead.
        if (entity.getSubscription_package_for() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSubscription_package_for());
        }
        if (entity.getSubscription_package_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getSubscription_package_name());
        }
        if (entity.getSubscription_package_description() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getSubscription_package_description());
        }
        if (entity.getSubscription_amount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getSubscription_amount());
        }
        if (entity.getSubscription_tax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getSubscription_tax());
        }
        // The int validity length widens to long without loss for the integer column.
        stmt.bindLong(8, entity.getSubscription_validity_days());
      }
    };
    this.__deletionAdapterOfSubscriptionPackage = new EntityDeletionOrUpdateAdapter<SubscriptionPackage>(__db) {
      public String createQuery() {
        // Rows are matched by the local id only, so an entity still holding id 0, or an id no
        // longer in the table, deletes nothing.
        return "DELETE FROM `subscription_package` WHERE `id` = ?";
      }
      
      public void bind(SupportSQLiteStatement stmt, SubscriptionPackage entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSubscriptionPackage = new EntityDeletionOrUpdateAdapter<SubscriptionPackage>(__db) {
      public String createQuery() {
        // Every column is rewritten, including id, for the row whose id equals the entity's id; OR
        // ABORT makes a constraint failure throw and leave the row unchanged.
        return "UPDATE OR ABORT `subscription_package` SET `id` = ?,`server_db_id` = ?,`subscription_package_for` = ?,`subscription_package_name` = ?,`subscription_package_description` = ?,`subscription_amount` = ?,`subscription_tax` = ?,`subscription_validity_days` = ? WHERE `id` = ?";
      }
      
      // Bindings 1 to 8 mirror the insert adapter's order; binding 9 feeds the WHERE clause.
      public void bind(SupportSQLiteStatement stmt, SubscriptionPackage entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getServer_db_id());
        if (entity.getSubscription_package_for() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSubscription_package_for());
        }
        if (entity.getSubscription_package_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getSubscription_package_name());
        }
        if (entity.getSubscription_package_description() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getSubscription_package_description());
        }
        if (entity.getSubscription_amount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getSubscription_amount());
        }
        if (entity.getSubscription_tax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getSubscription_tax());
        }
        stmt.bindLong(8, entity.getSubscription_validity_days());
        // Both 1 and 9 read getId(), so an update never moves a row to a different key.
        stmt.bindLong(9, entity.getId());
      }
    };
    // Shared holder for the table wipe; acquire and release let repeated calls reuse one compiled
    // statement.
    this.__preparedStmtOfDeleteAllSubscriptions = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "DELETE FROM subscription_package";
      }
    };
  }
  
  public void insert(SubscriptionPackage subscriptionPackage) {
    // Blocking writes must not run inside a suspending transaction, so this check fails before any
    // work starts.
    this.__db.assertNotSuspendingTransaction();
    // The transaction makes the write all-or-nothing: if anything before setTransactionSuccessful
    // throws, endTransaction in finally rolls it back.
    this.__db.beginTransaction();
    try {
      // A duplicate nonzero id throws here, so setTransactionSuccessful is skipped and nothing is
      // stored.
      this.__insertionAdapterOfSubscriptionPackage.insert(subscriptionPackage);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  public void delete(SubscriptionPackage subscriptionPackage) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; affecting zero rows is not treated as an error.
      this.__deletionAdapterOfSubscriptionPackage.handle(subscriptionPackage);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  public void update(SubscriptionPackage subscriptionPackage) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // If no row has this id, the UPDATE changes nothing and no exception is raised.
      this.__updateAdapterOfSubscriptionPackage.handle(subscriptionPackage);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  public void deleteAllSubscriptions() {
    this.__db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllSubscriptions.acquire();
    this.__db.beginTransaction();
    try {
      // Removes every row in one statement; LiveData observers of the table then receive a fresh,
      // empty list.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAllSubscriptions.release(_stmt);
    } 
  }
  
  public LiveData<List<SubscriptionPackage>> getAllSubscriptionPackages() {
    final String _sql = "SELECT * FROM subscription_package";
    // The query has no arguments, and it must outlive a single run, because the Callable below
    // executes it again after each table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData reruns call() off the calling thread whenever subscription_package changes
    // while the LiveData is observed; false means each run is not wrapped in a transaction.
    return this.__db.getInvalidationTracker().createLiveData(new String[] { "subscription_package" }, false, new Callable<List<SubscriptionPackage>>() {
          // The query is reused across runs, so it is released only when the Callable itself is
          // finalized rather than after each run.
          protected void finalize() {
            _statement.release();
          }
          
          public List<SubscriptionPackage> call() throws Exception {
            // No row copying and no cancellation signal; the cursor is closed in finally after
            // every run, while the query stays held.
            Cursor _cursor = DBUtil.query(SubscriptionPackageDAO_Impl.this.__db, _statement, false, null);
            try {
              // Column positions are looked up by name once per run and throw if a column is
              // missing, so a renamed entity field without a matching schema change fails here.
              int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              int _cursorIndexOfServerDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_db_id");
              int _cursorIndexOfSubscriptionPackageFor = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_package_for");
              int _cursorIndexOfSubscriptionPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_package_name");
              int _cursorIndexOfSubscriptionPackageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_package_description");
              int _cursorIndexOfSubscriptionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_amount");
              int _cursorIndexOfSubscriptionTax = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_tax");
              int _cursorIndexOfSubscriptionValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_validity_days");
              // Sized to the row count; an empty table yields an empty list, never null.
              List<SubscriptionPackage> _result = new ArrayList<SubscriptionPackage>(_cursor.getCount());
              // Each row becomes a new SubscriptionPackage; no cached object is reused between
              // runs.
              while (_cursor.moveToNext()) {
                SubscriptionPackage _item;
                int _tmpServer_db_id;
                _tmpServer_db_id = _cursor.getInt(_cursorIndexOfServerDbId);
                String _tmpSubscription_package_for;
                _tmpSubscription_package_for = _cursor.getString(_cursorIndexOfSubscriptionPackageFor);
                String _tmpSubscription_package_name;
                _tmpSubscription_package_name = _cursor.getString(_cursorIndexOfSubscriptionPackageName);
                String _tmpSubscription_package_description;
                _tmpSubscription_package_description = _cursor.getString(_cursorIndexOfSubscriptionPackageDescription);
                String _tmpSubscription_amount;
                _tmpSubscription_amount = _cursor.getString(_cursorIndexOfSubscriptionAmount);
                String _tmpSubscription_tax;
                _tmpSubscription_tax = _cursor.getString(_cursorIndexOfSubscriptionTax);
                int _tmpSubscription_validity_days;
                _tmpSubscription_validity_days = _cursor.getInt(_cursorIndexOfSubscriptionValidityDays);
                // The constructor takes no id, so the row's key is copied in with setId right
                // after construction.
                _item = new SubscriptionPackage(_tmpServer_db_id, _tmpSubscription_package_for, _tmpSubscription_package_name, _tmpSubscription_package_description, _tmpSubscription_amount, _tmpSubscription_tax, _tmpSubscription_validity_days);
                int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
              } 
              return _result;
            } finally {
              _cursor.close();
            } 
          }
        });
  }
  
  /**
   * Runs the same query once, blocking the calling thread, and returns a plain snapshot that does
   * not update after later writes.
   */
  public List<SubscriptionPackage> getAllSubscriptionPackagesList() {
    final String _sql = "SELECT * FROM subscription_package";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // Room's default configuration rejects this query on the main thread, so callers normally
    // invoke it from a worker thread.
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfServerDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_db_id");
      int _cursorIndexOfSubscriptionPackageFor = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_package_for");
      int _cursorIndexOfSubscriptionPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_package_name");
      int _cursorIndexOfSubscriptionPackageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_package_description");
      int _cursorIndexOfSubscriptionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_amount");
      int _cursorIndexOfSubscriptionTax = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_tax");
      int _cursorIndexOfSubscriptionValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_validity_days");
      // An empty table gives an empty list, not null.
      List<SubscriptionPackage> _result = new ArrayList<SubscriptionPackage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        SubscriptionPackage _item;
        int _tmpServer_db_id;
        _tmpServer_db_id = _cursor.getInt(_cursorIndexOfServerDbId);
        String _tmpSubscription_package_for;
        _tmpSubscription_package_for = _cursor.getString(_cursorIndexOfSubscriptionPackageFor);
        String _tmpSubscription_package_name;
        _tmpSubscription_package_name = _cursor.getString(_cursorIndexOfSubscriptionPackageName);
        String _tmpSubscription_package_description;
        _tmpSubscription_package_description = _cursor.getString(_cursorIndexOfSubscriptionPackageDescription);
        String _tmpSubscription_amount;
        _tmpSubscription_amount = _cursor.getString(_cursorIndexOfSubscriptionAmount);
        String _tmpSubscription_tax;
        _tmpSubscription_tax = _cursor.getString(_cursorIndexOfSubscriptionTax);
        int _tmpSubscription_validity_days;
        _tmpSubscription_validity_days = _cursor.getInt(_cursorIndexOfSubscriptionValidityDays);
        _item = new SubscriptionPackage(_tmpServer_db_id, _tmpSubscription_package_for, _tmpSubscription_package_name, _tmpSubscription_package_description, _tmpSubscription_amount, _tmpSubscription_tax, _tmpSubscription_validity_days);
        int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Without setId the returned object would keep id 0 and could not be updated or deleted by
        // key.
        _item.setId(_tmpId);
        _result.add(_item);
      } 
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both on success and on
      // exception, unlike the LiveData read, which keeps its query.
      _cursor.close();
      _statement.release();
    } 
  }
  
  public SubscriptionPackage getSelectedSubscriptionPackage(int server_subscription_id) {
    final String _sql = "SELECT * FROM subscription_package WHERE server_db_id = ?";
    // One placeholder, filled with the server id below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int widens to long and is compared with the integer server_db_id column.
    _statement.bindLong(_argIndex, server_subscription_id);
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfServerDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_db_id");
      int _cursorIndexOfSubscriptionPackageFor = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_package_for");
      int _cursorIndexOfSubscriptionPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_package_name");
      int _cursorIndexOfSubscriptionPackageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_package_description");
      int _cursorIndexOfSubscriptionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_amount");
      int _cursorIndexOfSubscriptionTax = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_tax");
      int _cursorIndexOfSubscriptionValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_validity_days");
      // Stays null when no row matches, so callers must check before use.
      SubscriptionPackage _result = null;
      // Only the first row is read; with no ORDER BY, which of several rows sharing a server id
      // comes first is left to SQLite.
      if (_cursor.moveToFirst()) {
        int _tmpServer_db_id;
        _tmpServer_db_id = _cursor.getInt(_cursorIndexOfServerDbId);
        String _tmpSubscription_package_for;
        _tmpSubscription_package_for = _cursor.getString(_cursorIndexOfSubscriptionPackageFor);
        String _tmpSubscription_package_name;
        _tmpSubscription_package_name = _cursor.getString(_cursorIndexOfSubscriptionPackageName);
        String _tmpSubscription_package_description;
        _tmpSubscription_package_description = _cursor.getString(_cursorIndexOfSubscriptionPackageDescription);
        String _tmpSubscription_amount;
        _tmpSubscription_amount = _cursor.getString(_cursorIndexOfSubscriptionAmount);
        String _tmpSubscription_tax;
        _tmpSubscription_tax = _cursor.getString(_cursorIndexOfSubscriptionTax);
        int _tmpSubscription_validity_days;
        _tmpSubscription_validity_days = _cursor.getInt(_cursorIndexOfSubscriptionValidityDays);
        _result = new SubscriptionPackage(_tmpServer_db_id, _tmpSubscription_package_for, _tmpSubscription_package_name, _tmpSubscription_package_description, _tmpSubscription_amount, _tmpSubscription_tax, _tmpSubscription_validity_days);
        int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The local key is set last, as in the list reads, because the constructor has no id
        // parameter.
        _result.setId(_tmpId);
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    } 
  }
  
  public List<SubscriptionPackage> GetSelectedSubscriptionData(String subscription_package_for) {
    // The argument is used as a pattern: "car" matches only "car" (SQLite LIKE ignores ASCII case
    // by default), while "car%" also matches "cargo".
    final String _sql = "SELECT * FROM subscription_package WHERE subscription_package_for LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern is bound as SQL NULL; LIKE NULL is never true, so the result is then an empty
    // list.
    if (subscription_package_for == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscription_package_for);
    } 
    // Same blocking rules as the other plain reads: it must not run inside a suspending
    // transaction.
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfServerDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_db_id");
      int _cursorIndexOfSubscriptionPackageFor = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_package_for");
      int _cursorIndexOfSubscriptionPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_package_name");
      int _cursorIndexOfSubscriptionPackageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_package_description");
      int _cursorIndexOfSubscriptionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_amount");
      int _cursorIndexOfSubscriptionTax = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_tax");
      int _cursorIndexOfSubscriptionValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_validity_days");
      // A pattern that matches nothing gives an empty list, never null.
      List<SubscriptionPackage> _result = new ArrayList<SubscriptionPackage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        SubscriptionPackage _item;
        int _tmpServer_db_id;
        _tmpServer_db_id = _cursor.getInt(_cursorIndexOfServerDbId);
        String _tmpSubscription_package_for;
        _tmpSubscription_package_for = _cursor.getString(_cursorIndexOfSubscriptionPackageFor);
        String _tmpSubscription_package_name;
        _tmpSubscription_package_name = _cursor.getString(_cursorIndexOfSubscriptionPackageName);
        String _tmpSubscription_package_description;
        _tmpSubscription_package_description = _cursor.getString(_cursorIndexOfSubscriptionPackageDescription);
        String _tmpSubscription_amount;
        _tmpSubscription_amount = _cursor.getString(_cursorIndexOfSubscriptionAmount);
        String _tmpSubscription_tax;
        _tmpSubscription_tax = _cursor.getString(_cursorIndexOfSubscriptionTax);
        int _tmpSubscription_validity_days;
        _tmpSubscription_validity_days = _cursor.getInt(_cursorIndexOfSubscriptionValidityDays);
        // Each matching row is rebuilt the same way as in the full-table reads, constructor first
        // and id afterwards.
        _item = new SubscriptionPackage(_tmpServer_db_id, _tmpSubscription_package_for, _tmpSubscription_package_name, _tmpSubscription_package_description, _tmpSubscription_amount, _tmpSubscription_tax, _tmpSubscription_validity_days);
        int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      } 
      return _result;
    } finally {
      _cursor.close();
      // The query is returned in finally whether the loop finished or a column lookup threw.
      _statement.release();
    } 
  }
}
