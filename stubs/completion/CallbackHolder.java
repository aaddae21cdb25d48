// Stand-in for Firebase Realtime Database (a database service): holds the listener told when a write is done.
package completion;

public final class CallbackHolder {
    public final Object listener;

    public CallbackHolder(Object listener) {
        this.listener = listener;
    }
}
