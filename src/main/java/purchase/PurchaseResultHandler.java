package purchase;

import androidx.core.view.inputmethod.BillingListener;

import app.ads.core.MultiTargetAdapter;
import app.billing.DialogResultListener;
import app.billing2.BillingManager;
import app.model2.BillingResult;

import java.util.List;

import store.PurchasesCallback;

/**
 * The one-time purchases of a restore: a paid one is taken up and the restore ends; without one
 * the subscriptions are asked next.
 */
public final class PurchaseResultHandler implements BillingListener {
    public final PurchasesCallback callback;

    public PurchaseResultHandler(PurchasesCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(BillingResult result) {
    }

    @Override
    public final void onListResponse(BillingResult result, List purchases) {
        DialogResultListener listener = new DialogResultListener(this.callback);
        boolean purchased = result.responseCode == 0 && !purchases.isEmpty();
        if (purchased) {
            BillingManager.acknowledgePurchases(purchases, new MultiTargetAdapter(BillingManager.defaultInstance, 11));
            listener.onCompleted(true);
        } else {
            listener.queryProducts(false);
        }
    }
}
