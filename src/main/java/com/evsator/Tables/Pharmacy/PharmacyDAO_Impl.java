/*
 * Stores and reads pharmacy rows in the SQLite table pharmacy_data through a Room database handle,
 * implementing the PharmacyDAO operations. The constructor builds one insert adapter, one update
 * adapter and one delete-by-id adapter, plus four reusable SQL statements. Each write method runs
 * one of these inside a transaction, which commits only if the statement returns without throwing.
 * The read methods bind their text arguments, run a SELECT, and turn each cursor row into a
 * PharmacyData. Every read except GetUserIdBasedPharmacyData keeps only rows whose payment_status
 * is 1. getAllPharmacyData alone returns LiveData that reruns its query when the table changes.
 */
package com.evsator.Tables.Pharmacy;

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
 * Holds one database handle and the write helpers built from it. Every method goes through __db,
 * so an instance only ever touches the database passed to its constructor.
 */
@SuppressWarnings("unchecked")
public final class PharmacyDAO_Impl implements PharmacyDAO {
    /**
     * Serves as the transaction owner, as the source of the invalidation tracker behind
     * getAllPharmacyData, and as the database every adapter and shared statement below is bound
     * to.
     */
    private final RoomDatabase __db;

    /**
     * Writes a full PharmacyData row. Its query turns an id of 0 into NULL and aborts on a
     * constraint conflict instead of replacing the existing row.
     */
    private final EntityInsertionAdapter<PharmacyData> __insertionAdapterOfPharmacyData;

    /**
     * Matches the row to delete on id alone; the other fields of the passed object play no part.
     */
    private final EntityDeletionOrUpdateAdapter<PharmacyData> __deletionAdapterOfPharmacyData;

    /**
     * Rewrites every column of the row whose id equals the passed object's id, and leaves other
     * rows untouched.
     */
    private final EntityDeletionOrUpdateAdapter<PharmacyData> __updateAdapterOfPharmacyData;

