/*
 * Keeps the hospital_data table in step with HospitalData objects through Room, for the
 * HospitalDAO interface. The constructor builds three entity adapters (insert, delete by id,
 * update by id) and four reusable single statements, all tied to the one RoomDatabase that every
 * method shares. Each write acquires its statement, binds its arguments, runs inside its own
 * transaction and releases the statement in a finally block. Each read binds a pooled
 * RoomSQLiteQuery, walks the cursor and rebuilds objects from 21 string columns plus id and
 * payment_status. GetAllHospitalData wraps that read in LiveData that reruns whenever the table
 * changes. Every search except the lookup by user_id keeps only rows whose payment_status is 1.
 */
package com.evsator.Tables.Hospital;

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
 * Implements HospitalDAO with fixed SQL text for each operation. Its only fields are the database
 * and the prepared statements built once in the constructor, so a change to a column list must be
 * made in the SQL, the matching bind indices and the cursor mapping together.
 */
@SuppressWarnings("unchecked")
public final class HospitalDAO_Impl implements HospitalDAO {
    /**
     * The database that every adapter, shared statement and query runs against; beginTransaction,
     * setTransactionSuccessful and endTransaction on it frame each write.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter; placeholder N in its createQuery receives the value bound at index N in its
     * bind, so the column list and the bind order must change together.
     */
    private final EntityInsertionAdapter<HospitalData> __insertionAdapterOfHospitalData;

    /**
     * Delete adapter that matches only on id; every other field of the passed object is ignored
     * when the row is chosen.
     */
    private final EntityDeletionOrUpdateAdapter<HospitalData> __deletionAdapterOfHospitalData;

    /**
     * Update adapter that rewrites every column of the row whose id matches the object's id.
     */
    private final EntityDeletionOrUpdateAdapter<HospitalData> __updateAdapterOfHospitalData;

