/*
 * Banner view that keeps one task posted on a main-thread handler while its impression is showing
 * and removes it when the impression ends. The delay is counted from the ad loader's load time, so
 * the task fires about thirty seconds after loading. setAutoRefresh can stop the schedule or
 * restart it.
 */
package ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.init.RequestListener;
import app.nativead.ImpressionView;
import app.risk.BackgroundTask;

public final class AutoRefreshBanner extends ImpressionView {

    public final AdLoader2 adLoader;
    public boolean autoRefresh = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean resumed;
    /**
     * Built with this banner; the same instance is always posted and removed, so removeCallbacks
     * finds it.
     */
    public final BackgroundTask refreshTask = new BackgroundTask(this, 3);

    public AutoRefreshBanner(Context context, String adUnitId) {
        super(context);
        this.adLoader = new NativeAdLoader(this, adUnitId);
    }

    @Override
    public final void onImpressionEnd() {
        resumed = false;
        Handler handler = this.handler;
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public final void onImpressionStart() {
        resumed = true;
        if (!autoRefresh) {
            return;
        }

        Handler handler = this.handler;
        BackgroundTask task = refreshTask;
        // Cleared first so that repeated impression starts never leave two copies pending.
        handler.removeCallbacks(task);
        long loadTime = adLoader.getLoadTime();
        int adAge = (int) ((System.currentTimeMillis() - loadTime) / 1000L);
        // Age is in whole seconds. An ad loaded 12 s ago waits max(2, 18) = 18 s, and one loaded
        // 40 s ago waits the 2 s floor. A zero load time, or an age under one second, waits the
        // full 30 s.
        int delay = loadTime > 0 && adAge > 0 ? Math.max(2, 30 - adAge) : 30;
        handler.postDelayed(task, delay * 1000L);
    }

    public final void setAdListener(RequestListener listener) {
        this.adLoader.setAdListener(listener);
    }

    public final void setAutoRefresh(boolean autoRefresh) {
        Handler handler = this.handler;
        BackgroundTask task = refreshTask;
        if (autoRefresh) {
            // Restarts with a full 30 s only when switching from off to on during an impression;
            // otherwise it waits for the next impression start.
            if (!this.autoRefresh && resumed) {
                handler.removeCallbacks(task);
                handler.postDelayed(task, 30000L);
            }
        } else {
            handler.removeCallbacks(task);
        }

        this.autoRefresh = autoRefresh;
    }
}
