/*
 * Base for JavaScript bridge handlers: each annotated method takes a call holding the activity,
 * params and response callback, and answers through that callback with success or an error coded
 * -1. getSupportJsb finds annotated methods by reflection on the runtime class, so subclass
 * methods are listed too. Each open method returns without any response when the call has no
 * activity. openChromeTab accepts only HTTP or HTTPS URLs and shows them in a custom tab; the
 * other three pass the URL to the same ErrorLogger.handleAction call with a different last
 * argument.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.lang.reflect.Method;

import jsbridge.AdLoadCallback2;
import app.jsbridge.JsCall;
import jsbridge.JsbMethod;
import jsbridge.JsbResponse;

public abstract class BaseJsbHandler {

    @JsbMethod(name = "getSupportJsb", permission = 0L)
    public void listSupportedJsb(JsCall jsbMsg) {
        com.google.gson.JsonObject jo = new com.google.gson.JsonObject();
        StringBuilder sb = new StringBuilder();
        Class<?> clz = this.getClass();
        // getMethods returns only public methods, inherited ones included, so a non-public
        // annotated method is left out; their order is not fixed by reflection.
        Method[] methods = clz.getMethods();
        for (Method method : methods) {
            JsbMethod ma = method.getAnnotation(JsbMethod.class);
            if (ma != null) {
                String name = ma.name();
                if (sb.length() > 0)
                    sb.append(",");
                sb.append(name);
            }
        }
        // Names are joined by commas without spaces, for example getSupportJsb,openMarket.
        jo.addProperty("jsbList", sb.toString());
        jsbMsg.callback.send(JsbResponse.success(jo));
    }

    @JsbMethod(name = "openChromeTab", permission = 0L)
    public void openInCustomTab(JsCall jsbMsg) {
        final Activity act = jsbMsg.activity;
        if (act == null)
            return;
        final AdLoadCallback2 respCb = jsbMsg.callback;
        String url = com.bumptech.glide.f_2.J(jsbMsg.params);
        JsbResponse resp = null;
        // An empty URL is answered at once and returns; the other outcomes fall through to the
        // single send at the end.
        if (TextUtils.isEmpty(url)) {
            respCb.send(JsbResponse.error(-1, "url is empty."));
            return;
        } else if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url))
            resp = JsbResponse.error(-1, "open error.");
        else {
            // The helper is a shared instance created lazily from the first activity that needs it
            // and reused for later calls.
            CustomTabsHelper customTab = CustomTabsHelper.instance;
            if (customTab == null && customTab == null)
                CustomTabsHelper.instance = new CustomTabsHelper(act);
            CustomTabsHelper.instance.openUrl(act, url);
            resp = JsbResponse.success(null);
        }
        respCb.send(resp);
    }

    @JsbMethod(name = "openDeeplink", permission = 0L)
    public void openDeeplinkUrl(JsCall jsbMsg) {
        Activity act = jsbMsg.activity;
        if (act == null)
            return;
        AdLoadCallback2 respCb = jsbMsg.callback;
        String url = com.bumptech.glide.f_2.J(jsbMsg.params);
        JsbResponse resp = null;
        if (TextUtils.isEmpty(url))
            resp = JsbResponse.error(-1, "url is empty.");
        else {
            // The boolean from handleAction alone decides between the success response and the
            // open error.
            boolean openInMarket = ErrorLogger.handleAction(act, url, url, -1);
            if (!openInMarket)
                resp = JsbResponse.error(-1, "open error.");
            else
                resp = JsbResponse.success(null);
        }
        respCb.send(resp);
    }

    @JsbMethod(name = "openMarket", permission = 0L)
    public void openMarketUrl(JsCall jsbMsg) {
        final Activity act = jsbMsg.activity;
        if (act == null)
            return;
        final AdLoadCallback2 respCb = jsbMsg.callback;
        final String url = com.bumptech.glide.f_2.J(jsbMsg.params);
        JsbResponse resp = null;
        if (TextUtils.isEmpty(url))
            resp = JsbResponse.error(-1, "url is empty.");
        else {
            boolean openInMarket = ErrorLogger.handleAction(act, url, url, 2);
            if (!openInMarket)
                resp = JsbResponse.error(-1, "open error.");
            else
                resp = JsbResponse.success(null);
        }
        respCb.send(resp);
    }

    @JsbMethod(name = "openUrlOutSide", permission = 0L)
    public void openUrlExternally(JsCall jsbMsg) {
        final Activity act = jsbMsg.activity;
        if (act == null)
            return;
        final AdLoadCallback2 respCb = jsbMsg.callback;
        String url = com.bumptech.glide.f_2.J(jsbMsg.params);
        JsbResponse resp = null;
        if (TextUtils.isEmpty(url))
            resp = JsbResponse.error(-1, "url is empty.");
        else {
            boolean openInBrowser = ErrorLogger.handleAction(act, url, url, 0);
            if (!openInBrowser)
                resp = JsbResponse.error(-1, "open error.");
            else
                resp = JsbResponse.success(null);
        }
        respCb.send(resp);
    }
}
