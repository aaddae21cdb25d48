/*
 * Base of the value leaves: stores the value and priority unchanged and reports itself non-empty
 * even when the value is null.
 */
package snapshot;

/**
 * A leaf: one value, with its priority.
 */
public abstract class LeafNode<T> implements Node {
    public final T value;
    public final Node priority;

    protected LeafNode(T value, Node priority) {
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
