package com.fenreria.sdk;

import androidx.core.view.inputmethod.BillingListener;

import app.billing2.BillingManager;
import app.model2.BillingResult;

import java.util.List;

/**
 * Shared callback; kind selects the role. Kinds 5 and 4 take the store's subscription and
 * one-time product details to the billing view model. Kind 6 takes the one-time purchases of the
 * start's purchase check: a held one is taken up, and the app counts as bought once it is
 * acknowledged; without one the subscriptions are asked next.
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
        if (this.kind == 6) {
            MultiCallback check = new MultiCallback(this.kind);
            if (result.responseCode == 0 && !list.isEmpty()) {
                BillingManager.acknowledgePurchases(list, new BillingManager(check, this.kind));
            } else {
                check.onPurchaseStatus(false);
            }
            return;
        }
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
