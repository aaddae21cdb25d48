/*
 * Relays presenter events for one ad to that ad's listener on the UI thread, and updates the ad's
 * state and timing metrics along the way. Start, end and failure set adState to PLAYING, FINISHED
 * or ERROR before the callback is posted. An impression closes and logs the show-to-display timer
 * and then opens display-to-click. A click closes and logs that second timer, so click timing
 * depends on an impression having come first.
 */
package com.vungle.ads

import com.vungle.ads.internal.AdState
import com.vungle.ads.internal.presenter.PresenterEventListener
import com.vungle.ads.internal.util.ThreadUtil

internal class AdPresenterListener(private val baseAd: BaseAd, private val placementId: String) :
    PresenterEventListener {
    override fun onAdStart(placement: String?) {
        // The state is set on the calling thread before the callback is posted, so it changes even
        // when adListener is null.
        baseAd.adInternal.adState = AdState.PLAYING
        ThreadUtil.runOnUiThread {
            baseAd.adListener?.onAdStart(baseAd)
        }
    }

    override fun onAdImpression(placement: String?) {
        ThreadUtil.runOnUiThread {
            baseAd.adListener?.onAdImpression(baseAd)
        }
        baseAd.showToDisplayMetric.markEnd()
        MetricLogger.logMetric(baseAd.showToDisplayMetric, placementId, baseAd.creativeId, baseAd.eventId)
        baseAd.displayToClickMetric.markStart()
    }

    override fun onAdEnd(placement: String?) {
        baseAd.adInternal.adState = AdState.FINISHED
        ThreadUtil.runOnUiThread {
            baseAd.adListener?.onAdEnd(baseAd)
        }
    }

    override fun onAdClick(placement: String?) {
        ThreadUtil.runOnUiThread {
            baseAd.adListener?.onAdClicked(baseAd)
        }
        baseAd.displayToClickMetric.markEnd()
        MetricLogger.logMetric(baseAd.displayToClickMetric, placementId, baseAd.creativeId, baseAd.eventId)
    }

    override fun onAdLeftApplication(placement: String?) {
        ThreadUtil.runOnUiThread {
            baseAd.adListener?.onAdLeftApplication(baseAd)
        }
    }

    override fun onAdRewarded(placement: String?) {
    }

    override fun onFailure(error: VungleError) {
        baseAd.adInternal.adState = AdState.ERROR
        ThreadUtil.runOnUiThread {
            baseAd.adListener?.onAdFailedToPlay(baseAd, error)
        }
    }
}
