// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads;

import com.vungle.ads.internal.protos.MetricType;

public class TimeIntervalMetric extends Metric {
    public long start;
    public long end;

    public TimeIntervalMetric(MetricType type) {
        super(type);
    }

    public void markStart() {
        start = System.currentTimeMillis();
    }

    public void markEnd() {
        end = System.currentTimeMillis();
    }
}
