package com.garterix.inhouse.youtubeplayer;

import android.content.Context;
import android.webkit.WebView;

import youtube.YoutubePlayerListener;

/**
 * Web view that plays an in-house video; player events go to listener.
 */
public class YoutubeWebView extends WebView {
    public YoutubePlayerListener listener;

    public YoutubeWebView(Context context) {
        super(context);
    }
}
