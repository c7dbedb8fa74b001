// Stand-in for Room's RoomOpenHelper, under the short names the code uses: the open helper's
// callback. On a first open it creates the schema through the generated delegate; on each open it
// checks the stored identity hash and calls the delegate.
package android.arch.b.b;

import android.database.Cursor;

public class h extends android.arch.b.a.c.a {
    private final a_2 delegate;
    private final String identityHash;

    public h(android.arch.b.b.a_2 configuration, a_2 delegate, String identityHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
    }

    @Override
    public void onCreate(android.arch.b.a.b db) {
        delegate.b(db);
        delegate.d(db);
    }

    /** No migrations are given: the tables are made anew, then checked. */
    @Override
    public void onUpgrade(android.arch.b.a.b db, int oldVersion, int newVersion) {
        delegate.a(db);
        delegate.b(db);
        delegate.e(db);
    }

    @Override
    public void onOpen(android.arch.b.a.b db) {
        Cursor cursor = db.database.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null);
        try {
            if (!cursor.moveToFirst() || !identityHash.equals(cursor.getString(0))) {
                throw new IllegalStateException("Room cannot verify the data integrity: the schema changed without a new version.");
            }
        } finally {
            cursor.close();
        }
        delegate.c(db);
    }

    /** The generated schema: a drops the tables, b creates them, c opened, d created, e checks after a migration. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        protected abstract void a(android.arch.b.a.b db);

        protected abstract void b(android.arch.b.a.b db);

        protected abstract void c(android.arch.b.a.b db);

        protected abstract void d(android.arch.b.a.b db);

        protected abstract void e(android.arch.b.a.b db);
    }
}
