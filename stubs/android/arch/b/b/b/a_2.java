// Stand-in for Room's TableInfo, under the short names the code uses: a table's name and columns,
// read from a database to check its schema. The app's tables have no foreign keys (b) and no
// indices (d), so those are types only.
package android.arch.b.b.b;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class a_2 {
    private final String name;
    private final Map<String, a_3> columns;
    private final Set<b> foreignKeys;
    private final Set<d> indices;

    public a_2(String name, Map<String, a_3> columns, Set<b> foreignKeys, Set<d> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the stored table's columns. */
    public static a_2 a(android.arch.b.a.b db, String table) {
        Map<String, a_3> columns = new HashMap<>();
        Cursor cursor = db.database.rawQuery("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", new String[]{table});
        try {
            while (cursor.moveToNext()) {
                columns.put(cursor.getString(0), new a_3(cursor.getString(0), cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3)));
            }
        } finally {
            cursor.close();
        }
        return new a_2(table, columns, new HashSet<b>(), new HashSet<d>());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) o;
        return name.equals(other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys) && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys, indices);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns.values() + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    /** A column. */
    public static final class a_3 {
        private final String name;
        private final String type;
        private final boolean notNull;
        private final int primaryKeyPosition;

        public a_3(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a_3)) {
                return false;
            }
            a_3 other = (a_3) o;
            return name.equals(other.name) && type.equalsIgnoreCase(other.type)
                    && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return name + " " + type + (notNull ? " NOT NULL" : "") + (primaryKeyPosition > 0 ? " PRIMARY KEY " + primaryKeyPosition : "");
        }
    }

    /** A foreign key. */
    public static final class b {
    }

    /** An index. */
    public static final class d {
    }
}
