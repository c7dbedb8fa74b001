// Stand-in for Room's RoomDatabase. The generated subclass (AppDatabase_Impl) gives the open
// helper and the invalidation tracker; queries and transactions run on the framework's
// SQLiteDatabase that the open helper opens.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.Looper;

import java.util.List;

public abstract class RoomDatabase {
    /** The open database; the generated class sets it each time the database opens. */
    protected volatile SupportSQLiteDatabase mDatabase;
    /** Callbacks run when the database is created and opened; may stay null. */
    protected List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker invalidationTracker;
    private boolean allowMainThreadQueries;

    /**
     * Unlike Room's init, this leaves mCallbacks null, so no database callback is ever run.
     */
    void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        invalidationTracker = createInvalidationTracker();
        allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker createInvalidationTracker();

    /** The database opened. Room starts tracking table changes here; nothing in the app observes them. */
    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    }

    /** The database, opened on first use; off the main thread unless the builder allowed it. */
    SupportSQLiteDatabase openDatabase() {
        // endTransaction and setTransactionSuccessful pass through this check too, while in Room
        // those two skip it.
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
        return openHelper.getWritableDatabase();
    }

    public void close() {
        openHelper.close();
    }

    public void beginTransaction() {
        // Room also syncs the invalidation tracker's triggers before the transaction begins.
        openDatabase().database.beginTransaction();
    }

    /** Ends the transaction: it is kept only if setTransactionSuccessful() marked it. */
    public void endTransaction() {
        openDatabase().database.endTransaction();
    }

    public void setTransactionSuccessful() {
        openDatabase().database.setTransactionSuccessful();
    }

    /** Runs the query with its bound values. */
    public Cursor query(final RoomSQLiteQuery query) {
        return openDatabase().database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery program) {
                query.bindTo(program);
                return new SQLiteCursor(driver, editTable, program);
            }
        }, query.sql, null, null);
    }

    public abstract static class Callback {
        /** The database was created. */
        public void onCreate(SupportSQLiteDatabase db) {
        }

        /** The database was opened. */
        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    /** Makes the generated database class on the named database file. */
    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> databaseClass;
        private final String name;
        private boolean allowMainThreadQueries;

        Builder(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public Builder<T> allowMainThreadQueries() {
            allowMainThreadQueries = true;
            return this;
        }

        public T build() {
            // getName() joins nested classes with $, so Outer.Inner looks for Outer$Inner_Impl,
            // while Room looks for Outer_Inner_Impl.
            String implName = databaseClass.getName() + "_Impl";
            T database;
            try {
                database = databaseClass.cast(Class.forName(implName).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Cannot find the implementation " + implName, ex);
            }
            database.init(new DatabaseConfiguration(new SupportSQLiteOpenHelper.Factory(), context, name, allowMainThreadQueries));
            return database;
        }
    }
}
