package store;

/** Tells the write task that a token changed, for a merge. */
public final class MergeCallback {
    public final WriteTask task;

    public MergeCallback(WriteTask task) {
        this.task = task;
    }
}
