package billing;

/**
 * The outcome of a purchase, as the shared billing state posts it to the purchase screens.
 */
public enum BillingEvent {
    NONE,
    SUCCESS,
    ERROR,
    PENDING
}
