// Stand-in for Firebase Realtime Database (a database service): a location in the in-memory database.
package database;

import core.DatabasePath;
import core.Repo;

public final class DatabaseReference {
    public final Repo repo;
    public final DatabasePath path;

    public DatabaseReference(Repo repo, DatabasePath path) {
        this.repo = repo;
        this.path = path;
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(this.repo, this.path.child(key));
    }

    // What is stored at this location, as plain values; null when nothing is.
    public Object getValue() {
        return this.repo.read(this.path);
    }
}
