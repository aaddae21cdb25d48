package update;

import app.analytics.TaskDispatcher;

import com.garterix.ads.mediation.MediationAd;

import remote.TaskRunnable;
import remote.ThreadUtil;

/**
 * The delayed config refresh of MediationAd (kind 14): loads the config again and hands it to a
 * TaskDispatcher of kind 10, which stores it and schedules the next refresh.
 */
public final class UpdateTask implements Runnable {
    public final MediationAd mediationAd;
    public final int kind;

    public UpdateTask(MediationAd mediationAd, int kind) {
        this.mediationAd = mediationAd;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ThreadUtil.handler.post(new TaskRunnable(mediationAd.context, new TaskDispatcher(mediationAd, 10), 1));
    }
}
