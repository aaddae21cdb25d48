/*
 * Serves the JavaScript bridge method close, declared with permission 0, for one AdWebView. When
 * the view has an action listener, the call is answered with an empty JSON success object and the
 * listener's onClose then runs. With no listener, nothing is sent.
 */
package com.fenreria.sdk;

import app.jsbridge.JsCall;
import jsbridge.JsbMethod;
import jsbridge.JsbResponse;
import com.google.gson.JsonObject;

public final class CloseHandler extends BaseJsbHandler {
    public final AdWebView webView;

    public CloseHandler(AdWebView adWebView) {
        this.webView = adWebView;
    }

    @JsbMethod(name = "close", permission = 0L)
    public void close(JsCall call) {
        if (this.webView.actionListener != null) {
            call.callback.send(JsbResponse.success(new JsonObject()));
            this.webView.actionListener.onClose();
        }
    }
}
