// Stand-in for Firebase Realtime Database (a database service): a query at a path of a repo.
package database;

import core.DatabasePath;
import sync.SyncRepository;

public class DataQuery {
    public final SyncRepository repo;
    public final DatabasePath path;

    public DataQuery(SyncRepository repo, DatabasePath path) {
        this.repo = repo;
        this.path = path;
    }
}
