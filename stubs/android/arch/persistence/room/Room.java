// Stand-in for Room's Room class: databaseBuilder(context, class, name) gives a builder whose
// build() makes the generated database class (the abstract class's name plus _Impl) on the named
// database file.
package android.arch.persistence.room;

import android.content.Context;

public final class Room {
    private Room() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> databaseClass, String name) {
        // The name is not checked here, while Room throws for a null or blank name.
        return new RoomDatabase.Builder<>(context, databaseClass, name);
    }
}
