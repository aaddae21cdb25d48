package com.fenreria.sdk;

import androidx.core.view.inputmethod.BillingListener;

import app.billing2.BillingManager;
import app.model2.BillingResult;

import java.util.List;

/**
 * Shared callback; kind selects the role. Kinds 5 and 4 take the store's subscription and
 * one-time product details to the billing view model.
 */
public final class d0_2 implements BillingListener {
    public final int kind;

    public d0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResponse(BillingResult result) {
    }

    @Override
    public final void onListResponse(BillingResult result, List list) {
        if (result.responseCode != 0) {
            return;
        }
        switch (this.kind) {
            case 5:
                BillingManager.dispatcher.postListLoad(list);
                break;
            case 4:
                BillingManager.dispatcher.postListUpdate(list);
                break;
            default:
                break;
        }
    }
}
