package transaction;

import android.os.Handler;

/**
 * Where a transaction's user callbacks run: the handler of its host.
 */
public final class HandlerBridge {
    public final Host host;

    public HandlerBridge(Handler handler) {
        this.host = new Host(handler);
    }

    public static final class Host {
        public final Object handler;

        public Host(Object handler) {
            this.handler = handler;
        }
    }
}
