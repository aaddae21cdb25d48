package network;

/**
 * Told the outcome of a network request.
 */
public interface ResponseListener {
}
