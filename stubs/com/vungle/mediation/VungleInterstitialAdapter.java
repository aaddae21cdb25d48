// Stand-in for the Liftoff (Vungle) interstitial adapter of the Google Mobile Ads SDK (an ad service): holds the listener it reports to.
package com.vungle.mediation;

import com.google.android.gms.ads.AdError;

public class VungleInterstitialAdapter {
    public Listener listener;

    public static Listener e(VungleInterstitialAdapter adapter) {
        return adapter.listener;
    }

    public interface Listener {
        void onAdClicked(VungleInterstitialAdapter adapter);

        void onAdClosed(VungleInterstitialAdapter adapter);

        void onAdFailedToLoad(VungleInterstitialAdapter adapter, AdError error);

        void onAdLeftApplication(VungleInterstitialAdapter adapter);

        void onAdOpened(VungleInterstitialAdapter adapter);
    }
}
