// Stand-in for the Pangle SDK (an ad service): loads nothing, answers no fill.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGBannerAd {
    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        PAGSdk.noFill(listener);
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
    }

    public View getBannerView() {
        return null;
    }

    public void destroy() {
    }
}
