package com.fenreria.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The url and query parameters of one SDK request; a null value is left out.
 */
public final class RequestBuilder {
    public final String url;
    public final HashMap<String, String> params = new HashMap<>();

    public RequestBuilder(String url) {
        this.url = url;
    }

    public final void addParam(Object value, String key) {
        if (value != null) {
            this.params.put(key, String.valueOf(value));
        }
    }

    public final Map build() {
        return this.params;
    }
}
