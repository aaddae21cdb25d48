// Stand-in for Play billing's Purchase (a billing service): one purchase record parsed from its JSON; only a test's own call makes one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String a_json;
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.a_json = json;
        this.c = new JSONObject(json);
    }

    // The product ids of this purchase.
    public List a() {
        ArrayList list = new ArrayList();
        JSONArray ids = this.c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                list.add(ids.optString(i));
            }
        } else if (this.c.has("productId")) {
            list.add(this.c.optString("productId"));
        }
        return list;
    }
}
