// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads;

import android.content.Context;

public class NativeAd extends BaseAd {
    public NativeAd(Context context, String placementId) {
        super(context, placementId, new AdConfig());
    }

    public String getAdTitle() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToActionText() {
        return null;
    }
}
