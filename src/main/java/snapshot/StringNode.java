package snapshot;

/**
 * A leaf holding a String value, with its priority.
 */
public final class StringNode extends LeafNode<String> {
    public StringNode(String value, Node priority) {
        super(value, priority);
    }
}
