/*
 * Reads one price entry from JSON and keeps its formatted price, micro amount and billing period.
 */
package app.model2;

import org.json.JSONObject;

public final class PriceInfo {
    public final String formattedPrice;
    public final long priceMicros;
    public final String billingPeriod;

    public PriceInfo(JSONObject o) {
        // The optString and optLong calls never throw for a missing key. They yield "" and 0
        // instead.
        this.billingPeriod = o.optString("billingPeriod");
        o.optString("priceCurrencyCode");
        this.formattedPrice = o.optString("formattedPrice");
        this.priceMicros = o.optLong("priceAmountMicros");
        o.optInt("recurrenceMode");
        o.optInt("billingCycleCount");
    }
}
