// Stand-in for the Liftoff (Vungle) SDK (an ad service): the listener of an ad's events.
package com.vungle.ads;

public interface e1 {
    void onAdClicked(BaseAd baseAd);

    void onAdEnd(BaseAd baseAd);

    void onAdFailedToLoad(BaseAd baseAd, VungleError error);

    void onAdFailedToPlay(BaseAd baseAd, VungleError error);

    void onAdImpression(BaseAd baseAd);

    void onAdLeftApplication(BaseAd baseAd);

    void onAdStart(BaseAd baseAd);
}
