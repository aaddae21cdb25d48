package snapshot;

/**
 * A leaf holding a Boolean value, with its priority.
 */
public final class BooleanNode extends LeafNode<Boolean> {
    public BooleanNode(Boolean value, Node priority) {
        super(value, priority);
    }
}
