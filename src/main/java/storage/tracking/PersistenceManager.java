package storage.tracking;

import java.util.concurrent.Callable;

import core.DataPath;
import core.WriteSet;

import v4.QuerySpec;

import tasks.RequestTask;

/**
 * Storage contract for tracked queries, the server cache, user writes and delayed tasks.
 * Implementations supply the behaviour.
 */
public interface PersistenceManager {
    Object runInTransaction(Callable callable);

    void pruneCache(long pruneForwardsBefore);

    void trackQueryUse(DataPath query, RequestTask requestTask, long lastUse);
    void updateQueryState(DataPath query, RequestTask requestTask);

    void updateServerCache(QuerySpec tag, RequestTask requestTask);
    void applyUserOverwrite(DataPath path, WriteSet tag);
    void applyUserMerge(DataPath path, WriteSet tag);

    void scheduleDelayedTask(long triggerAt, WriteSet tag, DataPath query);
}
