// Stand-in for Play billing's acknowledge call (a billing service): the store holds no paid purchase, so there is nothing to acknowledge.
package billingclient;

import androidx.core.view.inputmethod.BillingListener;

import java.util.concurrent.Callable;

/**
 * Checks whether the token is among the client's stored purchases and reports OK or
 * DEVELOPER_ERROR to the listener.
 */
public final class ConsumeTask implements Callable {
    public final BillingClientImpl client;
    public final ConsumeParams params;
    public final BillingListener listener;
    public final int kind;

    public ConsumeTask(BillingClientImpl client, ConsumeParams params, BillingListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Set once any stored purchase carries the same purchaseToken; params.purchaseToken must
        // not be null, since equals is called on it.
        boolean known = false;
        for (Object purchase : BillingClientImpl.purchases) {
            if (this.params.purchaseToken.equals(((com.android.billingclient.api.Purchase) purchase).c.optString("purchaseToken"))) {
                known = true;
            }
        }
        // An unknown token, or no stored purchases at all, gives DEVELOPER_ERROR (code 5).
        app.model2.BillingResult result = known ? BillingResultCodes.OK : BillingResultCodes.DEVELOPER_ERROR;
        // The listener runs later on the client's UI handler, not on the thread running call,
        // which always returns null.
        this.client.getUiHandler().post(() -> this.listener.onResponse(result));
        return null;
    }
}
