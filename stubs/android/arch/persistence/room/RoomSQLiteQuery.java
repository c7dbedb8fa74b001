// Stand-in for Room's RoomSQLiteQuery: SQL with values bound to its 1-based placeholders.
package android.arch.persistence.room;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public final class RoomSQLiteQuery {
    final String sql;
    private final String[] values;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.values = new String[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        // A new query is made on every call, while Room's acquire reuses pooled queries that
        // release returns to the pool.
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindNull(int index) {
        values[index - 1] = null;
    }

    public void bindString(int index, String value) {
        values[index - 1] = value;
    }

    /** Releases the query: its values are dropped. */
    public void release() {
        Arrays.fill(values, null);
    }

    void bindTo(SQLiteProgram program) {
        for (int index = 1; index <= values.length; index++) {
            if (values[index - 1] == null) {
                program.bindNull(index);
            } else {
                program.bindString(index, values[index - 1]);
            }
        }
    }
}
