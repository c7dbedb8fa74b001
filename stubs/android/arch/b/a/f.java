// Stand-in for SQLite support's SupportSQLiteStatement, under the short names the code uses;
// hands on to the framework's SQLiteStatement.
package android.arch.b.a;

import android.database.sqlite.SQLiteStatement;

public final class f {
    public final SQLiteStatement statement;

    public f(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** Binds null to the 1-based index. */
    public void a(int index) {
        statement.bindNull(index);
    }

    public void a(int index, String value) {
        statement.bindString(index, value);
    }
}
