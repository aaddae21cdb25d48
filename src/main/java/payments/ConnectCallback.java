package payments;

import purchases.EventCallback;

/**
 * Work to run on the billing client: queryProducts runs at once when the client is ready;
 * otherwise onSuccess follows a successful connection and onFailure a failed one. resetAll
 * follows a lost connection.
 */
public interface ConnectCallback extends EventCallback {
    void queryProducts();

    default void resetAll() {
    }
}
