// Stand-in for Room's InvalidationTracker: it would tell observers of the database's tables when
// they change. Nothing in the app observes a table, so it only holds what it tracks.
package android.arch.b.b;

public class d {
    final f database;
    final String[] tables;

    public d(f database, String[] tables) {
        this.database = database;
        this.tables = tables;
    }
}
