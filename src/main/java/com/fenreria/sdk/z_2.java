package com.fenreria.sdk;

/**
 * Event: an interstitial load of a placement ended.
 */
public final class z_2 implements n_2 {
    public final String placementId;
    public final y_2 result;

    public z_2(String placementId, y_2 result) {
        this.placementId = placementId;
        this.result = result;
    }

    @Override
    public final String toString() {
        return "interstitial_load placement=" + placementId + ", " + result;
    }
}
