// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads;

import android.content.Context;
import android.view.View;

public class BannerAd extends BaseAd {
    public final BannerAdSize size;

    public BannerAd(Context context, String placementId, BannerAdSize size) {
        super(context, placementId, new AdConfig());
        this.size = size;
    }

    public View getBannerView() {
        return null;
    }

    public void finishAd() {
    }
}
