package com.fenreria.sdk;

/**
 * The outcome of one rewarded video load: error code, time taken in ms, message, and whether it
 * filled.
 */
public final class m1 {
    public final int code;
    public final long elapsed;
    public final String message;
    public final boolean filled;

    public m1(int code, long elapsed, String message, boolean filled) {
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
