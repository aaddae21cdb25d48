// Stand-in for Firebase Realtime Database (a database service): a node holding a string.
package x4;

public final class t_2 extends LeafNode<String> {
    public t_2(String value, q_2 priority) {
        super(value, priority);
    }
}
