// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads.internal.presenter;

import com.vungle.ads.VungleError;

public interface PresenterEventListener {
    void onAdStart(String placementId);

    void onAdImpression(String placementId);

    void onAdEnd(String placementId);

    void onAdClick(String placementId);

    void onAdLeftApplication(String placementId);

    void onAdRewarded(String placementId);

    void onFailure(VungleError error);
}
