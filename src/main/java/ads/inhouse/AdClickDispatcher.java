/*
 * Routes click and close events from an in-house ad's view back to the listener of the ad object
 * that built it, picking the branch by the kind fixed at construction. InHouseAppOpenAd.showAd
 * creates one with kind 0 and registers it in AdSessionRegistry. Each branch casts owner to a
 * concrete class, so a kind that does not match the owner's class throws ClassCastException. Every
 * link of the listener chain is null-checked, so an event that arrives before a listener is
 * attached is dropped.
 */
package ads.inhouse;

import ad.mediation.loader.InterstitialAdWrapper;
import app.adview.AdView;
import ads.common.InHouseAd;
import listeners.AdEventListener;
import ads.mediation.InterstitialAdAdapter;

public final class AdClickDispatcher implements AdView {

    // 0: app open ad, 1: app wall loader, anything else: interstitial adapter
    public final int kind;
    public final InHouseAd owner;

    public AdClickDispatcher(InHouseAd owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void dispatchClick() {
        switch (kind) {
            case 0:
                InHouseAppOpenAd owner = (InHouseAppOpenAd) this.owner;

                // The wrapper is set only when onAdsLoaded stores what onSuccess returned, so a
                // click before that reaches nobody.
                if (owner.listener != null) {
                    AdEventListener listener = owner.listener.listener;
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
                return;
            case 1:
                InHouseAdLoader owner1 = (InHouseAdLoader) this.owner;

                if (owner1.listener != null) {
                    AdEventListener listener = owner1.listener.listener;
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
                return;
            default:
                InterstitialAdAdapter owner2 = (InterstitialAdAdapter) this.owner;

                // Interstitial clicks go through the wrapper's notifyClicked instead of straight
                // to an AdEventListener.
                InterstitialAdWrapper callback = owner2.adCallback;
                if (callback != null) {
                    callback.notifyClicked();
                    owner2.adCallback.getClass();
                }
                return;
        }
    }

    /**
     * Tells the owner's listener that the ad's screen closed; kind is read as in dispatchClick, and
     * an app wall keeps no close listener.
     */
    @Override
    public final void dispatchClosed() {
        switch (kind) {
            case 0:
                InHouseAppOpenAd owner = (InHouseAppOpenAd) this.owner;
                if (owner.listener != null && owner.listener.listener != null) {
                    owner.listener.listener.onAdDismissed();
                }
                return;
            case 1:
                return;
            default:
                InterstitialAdAdapter owner2 = (InterstitialAdAdapter) this.owner;
                if (owner2.adCallback != null && owner2.adCallback.listener != null) {
                    owner2.adCallback.listener.onAdDismissed();
                }
                return;
        }
    }
}
