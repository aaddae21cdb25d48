// Stand-in for Firebase Realtime Database (a database service): a path of keys.
package q4;

import java.util.List;

public final class e {
    public final List<x4.c> keys;

    public e(List<x4.c> keys) {
        this.keys = keys;
    }

    // The last key, or null for the root.
    public x4.c i() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    // The parent path, or null for the root.
    public e k() {
        return keys.isEmpty() ? null : new e(keys.subList(0, keys.size() - 1));
    }
}
