package app.callback;

import adlist.AdsCallback;

/**
 * Gets the answer of the in-house ad server to a preload request: the ads, or why none came.
 */
public interface ResponseCallback extends AdsCallback {
}
