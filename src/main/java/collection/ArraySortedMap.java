/*
 * Keeps a sorted map as two parallel arrays, keys[i] paired with values[i] in comparator order;
 * buildFrom sorts a copy of the key list and looks up each value, and get binary-searches the
 * keys.
 */
package collection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * A small sorted map in two parallel arrays; get searches by binary search.
 */
public final class ArraySortedMap extends ImmutableSortedMap {
    public final Object[] keys;
    public final Object[] values;
    public final Comparator comparator;

    /**
     * The arrays are used as given, so keys must already be sorted by comparator or get will miss
     * entries.
     */
    public ArraySortedMap(Comparator comparator, Object[] keys, Object[] values) {
        this.comparator = comparator;
        this.keys = keys;
        this.values = values;
    }

    public static ArraySortedMap buildFrom(List keys, Map values, Comparator comparator) {
        List sorted = new ArrayList(keys);
        Collections.sort(sorted, comparator);
        Object[] k = sorted.toArray();
        Object[] v = new Object[k.length];
        for (int i = 0; i < k.length; i++) {
            v[i] = values.get(k[i]);
        }
        return new ArraySortedMap(comparator, k, v);
    }

    @Override
    public int size() {
        return this.keys.length;
    }

    @Override
    public Object get(Object key) {
        int lo = 0;
        int hi = this.keys.length - 1;
        // Example with keys [1,3,5]: get(4) tries mid 1 (3 < 4, lo becomes 2), then mid 2 (5 > 4,
        // hi becomes 1) and returns null; an empty map skips the loop.
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int c = this.comparator.compare(this.keys[mid], key);
            if (c == 0) {
                return this.values[mid];
            }
            if (c < 0) {
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        return null;
    }

    @Override
    public Object keyAt(int index) {
        return this.keys[index];
    }

    @Override
    public Object valueAt(int index) {
        return this.values[index];
    }
}
