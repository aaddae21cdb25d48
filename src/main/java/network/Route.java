package network;

/**
 * One way to reach a server: its host and port.
 */
public final class Route {
    public final String host;
    public final int port;

    public Route(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
