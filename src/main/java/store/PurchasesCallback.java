package store;

import purchases.BaseCallback;

/**
 * The screen's callback of a restore.
 */
public interface PurchasesCallback extends BaseCallback {
}
