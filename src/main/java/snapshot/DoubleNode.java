package snapshot;

/**
 * A leaf holding a Double value, with its priority.
 */
public final class DoubleNode extends LeafNode<Double> {
    public DoubleNode(Double value, Node priority) {
        super(value, priority);
    }
}
