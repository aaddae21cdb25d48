package store;

/** Tells the write task that a token changed, for a full rewrite. */
public final class OverwriteCallback {
    public final WriteTask task;

    public OverwriteCallback(WriteTask task) {
        this.task = task;
    }
}
