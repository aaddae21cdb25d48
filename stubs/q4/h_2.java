// Stand-in for Firebase Realtime Database (a database service): tells a write's listener how it ended.
package q4;

public final class h_2 implements Runnable {
    public final t4.m_2 listener;
    public final l4.a_2 error;
    public final l4.c ref;

    public h_2(t4.m_2 listener, l4.a_2 error, l4.c ref) {
        this.listener = listener;
        this.error = error;
        this.ref = ref;
    }

    @Override
    public void run() {
        listener.a(error, ref);
    }
}
