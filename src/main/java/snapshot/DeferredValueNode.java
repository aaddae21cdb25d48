package snapshot;

import java.util.Map;

/**
 * A leaf whose value the server fills in on write (a map holding ".sv", e.g. the server
 * timestamp); the map is kept as it came.
 */
public final class DeferredValueNode implements Node {
    public final Map<Object, Object> value;
    public final Node priority;

    public DeferredValueNode(Map value, Node priority) {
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
