package snapshot;

/**
 * A node of a database value tree: a leaf (string, number, boolean, deferred server value), a
 * node with children, or the empty node. Each node may carry a priority node.
 */
public interface Node {

    boolean isEmpty();

    Node getPriority();

    // The plain value: String, Long, Double, Boolean, a Map for children, null when empty.
    Object getValue();
}
