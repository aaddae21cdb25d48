/*
 * One shared node for no value: the private constructor keeps empty the only instance, and because
 * it is its own priority, getPriority never yields null.
 */
package snapshot;

/**
 * The node of no value; its priority is itself.
 */
public final class EmptyNode implements Node {

    public static final EmptyNode empty = new EmptyNode();

    private EmptyNode() {
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Node getPriority() {
        return this;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public String toString() {
        return "<Empty Node>";
    }
}
