// Stand-in for Firebase Realtime Database (a database service): the empty node.
package x4;

public final class i_2 implements q_2 {
    public static final i_2 e = new i_2();

    @Override
    public q_2 w() {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
