/*
 * Relays billing outcomes to an optional wrapped EventCallback: a BillingResult with responseCode
 * 0 becomes onSuccess and any other code becomes onFailure. With a null listener, every call does
 * nothing.
 */
package app.billing;

import purchases.EventCallback;

import app.model2.BillingResult;

public final class ForwardingListener implements EventCallback {
    public final EventCallback listener;

    public ForwardingListener(EventCallback wrapper) {
        this.listener = wrapper;
    }

    public final void onEvent(BillingResult result) {
        EventCallback callback = this.listener;
        // Only response code 0 counts as success.
        if (result.responseCode == 0) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else if (callback != null) {
            callback.onFailure();
        }
    }

    @Override
    public final void onSuccess() {
        EventCallback callback = this.listener;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public final void onFailure() {
        EventCallback callback = this.listener;
        if (callback != null) {
            callback.onFailure();
        }
    }
}
