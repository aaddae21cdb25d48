package config;

import com.fenreria.sdk.MediationConfig;

/**
 * Receives a refreshed ad config; null when the refresh failed.
 */
public interface AdConfigCallback {
    void onConfigUpdated(MediationConfig config);
}
