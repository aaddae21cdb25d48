package purchase;

import payments.AckCallback;

/**
 * The outcome of acknowledging a purchase, as the purchase flow hears it.
 */
public interface PurchaseCallback extends AckCallback {
}
