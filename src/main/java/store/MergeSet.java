package store;

import java.util.HashMap;

/** Values to merge under a path, by child path. */
public final class MergeSet {
    public final HashMap children;

    public MergeSet(HashMap children) {
        this.children = children;
    }

    public final HashMap toValue() {
        return this.children;
    }
}
