package store;

/** A path of the database tree, such as /users/1. */
public final class KeyRecord {
    public final String path;

    public KeyRecord(String path) {
        this.path = path;
    }

    public final String asString() {
        return this.path;
    }
}
