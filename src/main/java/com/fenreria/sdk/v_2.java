package com.fenreria.sdk;

/**
 * Null checks with a message; as a type, the ad data that a preload request is parsed into.
 */
public final class v_2 extends ServedAd {

    public static Object c(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
