package snapshot;

/**
 * A leaf holding a long value, with its priority.
 */
public final class LongNode extends LeafNode<Long> {
    public LongNode(long value, Node priority) {
        super(value, priority);
    }
}
