/*
 * Parses one subscription offer from its JSON object, tolerating missing fields.
 */
package store;

import ads.core.CodecRegistry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One subscription offer: its token, tags and pricing phases.
 */
public final class OfferDetails {
    public final String offerToken;
    public final List tags;
    public final CodecRegistry pricing;

    public OfferDetails(JSONObject json) {
        // optString gives an empty string when offerToken is absent.
        this.offerToken = json.optString("offerToken");
        this.tags = new ArrayList();
        JSONArray tagArray = json.optJSONArray("offerTags");
        // Without offerTags, tags stays an empty list, never null.
        if (tagArray != null) {
            for (int i = 0; i < tagArray.length(); i++) {
                this.tags.add(tagArray.optString(i));
            }
        }
        JSONObject phases = json.optJSONObject("pricingPhases");
        // The pricing registry gets null when pricingPhases or its pricingPhaseList is missing.
        this.pricing = new CodecRegistry(phases == null ? null : phases.optJSONArray("pricingPhaseList"));
    }
}
