// Stand-in for the Pangle SDK (an ad service): loads nothing, answers no fill.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGAppOpenAd {
    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        PAGSdk.noFill(listener);
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
    }

    public void show(Activity activity) {
    }
}
