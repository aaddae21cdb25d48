package snapshot;

/**
 * A leaf holding a String value, with its priority.
 */
public final class StringNode implements Node {
    public final String value;
    public final Node priority;

    public StringNode(String value, Node priority) {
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
