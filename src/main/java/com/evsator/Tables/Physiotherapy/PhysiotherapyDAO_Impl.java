/*
 * Stores and reads PhysiotherapyData rows in the physiotherapy_data table of a Room database,
 * implementing PhysiotherapyDAO. The constructor builds all statement holders once: entity
 * adapters for insert, delete and update that bind an object's fields by position, and shared
 * statements for the bulk deletes and the sync-flag update. Each write runs in its own transaction
 * that commits only if the statement finishes without throwing, and a shared statement is acquired
 * before that transaction and released after it. Each read binds its arguments into a pooled
 * RoomSQLiteQuery and maps cursor rows into PhysiotherapyData objects, built from eighteen strings
 * with id and payment_status set afterwards. Every list-returning read keeps only rows with
 * payment_status = 1; GetUserIdBasedData does not filter on it.
 */
package com.evsator.Tables.Physiotherapy;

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
 * Holds one RoomDatabase plus seven statement holders that live as long as this object. Every
 * method except GetAllPhysiotherapyData calls assertNotSuspendingTransaction before touching the
 * database. Writes open their own transaction, so a caller that already holds one sees them nest
 * inside it rather than commit on their own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhysiotherapyDAO_Impl implements PhysiotherapyDAO {
    // Database that every statement, transaction and invalidation-tracker lookup in this class
    // goes through; the adapters and shared statements below are built on it as well, so all of
    // them target the same database.
    private final RoomDatabase __db;
    // Adapter behind insert. It writes all twenty columns of one PhysiotherapyData and hands back
    // the rowid of the new row, which insert passes on to its caller unchanged.
    private final EntityInsertionAdapter<PhysiotherapyData> __insertionAdapterOfPhysiotherapyData;

    // Adapter behind delete. It reads only the object's id, so the other fields of the object
    // passed in have no effect on which row is removed.
    private final EntityDeletionOrUpdateAdapter<PhysiotherapyData> __deletionAdapterOfPhysiotherapyData;

    // Adapter behind update. It rewrites every column of the row whose id equals the object's id,
    // including columns whose value has not changed.
    private final EntityDeletionOrUpdateAdapter<PhysiotherapyData> __updateAdapterOfPhysiotherapyData;

    // Reusable statement that empties the whole table and takes no arguments, so nothing is bound
    // before it runs.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllPhysiotherapyData;

    // Reusable statement that deletes by unique_id. Its single argument is rebound on each call
    // before the statement runs.
    private final SharedSQLiteStatement __preparedStmtOfDeletePhysiotherapyData;

    // Reusable statement that writes 1 into physiotherapy_sync_flag for all rows of one user_id.
    private final SharedSQLiteStatement __preparedStmtOfUpdateAllPhysiotherapyData;

    // Reusable statement that deletes all rows of one user_id, as opposed to the single unique_id
    // used by DeletePhysiotherapyData.
    private final SharedSQLiteStatement __preparedStmtOfDeleteUserBaseData;

    // Builds the adapters and shared statements from the given database. No SQL runs here: each
    // holder only prepares the text its createQuery returns once it is first used, and it then
    // keeps that prepared statement for later calls.
    public PhysiotherapyDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhysiotherapyData = new EntityInsertionAdapter<PhysiotherapyData>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder numbers used in bind below: id is 1,
                // user_id is 2, and so on through pincode at 19 and payment_status at 20.
                // nullif(?, 0) turns an id of 0 into NULL, so an object whose id is still 0 leaves
                // the key for SQLite to choose, while a nonzero id is stored as given. OR ABORT
                // makes a constraint clash, such as a duplicate key, throw instead of replacing
                // the existing row.
                return "INSERT OR ABORT INTO `physiotherapy_data` (`id`,`user_id`,`unique_id`,`physiotherapy_name`,`physiotherapy_contact_no`,`physiotherapy_experience`,`physiotherapy_council_name`,`physiotherapy_registration_number`,`physiotherapy_home_visit`,`physiotherapy_pancard`,`physiotherapy_address`,`physiotherapy_registration_certificate`,`physiotherapy_mlatitude`,`physiotherapy_mLongitude`,`physiotherapy_sync_flag`,`physiotherapy_any_speciality`,`physiotherapy_degree`,`area_city`,`pincode`,`payment_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the twenty placeholders from one object. The numbers must stay in the same
            // order as the column list above, because a shifted index would silently store a value
            // in the wrong column.
            @Override
            public void bind(SupportSQLiteStatement stmt, PhysiotherapyData value) {
                // Placeholder 1 passes through nullif in the SQL, so binding 0 here is how a new
                // object asks for a fresh key.
                stmt.bindLong(1, value.getId());
                // Each String field is checked for null and bound with bindNull when it is
                // missing, so an absent value becomes SQL NULL. The same check repeats for every
                // text placeholder from 2 to 19.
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
                if (value.getPhysiotherapy_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPhysiotherapy_name());
                }
                if (value.getPhysiotherapy_contact_no() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPhysiotherapy_contact_no());
                }
                if (value.getPhysiotherapy_experience() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPhysiotherapy_experience());
                }
                if (value.getPhysiotherapy_council_name() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPhysiotherapy_council_name());
                }
                if (value.getPhysiotherapy_registration_number() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPhysiotherapy_registration_number());
                }
                if (value.getPhysiotherapy_home_visit() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPhysiotherapy_home_visit());
                }
                if (value.getPhysiotherapy_pancard() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPhysiotherapy_pancard());
                }
                if (value.getPhysiotherapy_address() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPhysiotherapy_address());
                }
                if (value.getPhysiotherapy_registration_certificate() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPhysiotherapy_registration_certificate());
                }
                // The coordinates are bound with bindString like the other text fields. Whatever
                // text the object carries is what gets stored, because no numeric parsing happens
                // here.
                if (value.getPhysiotherapy_mlatitude() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPhysiotherapy_mlatitude());
                }
                if (value.getPhysiotherapy_mLongitude() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPhysiotherapy_mLongitude());
                }
                // The sync flag is a String on the object. UpdateAllPhysiotherapyData later writes
                // the number 1 into this same column for all of a user's rows.
                if (value.getPhysiotherapy_sync_flag() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPhysiotherapy_sync_flag());
                }
                if (value.getPhysiotherapy_any_speciality() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPhysiotherapy_any_speciality());
                }
                if (value.getPhysiotherapy_degree() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPhysiotherapy_degree());
                }
                if (value.getArea_city() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getArea_city());
                }
                if (value.getPincode() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPincode());
                }
                // payment_status is bound as a number with no null check, so the column always
                // receives a value. The list queries keep only rows where it equals 1.
                stmt.bindLong(20, value.getPayment_status());
            }
        };
        // Delete adapter. Its handle call runs one DELETE per object and reports the count of
        // removed rows.
        this.__deletionAdapterOfPhysiotherapyData = new EntityDeletionOrUpdateAdapter<PhysiotherapyData>(__db) {
            @Override
            public String createQuery() {
                // Only the primary key decides which row goes. If no row has that id, nothing is
                // deleted and no error is raised.
                return "DELETE FROM `physiotherapy_data` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PhysiotherapyData value) {
                // The object's own id is used as it stands. An object that never had its id set
                // from the database keeps the value it was built with, and only a row holding that
                // same id is removed.
                stmt.bindLong(1, value.getId());
            }
        };
        // Update adapter. It binds the whole object plus its id a second time, for the WHERE
        // clause.
        this.__updateAdapterOfPhysiotherapyData = new EntityDeletionOrUpdateAdapter<PhysiotherapyData>(__db) {
            @Override
            public String createQuery() {
                // The id appears twice: placeholder 1 assigns it and placeholder 21 selects the
                // row. Both receive the same value, so the key never changes. OR ABORT makes a
                // constraint failure throw instead of skipping the row, and a missing id simply
                // changes nothing.
                return "UPDATE OR ABORT `physiotherapy_data` SET `id` = ?,`user_id` = ?,`unique_id` = ?,`physiotherapy_name` = ?,`physiotherapy_contact_no` = ?,`physiotherapy_experience` = ?,`physiotherapy_council_name` = ?,`physiotherapy_registration_number` = ?,`physiotherapy_home_visit` = ?,`physiotherapy_pancard` = ?,`physiotherapy_address` = ?,`physiotherapy_registration_certificate` = ?,`physiotherapy_mlatitude` = ?,`physiotherapy_mLongitude` = ?,`physiotherapy_sync_flag` = ?,`physiotherapy_any_speciality` = ?,`physiotherapy_degree` = ?,`area_city` = ?,`pincode` = ?,`payment_status` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PhysiotherapyData value) {
                // Placeholders 1 to 20 follow the same column order as the insert binding, so both
                // must be changed together when a column is added or reordered.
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
                if (value.getPhysiotherapy_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPhysiotherapy_name());
                }
                if (value.getPhysiotherapy_contact_no() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPhysiotherapy_contact_no());
                }
                if (value.getPhysiotherapy_experience() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPhysiotherapy_experience());
                }
                if (value.getPhysiotherapy_council_name() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPhysiotherapy_council_name());
                }
                if (value.getPhysiotherapy_registration_number() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPhysiotherapy_registration_number());
                }
                if (value.getPhysiotherapy_home_visit() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPhysiotherapy_home_visit());
                }
                if (value.getPhysiotherapy_pancard() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPhysiotherapy_pancard());
                }
                if (value.getPhysiotherapy_address() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPhysiotherapy_address());
                }
                if (value.getPhysiotherapy_registration_certificate() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPhysiotherapy_registration_certificate());
                }
                if (value.getPhysiotherapy_mlatitude() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPhysiotherapy_mlatitude());
                }
                if (value.getPhysiotherapy_mLongitude() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPhysiotherapy_mLongitude());
                }
                if (value.getPhysiotherapy_sync_flag() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPhysiotherapy_sync_flag());
                }
                if (value.getPhysiotherapy_any_speciality() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPhysiotherapy_any_speciality());
                }
                if (value.getPhysiotherapy_degree() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPhysiotherapy_degree());
                }
                if (value.getArea_city() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getArea_city());
                }
                if (value.getPincode() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPincode());
                }
                stmt.bindLong(20, value.getPayment_status());
                // Placeholder 21 is the WHERE value. It must equal placeholder 1; otherwise the
                // row found by this id would be rewritten under the other key.
                stmt.bindLong(21, value.getId());
            }
        };
        // Shared statement for DeleteAllPhysiotherapyData. It is prepared once and reused for as
        // long as no other call holds it.
        this.__preparedStmtOfDeleteAllPhysiotherapyData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row is removed regardless of its user or
                // payment status.
                String _query = "DELETE FROM physiotherapy_data";
                return _query;
            }
        };
        this.__preparedStmtOfDeletePhysiotherapyData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // unique_id is compared with =, so a null argument matches no row, because NULL =
                // NULL is not true in SQL.
                String _query = "DELETE FROM physiotherapy_data WHERE unique_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateAllPhysiotherapyData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Writes the integer 1 into physiotherapy_sync_flag for every row of the user,
                // including rows already at 1. A null user_id matches nothing, so no row changes.
                String _query = "UPDATE physiotherapy_data SET physiotherapy_sync_flag=1 WHERE user_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteUserBaseData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes all rows of one user_id, which may be several rows if the user has more
                // than one entry.
                String _query = "DELETE FROM physiotherapy_data WHERE user_id = ?";
                return _query;
            }
        };
    }

    // Inserts one object in its own transaction and returns the rowid from insertAndReturnId. If
    // the insert throws, setTransactionSuccessful is skipped, endTransaction rolls back, and the
    // exception reaches the caller.
    @Override
    public long insert(final PhysiotherapyData physiotherapyData) {
        // Room's guard against running this blocking call while a suspending transaction is open;
        // it throws instead of going on.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // This is the rowid of the new row. When the object's id was 0, it is the key SQLite
            // chose, and the caller can set it on the object so that later update and delete calls
            // find the row.
            long _result = __insertionAdapterOfPhysiotherapyData.insertAndReturnId(physiotherapyData);
            // Marks the work for commit. This line is reached only when the insert did not throw.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every path. It commits when the transaction was marked successful and rolls
            // back otherwise.
            __db.endTransaction();
        }
    }

    // Deletes the row that matches the object's id, inside a transaction. The removed-row count
    // that handle returns is dropped, so the caller cannot tell whether a row existed.
    @Override
    public void delete(final PhysiotherapyData physiotherapyData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One DELETE by id runs here; the object is not changed, and it can still be inserted
            // again afterwards.
            __deletionAdapterOfPhysiotherapyData.handle(physiotherapyData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Overwrites the row with the object's id using all of the object's current fields, inside a
    // transaction. As with delete, a missing row raises no error and the affected count is not
    // returned.
    @Override
    public void update(final PhysiotherapyData physiotherapyData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Any exception, for example from OR ABORT on a constraint clash, skips
            // setTransactionSuccessful, so the row is left as it was.
            __updateAdapterOfPhysiotherapyData.handle(physiotherapyData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties the table in one transaction using the shared statement, and returns nothing about
    // how many rows were removed.
    @Override
    public void DeleteAllPhysiotherapyData() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released in finally after it ends, so the
        // shared statement is returned to its holder even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPhysiotherapyData.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release must run after endTransaction and on every path. Without it, the holder
            // would stay marked as in use, and each later call would prepare a new statement
            // instead of reusing this one.
            __preparedStmtOfDeleteAllPhysiotherapyData.release(_stmt);
        }
    }

    // Deletes the rows whose unique_id equals the argument. The argument is bound before the
    // transaction opens, and the delete then runs and commits.
    @Override
    public void DeletePhysiotherapyData(final String unique_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhysiotherapyData.acquire();
        int _argIndex = 1;
        // A null id is bound as SQL NULL, which the = comparison never matches, so such a call
        // deletes nothing and still commits an empty transaction.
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
            __preparedStmtOfDeletePhysiotherapyData.release(_stmt);
        }
    }

    // Sets the sync flag to 1 for every row of one user. It runs as a single transaction, so
    // either all of that user's rows change together or, if it throws, none of them do.
    @Override
    public void UpdateAllPhysiotherapyData(final String user_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllPhysiotherapyData.acquire();
        int _argIndex = 1;
        // A null user_id binds NULL, which matches no row, so the flag stays unchanged everywhere.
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
            // Hands the shared statement back for the next call. The argument bound above is
            // replaced on the next acquire and bind.
            __preparedStmtOfUpdateAllPhysiotherapyData.release(_stmt);
        }
    }

    // Removes every row of the given user_id in one transaction. A null argument deletes nothing,
    // for the same NULL-comparison reason as the other keyed statements.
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

    // Returns a LiveData that runs the area query with payment_status = 1 on its own, then runs it
    // again each time the invalidation tracker reports a change to physiotherapy_data. The area is
    // bound once here, so a different area needs a new call and a new LiveData.
    @Override
    public LiveData<List<PhysiotherapyData>> GetAllPhysiotherapyData(final String area_city) {
        // This is an exact match on area_city, unlike GetFilterData, which uses LIKE. A null area
        // matches no row, so the LiveData would only ever emit an empty list.
        final String _sql = "SELECT * FROM physiotherapy_data WHERE area_city =? AND payment_status = 1";
        // Pooled query with one argument slot. Unlike the blocking reads, it is not released after
        // a run, because the callable below reuses it each time the table changes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (area_city == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, area_city);
        }
        // Watches only the physiotherapy_data table, and false means the query is not wrapped in a
        // transaction. The callable runs off the calling thread whenever the LiveData is observed
        // after a change, and each run produces a new list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"physiotherapy_data"}, false, new Callable<List<PhysiotherapyData>>() {
            @Override
            public List<PhysiotherapyData> call() throws Exception {
                // maybeCopy is false and no cancellation signal is passed, so the cursor is read
                // as the database returns it and a run cannot be cancelled part way through.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, before the loop. If a
                    // column is missing, IllegalArgumentException is thrown rather than a wrong
                    // field being read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
                    final int _cursorIndexOfPhysiotherapyName = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_name");
                    final int _cursorIndexOfPhysiotherapyContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_contact_no");
                    final int _cursorIndexOfPhysiotherapyExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_experience");
                    final int _cursorIndexOfPhysiotherapyCouncilName = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_council_name");
                    final int _cursorIndexOfPhysiotherapyRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_registration_number");
                    final int _cursorIndexOfPhysiotherapyHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_home_visit");
                    final int _cursorIndexOfPhysiotherapyPancard = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_pancard");
                    final int _cursorIndexOfPhysiotherapyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_address");
                    final int _cursorIndexOfPhysiotherapyRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_registration_certificate");
                    final int _cursorIndexOfPhysiotherapyMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_mlatitude");
                    final int _cursorIndexOfPhysiotherapyMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_mLongitude");
                    final int _cursorIndexOfPhysiotherapySyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_sync_flag");
                    final int _cursorIndexOfPhysiotherapyAnySpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_any_speciality");
                    final int _cursorIndexOfPhysiotherapyDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_degree");
                    final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
                    final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
                    final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
                    // The list is sized from the row count so it does not grow while filling. An
                    // empty result gives an empty list, never null.
                    final List<PhysiotherapyData> _result = new ArrayList<PhysiotherapyData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PhysiotherapyData _item;
                        final String _tmpUser_id;
                        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                        final String _tmpUnique_id;
                        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                        final String _tmpPhysiotherapy_name;
                        _tmpPhysiotherapy_name = _cursor.getString(_cursorIndexOfPhysiotherapyName);
                        final String _tmpPhysiotherapy_contact_no;
                        _tmpPhysiotherapy_contact_no = _cursor.getString(_cursorIndexOfPhysiotherapyContactNo);
                        final String _tmpPhysiotherapy_experience;
                        _tmpPhysiotherapy_experience = _cursor.getString(_cursorIndexOfPhysiotherapyExperience);
                        final String _tmpPhysiotherapy_council_name;
                        _tmpPhysiotherapy_council_name = _cursor.getString(_cursorIndexOfPhysiotherapyCouncilName);
                        final String _tmpPhysiotherapy_registration_number;
                        _tmpPhysiotherapy_registration_number = _cursor.getString(_cursorIndexOfPhysiotherapyRegistrationNumber);
                        final String _tmpPhysiotherapy_home_visit;
                        _tmpPhysiotherapy_home_visit = _cursor.getString(_cursorIndexOfPhysiotherapyHomeVisit);
                        final String _tmpPhysiotherapy_pancard;
                        _tmpPhysiotherapy_pancard = _cursor.getString(_cursorIndexOfPhysiotherapyPancard);
                        final String _tmpPhysiotherapy_address;
                        _tmpPhysiotherapy_address = _cursor.getString(_cursorIndexOfPhysiotherapyAddress);
                        final String _tmpPhysiotherapy_registration_certificate;
                        _tmpPhysiotherapy_registration_certificate = _cursor.getString(_cursorIndexOfPhysiotherapyRegistrationCertificate);
                        final String _tmpPhysiotherapy_mlatitude;
                        _tmpPhysiotherapy_mlatitude = _cursor.getString(_cursorIndexOfPhysiotherapyMlatitude);
                        final String _tmpPhysiotherapy_mLongitude;
                        _tmpPhysiotherapy_mLongitude = _cursor.getString(_cursorIndexOfPhysiotherapyMLongitude);
                        final String _tmpPhysiotherapy_sync_flag;
                        _tmpPhysiotherapy_sync_flag = _cursor.getString(_cursorIndexOfPhysiotherapySyncFlag);
                        final String _tmpPhysiotherapy_any_speciality;
                        _tmpPhysiotherapy_any_speciality = _cursor.getString(_cursorIndexOfPhysiotherapyAnySpeciality);
                        final String _tmpPhysiotherapy_degree;
                        _tmpPhysiotherapy_degree = _cursor.getString(_cursorIndexOfPhysiotherapyDegree);
                        final String _tmpArea_city;
                        _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
                        final String _tmpPincode;
                        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                        // The constructor takes the eighteen string columns from user_id to
                        // pincode, in table order. id and payment_status are not constructor
                        // arguments, so they are set just after the object is built.
                        _item = new PhysiotherapyData(_tmpUser_id,_tmpUnique_id,_tmpPhysiotherapy_name,_tmpPhysiotherapy_contact_no,_tmpPhysiotherapy_experience,_tmpPhysiotherapy_council_name,_tmpPhysiotherapy_registration_number,_tmpPhysiotherapy_home_visit,_tmpPhysiotherapy_pancard,_tmpPhysiotherapy_address,_tmpPhysiotherapy_registration_certificate,_tmpPhysiotherapy_mlatitude,_tmpPhysiotherapy_mLongitude,_tmpPhysiotherapy_sync_flag,_tmpPhysiotherapy_any_speciality,_tmpPhysiotherapy_degree,_tmpArea_city,_tmpPincode);
                        // id is read with getInt, and so is payment_status on the next line, so
                        // both reach the object as int values.
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed at the end of every run, even when mapping throws. The
                    // bound statement stays open for the next run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is given back only when the callable itself is garbage
                // collected, because the LiveData may run the same bound query many times before
                // then.
                _statement.release();
            }
        });
    }

    // Blocking counterpart of GetAllPhysiotherapyData. It uses the same SQL and the same row
    // mapping, but runs once on the calling thread and returns a plain list, so later table
    // changes are not reflected in it.
    @Override
    public List<PhysiotherapyData> getAllPhysiotherapyDataist(final String area_city) {
        final String _sql = "SELECT * FROM physiotherapy_data WHERE area_city =? AND payment_status = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (area_city == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, area_city);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query synchronously on the calling thread. The method returns only after every
        // matching row has been read into objects.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfPhysiotherapyName = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_name");
            final int _cursorIndexOfPhysiotherapyContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_contact_no");
            final int _cursorIndexOfPhysiotherapyExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_experience");
            final int _cursorIndexOfPhysiotherapyCouncilName = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_council_name");
            final int _cursorIndexOfPhysiotherapyRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_registration_number");
            final int _cursorIndexOfPhysiotherapyHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_home_visit");
            final int _cursorIndexOfPhysiotherapyPancard = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_pancard");
            final int _cursorIndexOfPhysiotherapyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_address");
            final int _cursorIndexOfPhysiotherapyRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_registration_certificate");
            final int _cursorIndexOfPhysiotherapyMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_mlatitude");
            final int _cursorIndexOfPhysiotherapyMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_mLongitude");
            final int _cursorIndexOfPhysiotherapySyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_sync_flag");
            final int _cursorIndexOfPhysiotherapyAnySpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_any_speciality");
            final int _cursorIndexOfPhysiotherapyDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_degree");
            final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
            final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            // An empty area, or one with no paid rows, yields an empty list rather than null.
            final List<PhysiotherapyData> _result = new ArrayList<PhysiotherapyData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PhysiotherapyData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpPhysiotherapy_name;
                _tmpPhysiotherapy_name = _cursor.getString(_cursorIndexOfPhysiotherapyName);
                final String _tmpPhysiotherapy_contact_no;
                _tmpPhysiotherapy_contact_no = _cursor.getString(_cursorIndexOfPhysiotherapyContactNo);
                final String _tmpPhysiotherapy_experience;
                _tmpPhysiotherapy_experience = _cursor.getString(_cursorIndexOfPhysiotherapyExperience);
                final String _tmpPhysiotherapy_council_name;
                _tmpPhysiotherapy_council_name = _cursor.getString(_cursorIndexOfPhysiotherapyCouncilName);
                final String _tmpPhysiotherapy_registration_number;
                _tmpPhysiotherapy_registration_number = _cursor.getString(_cursorIndexOfPhysiotherapyRegistrationNumber);
                final String _tmpPhysiotherapy_home_visit;
                _tmpPhysiotherapy_home_visit = _cursor.getString(_cursorIndexOfPhysiotherapyHomeVisit);
                final String _tmpPhysiotherapy_pancard;
                _tmpPhysiotherapy_pancard = _cursor.getString(_cursorIndexOfPhysiotherapyPancard);
                final String _tmpPhysiotherapy_address;
                _tmpPhysiotherapy_address = _cursor.getString(_cursorIndexOfPhysiotherapyAddress);
                final String _tmpPhysiotherapy_registration_certificate;
                _tmpPhysiotherapy_registration_certificate = _cursor.getString(_cursorIndexOfPhysiotherapyRegistrationCertificate);
                final String _tmpPhysiotherapy_mlatitude;
                _tmpPhysiotherapy_mlatitude = _cursor.getString(_cursorIndexOfPhysiotherapyMlatitude);
                final String _tmpPhysiotherapy_mLongitude;
                _tmpPhysiotherapy_mLongitude = _cursor.getString(_cursorIndexOfPhysiotherapyMLongitude);
                final String _tmpPhysiotherapy_sync_flag;
                _tmpPhysiotherapy_sync_flag = _cursor.getString(_cursorIndexOfPhysiotherapySyncFlag);
                final String _tmpPhysiotherapy_any_speciality;
                _tmpPhysiotherapy_any_speciality = _cursor.getString(_cursorIndexOfPhysiotherapyAnySpeciality);
                final String _tmpPhysiotherapy_degree;
                _tmpPhysiotherapy_degree = _cursor.getString(_cursorIndexOfPhysiotherapyDegree);
                final String _tmpArea_city;
                _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
                final String _tmpPincode;
                _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                _item = new PhysiotherapyData(_tmpUser_id,_tmpUnique_id,_tmpPhysiotherapy_name,_tmpPhysiotherapy_contact_no,_tmpPhysiotherapy_experience,_tmpPhysiotherapy_council_name,_tmpPhysiotherapy_registration_number,_tmpPhysiotherapy_home_visit,_tmpPhysiotherapy_pancard,_tmpPhysiotherapy_address,_tmpPhysiotherapy_registration_certificate,_tmpPhysiotherapy_mlatitude,_tmpPhysiotherapy_mLongitude,_tmpPhysiotherapy_sync_flag,_tmpPhysiotherapy_any_speciality,_tmpPhysiotherapy_degree,_tmpArea_city,_tmpPincode);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both the cursor and the pooled statement are released on every path, so this query
            // object is never used again after the method returns.
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up one user's row without any payment_status filter. It returns that row as an object,
    // or null when the user has no row.
    @Override
    public PhysiotherapyData GetUserIdBasedData(final String user_id) {
        // There is no ORDER BY and no LIMIT. When several rows share the user_id, all of them are
        // fetched, but only the first one the cursor yields is mapped, and SQLite decides which
        // one comes first.
        final String _sql = "SELECT * FROM physiotherapy_data WHERE user_id = ?";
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
            final int _cursorIndexOfPhysiotherapyName = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_name");
            final int _cursorIndexOfPhysiotherapyContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_contact_no");
            final int _cursorIndexOfPhysiotherapyExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_experience");
            final int _cursorIndexOfPhysiotherapyCouncilName = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_council_name");
            final int _cursorIndexOfPhysiotherapyRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_registration_number");
            final int _cursorIndexOfPhysiotherapyHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_home_visit");
            final int _cursorIndexOfPhysiotherapyPancard = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_pancard");
            final int _cursorIndexOfPhysiotherapyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_address");
            final int _cursorIndexOfPhysiotherapyRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_registration_certificate");
            final int _cursorIndexOfPhysiotherapyMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_mlatitude");
            final int _cursorIndexOfPhysiotherapyMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_mLongitude");
            final int _cursorIndexOfPhysiotherapySyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_sync_flag");
            final int _cursorIndexOfPhysiotherapyAnySpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_any_speciality");
            final int _cursorIndexOfPhysiotherapyDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_degree");
            final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
            final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            final PhysiotherapyData _result;
            // moveToFirst returns false on an empty result, which leads to the null branch below.
            // A null user_id also ends up there, because = NULL matches nothing.
            if (_cursor.moveToFirst()) {
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpPhysiotherapy_name;
                _tmpPhysiotherapy_name = _cursor.getString(_cursorIndexOfPhysiotherapyName);
                final String _tmpPhysiotherapy_contact_no;
                _tmpPhysiotherapy_contact_no = _cursor.getString(_cursorIndexOfPhysiotherapyContactNo);
                final String _tmpPhysiotherapy_experience;
                _tmpPhysiotherapy_experience = _cursor.getString(_cursorIndexOfPhysiotherapyExperience);
                final String _tmpPhysiotherapy_council_name;
                _tmpPhysiotherapy_council_name = _cursor.getString(_cursorIndexOfPhysiotherapyCouncilName);
                final String _tmpPhysiotherapy_registration_number;
                _tmpPhysiotherapy_registration_number = _cursor.getString(_cursorIndexOfPhysiotherapyRegistrationNumber);
                final String _tmpPhysiotherapy_home_visit;
                _tmpPhysiotherapy_home_visit = _cursor.getString(_cursorIndexOfPhysiotherapyHomeVisit);
                final String _tmpPhysiotherapy_pancard;
                _tmpPhysiotherapy_pancard = _cursor.getString(_cursorIndexOfPhysiotherapyPancard);
                final String _tmpPhysiotherapy_address;
                _tmpPhysiotherapy_address = _cursor.getString(_cursorIndexOfPhysiotherapyAddress);
                final String _tmpPhysiotherapy_registration_certificate;
                _tmpPhysiotherapy_registration_certificate = _cursor.getString(_cursorIndexOfPhysiotherapyRegistrationCertificate);
                final String _tmpPhysiotherapy_mlatitude;
                _tmpPhysiotherapy_mlatitude = _cursor.getString(_cursorIndexOfPhysiotherapyMlatitude);
                final String _tmpPhysiotherapy_mLongitude;
                _tmpPhysiotherapy_mLongitude = _cursor.getString(_cursorIndexOfPhysiotherapyMLongitude);
                final String _tmpPhysiotherapy_sync_flag;
                _tmpPhysiotherapy_sync_flag = _cursor.getString(_cursorIndexOfPhysiotherapySyncFlag);
                final String _tmpPhysiotherapy_any_speciality;
                _tmpPhysiotherapy_any_speciality = _cursor.getString(_cursorIndexOfPhysiotherapyAnySpeciality);
                final String _tmpPhysiotherapy_degree;
                _tmpPhysiotherapy_degree = _cursor.getString(_cursorIndexOfPhysiotherapyDegree);
                final String _tmpArea_city;
                _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
                final String _tmpPincode;
                _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                _result = new PhysiotherapyData(_tmpUser_id,_tmpUnique_id,_tmpPhysiotherapy_name,_tmpPhysiotherapy_contact_no,_tmpPhysiotherapy_experience,_tmpPhysiotherapy_council_name,_tmpPhysiotherapy_registration_number,_tmpPhysiotherapy_home_visit,_tmpPhysiotherapy_pancard,_tmpPhysiotherapy_address,_tmpPhysiotherapy_registration_certificate,_tmpPhysiotherapy_mlatitude,_tmpPhysiotherapy_mLongitude,_tmpPhysiotherapy_sync_flag,_tmpPhysiotherapy_any_speciality,_tmpPhysiotherapy_degree,_tmpArea_city,_tmpPincode);
                // id and payment_status are filled in after the constructor, just as in the list
                // reads, so the returned object can be passed straight to update or delete.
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

    // Filters by three LIKE patterns at once: all three must match and payment_status must be 1.
    // The strings are used as patterns without change, so a caller wanting a substring match must
    // add % itself; for example, passing '%abc%' as the degree matches any degree that contains
    // abc.
    @Override
    public List<PhysiotherapyData> GetFilterData(final String physiotherapy_degree, final String physiotherapy_home_visit,
                                          final String area_city) {
        // SQLite's LIKE ignores ASCII letter case by default, so 'Abc' and 'abc' select the same
        // rows. A pattern with no % or _ matches only an equal value. A null pattern makes its
        // LIKE yield NULL, so the whole condition fails and the list comes back empty. Passing '%'
        // for an argument accepts any non-null value in that column.
        final String _sql = "SELECT * FROM physiotherapy_data WHERE (physiotherapy_degree LIKE ? AND physiotherapy_home_visit LIKE ? AND area_city LIKE ? AND payment_status = 1)";
        // Three slots, filled in the order the ? marks appear: degree, then home visit, then area.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (physiotherapy_degree == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, physiotherapy_degree);
        }
        // Each index is set explicitly before its bind. The numbers must follow the ? marks in the
        // SQL, because swapping two of them would silently apply a pattern to the wrong column.
        _argIndex = 2;
        if (physiotherapy_home_visit == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, physiotherapy_home_visit);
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
            final int _cursorIndexOfPhysiotherapyName = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_name");
            final int _cursorIndexOfPhysiotherapyContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_contact_no");
            final int _cursorIndexOfPhysiotherapyExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_experience");
            final int _cursorIndexOfPhysiotherapyCouncilName = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_council_name");
            final int _cursorIndexOfPhysiotherapyRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_registration_number");
            final int _cursorIndexOfPhysiotherapyHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_home_visit");
            final int _cursorIndexOfPhysiotherapyPancard = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_pancard");
            final int _cursorIndexOfPhysiotherapyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_address");
            final int _cursorIndexOfPhysiotherapyRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_registration_certificate");
            final int _cursorIndexOfPhysiotherapyMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_mlatitude");
            final int _cursorIndexOfPhysiotherapyMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_mLongitude");
            final int _cursorIndexOfPhysiotherapySyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_sync_flag");
            final int _cursorIndexOfPhysiotherapyAnySpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_any_speciality");
            final int _cursorIndexOfPhysiotherapyDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_degree");
            final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
            final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            // Rows come back in whatever order SQLite yields them, since there is no ORDER BY. The
            // mapping below matches the other list reads field for field.
            final List<PhysiotherapyData> _result = new ArrayList<PhysiotherapyData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PhysiotherapyData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpPhysiotherapy_name;
                _tmpPhysiotherapy_name = _cursor.getString(_cursorIndexOfPhysiotherapyName);
                final String _tmpPhysiotherapy_contact_no;
                _tmpPhysiotherapy_contact_no = _cursor.getString(_cursorIndexOfPhysiotherapyContactNo);
                final String _tmpPhysiotherapy_experience;
                _tmpPhysiotherapy_experience = _cursor.getString(_cursorIndexOfPhysiotherapyExperience);
                final String _tmpPhysiotherapy_council_name;
                _tmpPhysiotherapy_council_name = _cursor.getString(_cursorIndexOfPhysiotherapyCouncilName);
                final String _tmpPhysiotherapy_registration_number;
                _tmpPhysiotherapy_registration_number = _cursor.getString(_cursorIndexOfPhysiotherapyRegistrationNumber);
                final String _tmpPhysiotherapy_home_visit;
                _tmpPhysiotherapy_home_visit = _cursor.getString(_cursorIndexOfPhysiotherapyHomeVisit);
                final String _tmpPhysiotherapy_pancard;
                _tmpPhysiotherapy_pancard = _cursor.getString(_cursorIndexOfPhysiotherapyPancard);
                final String _tmpPhysiotherapy_address;
                _tmpPhysiotherapy_address = _cursor.getString(_cursorIndexOfPhysiotherapyAddress);
                final String _tmpPhysiotherapy_registration_certificate;
                _tmpPhysiotherapy_registration_certificate = _cursor.getString(_cursorIndexOfPhysiotherapyRegistrationCertificate);
                final String _tmpPhysiotherapy_mlatitude;
                _tmpPhysiotherapy_mlatitude = _cursor.getString(_cursorIndexOfPhysiotherapyMlatitude);
                final String _tmpPhysiotherapy_mLongitude;
                _tmpPhysiotherapy_mLongitude = _cursor.getString(_cursorIndexOfPhysiotherapyMLongitude);
                final String _tmpPhysiotherapy_sync_flag;
                _tmpPhysiotherapy_sync_flag = _cursor.getString(_cursorIndexOfPhysiotherapySyncFlag);
                final String _tmpPhysiotherapy_any_speciality;
                _tmpPhysiotherapy_any_speciality = _cursor.getString(_cursorIndexOfPhysiotherapyAnySpeciality);
                final String _tmpPhysiotherapy_degree;
                _tmpPhysiotherapy_degree = _cursor.getString(_cursorIndexOfPhysiotherapyDegree);
                final String _tmpArea_city;
                _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
                final String _tmpPincode;
                _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                _item = new PhysiotherapyData(_tmpUser_id,_tmpUnique_id,_tmpPhysiotherapy_name,_tmpPhysiotherapy_contact_no,_tmpPhysiotherapy_experience,_tmpPhysiotherapy_council_name,_tmpPhysiotherapy_registration_number,_tmpPhysiotherapy_home_visit,_tmpPhysiotherapy_pancard,_tmpPhysiotherapy_address,_tmpPhysiotherapy_registration_certificate,_tmpPhysiotherapy_mlatitude,_tmpPhysiotherapy_mLongitude,_tmpPhysiotherapy_sync_flag,_tmpPhysiotherapy_any_speciality,_tmpPhysiotherapy_degree,_tmpArea_city,_tmpPincode);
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

    // Matches rows where each of two keywords is found in the name or the address, in any
    // placement, and payment_status is 1.
    @Override
    public List<PhysiotherapyData> TwoPartsFilterData(final String keywordTwoA,
                                               final String keywordTwoB) {
        // The four OR groups cover every placement of A and B across name and address: A in the
        // name with B in the address, A in the address with B in the name, both in the name, or
        // both in the address. The outer parentheses keep the payment check applied to all four
        // groups. Example: A = '%north%' and B = '%clinic%' match a row named 'North Clinic'
        // through the third group.
        final String _sql = "SELECT * FROM physiotherapy_data WHERE ((physiotherapy_name LIKE? AND physiotherapy_address LIKE?) OR (physiotherapy_address LIKE? AND physiotherapy_name LIKE?) OR (physiotherapy_name LIKE? AND physiotherapy_name LIKE?) OR (physiotherapy_address LIKE? AND physiotherapy_address LIKE?)) AND payment_status = 1 ";
        // Eight slots. Their order must mirror the ? marks, which alternate A and B across all
        // four groups.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
        // Odd slots take keywordTwoA and even slots take keywordTwoB. Every group uses both
        // keywords, so a null for either one makes each group fail and the query returns no rows.
        int _argIndex = 1;
        if (keywordTwoA == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordTwoA);
        }
        _argIndex = 2;
        if (keywordTwoB == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordTwoB);
        }
        _argIndex = 3;
        if (keywordTwoA == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordTwoA);
        }
        _argIndex = 4;
        if (keywordTwoB == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordTwoB);
        }
        _argIndex = 5;
        if (keywordTwoA == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordTwoA);
        }
        _argIndex = 6;
        if (keywordTwoB == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordTwoB);
        }
        _argIndex = 7;
        if (keywordTwoA == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordTwoA);
        }
        _argIndex = 8;
        if (keywordTwoB == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordTwoB);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfPhysiotherapyName = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_name");
            final int _cursorIndexOfPhysiotherapyContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_contact_no");
            final int _cursorIndexOfPhysiotherapyExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_experience");
            final int _cursorIndexOfPhysiotherapyCouncilName = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_council_name");
            final int _cursorIndexOfPhysiotherapyRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_registration_number");
            final int _cursorIndexOfPhysiotherapyHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_home_visit");
            final int _cursorIndexOfPhysiotherapyPancard = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_pancard");
            final int _cursorIndexOfPhysiotherapyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_address");
            final int _cursorIndexOfPhysiotherapyRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_registration_certificate");
            final int _cursorIndexOfPhysiotherapyMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_mlatitude");
            final int _cursorIndexOfPhysiotherapyMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_mLongitude");
            final int _cursorIndexOfPhysiotherapySyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_sync_flag");
            final int _cursorIndexOfPhysiotherapyAnySpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_any_speciality");
            final int _cursorIndexOfPhysiotherapyDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_degree");
            final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
            final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            // An empty list means no paid row matched both keywords. The caller still gets a
            // non-null list.
            final List<PhysiotherapyData> _result = new ArrayList<PhysiotherapyData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PhysiotherapyData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpPhysiotherapy_name;
                _tmpPhysiotherapy_name = _cursor.getString(_cursorIndexOfPhysiotherapyName);
                final String _tmpPhysiotherapy_contact_no;
                _tmpPhysiotherapy_contact_no = _cursor.getString(_cursorIndexOfPhysiotherapyContactNo);
                final String _tmpPhysiotherapy_experience;
                _tmpPhysiotherapy_experience = _cursor.getString(_cursorIndexOfPhysiotherapyExperience);
                final String _tmpPhysiotherapy_council_name;
                _tmpPhysiotherapy_council_name = _cursor.getString(_cursorIndexOfPhysiotherapyCouncilName);
                final String _tmpPhysiotherapy_registration_number;
                _tmpPhysiotherapy_registration_number = _cursor.getString(_cursorIndexOfPhysiotherapyRegistrationNumber);
                final String _tmpPhysiotherapy_home_visit;
                _tmpPhysiotherapy_home_visit = _cursor.getString(_cursorIndexOfPhysiotherapyHomeVisit);
                final String _tmpPhysiotherapy_pancard;
                _tmpPhysiotherapy_pancard = _cursor.getString(_cursorIndexOfPhysiotherapyPancard);
                final String _tmpPhysiotherapy_address;
                _tmpPhysiotherapy_address = _cursor.getString(_cursorIndexOfPhysiotherapyAddress);
                final String _tmpPhysiotherapy_registration_certificate;
                _tmpPhysiotherapy_registration_certificate = _cursor.getString(_cursorIndexOfPhysiotherapyRegistrationCertificate);
                final String _tmpPhysiotherapy_mlatitude;
                _tmpPhysiotherapy_mlatitude = _cursor.getString(_cursorIndexOfPhysiotherapyMlatitude);
                final String _tmpPhysiotherapy_mLongitude;
                _tmpPhysiotherapy_mLongitude = _cursor.getString(_cursorIndexOfPhysiotherapyMLongitude);
                final String _tmpPhysiotherapy_sync_flag;
                _tmpPhysiotherapy_sync_flag = _cursor.getString(_cursorIndexOfPhysiotherapySyncFlag);
                final String _tmpPhysiotherapy_any_speciality;
                _tmpPhysiotherapy_any_speciality = _cursor.getString(_cursorIndexOfPhysiotherapyAnySpeciality);
                final String _tmpPhysiotherapy_degree;
                _tmpPhysiotherapy_degree = _cursor.getString(_cursorIndexOfPhysiotherapyDegree);
                final String _tmpArea_city;
                _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
                final String _tmpPincode;
                _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                _item = new PhysiotherapyData(_tmpUser_id,_tmpUnique_id,_tmpPhysiotherapy_name,_tmpPhysiotherapy_contact_no,_tmpPhysiotherapy_experience,_tmpPhysiotherapy_council_name,_tmpPhysiotherapy_registration_number,_tmpPhysiotherapy_home_visit,_tmpPhysiotherapy_pancard,_tmpPhysiotherapy_address,_tmpPhysiotherapy_registration_certificate,_tmpPhysiotherapy_mlatitude,_tmpPhysiotherapy_mLongitude,_tmpPhysiotherapy_sync_flag,_tmpPhysiotherapy_any_speciality,_tmpPhysiotherapy_degree,_tmpArea_city,_tmpPincode);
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

    // Searches the name and address for three keywords, all of which are required, among rows with
    // payment_status = 1.
    @Override
    public List<PhysiotherapyData> ThreePartsFilterData(final String keywordThreeA,
                                                 final String keywordThreeB,
                                                 final String keywordThreeC) {
        // Twelve ? marks in four groups of three, bound A, B, C in each group. The groups accept
        // all three in the name, all three in the address, A and B in the name with C in the
        // address, or A in the address with B and C in the name. Other placements match none of
        // the groups; for example, a row where B matches only the address is not returned.
        final String _sql = "SELECT * FROM physiotherapy_data WHERE ((physiotherapy_name LIKE? AND physiotherapy_name LIKE? AND physiotherapy_name LIKE?) OR (physiotherapy_address LIKE? AND physiotherapy_address LIKE? AND physiotherapy_address LIKE?) OR (physiotherapy_name LIKE? AND physiotherapy_name LIKE? AND physiotherapy_address LIKE?) OR (physiotherapy_address LIKE? AND physiotherapy_name LIKE? AND physiotherapy_name LIKE?)) AND payment_status = 1 ";
        // Twelve slots: three keywords repeated once for each of the four groups.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
        // Slots follow A, B, C four times over, so slot n takes A when n mod 3 is 1, B when it is
        // 2, and C when it is 0; for example, slot 7 is A, slot 8 is B, and slot 9 is C. Every
        // group uses all three keywords, so a null for any one of them returns no rows.
        int _argIndex = 1;
        if (keywordThreeA == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordThreeA);
        }
        _argIndex = 2;
        if (keywordThreeB == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordThreeB);
        }
        _argIndex = 3;
        if (keywordThreeC == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordThreeC);
        }
        _argIndex = 4;
        if (keywordThreeA == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordThreeA);
        }
        _argIndex = 5;
        if (keywordThreeB == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordThreeB);
        }
        _argIndex = 6;
        if (keywordThreeC == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordThreeC);
        }
        _argIndex = 7;
        if (keywordThreeA == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordThreeA);
        }
        _argIndex = 8;
        if (keywordThreeB == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordThreeB);
        }
        _argIndex = 9;
        if (keywordThreeC == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordThreeC);
        }
        _argIndex = 10;
        if (keywordThreeA == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordThreeA);
        }
        _argIndex = 11;
        if (keywordThreeB == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordThreeB);
        }
        _argIndex = 12;
        if (keywordThreeC == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordThreeC);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfPhysiotherapyName = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_name");
            final int _cursorIndexOfPhysiotherapyContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_contact_no");
            final int _cursorIndexOfPhysiotherapyExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_experience");
            final int _cursorIndexOfPhysiotherapyCouncilName = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_council_name");
            final int _cursorIndexOfPhysiotherapyRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_registration_number");
            final int _cursorIndexOfPhysiotherapyHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_home_visit");
            final int _cursorIndexOfPhysiotherapyPancard = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_pancard");
            final int _cursorIndexOfPhysiotherapyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_address");
            final int _cursorIndexOfPhysiotherapyRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_registration_certificate");
            final int _cursorIndexOfPhysiotherapyMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_mlatitude");
            final int _cursorIndexOfPhysiotherapyMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_mLongitude");
            final int _cursorIndexOfPhysiotherapySyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_sync_flag");
            final int _cursorIndexOfPhysiotherapyAnySpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_any_speciality");
            final int _cursorIndexOfPhysiotherapyDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_degree");
            final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
            final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            // The result list is rebuilt for each call and is never shared with the other reads,
            // so the caller may change it freely.
            final List<PhysiotherapyData> _result = new ArrayList<PhysiotherapyData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PhysiotherapyData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpPhysiotherapy_name;
                _tmpPhysiotherapy_name = _cursor.getString(_cursorIndexOfPhysiotherapyName);
                final String _tmpPhysiotherapy_contact_no;
                _tmpPhysiotherapy_contact_no = _cursor.getString(_cursorIndexOfPhysiotherapyContactNo);
                final String _tmpPhysiotherapy_experience;
                _tmpPhysiotherapy_experience = _cursor.getString(_cursorIndexOfPhysiotherapyExperience);
                final String _tmpPhysiotherapy_council_name;
                _tmpPhysiotherapy_council_name = _cursor.getString(_cursorIndexOfPhysiotherapyCouncilName);
                final String _tmpPhysiotherapy_registration_number;
                _tmpPhysiotherapy_registration_number = _cursor.getString(_cursorIndexOfPhysiotherapyRegistrationNumber);
                final String _tmpPhysiotherapy_home_visit;
                _tmpPhysiotherapy_home_visit = _cursor.getString(_cursorIndexOfPhysiotherapyHomeVisit);
                final String _tmpPhysiotherapy_pancard;
                _tmpPhysiotherapy_pancard = _cursor.getString(_cursorIndexOfPhysiotherapyPancard);
                final String _tmpPhysiotherapy_address;
                _tmpPhysiotherapy_address = _cursor.getString(_cursorIndexOfPhysiotherapyAddress);
                final String _tmpPhysiotherapy_registration_certificate;
                _tmpPhysiotherapy_registration_certificate = _cursor.getString(_cursorIndexOfPhysiotherapyRegistrationCertificate);
                final String _tmpPhysiotherapy_mlatitude;
                _tmpPhysiotherapy_mlatitude = _cursor.getString(_cursorIndexOfPhysiotherapyMlatitude);
                final String _tmpPhysiotherapy_mLongitude;
                _tmpPhysiotherapy_mLongitude = _cursor.getString(_cursorIndexOfPhysiotherapyMLongitude);
                final String _tmpPhysiotherapy_sync_flag;
                _tmpPhysiotherapy_sync_flag = _cursor.getString(_cursorIndexOfPhysiotherapySyncFlag);
                final String _tmpPhysiotherapy_any_speciality;
                _tmpPhysiotherapy_any_speciality = _cursor.getString(_cursorIndexOfPhysiotherapyAnySpeciality);
                final String _tmpPhysiotherapy_degree;
                _tmpPhysiotherapy_degree = _cursor.getString(_cursorIndexOfPhysiotherapyDegree);
                final String _tmpArea_city;
                _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
                final String _tmpPincode;
                _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                _item = new PhysiotherapyData(_tmpUser_id,_tmpUnique_id,_tmpPhysiotherapy_name,_tmpPhysiotherapy_contact_no,_tmpPhysiotherapy_experience,_tmpPhysiotherapy_council_name,_tmpPhysiotherapy_registration_number,_tmpPhysiotherapy_home_visit,_tmpPhysiotherapy_pancard,_tmpPhysiotherapy_address,_tmpPhysiotherapy_registration_certificate,_tmpPhysiotherapy_mlatitude,_tmpPhysiotherapy_mLongitude,_tmpPhysiotherapy_sync_flag,_tmpPhysiotherapy_any_speciality,_tmpPhysiotherapy_degree,_tmpArea_city,_tmpPincode);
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

    // Matches rows whose name or address fits one pattern, limited to payment_status = 1. It
    // covers the one-keyword case beside the two- and three-keyword searches above.
    @Override
    public List<PhysiotherapyData> OnePartFilterData(final String keywordOnepA) {
        // The parentheses keep the OR together, so the payment check applies to both branches.
        // Without them, AND would bind first and a name match would pass whatever its
        // payment_status. The same keyword fills both ? marks.
        final String _sql = "SELECT * FROM physiotherapy_data WHERE (physiotherapy_name LIKE?  OR  physiotherapy_address LIKE?) AND payment_status = 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Slots 1 and 2 both take keywordOnepA. A null keyword fails both LIKE tests, so the
        // result is empty.
        int _argIndex = 1;
        if (keywordOnepA == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordOnepA);
        }
        _argIndex = 2;
        if (keywordOnepA == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keywordOnepA);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            final int _cursorIndexOfPhysiotherapyName = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_name");
            final int _cursorIndexOfPhysiotherapyContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_contact_no");
            final int _cursorIndexOfPhysiotherapyExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_experience");
            final int _cursorIndexOfPhysiotherapyCouncilName = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_council_name");
            final int _cursorIndexOfPhysiotherapyRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_registration_number");
            final int _cursorIndexOfPhysiotherapyHomeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_home_visit");
            final int _cursorIndexOfPhysiotherapyPancard = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_pancard");
            final int _cursorIndexOfPhysiotherapyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_address");
            final int _cursorIndexOfPhysiotherapyRegistrationCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_registration_certificate");
            final int _cursorIndexOfPhysiotherapyMlatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_mlatitude");
            final int _cursorIndexOfPhysiotherapyMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_mLongitude");
            final int _cursorIndexOfPhysiotherapySyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_sync_flag");
            final int _cursorIndexOfPhysiotherapyAnySpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_any_speciality");
            final int _cursorIndexOfPhysiotherapyDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "physiotherapy_degree");
            final int _cursorIndexOfAreaCity = CursorUtil.getColumnIndexOrThrow(_cursor, "area_city");
            final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
            // A row whose name and address both match still appears once, because the OR is tested
            // per row.
            final List<PhysiotherapyData> _result = new ArrayList<PhysiotherapyData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PhysiotherapyData _item;
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUnique_id;
                _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
                final String _tmpPhysiotherapy_name;
                _tmpPhysiotherapy_name = _cursor.getString(_cursorIndexOfPhysiotherapyName);
                final String _tmpPhysiotherapy_contact_no;
                _tmpPhysiotherapy_contact_no = _cursor.getString(_cursorIndexOfPhysiotherapyContactNo);
                final String _tmpPhysiotherapy_experience;
                _tmpPhysiotherapy_experience = _cursor.getString(_cursorIndexOfPhysiotherapyExperience);
                final String _tmpPhysiotherapy_council_name;
                _tmpPhysiotherapy_council_name = _cursor.getString(_cursorIndexOfPhysiotherapyCouncilName);
                final String _tmpPhysiotherapy_registration_number;
                _tmpPhysiotherapy_registration_number = _cursor.getString(_cursorIndexOfPhysiotherapyRegistrationNumber);
                final String _tmpPhysiotherapy_home_visit;
                _tmpPhysiotherapy_home_visit = _cursor.getString(_cursorIndexOfPhysiotherapyHomeVisit);
                final String _tmpPhysiotherapy_pancard;
                _tmpPhysiotherapy_pancard = _cursor.getString(_cursorIndexOfPhysiotherapyPancard);
                final String _tmpPhysiotherapy_address;
                _tmpPhysiotherapy_address = _cursor.getString(_cursorIndexOfPhysiotherapyAddress);
                final String _tmpPhysiotherapy_registration_certificate;
                _tmpPhysiotherapy_registration_certificate = _cursor.getString(_cursorIndexOfPhysiotherapyRegistrationCertificate);
                final String _tmpPhysiotherapy_mlatitude;
                _tmpPhysiotherapy_mlatitude = _cursor.getString(_cursorIndexOfPhysiotherapyMlatitude);
                final String _tmpPhysiotherapy_mLongitude;
                _tmpPhysiotherapy_mLongitude = _cursor.getString(_cursorIndexOfPhysiotherapyMLongitude);
                final String _tmpPhysiotherapy_sync_flag;
                _tmpPhysiotherapy_sync_flag = _cursor.getString(_cursorIndexOfPhysiotherapySyncFlag);
                final String _tmpPhysiotherapy_any_speciality;
                _tmpPhysiotherapy_any_speciality = _cursor.getString(_cursorIndexOfPhysiotherapyAnySpeciality);
                final String _tmpPhysiotherapy_degree;
                _tmpPhysiotherapy_degree = _cursor.getString(_cursorIndexOfPhysiotherapyDegree);
                final String _tmpArea_city;
                _tmpArea_city = _cursor.getString(_cursorIndexOfAreaCity);
                final String _tmpPincode;
                _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                _item = new PhysiotherapyData(_tmpUser_id,_tmpUnique_id,_tmpPhysiotherapy_name,_tmpPhysiotherapy_contact_no,_tmpPhysiotherapy_experience,_tmpPhysiotherapy_council_name,_tmpPhysiotherapy_registration_number,_tmpPhysiotherapy_home_visit,_tmpPhysiotherapy_pancard,_tmpPhysiotherapy_address,_tmpPhysiotherapy_registration_certificate,_tmpPhysiotherapy_mlatitude,_tmpPhysiotherapy_mLongitude,_tmpPhysiotherapy_sync_flag,_tmpPhysiotherapy_any_speciality,_tmpPhysiotherapy_degree,_tmpArea_city,_tmpPincode);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setPayment_status(_cursor.getInt(_cursorIndexOfPaymentStatus));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are released here whether mapping succeeds or
            // throws, as in the other blocking reads.
            _cursor.close();
            _statement.release();
        }
    }
}
