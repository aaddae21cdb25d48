package store;

import app.model2.TaggedValue;

/**
 * A purchases query: the product type to ask for.
 */
public final class QueryParams {
    public final String productType;

    public QueryParams(TaggedValue params) {
        if (params.value == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        this.productType = params.value;
    }
}
