// Stand-in for an internal part of the Liftoff (Vungle) SDK, an ad service: keeps the last result it is handed.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public class l_2 {
    public WebView webView;

    public static void b(l_2 client, WebView webView) {
        client.webView = webView;
    }
}
