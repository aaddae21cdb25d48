package websocket;

/**
 * The server refused or broke the web socket handshake.
 */
public final class HandshakeException extends RuntimeException {
    public HandshakeException(String message) {
        super(message);
    }
}
