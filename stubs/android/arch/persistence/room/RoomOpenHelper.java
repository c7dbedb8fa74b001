// Stand-in for Room's RoomOpenHelper: the open helper's callback. On a first open it creates the
// schema through the generated delegate; on each open it checks the stored identity hash and calls
// the delegate.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.database.Cursor;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private final Delegate delegate;
    private final String identityHash;

    /**
     * The configuration is ignored here, while Room reads the migrations from it.
     */
    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    /** No migrations are given: the tables are made anew, then checked. */
    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // This always drops and recreates the tables, while Room does so only when destructive
        // fallback is allowed and otherwise throws IllegalStateException for the missing
        // migration.
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
        delegate.validateMigration(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        Cursor cursor = db.database.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null);
        try {
            if (!cursor.moveToFirst() || !identityHash.equals(cursor.getString(0))) {
                throw new IllegalStateException("Room cannot verify the data integrity: the schema changed without a new version.");
            }
        } finally {
            cursor.close();
        }
        delegate.onOpen(db);
    }

    /** The generated schema. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        protected abstract void dropAllTables(SupportSQLiteDatabase db);

        protected abstract void createAllTables(SupportSQLiteDatabase db);

        protected abstract void onOpen(SupportSQLiteDatabase db);

        protected abstract void onCreate(SupportSQLiteDatabase db);

        protected abstract void validateMigration(SupportSQLiteDatabase db);
    }
}
