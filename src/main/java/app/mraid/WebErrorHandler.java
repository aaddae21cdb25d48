/*
 * Callbacks for web content failures: load errors with a critical flag, a render process that is
 * gone, and an unresponsive render process.
 */
package app.mraid;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;

public interface WebErrorHandler {
    void onReceivedError(String errorMessage, boolean critical);

    boolean onWebRenderingProcessGone(WebView webView, Boolean crashed);

    void onRenderProcessUnresponsive(WebView webView, WebViewRenderProcess webViewRenderProcess);
}
