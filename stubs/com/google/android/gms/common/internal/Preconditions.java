// Stand-in for Google Play services' argument checks.
package com.google.android.gms.common.internal;

public final class Preconditions {
    public static Object checkNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
