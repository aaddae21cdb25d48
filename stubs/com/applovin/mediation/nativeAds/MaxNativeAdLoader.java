// Stand-in for the AppLovin MAX SDK (an ad service): loads nothing, answers no fill.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

import android.content.Context;

/**
 * Unlike the MAX SDK, loadAd never requests an ad: it posts a no-fill failure with code 204, and
 * render always returns false.
 */
public class MaxNativeAdLoader {
    final String adUnitId;
    MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, AppLovinSdk sdk, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxNativeAdListener l = listener;
        if (l == null) {
            return;
        }
        AppLovinSdk.MAIN.post(new Runnable() {
            @Override
            public void run() {
                l.onNativeAdLoadFailed(adUnitId, new MaxError() {
                    @Override
                    public int getCode() {
                        return NO_FILL;
                    }

                    @Override
                    public String getMessage() {
                        return "No Fill";
                    }
                });
            }
        });
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return false;
    }
}
