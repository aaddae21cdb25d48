package adlist;

import java.util.List;

/**
 * Result of an in-house ad list request: the ads, or the reason none came.
 */
public interface AdsCallback {
    void onAdsReady(List ads);
    void onError(String message);
}
