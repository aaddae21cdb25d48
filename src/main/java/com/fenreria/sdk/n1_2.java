package com.fenreria.sdk;

/**
 * Event: a rewarded video load of a placement ended.
 */
public final class n1_2 implements n_2 {
    public final String placementId;
    public final m1 result;

    public n1_2(String placementId, m1 result) {
        this.placementId = placementId;
        this.result = result;
    }

    @Override
    public final String toString() {
        return "rewarded_load placement=" + placementId + ", " + result;
    }
}
