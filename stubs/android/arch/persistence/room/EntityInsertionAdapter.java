// Stand-in for Room's EntityInsertionAdapter: createQuery() gives the SQL, bind(statement, entity)
// binds an entity, insert(entity) compiles, binds and runs the statement on the framework's
// SQLiteDatabase.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.database.sqlite.SQLiteStatement;

public abstract class EntityInsertionAdapter<T> {
    private final RoomDatabase database;

    public EntityInsertionAdapter(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public void insert(T entity) {
        // A statement is compiled and closed on each call, while Room reuses one shared statement.
        SQLiteStatement statement = database.openDatabase().database.compileStatement(createQuery());
        try {
            bind(new SupportSQLiteStatement(statement), entity);
            run(statement);
        } finally {
            statement.close();
        }
    }

    void run(SQLiteStatement statement) {
        statement.executeInsert();
    }
}
