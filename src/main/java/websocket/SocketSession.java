package websocket;

import logs.LogConfig;

/**
 * A web socket session: a message split into frames is announced by its frame count, then the
 * frames are collected in pending until the count is reached.
 */
public final class SocketSession {
    public final LogConfig logger;
    public final SocketConnector connector;
    public boolean closed = false;
    public StringBuilder pending;
    public int framesLeft = 0;

    public SocketSession(SocketConnector connector, LogConfig logger) {
        this.connector = connector;
        this.logger = logger;
    }

    /** Called before each message: nothing to set up beyond the open check. */
    public final void prepare() {
    }

    /** Expects count frames; they are joined before the message is handled. */
    public final void schedule(int count) {
        this.framesLeft = count;
        this.pending = new StringBuilder();
    }

    public final void send(String frame) {
        if (this.pending == null) {
            return;
        }
        this.pending.append(frame);
        this.framesLeft--;
        if (this.framesLeft <= 0) {
            String message = this.pending.toString();
            this.pending = null;
            this.logger.log("Message received: " + message.length() + " chars", null);
        }
    }

    public static void onFailure(SocketSession session) {
        if (!session.closed) {
            session.closed = true;
            session.pending = null;
            if (session.connector != null) {
                session.connector.close();
            }
        }
    }
}