    /**
     * Reusable statement that empties the table; DeletePharmacyData and the other single-purpose
     * methods each have their own, so none of them share a compiled query.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllPharmacyData;

    /**
     * Reusable delete keyed on unique_id, with its single text argument bound fresh on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePharmacyData;

    /**
     * Reusable update that sets pharmacy_sync_flag to 1 on the rows of one user_id.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateAllPharmacyData;

    /**
     * Reusable delete that removes the rows of one user_id, whatever their payment_status.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteUserBaseData;

    /**
     * Creates every write helper up front against the given database. No SQL runs here: each
     * helper only supplies its query text and, for the adapters, how to bind an object. The
     * database executes them when a write method calls them.
     */
    public PharmacyDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapter pairs the INSERT text with a bind step that fills its fifteen
        // slots from one PharmacyData.
        this.__insertionAdapterOfPharmacyData = new EntityInsertionAdapter<PharmacyData>(__db) {
            @Override
            public String createQuery() {
                // The fifteen placeholders follow the column list in order, and bind fills them in
                // that same order. nullif(?, 0) turns an id of 0 into NULL, so an object never
                // given an id lets SQLite choose the key when id is an integer primary key. Any
                // other id is stored as given. OR ABORT makes a conflict, such as an id already in
                // the table, throw instead of overwriting.
                return "INSERT OR ABORT INTO `pharmacy_data` (`id`,`user_id`,`unique_id`,`pharmacy_name`,`pharmacy_contact_no`,`pharmacy_address`,`pharmacy_area_city`,`pharmacy_pincode`,`pharmacy_registration_number`,`pharmacy_registration_certificate`,`pharmacy_home_delivery`,`pharmacy_mlatitude`,`pharmacy_mLongitude`,`pharmacy_sync_flag`,`payment_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PharmacyData value) {
                // Slot 1 takes the id as a number. With the nullif in the query, id 0 yields a key
                // chosen by the database, while id 7 is stored as 7 and throws if row 7 already
                // exists.
                stmt.bindLong(1, value.getId());
                // Every text field is null-checked because bindString does not accept null. A null
                // field is stored as SQL NULL and reads back as null through getString in the
                // query methods.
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
                if (value.getPharmacy_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPharmacy_name());
                }
                if (value.getPharmacy_contact_no() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPharmacy_contact_no());
                }
                if (value.getPharmacy_address() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPharmacy_address());
                }
                if (value.getPharmacy_area_city() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPharmacy_area_city());
                }
                if (value.getPharmacy_pincode() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPharmacy_pincode());
                }
                if (value.getPharmacy_registration_number() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPharmacy_registration_number());
                }
                if (value.getPharmacy_registration_certificate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPharmacy_registration_certificate());
                }
                if (value.getPharmacy_home_delivery() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPharmacy_home_delivery());
                }
                if (value.getPharmacy_mlatitude() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPharmacy_mlatitude());
                }
                if (value.getPharmacy_mLongitude() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPharmacy_mLongitude());
                }
                if (value.getPharmacy_sync_flag() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPharmacy_sync_flag());
                }
                // payment_status is bound as a number without a null check. The reads filter on
                // payment_status = 1, so a row stored with any other value is hidden from every
                // search except GetUserIdBasedPharmacyData.
                stmt.bindLong(15, value.getPayment_status());
            }
        };
        // The delete adapter binds only one value, so it can remove rows for objects whose other
        // fields are stale or empty.
        this.__deletionAdapterOfPharmacyData = new EntityDeletionOrUpdateAdapter<PharmacyData>(__db) {
            @Override
            public String createQuery() {
                // If no row has the bound id, nothing is deleted and no error is raised.
                return "DELETE FROM `pharmacy_data` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PharmacyData value) {
                // The id is the only value bound here, so an object rebuilt from its key alone is
                // enough to delete its row.
                stmt.bindLong(1, value.getId());
            }
        };
        // The update adapter binds the object twice over: once for the new column values, once for
        // the key that picks the row.
        this.__updateAdapterOfPharmacyData = new EntityDeletionOrUpdateAdapter<PharmacyData>(__db) {
            @Override
            public String createQuery() {
                // Sixteen placeholders hold fifteen new column values followed by the id used in
                // WHERE. Setting id to the same value it is matched on keeps the key unchanged. OR
                // ABORT makes a constraint conflict throw, and the caller's transaction then rolls
                // back.
                return "UPDATE OR ABORT `pharmacy_data` SET `id` = ?,`user_id` = ?,`unique_id` = ?,`pharmacy_name` = ?,`pharmacy_contact_no` = ?,`pharmacy_address` = ?,`pharmacy_area_city` = ?,`pharmacy_pincode` = ?,`pharmacy_registration_number` = ?,`pharmacy_registration_certificate` = ?,`pharmacy_home_delivery` = ?,`pharmacy_mlatitude` = ?,`pharmacy_mLongitude` = ?,`pharmacy_sync_flag` = ?,`payment_status` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PharmacyData value) {
                // Slots 1 to 15 use the same column order as the insert binding. Unlike the
                // insert, there is no nullif in this query, so an id of 0 is written as 0.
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
                if (value.getPharmacy_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPharmacy_name());
                }
                if (value.getPharmacy_contact_no() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPharmacy_contact_no());
                }
                if (value.getPharmacy_address() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPharmacy_address());
                }
                if (value.getPharmacy_area_city() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPharmacy_area_city());
                }
                if (value.getPharmacy_pincode() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPharmacy_pincode());
                }
                if (value.getPharmacy_registration_number() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPharmacy_registration_number());
                }
                if (value.getPharmacy_registration_certificate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPharmacy_registration_certificate());
                }
                if (value.getPharmacy_home_delivery() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPharmacy_home_delivery());
                }
                if (value.getPharmacy_mlatitude() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPharmacy_mlatitude());
                }
                if (value.getPharmacy_mLongitude() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPharmacy_mLongitude());
                }
                if (value.getPharmacy_sync_flag() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPharmacy_sync_flag());
                }
                stmt.bindLong(15, value.getPayment_status());
                // Slot 16 is the WHERE key, bound to the same id as slot 1. So an object with id
                // 12 rewrites row 12; if there is no row 12, nothing changes and no error is
                // raised.
                stmt.bindLong(16, value.getId());
            }
        };
        // Shared statements such as this one are acquired for one call, bound, executed and
        // released. This lets the next call reuse the compiled query.
        this.__preparedStmtOfDeleteAllPharmacyData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every row is removed, for all users and payment states.
                final String _query = "DELETE FROM pharmacy_data";
                return _query;
            }
        };
        this.__preparedStmtOfDeletePharmacyData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A NULL argument never equals anything in SQL, so this delete with null bound
                // removes no rows.
                final String _query = "DELETE FROM pharmacy_data WHERE unique_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateAllPharmacyData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Marks the user's rows with sync flag 1. The flag column is read back through
                // getString, so readers see the text "1" afterwards.
                final String _query = "UPDATE pharmacy_data SET pharmacy_sync_flag=1 WHERE user_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteUserBaseData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With a null user_id, the comparison is never true and nothing is removed.
                final String _query = "DELETE FROM pharmacy_data WHERE user_id = ?";
                return _query;
            }
        };
    }

    /**
     * Adds one row in its own transaction. On a conflict the adapter throws,
     * setTransactionSuccessful is skipped, and the finally block ends the transaction without
     * keeping the row.
     */
    @Override
    public void insert(PharmacyData pharmacyData) {
        __db.assertNotSuspendingTransaction();
        // The transaction wraps the single statement, so a failure during the write leaves the
        // table as it was before the call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPharmacyData.insert(pharmacyData);
            // Reached only when the insert returned normally; this flag is what makes
            // endTransaction commit rather than roll back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so the transaction opened above is always closed and
            // any exception still reaches the caller.
            __db.endTransaction();
        }
    }

    /**
     * Deletes by id inside a transaction. handle returns the number of rows removed, but that
     * count is not passed back, so a caller cannot tell whether the id existed.
     */
    @Override
    public void delete(PharmacyData pharmacyData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfPharmacyData.handle(pharmacyData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates by id inside a transaction. As with delete, the count of changed rows is dropped, so
     * updating an id that is absent looks the same as a real update.
     */
    @Override
    public void update(PharmacyData pharmacyData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfPharmacyData.handle(pharmacyData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Clears the whole table in one transaction, using the shared statement from the constructor.
     */
    @Override
    public void DeleteAllPharmacyData() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and handed back in finally after endTransaction,
        // so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPharmacyData.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed; the method ignores it and
            // returns nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Hands the statement back for reuse by the next call; it comes after endTransaction
            // so it runs on every path out of the try.
            __preparedStmtOfDeleteAllPharmacyData.release(_stmt);
        }
    }

    /**
     * Deletes rows whose unique_id equals the argument. If several rows share that unique_id, all
     * of them go; null removes none.
     */
    @Override
    public void DeletePharmacyData(String unique_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePharmacyData.acquire();
        int _argIndex = 1;
        // The argument is bound before the transaction starts. null needs bindNull because
        // bindString does not take null.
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
            __preparedStmtOfDeletePharmacyData.release(_stmt);
        }
    }

    /**
     * Flags the given user's rows as synced in one transaction; rows of other users and the user's
     * other columns are untouched.
     */
    @Override
    public void UpdateAllPharmacyData(String user_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllPharmacyData.acquire();
        int _argIndex = 1;
        if (user_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, user_id);
        }
        __db.beginTransaction();
        try {
            // A user with no rows is not an error; the update simply changes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAllPharmacyData.release(_stmt);
        }
    }

    /**
     * Removes the given user's rows in one transaction, including unpaid ones, which the list
     * searches would not even show.
     */
    @Override
    public void DeleteUserBaseData(String user_id) {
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
            // The removed-row count is discarded here too, so removing a user with no rows behaves
            // the same as removing one with rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteUserBaseData.release(_stmt);
        }
    }

    /**
     * Returns an observable list of paid pharmacies in one area_city. The query does not run in
     * this method. Room runs the Callable when the LiveData gets an active observer, and again
     * after writes to pharmacy_data, so observers see the refreshed list.
     */
    @Override
    public LiveData<List<PharmacyData>> getAllPharmacyData(String pharmacy_area_city) {
        // Exact equality on pharmacy_area_city: under SQLite's default binary comparison, 'North'
        // does not match 'north'. The payment_status = 1 condition drops unpaid rows.
        final String _sql = "SELECT * FROM pharmacy_data WHERE pharmacy_area_city =? AND payment_status = 1";
        // The bound statement must outlive this method, because the Callable below reuses it on
        // every rerun instead of binding again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (pharmacy_area_city == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_area_city);
        }
        // The table name tells the invalidation tracker which writes trigger a rerun. false means
        // the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"pharmacy_data"}, false, new Callable<List<PharmacyData>>() {
            @Override
            public List<PharmacyData> call() throws Exception {
                // Each run opens a new cursor on the same bound statement and closes it in
                // finally, so repeated refreshes do not leave cursors open.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run and throw if a column is
                    // missing, so a renamed column fails here instead of filling the wrong fields.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
                    final int _cursorIndexOfPharmacyName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name");
                    final int _cursorIndexOfPharmacyContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_contact_no");
                    final int _cursorIndexOfPharmacyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address");
                    final int _cursorIndexOfPharmacyAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_area_city");
                    final int _cursorIndexOfPharmacyPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_pincode");
                    final int _cursorIndexOfPharmacyRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_registration_number");
                    final int _cursorIndexOfPharmacyRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_registration_certificate");
                    final int _cursorIndexOfPharmacyHomeDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_home_delivery");
                    final int _cursorIndexOfPharmacyMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_mlatitude");
                    final int _cursorIndexOfPharmacyMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_mLongitude");
                    final int _cursorIndexOfPharmacySyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_sync_flag");
                    final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
                    // The list is sized to the row count up front. An empty result gives an empty
                    // list, not null.
                    final List<PharmacyData> _result = new ArrayList<PharmacyData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PharmacyData _item;
                        final String _tmpUser_id;
                        // getString returns null for a NULL column, which matches how the insert
                        // stored a null field.
                        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                        final String _tmpUnique_id;
                        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                        final String _tmpPharmacy_name;
                        _tmpPharmacy_name = _cursor.getString(_cursorIndexOfPharmacyName);
                        final String _tmpPharmacy_contact_no;
                        _tmpPharmacy_contact_no = _cursor.getString(_cursorIndexOfPharmacyContactNo);
                        final String _tmpPharmacy_address;
                        _tmpPharmacy_address = _cursor.getString(_cursorIndexOfPharmacyAddress);
                        final String _tmpPharmacy_area_city;
                        _tmpPharmacy_area_city = _cursor.getString(_cursorIndexOfPharmacyAreaCity);
                        final String _tmpPharmacy_pincode;
                        _tmpPharmacy_pincode = _cursor.getString(_cursorIndexOfPharmacyPincode);
                        final String _tmpPharmacy_registration_number;
                        _tmpPharmacy_registration_number = _cursor.getString(_cursorIndexOfPharmacyRegistrationNumber);
                        final String _tmpPharmacy_registration_certificate;
                        _tmpPharmacy_registration_certificate = _cursor.getString(_cursorIndexOfPharmacyRegistrationCertificate);
                        final String _tmpPharmacy_home_delivery;
                        _tmpPharmacy_home_delivery = _cursor.getString(_cursorIndexOfPharmacyHomeDelivery);
                        final String _tmpPharmacy_mlatitude;
                        _tmpPharmacy_mlatitude = _cursor.getString(_cursorIndexOfPharmacyMlatitude);
                        final String _tmpPharmacy_mLongitude;
                        _tmpPharmacy_mLongitude = _cursor.getString(_cursorIndexOfPharmacyMLongitude);
                        final String _tmpPharmacy_sync_flag;
                        _tmpPharmacy_sync_flag = _cursor.getString(_cursorIndexOfPharmacySyncFlag);
                        // The constructor receives the thirteen text columns in table order,
                        // leaving out id and payment_status, which are set below. All thirteen are
                        // String, so reordering the constructor's parameters would swap fields
                        // without any compile error.
                        _item = new PharmacyData(_tmpUser_id,_tmpUnique_id,_tmpPharmacy_name,_tmpPharmacy_contact_no,_tmpPharmacy_address,_tmpPharmacy_area_city,_tmpPharmacy_pincode,_tmpPharmacy_registration_number,_tmpPharmacy_registration_certificate,_tmpPharmacy_home_delivery,_tmpPharmacy_mlatitude,_tmpPharmacy_mLongitude,_tmpPharmacy_sync_flag);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        // id is not a constructor argument, so it is copied from the row here.
                        // Without it, a later update or delete by id would not find this row.
                        _item.setId(_tmpId);
                        final int _tmpPayment_status;
                        _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
                        // In this query payment_status is 1 for every returned row because of the
                        // WHERE filter, but it is still copied so the object matches the stored
                        // row.
                        _item.setPayment_status(_tmpPayment_status);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run. The statement stays bound for the next
                    // refresh.
                    _cursor.close();
                }
            }

            // The bound statement is released only when the Callable is garbage-collected, because
            // the LiveData may rerun the query any number of times before then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same filter as getAllPharmacyData, but it runs once on the calling thread and returns a
     * plain list. The statement is therefore released in finally rather than by finalize.
     */
    @Override
    public List<PharmacyData> getAllPharmacyDataList(String pharmacy_area_city) {
        // SQLite parses *FROM without a space, so this selects the same rows as the query in
        // getAllPharmacyData.
        final String _sql = "SELECT *FROM pharmacy_data WHERE pharmacy_area_city =? AND payment_status = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (pharmacy_area_city == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_area_city);
        }
        __db.assertNotSuspendingTransaction();
        // The query runs directly on the caller's thread. Unlike the LiveData path, nothing reruns
        // it after a write, so the caller holds a snapshot.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfPharmacyName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name");
            final int _cursorIndexOfPharmacyContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_contact_no");
            final int _cursorIndexOfPharmacyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address");
            final int _cursorIndexOfPharmacyAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_area_city");
            final int _cursorIndexOfPharmacyPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_pincode");
            final int _cursorIndexOfPharmacyRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_registration_number");
            final int _cursorIndexOfPharmacyRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_registration_certificate");
            final int _cursorIndexOfPharmacyHomeDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_home_delivery");
            final int _cursorIndexOfPharmacyMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_mlatitude");
            final int _cursorIndexOfPharmacyMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_mLongitude");
            final int _cursorIndexOfPharmacySyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_sync_flag");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            // The row mapping below follows the same steps as in getAllPharmacyData: thirteen text
            // columns go to the constructor, then id and payment_status are set.
            final List<PharmacyData> _result = new ArrayList<PharmacyData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PharmacyData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpPharmacy_name;
                _tmpPharmacy_name = _cursor.getString(_cursorIndexOfPharmacyName);
                final String _tmpPharmacy_contact_no;
                _tmpPharmacy_contact_no = _cursor.getString(_cursorIndexOfPharmacyContactNo);
                final String _tmpPharmacy_address;
                _tmpPharmacy_address = _cursor.getString(_cursorIndexOfPharmacyAddress);
                final String _tmpPharmacy_area_city;
                _tmpPharmacy_area_city = _cursor.getString(_cursorIndexOfPharmacyAreaCity);
                final String _tmpPharmacy_pincode;
                _tmpPharmacy_pincode = _cursor.getString(_cursorIndexOfPharmacyPincode);
                final String _tmpPharmacy_registration_number;
                _tmpPharmacy_registration_number = _cursor.getString(_cursorIndexOfPharmacyRegistrationNumber);
                final String _tmpPharmacy_registration_certificate;
                _tmpPharmacy_registration_certificate = _cursor.getString(_cursorIndexOfPharmacyRegistrationCertificate);
                final String _tmpPharmacy_home_delivery;
                _tmpPharmacy_home_delivery = _cursor.getString(_cursorIndexOfPharmacyHomeDelivery);
                final String _tmpPharmacy_mlatitude;
                _tmpPharmacy_mlatitude = _cursor.getString(_cursorIndexOfPharmacyMlatitude);
                final String _tmpPharmacy_mLongitude;
                _tmpPharmacy_mLongitude = _cursor.getString(_cursorIndexOfPharmacyMLongitude);
                final String _tmpPharmacy_sync_flag;
                _tmpPharmacy_sync_flag = _cursor.getString(_cursorIndexOfPharmacySyncFlag);
                _item = new PharmacyData(_tmpUser_id,_tmpUnique_id,_tmpPharmacy_name,_tmpPharmacy_contact_no,_tmpPharmacy_address,_tmpPharmacy_area_city,_tmpPharmacy_pincode,_tmpPharmacy_registration_number,_tmpPharmacy_registration_certificate,_tmpPharmacy_home_delivery,_tmpPharmacy_mlatitude,_tmpPharmacy_mLongitude,_tmpPharmacy_sync_flag);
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
            // The cursor is closed before the statement is released, and both happen even if
            // mapping a row throws.
            _statement.release();
        }
    }

    /**
     * Looks up one user's row by user_id without the payment_status filter, so an unpaid row is
     * returned too.
     */
    @Override
    public PharmacyData GetUserIdBasedPharmacyData(String user_id) {
        final String _sql = "SELECT * FROM pharmacy_data WHERE user_id = ?";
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
            final int _cursorIndexOfPharmacyName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name");
            final int _cursorIndexOfPharmacyContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_contact_no");
            final int _cursorIndexOfPharmacyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address");
            final int _cursorIndexOfPharmacyAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_area_city");
            final int _cursorIndexOfPharmacyPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_pincode");
            final int _cursorIndexOfPharmacyRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_registration_number");
            final int _cursorIndexOfPharmacyRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_registration_certificate");
            final int _cursorIndexOfPharmacyHomeDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_home_delivery");
            final int _cursorIndexOfPharmacyMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_mlatitude");
            final int _cursorIndexOfPharmacyMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_mLongitude");
            final int _cursorIndexOfPharmacySyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_sync_flag");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            final PharmacyData _result;
            // Only the first row is read. If several rows share the user_id, the rest are ignored,
            // and with no ORDER BY the choice of first row is left to SQLite.
            if(_cursor.moveToFirst()) {
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpPharmacy_name;
                _tmpPharmacy_name = _cursor.getString(_cursorIndexOfPharmacyName);
                final String _tmpPharmacy_contact_no;
                _tmpPharmacy_contact_no = _cursor.getString(_cursorIndexOfPharmacyContactNo);
                final String _tmpPharmacy_address;
                _tmpPharmacy_address = _cursor.getString(_cursorIndexOfPharmacyAddress);
                final String _tmpPharmacy_area_city;
                _tmpPharmacy_area_city = _cursor.getString(_cursorIndexOfPharmacyAreaCity);
                final String _tmpPharmacy_pincode;
                _tmpPharmacy_pincode = _cursor.getString(_cursorIndexOfPharmacyPincode);
                final String _tmpPharmacy_registration_number;
                _tmpPharmacy_registration_number = _cursor.getString(_cursorIndexOfPharmacyRegistrationNumber);
                final String _tmpPharmacy_registration_certificate;
                _tmpPharmacy_registration_certificate = _cursor.getString(_cursorIndexOfPharmacyRegistrationCertificate);
                final String _tmpPharmacy_home_delivery;
                _tmpPharmacy_home_delivery = _cursor.getString(_cursorIndexOfPharmacyHomeDelivery);
                final String _tmpPharmacy_mlatitude;
                _tmpPharmacy_mlatitude = _cursor.getString(_cursorIndexOfPharmacyMlatitude);
                final String _tmpPharmacy_mLongitude;
                _tmpPharmacy_mLongitude = _cursor.getString(_cursorIndexOfPharmacyMLongitude);
                final String _tmpPharmacy_sync_flag;
                _tmpPharmacy_sync_flag = _cursor.getString(_cursorIndexOfPharmacySyncFlag);
                _result = new PharmacyData(_tmpUser_id,_tmpUnique_id,_tmpPharmacy_name,_tmpPharmacy_contact_no,_tmpPharmacy_address,_tmpPharmacy_area_city,_tmpPharmacy_pincode,_tmpPharmacy_registration_number,_tmpPharmacy_registration_certificate,_tmpPharmacy_home_delivery,_tmpPharmacy_mlatitude,_tmpPharmacy_mLongitude,_tmpPharmacy_sync_flag);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpPayment_status;
                _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
                _result.setPayment_status(_tmpPayment_status);
            } else {
                // No matching row, or a null user_id, yields null, so callers must check the
                // result before using it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Filters paid rows by two LIKE patterns, one on pharmacy_home_delivery and one on
     * pharmacy_area_city. The arguments are bound unchanged, so any wildcard has to come from the
     * caller: 'ab%' matches values starting with ab, while 'ab' matches only the whole value,
     * ignoring ASCII case.
     */
    @Override
    public List<PharmacyData> GetFilterData(String pharmacy_home_delivery, String pharmacy_area_city) {
        // A null argument makes its LIKE yield NULL, and NULL AND anything is never true. So
        // passing null for either filter returns no rows rather than skipping that filter.
        final String _sql = "SELECT * FROM pharmacy_data WHERE pharmacy_home_delivery LIKE ? AND pharmacy_area_city LIKE? AND payment_status = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (pharmacy_home_delivery == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_home_delivery);
        }
        _argIndex = 2;
        if (pharmacy_area_city == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_area_city);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfPharmacyName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name");
            final int _cursorIndexOfPharmacyContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_contact_no");
            final int _cursorIndexOfPharmacyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address");
            final int _cursorIndexOfPharmacyAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_area_city");
            final int _cursorIndexOfPharmacyPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_pincode");
            final int _cursorIndexOfPharmacyRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_registration_number");
            final int _cursorIndexOfPharmacyRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_registration_certificate");
            final int _cursorIndexOfPharmacyHomeDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_home_delivery");
            final int _cursorIndexOfPharmacyMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_mlatitude");
            final int _cursorIndexOfPharmacyMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_mLongitude");
            final int _cursorIndexOfPharmacySyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_sync_flag");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            // Each matched row is mapped as in the other searches; the list is empty, never null,
            // when no pharmacy fits.
            final List<PharmacyData> _result = new ArrayList<PharmacyData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PharmacyData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpPharmacy_name;
                _tmpPharmacy_name = _cursor.getString(_cursorIndexOfPharmacyName);
                final String _tmpPharmacy_contact_no;
                _tmpPharmacy_contact_no = _cursor.getString(_cursorIndexOfPharmacyContactNo);
                final String _tmpPharmacy_address;
                _tmpPharmacy_address = _cursor.getString(_cursorIndexOfPharmacyAddress);
                final String _tmpPharmacy_area_city;
                _tmpPharmacy_area_city = _cursor.getString(_cursorIndexOfPharmacyAreaCity);
                final String _tmpPharmacy_pincode;
                _tmpPharmacy_pincode = _cursor.getString(_cursorIndexOfPharmacyPincode);
                final String _tmpPharmacy_registration_number;
                _tmpPharmacy_registration_number = _cursor.getString(_cursorIndexOfPharmacyRegistrationNumber);
                final String _tmpPharmacy_registration_certificate;
                _tmpPharmacy_registration_certificate = _cursor.getString(_cursorIndexOfPharmacyRegistrationCertificate);
                final String _tmpPharmacy_home_delivery;
                _tmpPharmacy_home_delivery = _cursor.getString(_cursorIndexOfPharmacyHomeDelivery);
                final String _tmpPharmacy_mlatitude;
                _tmpPharmacy_mlatitude = _cursor.getString(_cursorIndexOfPharmacyMlatitude);
                final String _tmpPharmacy_mLongitude;
                _tmpPharmacy_mLongitude = _cursor.getString(_cursorIndexOfPharmacyMLongitude);
                final String _tmpPharmacy_sync_flag;
                _tmpPharmacy_sync_flag = _cursor.getString(_cursorIndexOfPharmacySyncFlag);
                _item = new PharmacyData(_tmpUser_id,_tmpUnique_id,_tmpPharmacy_name,_tmpPharmacy_contact_no,_tmpPharmacy_address,_tmpPharmacy_area_city,_tmpPharmacy_pincode,_tmpPharmacy_registration_number,_tmpPharmacy_registration_certificate,_tmpPharmacy_home_delivery,_tmpPharmacy_mlatitude,_tmpPharmacy_mLongitude,_tmpPharmacy_sync_flag);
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
     * Searches paid rows for two words that may each appear in either the name column or the
     * address column. The eight slots alternate: odd slots get pharmacy_name and even slots get
     * pharmacy_address.
     */
    @Override
    public List<PharmacyData> TwoPartsFilterData(String pharmacy_name, String pharmacy_address) {
        // Tracing the bindings: group one checks the name against the first word and the address
        // against the second. Group two swaps the columns, group three checks both words against
        // the name, and group four checks both against the address. With '%lake%' and '%road%', a
        // row passes if each word is found in some column under one of these four pairings.
        final String _sql = "SELECT * FROM pharmacy_data WHERE ((pharmacy_name LIKE? AND pharmacy_address LIKE?) OR (pharmacy_address LIKE? AND pharmacy_name LIKE?) OR (pharmacy_name LIKE? AND pharmacy_name LIKE?) OR (pharmacy_address LIKE? AND pharmacy_address LIKE?)) AND payment_status = 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
        int _argIndex = 1;
        // Each group holds one slot of each word, so a null for either argument leaves every group
        // NULL or false, and the search returns no rows.
        if (pharmacy_name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_name);
        }
        _argIndex = 2;
        if (pharmacy_address == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_address);
        }
        _argIndex = 3;
        if (pharmacy_name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_name);
        }
        _argIndex = 4;
        if (pharmacy_address == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_address);
        }
        _argIndex = 5;
        if (pharmacy_name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_name);
        }
        _argIndex = 6;
        if (pharmacy_address == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_address);
        }
        _argIndex = 7;
        if (pharmacy_name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_name);
        }
        _argIndex = 8;
        if (pharmacy_address == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_address);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfPharmacyName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name");
            final int _cursorIndexOfPharmacyContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_contact_no");
            final int _cursorIndexOfPharmacyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address");
            final int _cursorIndexOfPharmacyAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_area_city");
            final int _cursorIndexOfPharmacyPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_pincode");
            final int _cursorIndexOfPharmacyRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_registration_number");
            final int _cursorIndexOfPharmacyRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_registration_certificate");
            final int _cursorIndexOfPharmacyHomeDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_home_delivery");
            final int _cursorIndexOfPharmacyMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_mlatitude");
            final int _cursorIndexOfPharmacyMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_mLongitude");
            final int _cursorIndexOfPharmacySyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_sync_flag");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            final List<PharmacyData> _result = new ArrayList<PharmacyData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PharmacyData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpPharmacy_name;
                _tmpPharmacy_name = _cursor.getString(_cursorIndexOfPharmacyName);
                final String _tmpPharmacy_contact_no;
                _tmpPharmacy_contact_no = _cursor.getString(_cursorIndexOfPharmacyContactNo);
                final String _tmpPharmacy_address;
                _tmpPharmacy_address = _cursor.getString(_cursorIndexOfPharmacyAddress);
                final String _tmpPharmacy_area_city;
                _tmpPharmacy_area_city = _cursor.getString(_cursorIndexOfPharmacyAreaCity);
                final String _tmpPharmacy_pincode;
                _tmpPharmacy_pincode = _cursor.getString(_cursorIndexOfPharmacyPincode);
                final String _tmpPharmacy_registration_number;
                _tmpPharmacy_registration_number = _cursor.getString(_cursorIndexOfPharmacyRegistrationNumber);
                final String _tmpPharmacy_registration_certificate;
                _tmpPharmacy_registration_certificate = _cursor.getString(_cursorIndexOfPharmacyRegistrationCertificate);
                final String _tmpPharmacy_home_delivery;
                _tmpPharmacy_home_delivery = _cursor.getString(_cursorIndexOfPharmacyHomeDelivery);
                final String _tmpPharmacy_mlatitude;
                _tmpPharmacy_mlatitude = _cursor.getString(_cursorIndexOfPharmacyMlatitude);
                final String _tmpPharmacy_mLongitude;
                _tmpPharmacy_mLongitude = _cursor.getString(_cursorIndexOfPharmacyMLongitude);
                final String _tmpPharmacy_sync_flag;
                _tmpPharmacy_sync_flag = _cursor.getString(_cursorIndexOfPharmacySyncFlag);
                _item = new PharmacyData(_tmpUser_id,_tmpUnique_id,_tmpPharmacy_name,_tmpPharmacy_contact_no,_tmpPharmacy_address,_tmpPharmacy_area_city,_tmpPharmacy_pincode,_tmpPharmacy_registration_number,_tmpPharmacy_registration_certificate,_tmpPharmacy_home_delivery,_tmpPharmacy_mlatitude,_tmpPharmacy_mLongitude,_tmpPharmacy_sync_flag);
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
     * Searches paid rows for three words, each of which may match either the name column or the
     * address column, whatever the parameter names suggest.
     */
    @Override
    public List<PharmacyData> ThreePartsFilterData(String pharmacy_name1, String pharmacy_address2,
            String pharmacy_address3) {
        // The twelve plain slots are filled in the repeating order name1, address2, address3.
        // Writing N for pharmacy_name and A for pharmacy_address, the eight groups test the three
        // words against the columns NNN, AAA, NNA, ANN, NAN, NAA, ANA and AAN. Those are all eight
        // ways to place three words in two columns, and a row passes if any one group has all
        // three LIKEs true.
        final String _sql = "SELECT * FROM pharmacy_data WHERE ((pharmacy_name LIKE? AND pharmacy_name LIKE? AND pharmacy_name LIKE?) OR (pharmacy_address LIKE? AND pharmacy_address LIKE? AND pharmacy_address LIKE?) OR (pharmacy_name LIKE? AND pharmacy_name LIKE? AND pharmacy_address LIKE?) OR (pharmacy_address LIKE? AND pharmacy_name LIKE? AND pharmacy_name LIKE?) OR (pharmacy_name LIKE?1 AND pharmacy_address LIKE?2 AND pharmacy_name LIKE?3) OR (pharmacy_name LIKE?1 AND pharmacy_address LIKE?2 AND pharmacy_address LIKE?3) OR (pharmacy_address LIKE?1 AND pharmacy_name LIKE?2 AND pharmacy_address LIKE?3) OR (pharmacy_address LIKE?1 AND pharmacy_address LIKE?2 AND pharmacy_name LIKE?3)) AND payment_status = 1 ";
        // the last four groups take the three words again by number (?1 ?2 ?3), so the twelve arguments below stay as they are
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
        // Slots repeat in blocks of three: 1, 4, 7 and 10 take pharmacy_name1; 2, 5, 8 and 11 take
        // pharmacy_address2; 3, 6, 9 and 12 take pharmacy_address3. Every group uses all three
        // words, so a null for any argument returns no rows.
        int _argIndex = 1;
        if (pharmacy_name1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_name1);
        }
        _argIndex = 2;
        if (pharmacy_address2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_address2);
        }
        _argIndex = 3;
        if (pharmacy_address3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_address3);
        }
        _argIndex = 4;
        if (pharmacy_name1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_name1);
        }
        _argIndex = 5;
        if (pharmacy_address2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_address2);
        }
        _argIndex = 6;
        if (pharmacy_address3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_address3);
        }
        _argIndex = 7;
        if (pharmacy_name1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_name1);
        }
        _argIndex = 8;
        if (pharmacy_address2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_address2);
        }
        _argIndex = 9;
        if (pharmacy_address3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_address3);
        }
        _argIndex = 10;
        if (pharmacy_name1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_name1);
        }
        _argIndex = 11;
        if (pharmacy_address2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_address2);
        }
        _argIndex = 12;
        if (pharmacy_address3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_address3);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfPharmacyName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name");
            final int _cursorIndexOfPharmacyContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_contact_no");
            final int _cursorIndexOfPharmacyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address");
            final int _cursorIndexOfPharmacyAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_area_city");
            final int _cursorIndexOfPharmacyPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_pincode");
            final int _cursorIndexOfPharmacyRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_registration_number");
            final int _cursorIndexOfPharmacyRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_registration_certificate");
            final int _cursorIndexOfPharmacyHomeDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_home_delivery");
            final int _cursorIndexOfPharmacyMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_mlatitude");
            final int _cursorIndexOfPharmacyMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_mLongitude");
            final int _cursorIndexOfPharmacySyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_sync_flag");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            // Rows that satisfy more than one group still appear once, since the WHERE clause is
            // tested per row.
            final List<PharmacyData> _result = new ArrayList<PharmacyData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PharmacyData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpPharmacy_name;
                _tmpPharmacy_name = _cursor.getString(_cursorIndexOfPharmacyName);
                final String _tmpPharmacy_contact_no;
                _tmpPharmacy_contact_no = _cursor.getString(_cursorIndexOfPharmacyContactNo);
                final String _tmpPharmacy_address;
                _tmpPharmacy_address = _cursor.getString(_cursorIndexOfPharmacyAddress);
                final String _tmpPharmacy_area_city;
                _tmpPharmacy_area_city = _cursor.getString(_cursorIndexOfPharmacyAreaCity);
                final String _tmpPharmacy_pincode;
                _tmpPharmacy_pincode = _cursor.getString(_cursorIndexOfPharmacyPincode);
                final String _tmpPharmacy_registration_number;
                _tmpPharmacy_registration_number = _cursor.getString(_cursorIndexOfPharmacyRegistrationNumber);
                final String _tmpPharmacy_registration_certificate;
                _tmpPharmacy_registration_certificate = _cursor.getString(_cursorIndexOfPharmacyRegistrationCertificate);
                final String _tmpPharmacy_home_delivery;
                _tmpPharmacy_home_delivery = _cursor.getString(_cursorIndexOfPharmacyHomeDelivery);
                final String _tmpPharmacy_mlatitude;
                _tmpPharmacy_mlatitude = _cursor.getString(_cursorIndexOfPharmacyMlatitude);
                final String _tmpPharmacy_mLongitude;
                _tmpPharmacy_mLongitude = _cursor.getString(_cursorIndexOfPharmacyMLongitude);
                final String _tmpPharmacy_sync_flag;
                _tmpPharmacy_sync_flag = _cursor.getString(_cursorIndexOfPharmacySyncFlag);
                _item = new PharmacyData(_tmpUser_id,_tmpUnique_id,_tmpPharmacy_name,_tmpPharmacy_contact_no,_tmpPharmacy_address,_tmpPharmacy_area_city,_tmpPharmacy_pincode,_tmpPharmacy_registration_number,_tmpPharmacy_registration_certificate,_tmpPharmacy_home_delivery,_tmpPharmacy_mlatitude,_tmpPharmacy_mLongitude,_tmpPharmacy_sync_flag);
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
     * Searches paid rows for one word in either the name column or the address column.
     */
    @Override
    public List<PharmacyData> OnePartFilterData(String pharmacy_name) {
        // Two slots carry one word: a row passes if the word matches its name or its address. For
        // example, '%lake%' finds a row named 'Lakeside Chemist' and also one whose address is on
        // 'Lake Road'.
        final String _sql = "SELECT * FROM pharmacy_data WHERE (pharmacy_name LIKE?  OR  pharmacy_address LIKE?) AND payment_status = 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (pharmacy_name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_name);
        }
        // The second slot receives the same string, so a null argument makes both LIKEs NULL and
        // returns no rows.
        _argIndex = 2;
        if (pharmacy_name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pharmacy_name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfPharmacyName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_name");
            final int _cursorIndexOfPharmacyContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_contact_no");
            final int _cursorIndexOfPharmacyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_address");
            final int _cursorIndexOfPharmacyAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_area_city");
            final int _cursorIndexOfPharmacyPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_pincode");
            final int _cursorIndexOfPharmacyRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_registration_number");
            final int _cursorIndexOfPharmacyRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_registration_certificate");
            final int _cursorIndexOfPharmacyHomeDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_home_delivery");
            final int _cursorIndexOfPharmacyMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_mlatitude");
            final int _cursorIndexOfPharmacyMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_mLongitude");
            final int _cursorIndexOfPharmacySyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_sync_flag");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            // The result holds each matching row once, even when the word matches both its name
            // and its address.
            final List<PharmacyData> _result = new ArrayList<PharmacyData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PharmacyData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpPharmacy_name;
                _tmpPharmacy_name = _cursor.getString(_cursorIndexOfPharmacyName);
                final String _tmpPharmacy_contact_no;
                _tmpPharmacy_contact_no = _cursor.getString(_cursorIndexOfPharmacyContactNo);
                final String _tmpPharmacy_address;
                _tmpPharmacy_address = _cursor.getString(_cursorIndexOfPharmacyAddress);
                final String _tmpPharmacy_area_city;
                _tmpPharmacy_area_city = _cursor.getString(_cursorIndexOfPharmacyAreaCity);
                final String _tmpPharmacy_pincode;
                _tmpPharmacy_pincode = _cursor.getString(_cursorIndexOfPharmacyPincode);
                final String _tmpPharmacy_registration_number;
                _tmpPharmacy_registration_number = _cursor.getString(_cursorIndexOfPharmacyRegistrationNumber);
                final String _tmpPharmacy_registration_certificate;
                _tmpPharmacy_registration_certificate = _cursor.getString(_cursorIndexOfPharmacyRegistrationCertificate);
                final String _tmpPharmacy_home_delivery;
                _tmpPharmacy_home_delivery = _cursor.getString(_cursorIndexOfPharmacyHomeDelivery);
                final String _tmpPharmacy_mlatitude;
                _tmpPharmacy_mlatitude = _cursor.getString(_cursorIndexOfPharmacyMlatitude);
                final String _tmpPharmacy_mLongitude;
                _tmpPharmacy_mLongitude = _cursor.getString(_cursorIndexOfPharmacyMLongitude);
                final String _tmpPharmacy_sync_flag;
                _tmpPharmacy_sync_flag = _cursor.getString(_cursorIndexOfPharmacySyncFlag);
                _item = new PharmacyData(_tmpUser_id,_tmpUnique_id,_tmpPharmacy_name,_tmpPharmacy_contact_no,_tmpPharmacy_address,_tmpPharmacy_area_city,_tmpPharmacy_pincode,_tmpPharmacy_registration_number,_tmpPharmacy_registration_certificate,_tmpPharmacy_home_delivery,_tmpPharmacy_mlatitude,_tmpPharmacy_mLongitude,_tmpPharmacy_sync_flag);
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
