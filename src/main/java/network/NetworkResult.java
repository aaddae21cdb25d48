package network;

/**
 * A result carried between threads: the connection flag and who listens to it.
 */
public final class NetworkResult {
    public boolean connected;
    public Object listener;
}
