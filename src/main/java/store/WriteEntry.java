package store;

import node.DataNode;

/** A write kept for sending again: an overwrite of a node or a merge. */
public final class WriteEntry {
    public final long id;
    public final KeyRecord path;
    public final DataNode overwrite;
    public final MergeSet merge;

    public WriteEntry(long id, KeyRecord path, DataNode overwrite, MergeSet merge) {
        this.id = id;
        this.path = path;
        this.overwrite = overwrite;
        this.merge = merge;
    }

    public final boolean isOverwrite() {
        return this.overwrite != null;
    }

    public final DataNode getOverwrite() {
        return this.overwrite;
    }

    public final MergeSet getMerge() {
        return this.merge;
    }
}
