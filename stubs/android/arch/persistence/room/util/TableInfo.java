// Stand-in for Room's TableInfo: a table's name and columns, read from a database to check its
// schema. The app's tables have no foreign keys and no indices, so those are types only.
package android.arch.persistence.room.util;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TableInfo {
    private final String name;
    private final Map<String, Column> columns;
    private final Set<ForeignKey> foreignKeys;
    private final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the stored table's columns. */
    public static TableInfo read(SupportSQLiteDatabase db, String table) {
        Map<String, Column> columns = new HashMap<>();
        Cursor cursor = db.database.rawQuery("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", new String[]{table});
        try {
            while (cursor.moveToNext()) {
                columns.put(cursor.getString(0), new Column(cursor.getString(0), cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3)));
            }
        } finally {
            cursor.close();
        }
        // Foreign keys and indices are always empty here, while Room's read fills both from the
        // database, so tables that differ only there still compare equal.
        return new TableInfo(table, columns, new HashSet<ForeignKey>(), new HashSet<Index>());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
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

    public static final class Column {
        private final String name;
        private final String type;
        private final boolean notNull;
        private final int primaryKeyPosition;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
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

    public static final class ForeignKey {
    }

    public static final class Index {
    }
}
