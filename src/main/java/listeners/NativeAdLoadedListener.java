package listeners;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.admob.AdmobNativeAd;
import ad.mediation.loader.NativeAdWrapper;

/**
 * Hands a loaded AdMob native ad to its AdmobNativeAd (kind 12) and keeps the wrapper that the
 * load callback returns.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Object owner;
    public final int kind;

    public NativeAdLoadedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        switch (kind) {
            case 12:
                AdmobNativeAd nativeAd = (AdmobNativeAd) owner;
                nativeAd.nativeAd = ad;
                nativeAd.listener = (NativeAdWrapper) nativeAd.callback.onSuccess(nativeAd);
                return;
            default:
                return;
        }
    }
}
