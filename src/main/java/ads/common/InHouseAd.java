package ads.common;

import java.util.List;

/**
 * An in-house ad whose clicks an AdClickDispatcher reports.
 */
public interface InHouseAd {
    /** The in-house ad server answered with these ads (AppResult), at least one. */
    void onAdsLoaded(List ads);

    /** The in-house ad server gave no ad, for this reason. */
    void onAdsFailed(String message);
}
