/*
 * Receives a purchase status: true when the product counts as purchased.
 */
package payments;

public interface PurchaseListener {
    void onPurchaseStatus(boolean purchased);
}
