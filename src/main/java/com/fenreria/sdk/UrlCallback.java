/*
 * Reports either a loaded offline page path or a failure message.
 */
package com.fenreria.sdk;

public interface UrlCallback {
    void onLoaded(String offlinePagePath);
    void onFailed(String errorMessage);
}
