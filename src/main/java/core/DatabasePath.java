// Stand-in for Firebase Realtime Database (a database service): a path of child keys.
package core;

import java.util.ArrayList;
import java.util.List;

import snapshot.ChildKey;

public final class DatabasePath {
    /**
     * The root path with no segments; it prints as a single slash.
     */
    public static final DatabasePath EMPTY = new DatabasePath(new ArrayList());

    public final List segments;

    public DatabasePath(List segments) {
        this.segments = segments;
    }

    /**
     * Returns a new path and leaves this one unchanged; the key is split on slashes and empty
     * parts are dropped, so "a//b/" adds two segments, a and b, and an empty key gives a copy of
     * this path.
     */
    public DatabasePath child(String key) {
        ArrayList list = new ArrayList(this.segments);
        for (String part : key.split("/")) {
            if (!part.isEmpty()) {
                list.add(ChildKey.fromString(part));
            }
        }
        return new DatabasePath(list);
    }

    /**
     * Null for the root path rather than an exception.
     */
    public ChildKey getFront() {
        return this.segments.isEmpty() ? null : (ChildKey) this.segments.get(0);
    }

    public boolean isEmpty() {
        return this.segments.isEmpty();
    }

    public String toPathString() {
        return toString();
    }

    @Override
    public String toString() {
        if (this.segments.isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        for (Object segment : this.segments) {
            // Each segment adds a slash before its key, so segments a and b give "/a/b".
            builder.append('/').append(((ChildKey) segment).key);
        }
        return builder.toString();
    }
}
