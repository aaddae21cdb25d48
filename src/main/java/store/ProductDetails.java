/*
 * Parses a store product from its JSON text, keeping the parsed object so the one-time price can
 * be read on demand. Missing string fields read as empty strings.
 */
package store;

import ads.core.CodecRegistry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product as the store describes it, read from its JSON: subscriptions carry offers with
 * pricing phases, one-time products a single price.
 */
public final class ProductDetails {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String title;
    public final String name;
    public final List<OfferDetails> offers;

    /**
     * Throws JSONException when text is not a JSON object or an offer entry is not an object.
     */
    public ProductDetails(String text) throws JSONException {
        this.json = new JSONObject(text);
        this.productId = this.json.optString("productId");
        this.productType = this.json.optString("type");
        this.title = this.json.optString("title");
        this.name = this.json.optString("name");
        JSONArray offerArray = this.json.optJSONArray("subscriptionOfferDetails");
        if (offerArray == null) {
            // offers is null, not empty, when the product has no subscriptionOfferDetails, as with
            // one-time products.
            this.offers = null;
        } else {
            this.offers = new ArrayList<>();
            for (int i = 0; i < offerArray.length(); i++) {
                this.offers.add(new OfferDetails(offerArray.getJSONObject(i)));
            }
        }
    }

    public final OneTimePrice oneTimeOffer() {
        // Builds a new OneTimePrice on each call; returns null when the JSON has no
        // oneTimePurchaseOfferDetails.
        JSONObject offer = this.json.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new OneTimePrice(offer);
    }
}