    /**
     * Statement that empties the whole table, with no arguments to bind.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllHospitalData;

    /**
     * Statement that deletes rows by unique_id, with one argument bound per call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteHospitalData;

    /**
     * Statement that sets hospital_sync_flag to 1 on all rows of one user_id.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateAllHospitalData;

    /**
     * Statement that deletes all rows of one user_id.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteUserBaseData;

    /**
     * Only SQL text and binding rules are set up here; no statement runs during construction, so
     * building this object does not read or write the table.
     */
    public HospitalDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHospitalData = new EntityInsertionAdapter<HospitalData>(__db) {
            @Override
            public String createQuery() {
                // The column list has 23 names and the VALUES list 23 placeholders. nullif(?, 0)
                // turns an id of 0 into NULL, so an object whose id was never set is not stored
                // with key 0; if id is the table's integer primary key, SQLite then picks a new
                // one. OR ABORT makes a constraint failure, such as a duplicate key, throw, so
                // insert() never marks its transaction successful and nothing is kept.
                return "INSERT OR ABORT INTO `hospital_data` (`id`,`user_id`,`unique_id`,`hospital_name`,`hospital_contact_no`,`hospital_address`,`hospital_area_city`,`hospital_pin_code`,`hospital_facility`,`hospital_intensive_care`,`hospital_number_beds`,`hospital_website`,`hospital_registration_number`,`hospital_certificate`,`hospital_accreditation`,`hospital_mlatitude`,`hospital_mlongitude`,`hospital_sync_flag`,`hospital_type`,`hospital_speciality`,`hospital_cashless`,`hospital_insurance`,`payment_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HospitalData value) {
                // id is bound as a number with no null check; with the nullif above, id 7 is
                // stored as 7 while id 0 becomes NULL.
                stmt.bindLong(1, value.getId());
                // Every String field is checked for null first, because Android's bindString
                // rejects a null value with an exception; a null field is stored as SQL NULL
                // instead.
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
                if (value.getHospital_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHospital_name());
                }
                // The contact number is text like the other descriptive fields, so any leading
                // zeros it carries are stored unchanged.
                if (value.getHospital_contact_no() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHospital_contact_no());
                }
                if (value.getHospital_address() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHospital_address());
                }
                if (value.getHospital_area_city() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getHospital_area_city());
                }
                if (value.getHospital_pin_code() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getHospital_pin_code());
                }
                if (value.getHospital_facility() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getHospital_facility());
                }
                if (value.getHospital_intensive_care() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getHospital_intensive_care());
                }
                // The bed count is bound as text, not as a number, and is read back with
                // getString, so it round-trips as the same string.
                if (value.getHospital_number_beds() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getHospital_number_beds());
                }
                if (value.getHospital_website() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getHospital_website());
                }
                if (value.getHospital_registration_number() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHospital_registration_number());
                }
                if (value.getHospital_certificate() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getHospital_certificate());
                }
                if (value.getHospital_accreditation() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getHospital_accreditation());
                }
                // Latitude and longitude are bound as strings here and read back with getString,
                // so whatever text format the caller uses is preserved unchanged.
                if (value.getHospital_mlatitude() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getHospital_mlatitude());
                }
                if (value.getHospital_mlongitude() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getHospital_mlongitude());
                }
                // The sync flag is written as the object's String value here, while
                // UpdateAllHospitalData writes the number 1 into the same column; read back
                // through getString, that number comes out as "1".
                if (value.getHospital_sync_flag() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getHospital_sync_flag());
                }
                if (value.getHospital_type() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getHospital_type());
                }
                if (value.getHospital_speciality() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getHospital_speciality());
                }
                if (value.getHospital_cashless() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getHospital_cashless());
                }
                if (value.getHospital_insurance() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getHospital_insurance());
                }
                // payment_status is bound as a number with no null check; the search queries
                // compare it with 1, so a row stored with any other value is left out of every
                // search except GetHospitalData.
                stmt.bindLong(23, value.getPayment_status());
            }
        };
        this.__deletionAdapterOfHospitalData = new EntityDeletionOrUpdateAdapter<HospitalData>(__db) {
            @Override
            public String createQuery() {
                // Deletes at most the rows with this id; if none has it, nothing changes and no
                // error is raised.
                return "DELETE FROM `hospital_data` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HospitalData value) {
                // Only the first and only placeholder is bound, from the object's id.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfHospitalData = new EntityDeletionOrUpdateAdapter<HospitalData>(__db) {
            @Override
            public String createQuery() {
                // The SET list repeats all 23 columns including id, and the WHERE clause takes a
                // 24th value. Since both come from the same getId, the key is rewritten with its
                // own value. If no row has that id, zero rows change and no row is inserted. OR
                // ABORT makes a constraint failure throw, which leaves update() without a
                // successful transaction.
                return "UPDATE OR ABORT `hospital_data` SET `id` = ?,`user_id` = ?,`unique_id` = ?,`hospital_name` = ?,`hospital_contact_no` = ?,`hospital_address` = ?,`hospital_area_city` = ?,`hospital_pin_code` = ?,`hospital_facility` = ?,`hospital_intensive_care` = ?,`hospital_number_beds` = ?,`hospital_website` = ?,`hospital_registration_number` = ?,`hospital_certificate` = ?,`hospital_accreditation` = ?,`hospital_mlatitude` = ?,`hospital_mlongitude` = ?,`hospital_sync_flag` = ?,`hospital_type` = ?,`hospital_speciality` = ?,`hospital_cashless` = ?,`hospital_insurance` = ?,`payment_status` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HospitalData value) {
                // Indices 1 to 23 follow the same order as the insert binder, but here id is bound
                // directly, without nullif, so an id of 0 matches only a row whose id is literally
                // 0.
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
                if (value.getHospital_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHospital_name());
                }
                if (value.getHospital_contact_no() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHospital_contact_no());
                }
                if (value.getHospital_address() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHospital_address());
                }
                if (value.getHospital_area_city() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getHospital_area_city());
                }
                if (value.getHospital_pin_code() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getHospital_pin_code());
                }
                if (value.getHospital_facility() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getHospital_facility());
                }
                if (value.getHospital_intensive_care() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getHospital_intensive_care());
                }
                if (value.getHospital_number_beds() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getHospital_number_beds());
                }
                if (value.getHospital_website() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getHospital_website());
                }
                if (value.getHospital_registration_number() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHospital_registration_number());
                }
                if (value.getHospital_certificate() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getHospital_certificate());
                }
                if (value.getHospital_accreditation() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getHospital_accreditation());
                }
                if (value.getHospital_mlatitude() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getHospital_mlatitude());
                }
                if (value.getHospital_mlongitude() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getHospital_mlongitude());
                }
                if (value.getHospital_sync_flag() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getHospital_sync_flag());
                }
                if (value.getHospital_type() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getHospital_type());
                }
                if (value.getHospital_speciality() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getHospital_speciality());
                }
                if (value.getHospital_cashless() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getHospital_cashless());
                }
                if (value.getHospital_insurance() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getHospital_insurance());
                }
                stmt.bindLong(23, value.getPayment_status());
                // The 24th placeholder is the WHERE id. If it were left unbound, SQLite would
                // treat it as NULL, "id = NULL" would never hold, and every update would silently
                // change nothing.
                stmt.bindLong(24, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllHospitalData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row regardless of user_id or payment_status.
                final String _query = "DELETE FROM hospital_data";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteHospitalData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A NULL argument never satisfies "unique_id = ?", so passing null deletes
                // nothing.
                final String _query = "DELETE FROM hospital_data WHERE unique_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateAllHospitalData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Marks every row of one user, whatever its current flag value; rows of other
                // users keep their flag.
                final String _query = "UPDATE hospital_data SET hospital_sync_flag=1 WHERE user_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteUserBaseData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row of one user; as with the other "= ?" filters, a null user id
                // matches no row.
                final String _query = "DELETE FROM hospital_data WHERE user_id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final HospitalData data) {
        // The same four steps frame every write in this class: check that no suspending
        // transaction is active, begin, run the adapter, mark success. If the adapter throws,
        // success is never marked, endTransaction in the finally rolls back, and the exception
        // reaches the caller.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter acquires its pooled statement, calls bind with this object, executes the
            // insert and releases the statement; the new row id it can produce is not returned by
            // this method.
            __insertionAdapterOfHospitalData.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final HospitalData data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the delete and returns how many rows it removed; that count is
            // discarded, so the caller cannot tell whether the id existed.
            __deletionAdapterOfHospitalData.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final HospitalData data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with delete, the count of updated rows is discarded; an object whose id is absent
            // from the table leaves the table unchanged without any signal.
            __updateAdapterOfHospitalData.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void DeleteAllHospitalData() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released after it ends, in
        // the finally, so the pooled statement goes back for reuse even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHospitalData.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, which is dropped here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release must come after endTransaction; releasing earlier would hand the statement
            // to another caller while this one could still be using it.
            __preparedStmtOfDeleteAllHospitalData.release(_stmt);
        }
    }

    @Override
    public void DeleteHospitalData(final String uniqueIdToDelete) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHospitalData.acquire();
        // Arguments are bound before the transaction opens. A null id binds NULL, and since
        // "unique_id = NULL" is never true in SQL, the call then deletes nothing.
        if (uniqueIdToDelete == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, uniqueIdToDelete);
        }
        __db.beginTransaction();
        try {
            // Removes every row sharing this unique_id, not just one, if the column holds
            // duplicates.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteHospitalData.release(_stmt);
        }
    }

    @Override
    public void UpdateAllHospitalData(final String userIdToMatch) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllHospitalData.acquire();
        // A null user id binds NULL and no row is updated, because "user_id = NULL" never holds.
        if (userIdToMatch == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userIdToMatch);
        }
        __db.beginTransaction();
        try {
            // Returns nothing to the caller; the count of flagged rows is dropped.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAllHospitalData.release(_stmt);
        }
    }

    @Override
    public void DeleteUserBaseData(final String userIdToMatch) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserBaseData.acquire();
        // Null binds NULL, which matches no row, so a null user id leaves the table untouched.
        if (userIdToMatch == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userIdToMatch);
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
    public LiveData<List<HospitalData>> GetAllHospitalData(final String areaCity) {
        // The city is compared with = rather than LIKE, so unlike GetFilterData, a % or _ in
        // areaCity is taken as a literal character. Only rows with payment_status 1 are returned.
        final String _sql = "SELECT * FROM hospital_data WHERE hospital_area_city =? AND payment_status = 1";
        // acquire takes a query with one argument slot from Room's pool; it must be released once
        // it is no longer needed, which here happens in finalize below rather than after the first
        // run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null city binds NULL, so "hospital_area_city = NULL" holds for no row and the LiveData
        // then always delivers an empty list.
        if (areaCity == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, areaCity);
        }
        // createLiveData watches the hospital_data table; the false flag means the callable is not
        // run inside a transaction. Each time a write to hospital_data invalidates the table, for
        // example insert() or DeleteAllHospitalData(), active observers receive a freshly read
        // list. The city bound above is fixed for the life of this LiveData, so a different city
        // needs a new call.
        return __db.getInvalidationTracker().createLiveData(new String[]{"hospital_data"}, false, new Callable<List<HospitalData>>() {
            @Override
            public List<HospitalData> call() throws Exception {
                // The same bound statement is run on each invalidation; false and null ask for the
                // cursor as returned, with no copy and no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, not per row;
                    // getColumnIndexOrThrow throws IllegalArgumentException if a name is absent,
                    // which with SELECT * can happen only if the table lacks that column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
                    final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_name");
                    final int _cursorIndexOfHospitalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_contact_no");
                    final int _cursorIndexOfHospitalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_address");
                    final int _cursorIndexOfHospitalAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_area_city");
                    final int _cursorIndexOfHospitalPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_pin_code");
                    final int _cursorIndexOfHospitalFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_facility");
                    final int _cursorIndexOfHospitalIntensiveCare = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_intensive_care");
                    final int _cursorIndexOfHospitalNumberBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_number_beds");
                    final int _cursorIndexOfHospitalWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_website");
                    final int _cursorIndexOfHospitalRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_registration_number");
                    final int _cursorIndexOfHospitalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_certificate");
                    final int _cursorIndexOfHospitalAccreditation = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_accreditation");
                    final int _cursorIndexOfHospitalMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_mlatitude");
                    final int _cursorIndexOfHospitalMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_mlongitude");
                    final int _cursorIndexOfHospitalSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_sync_flag");
                    final int _cursorIndexOfHospitalType = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_type");
                    final int _cursorIndexOfHospitalSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_speciality");
                    final int _cursorIndexOfHospitalCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_cashless");
                    final int _cursorIndexOfHospitalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_insurance");
                    final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
                    // The list is presized to the row count; an empty result gives an empty list,
                    // never null.
                    final List<HospitalData> _result = new ArrayList<HospitalData>(_cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each matching row
                    // exactly once.
                    while (_cursor.moveToNext()) {
                        final HospitalData _item;
                        final String _tmpUser_id;
                        // getString returns null for a NULL column, so nullable fields come back
                        // as null rather than an empty string.
                        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                        final String _tmpUnique_id;
                        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                        final String _tmpHospital_name;
                        _tmpHospital_name = _cursor.getString(_cursorIndexOfHospitalName);
                        final String _tmpHospital_contact_no;
                        _tmpHospital_contact_no = _cursor.getString(_cursorIndexOfHospitalContactNo);
                        final String _tmpHospital_address;
                        _tmpHospital_address = _cursor.getString(_cursorIndexOfHospitalAddress);
                        final String _tmpHospital_area_city;
                        _tmpHospital_area_city = _cursor.getString(_cursorIndexOfHospitalAreaCity);
                        final String _tmpHospital_pin_code;
                        _tmpHospital_pin_code = _cursor.getString(_cursorIndexOfHospitalPinCode);
                        final String _tmpHospital_facility;
                        _tmpHospital_facility = _cursor.getString(_cursorIndexOfHospitalFacility);
                        final String _tmpHospital_intensive_care;
                        _tmpHospital_intensive_care = _cursor.getString(_cursorIndexOfHospitalIntensiveCare);
                        final String _tmpHospital_number_beds;
                        _tmpHospital_number_beds = _cursor.getString(_cursorIndexOfHospitalNumberBeds);
                        final String _tmpHospital_website;
                        _tmpHospital_website = _cursor.getString(_cursorIndexOfHospitalWebsite);
                        final String _tmpHospital_registration_number;
                        _tmpHospital_registration_number = _cursor.getString(_cursorIndexOfHospitalRegistrationNumber);
                        final String _tmpHospital_certificate;
                        _tmpHospital_certificate = _cursor.getString(_cursorIndexOfHospitalCertificate);
                        final String _tmpHospital_accreditation;
                        _tmpHospital_accreditation = _cursor.getString(_cursorIndexOfHospitalAccreditation);
                        final String _tmpHospital_mlatitude;
                        _tmpHospital_mlatitude = _cursor.getString(_cursorIndexOfHospitalMlatitude);
                        final String _tmpHospital_mlongitude;
                        _tmpHospital_mlongitude = _cursor.getString(_cursorIndexOfHospitalMlongitude);
                        final String _tmpHospital_sync_flag;
                        _tmpHospital_sync_flag = _cursor.getString(_cursorIndexOfHospitalSyncFlag);
                        final String _tmpHospital_type;
                        _tmpHospital_type = _cursor.getString(_cursorIndexOfHospitalType);
                        final String _tmpHospital_speciality;
                        _tmpHospital_speciality = _cursor.getString(_cursorIndexOfHospitalSpeciality);
                        final String _tmpHospital_cashless;
                        _tmpHospital_cashless = _cursor.getString(_cursorIndexOfHospitalCashless);
                        final String _tmpHospital_insurance;
                        _tmpHospital_insurance = _cursor.getString(_cursorIndexOfHospitalInsurance);
                        // The constructor takes the 21 string columns in the fixed order used
                        // here; since all are Strings, swapping two arguments would still compile
                        // but would put data into the wrong fields. id and payment_status are not
                        // constructor arguments and are set afterwards.
                        _item = new HospitalData(_tmpUser_id,_tmpUnique_id,_tmpHospital_name,_tmpHospital_contact_no,_tmpHospital_address,_tmpHospital_area_city,_tmpHospital_pin_code,_tmpHospital_facility,_tmpHospital_intensive_care,_tmpHospital_number_beds,_tmpHospital_website,_tmpHospital_registration_number,_tmpHospital_certificate,_tmpHospital_accreditation,_tmpHospital_mlatitude,_tmpHospital_mlongitude,_tmpHospital_sync_flag,_tmpHospital_type,_tmpHospital_speciality,_tmpHospital_cashless,_tmpHospital_insurance);
                        final int _tmpId;
                        // getInt on a NULL column yields 0, so a row whose id is NULL would
                        // produce an object with id 0.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final int _tmpPayment_status;
                        // payment_status will be 1 for every row here, because the WHERE clause
                        // keeps only those rows.
                        _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
                        _item.setPayment_status(_tmpPayment_status);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after every run, but the statement is kept, because the
                    // callable may run again on the next invalidation.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is returned only when the callable itself is garbage-collected,
                // which ties its lifetime to the LiveData that holds it.
                _statement.release();
            }
        });
    }

    @Override
    public List<HospitalData> GetAllHospitalDataList(final String areaCity) {
        // Same SQL and filter as GetAllHospitalData, but it runs once on the calling thread and
        // returns a plain list that does not follow later changes.
        final String _sql = "SELECT * FROM hospital_data WHERE hospital_area_city =? AND payment_status = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in the LiveData version, a null city binds NULL and yields an empty list.
        if (areaCity == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, areaCity);
        }
        // Checked just before the query: the call fails if a suspending transaction is active on
        // this database. Room's query path also rejects the main thread unless the database was
        // built to allow it.
        __db.assertNotSuspendingTransaction();
        // Runs the bound query once and returns a cursor positioned before the first row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_name");
            final int _cursorIndexOfHospitalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_contact_no");
            final int _cursorIndexOfHospitalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_address");
            final int _cursorIndexOfHospitalAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_area_city");
            final int _cursorIndexOfHospitalPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_pin_code");
            final int _cursorIndexOfHospitalFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_facility");
            final int _cursorIndexOfHospitalIntensiveCare = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_intensive_care");
            final int _cursorIndexOfHospitalNumberBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_number_beds");
            final int _cursorIndexOfHospitalWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_website");
            final int _cursorIndexOfHospitalRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_registration_number");
            final int _cursorIndexOfHospitalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_certificate");
            final int _cursorIndexOfHospitalAccreditation = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_accreditation");
            final int _cursorIndexOfHospitalMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_mlatitude");
            final int _cursorIndexOfHospitalMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_mlongitude");
            final int _cursorIndexOfHospitalSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_sync_flag");
            final int _cursorIndexOfHospitalType = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_type");
            final int _cursorIndexOfHospitalSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_speciality");
            final int _cursorIndexOfHospitalCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_cashless");
            final int _cursorIndexOfHospitalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_insurance");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            // Presized from the row count; with no matches the method returns an empty list.
            final List<HospitalData> _result = new ArrayList<HospitalData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HospitalData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpHospital_name;
                _tmpHospital_name = _cursor.getString(_cursorIndexOfHospitalName);
                final String _tmpHospital_contact_no;
                _tmpHospital_contact_no = _cursor.getString(_cursorIndexOfHospitalContactNo);
                final String _tmpHospital_address;
                _tmpHospital_address = _cursor.getString(_cursorIndexOfHospitalAddress);
                final String _tmpHospital_area_city;
                _tmpHospital_area_city = _cursor.getString(_cursorIndexOfHospitalAreaCity);
                final String _tmpHospital_pin_code;
                _tmpHospital_pin_code = _cursor.getString(_cursorIndexOfHospitalPinCode);
                final String _tmpHospital_facility;
                _tmpHospital_facility = _cursor.getString(_cursorIndexOfHospitalFacility);
                final String _tmpHospital_intensive_care;
                _tmpHospital_intensive_care = _cursor.getString(_cursorIndexOfHospitalIntensiveCare);
                final String _tmpHospital_number_beds;
                _tmpHospital_number_beds = _cursor.getString(_cursorIndexOfHospitalNumberBeds);
                final String _tmpHospital_website;
                _tmpHospital_website = _cursor.getString(_cursorIndexOfHospitalWebsite);
                final String _tmpHospital_registration_number;
                _tmpHospital_registration_number = _cursor.getString(_cursorIndexOfHospitalRegistrationNumber);
                final String _tmpHospital_certificate;
                _tmpHospital_certificate = _cursor.getString(_cursorIndexOfHospitalCertificate);
                final String _tmpHospital_accreditation;
                _tmpHospital_accreditation = _cursor.getString(_cursorIndexOfHospitalAccreditation);
                final String _tmpHospital_mlatitude;
                _tmpHospital_mlatitude = _cursor.getString(_cursorIndexOfHospitalMlatitude);
                final String _tmpHospital_mlongitude;
                _tmpHospital_mlongitude = _cursor.getString(_cursorIndexOfHospitalMlongitude);
                final String _tmpHospital_sync_flag;
                _tmpHospital_sync_flag = _cursor.getString(_cursorIndexOfHospitalSyncFlag);
                final String _tmpHospital_type;
                _tmpHospital_type = _cursor.getString(_cursorIndexOfHospitalType);
                final String _tmpHospital_speciality;
                _tmpHospital_speciality = _cursor.getString(_cursorIndexOfHospitalSpeciality);
                final String _tmpHospital_cashless;
                _tmpHospital_cashless = _cursor.getString(_cursorIndexOfHospitalCashless);
                final String _tmpHospital_insurance;
                _tmpHospital_insurance = _cursor.getString(_cursorIndexOfHospitalInsurance);
                // Built the same way as in the LiveData read; id and payment_status are filled in
                // right after, through their setters.
                _item = new HospitalData(_tmpUser_id,_tmpUnique_id,_tmpHospital_name,_tmpHospital_contact_no,_tmpHospital_address,_tmpHospital_area_city,_tmpHospital_pin_code,_tmpHospital_facility,_tmpHospital_intensive_care,_tmpHospital_number_beds,_tmpHospital_website,_tmpHospital_registration_number,_tmpHospital_certificate,_tmpHospital_accreditation,_tmpHospital_mlatitude,_tmpHospital_mlongitude,_tmpHospital_sync_flag,_tmpHospital_type,_tmpHospital_speciality,_tmpHospital_cashless,_tmpHospital_insurance);
                final int _tmpId;
                // A NULL id would read as 0, as with every getInt call here.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpPayment_status;
                _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
                _item.setPayment_status(_tmpPayment_status);
                _result.add(_item);
            }
            // Returns from inside the try; the finally still runs, so the cursor is closed and the
            // query released before the caller sees the list.
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData variant, this query is used only once, so it goes straight back
            // to the pool.
            _statement.release();
        }
    }

    @Override
    public HospitalData GetHospitalData(final String userIdToMatch) {
        // The only read that ignores payment_status; it can return a row whose payment_status is 0
        // or any other value.
        final String _sql = "SELECT * FROM hospital_data WHERE user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null user id binds NULL, no row matches, and the method returns null.
        if (userIdToMatch == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userIdToMatch);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_name");
            final int _cursorIndexOfHospitalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_contact_no");
            final int _cursorIndexOfHospitalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_address");
            final int _cursorIndexOfHospitalAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_area_city");
            final int _cursorIndexOfHospitalPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_pin_code");
            final int _cursorIndexOfHospitalFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_facility");
            final int _cursorIndexOfHospitalIntensiveCare = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_intensive_care");
            final int _cursorIndexOfHospitalNumberBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_number_beds");
            final int _cursorIndexOfHospitalWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_website");
            final int _cursorIndexOfHospitalRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_registration_number");
            final int _cursorIndexOfHospitalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_certificate");
            final int _cursorIndexOfHospitalAccreditation = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_accreditation");
            final int _cursorIndexOfHospitalMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_mlatitude");
            final int _cursorIndexOfHospitalMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_mlongitude");
            final int _cursorIndexOfHospitalSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_sync_flag");
            final int _cursorIndexOfHospitalType = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_type");
            final int _cursorIndexOfHospitalSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_speciality");
            final int _cursorIndexOfHospitalCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_cashless");
            final int _cursorIndexOfHospitalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_insurance");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            final HospitalData _result;
            // Only the first row is mapped. The query has no ORDER BY, so if several rows share
            // this user_id, which one comes back is not fixed by the query.
            if (_cursor.moveToFirst()) {
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpHospital_name;
                _tmpHospital_name = _cursor.getString(_cursorIndexOfHospitalName);
                final String _tmpHospital_contact_no;
                _tmpHospital_contact_no = _cursor.getString(_cursorIndexOfHospitalContactNo);
                final String _tmpHospital_address;
                _tmpHospital_address = _cursor.getString(_cursorIndexOfHospitalAddress);
                final String _tmpHospital_area_city;
                _tmpHospital_area_city = _cursor.getString(_cursorIndexOfHospitalAreaCity);
                final String _tmpHospital_pin_code;
                _tmpHospital_pin_code = _cursor.getString(_cursorIndexOfHospitalPinCode);
                final String _tmpHospital_facility;
                _tmpHospital_facility = _cursor.getString(_cursorIndexOfHospitalFacility);
                final String _tmpHospital_intensive_care;
                _tmpHospital_intensive_care = _cursor.getString(_cursorIndexOfHospitalIntensiveCare);
                final String _tmpHospital_number_beds;
                _tmpHospital_number_beds = _cursor.getString(_cursorIndexOfHospitalNumberBeds);
                final String _tmpHospital_website;
                _tmpHospital_website = _cursor.getString(_cursorIndexOfHospitalWebsite);
                final String _tmpHospital_registration_number;
                _tmpHospital_registration_number = _cursor.getString(_cursorIndexOfHospitalRegistrationNumber);
                final String _tmpHospital_certificate;
                _tmpHospital_certificate = _cursor.getString(_cursorIndexOfHospitalCertificate);
                final String _tmpHospital_accreditation;
                _tmpHospital_accreditation = _cursor.getString(_cursorIndexOfHospitalAccreditation);
                final String _tmpHospital_mlatitude;
                _tmpHospital_mlatitude = _cursor.getString(_cursorIndexOfHospitalMlatitude);
                final String _tmpHospital_mlongitude;
                _tmpHospital_mlongitude = _cursor.getString(_cursorIndexOfHospitalMlongitude);
                final String _tmpHospital_sync_flag;
                _tmpHospital_sync_flag = _cursor.getString(_cursorIndexOfHospitalSyncFlag);
                final String _tmpHospital_type;
                _tmpHospital_type = _cursor.getString(_cursorIndexOfHospitalType);
                final String _tmpHospital_speciality;
                _tmpHospital_speciality = _cursor.getString(_cursorIndexOfHospitalSpeciality);
                final String _tmpHospital_cashless;
                _tmpHospital_cashless = _cursor.getString(_cursorIndexOfHospitalCashless);
                final String _tmpHospital_insurance;
                _tmpHospital_insurance = _cursor.getString(_cursorIndexOfHospitalInsurance);
                // Mapped with the same argument order as the list reads, into a single object
                // instead of a list element.
                _result = new HospitalData(_tmpUser_id,_tmpUnique_id,_tmpHospital_name,_tmpHospital_contact_no,_tmpHospital_address,_tmpHospital_area_city,_tmpHospital_pin_code,_tmpHospital_facility,_tmpHospital_intensive_care,_tmpHospital_number_beds,_tmpHospital_website,_tmpHospital_registration_number,_tmpHospital_certificate,_tmpHospital_accreditation,_tmpHospital_mlatitude,_tmpHospital_mlongitude,_tmpHospital_sync_flag,_tmpHospital_type,_tmpHospital_speciality,_tmpHospital_cashless,_tmpHospital_insurance);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpPayment_status;
                _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
                _result.setPayment_status(_tmpPayment_status);
            } else {
                // No matching row gives null rather than an empty object, so callers must check
                // for null.
                _result = null;
            }
            // Either the mapped object or null; the finally still closes the cursor and releases
            // the query after this return.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HospitalData> GetFilterData(final String typeKeyword, final String specialityKeyword,
            final String facilityKeyword, final String intensiveCareKeyword,
            final String cashlessKeyword, final String insuranceKeyword, final String areaCityKeyword) {
        // Seven LIKE tests joined with AND, plus payment_status = 1. Wildcards come only from the
        // caller: with "%" for six keywords and "%eye%" for speciality, a row matches when its
        // speciality contains "eye" and the other six columns are non-NULL. A keyword without %
        // must equal the whole value, ignoring case for ASCII letters. A NULL column never
        // satisfies LIKE, and a null keyword makes its test NULL, so passing null for any keyword
        // empties the result.
        final String _sql = "SELECT * FROM hospital_data WHERE (hospital_type LIKE ? AND hospital_speciality LIKE ? AND hospital_facility LIKE ? AND hospital_intensive_care LIKE? AND hospital_cashless LIKE? AND hospital_insurance LIKE? AND hospital_area_city LIKE? AND payment_status = 1)";
        // Seven argument slots, bound in the order the placeholders appear: type, speciality,
        // facility, intensive care, cashless, insurance, area city. Reordering the SQL requires
        // the bindings below to follow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
        int _argIndex = 1;
        if (typeKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, typeKeyword);
        }
        // Each slot index is set explicitly before binding, so one keyword's null check cannot
        // shift the others into the wrong slots.
        _argIndex = 2;
        if (specialityKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, specialityKeyword);
        }
        _argIndex = 3;
        if (facilityKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, facilityKeyword);
        }
        _argIndex = 4;
        if (intensiveCareKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, intensiveCareKeyword);
        }
        _argIndex = 5;
        if (cashlessKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cashlessKeyword);
        }
        _argIndex = 6;
        if (insuranceKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, insuranceKeyword);
        }
        // Unlike the other reads, the city is tested with LIKE, so "%" here matches any non-NULL
        // city.
        _argIndex = 7;
        if (areaCityKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, areaCityKeyword);
        }
        // Every argument is bound before this check and the query that follows.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_name");
            final int _cursorIndexOfHospitalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_contact_no");
            final int _cursorIndexOfHospitalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_address");
            final int _cursorIndexOfHospitalAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_area_city");
            final int _cursorIndexOfHospitalPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_pin_code");
            final int _cursorIndexOfHospitalFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_facility");
            final int _cursorIndexOfHospitalIntensiveCare = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_intensive_care");
            final int _cursorIndexOfHospitalNumberBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_number_beds");
            final int _cursorIndexOfHospitalWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_website");
            final int _cursorIndexOfHospitalRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_registration_number");
            final int _cursorIndexOfHospitalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_certificate");
            final int _cursorIndexOfHospitalAccreditation = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_accreditation");
            final int _cursorIndexOfHospitalMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_mlatitude");
            final int _cursorIndexOfHospitalMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_mlongitude");
            final int _cursorIndexOfHospitalSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_sync_flag");
            final int _cursorIndexOfHospitalType = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_type");
            final int _cursorIndexOfHospitalSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_speciality");
            final int _cursorIndexOfHospitalCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_cashless");
            final int _cursorIndexOfHospitalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_insurance");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            final List<HospitalData> _result = new ArrayList<HospitalData>(_cursor.getCount());
            // Each row passing all seven filters is mapped with the same column order as the other
            // reads.
            while (_cursor.moveToNext()) {
                final HospitalData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpHospital_name;
                _tmpHospital_name = _cursor.getString(_cursorIndexOfHospitalName);
                final String _tmpHospital_contact_no;
                _tmpHospital_contact_no = _cursor.getString(_cursorIndexOfHospitalContactNo);
                final String _tmpHospital_address;
                _tmpHospital_address = _cursor.getString(_cursorIndexOfHospitalAddress);
                final String _tmpHospital_area_city;
                _tmpHospital_area_city = _cursor.getString(_cursorIndexOfHospitalAreaCity);
                final String _tmpHospital_pin_code;
                _tmpHospital_pin_code = _cursor.getString(_cursorIndexOfHospitalPinCode);
                final String _tmpHospital_facility;
                _tmpHospital_facility = _cursor.getString(_cursorIndexOfHospitalFacility);
                final String _tmpHospital_intensive_care;
                _tmpHospital_intensive_care = _cursor.getString(_cursorIndexOfHospitalIntensiveCare);
                final String _tmpHospital_number_beds;
                _tmpHospital_number_beds = _cursor.getString(_cursorIndexOfHospitalNumberBeds);
                final String _tmpHospital_website;
                _tmpHospital_website = _cursor.getString(_cursorIndexOfHospitalWebsite);
                final String _tmpHospital_registration_number;
                _tmpHospital_registration_number = _cursor.getString(_cursorIndexOfHospitalRegistrationNumber);
                final String _tmpHospital_certificate;
                _tmpHospital_certificate = _cursor.getString(_cursorIndexOfHospitalCertificate);
                final String _tmpHospital_accreditation;
                _tmpHospital_accreditation = _cursor.getString(_cursorIndexOfHospitalAccreditation);
                final String _tmpHospital_mlatitude;
                _tmpHospital_mlatitude = _cursor.getString(_cursorIndexOfHospitalMlatitude);
                final String _tmpHospital_mlongitude;
                _tmpHospital_mlongitude = _cursor.getString(_cursorIndexOfHospitalMlongitude);
                final String _tmpHospital_sync_flag;
                _tmpHospital_sync_flag = _cursor.getString(_cursorIndexOfHospitalSyncFlag);
                final String _tmpHospital_type;
                _tmpHospital_type = _cursor.getString(_cursorIndexOfHospitalType);
                final String _tmpHospital_speciality;
                _tmpHospital_speciality = _cursor.getString(_cursorIndexOfHospitalSpeciality);
                final String _tmpHospital_cashless;
                _tmpHospital_cashless = _cursor.getString(_cursorIndexOfHospitalCashless);
                final String _tmpHospital_insurance;
                _tmpHospital_insurance = _cursor.getString(_cursorIndexOfHospitalInsurance);
                _item = new HospitalData(_tmpUser_id,_tmpUnique_id,_tmpHospital_name,_tmpHospital_contact_no,_tmpHospital_address,_tmpHospital_area_city,_tmpHospital_pin_code,_tmpHospital_facility,_tmpHospital_intensive_care,_tmpHospital_number_beds,_tmpHospital_website,_tmpHospital_registration_number,_tmpHospital_certificate,_tmpHospital_accreditation,_tmpHospital_mlatitude,_tmpHospital_mlongitude,_tmpHospital_sync_flag,_tmpHospital_type,_tmpHospital_speciality,_tmpHospital_cashless,_tmpHospital_insurance);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpPayment_status;
                _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
                _item.setPayment_status(_tmpPayment_status);
                _result.add(_item);
            }
            // An empty list, not null, when no row passes every filter.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HospitalData> TwoPartsFilterData(final String nameKeyword, final String addressKeyword) {
        // Eight placeholders in four groups. With the bindings below (name, address, name,
        // address, ...), the groups test: keyword 1 in name and keyword 2 in address; keyword 1 in
        // address and keyword 2 in name; both keywords in name; both keywords in address. So a row
        // matches when each keyword matches either its name or its address, and swapping the two
        // keywords gives the same rows. Example: "%sun%" and "%road%" match a row named "Sun
        // Clinic" on "Park Road".
        final String _sql = "SELECT * FROM hospital_data WHERE ((hospital_name LIKE? AND hospital_address LIKE?) OR (hospital_address LIKE? AND hospital_name LIKE?) OR (hospital_name LIKE? AND hospital_name LIKE?) OR (hospital_address LIKE? AND hospital_address LIKE?)) AND payment_status = 1 ";
        // Eight argument slots that must stay in the strict alternation nameKeyword,
        // addressKeyword that the four groups rely on.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
        int _argIndex = 1;
        if (nameKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nameKeyword);
        }
        _argIndex = 2;
        if (addressKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, addressKeyword);
        }
        // Slot 3 is the address test of the second group, yet it receives nameKeyword; this is
        // what lets nameKeyword match an address.
        _argIndex = 3;
        if (nameKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nameKeyword);
        }
        _argIndex = 4;
        if (addressKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, addressKeyword);
        }
        // Slots 5 and 6 test both keywords against the name alone.
        _argIndex = 5;
        if (nameKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nameKeyword);
        }
        _argIndex = 6;
        if (addressKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, addressKeyword);
        }
        // Slots 7 and 8 test both keywords against the address alone.
        _argIndex = 7;
        if (nameKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nameKeyword);
        }
        _argIndex = 8;
        if (addressKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, addressKeyword);
        }
        // All eight slots are bound before the check and the query that follows.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_name");
            final int _cursorIndexOfHospitalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_contact_no");
            final int _cursorIndexOfHospitalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_address");
            final int _cursorIndexOfHospitalAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_area_city");
            final int _cursorIndexOfHospitalPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_pin_code");
            final int _cursorIndexOfHospitalFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_facility");
            final int _cursorIndexOfHospitalIntensiveCare = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_intensive_care");
            final int _cursorIndexOfHospitalNumberBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_number_beds");
            final int _cursorIndexOfHospitalWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_website");
            final int _cursorIndexOfHospitalRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_registration_number");
            final int _cursorIndexOfHospitalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_certificate");
            final int _cursorIndexOfHospitalAccreditation = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_accreditation");
            final int _cursorIndexOfHospitalMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_mlatitude");
            final int _cursorIndexOfHospitalMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_mlongitude");
            final int _cursorIndexOfHospitalSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_sync_flag");
            final int _cursorIndexOfHospitalType = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_type");
            final int _cursorIndexOfHospitalSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_speciality");
            final int _cursorIndexOfHospitalCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_cashless");
            final int _cursorIndexOfHospitalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_insurance");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            final List<HospitalData> _result = new ArrayList<HospitalData>(_cursor.getCount());
            // Each row meeting any of the four groups, with payment_status 1, is mapped once, even
            // if several groups hold for it.
            while (_cursor.moveToNext()) {
                final HospitalData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpHospital_name;
                _tmpHospital_name = _cursor.getString(_cursorIndexOfHospitalName);
                final String _tmpHospital_contact_no;
                _tmpHospital_contact_no = _cursor.getString(_cursorIndexOfHospitalContactNo);
                final String _tmpHospital_address;
                _tmpHospital_address = _cursor.getString(_cursorIndexOfHospitalAddress);
                final String _tmpHospital_area_city;
                _tmpHospital_area_city = _cursor.getString(_cursorIndexOfHospitalAreaCity);
                final String _tmpHospital_pin_code;
                _tmpHospital_pin_code = _cursor.getString(_cursorIndexOfHospitalPinCode);
                final String _tmpHospital_facility;
                _tmpHospital_facility = _cursor.getString(_cursorIndexOfHospitalFacility);
                final String _tmpHospital_intensive_care;
                _tmpHospital_intensive_care = _cursor.getString(_cursorIndexOfHospitalIntensiveCare);
                final String _tmpHospital_number_beds;
                _tmpHospital_number_beds = _cursor.getString(_cursorIndexOfHospitalNumberBeds);
                final String _tmpHospital_website;
                _tmpHospital_website = _cursor.getString(_cursorIndexOfHospitalWebsite);
                final String _tmpHospital_registration_number;
                _tmpHospital_registration_number = _cursor.getString(_cursorIndexOfHospitalRegistrationNumber);
                final String _tmpHospital_certificate;
                _tmpHospital_certificate = _cursor.getString(_cursorIndexOfHospitalCertificate);
                final String _tmpHospital_accreditation;
                _tmpHospital_accreditation = _cursor.getString(_cursorIndexOfHospitalAccreditation);
                final String _tmpHospital_mlatitude;
                _tmpHospital_mlatitude = _cursor.getString(_cursorIndexOfHospitalMlatitude);
                final String _tmpHospital_mlongitude;
                _tmpHospital_mlongitude = _cursor.getString(_cursorIndexOfHospitalMlongitude);
                final String _tmpHospital_sync_flag;
                _tmpHospital_sync_flag = _cursor.getString(_cursorIndexOfHospitalSyncFlag);
                final String _tmpHospital_type;
                _tmpHospital_type = _cursor.getString(_cursorIndexOfHospitalType);
                final String _tmpHospital_speciality;
                _tmpHospital_speciality = _cursor.getString(_cursorIndexOfHospitalSpeciality);
                final String _tmpHospital_cashless;
                _tmpHospital_cashless = _cursor.getString(_cursorIndexOfHospitalCashless);
                final String _tmpHospital_insurance;
                _tmpHospital_insurance = _cursor.getString(_cursorIndexOfHospitalInsurance);
                _item = new HospitalData(_tmpUser_id,_tmpUnique_id,_tmpHospital_name,_tmpHospital_contact_no,_tmpHospital_address,_tmpHospital_area_city,_tmpHospital_pin_code,_tmpHospital_facility,_tmpHospital_intensive_care,_tmpHospital_number_beds,_tmpHospital_website,_tmpHospital_registration_number,_tmpHospital_certificate,_tmpHospital_accreditation,_tmpHospital_mlatitude,_tmpHospital_mlongitude,_tmpHospital_sync_flag,_tmpHospital_type,_tmpHospital_speciality,_tmpHospital_cashless,_tmpHospital_insurance);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpPayment_status;
                _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
                _item.setPayment_status(_tmpPayment_status);
                _result.add(_item);
            }
            // Returns an empty list when no combination matches.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HospitalData> ThreePartsFilterData(final String keyword1, final String keyword2,
            final String keyword3) {
        // Twelve placeholders in four groups. The bindings repeat keyword1, keyword2, keyword3, so
        // the groups test: all three in name; all three in address; keywords 1 and 2 in name with
        // keyword 3 in address; keyword 1 in address with keywords 2 and 3 in name. No other split
        // between name and address is tested. For example, a row where only the address matches
        // keyword 2 while the name matches keywords 1 and 3 is not returned.
        final String _sql = "SELECT * FROM hospital_data WHERE ((hospital_name LIKE? AND hospital_name LIKE? AND hospital_name LIKE?) OR (hospital_address LIKE? AND hospital_address LIKE? AND hospital_address LIKE?) OR (hospital_name LIKE? AND hospital_name LIKE? AND hospital_address LIKE?) OR (hospital_address LIKE? AND hospital_name LIKE? AND hospital_name LIKE?)) AND payment_status = 1 ";
        // Twelve argument slots filled as four repeats of keyword1, keyword2, keyword3, one repeat
        // per group.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
        int _argIndex = 1;
        if (keyword1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword1);
        }
        _argIndex = 2;
        if (keyword2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword2);
        }
        _argIndex = 3;
        if (keyword3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword3);
        }
        // Slots 4 to 6 feed the all-address group.
        _argIndex = 4;
        if (keyword1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword1);
        }
        _argIndex = 5;
        if (keyword2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword2);
        }
        _argIndex = 6;
        if (keyword3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword3);
        }
        // Slots 7 to 9 feed the third group, where keyword 3 is tested against the address.
        _argIndex = 7;
        if (keyword1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword1);
        }
        _argIndex = 8;
        if (keyword2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword2);
        }
        _argIndex = 9;
        if (keyword3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword3);
        }
        // Slots 10 to 12 feed the last group, where keyword 1 is tested against the address.
        _argIndex = 10;
        if (keyword1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword1);
        }
        _argIndex = 11;
        if (keyword2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword2);
        }
        _argIndex = 12;
        if (keyword3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword3);
        }
        // All twelve slots are bound before the check and the query that follows.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_name");
            final int _cursorIndexOfHospitalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_contact_no");
            final int _cursorIndexOfHospitalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_address");
            final int _cursorIndexOfHospitalAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_area_city");
            final int _cursorIndexOfHospitalPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_pin_code");
            final int _cursorIndexOfHospitalFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_facility");
            final int _cursorIndexOfHospitalIntensiveCare = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_intensive_care");
            final int _cursorIndexOfHospitalNumberBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_number_beds");
            final int _cursorIndexOfHospitalWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_website");
            final int _cursorIndexOfHospitalRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_registration_number");
            final int _cursorIndexOfHospitalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_certificate");
            final int _cursorIndexOfHospitalAccreditation = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_accreditation");
            final int _cursorIndexOfHospitalMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_mlatitude");
            final int _cursorIndexOfHospitalMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_mlongitude");
            final int _cursorIndexOfHospitalSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_sync_flag");
            final int _cursorIndexOfHospitalType = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_type");
            final int _cursorIndexOfHospitalSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_speciality");
            final int _cursorIndexOfHospitalCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_cashless");
            final int _cursorIndexOfHospitalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_insurance");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            final List<HospitalData> _result = new ArrayList<HospitalData>(_cursor.getCount());
            // A row meeting several groups still appears only once, because the groups are joined
            // with OR in a single WHERE clause.
            while (_cursor.moveToNext()) {
                final HospitalData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpHospital_name;
                _tmpHospital_name = _cursor.getString(_cursorIndexOfHospitalName);
                final String _tmpHospital_contact_no;
                _tmpHospital_contact_no = _cursor.getString(_cursorIndexOfHospitalContactNo);
                final String _tmpHospital_address;
                _tmpHospital_address = _cursor.getString(_cursorIndexOfHospitalAddress);
                final String _tmpHospital_area_city;
                _tmpHospital_area_city = _cursor.getString(_cursorIndexOfHospitalAreaCity);
                final String _tmpHospital_pin_code;
                _tmpHospital_pin_code = _cursor.getString(_cursorIndexOfHospitalPinCode);
                final String _tmpHospital_facility;
                _tmpHospital_facility = _cursor.getString(_cursorIndexOfHospitalFacility);
                final String _tmpHospital_intensive_care;
                _tmpHospital_intensive_care = _cursor.getString(_cursorIndexOfHospitalIntensiveCare);
                final String _tmpHospital_number_beds;
                _tmpHospital_number_beds = _cursor.getString(_cursorIndexOfHospitalNumberBeds);
                final String _tmpHospital_website;
                _tmpHospital_website = _cursor.getString(_cursorIndexOfHospitalWebsite);
                final String _tmpHospital_registration_number;
                _tmpHospital_registration_number = _cursor.getString(_cursorIndexOfHospitalRegistrationNumber);
                final String _tmpHospital_certificate;
                _tmpHospital_certificate = _cursor.getString(_cursorIndexOfHospitalCertificate);
                final String _tmpHospital_accreditation;
                _tmpHospital_accreditation = _cursor.getString(_cursorIndexOfHospitalAccreditation);
                final String _tmpHospital_mlatitude;
                _tmpHospital_mlatitude = _cursor.getString(_cursorIndexOfHospitalMlatitude);
                final String _tmpHospital_mlongitude;
                _tmpHospital_mlongitude = _cursor.getString(_cursorIndexOfHospitalMlongitude);
                final String _tmpHospital_sync_flag;
                _tmpHospital_sync_flag = _cursor.getString(_cursorIndexOfHospitalSyncFlag);
                final String _tmpHospital_type;
                _tmpHospital_type = _cursor.getString(_cursorIndexOfHospitalType);
                final String _tmpHospital_speciality;
                _tmpHospital_speciality = _cursor.getString(_cursorIndexOfHospitalSpeciality);
                final String _tmpHospital_cashless;
                _tmpHospital_cashless = _cursor.getString(_cursorIndexOfHospitalCashless);
                final String _tmpHospital_insurance;
                _tmpHospital_insurance = _cursor.getString(_cursorIndexOfHospitalInsurance);
                _item = new HospitalData(_tmpUser_id,_tmpUnique_id,_tmpHospital_name,_tmpHospital_contact_no,_tmpHospital_address,_tmpHospital_area_city,_tmpHospital_pin_code,_tmpHospital_facility,_tmpHospital_intensive_care,_tmpHospital_number_beds,_tmpHospital_website,_tmpHospital_registration_number,_tmpHospital_certificate,_tmpHospital_accreditation,_tmpHospital_mlatitude,_tmpHospital_mlongitude,_tmpHospital_sync_flag,_tmpHospital_type,_tmpHospital_speciality,_tmpHospital_cashless,_tmpHospital_insurance);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpPayment_status;
                _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
                _item.setPayment_status(_tmpPayment_status);
                _result.add(_item);
            }
            // An empty list when none of the four groups holds for any row with payment_status 1.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HospitalData> OnePartFilterData(final String keyword) {
        // Matches rows whose name or address satisfies the single pattern, with payment_status 1.
        // With "%care%", a row named "Care Home" or one whose address contains "Care" is returned.
        // A null keyword makes both tests NULL and returns nothing.
        final String _sql = "SELECT * FROM hospital_data WHERE (hospital_name LIKE?  OR  hospital_address LIKE?) AND payment_status = 1 ";
        // Two slots that both receive the same keyword, one for the name test and one for the
        // address test.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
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
        // Both slots are bound before the check and the query that follows.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_name");
            final int _cursorIndexOfHospitalContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_contact_no");
            final int _cursorIndexOfHospitalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_address");
            final int _cursorIndexOfHospitalAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_area_city");
            final int _cursorIndexOfHospitalPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_pin_code");
            final int _cursorIndexOfHospitalFacility = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_facility");
            final int _cursorIndexOfHospitalIntensiveCare = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_intensive_care");
            final int _cursorIndexOfHospitalNumberBeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_number_beds");
            final int _cursorIndexOfHospitalWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_website");
            final int _cursorIndexOfHospitalRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_registration_number");
            final int _cursorIndexOfHospitalCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_certificate");
            final int _cursorIndexOfHospitalAccreditation = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_accreditation");
            final int _cursorIndexOfHospitalMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_mlatitude");
            final int _cursorIndexOfHospitalMlongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_mlongitude");
            final int _cursorIndexOfHospitalSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_sync_flag");
            final int _cursorIndexOfHospitalType = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_type");
            final int _cursorIndexOfHospitalSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_speciality");
            final int _cursorIndexOfHospitalCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_cashless");
            final int _cursorIndexOfHospitalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_insurance");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            final List<HospitalData> _result = new ArrayList<HospitalData>(_cursor.getCount());
            // A row matching by both name and address appears once, because the two tests are
            // joined with OR.
            while (_cursor.moveToNext()) {
                final HospitalData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpHospital_name;
                _tmpHospital_name = _cursor.getString(_cursorIndexOfHospitalName);
                final String _tmpHospital_contact_no;
                _tmpHospital_contact_no = _cursor.getString(_cursorIndexOfHospitalContactNo);
                final String _tmpHospital_address;
                _tmpHospital_address = _cursor.getString(_cursorIndexOfHospitalAddress);
                final String _tmpHospital_area_city;
                _tmpHospital_area_city = _cursor.getString(_cursorIndexOfHospitalAreaCity);
                final String _tmpHospital_pin_code;
                _tmpHospital_pin_code = _cursor.getString(_cursorIndexOfHospitalPinCode);
                final String _tmpHospital_facility;
                _tmpHospital_facility = _cursor.getString(_cursorIndexOfHospitalFacility);
                final String _tmpHospital_intensive_care;
                _tmpHospital_intensive_care = _cursor.getString(_cursorIndexOfHospitalIntensiveCare);
                final String _tmpHospital_number_beds;
                _tmpHospital_number_beds = _cursor.getString(_cursorIndexOfHospitalNumberBeds);
                final String _tmpHospital_website;
                _tmpHospital_website = _cursor.getString(_cursorIndexOfHospitalWebsite);
                final String _tmpHospital_registration_number;
                _tmpHospital_registration_number = _cursor.getString(_cursorIndexOfHospitalRegistrationNumber);
                final String _tmpHospital_certificate;
                _tmpHospital_certificate = _cursor.getString(_cursorIndexOfHospitalCertificate);
                final String _tmpHospital_accreditation;
                _tmpHospital_accreditation = _cursor.getString(_cursorIndexOfHospitalAccreditation);
                final String _tmpHospital_mlatitude;
                _tmpHospital_mlatitude = _cursor.getString(_cursorIndexOfHospitalMlatitude);
                final String _tmpHospital_mlongitude;
                _tmpHospital_mlongitude = _cursor.getString(_cursorIndexOfHospitalMlongitude);
                final String _tmpHospital_sync_flag;
                _tmpHospital_sync_flag = _cursor.getString(_cursorIndexOfHospitalSyncFlag);
                final String _tmpHospital_type;
                _tmpHospital_type = _cursor.getString(_cursorIndexOfHospitalType);
                final String _tmpHospital_speciality;
                _tmpHospital_speciality = _cursor.getString(_cursorIndexOfHospitalSpeciality);
                final String _tmpHospital_cashless;
                _tmpHospital_cashless = _cursor.getString(_cursorIndexOfHospitalCashless);
                final String _tmpHospital_insurance;
                _tmpHospital_insurance = _cursor.getString(_cursorIndexOfHospitalInsurance);
                _item = new HospitalData(_tmpUser_id,_tmpUnique_id,_tmpHospital_name,_tmpHospital_contact_no,_tmpHospital_address,_tmpHospital_area_city,_tmpHospital_pin_code,_tmpHospital_facility,_tmpHospital_intensive_care,_tmpHospital_number_beds,_tmpHospital_website,_tmpHospital_registration_number,_tmpHospital_certificate,_tmpHospital_accreditation,_tmpHospital_mlatitude,_tmpHospital_mlongitude,_tmpHospital_sync_flag,_tmpHospital_type,_tmpHospital_speciality,_tmpHospital_cashless,_tmpHospital_insurance);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpPayment_status;
                _tmpPayment_status = _cursor.getInt(_cursorIndexOfPaymentStatus);
                _item.setPayment_status(_tmpPayment_status);
                _result.add(_item);
            }
            // An empty list when nothing matches; the finally still closes the cursor and releases
            // the query.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
