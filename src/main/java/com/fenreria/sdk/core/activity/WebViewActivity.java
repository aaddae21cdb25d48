/*
 * Loads the URL from the "link" intent extra into a full-screen WebView built in code.
 */
package com.fenreria.sdk.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page of an ad's "link" extra inside the app.
 */
public class WebViewActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = new WebView(this);
        // A plain WebViewClient keeps followed links inside this WebView rather than an outside
        // browser.
        this.webView.setWebViewClient(new WebViewClient());
        this.setContentView(this.webView);
        String link = this.getIntent().getStringExtra("link");
        // Without the extra, the page stays blank.
        if (link != null) {
            this.webView.loadUrl(link);
        }
    }
}
