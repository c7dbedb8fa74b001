package com.belnelia.mediamanager.dao;

import android.arch.b.b.d;
import android.arch.b.b.f;
import android.arch.b.b.h;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile, so the unlocked read in getFilePathDao sees a fully built DAO once another thread
     * has assigned it.
     */
    private volatile FilePathDao _filePathDao;

    @Override
    protected android.arch.b.a.c b(android.arch.b.b.a_2 configuration) {
        // The callback receives the same hash literal that the create step writes into
        // room_master_table row 42. The two literals must stay identical.
        h openHelperCallback = new h(configuration, new h.a_2(1) {
            // Drops all tables
            @Override
            public void a(android.arch.b.a.b _db) {
                // Drops only file_path_table and leaves room_master_table in place.
                _db.c("DROP TABLE IF EXISTS `file_path_table`");
            }

            // Creates all tables
            @Override
            public void b(android.arch.b.a.b _db) {
                // path is both NOT NULL and the primary key, so each path is stored at most once.
                _db.c("CREATE TABLE IF NOT EXISTS `file_path_table` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))");
                _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row with id 42, however often this runs.
                _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"dd7b8043787a92425ccb605d14588652\")");
            }

            // Called when the database is opened
            @Override
            public void c(android.arch.b.a.b _db) {
                // The handle is assigned before the registered callbacks run. b_3 may be null, in
                // which case no callback is called.
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.a(_db);
                if (AppDatabase_Impl.this.b_3 != null) {
                    int _size = AppDatabase_Impl.this.b_3.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((f.b) AppDatabase_Impl.this.b_3.get(_i)).b(_db);
                    }
                }
            }

            // Called when the database is created
            @Override
            protected void d(android.arch.b.a.b _db) {
                if (AppDatabase_Impl.this.b_3 != null) {
                    int _size = AppDatabase_Impl.this.b_3.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((f.b) AppDatabase_Impl.this.b_3.get(_i)).a(_db);
                    }
                }
            }

            // Validates the schema after a migration
            @Override
            protected void e(android.arch.b.a.b _db) {
                HashMap<String, android.arch.b.b.b.a_2.a_3> _columns = new HashMap<>(1);
                _columns.put("path", new android.arch.b.b.b.a_2.a_3("path", "TEXT", true, 1));
                HashSet<android.arch.b.b.b.a_2.b> _foreignKeys = new HashSet<>(0);
                HashSet<android.arch.b.b.b.a_2.d> _indices = new HashSet<>(0);
                android.arch.b.b.b.a_2 _info = new android.arch.b.b.b.a_2("file_path_table", _columns, _foreignKeys, _indices);
                android.arch.b.b.b.a_2 _existingFilePathTable = android.arch.b.b.b.a_2.a(_db, "file_path_table");
                if (!_info.equals(_existingFilePathTable)) {
                    throw new IllegalStateException("Migration didn\'t properly handle file_path_table(com.belnelia.mediamanager.dao.FilePath).\n Expected:\n" + _info + "\n" + " Found:\n" + _existingFilePathTable);
                }
            }
        }, "dd7b8043787a92425ccb605d14588652");
        android.arch.b.a.c.b helperConfiguration = android.arch.b.a.c.b.a(configuration.b).a(configuration.c).a(openHelperCallback).a();
        return configuration.a.a(helperConfiguration);
    }

    @Override
    protected d c() {
        // Lists the tables the schema creates, excluding room_master_table. A new table has to be
        // added here as well.
        return new d(this, new String[]{"file_path_table"});
    }

    @Override
    public FilePathDao getFilePathDao() {
        // Double-checked creation: a fast path without the lock, then a re-check inside it, so at
        // most one FilePathDao_Impl exists per database object.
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
