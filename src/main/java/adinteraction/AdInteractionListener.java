package adinteraction;

import v4.AdError2;

/**
 * Callbacks of a shown full-screen ad and of the splash ad's load.
 */
public interface AdInteractionListener {
    void onAdShowed();
    void onAdClicked();
    void onAdDismissed();
    void navigateOnTimeout();
    void onAdLoadFailed(AdError2 adError);
    void onIdle();
}
