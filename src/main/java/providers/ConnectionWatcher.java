package providers;

import remote.RemoteConnection;

/** Closes the connection when its app goes away. */
public final class ConnectionWatcher {
    public final RemoteConnection connection;

    public ConnectionWatcher(RemoteConnection connection) {
        this.connection = connection;
    }

    public final void onDeleted() {
        this.connection.close();
    }
}
