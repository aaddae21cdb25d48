/*
 * Routes AdMob full-screen content events for both app open and interstitial ads through one
 * class, using kind to choose which owner type to cast to. For an app open owner, clicks,
 * dismissals, impressions and shows go straight to the wrapper's AdEventListener, while show
 * failures go to the wrapper's notifyError. For an interstitial owner, the wrapper's notify
 * methods handle clicks, dismissals, shows and errors, and only impressions go directly to its
 * AdEventListener. Every path first checks that the owner's wrapper, and where used its
 * AdEventListener, is non-null, so events that arrive before onSuccess has returned are dropped.
 */
package ads.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

import listeners.AdEventListener;

import ad.mediation.loader.AppOpenAdWrapper;
import ad.mediation.loader.InterstitialAdWrapper;

import v4.AdError2;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    /** 0 when the owner is an app open loader, any other value for an interstitial loader. */
    public final int kind;
    /**
     * Typed as AdLoadCallback so that either loader can be stored; each event method casts it back
     * according to kind.
     */
    public final AdLoadCallback owner;

    /**
     * The loaders build this in showAd, with kind 0 for AdmobAppOpenLoader and 1 for
     * AdmobInterstitialLoader; a mismatched pair fails with ClassCastException at the first event.
     */
    public AdmobFullScreenCallback(AdLoadCallback callback, int i) {
        this.kind = i;
        this.owner = callback;
    }

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                // The wrapper is read when the event arrives, not at construction, so it reflects
                // whatever onSuccess had returned by then.
                AppOpenAdWrapper appOpenAdWrapper = ((AdmobAppOpenLoader) this.owner).listener;
                if (appOpenAdWrapper != null) {
                    AdEventListener adEventListener = appOpenAdWrapper.listener;
                    if (adEventListener != null) {
                        adEventListener.onAdClicked();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every kind other than 0 lands here, so a kind of 2 would also be treated as an
                // interstitial.
                AdmobInterstitialLoader interstitialLoader = (AdmobInterstitialLoader) this.owner;
                InterstitialAdWrapper interstitialAdWrapper = interstitialLoader.listener;
                if (interstitialAdWrapper != null) {
                    interstitialAdWrapper.notifyClicked();
                    interstitialLoader.listener.getClass();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AppOpenAdWrapper appOpenAdWrapper = ((AdmobAppOpenLoader) this.owner).listener;
                if (appOpenAdWrapper != null) {
                    AdEventListener adEventListener = appOpenAdWrapper.listener;
                    if (adEventListener != null) {
                        adEventListener.onAdDismissed();
                        return;
                    }
                    return;
                }
                return;
            default:
                InterstitialAdWrapper interstitialAdWrapper = ((AdmobInterstitialLoader) this.owner).listener;
                if (interstitialAdWrapper != null) {
                    interstitialAdWrapper.notifyClosed();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdError2 error;
        switch (this.kind) {
            case 0:
                AppOpenAdWrapper appOpenAdWrapper = ((AdmobAppOpenLoader) this.owner).listener;
                if (appOpenAdWrapper != null) {
                    // Uses the same "[code] : message" format as load errors; for example, code 1
                    // with message "Ad already shown" gives "[1] : Ad already shown".
                    error = new AdError2("[" + adError.getCode() + "] : " + adError.getMessage());
                    appOpenAdWrapper.notifyError(error);
                    return;
                }
                return;
            default:
                InterstitialAdWrapper interstitialAdWrapper = ((AdmobInterstitialLoader) this.owner).listener;
                if (interstitialAdWrapper != null) {
                    error = new AdError2("[" + adError.getCode() + "] : " + adError.getMessage());
                    interstitialAdWrapper.notifyError(error);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                AppOpenAdWrapper appOpenAdWrapper = ((AdmobAppOpenLoader) this.owner).listener;
                if (appOpenAdWrapper != null) {
                    AdEventListener adEventListener = appOpenAdWrapper.listener;
                    if (adEventListener != null) {
                        adEventListener.onAdImpression();
                        return;
                    }
                    return;
                }
                return;
            default:
                InterstitialAdWrapper interstitialAdWrapper = ((AdmobInterstitialLoader) this.owner).listener;
                if (interstitialAdWrapper != null) {
                    // Impressions bypass the wrapper's notify methods and go straight to its event
                    // listener, the same as on the app open path.
                    AdEventListener interstitialEventListener = interstitialAdWrapper.listener;
                    if (interstitialEventListener != null) {
                        interstitialEventListener.onAdImpression();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AppOpenAdWrapper appOpenAdWrapper = ((AdmobAppOpenLoader) this.owner).listener;
                if (appOpenAdWrapper != null) {
                    AdEventListener adEventListener = appOpenAdWrapper.listener;
                    if (adEventListener != null) {
                        adEventListener.onAdShowed();
                        return;
                    }
                    return;
                }
                return;
            default:
                InterstitialAdWrapper interstitialAdWrapper = ((AdmobInterstitialLoader) this.owner).listener;
                if (interstitialAdWrapper != null) {
                    // Interstitial shows go through notifyShown, whereas the app open branch calls
                    // onAdShowed on the event listener directly.
                    interstitialAdWrapper.notifyShown();
                    return;
                }
                return;
        }
    }
}
