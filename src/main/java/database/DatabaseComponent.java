// Stand-in for Firebase Realtime Database (a database service): one in-memory database per host.
package database;

import core.RepoInfo;

import java.util.HashMap;

public final class DatabaseComponent {
    public final HashMap instances = new HashMap();

    public synchronized FirebaseDatabase get(RepoInfo repoInfo) {
        FirebaseDatabase database = (FirebaseDatabase) this.instances.get(repoInfo.host);
        if (database == null) {
            database = new FirebaseDatabase(repoInfo);
            this.instances.put(repoInfo.host, database);
        }
        return database;
    }
}
