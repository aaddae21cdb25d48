package analytics;

import android.os.Bundle;

/**
 * Receives each analytics event: its parameters and its name.
 */
public interface AnalyticsEventReceiver {
    void onEvent(Bundle params, String name);
}
