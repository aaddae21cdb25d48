package com.fenreria.sdk;

/**
 * One impression tracker of an ad: the addresses to call when it shows.
 */
public final class c {
    public final String[] urls;

    public c(String[] urls) {
        this.urls = urls;
    }

    public final String[] c() {
        return this.urls;
    }
}
