package o4;

/**
 * A connection to the realtime database.
 */
public interface Connection {
}
