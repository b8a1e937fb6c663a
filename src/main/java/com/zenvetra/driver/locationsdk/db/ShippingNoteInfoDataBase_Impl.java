/*
 * Supplies the SQLite setup behind ShippingNoteInfoDataBase: it builds the open helper that
 * creates, checks and drops the single table shippingNatoInfoTable, sets up change tracking for
 * that table, empties it on request, and hands out the DAO. RoomOpenHelper drives the delegate
 * below. It calls createAllTables on a fresh file, the migrate hooks around upgrades, and
 * onValidateSchema to compare the live table with the expected columns. Its onOpen stores the
 * opened database and starts invalidation tracking before user callbacks run. The DAO is built on
 * first request and shares this database instance.
 */
package com.zenvetra.driver.locationsdk.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenvetra.driver.locationsdk.db.dao.ShippingNoteInfoDao;
import com.zenvetra.driver.locationsdk.db.dao.ShippingNoteInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class ShippingNoteInfoDataBase_Impl extends ShippingNoteInfoDataBase {
    /**
     * Cached DAO; volatile so that a reference published under the lock in shippingNoteInfoDao is
     * seen by threads that read it without locking.
     */
    private volatile ShippingNoteInfoDao _shippingNoteInfoDao;

    /**
     * Wraps the delegate in a RoomOpenHelper with schema version 3 and two identity hashes; on
     * open, RoomOpenHelper compares these with the value kept in room_master_table to decide
     * whether the stored schema matches this code.
     */
    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(3) {
            // Runs only when the database file has no schema yet; the composite primary key means
            // a row is identified by shippingNoteNumber together with serialNumber, so one note
            // number can appear on several rows.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `shippingNatoInfoTable` (`driverPhone` TEXT, `driverName` TEXT, `interval` INTEGER NOT NULL, `serialNumber` TEXT NOT NULL, `shippingNoteNumber` TEXT NOT NULL, `vehicleNumber` TEXT NOT NULL, PRIMARY KEY(`shippingNoteNumber`, `serialNumber`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash under the fixed id 42; INSERT OR REPLACE keeps exactly
                // one row there, so a later open can read it back and compare it.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a35907c3d06b8159ade8c52e6c96ff25')");
            }

            // Used for destructive migration: the table is dropped first, then every registered
            // callback is told through onDestructiveMigration so it can react to the lost data.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `shippingNatoInfoTable`");
                if (ShippingNoteInfoDataBase_Impl.this.mCallbacks != null) {
                    int size = ShippingNoteInfoDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ShippingNoteInfoDataBase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            // Fires after createAllTables on a brand-new database; callbacks are skipped entirely
            // when none were registered.
            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (ShippingNoteInfoDataBase_Impl.this.mCallbacks != null) {
                    int size = ShippingNoteInfoDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ShippingNoteInfoDataBase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase must be set before the invalidation tracker starts, because the
                // tracker and later queries use this handle.
                ShippingNoteInfoDataBase_Impl.this.mDatabase = supportSQLiteDatabase;
                ShippingNoteInfoDataBase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (ShippingNoteInfoDataBase_Impl.this.mCallbacks != null) {
                    int size = ShippingNoteInfoDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ShippingNoteInfoDataBase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Removes FTS sync triggers before any migration step runs, so migrations do not trip
            // over triggers tied to tables they change.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // Checks the on-disk table against the expected shape; a mismatch returns false with a
            // message that prints both versions, which RoomOpenHelper turns into a failure when
            // opening.
            @Override // androidx.room.RoomOpenHelper.Delegate
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(6);
                hashMap.put("driverPhone", new TableInfo.Column("driverPhone", "TEXT", false, 0, null, 1));
                hashMap.put("driverName", new TableInfo.Column("driverName", "TEXT", false, 0, null, 1));
                hashMap.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, 1));
                hashMap.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 2, null, 1));
                // The fourth argument is the position in the primary key: shippingNoteNumber is 1
                // and serialNumber is 2, matching PRIMARY KEY(`shippingNoteNumber`,
                // `serialNumber`); 0 means the column is not part of the key.
                hashMap.put("shippingNoteNumber", new TableInfo.Column("shippingNoteNumber", "TEXT", true, 1, null, 1));
                hashMap.put("vehicleNumber", new TableInfo.Column("vehicleNumber", "TEXT", true, 0, null, 1));
                // The two empty sets state that the table is expected to have no foreign keys and
                // no indices, so any extra ones on disk make the comparison fail.
                TableInfo tableInfo = new TableInfo("shippingNatoInfoTable", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "shippingNatoInfoTable");
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "shippingNatoInfoTable(com.zenvetra.driver.locationsdk.db.entity.ShippingNoteInfoDTO).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "a35907c3d06b8159ade8c52e6c96ff25", "3ac561b5b668f39561b5bd6c28a76017")).build());
    }

    /**
     * Tracks only shippingNatoInfoTable, with no shadow-table or view mappings, so observers are
     * notified whenever a write touches that table.
     */
    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "shippingNatoInfoTable");
    }

    /**
     * Deletes all rows, then reclaims file space; must not run on the main thread, which the first
     * call enforces.
     */
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `shippingNatoInfoTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Forces a full WAL checkpoint so deleted pages are written back to the main file
            // before VACUUM compacts it.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when this call is
            // nested within a caller's still-open transaction.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO class to the type converters it needs; the DAO reports an empty list, so
     * nothing needs to be supplied.
     */
    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(ShippingNoteInfoDao.class, ShippingNoteInfoDao_Impl.getRequiredConverters());
        return hashMap;
    }

    /**
     * Double-checked lazy creation: the unlocked read serves the common case, and the second check
     * under the lock makes sure that concurrent first calls still create only one
     * ShippingNoteInfoDao_Impl.
     */
    @Override // com.zenvetra.driver.locationsdk.db.ShippingNoteInfoDataBase
    public ShippingNoteInfoDao shippingNoteInfoDao() {
        ShippingNoteInfoDao shippingNoteInfoDao;
        if (this._shippingNoteInfoDao != null) {
            return this._shippingNoteInfoDao;
        }
        synchronized (this) {
            if (this._shippingNoteInfoDao == null) {
                this._shippingNoteInfoDao = new ShippingNoteInfoDao_Impl(this);
            }
            shippingNoteInfoDao = this._shippingNoteInfoDao;
        }
        return shippingNoteInfoDao;
    }
}
