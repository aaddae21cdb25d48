package billing;

import java.util.Set;

import app.billing2.BillingManager;

/**
 * The billing component: the shared billing manager with the dependencies registered for it.
 */
public final class BillingProvider {
    public final Set dependencies;
    public final BillingManager manager;

    public BillingProvider(Set dependencies, BillingManager manager) {
        this.dependencies = dependencies;
        this.manager = manager;
    }
}
