/*
 * Concrete Room database for the single file_path_table. It builds the SQLite open helper, names
 * the table the invalidation tracker watches, and creates the DAO on first use. createOpenHelper
 * wraps a RoomOpenHelper delegate whose callbacks create or drop the table and validate its
 * schema. On open, the delegate records the database handle and notifies registered callbacks. The
 * identity hash written into room_master_table is the same literal passed to RoomOpenHelper, so
 * the two must change together whenever the schema changes.
 */
package com.belnelia.mediamanager.dao;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
    private volatile FilePathDao _filePathDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is created for schema version 1. The trailing string argument is the
        // identity hash that Room checks against room_master_table when the file is opened.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `file_path_table`");
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // path is both NOT NULL and the primary key, so each path can appear at most once
                // and inserting an existing path conflicts on this key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `file_path_table` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"dd7b8043787a92425ccb605d14588652\")");
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is assigned before the registered callbacks run. mCallbacks may be null, in
                // which case no callback is called.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Builds the expected shape of file_path_table: one TEXT column named path, not
                // null, primary key position 1, and no foreign keys or indices. It compares this
                // with what TableInfo.read finds in the file, and any difference aborts with an
                // IllegalStateException listing both.
                HashMap<String, TableInfo.Column> _columns = new HashMap<>(1);
                _columns.put("path", new TableInfo.Column("path", "TEXT", true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> _indices = new HashSet<>(0);
                TableInfo _info = new TableInfo("file_path_table", _columns, _foreignKeys, _indices);
                TableInfo _existingFilePathTable = TableInfo.read(_db, "file_path_table");
                if (!_info.equals(_existingFilePathTable)) {
                    throw new IllegalStateException("Migration didn\'t properly handle file_path_table(com.belnelia.mediamanager.dao.FilePath).\n Expected:\n" + _info + "\n" + " Found:\n" + _existingFilePathTable);
                }
            }
        }, "dd7b8043787a92425ccb605d14588652");
        // The helper takes the context and file name from the configuration plus this callback,
        // and the configured factory builds the actual SQLite helper.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelperCallback).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only file_path_table is observed, so observers hear about writes to that table alone.
        return new InvalidationTracker(this, new String[]{"file_path_table"});
    }

    /**
     * Double-checked lazy creation. The volatile field lets later calls skip the lock once it is
     * set, and the re-check inside synchronized keeps two racing threads from building more than
     * one FilePathDao_Impl per database object.
     */
    @Override
    public FilePathDao getFilePathDao() {
        if (this._filePathDao != null) {
            return this._filePathDao;
        }
        synchronized (this) {
            if (this._filePathDao == null) {
                this._filePathDao = new FilePathDao_Impl(this);
            }
            return this._filePathDao;
        }
    }
}
