package snapshot;

import java.util.Map;

/**
 * A leaf whose value the server fills in on write (a map holding ".sv", e.g. the server
 * timestamp); the map is kept as it came.
 */
public final class DeferredValueNode extends LeafNode<Map<Object, Object>> {
    public DeferredValueNode(Map value, Node priority) {
        super(value, priority);
    }
}
