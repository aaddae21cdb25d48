package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Caches at most 50 icon entries and evicts the one accessed least recently.
 */
public final class LruMap extends LinkedHashMap<String, AppIconEntry> {

    private static final int MAX_CACHE_SIZE = 50;

    public LruMap() {
        // The true flag selects access order instead of insertion order.
        super(MAX_CACHE_SIZE, 0.75f, true);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<String, AppIconEntry> eldestEntry) {
        // Checked after each put, so inserting a 51st entry drops the eldest.
        return size() > MAX_CACHE_SIZE;
    }
}
