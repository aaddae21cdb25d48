package com.fenreria.sdk;

/**
 * Event record of a failed SDK init: code, message and detail.
 */
public final class p_2 implements n_2 {
    public final int code;
    public final String message;
    public final String detail;

    public p_2(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }
}
