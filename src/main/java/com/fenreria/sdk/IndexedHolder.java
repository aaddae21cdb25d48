package com.fenreria.sdk;

/**
 * Plain holder: mode and host are final, fixed at construction.
 */
public final class IndexedHolder implements Dispatcher.Callback {
    public final int mode;
    public final HttpRequest2 host;
    public IndexedHolder(HttpRequest2 host, int mode) { this.mode = mode; this.host = host; }
}
