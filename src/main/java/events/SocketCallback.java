package events;

import websocket.ConnectionException;

/** Hears of the socket's open and errors; owner holds the executor it reports on. */
public final class SocketCallback {
    public final Object owner;
    public ConnectionException error;

    public SocketCallback(Object owner) {
        this.owner = owner;
    }

    public final void onError(ConnectionException error) {
        this.error = error;
    }
}
