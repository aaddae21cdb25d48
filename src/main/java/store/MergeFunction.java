package store;

/** Resolves server values of a write against the slot at a path. */
public final class MergeFunction {
    public final ReadSlot slot;
    public final KeyRecord path;

    public MergeFunction(ReadSlot slot, KeyRecord path) {
        this.slot = slot;
        this.path = path;
    }
}
