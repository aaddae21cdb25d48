// Stand-in for the Pangle SDK (an ad service): loads nothing, answers no fill.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public interface PAGAppOpenAdLoadListener extends PAGSdk.LoadListener {
    void onAdLoaded(PAGAppOpenAd ad);
}
