// Stand-in for Firebase Realtime Database (a database service): the database's host.
package core;

public final class RepoInfo {
    public final String host;

    public RepoInfo(String host) {
        this.host = host;
    }
}
