package ads;

import v4.AdError2;

/**
 * Result of loading one native ad for a screen: the loaded ad (a view factory) or the error.
 */
public interface AdCallback {
    void onAdLoaded(Object ad);

    void onAdFailed(AdError2 error);
}
