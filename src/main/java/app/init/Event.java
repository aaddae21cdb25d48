package app.init;

/**
 * A tracker callback registered in TrackerManager.callbacks.
 */
public interface Event {
}
