package store;

/** What happens when the server confirms a write, chosen by kind. */
public final class WriteOperation {
    public final int kind;
    public final WriteTask task;
    public final WriteEntry write;

    public WriteOperation(int kind, WriteTask task, WriteEntry write) {
        this.kind = kind;
        this.task = task;
        this.write = write;
    }
}
