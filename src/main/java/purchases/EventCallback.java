package purchases;

/**
 * Outcome of a billing step: success or failure, without details.
 */
public interface EventCallback {
    void onSuccess();
    void onFailure();
}
