/*
 * RequestListener with an extra onReady callback, raised by DownloadListener2 for a loaded ad.
 */
package app.nativead;

import app.init.RequestListener;

public interface NativeAdReadyListener extends RequestListener {
    void onReady();
}
