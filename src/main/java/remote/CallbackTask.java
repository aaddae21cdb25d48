package remote;

import events.SocketCallback;

/** Tells a socket callback of an event on its executor: kind 0 is the open. */
public final class CallbackTask implements Runnable {
    public final SocketCallback callback;
    public final int kind;

    public CallbackTask(SocketCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.callback.error = null;
    }
}
