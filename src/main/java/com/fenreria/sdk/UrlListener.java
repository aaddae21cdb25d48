/*
 * Listener told a page URL when loading starts and when it ends.
 */
package com.fenreria.sdk;

public interface UrlListener {
    void onPageStart(String url);
    void onPageEnd(String url);
}
