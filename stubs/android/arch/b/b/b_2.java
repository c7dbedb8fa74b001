// Stand-in for Room's EntityDeletionOrUpdateAdapter: the insertion adapter's steps, run as a
// delete or update.
package android.arch.b.b;

import android.database.sqlite.SQLiteStatement;

public abstract class b_2<T> extends c<T> {
    public b_2(f database) {
        super(database);
    }

    @Override
    void run(SQLiteStatement statement) {
        statement.executeUpdateDelete();
    }
}
