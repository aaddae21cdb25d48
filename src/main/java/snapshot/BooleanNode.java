package snapshot;

/**
 * A leaf holding a Boolean value, with its priority.
 */
public final class BooleanNode implements Node {
    public final Boolean value;
    public final Node priority;

    public BooleanNode(Boolean value, Node priority) {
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
