// Stand-in for the Pangle SDK (an ad service): loads nothing, answers no fill.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public interface PAGNativeAdLoadListener extends PAGSdk.LoadListener {
    void onAdLoaded(PAGNativeAd ad);
}
