/*
 * Starts ad, preload and rewarded loads for a unit, each returning a handle that can cancel it.
 */
package ads.core;

public interface RequestLoader {
    Cancelable requestAd(String unitId, ResourceHub hub);

    Cancelable requestPreload(String unitId, AdLoadCallback2 callback);

    Cancelable requestRewarded(String unitId, AdLoadCallback2 callback);
}
