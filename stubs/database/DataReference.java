// Stand-in for Firebase Realtime Database (a database service): a location of a repo that can be written.
package database;

import core.DatabasePath;
import sync.SyncRepository;

public final class DataReference extends DataQuery {
    public DataReference(SyncRepository repo, DatabasePath path) {
        super(repo, path);
    }
}
