package com.fenreria.sdk.interactive;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows a popup banner page in a WebView; its buttons reload the page or open the Settings screen.
 */
public class PopupBannerActivity extends Activity {
    public static int g;
    public WebView c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.c = new WebView(this);
        setContentView(this.c);
        String url = getIntent().getDataString();
        if (url != null) {
            this.c.loadUrl(url);
        }
    }
}
