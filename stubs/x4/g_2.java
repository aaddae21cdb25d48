// Stand-in for Firebase Realtime Database (a database service): a node holding a value the server fills in.
package x4;

public final class g_2 extends LeafNode<Object> {
    public g_2(Object value, q_2 priority) {
        super(value, priority);
    }
}
