package youtube;

import com.garterix.inhouse.youtubeplayer.YoutubeWebView;

/**
 * Keeps the web view that plays an in-house video.
 */
public final class YoutubeHolder {
    public final YoutubeWebView webView;

    public YoutubeHolder(YoutubeWebView webView) {
        this.webView = webView;
    }
}
