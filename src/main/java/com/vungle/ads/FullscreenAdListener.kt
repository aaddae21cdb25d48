/*
 * Forwards presenter events for a full-screen ad to its adListener and posts every callback to the
 * UI thread. Unlike AdPresenterListener, it leaves adState untouched. An impression ends and logs
 * the show-to-display timer, then starts display-to-click. A click ends and logs that second
 * timer, so click timing assumes an impression came first.
 */
package com.vungle.ads

import com.vungle.ads.internal.presenter.PresenterEventListener
import com.vungle.ads.internal.util.ThreadUtil

internal class FullscreenAdListener(private val fullscreenAd: FullscreenAd) : PresenterEventListener {

    override fun onAdStart(placement: String?) {
        ThreadUtil.runOnUiThread {
            fullscreenAd.adListener?.onAdStart(fullscreenAd)
        }
    }

    override fun onAdImpression(placement: String?) {
        ThreadUtil.runOnUiThread {
            fullscreenAd.adListener?.onAdImpression(fullscreenAd)
        }
        // Metric work runs on the calling thread, outside the posted block, so it happens even
        // when adListener is null.
        fullscreenAd.showToDisplayMetric.markEnd()
        MetricLogger.logMetric(
            fullscreenAd.showToDisplayMetric,
            fullscreenAd.placementId,
            fullscreenAd.creativeId,
            fullscreenAd.eventId
        )
        fullscreenAd.displayToClickMetric.markStart()
    }

    override fun onAdEnd(placement: String?) {
        ThreadUtil.runOnUiThread {
            fullscreenAd.adListener?.onAdEnd(fullscreenAd)
        }
    }

    override fun onAdClick(placement: String?) {
        ThreadUtil.runOnUiThread {
            fullscreenAd.adListener?.onAdClicked(fullscreenAd)
        }
        fullscreenAd.displayToClickMetric.markEnd()
        MetricLogger.logMetric(
            fullscreenAd.displayToClickMetric,
            fullscreenAd.placementId,
            fullscreenAd.creativeId,
            fullscreenAd.eventId
        )
    }

    override fun onAdLeftApplication(placement: String?) {
        ThreadUtil.runOnUiThread {
            fullscreenAd.adListener?.onAdLeftApplication(fullscreenAd)
        }
    }

    override fun onAdRewarded(placement: String?) {
        // Rewards reach only listeners that also implement RewardListener; for any other listener
        // the as? cast gives null and nothing is called.
        ThreadUtil.runOnUiThread {
            (fullscreenAd.adListener as? RewardListener)?.onAdRewarded(fullscreenAd)
        }
    }

    override fun onFailure(error: VungleError) {
        ThreadUtil.runOnUiThread {
            fullscreenAd.adListener?.onAdFailedToPlay(fullscreenAd, error)
        }
    }
}
