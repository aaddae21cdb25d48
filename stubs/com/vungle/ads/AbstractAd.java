// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads;

import android.content.Context;

public abstract class AbstractAd extends BaseAd {
    public AbstractAd(Context context, String placementId, AdConfig adConfig) {
        super(context, placementId, adConfig);
    }

    public abstract void play(Context context);
}
