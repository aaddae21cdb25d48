package snapshot;

/**
 * A leaf holding a long value, with its priority.
 */
public final class LongNode implements Node {
    public final long value;
    public final Node priority;

    public LongNode(long value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Node getPriority() {
        return this.priority;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
