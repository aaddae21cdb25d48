/*
 * Puts a mutable switch in front of android.util.Log debug output, so callers can flip enabled at
 * any time and later calls follow it.
 */
package logs;

import android.util.Log;

/** A named log that writes only while enabled. */
public final class LogConfig {
    public final String tag;
    public boolean enabled;

    public LogConfig(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Messages go out at debug level under tag; with the switch off they are dropped, not
     * buffered.
     */
    public final void log(String message, Throwable error) {
        if (this.enabled) {
            Log.d(this.tag, message, error);
        }
    }
}
