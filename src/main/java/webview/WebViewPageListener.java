/*
 * Callback notified when a WebView has finished loading a page.
 */
package webview;

import android.webkit.WebView;

public interface WebViewPageListener {
    void onPageFinished(WebView webView);
}
