/*
 * Immutable triple of a result value, an integer code and a header map, all fixed at construction.
 */
package com.fenreria.sdk;

import java.util.Map;

public final class ResponseHolder {
    public final Object value;
    public final int code;
    public final Map headers;

    public ResponseHolder(Object value, int code, Map headers) {
        this.value = value;
        this.code = code;
        this.headers = headers;
    }
}
