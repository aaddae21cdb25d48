// Stand-in for Firebase Analytics' connector registrar (a Firebase service): its component is a plain object with nothing to set up.
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    // The analytics connector built for the given container.
    public static Object _lambda$getComponents$0(Object container) {
        return new AnalyticsConnectorRegistrar();
    }
}
