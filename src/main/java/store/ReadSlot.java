/*
 * Keeps applied writes by id and resolved values by path; the task runner is taken from the
 * WriteStore at construction.
 */
package store;

import java.util.HashMap;

import node.DataNode;

import runners.TaskRunner;

import support.TreeStorage;

/** The local tree of the database, where writes are applied. */
public final class ReadSlot {
    public final WriteStore store;
    public final TreeStorage storage;
    public final Object listener;
    public final TaskRunner runner;
    public final HashMap writes = new HashMap();

    public ReadSlot(WriteStore store, TreeStorage storage, Object listener) {
        this.store = store;
        this.storage = storage;
        this.listener = listener;
        this.runner = store.taskRunner();
    }

    public final void applyWrite(KeyRecord path, DataNode write, DataNode resolved, long id, boolean visible) {
        // The write is kept as given under its id, replacing any earlier write with that id, while
        // the tree stores the resolved node under the path text, in path order.
        this.writes.put(Long.valueOf(id), write);
        this.storage.values.put(path.asString(), resolved);
    }
}
