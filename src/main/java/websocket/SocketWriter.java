/*
 * Holds a socket's outgoing queue, its output channel and a closed flag, together with a thread
 * that the constructor builds but does not start.
 */
package websocket;

import app.risk.BackgroundTask;

import java.nio.channels.WritableByteChannel;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Writes the queued frames of a socket on its own thread. */
public final class SocketWriter {
    public final SocketConnector connector;
    public final BlockingQueue queue = new LinkedBlockingQueue();
    public final Thread thread;
    public WritableByteChannel output;
    /**
     * Volatile because the connector sets it from another thread when it closes.
     */
    public volatile boolean closed = false;

    public SocketWriter(SocketConnector connector) {
        this.connector = connector;
        // The thread runs a BackgroundTask of kind 15 over this writer, under the name
        // WebSocketWriter.
        this.thread = new Thread(new BackgroundTask(this, 15), "WebSocketWriter");
    }
}
