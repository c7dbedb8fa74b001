// Stand-in for SQLite support's SupportSQLiteStatement; hands on to the framework's SQLiteStatement.
package android.arch.persistence.db;

import android.database.sqlite.SQLiteStatement;

/**
 * The library declares this as an interface, not a class.
 */
public final class SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** Binds null to the 1-based index. */
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }
}
