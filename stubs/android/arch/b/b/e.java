// Stand-in for Room's Room class, under the short names the code uses: a(context, class, name)
// gives a builder whose b() makes the generated database class (the abstract class's name plus
// _Impl) on the named database file.
package android.arch.b.b;

import android.content.Context;

public final class e {
    private e() {
    }

    public static <T extends f> Builder<T> a(Context context, Class<T> databaseClass, String name) {
        return new Builder<>(context, databaseClass, name);
    }

    public static final class Builder<T extends f> {
        private final Context context;
        private final Class<T> databaseClass;
        private final String name;
        private boolean allowMainThreadQueries;

        Builder(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        /** Allows queries on the main thread. */
        public Builder<T> a() {
            allowMainThreadQueries = true;
            return this;
        }

        public T b() {
            String implName = databaseClass.getName() + "_Impl";
            T database;
            try {
                database = databaseClass.cast(Class.forName(implName).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Cannot find the implementation " + implName, ex);
            }
            database.init(new a_2(new android.arch.b.a.c.Factory(), context, name, allowMainThreadQueries));
            return database;
        }
    }
}
