/*
 * Creates the billing client in BillingManager's static field on construction, passing it the
 * handler. shutdown releases that client and clears the field, so a second call does nothing.
 */
package services;

import android.content.Context;

import app.billing2.BillingManager;

/**
 * The app's connection to the store's billing service; shutdown releases the client.
 */
public final class ServiceConnector {
    public final Context context;
    public final BillingManager handler;

    public ServiceConnector(Context context, BillingManager handler) {
        this.context = context;
        this.handler = handler;
        BillingManager.billingClient = new billingclient.BillingClientImpl(context, handler);
    }

    public final void shutdown() {
        if (BillingManager.billingClient != null) {
            BillingManager.billingClient.release();
            BillingManager.billingClient = null;
        }
    }
}
