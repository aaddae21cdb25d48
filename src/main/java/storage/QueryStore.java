package storage;

import java.util.HashMap;

import storage.tracking.TrackedQuery;

/**
 * The tracked queries of the database cache, by id.
 */
public final class QueryStore {
    public final HashMap<Long, TrackedQuery> queries = new HashMap<>();

    public final void save(TrackedQuery query) {
        queries.put(Long.valueOf(query.id), query);
    }
}
