package ads.core;

/**
 * The video of an ad: its address and where it is cached.
 */
public final class VideoAdInfo {
    public final String url;
    public String localPath;

    public VideoAdInfo(String url) {
        this.url = url;
    }
}
