// Stand-in for Firebase Realtime Database (a database service): a node holding a number.
package x4;

public final class h_2 extends LeafNode<Double> {
    public h_2(Double value, q_2 priority) {
        super(value, priority);
    }
}
