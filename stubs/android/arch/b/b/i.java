// Stand-in for Room's RoomSQLiteQuery, under the short names the code uses: SQL with values bound
// to its 1-based placeholders.
package android.arch.b.b;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public final class i {
    final String sql;
    private final String[] values;

    private i(String sql, int argCount) {
        this.sql = sql;
        this.values = new String[argCount];
    }

    public static i a(String sql, int argCount) {
        return new i(sql, argCount);
    }

    /** Binds null. */
    public void a(int index) {
        values[index - 1] = null;
    }

    public void a(int index, String value) {
        values[index - 1] = value;
    }

    /** Releases the query: its values are dropped. */
    public void b() {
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
