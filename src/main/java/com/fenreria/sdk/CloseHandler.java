package com.fenreria.sdk;

import bridge.JsbCall;
import bridge.JsbMethod;
import bridge.JsbResult;
import jsontree.JsonObject;

public final class CloseHandler extends BaseJsbHandler {
    public final AdWebView webView;

    public CloseHandler(AdWebView adWebView) {
        this.webView = adWebView;
    }

    /**
     * Replies with an empty JSON object before notifying the listener. With no listener, no reply
     * is sent.
     */
    @JsbMethod(name = "close", permission = 0L)
    public void close(JsbCall call) {
        if (this.webView.listener != null) {
            call.responder.send(JsbResult.of(new JsonObject()));
            this.webView.listener.onClose();
        }
    }
}
