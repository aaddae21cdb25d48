package com.fenreria.sdk;

/**
 * The outcome of one interstitial load: error code, time taken in ms, message, and whether it
 * filled.
 */
public final class y_2 {
    public final int code;
    public final long elapsed;
    public final String message;
    public final boolean filled;

    public y_2(int code, long elapsed, String message, boolean filled) {
        this.code = code;
        this.elapsed = elapsed;
        this.message = message;
        this.filled = filled;
    }

    @Override
    public final String toString() {
        return "code=" + code + ", time=" + elapsed + "ms, message=" + message + ", filled=" + filled;
    }
}
