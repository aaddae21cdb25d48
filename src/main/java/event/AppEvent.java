package event;

/**
 * Outcome of a purchase, posted to the billing view model; screens switch on its order.
 */
public enum AppEvent {
    NONE,
    SUCCESS,
    ERROR,
    PENDING
}
