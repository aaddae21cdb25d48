package app.init;

/**
 * Marks a request or controller that a caller may stop.
 */
public interface Cancellable {
}
