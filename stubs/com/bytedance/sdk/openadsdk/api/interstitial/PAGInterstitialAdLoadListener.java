// Stand-in for the Pangle SDK (an ad service): loads nothing, answers no fill.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public interface PAGInterstitialAdLoadListener extends PAGSdk.LoadListener {
    void onAdLoaded(PAGInterstitialAd ad);
}
