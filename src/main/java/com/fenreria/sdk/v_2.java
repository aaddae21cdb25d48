package com.fenreria.sdk;

/**
 * Null checks with a message.
 */
public final class v_2 {

    public static Object c(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
