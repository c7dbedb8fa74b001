// Stand-in for Room's InvalidationTracker: it would tell observers of the database's tables when
// they change. Nothing in the app observes a table, so it only holds what it tracks.
package android.arch.persistence.room;

public class InvalidationTracker {
    final RoomDatabase database;
    final String[] tables;

    public InvalidationTracker(RoomDatabase database, String... tables) {
        this.database = database;
        this.tables = tables;
    }
}
