// Stand-in for SQLite support's SupportSQLiteDatabase; hands on to the framework's SQLiteDatabase,
// which the Room stand-ins reach through database.
package android.arch.persistence.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * A final class with a public database field, whereas the real type is an interface.
 */
public final class SupportSQLiteDatabase {
    public final SQLiteDatabase database;

    public SupportSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /** Runs one SQL statement that returns nothing. */
    public void execSQL(String sql) {
        database.execSQL(sql);
    }
}
