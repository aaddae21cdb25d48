/*
 * Pairs an HttpClient with an integer mode, and both fields are final.
 */
package com.fenreria.sdk;

public final class IndexedHolder {
    public final int mode;
    public final HttpClient host;
    public IndexedHolder(HttpClient host, int mode) { this.mode = mode; this.host = host; }
}
