/*
 * Routes WebView chrome callbacks by a mode fixed at construction. In mode 0 it drives the owning
 * ad view's progress bar and reacts to page titles. It forwards progress and title events to an
 * optional custom chrome client while the view is not destroyed. It also starts an image picker
 * through the host activity for file uploads. Mode 1 only replaces a null video poster, and for
 * every other mode the callbacks keep the platform defaults.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import filechooser.FileChooserHost;
import filechooser.FileChooserHostImpl;

import java.util.Arrays;

/** Chrome client for the ad web view (mode 0) or with a fallback video poster (mode 1). */
public final class BrowserChromeClient extends WebChromeClient {
    public final int mode;
    /**
     * In mode 0 this view is cast to AdWebView2 in each callback, so it must be an AdWebView2
     * instance and not just any WebView.
     */
    public final WebView webView;

    public BrowserChromeClient(WebView ctx, int mode) { this.mode = mode; webView = ctx; }

    @Override public final void onProgressChanged(WebView view, int newProgress) {
        switch (mode) {
            case 0: {
                super.onProgressChanged(view, newProgress);
                AdWebView2 adWebView2 = (AdWebView2)webView;
                if (adWebView2.progressBar != null) {
                    // The bar gets every value; 100 hides it, and any other value, such as 40,
                    // keeps it visible.
                    adWebView2.progressBar.setProgress(newProgress);
                    if (newProgress == 100) adWebView2.progressBar.setVisibility(View.INVISIBLE);
                    else adWebView2.progressBar.setVisibility(View.VISIBLE);
                }
                // Once the view is marked destroyed, forwarding stops and the custom client gets
                // no more events.
                if (!adWebView2.destroyed && adWebView2.customChromeClient != null) {
                    adWebView2.customChromeClient.onProgressChanged(view, newProgress);
                }
                break;
            }
            default: {
                super.onProgressChanged(view, newProgress);
                break;
            }
        }
    }

    @Override public final void onReceivedTitle(WebView view, String title) {
        switch (mode) {
            case 0: {
                super.onReceivedTitle(view, title);
                // Stops when the URL or title is null, or when the title contains the current URL,
                // as when the title is the address itself; only other titles reach the listener
                // and custom client.
                String host = view.getUrl(); if (host == null || title == null || title.contains(host)) return;
                AdWebView2 adWebView2 = (AdWebView2)webView;
                if (!adWebView2.destroyed) {
                    // On the blank URL, a script empties the page body and the view is hidden; the
                    // listener still gets the title afterwards.
                    if (UrlUtils.isSameUrl(host, adWebView2.blankUrl)) {
                        view.loadUrl("javascript:document.body.innerHTML=''");
                        view.setVisibility(View.GONE);
                    }
                    // onUrlChanged is given the page title, not the URL.
                    if (adWebView2.actionListener != null) adWebView2.actionListener.onUrlChanged(title);
                }
                if (!adWebView2.destroyed && adWebView2.customChromeClient != null) {
                    adWebView2.customChromeClient.onReceivedTitle(view, title);
                }
                break;
            }
            default: {
                super.onReceivedTitle(view, title);
                break;
            }
        }
    }

    @Override public final boolean onShowFileChooser(WebView webView0, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        switch (mode) {
            case 0: {
                Arrays.toString(fileChooserParams.getAcceptTypes());
                fileChooserParams.isCaptureEnabled();
                AdWebView2 adWebView2 = (AdWebView2) webView;
                // The callback is kept on the view so that a picker result can complete it later;
                // it is cleared again below if no picker starts.
                adWebView2.filePathCallback = filePathCallback;

                String type = "*/*";
                if (fileChooserParams.getAcceptTypes().length > 0) type = fileChooserParams.getAcceptTypes()[0];
                fileChooserParams.isCaptureEnabled();

                boolean started = false;
                Activity host = (Activity) adWebView2.activityRef.get();
                // If the activity reference is null, or the host is not a FileChooserHost, started
                // stays false. A cast or start failure inside the try block is swallowed and has
                // the same result.
                if (host != null) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType(type);
                    if (host instanceof FileChooserHost) {
                        try {
                            FileChooserHostImpl host1 = (FileChooserHostImpl)(FileChooserHost)host;
                            // Request code 101 and the pending view are set on the host before the
                            // picker is started.
                            host1.requestCode = 101;
                            host1.pendingWebView = adWebView2;
                            host1.startActivityForResult(intent, 101);
                            started = true;
                        } catch (Exception ignored) { }
                    }
                }
                // True is returned even when no picker starts; WebView then expects
                // filePathCallback to be invoked, so it is invoked with null here.
                if (!started) {
                    adWebView2.filePathCallback = null;
                    filePathCallback.onReceiveValue(null);
                }
                return true;
            }
            default: {
                return super.onShowFileChooser(webView0, filePathCallback, fileChooserParams);
            }
        }
    }

    @Override public final Bitmap getDefaultVideoPoster() {
        switch (mode) {
            case 1: {
                // Mode 1 swaps a null default poster for a 1x1 RGB_565 bitmap, so this mode never
                // returns null.
                Bitmap b = super.getDefaultVideoPoster();
                return (b != null) ? b : Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
            }
            default: {
                return super.getDefaultVideoPoster();
            }
        }
    }
}
