/*
 * Reacts to page start and end events for one target whose role is fixed by kind at construction.
 * Kind 0 refreshes a NativeImageView on both events; kinds other than 0 and 1 treat the target as
 * a NativeAdLoader and, only when an ad is loaded and no load is running, report ready on start
 * and a 5101 media download error on end.
 */
package app.nativead;

import android.net.Uri;

import com.fenreria.sdk.UrlListener;

import app.init.RequestListener;

import java.io.File;

public final class DownloadListener2 implements UrlListener {
    public final int kind;
    public final Object target;

    public DownloadListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onPageStart(String str) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                NativeImageView nativeImageView = (NativeImageView) obj;
                nativeImageView.refreshContent();
                return;
            case 1:
                Uri fromFile = Uri.fromFile(new File(str));
                fromFile.toString();
                androidx.datastore.preferences.protobuf.a_2.s(obj);
                throw null;
            default:
                NativeAdLoader nativeAdLoader = (NativeAdLoader) obj;
                // A load still in progress or nothing loaded means the event is ignored, and a
                // null callback is tolerated.
                if (nativeAdLoader.isLoaded() && !nativeAdLoader.loading) {
                    NativeAdReadyListener nativeAdReadyListener = nativeAdLoader.callback;
                    if (nativeAdReadyListener == null) {
                        return;
                    }
                    nativeAdReadyListener.onReady();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPageEnd(String str) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                NativeImageView nativeImageView = (NativeImageView) obj;
                nativeImageView.refreshContent();
                return;
            case 1:
                androidx.datastore.preferences.protobuf.a_2.s(obj);
                throw null;
            default:
                NativeAdLoader nativeAdLoader = (NativeAdLoader) obj;
                if (nativeAdLoader.isLoaded() && !nativeAdLoader.loading) {
                    RequestListener requestListener = nativeAdLoader.callback;
                    if (requestListener == null) {
                        return;
                    }
                    // The error goes out through onRequestStart, not onResponse as in
                    // AdTimeoutListener, carrying code 5101 and the message Media download error.
                    requestListener.onRequestStart(nativeAdLoader, new AdError2(5101, "Media download error."));
                    return;
                }
                return;
        }
    }
}
