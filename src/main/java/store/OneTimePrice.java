/*
 * Price of a one-time product from its JSON; missing fields read as an empty string and 0 micros.
 */
package store;

import org.json.JSONObject;

public final class OneTimePrice {
    public final String formattedPrice;
    public final long priceMicros;

    public OneTimePrice(JSONObject json) {
        this.formattedPrice = json.optString("formattedPrice");
        this.priceMicros = json.optLong("priceAmountMicros");
    }
}
