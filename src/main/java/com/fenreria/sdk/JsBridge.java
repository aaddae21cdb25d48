/*
 * Entry point that page JavaScript calls with a raw call string. The call is checked against a
 * weakly held web view and its activity, then handed as a JsBridgeTask to that activity's UI
 * thread, where dispatch happens.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import bridge.Dispatcher;

public final class JsBridge {
    public final Dispatcher dispatcher;
    /**
     * Weak so this bridge does not keep the web view reachable; once the view is collected, calls
     * become no-ops.
     */
    public final WeakReference webViewRef;

    @JavascriptInterface
    public void jsbridge(String methodName) {
        AdWebView adWebView = (AdWebView) this.webViewRef.get();
        if (adWebView == null) {
            return;
        }
        Reference activityRef = adWebView.activityRef;
        Activity activity;
        if (activityRef != null) {
            activity = (Activity) activityRef.get();
        } else {
            activity = null;
        }
        if (activity == null) {
            return;
        }
        // JavaScript interface calls arrive off the UI thread, so the work is posted to the
        // activity's UI thread.
        activity.runOnUiThread(new JsBridgeTask(this, adWebView, activity, methodName));
    }

    public JsBridge(Dispatcher dispatcher, AdWebView adWebView) {
        this.dispatcher = dispatcher;
        this.webViewRef = new WeakReference(adWebView);
    }
}
