/*
 * Tracks a database connection's state: send queues each call as a five-element array while not
 * closed, start only raises a flag, and close marks the connection closed and drops everything
 * queued.
 */
package remote;

import endpoint.ConnectionTarget;

import java.util.ArrayList;

import store.WriteOperation;
import store.WriteTask;

/** The connection of a database to its server; sends wait in order until it is open. */
public final class RemoteConnection {
    public final SslRequest request;
    public final ConnectionTarget target;
    public final WriteTask owner;
    /**
     * Entries are Object arrays in order: action, path, data, hash, completion.
     */
    public final ArrayList outgoing = new ArrayList();
    public boolean started = false;
    public boolean closed = false;

    public RemoteConnection(SslRequest request, ConnectionTarget target, WriteTask owner) {
        this.request = request;
        this.target = target;
        this.owner = owner;
    }

    public final void start() {
        this.started = true;
    }

    public final void send(String action, String path, Object data, Object hash, WriteOperation onComplete) {
        // After close, sends are silently dropped.
        if (!this.closed) {
            this.outgoing.add(new Object[]{action, path, data, hash, onComplete});
        }
    }

    public final void close() {
        this.closed = true;
        this.outgoing.clear();
    }
}
