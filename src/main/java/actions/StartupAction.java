package actions;

import app.heartbeat.ModuleAdapter;

import com.fenreria.sdk.MultiCallback;

import store.BillingReadyListener;

/**
 * The action that BaseApplication hands to the billing side at every (re)start of its services;
 * kind names the action. Kind 8, the purchase check: once the billing client is ready, the
 * one-time purchases are asked, then without one the subscriptions, and the answer ends in
 * ConnectivityUtil.setConsent. Without a billing connection nothing counts as bought.
 */
public final class StartupAction implements BillingReadyListener {
    public final int kind;

    public StartupAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void queryProducts() {
        queryInAppPurchases();
    }

    @Override
    public final void onSuccess() {
        queryInAppPurchases();
    }

    @Override
    public final void onFailure() {
        new MultiCallback(this.kind).onPurchaseStatus(false);
    }

    @Override
    public final void queryInAppPurchases() {
        new ModuleAdapter(this.kind).queryInAppPurchases();
    }
}
