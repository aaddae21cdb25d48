package remote;

import com.fenreria.sdk.MediationConfig;

/**
 * Receives the ad config once it is loaded; null when it could not be loaded.
 */
public interface ConfigListener {
    void applyConfig(MediationConfig config);
}
