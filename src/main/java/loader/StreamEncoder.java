/*
 * Model loader that only holds the billing manager it was built with.
 */
package loader;

import app.billing2.BillingManager;

public final class StreamEncoder implements ModelLoader {
    public final BillingManager converter;

    public StreamEncoder(BillingManager converter) {
        this.converter = converter;
    }
}
