/*
 * Run once, it stores the merge in the slot's write map under its id, then puts the resolved
 * merge's value into the slot's storage under the path's string form.
 */
package commands;

import node.DataNode;

import store.KeyRecord;
import store.MergeSet;
import store.ReadSlot;

/** Applies a restored merge to a slot. */
public final class MergeCommand implements Runnable {
    public final ReadSlot slot;
    public final KeyRecord path;
    public final MergeSet merge;
    public final long id;
    /**
     * The merge after resolution; only its value goes into storage, while the raw merge is what
     * the write map keeps.
     */
    public final MergeSet resolved;

    public MergeCommand(ReadSlot slot, KeyRecord path, MergeSet merge, long id, MergeSet resolved) {
        this.slot = slot;
        this.path = path;
        this.merge = merge;
        this.id = id;
        this.resolved = resolved;
    }

    @Override
    public final void run() {
        this.slot.writes.put(Long.valueOf(this.id), this.merge);
        this.slot.storage.values.put(this.path.asString(), this.resolved.toValue());
    }
}
