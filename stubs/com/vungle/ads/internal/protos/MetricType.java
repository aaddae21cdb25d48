// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads.internal.protos;

public enum MetricType {
    PLAY_AD_API,
    AD_RESPONSE_TO_SHOW_DURATION_MS,
    AD_SHOW_TO_DISPLAY_DURATION_MS,
    AD_DISPLAY_TO_CLICK_DURATION_MS
}
