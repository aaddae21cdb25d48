package mediation;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/**
 * A Pangle interstitial shown through the mediation; callback hears its events once it is shown.
 */
public final class PangleInterstitialAd {
    public MediationAdCallback callback;
}
