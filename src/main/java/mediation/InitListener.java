package mediation;

import com.google.android.gms.ads.AdError;

/**
 * Result of a network's initialization.
 */
public interface InitListener {
    void onInitSucceeded();

    void onInitFailed(AdError error);
}
