// Stand-in for Room's DatabaseConfiguration.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.content.Context;

/**
 * Room's configuration also carries callbacks, migrations and journal mode, and this one has none
 * of them.
 */
public final class DatabaseConfiguration {
    /** Makes the open helper. */
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Context context;
    /** The database file's name. */
    public final String name;
    final boolean allowMainThreadQueries;

    DatabaseConfiguration(SupportSQLiteOpenHelper.Factory factory, Context context, String name, boolean allowMainThreadQueries) {
        this.sqliteOpenHelperFactory = factory;
        this.context = context;
        this.name = name;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
