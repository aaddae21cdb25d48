/*
 * A small AdMob AdListener whose behaviour depends on kind. With kind 1 it reports load failures
 * of the owning AdmobNativeAd to that ad's callback as "[code] : message". With any other kind it
 * defers to the base listener, which AdmobBannerAd relies on to detach itself in destroy.
 */
package ads.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import v4.AdError2;

public final class AdmobBannerListener extends AdListener {
    /** 1 when the owner is a native ad; any other value only forwards to the default listener. */
    public final int kind;
    public final Object owner;

    public AdmobBannerListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 1:
                // The cast throws ClassCastException if kind 1 is paired with an owner that is not
                // an AdmobNativeAd.
                AdmobNativeAd admobNativeAd = (AdmobNativeAd) this.owner;
                admobNativeAd.getClass();
                admobNativeAd.callback.onError(new AdError2("[" + loadAdError.getCode() + "] : " + loadAdError.getMessage()));
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                return;
        }
    }
}
