// Stand-in for the analytics service's connector (an analytics service): takes events and sends none.
package analytics;

import android.os.Bundle;

public final class AnalyticsConnectorImpl implements AnalyticsConnector {

    public void logEventIfAllowed(String origin, String name, Bundle params) {
    }
}
