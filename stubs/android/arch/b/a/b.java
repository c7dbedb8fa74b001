// Stand-in for SQLite support's SupportSQLiteDatabase, under the short names the code uses; hands
// on to the framework's SQLiteDatabase, which the other Room stand-ins reach through database.
package android.arch.b.a;

import android.database.sqlite.SQLiteDatabase;

public final class b {
    public final SQLiteDatabase database;

    public b(SQLiteDatabase database) {
        this.database = database;
    }

    /** Runs one SQL statement that returns nothing. */
    public void c(String sql) {
        database.execSQL(sql);
    }
}
