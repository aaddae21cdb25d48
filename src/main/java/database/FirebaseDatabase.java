// Stand-in for Firebase Realtime Database (a database service): keeps what is written in memory.
package database;

import core.DatabasePath;
import core.Repo;
import core.RepoInfo;

public final class FirebaseDatabase {
    public final Repo repo;

    public FirebaseDatabase(RepoInfo repoInfo) {
        this.repo = new Repo(repoInfo);
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this.repo, DatabasePath.EMPTY);
    }
}
