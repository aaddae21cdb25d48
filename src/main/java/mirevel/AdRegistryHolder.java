/*
 * Holds one static registry whose delegate the interstitial flow uses to look up loaders.
 */
package mirevel;

import app.billing2.BillingManager;

public abstract class AdRegistryHolder {
    public static final BillingManager registry = new BillingManager();
}
