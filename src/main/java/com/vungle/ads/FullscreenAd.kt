/*
 * Base class for full-screen ads. Its play logs the API call, closes the response-to-show timer
 * and starts show-to-display.
 */
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.protos.MetricType

public abstract class FullscreenAd(context: Context, placementId: String, adConfig: AdConfig) :
    AbstractAd(context, placementId, adConfig), CacheSaveTask {

    override fun play(context: Context?) {
        MetricLogger.logMetric(Metric(MetricType.PLAY_AD_API), placementId, creativeId, eventId)
        responseToShowMetric.markEnd()
        MetricLogger.logMetric(responseToShowMetric, placementId, creativeId, eventId)
        showToDisplayMetric.markStart()
        // Each play call gets a new listener, which closes show-to-display on impression.
        adInternal.play(context, FullscreenAdListener(this))
    }

}
