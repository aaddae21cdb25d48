/*
 * Keeps a sorted map in a TreeMap ordered by the comparator, with keys holding the tree's keys in
 * ascending order so keyAt and valueAt can go by position.
 */
package collection;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A larger sorted map, kept in a red-black tree (TreeMap).
 */
public final class RBTreeSortedMap extends ImmutableSortedMap {
    public final TreeMap tree;
    public final List keys;

    public RBTreeSortedMap(TreeMap tree) {
        this.tree = tree;
        // The key list is copied once, so positions hold only while the tree stays unchanged.
        this.keys = new ArrayList(tree.keySet());
    }

    public static RBTreeSortedMap buildFrom(List keys, Map values, Comparator comparator) {
        TreeMap tree = new TreeMap(comparator);
        for (Object key : keys) {
            // A key repeated in the list keeps the value of its last put.
            tree.put(key, values.get(key));
        }
        return new RBTreeSortedMap(tree);
    }

    @Override
    public int size() {
        return this.tree.size();
    }

    @Override
    public Object get(Object key) {
        return this.tree.get(key);
    }

    @Override
    public Object keyAt(int index) {
        return this.keys.get(index);
    }

    @Override
    public Object valueAt(int index) {
        return this.tree.get(this.keys.get(index));
    }
}
