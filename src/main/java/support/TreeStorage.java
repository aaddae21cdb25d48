package support;

import java.util.TreeMap;

/** Values stored by their path, in path order. */
public final class TreeStorage {
    public final TreeMap values = new TreeMap();
}
