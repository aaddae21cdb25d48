// Stand-in for the Pangle SDK (an ad service): loads nothing, answers no fill.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public interface PAGBannerAdLoadListener extends PAGSdk.LoadListener {
    void onAdLoaded(PAGBannerAd ad);
}
