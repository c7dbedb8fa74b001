/*
 * Carries out the path DAO against file_path_table on the given RoomDatabase. Writes go through
 * two prepared-statement adapters built once in the constructor, each binding the entity's path as
 * parameter 1, and each write runs inside a transaction. Reads acquire a pooled RoomSQLiteQuery
 * and copy the returned Cursor into a new list. The cursor is closed and the query released in
 * finally, even when reading fails.
 */
package com.belnelia.mediamanager.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class FilePathDao_Impl implements FilePathDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfFilePath;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFilePath;

    public FilePathDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFilePath = new EntityInsertionAdapter<FilePath>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces a row whose path is already present instead of
                // failing on the primary key, so inserting the same path twice leaves one row.
                return "INSERT OR REPLACE INTO `file_path_table`(`path`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FilePath value) {
                // A null path is bound as SQL NULL rather than passed to bindString.
                if(value.getPath() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPath());
                }

            }
        };
        this.__deletionAdapterOfFilePath = new EntityDeletionOrUpdateAdapter<FilePath>(__db) {
            @Override
            public String createQuery() {
                // Deletes by primary key, so at most one row matches. An absent path deletes
                // nothing and is not an error.
                return "DELETE FROM `file_path_table` WHERE `path` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FilePath value) {
                if(value.getPath() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPath());
                }

            }
        };
    }

    @Override
    public void insert(FilePath path) {
        // Runs the insert inside a transaction
        this.__db.beginTransaction();

        try {
            // setTransactionSuccessful() is reached only when the adapter call returns normally.
            // endTransaction() in finally always runs.
            this.__insertionAdapterOfFilePath.insert(path);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public List<FilePath> findByPath(String path) {
        // The 1 is the number of bind arguments the pooled query must hold.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM file_path_table WHERE path = ?", 1);
        if(path == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, path);
        }

        Cursor _cursor = this.__db.query(_statement);

        List<FilePath> _resultList;
        try {
            int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
            // getCount sizes the list up front. Each row becomes a fresh FilePath whose path is
            // copied from the path column. One match yields one element and no match yields an
            // empty list, never null.
            ArrayList<FilePath> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                FilePath _item = new FilePath();
                String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                _item.setPath(_tmpPath);
                _result.add(_item);
            }

            _resultList = _result;
        } finally {
            _cursor.close();
            // Releasing returns the statement to Room's pool, so it comes after the cursor is
            // finished with it.
            _statement.release();
        }

        return _resultList;
    }

    @Override
    public List<String> getAllPaths() {
        // Zero bind arguments. With no ORDER BY, rows come back in whatever order SQLite returns
        // them.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM file_path_table", 0);
        Cursor _cursor = this.__db.query(_statement);

        List<String> _resultList;
        try {
            ArrayList<String> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                String _item;
                // Column 0 is read by position; with SELECT * that is path, the table's only
                // column.
                _item = _cursor.getString(0);
                _result.add(_item);
            }

            _resultList = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _resultList;
    }

    @Override
    public void delete(FilePath path) {
        // Runs the delete inside a transaction
        this.__db.beginTransaction();

        try {
            // handle binds the path and runs the DELETE. If it throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back.
            this.__deletionAdapterOfFilePath.handle(path);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }
}
