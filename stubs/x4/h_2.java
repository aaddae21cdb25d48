// Stand-in for Firebase Realtime Database (a database service): a node holding a number.
package x4;

public final class h_2 implements q_2 {
    public final Double value;
    public final q_2 priority;

    public h_2(Double value, q_2 priority) {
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
