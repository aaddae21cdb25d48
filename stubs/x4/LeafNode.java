// Stand-in for Firebase Realtime Database (a database service): a leaf node, one value with its priority.
package x4;

public abstract class LeafNode<T> implements q_2 {
    public final T value;
    public final q_2 priority;

    protected LeafNode(T value, q_2 priority) {
        this.value = value;
        this.priority = priority;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public q_2 w() {
        return this.priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
