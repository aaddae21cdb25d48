package snapshot;

/**
 * A leaf holding a Double value, with its priority.
 */
public final class DoubleNode implements Node {
    public final Double value;
    public final Node priority;

    public DoubleNode(Double value, Node priority) {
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
