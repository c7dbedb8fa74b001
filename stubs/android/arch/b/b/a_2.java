// Stand-in for Room's DatabaseConfiguration, under the short names the code uses.
package android.arch.b.b;

import android.content.Context;

public final class a_2 {
    /** Makes the open helper. */
    public final android.arch.b.a.c.Factory a;
    public final Context b;
    /** The database file's name. */
    public final String c;
    final boolean allowMainThreadQueries;

    a_2(android.arch.b.a.c.Factory factory, Context context, String name, boolean allowMainThreadQueries) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
