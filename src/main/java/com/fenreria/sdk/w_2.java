package com.fenreria.sdk;

/**
 * Told when an image load ends: a() without an image, a(image) with it.
 */
public interface w_2 {
    void a();

    void a(Object image);
}
