/*
 * Extends AdWebView2 so that it exposes a JavaScript bridge named xblocal once an activity is
 * attached. The constructor creates a CloseHandler bound to this view. attach wraps that handler
 * and the inherited jsQueue in a Dispatcher, builds a JsBridge around it, and registers the bridge
 * both in the jsInterfaces map and with addJavascriptInterface. loadStartUrl records the url in
 * startUrl after the superclass has handled it.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import bridge.Dispatcher;
import app.heartbeat.ModuleAdapter;

public final class AdWebView extends AdWebView2 {
    public final CloseHandler closeHandler;

    public AdWebView(Context context) {
        super(context);
        this.closeHandler = new CloseHandler(this);
    }

    @Override
    public final void destroy() {
        super.destroy();
    }

    @Override
    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void attach(Activity activity, View showingAdView, ProgressBar progressBar) {
        // The bridge is built after super.attach returns, so it reads jsQueue as the superclass
        // left it.
        super.attach(activity, showingAdView, progressBar);
        ModuleAdapter adapter = this.jsQueue;
        CloseHandler handler = this.closeHandler;
        Dispatcher callback = new Dispatcher(handler, adapter);
        JsBridge interface2 = new JsBridge(callback, this);
        this.jsInterfaces.put("xblocal", interface2);
        addJavascriptInterface(interface2, "xblocal");
    }

    @Override
    public final void loadStartUrl(String url) {
        super.loadStartUrl(url);
        this.startUrl = url;
    }
}
