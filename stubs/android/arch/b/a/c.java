// Stand-in for SQLite support's SupportSQLiteOpenHelper, under the short names the code uses; hands
// on to the framework's SQLiteOpenHelper, which opens the named database file and calls the
// configuration's callback (c.a) to create, open or upgrade it. Inside this class b is the
// configuration, so the database type is written out in full.
package android.arch.b.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c {
    private final SQLiteOpenHelper helper;
    private android.arch.b.a.b database;

    public c(final c.b configuration) {
        final c.a callback = configuration.callback;
        helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private android.arch.b.a.b wrap(SQLiteDatabase db) {
        if (database == null || database.database != db) {
            database = new android.arch.b.a.b(db);
        }
        return database;
    }

    /** The database, opened (and created or upgraded) on the first call. */
    public android.arch.b.a.b getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    public void close() {
        helper.close();
    }

    /** What the open helper calls when the database file is created, upgraded and opened. */
    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void onCreate(android.arch.b.a.b db);

        public abstract void onUpgrade(android.arch.b.a.b db, int oldVersion, int newVersion);

        public abstract void onOpen(android.arch.b.a.b db);
    }

    /** The configuration: the context, the database file's name and the callback. */
    public static final class b {
        final Context context;
        final String name;
        final c.a callback;

        private b(Context context, String name, c.a callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static Builder a(Context context) {
            return new Builder(context);
        }

        public static final class Builder {
            private final Context context;
            private String name;
            private c.a callback;

            Builder(Context context) {
                this.context = context;
            }

            public Builder a(String name) {
                this.name = name;
                return this;
            }

            public Builder a(c.a callback) {
                this.callback = callback;
                return this;
            }

            public c.b a() {
                return new c.b(context, name, callback);
            }
        }
    }

    /** Makes the open helper for a configuration. */
    public static final class Factory {
        public c a(c.b configuration) {
            return new c(configuration);
        }
    }
}
