package adstate;

import v4.AdError2;

/**
 * Told when an ad could not be loaded.
 */
public interface AdStateListener {
    void onAdFailed(AdError2 error);
}
