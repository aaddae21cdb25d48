// Stand-in for Firebase Realtime Database (a database service): a node holding a string.
package x4;

public final class t_2 implements q_2 {
    public final String value;
    public final q_2 priority;

    public t_2(String value, q_2 priority) {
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
