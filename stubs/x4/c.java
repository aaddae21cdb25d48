// Stand-in for Firebase Realtime Database (a database service): one key of a path.
package x4;

public final class c {
    public final String key;

    public c(String key) {
        this.key = key;
    }

    // Whether this is the key under which a value's priority is kept.
    public boolean g() {
        return ".priority".equals(key);
    }

    // Orders keys by their text.
    public int a(c other) {
        return this.key.compareTo(other.key);
    }
}
