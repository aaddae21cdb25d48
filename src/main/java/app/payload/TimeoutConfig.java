/*
 * Holds mutable connect and read timeouts; the copy constructor duplicates another config's two
 * values.
 */
package app.payload;

import app.config.TimeoutDefaults;

public final class TimeoutConfig {
    public long connectTimeout;
    public long readTimeout;

    public TimeoutConfig(TimeoutConfig timeoutConfig) {
        this.connectTimeout = timeoutConfig.connectTimeout;
        this.readTimeout = timeoutConfig.readTimeout;
    }

    public TimeoutConfig() {
        // The connect timeout defaults to 60, while the read timeout takes the shared default
        // value.
        this.connectTimeout = 60;
        this.readTimeout = TimeoutDefaults.readTimeout;
    }
}
