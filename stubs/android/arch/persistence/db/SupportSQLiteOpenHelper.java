// Stand-in for SQLite support's SupportSQLiteOpenHelper; hands on to the framework's
// SQLiteOpenHelper, which opens the named database file and calls the configuration's callback to
// create, open or upgrade it.
package android.arch.persistence.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * A class here, while in the library SupportSQLiteOpenHelper is an interface implemented over the
 * framework's SQLiteOpenHelper.
 */
public class SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;
    private SupportSQLiteDatabase database;

    public SupportSQLiteOpenHelper(final Configuration configuration) {
        final Callback callback = configuration.callback;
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

    private SupportSQLiteDatabase wrap(SQLiteDatabase db) {
        if (database == null || database.database != db) {
            database = new SupportSQLiteDatabase(db);
        }
        return database;
    }

    /** The database, opened (and created or upgraded) on the first call. */
    public SupportSQLiteDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    public void close() {
        helper.close();
    }

    /** What the open helper calls when the database file is created, upgraded and opened. */
    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        /**
         * Abstract here, while the library's Callback gives onOpen an empty default body.
         */
        public abstract void onOpen(SupportSQLiteDatabase db);
    }

    /** The context, the database file's name and the callback. */
    public static final class Configuration {
        final Context context;
        final String name;
        final Callback callback;

        private Configuration(Context context, String name, Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static final class Builder {
            private final Context context;
            private String name;
            private Callback callback;

            Builder(Context context) {
                this.context = context;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder callback(Callback callback) {
                this.callback = callback;
                return this;
            }

            /**
             * Nothing is checked here, while the library's build() throws IllegalArgumentException
             * when the context or the callback is unset.
             */
            public Configuration build() {
                return new Configuration(context, name, callback);
            }
        }
    }

    /** Makes the open helper for a configuration. */
    public static final class Factory {
        public SupportSQLiteOpenHelper create(Configuration configuration) {
            return new SupportSQLiteOpenHelper(configuration);
        }
    }
}
