package payments;

/**
 * Result of acknowledging a purchase.
 */
public interface AckCallback {
    void onSuccess();
    void onFailure();
}
