// Stand-in for Room's EntityInsertionAdapter, under the short names the code uses: a() gives the
// SQL, a(statement, entity) binds an entity, a(entity) compiles, binds and runs the statement on
// the framework's SQLiteDatabase.
package android.arch.b.b;

import android.database.sqlite.SQLiteStatement;

public abstract class c<T> {
    private final f database;

    public c(f database) {
        this.database = database;
    }

    public abstract String a();

    public abstract void a(android.arch.b.a.f statement, T entity);

    public void a(T entity) {
        SQLiteStatement statement = database.openDatabase().database.compileStatement(a());
        try {
            a(new android.arch.b.a.f(statement), entity);
            run(statement);
        } finally {
            statement.close();
        }
    }

    void run(SQLiteStatement statement) {
        statement.executeInsert();
    }
}
