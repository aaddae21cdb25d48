// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads;

import com.vungle.ads.internal.protos.MetricType;

public class Metric {
    public final MetricType type;

    public Metric(MetricType type) {
        this.type = type;
    }
}
