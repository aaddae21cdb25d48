package jobs;

import android.app.Activity;

import app.billing2.BillingManager;

import event.AppEvent;

import payments.ConnectCallback;

import purchases.ProductInfo;

/**
 * A purchase to start once the billing client is connected: kind 8 opens the store's purchase
 * flow for the product from the activity. Without a connection the purchase ends in ERROR.
 */
public final class ContextTask implements ConnectCallback {
    public final BillingManager manager;
    public final Activity activity;
    public final ProductInfo product;
    public final int kind;

    public ContextTask(BillingManager manager, Activity activity, ProductInfo product, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.product = product;
        this.kind = kind;
    }

    @Override
    public final void queryProducts() {
        BillingManager.billingClient.launchBillingFlow(this.activity, this.product.productId);
    }

    @Override
    public final void onSuccess() {
        queryProducts();
    }

    @Override
    public final void onFailure() {
        BillingManager.dispatcher.postResult(AppEvent.ERROR);
    }
}
