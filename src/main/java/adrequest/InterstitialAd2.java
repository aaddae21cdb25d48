/*
 * Requests and shows one IronSource interstitial for a configured placement. showAd takes over the
 * shared InterstitialManager: it removes this presenter as a listener and installs the stored
 * adSession as the manager's listener, then asks IronSource to show the placement. Load errors
 * become AdError2 messages for the result callback unless ignoreErrors is set.
 */
package adrequest;

import ad.mediation.loader.InterstitialAdWrapper;

import adinstance.AdPresenter;

import ads.InterstitialManager;

import android.content.Context;

import callback.ResultCallback;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;

import config.AdConfig;

import v4.AdError2;

public final class InterstitialAd2 implements AdPresenter {
    public final AdConfig adConfig;
    public final ResultCallback callback;
    /**
     * When true, onLoadError drops errors instead of reporting them.
     */
    public boolean ignoreErrors = false;
    public InterstitialAdWrapper adSession;

    public InterstitialAd2(AdConfig adConfig, ResultCallback resultCallback) {
        this.adConfig = adConfig;
        callback = resultCallback;
    }

    @Override
    public final void showAd(Context context) {
        // The placement id is stored untyped in the config and must be a String here, or the cast
        // throws.
        String string = (String) adConfig.placementId;
        InterstitialManager interstitialManager = InterstitialManager.instance;
        interstitialManager.removeListener(this);
        interstitialManager.listener = adSession;
        IronSource.showInterstitial(string);
    }

    public final void onLoadError(IronSourceError ironSourceError) {
        if (ignoreErrors) {
            return;
        } else {
            // The message format is [code] : message. For example, code 509 with the message No
            // fill gives [509] : No fill.
            AdError2 adError = new AdError2("[" + ironSourceError.getErrorCode() + "] : " + ironSourceError.getErrorMessage());
            callback.onError(adError);
        }
    }
}
