// Stand-in for Firebase Realtime Database (a database service): a node holding a long number.
package x4;

public final class m_2 extends LeafNode<Long> {
    public m_2(Long value, q_2 priority) {
        super(value, priority);
    }
}
