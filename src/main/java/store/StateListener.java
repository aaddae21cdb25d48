package store;

/** Hears whether the store reports an active purchase. */
public interface StateListener {
    void onPurchaseStatus(boolean purchased);
}
