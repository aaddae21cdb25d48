package store;

import app.billing2.BillingManager;

import java.util.List;

/**
 * The products to ask the store about; the builder's delegate holds their list.
 */
public final class ProductQuery {
    public final List products;

    public ProductQuery(BillingManager builder) {
        this.products = (List) builder.delegate;
    }
}
