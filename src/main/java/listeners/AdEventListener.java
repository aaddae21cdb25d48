package listeners;

import v4.AdError2;

/**
 * Events of a loaded full screen ad, forwarded by its wrapper; a listener overrides those it needs.
 * The networks report some events under other names; each of those runs the event it stands for.
 */
public interface AdEventListener {
    default void onAdClicked() {
    }

    default void onAdDismissed() {
    }

    default void onAdFailedToShow(AdError2 error) {
    }

    default void onAdImpression() {
    }

    default void onAdShowed() {
    }

    default void onAdShown() {
        onAdShowed();
    }

    default void onAdClosed() {
        onAdDismissed();
    }

    /**
     * The interstitial wrappers send this when the ad is closed.
     */
    default void onAdLoaded() {
        onAdDismissed();
    }

    default void onError(AdError2 error) {
        onAdFailedToShow(error);
    }
}
