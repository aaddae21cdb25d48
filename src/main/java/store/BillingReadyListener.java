package store;

import payments.ConnectCallback;

/**
 * Work on the billing client that asks the store for the one-time purchases.
 */
public interface BillingReadyListener extends ConnectCallback {
    void queryInAppPurchases();
}
