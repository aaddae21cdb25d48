// Stand-in for Firebase Realtime Database (a database service): a location in one database.
package l4;

public final class c {
    public final q4.k_2 repo;
    public final q4.e path;

    public c(q4.k_2 repo, q4.e path) {
        this.repo = repo;
        this.path = path;
    }
}
