/*
 * Builds WebViewSettings from a JavaScript flag, passing null as the second argument.
 */
package webview;

public final class WebViewSettingsFactory {
    public final WebViewSettings make(boolean javascriptEnabled) {
        return new WebViewSettings(javascriptEnabled, null);
    }
}
