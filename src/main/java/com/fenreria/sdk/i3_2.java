package com.fenreria.sdk;

/**
 * Told when a video download finished, with the local file (a), or failed, with the reason (b).
 */
public interface i3_2 {
    void a(String video);

    void b(String error);
}
