// Stand-in for Room's RoomDatabase, under the short names the code uses. The generated subclass
// (AppDatabase_Impl) gives the open helper (b) and the invalidation tracker (c); queries and
// transactions run on the framework's SQLiteDatabase that the open helper opens. Inside this
// class b is the callback, so the database type is written out in full.
package android.arch.b.b;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.Looper;

import java.util.List;

public abstract class f {
    /** The open database; the generated class sets it each time the database opens. */
    public volatile android.arch.b.a.b a;
    /** Callbacks run when the database is created and opened; may stay null. */
    public List<f.b> b_3;
    private android.arch.b.a.c openHelper;
    private d invalidationTracker;
    private boolean allowMainThreadQueries;

    void init(a_2 configuration) {
        openHelper = b(configuration);
        invalidationTracker = c();
        allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    protected abstract android.arch.b.a.c b(a_2 configuration);

    protected abstract d c();

    /** The database opened. Room starts tracking table changes here; nothing in the app observes them. */
    public void a(android.arch.b.a.b db) {
    }

    /** The database, opened on first use; off the main thread unless the builder allowed it. */
    android.arch.b.a.b openDatabase() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
        return openHelper.getWritableDatabase();
    }

    /** Closes the database. */
    public void e() {
        openHelper.close();
    }

    /** Begins a transaction. */
    public void g() {
        openDatabase().database.beginTransaction();
    }

    /** Ends the transaction: it is kept only if i() marked it successful. */
    public void h() {
        openDatabase().database.endTransaction();
    }

    public void i() {
        openDatabase().database.setTransactionSuccessful();
    }

    /** Runs the query with its bound values. */
    public Cursor a(final i query) {
        return openDatabase().database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery program) {
                query.bindTo(program);
                return new SQLiteCursor(driver, editTable, program);
            }
        }, query.sql, null, null);
    }

    /** Callback: a(db) when the database is created, b(db) each time it opens. */
    public abstract static class b {
        public void a(android.arch.b.a.b db) {
        }

        public void b(android.arch.b.a.b db) {
        }
    }
}
