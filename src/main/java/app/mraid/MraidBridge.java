/*
 * Pushes property, visibility and consent changes into a web ad bridge. It also sets the bridge's
 * error handler, command delegate and page observer.
 */
package app.mraid;

import webview.WebViewPageListener;

public interface MraidBridge {
    void notifyPropertiesChange(boolean force);

    void setAdVisibility(boolean visible);

    void setConsentStatus(boolean consentRequired, String title, String message, String acceptText, String denyText);

    void setErrorHandler(WebErrorHandler webErrorHandler);

    void setMraidDelegate(CommandHandler commandHandler);

    void setWebViewObserver(WebViewPageListener webViewPageListener);
}
