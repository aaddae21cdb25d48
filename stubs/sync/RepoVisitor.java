// Stand-in for Firebase Realtime Database (a database service): visits the transactions of a repo.
package sync;

public final class RepoVisitor {
    public final SyncRepository repo;

    public RepoVisitor(SyncRepository repo) {
        this.repo = repo;
    }
}
