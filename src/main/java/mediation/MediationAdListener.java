/*
 * Callbacks for an ad's lifecycle events, with errors delivered as AdError2.
 */
package mediation;

import v4.AdError2;

public interface MediationAdListener {
    void onAdClicked();
    void onAdClosed();
    void onAdLoaded();
    void onAdOpened();
    void onAdImpression();
    void onAdError(AdError2 error);
}
