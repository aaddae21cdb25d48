package com.fenreria.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map under construction, in insertion order: kind 0 holds the SDK's host-to-domain map, other
 * kinds the members of a JSON object being built.
 */
public final class q3_2 {
    public final int kind;
    public final Map a = new LinkedHashMap();

    public q3_2(int kind) {
        this.kind = kind;
    }

    public final Object f(String key, Object value) {
        return this.a.put(key, value);
    }
}
