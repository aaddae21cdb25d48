// Stand-in for Firebase Realtime Database (a database service): a node holding a value the server fills in.
package x4;

public final class g_2 implements q_2 {
    public final Object value;
    public final q_2 priority;

    public g_2(Object value, q_2 priority) {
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
