// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads;

public interface RewardListener extends BaseAdListener {
    void onAdRewarded(BaseAd ad);
}
