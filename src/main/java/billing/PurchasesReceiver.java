package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.core.ResourceHub;
import app.billing2.BillingManager;
import app.model2.BillingResult;

import java.util.ArrayList;

/**
 * Receives the store's purchases-updated broadcasts and hands the result to the billing manager.
 * manager is the hub that registers it (first the context, second this receiver).
 */
public final class PurchasesReceiver extends BroadcastReceiver {
    public final ResourceHub manager;
    public final BillingManager delegate;
    public final ResourceHub listener;
    public boolean registered;

    public PurchasesReceiver(ResourceHub manager, BillingManager delegate, ResourceHub listener) {
        this.manager = manager;
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BillingResult result = new BillingResult();
        result.responseCode = intent.getIntExtra("RESPONSE_CODE", 6);
        result.debugMessage = intent.getStringExtra("DEBUG_MESSAGE");
        if (this.delegate != null) {
            this.delegate.onPurchasesUpdated(result, new ArrayList());
        }
    }
}
