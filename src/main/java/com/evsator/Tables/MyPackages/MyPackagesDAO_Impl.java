/*
 * Implements MyPackagesDAO on a RoomDatabase: each write runs one SQL statement inside its own
 * transaction, and each read walks a Cursor into MyPackagesData objects. Entity writes go through
 * adapters that bind the object's fields to positional parameters. The fixed-text bulk statements
 * are compiled once and lent out through SharedSQLiteStatement. The LiveData read hands a query
 * callback to the invalidation tracker, which runs it again whenever my_packages_data changes; the
 * other reads run once on the caller's thread. Every write follows the same order: check the
 * transaction context, begin, run, mark successful, then end in finally, so a thrown error rolls
 * the transaction back.
 */
package com.evsator.Tables.MyPackages;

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
public final class MyPackagesDAO_Impl implements MyPackagesDAO {
    // The database that every adapter and shared statement is built with, and whose transactions
    // wrap each call.
    private final RoomDatabase __db;

    // Builds and binds the INSERT for one entity; it is created once in the constructor and reused
    // by every insert call.
    private final EntityInsertionAdapter<MyPackagesData> __insertionAdapterOfMyPackagesData;

    // The deletion and update adapters have the same type but different SQL: deletion binds only
    // the id, while update binds every column and then the id again for its WHERE clause.
    private final EntityDeletionOrUpdateAdapter<MyPackagesData> __deletionAdapterOfMyPackagesData;

    private final EntityDeletionOrUpdateAdapter<MyPackagesData> __updateAdapterOfMyPackagesData;

    // Each shared statement compiles its SQL once and is lent out through acquire and release
    // around a single execution.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMyPackages;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMyPackages;

    private final SharedSQLiteStatement __preparedStmtOfUpdateAllMyPackages;

