/*
 * Handles downloads started inside the ad web view by handing the URL to another app through a
 * VIEW intent. The activity is reached through a reference held by the host view. If the reference
 * is missing or cleared, nothing happens; the host's downloadBlocked flag also suppresses the
 * launch.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import java.lang.ref.Reference;

public final class WebDownloadListener implements DownloadListener {
    public final AdWebView2 host;

    public WebDownloadListener(AdWebView2 host) {
        this.host = host;
    }

    // Opens the download URL in an external app unless downloads are blocked.
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        int flags = AdWebView2.defaultFlags;
        AdWebView2 adWebView2 = this.host;
        Reference activityRef = adWebView2.activityRef;
        Activity activity;
        // A null reference, or one whose activity has been collected, makes the download be
        // ignored.
        if (activityRef != null) {
            activity = (Activity) activityRef.get();
        } else {
            activity = null;
        }
        if (activity == null) {
            return;
        }
        if (!adWebView2.downloadBlocked) {
            try {
                // Failures to start the activity, such as no app handling the URL, are swallowed,
                // so the web view keeps running.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
            }
        }
    }
}
