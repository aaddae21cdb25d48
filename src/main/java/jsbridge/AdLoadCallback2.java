package jsbridge;

import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Carries the answer of one bridge call back to the page, by calling the page's callback function
 * with it. A call without a callback gets no answer.
 */
public final class AdLoadCallback2 {
    public final WebView webView;
    public final String callbackId;

    public AdLoadCallback2(WebView webView, String callbackId) {
        this.webView = webView;
        this.callbackId = callbackId;
    }

    public final void send(JsbResponse response) {
        if (this.webView == null || TextUtils.isEmpty(this.callbackId)) {
            return;
        }
        this.webView.evaluateJavascript(this.callbackId + "(" + response.toJson() + ")", null);
    }
}
