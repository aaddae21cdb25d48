// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {
    public InterstitialAd(Context context, String placementId, AdConfig adConfig) {
        super(context, placementId, adConfig);
    }

    public void play(Context context) {
    }
}
