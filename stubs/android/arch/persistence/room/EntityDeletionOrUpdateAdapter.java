// Stand-in for Room's EntityDeletionOrUpdateAdapter: the insertion adapter's steps, run as a
// delete or update.
package android.arch.persistence.room;

import android.database.sqlite.SQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends EntityInsertionAdapter<T> {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds the entity and runs the statement. */
    public final void handle(T entity) {
        // Room's handle returns the number of changed rows, and this returns nothing.
        insert(entity);
    }

    @Override
    void run(SQLiteStatement statement) {
        statement.executeUpdateDelete();
    }
}
