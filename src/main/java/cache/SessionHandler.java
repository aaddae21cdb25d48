/*
 * Keeps a fixed reference to the BillingManager it was made for.
 */
package cache;

import app.billing2.BillingManager;

public final class SessionHandler {
    public final BillingManager owner;

    public SessionHandler(BillingManager owner) {
        this.owner = owner;
    }
}
