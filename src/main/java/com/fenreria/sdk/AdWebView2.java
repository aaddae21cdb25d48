/*
 * A WebView subclass that loads a page for an activity, hides an optional placeholder view and
 * progress bar, and reports when a page is ready to an ActionListener. Call attach first. It
 * stores the activity weakly and, on its first call, runs initSettings, which builds the
 * AdWebViewClient that loadUrl and loadStartUrl dereference. initSettings installs its own clients
 * through the superclass setters, so clients passed in by callers are only stored. Each redraw
 * goes through invalidate, which decides when the page counts as ready, and destroy drops
 * listeners, references and JavaScript interfaces.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Set;

import app.ui.click.ActivityResultListener;

public abstract class AdWebView2 extends WebView implements ActivityResultListener {

    public static final int defaultFlags;

    public WeakReference activityRef;

    public String startUrl;
    public String pendingUrl;

    public String currentUrl;
    /**
     * Set true by invalidate after a matching page has drawn. onPageReady fires only while this is
     * still false.
     */
    public boolean contentLoaded = false;
    public boolean destroyed = false;
    public boolean errorShown = false;
    public View placeholderView;
    public ProgressBar progressBar;
    public WebViewClient customWebViewClient;
    public AdWebViewClient adWebViewClient;
    public final app.heartbeat.ModuleAdapter jsQueue = new app.heartbeat.ModuleAdapter(2);
    public final HashMap jsInterfaces = new HashMap<>();
    public WebChromeClient customChromeClient;
    public final BrowserChromeClient chromeClient = new BrowserChromeClient(this, 0);
    public final WebDownloadListener downloadListener = new WebDownloadListener(this);
    public ActionListener actionListener;
    /**
     * Copied into the client only when initSettings runs, so it must be set before attach to have
     * any effect.
     */
    public boolean debugMode = false;
    public boolean downloadBlocked = false;
    public boolean settingsApplied = false;
    public String blankUrl;
    public ValueCallback filePathCallback;
    public long startWebLevel;

    public AdWebView2(Context context) {
        super(android.os.Build.VERSION.SDK_INT < 23 ? context.createConfigurationContext(new Configuration()) : context);
    }

    /**
     * Renders a value as a JavaScript literal. Strings are wrapped in single quotes. Any array,
     * including primitive arrays, becomes a bracketed comma list whose elements are converted
     * recursively. Anything else uses String.valueOf, so null gives null and true gives true.
     * Example: new Object[]{"a", new int[]{1, 2}} gives ['a',[1,2]].
     */
    public static String toJsString(Object obj) {
        StringBuilder sb;
        if (obj instanceof String) {
            sb = new StringBuilder();
            sb.append("'");
            sb.append(obj);
            sb.append("'");
            return sb.toString();
        } else if (!(obj instanceof Object[]) && !(obj instanceof boolean[]) && !(obj instanceof byte[]) && !(obj instanceof char[]) && !(obj instanceof short[]) && !(obj instanceof int[]) && !(obj instanceof long[]) && !(obj instanceof float[]) && !(obj instanceof double[])) {
            return String.valueOf(obj);
        } else {
            sb = new StringBuilder("[");

            for (int i = 0; i < Array.getLength(obj); ++i) {
                if (i > 0) {
                    sb.append(",");
                }

                sb.append(toJsString(Array.get(obj, i)));
            }

            sb.append("]");
            return sb.toString();
        }
    }

    /**
     * Either view may be null. Settings and the client are built only while adWebViewClient is
     * null, so a second call replaces this view's activity reference and views but does not
     * rebuild the client.
     */
    public void attach(Activity activity, View view, ProgressBar progressBar) {
        this.activityRef = new WeakReference(activity);
        this.placeholderView = view;
        this.progressBar = progressBar;
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }

        if (this.adWebViewClient == null) {
            this.initSettings();
        }
    }

    /**
     * Only logs if attach has not built the client yet. Otherwise it records the URL as both the
     * start URL and the pending URL, and stores its hit level before loading, so getStartWebLevel
     * reflects this URL.
     */
    public void loadStartUrl(String url) {
        if (this.adWebViewClient == null) {
            Log.e("x1", "startLoad, WebViewClient not initialized.");
        } else {
            this.startUrl = url;
            this.pendingUrl = url;
            this.startWebLevel = UrlHitCache.getInstance().lookupHits(url);
            this.loadUrl(this.pendingUrl);
        }
    }

    /**
     * Builds a call expression from the method name and the converted arguments, then runs it
     * without reading the result. Example: callJs("show", "x", 3) evaluates show('x',3), and with
     * no arguments it evaluates show().
     */
    public final void callJs(String method, Object... args) {
        StringBuilder sb = new StringBuilder(method);
        sb.append("(");

        for (int i = 0; i < args.length; ++i) {
            if (i > 0) {
                sb.append(",");
            }

            sb.append(toJsString(args[i]));
        }

        sb.append(")");
        String code = sb.toString();
        this.evaluateJavascript(code, (ValueCallback) null);
    }

    @Override
    public void destroy() {
        // The flag is set first so that invalidate, which can still run during teardown, does no
        // work.
        this.destroyed = true;
        if (this.activityRef != null) {
            this.activityRef.clear();
        }

        if (this.adWebViewClient != null) {
            this.adWebViewClient.activityRef.clear();
        }

        this.progressBar = null;
        this.placeholderView = null;
        this.actionListener = null;

        // Interfaces are removed from the WebView while their names are still in the map. Clearing
        // the map first would leave them registered.
        for (String key : (Set<String>) this.jsInterfaces.keySet()) {
            this.removeJavascriptInterface(key);
        }

        this.jsInterfaces.clear();
        this.customWebViewClient = null;
        super.destroy();
    }

    /**
     * Reached from attach, which must already have set activityRef. Enables JavaScript, DOM
     * storage, databases and app cache, fixes text zoom at 100 percent, uses the default cache
     * mode (-1), and lets media play without a user gesture.
     */
    public final void initSettings() {
        Activity activity = (Activity) this.activityRef.get();
        this.adWebViewClient = new AdWebViewClient(this, activity);
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCacheMaxSize(10);
        settings.setTextZoom(100);
        settings.setCacheMode(-1);
        settings.setMediaPlaybackRequiresUserGesture(false);

        // The superclass setters are used because this class overrides setWebViewClient and
        // setWebChromeClient so that they only store the caller's clients.
        super.setWebViewClient(this.adWebViewClient);
        super.setWebChromeClient(this.chromeClient);
        super.setDownloadListener(this.downloadListener);
        if (this.debugMode) {
            this.adWebViewClient.debugEnabled = true;
        }

        this.setBackgroundColor(0);
    }

    @Override
    public final void loadUrl(String url) {
        // adWebViewClient is null until initSettings runs, so any load before attach throws a
        // NullPointerException.
        BaseWebViewClient client = this.adWebViewClient;
        // Remember the first URL loaded through this client
        if (client.normalizedUrl == null) {
            client.normalizedUrl = UrlUtils.normalize(url);
            UrlHitCache.getInstance().lookupHits(client.normalizedUrl);
            client.originalUrl = url;
        }
        super.loadUrl(url);
    }

    /**
     * Only request code 101 is handled. The callback receives a one-element array holding the
     * returned Uri, or null when the result is not RESULT_OK or there is no data or Uri. The
     * callback is then cleared, so each chooser request is answered once.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101) {
            Uri[] selectedFiles = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                if (uri != null) {
                    selectedFiles = new Uri[]{uri};
                }
            }

            if (this.filePathCallback != null) {
                this.filePathCallback.onReceiveValue(selectedFiles);
                this.filePathCallback = null;
            }
        }
    }

    public Activity getActivity() {
        // Null before attach, and also after the activity has been collected or destroy has
        // cleared the reference.
        return this.activityRef != null ? (Activity) this.activityRef.get() : null;
    }

    public String getCurrentUrl() {
        return this.currentUrl;
    }

    public String getStartOriginUrl() {
        return this.startUrl;
    }

    public long getStartWebLevel() {
        return this.startWebLevel;
    }

    /**
     * Runs on every redraw. The page counts as ready only if the view is not destroyed, a URL is
     * loaded, content height is above 20, the loaded URL matches currentUrl, and no blankUrl is
     * set.
     */
    @Override
    public final void invalidate() {
        super.invalidate();
        if (!this.destroyed) {
            String url = this.getUrl();
            if (url != null && this.getContentHeight() > 20) {
                if (UrlUtils.isSameUrl(url, this.currentUrl) && this.blankUrl == null) {
                    // The first qualifying redraw while contentLoaded is false resets errorShown
                    // and fires onPageReady.
                    if (!this.contentLoaded) {
                        this.errorShown = false;
                        UrlUtils.isSameUrl(url, this.pendingUrl);
                        if (this.actionListener != null) {
                            this.actionListener.onPageReady();
                        }
                    }

                    if (UrlUtils.isSameUrl(url, this.blankUrl) && this.getVisibility() == VISIBLE) {
                        this.loadUrl("javascript:document.body.innerHTML=''");
                        this.setVisibility(View.GONE);
                    }

                    if (this.progressBar != null && this.getVisibility() == VISIBLE) {
                        this.progressBar.setVisibility(View.GONE);
                    }

                    this.contentLoaded = true;
                }
            }
        }
    }

    public void setOnActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Only stores the client. The chrome client installed by initSettings stays active.
     */
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        this.customChromeClient = client;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        this.customWebViewClient = client;
    }

    static {
        defaultFlags = 0;
    }
}