    // Each adapter and statement is created with the database passed in here.
    public MyPackagesDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyPackagesData = new EntityInsertionAdapter<MyPackagesData>(__db) {
            @Override
            public String createQuery() {
                // Parameter order matches the column list. nullif turns an id of 0 into NULL, so
                // an entity that still has the default id does not store the literal key 0 and the
                // database assigns the key. OR ABORT makes a constraint conflict throw instead of
                // replacing the existing row.
                return "INSERT OR ABORT INTO `my_packages_data` (`id`,`user_id`,`package_title`,`paid_amount`,`actual_amount`,`validity_remaining`,`actual_validity`,`package_for`,`expiry_date`,`purchased_date`,`mypackages_sync_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyPackagesData value) {
                // Position 1 is the id; a value of 0 is turned into NULL by the nullif above.
                stmt.bindLong(1, value.getId());
                // bindString does not accept null, so each nullable text field goes through
                // bindNull instead; the same check repeats for positions 2 to 11.
                if (value.getUser_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUser_id());
                }
                if (value.getPackage_title() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPackage_title());
                }
                if (value.getPaid_amount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPaid_amount());
                }
                if (value.getActual_amount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getActual_amount());
                }
                if (value.getValidity_remaining() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getValidity_remaining());
                }
                if (value.getActual_validity() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getActual_validity());
                }
                if (value.getPackage_for() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPackage_for());
                }
                if (value.getExpiry_date() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getExpiry_date());
                }
                if (value.getPurchased_date() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPurchased_date());
                }
                if (value.getMypackages_sync_flag() == null) {
                    stmt.bindNull(11);
                } else {
                    // The sync flag is bound as text here, while UpdateAllMyPackages writes the
                    // integer 1, which getString later reads back as "1".
                    stmt.bindString(11, value.getMypackages_sync_flag());
                }
            }
        };
        this.__deletionAdapterOfMyPackagesData = new EntityDeletionOrUpdateAdapter<MyPackagesData>(__db) {
            @Override
            public String createQuery() {
                // Matches on id alone, so the object's other fields are ignored. An object whose
                // id is not in the table deletes nothing and raises no error.
                return "DELETE FROM `my_packages_data` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyPackagesData value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfMyPackagesData = new EntityDeletionOrUpdateAdapter<MyPackagesData>(__db) {
            @Override
            public String createQuery() {
                // Twelve parameters: the first eleven set every column, id included (to its own
                // value), and the twelfth picks the row. An entity whose id matches no row changes
                // nothing.
                return "UPDATE OR ABORT `my_packages_data` SET `id` = ?,`user_id` = ?,`package_title` = ?,`paid_amount` = ?,`actual_amount` = ?,`validity_remaining` = ?,`actual_validity` = ?,`package_for` = ?,`expiry_date` = ?,`purchased_date` = ?,`mypackages_sync_flag` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyPackagesData value) {
                stmt.bindLong(1, value.getId());
                if (value.getUser_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUser_id());
                }
                if (value.getPackage_title() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPackage_title());
                }
                if (value.getPaid_amount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPaid_amount());
                }
                if (value.getActual_amount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getActual_amount());
                }
                if (value.getValidity_remaining() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getValidity_remaining());
                }
                if (value.getActual_validity() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getActual_validity());
                }
                if (value.getPackage_for() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPackage_for());
                }
                if (value.getExpiry_date() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getExpiry_date());
                }
                if (value.getPurchased_date() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPurchased_date());
                }
                if (value.getMypackages_sync_flag() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMypackages_sync_flag());
                }
                // Binding the id again at position 12 fills the WHERE clause; together with
                // position 1 it leaves the row's key unchanged.
                stmt.bindLong(12, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllMyPackages = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row, whatever its user.
                final String _query = "DELETE FROM my_packages_data";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteMyPackages = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM my_packages_data WHERE user_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateAllMyPackages = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE my_packages_data SET mypackages_sync_flag=1 WHERE user_id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(MyPackagesData myPackagesData) {
        // Refuses to run inside a suspending transaction opened on another context, since this
        // blocking call cannot join it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the INSERT throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the transaction back.
            __insertionAdapterOfMyPackagesData.insert(myPackagesData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(MyPackagesData myPackagesData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows it affected; the count is dropped because delete
            // returns void.
            __deletionAdapterOfMyPackagesData.handle(myPackagesData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(MyPackagesData myPackagesData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same rollback rule as insert: an abort on conflict skips setTransactionSuccessful.
            __updateAdapterOfMyPackagesData.handle(myPackagesData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void DeleteAllMyPackages() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction starts and released only after it ends, so no other
        // caller can bind this compiled statement in between.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMyPackages.acquire();
        __db.beginTransaction();
        try {
            // The affected-row count is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release must come after endTransaction and stay in finally. Without it the cached
            // statement stays marked busy, and every later call compiles a fresh one.
            __preparedStmtOfDeleteAllMyPackages.release(_stmt);
        }
    }

    @Override
    public void DeleteMyPackages(String user_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyPackages.acquire();
        // Parameters are numbered from 1; this query has only one.
        int _argIndex = 1;
        // A null user id binds NULL, and user_id = NULL is never true in SQL, so nothing is
        // deleted.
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
            __preparedStmtOfDeleteMyPackages.release(_stmt);
        }
    }

    @Override
    public void UpdateAllMyPackages(String user_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllMyPackages.acquire();
        int _argIndex = 1;
        // Same NULL rule: a null user id updates no rows.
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
            __preparedStmtOfUpdateAllMyPackages.release(_stmt);
        }
    }

    @Override
    public LiveData<List<MyPackagesData>> GetAllMyPackages() {
        final String _sql = "SELECT * FROM my_packages_data";
        // The second argument is the number of bound parameters, here zero.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array tells the invalidation tracker which changes trigger another run;
        // false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"my_packages_data"}, false, new Callable<List<MyPackagesData>>() {
            @Override
            public List<MyPackagesData> call() throws Exception {
                // Runs on every pass of the callable; the statement is reused across passes, so
                // only the cursor is closed afterwards.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name once per pass; getColumnIndexOrThrow throws if a
                    // column is missing from the result.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfPackageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "package_title");
                    final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
                    final int _cursorIndexOfActualAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_amount");
                    final int _cursorIndexOfValidityRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_remaining");
                    final int _cursorIndexOfActualValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_validity");
                    final int _cursorIndexOfPackageFor = CursorUtil.getColumnIndexOrThrow(_cursor, "package_for");
                    final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
                    final int _cursorIndexOfPurchasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_date");
                    final int _cursorIndexOfMypackagesSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mypackages_sync_flag");
                    // getCount sizes the list to the row count; an empty table yields an empty
                    // list, not null.
                    final List<MyPackagesData> _result = new ArrayList<MyPackagesData>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MyPackagesData _item;
                        final String _tmpUser_id;
                        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                        final String _tmpPackage_title;
                        _tmpPackage_title = _cursor.getString(_cursorIndexOfPackageTitle);
                        final String _tmpPaid_amount;
                        _tmpPaid_amount = _cursor.getString(_cursorIndexOfPaidAmount);
                        final String _tmpActual_amount;
                        _tmpActual_amount = _cursor.getString(_cursorIndexOfActualAmount);
                        final String _tmpValidity_remaining;
                        _tmpValidity_remaining = _cursor.getString(_cursorIndexOfValidityRemaining);
                        final String _tmpActual_validity;
                        _tmpActual_validity = _cursor.getString(_cursorIndexOfActualValidity);
                        final String _tmpPackage_for;
                        _tmpPackage_for = _cursor.getString(_cursorIndexOfPackageFor);
                        final String _tmpExpiry_date;
                        _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
                        final String _tmpPurchased_date;
                        _tmpPurchased_date = _cursor.getString(_cursorIndexOfPurchasedDate);
                        final String _tmpMypackages_sync_flag;
                        _tmpMypackages_sync_flag = _cursor.getString(_cursorIndexOfMypackagesSyncFlag);
                        // The constructor takes the ten non-key columns in this order; the id is
                        // set afterwards because the constructor does not take it.
                        _item = new MyPackagesData(_tmpUser_id,_tmpPackage_title,_tmpPaid_amount,_tmpActual_amount,_tmpValidity_remaining,_tmpActual_validity,_tmpPackage_for,_tmpExpiry_date,_tmpPurchased_date,_tmpMypackages_sync_flag);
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
                // The statement is released only when this callable is finalized, because the
                // LiveData may run the query many times before then.
                _statement.release();
            }
        });
    }

    @Override
    public List<MyPackagesData> getAllMyPackagesList() {
        final String _sql = "SELECT * FROM my_packages_data";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs synchronously and builds a fresh list on each call, with the same row mapping as
        // the LiveData query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfPackageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "package_title");
            final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
            final int _cursorIndexOfActualAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_amount");
            final int _cursorIndexOfValidityRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_remaining");
            final int _cursorIndexOfActualValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_validity");
            final int _cursorIndexOfPackageFor = CursorUtil.getColumnIndexOrThrow(_cursor, "package_for");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
            final int _cursorIndexOfPurchasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_date");
            final int _cursorIndexOfMypackagesSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mypackages_sync_flag");
            final List<MyPackagesData> _result = new ArrayList<MyPackagesData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MyPackagesData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpPackage_title;
                _tmpPackage_title = _cursor.getString(_cursorIndexOfPackageTitle);
                final String _tmpPaid_amount;
                _tmpPaid_amount = _cursor.getString(_cursorIndexOfPaidAmount);
                final String _tmpActual_amount;
                _tmpActual_amount = _cursor.getString(_cursorIndexOfActualAmount);
                final String _tmpValidity_remaining;
                _tmpValidity_remaining = _cursor.getString(_cursorIndexOfValidityRemaining);
                final String _tmpActual_validity;
                _tmpActual_validity = _cursor.getString(_cursorIndexOfActualValidity);
                final String _tmpPackage_for;
                _tmpPackage_for = _cursor.getString(_cursorIndexOfPackageFor);
                final String _tmpExpiry_date;
                _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
                final String _tmpPurchased_date;
                _tmpPurchased_date = _cursor.getString(_cursorIndexOfPurchasedDate);
                final String _tmpMypackages_sync_flag;
                _tmpMypackages_sync_flag = _cursor.getString(_cursorIndexOfMypackagesSyncFlag);
                _item = new MyPackagesData(_tmpUser_id,_tmpPackage_title,_tmpPaid_amount,_tmpActual_amount,_tmpValidity_remaining,_tmpActual_validity,_tmpPackage_for,_tmpExpiry_date,_tmpPurchased_date,_tmpMypackages_sync_flag);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData read, this one releases its statement here because it runs the
            // query only once.
            _statement.release();
        }
    }

    @Override
    public String GetPackageData(String package_pro) {
        final String _sql = "SELECT expiry_date FROM my_packages_data WHERE (package_for LIKE ?)";
        // One bound parameter: the LIKE pattern.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (package_pro == null) {
            // A NULL pattern makes LIKE evaluate to NULL, so no row matches and the method returns
            // null.
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, package_pro);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            // There is no ORDER BY, so when several rows match, the first row SQLite returns wins.
            // For example, the pattern "Gold%" matches both "Gold" and "Gold Plus", but only one
            // expiry date comes back.
            if(_cursor.moveToFirst()) {
                // Column 0 is expiry_date, the only selected column. A NULL stored there also
                // yields null, the same result as no match.
                _result = _cursor.getString(0);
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
