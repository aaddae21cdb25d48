// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads;

public class MetricLogger {
    public static void logMetric(Metric metric, String placementId, String creativeId, String eventId) {
    }
}
