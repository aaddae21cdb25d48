/*
 * Declares the persistence operations of a tracking store: running a Callable in a transaction,
 * pruning the cache, and recording query use and query state. It also covers server cache updates,
 * user overwrites and merges, and scheduling a delayed task by trigger time with a merge set and
 * path.
 */
package storage.tracking;

import java.util.concurrent.Callable;

import core.DatabasePath;
import store.MergeSet;

import v4.QuerySpec;

import snapshot.Node;

public interface PersistenceManager {
    Object runInTransaction(Callable callable);

    void pruneCache(long pruneForwardsBefore);

    void trackQueryUse(DatabasePath query, Node requestTask, long lastUse);
    void updateQueryState(DatabasePath query, Node requestTask);

    void updateServerCache(QuerySpec tag, Node requestTask);
    void applyUserOverwrite(DatabasePath path, MergeSet tag);
    void applyUserMerge(DatabasePath path, MergeSet tag);

    void scheduleDelayedTask(long triggerAt, MergeSet tag, DatabasePath query);
}
