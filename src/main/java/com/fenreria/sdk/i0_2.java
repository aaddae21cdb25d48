package com.fenreria.sdk;

/**
 * Answer of an SDK request: a failure with code, message and detail, or the parsed data.
 */
public interface i0_2 {
    void a(int code, String message, String detail);

    void a(Object data);
}
