package app.jsbridge;

import android.app.Activity;
import android.webkit.WebView;

import com.google.gson.JsonObject;

/**
 * One call that a page made through the JS bridge: the method name, its params, and the callback
 * that carries the answer back to the page.
 */
public final class JsCall {
    public final Activity activity;
    public final WebView webView;
    public final String url;
    public final String name;
    public final String callbackId;
    public final JsonObject params;
    public final jsbridge.AdLoadCallback2 callback;

    public JsCall(Activity activity, WebView webView, String url, String name, String callbackId, JsonObject params) {
        this.activity = activity;
        this.webView = webView;
        this.url = url;
        this.name = name;
        this.callbackId = callbackId;
        this.params = params;
        this.callback = new jsbridge.AdLoadCallback2(webView, callbackId);
    }

    @Override
    public final String toString() {
        return "JsCall(name=" + this.name + ", callback=" + this.callbackId + ", params=" + this.params + ")";
    }
}
