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

    /**
     * Stops the video: the page stops loading and its media pause.
     */
    public void stop() {
        stopLoading();
        onPause();
    }
}
