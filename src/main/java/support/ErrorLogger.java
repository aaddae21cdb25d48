package support;

import androidx.core.view.inputmethod.BillingListener;

import app.model2.BillingResult;

import billingclient.BillingClientImpl;

/** Reports a lost billing connection of the client to its setup listener. */
public final class ErrorLogger {
    public final BillingClientImpl client;
    public final BillingListener listener;

    public ErrorLogger(BillingClientImpl client, BillingListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public final void deliver(BillingResult result) {
        if (this.listener != null) {
            this.listener.onResponse(result);
        }
    }
}
