/*
 * Drives an AdWebView2's on-screen state from WebView page events. Each callback first passes the
 * event to the owner's optional customWebViewClient. Most callbacks then act only while the
 * owner's destroyed flag is false: they update the owner's shared fields (currentUrl, blankUrl,
 * contentLoaded, errorShown, settingsApplied), switch its placeholder and progress views and
 * notify its ActionListener. A page load normally runs onPageStarted, then onPageCommitVisible,
 * then onPageFinished. Flags set in one step are read in the next, so that order matters.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.Reference;
import java.util.Objects;
import java.util.regex.Pattern;

public final class AdWebViewClient extends BaseWebViewClient {
    /**
     * The view whose fields every handler reads and writes; it is set once in the constructor.
     */
    public final AdWebView2 owner;

    public AdWebViewClient(AdWebView2 adWebView2, Activity activity) {
        super(activity);
        owner = adWebView2;
    }

    @Override
    public final void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
        AdWebView2 adWebView = owner;
        int flags = AdWebView2.defaultFlags;
        if (!adWebView.destroyed) {
            WebViewClient client = adWebView.customWebViewClient;
            if (client != null) {
                client.onLoadResource(webView, url);
            }
        }
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String url) {
        super.onPageCommitVisible(webView, url);
        AdWebView2 adWebView = owner;
        if (!adWebView.destroyed) {
            WebViewClient client = adWebView.customWebViewClient;
            // onPageCommitVisible exists on WebViewClient only from API 23, so the forward is
            // skipped on older devices.
            if (client != null && Build.VERSION.SDK_INT >= 23) {
                client.onPageCommitVisible(webView, url);
            }
        }
        if (!adWebView.destroyed) {
            String pendingUrl = adWebView.pendingUrl;
            boolean sameUrl = UrlUtils.isSameUrl(url, pendingUrl);
            // onPageStarted clears contentLoaded, so onPageReady fires at most once per page
            // start, on the first commit; later commits find the flag already true.
            if (!adWebView.contentLoaded) {
                ActionListener actionListener = adWebView.actionListener;
                if (actionListener != null) {
                    actionListener.onPageReady();
                }
            }
            adWebView.contentLoaded = true;
        }
        int flags = AdWebView2.defaultFlags;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        AdWebView2 adWebView = owner;
        int flags = AdWebView2.defaultFlags;
        if (!adWebView.destroyed) {
            WebViewClient client = adWebView.customWebViewClient;
            if (client != null) {
                client.onPageFinished(webView, url);
            }
        }
        if (!adWebView.destroyed) {
            // Reverses the true that onPageStarted set.
            adWebView.errorShown = false;
            boolean sameUrl = UrlUtils.isSameUrl(url, adWebView.pendingUrl);
            ActionListener actionListener = adWebView.actionListener;
            if (actionListener != null) {
                actionListener.onVisibilityChanged(sameUrl);
            }
            // settingsApplied becomes true once a finished URL matches pendingUrl and is never
            // reset in this class. After that, shouldOverrideUrlLoading stops sending onLoadStart.
            if (sameUrl) {
                adWebView.settingsApplied = true;
            }
            boolean errorFlag = adWebView.errorShown;
            View progressBar = adWebView.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        AdWebView2 adWebView = this.owner;
        int flags = AdWebView2.defaultFlags;
        if (!adWebView.destroyed) {
            WebViewClient client = adWebView.customWebViewClient;
            if (client != null) {
                client.onPageStarted(webView, url, bitmap);
            }
        }
        if (!adWebView.destroyed) {
            // currentUrl is what the request-based onReceivedError compares against, so only
            // failures of this main URL switch to the placeholder.
            adWebView.currentUrl = url;
            // Clears the failed URL left by an earlier load.
            adWebView.blankUrl = null;
            View placeholderView = adWebView.placeholderView;
            if (placeholderView != null) {
                placeholderView.setVisibility(View.GONE);
            }
            View progressBar = adWebView.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // Undoes the GONE set by the error handlers, so a retried load becomes visible again.
            webView.setVisibility(View.VISIBLE);
            adWebView.contentLoaded = false;
            adWebView.errorShown = true;
            UrlUtils.isSameUrl(url, adWebView.pendingUrl);
            // The listener's onError is called at every page start.
            ActionListener actionListener = adWebView.actionListener;
            if (actionListener != null) {
                actionListener.onError();
            }
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        AdWebView2 adWebView = this.owner;
        if (!adWebView.destroyed) {
            WebViewClient client = adWebView.customWebViewClient;
            if (client != null) {
                client.onReceivedError(webView, errorCode, description, failingUrl);
            }
        }
        // Unlike the request-based overload, this one reacts to any non-null failing URL, not only
        // the current page.
        if (!adWebView.destroyed && failingUrl != null) {
            if (adWebView.actionListener != null) {
                UrlUtils.isSameUrl(failingUrl, adWebView.pendingUrl);
                adWebView.actionListener.onReload();
            }
            adWebView.blankUrl = failingUrl;
            View placeholderView = adWebView.placeholderView;
            if (placeholderView != null) {
                placeholderView.setVisibility(View.VISIBLE);
            }
            View progressBar = adWebView.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // Empties the document through a javascript: URL so no partial content remains, then
            // hides the WebView so the placeholder shows in its place.
            webView.loadUrl("javascript:document.body.innerHTML=''");
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        AdWebView2 adWebView = owner;
        if (!adWebView.destroyed) {
            WebViewClient client = adWebView.customWebViewClient;
            // onReceivedHttpError also needs API 23, hence the same guard. HTTP errors reach only
            // the custom client and change no owner state.
            if (client != null && Build.VERSION.SDK_INT >= 23) {
                client.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        AdWebView2 adWebView = owner;
        if (!adWebView.destroyed) {
            WebViewClient client = adWebView.customWebViewClient;
            if (client != null) {
                // A non-null response from the custom client wins; null falls through to the base
                // class.
                WebResourceResponse response = client.shouldInterceptRequest(webView, webResourceRequest);
                if (response != null) {
                    return response;
                }
            }
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        AdWebView2 adWebView = owner;
        if (!adWebView.destroyed) {
            WebViewClient client = adWebView.customWebViewClient;
            if (client != null) {
                WebResourceResponse response = client.shouldInterceptRequest(webView, url);
                if (response != null) {
                    return response;
                }
            }
        }
        return super.shouldInterceptRequest(webView, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        AdWebView2 adWebView = this.owner;
        if (!adWebView.destroyed) {
            WebViewClient client = adWebView.customWebViewClient;
            // A custom client that handles the URL ends processing before any listener call.
            if (client != null && client.shouldOverrideUrlLoading(webView, url)) {
                return true;
            }
        }
        // onClose runs for every URL the custom client does not take, even after the owner is
        // destroyed, because only the custom-client step checks destroyed.
        ActionListener actionListener = adWebView.actionListener;
        if (actionListener != null) {
            actionListener.onClose();
        }
        if (Pattern.compile("^market://details?\\S+$").matcher(url).find()) {
            Reference reference = adWebView.activityRef;
            ErrorLogger.openStoreLink(reference != null ? (Activity) reference.get() : null, "com.android.vending", url);
            ActionListener listener = adWebView.actionListener;
            if (listener != null) {
                listener.onBack();
            }
            return true;
        }
        boolean shouldOverride = super.shouldOverrideUrlLoading(webView, url);
        // onLoadStart fires only while settingsApplied is still false, that is, before any page
        // matching pendingUrl has finished.
        if (shouldOverride && !adWebView.settingsApplied) {
            ActionListener actionListener2 = adWebView.actionListener;
            if (actionListener2 != null) {
                actionListener2.onLoadStart();
            }
        }
        if (!URLUtil.isNetworkUrl(url)) {
            return true;
        }
        return shouldOverride;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        AdWebView2 adWebView = owner;
        int flags = AdWebView2.defaultFlags;
        webResourceError.getErrorCode();
        Objects.toString(webResourceError.getDescription());
        if (!adWebView.destroyed) {
            WebViewClient client = adWebView.customWebViewClient;
            if (client != null) {
                client.onReceivedError(webView, webResourceRequest, webResourceError);
            }
        }
        String url = webResourceRequest.getUrl().toString();
        // Only errors for the URL last seen in onPageStarted trigger the placeholder, so a failing
        // image or script inside the page leaves the view alone.
        if (!adWebView.destroyed && UrlUtils.isSameUrl(url, adWebView.currentUrl)) {
            UrlUtils.isSameUrl(url, adWebView.pendingUrl);
            ActionListener actionListener = adWebView.actionListener;
            if (actionListener != null) {
                webResourceError.getErrorCode();
                webResourceError.getDescription().toString();
                actionListener.onReload();
            }
            // blankUrl keeps the failed URL until the next onPageStarted clears it.
            adWebView.blankUrl = url;
            View placeholderView = adWebView.placeholderView;
            if (placeholderView != null) {
                placeholderView.setVisibility(View.VISIBLE);
            }
            View progressBar = adWebView.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            webView.loadUrl("javascript:document.body.innerHTML=''");
            webView.setVisibility(View.GONE);
        }
    }
}
