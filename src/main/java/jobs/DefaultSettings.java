package jobs;

import com.fenreria.sdk.a3_2;

/**
 * The default retry: exponential, from 30 seconds up to an hour.
 */
public final class DefaultSettings extends a3_2 {
    public DefaultSettings() {
        super(1, 30, 3600);
    }
}
