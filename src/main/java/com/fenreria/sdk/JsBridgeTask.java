/*
 * Runs one JavaScript bridge call on the UI thread. It parses the raw call string into a JsCall,
 * checks the page URL's permission bits against the bits the named method requires, and
 * reflectively invokes the dispatcher's registered method with the call. Every rejection after
 * parsing is answered through the call's own callback with an error code: 20 for missing
 * permission, 11 when the method throws, and 10 when no method is registered.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.util.Log;

import bridge.Dispatcher;
import app.jsbridge.JsCall;
import app.jsbridge.JsCallException;
import jsbridge.JsbResponse;
import app.heartbeat.ModuleAdapter;

import java.lang.reflect.Method;
import java.util.Locale;

public final class JsBridgeTask implements Runnable {
    public final JsBridge jsBridge;
    public final AdWebView page;
    public final Activity activity;
    public final String methodName;

    @Override
    public final void run() {
        AdWebView view = this.page;
        // The view may have been destroyed between posting and running, so a late task does
        // nothing.
        if (view.destroyed) {
            return;
        }
        JsBridge bridge = this.jsBridge;
        if (bridge.dispatcher == null) {
            return;
        }
        String url = view.getUrl();
        Activity act = this.activity;
        String webUrl = url;
        String data = this.methodName;
        Dispatcher dispatcher = bridge.dispatcher;
        dispatcher.getClass();
        JsCall request;
        try {
            dispatcher.handler.getClass();
            request = ModuleAdapter.parseJsCall(act, view, webUrl, data);
        } catch (JsCallException e1) {
            e1.printStackTrace();
            // A malformed call is only logged, because with no parsed JsCall there is no callback
            // to answer.
            return;
        }
        request.toString();
        Object permObj = dispatcher.permissions.get(request.name);
        // A method without a registered level needs 255, all eight low bits, and the page passes
        // only when its level has every required bit. Example: a required level of 3 and a page
        // level of 7 give 7 & 3 = 3, so the call is allowed; a page level of 1 gives 1, so it is
        // refused.
        long permLevel = permObj != null ? (Long) permObj : 255;
        long webLevel = UrlHitCache.getInstance().lookupHits(webUrl);
        long perm = webLevel;
        long requiredPerm = permLevel;
        boolean hasPermission = (webLevel & permLevel) == permLevel;
        String.format(Locale.ENGLISH, "hasVisitPermission, url: %s, permission: %d, webLevel: %d, result: %s", webUrl, requiredPerm, perm, hasPermission);
        String.format("%s, handle, permission: %s", webUrl, hasPermission);
        if (!hasPermission) {
            String msg = "no permission access method, need: " + requiredPerm;
            request.callback.send(JsbResponse.error(20, msg));
            return;
        }
        Method method = (Method) dispatcher.methods.get(request.name);
        if (method != null) {
            try {
                method.invoke(dispatcher.target, request);
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                // Reflection wraps an exception thrown by the method, so the underlying cause's
                // message is reported when there is one.
                Throwable cause = e2.getCause() != null ? e2.getCause() : e2;
                request.callback.send(JsbResponse.error(11, cause.getMessage()));
                return;
            }
        }
        Log.w("b", "not found method: " + request.name);
        request.callback.send(JsbResponse.error(10, "method not found."));
    }

    public JsBridgeTask(JsBridge bridge, AdWebView adWebView, Activity activity, String data) {
        this.jsBridge = bridge;
        this.page = adWebView;
        this.activity = activity;
        this.methodName = data;
    }
}
