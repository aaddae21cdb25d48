// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads;

import android.content.Context;

import com.vungle.ads.internal.AdInternal;
import com.vungle.ads.internal.protos.MetricType;
import com.vungle.ads.internal.util.ThreadUtil;

import executor.Executors;

public abstract class BaseAd {
    public final Context context;
    public final String placementId;
    public final AdConfig adConfig;
    public BaseAdListener adListener;
    public final AdInternal adInternal = new AdInternal();
    public String creativeId;
    public String eventId;
    public final TimeIntervalMetric responseToShowMetric = new TimeIntervalMetric(MetricType.AD_RESPONSE_TO_SHOW_DURATION_MS);
    public final TimeIntervalMetric showToDisplayMetric = new TimeIntervalMetric(MetricType.AD_SHOW_TO_DISPLAY_DURATION_MS);
    public final TimeIntervalMetric displayToClickMetric = new TimeIntervalMetric(MetricType.AD_DISPLAY_TO_CLICK_DURATION_MS);
    public final Executors executors;

    public BaseAd(Context context, String placementId, AdConfig adConfig) {
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
        this.executors = ServiceRegistry.getInstance(context).getOrBuild(Executors.class);
    }

    public void setAdListener(BaseAdListener listener) {
        this.adListener = listener;
    }

    /**
     * Always false here, so no ad is ever playable; the real SDK answers true once an ad has
     * loaded.
     */
    public boolean canPlayAd() {
        return false;
    }

    /** Answers with no fill on the main thread. */
    public void load(String adMarkup) {
        // Unlike the real SDK, no ad request is sent.
        ThreadUtil.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(BaseAd.this, new VungleError(VungleError.NO_SERVE, "No advertisements are available"));
                }
            }
        });
    }
}
