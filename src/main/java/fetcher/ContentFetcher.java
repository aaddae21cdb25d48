/*
 * A model loader that keeps the BillingManager given to it as its factory.
 */
package fetcher;

import app.billing2.BillingManager;

import loader.ModelLoader;

public final class ContentFetcher implements ModelLoader {
    public final BillingManager factory;

    public ContentFetcher(BillingManager factory) {
        this.factory = factory;
    }
}
