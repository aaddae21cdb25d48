package websocket;

import exceptions.WebSocketException;

/** A failure while the socket connects or runs. */
public final class ConnectionException extends WebSocketException {

    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
