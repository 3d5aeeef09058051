/*
 * Supplies the Room database behind AppDatabase: one table, spin_results, at schema version 1.
 * createOpenHelper gives RoomOpenHelper a delegate that creates or drops the table, records the
 * identity hash in room_master_table and, on open, checks the existing table against the expected
 * column list. onOpen stores the database handle and then starts the invalidation tracker built by
 * createInvalidationTracker, which watches spin_results. clearAllTables empties the table and
 * compacts the file. spinResultDao lazily builds a single SpinResultDao_Impl for this database.
 */
package com.example.lucky_wheel_prototype.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.lucky_wheel_prototype.database.dao.SpinResultDao;
import com.example.lucky_wheel_prototype.database.dao.SpinResultDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape room-compiler 2.6.1 generates for AppDatabase (Room loads it by
 * name): one table spin_results, schema version 1.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so a DAO published under the lock in spinResultDao is fully visible to other
     * threads.
     */
    private volatile SpinResultDao _spinResultDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Version 1 is the schema version that Room compares with the version stored in the
        // database file to decide whether migrations must run.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The column names, types and constraints must match what onValidateSchema
                // expects, or opening the database fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `spin_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `result` TEXT NOT NULL, `projectName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, `itemName` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same identity hash that is passed to RoomOpenHelper below; on later
                // opens the stored value is compared with it, so the two strings must stay equal.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '297a942be2d6c54329a5fbc234fa60c4')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // room_master_table is left in place; createAllTables rewrites its row with INSERT
                // OR REPLACE.
                db.execSQL("DROP TABLE IF EXISTS `spin_results`");
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Keeps the open handle in the base class's mDatabase and then starts invalidation
                // tracking on it; both steps happen on every open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers, if there are any, before migrations run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Each Column gives the name, SQL type, not-null flag and primary-key position, so
                // only id has position 1. There are no defaults, foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsSpinResults = new HashMap<String, TableInfo.Column>(6);
                _columnsSpinResults.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpinResults.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpinResults.put("projectName", new TableInfo.Column("projectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpinResults.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpinResults.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpinResults.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpinResults = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpinResults = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpinResults = new TableInfo("spin_results", _columnsSpinResults, _foreignKeysSpinResults, _indicesSpinResults);
                final TableInfo _existingSpinResults = TableInfo.read(db, "spin_results");
                // If the expected table differs from the one read from the file, RoomOpenHelper
                // receives false plus a message listing the expected and found shapes, and opening
                // the database fails.
                if (!_infoSpinResults.equals(_existingSpinResults)) {
                    return new RoomOpenHelper.ValidationResult(false, "spin_results(com.example.lucky_wheel_prototype.database.entities.SpinResult).\n"
                            + " Expected:\n" + _infoSpinResults + "\n"
                            + " Found:\n" + _existingSpinResults);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "297a942be2d6c54329a5fbc234fa60c4", "a1b4d4b2f0f06b1ab4b8e8a9d7f2c3e5");
        // Both the database name and the helper factory come from the DatabaseConfiguration that
        // Room's builder produced.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // spin_results is the only tracked table, with no shadow tables or views, so observers of
        // queries on it are notified after writes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "spin_results");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless main-thread queries were allowed on the
        // builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Rows are deleted inside a transaction, and the finally block ends it whether or not
            // the delete succeeded.
            _db.execSQL("DELETE FROM `spin_results`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint folds the deletion into the main file before VACUUM shrinks it.
            // VACUUM is skipped while an outer transaction is still open, because SQLite does not
            // allow VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Tells Room which type converter classes SpinResultDao_Impl needs; that class supplies
        // the list.
        _typeConvertersMap.put(SpinResultDao.class, SpinResultDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        // The set is empty, like the migration list below, so there are no auto-migration specs or
        // auto-migrations at this version.
        return _autoMigrationSpecsSet;
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public SpinResultDao spinResultDao() {
        // The fast path returns without locking once the DAO exists. The second check inside
        // synchronized ensures only one SpinResultDao_Impl is built for this database.
        if (_spinResultDao != null) {
            return _spinResultDao;
        } else {
            synchronized (this) {
                if (_spinResultDao == null) {
                    _spinResultDao = new SpinResultDao_Impl(this);
                }
                return _spinResultDao;
            }
        }
    }
}
