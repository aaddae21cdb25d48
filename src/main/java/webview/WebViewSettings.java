package webview;

/**
 * The settings a web view is made with.
 */
public final class WebViewSettings {
    public final boolean javascriptEnabled;
    public final Object userAgent;

    public WebViewSettings(boolean javascriptEnabled, Object userAgent) {
        this.javascriptEnabled = javascriptEnabled;
        this.userAgent = userAgent;
    }
}
