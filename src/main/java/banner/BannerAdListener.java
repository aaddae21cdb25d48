package banner;

import com.google.android.gms.ads.AdError;

/**
 * A network's banner request: asks the network for the banner and hears its failure.
 */
public interface BannerAdListener {
    void requestBanner();

    void onMediationFailed(AdError error);
}
