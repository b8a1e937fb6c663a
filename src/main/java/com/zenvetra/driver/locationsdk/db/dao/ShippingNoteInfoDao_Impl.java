/*
 * Maps ShippingNoteInfoDTO objects to and from rows of shippingNatoInfoTable, keyed by the pair
 * shippingNoteNumber and serialNumber. The constructor prepares one reusable adapter or statement
 * per kind of write: the insert, key-based delete and update adapters bind DTO fields into
 * positional parameters, and two shared statements handle the five-column delete and the full
 * wipe. Every suspend write runs through CoroutinesRoom.execute inside a transaction that is ended
 * in a finally block. The suspend reads use cancellable queries, while findAllShippingNoteNumber
 * blocks on the caller's thread. Each pooled query or statement is released once its cursor is
 * closed or its transaction ends.
 */
package com.zenvetra.driver.locationsdk.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvetra.driver.locationsdk.db.entity.ShippingNoteInfoDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ShippingNoteInfoDao_Impl implements ShippingNoteInfoDao {
    /**
     * Database every adapter and statement is bound to; it also supplies the transactions used by
     * each write.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<ShippingNoteInfoDTO> __deletionAdapterOfShippingNoteInfoDTO;
    /**
     * Reusable insert statement; its bind order must match the column list in createQuery.
     */
    private final EntityInsertionAdapter<ShippingNoteInfoDTO> __insertionAdapterOfShippingNoteInfoDTO;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Shared compiled statements; acquire hands one out and release returns it, so each use must
     * be paired with a release in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByShippingNoteNumber;
    private final EntityDeletionOrUpdateAdapter<ShippingNoteInfoDTO> __updateAdapterOfShippingNoteInfoDTO;

    /**
     * No type converters are needed because every DTO field maps directly to TEXT or INTEGER.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public ShippingNoteInfoDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Parameters 1 to 6 follow the column order in the INSERT text; a null Java string is
        // bound as SQL NULL rather than skipped, so positions never shift.
        this.__insertionAdapterOfShippingNoteInfoDTO = new EntityInsertionAdapter<ShippingNoteInfoDTO>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ShippingNoteInfoDTO shippingNoteInfoDTO) {
                if (shippingNoteInfoDTO.getDriverPhone() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, shippingNoteInfoDTO.getDriverPhone());
                }
                if (shippingNoteInfoDTO.getDriverName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, shippingNoteInfoDTO.getDriverName());
                }
                // interval is a primitive value with no null case, which matches its NOT NULL
                // column.
                supportSQLiteStatement.bindLong(3, shippingNoteInfoDTO.getInterval());
                // serialNumber, shippingNoteNumber and vehicleNumber are NOT NULL columns without
                // defaults, so binding null for any of them makes SQLite reject the insert even
                // under OR REPLACE.
                if (shippingNoteInfoDTO.getSerialNumber() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, shippingNoteInfoDTO.getSerialNumber());
                }
                if (shippingNoteInfoDTO.getShippingNoteNumber() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, shippingNoteInfoDTO.getShippingNoteNumber());
                }
                if (shippingNoteInfoDTO.getVehicleNumber() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, shippingNoteInfoDTO.getVehicleNumber());
                }
            }

            // OR REPLACE makes an insert with an existing (shippingNoteNumber, serialNumber) pair
            // overwrite that row instead of failing, so inserting the same key twice leaves one
            // row holding the latest values.
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `shippingNatoInfoTable` (`driverPhone`,`driverName`,`interval`,`serialNumber`,`shippingNoteNumber`,`vehicleNumber`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Binds only the key, in the same order as the WHERE clause: shippingNoteNumber first,
        // serialNumber second; all other DTO fields are ignored when deleting.
        this.__deletionAdapterOfShippingNoteInfoDTO = new EntityDeletionOrUpdateAdapter<ShippingNoteInfoDTO>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ShippingNoteInfoDTO shippingNoteInfoDTO) {
                if (shippingNoteInfoDTO.getShippingNoteNumber() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, shippingNoteInfoDTO.getShippingNoteNumber());
                }
                if (shippingNoteInfoDTO.getSerialNumber() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, shippingNoteInfoDTO.getSerialNumber());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `shippingNatoInfoTable` WHERE `shippingNoteNumber` = ? AND `serialNumber` = ?";
            }
        };
        // Binds eight parameters: positions 1 to 6 are the new column values and 7 to 8 are the
        // WHERE key.
        this.__updateAdapterOfShippingNoteInfoDTO = new EntityDeletionOrUpdateAdapter<ShippingNoteInfoDTO>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ShippingNoteInfoDTO shippingNoteInfoDTO) {
                if (shippingNoteInfoDTO.getDriverPhone() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, shippingNoteInfoDTO.getDriverPhone());
                }
                if (shippingNoteInfoDTO.getDriverName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, shippingNoteInfoDTO.getDriverName());
                }
                supportSQLiteStatement.bindLong(3, shippingNoteInfoDTO.getInterval());
                if (shippingNoteInfoDTO.getSerialNumber() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, shippingNoteInfoDTO.getSerialNumber());
                }
                if (shippingNoteInfoDTO.getShippingNoteNumber() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, shippingNoteInfoDTO.getShippingNoteNumber());
                }
                if (shippingNoteInfoDTO.getVehicleNumber() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, shippingNoteInfoDTO.getVehicleNumber());
                }
                // The WHERE key is read from the same DTO as the new values, so an update can only
                // find the row that already has the DTO's current key; for example, changing
                // serialNumber from S1 to S2 targets the row N1/S2, not the old N1/S1.
                if (shippingNoteInfoDTO.getShippingNoteNumber() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, shippingNoteInfoDTO.getShippingNoteNumber());
                }
                if (shippingNoteInfoDTO.getSerialNumber() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, shippingNoteInfoDTO.getSerialNumber());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE lets an update that collides with another row's key replace that row
                // instead of aborting.
                return "UPDATE OR REPLACE `shippingNatoInfoTable` SET `driverPhone` = ?,`driverName` = ?,`interval` = ?,`serialNumber` = ?,`shippingNoteNumber` = ?,`vehicleNumber` = ? WHERE `shippingNoteNumber` = ? AND `serialNumber` = ?";
            }
        };
        this.__preparedStmtOfDeleteByShippingNoteNumber = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // IS rather than = makes NULL parameters match NULL columns; for example, passing
                // null for driverName deletes rows whose driverName is NULL, whereas "= NULL"
                // would match none. All five columns must match for a row to go.
                return "delete from shippingNatoInfoTable where driverPhone is ? and driverName is ? and vehicleNumber is ? and shippingNoteNumber is ? and serialNumber is ?";
            }
        };
        // Removes every row without the WAL checkpoint or VACUUM that the database's
        // clearAllTables performs.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from shippingNatoInfoTable";
            }
        };
    }

    /**
     * The true flag marks this as a transactional write for CoroutinesRoom; the explicit
     * transaction below then makes the insert all-or-nothing.
     */
    @Override
    public Object insert(final ShippingNoteInfoDTO shippingNoteInfoDTO, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is never reached and endTransaction
                // in finally rolls the change back.
                ShippingNoteInfoDao_Impl.this.__db.beginTransaction();
                try {
                    ShippingNoteInfoDao_Impl.this.__insertionAdapterOfShippingNoteInfoDTO.insert(shippingNoteInfoDTO);
                    ShippingNoteInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ShippingNoteInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<ShippingNoteInfoDTO> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ShippingNoteInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list is inserted in one transaction, so a failure on any element
                    // rolls back the rows inserted before it.
                    ShippingNoteInfoDao_Impl.this.__insertionAdapterOfShippingNoteInfoDTO.insert(list);
                    ShippingNoteInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ShippingNoteInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Each DTO is matched by its own key and updated within one transaction; items whose key
     * matches no row change nothing.
     */
    @Override
    public Object update(final List<ShippingNoteInfoDTO> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ShippingNoteInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // handleMultiple runs the update statement once per list element, in list
                    // order.
                    ShippingNoteInfoDao_Impl.this.__updateAdapterOfShippingNoteInfoDTO.handleMultiple(list);
                    ShippingNoteInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ShippingNoteInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes by key only; elements whose key is not in the table are silently ignored.
     */
    @Override
    public Object delete(final List<ShippingNoteInfoDTO> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ShippingNoteInfoDao_Impl.this.__db.beginTransaction();
                try {
                    ShippingNoteInfoDao_Impl.this.__deletionAdapterOfShippingNoteInfoDTO.handleMultiple(list);
                    ShippingNoteInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ShippingNoteInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Single-item form of the key-based delete, run in its own transaction.
     */
    @Override
    public Object delete(final ShippingNoteInfoDTO shippingNoteInfoDTO, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ShippingNoteInfoDao_Impl.this.__db.beginTransaction();
                try {
                    ShippingNoteInfoDao_Impl.this.__deletionAdapterOfShippingNoteInfoDTO.handle(shippingNoteInfoDTO);
                    ShippingNoteInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ShippingNoteInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes rows by exact match on all five values, in the parameter order driverPhone,
     * driverName, vehicleNumber, shippingNoteNumber, serialNumber; the interval column plays no
     * part.
     */
    @Override // com.zenvetra.driver.locationsdk.db.dao.ShippingNoteInfoDao
    public Object deleteByShippingNoteNumber(final String str, final String str2, final String str3, final String str4, final String str5, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Parameters are bound before the transaction begins; the statement is returned to
                // the shared slot only in the finally block, after the transaction ends.
                SupportSQLiteStatement acquire = ShippingNoteInfoDao_Impl.this.__preparedStmtOfDeleteByShippingNoteNumber.acquire();
                String str6 = str;
                if (str6 == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str6);
                }
                String str7 = str2;
                if (str7 == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, str7);
                }
                String str8 = str3;
                if (str8 == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, str8);
                }
                String str9 = str4;
                if (str9 == null) {
                    acquire.bindNull(4);
                } else {
                    acquire.bindString(4, str9);
                }
                String str10 = str5;
                if (str10 == null) {
                    acquire.bindNull(5);
                } else {
                    acquire.bindString(5, str10);
                }
                // Wrapping the single DELETE in a transaction ties it to the database's
                // transaction handling, so observers see the change once when it commits.
                ShippingNoteInfoDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ShippingNoteInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ShippingNoteInfoDao_Impl.this.__db.endTransaction();
                    // Released after endTransaction so that the statement is not handed to another
                    // caller while this delete can still be rolled back.
                    ShippingNoteInfoDao_Impl.this.__preparedStmtOfDeleteByShippingNoteNumber.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Clears the table through the shared statement within one transaction; the number of rows
     * removed is discarded.
     */
    @Override // com.zenvetra.driver.locationsdk.db.dao.ShippingNoteInfoDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = ShippingNoteInfoDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                ShippingNoteInfoDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ShippingNoteInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ShippingNoteInfoDao_Impl.this.__db.endTransaction();
                    ShippingNoteInfoDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object findCount(Continuation<? super Integer> continuation) {
        // The query is taken from a pool with zero bind arguments; it is acquired before the
        // coroutine starts and released inside the callable once the cursor is closed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(*) from shippingNatoInfoTable", 0);
        // false means a plain read outside a transaction; the cancellation signal lets the running
        // query be aborted when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Cursor query = DBUtil.query(ShippingNoteInfoDao_Impl.this.__db, acquire, false, null);
                try {
                    // COUNT(*) without GROUP BY returns one row even for an empty table, so the
                    // null branches only matter if the cursor unexpectedly has no row or a NULL
                    // value; an empty table yields 0.
                    return (!query.moveToFirst() || query.isNull(0)) ? null : Integer.valueOf(query.getInt(0));
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Reads every row into a new DTO each, in the order SQLite returns them; an empty table gives
     * an empty list, never null.
     */
    @Override // com.zenvetra.driver.locationsdk.db.dao.ShippingNoteInfoDao
    public Object findAll(Continuation<? super List<ShippingNoteInfoDTO>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from shippingNatoInfoTable", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ShippingNoteInfoDTO>>() {
            @Override // java.util.concurrent.Callable
            public List<ShippingNoteInfoDTO> call() throws Exception {
                Cursor query = DBUtil.query(ShippingNoteInfoDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are looked up by name, so the mapping does not depend on column
                    // order in the table; a missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "driverPhone");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "driverName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "interval");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "serialNumber");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "shippingNoteNumber");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "vehicleNumber");
                    // Presized to the row count so the list never grows during the loop.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        ShippingNoteInfoDTO shippingNoteInfoDTO = new ShippingNoteInfoDTO();
                        shippingNoteInfoDTO.setDriverPhone(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                        shippingNoteInfoDTO.setDriverName(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        // interval is read without a null check because its column is NOT NULL.
                        shippingNoteInfoDTO.setInterval(query.getLong(columnIndexOrThrow3));
                        shippingNoteInfoDTO.setSerialNumber(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        shippingNoteInfoDTO.setShippingNoteNumber(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                        shippingNoteInfoDTO.setVehicleNumber(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                        arrayList.add(shippingNoteInfoDTO);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Blocking call that runs on the caller's thread and returns one entry per row; since
     * shippingNoteNumber is only half of the key, values can repeat, so rows N1/S1 and N1/S2 give
     * ["N1", "N1"].
     */
    @Override // com.zenvetra.driver.locationsdk.db.dao.ShippingNoteInfoDao
    public List<String> findAllShippingNoteNumber() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select shippingNoteNumber from shippingNatoInfoTable", 0);
        // Throws if called from inside a suspending transaction, where a blocking query on this
        // thread could deadlock.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The query selects a single column, so index 0 is always shippingNoteNumber.
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
