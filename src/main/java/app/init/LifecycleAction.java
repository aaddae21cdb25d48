/*
 * Adapts three kinds of owners to LifecycleListener and picks the behaviour from mode: 0 expects a
 * TrackerManager, 1 expects an SdkBootstrap, and any other value expects a VideoCacheManager. On
 * foreground it restarts the owner's work: flushing pending trackers, retrying initialization, or
 * checking and refreshing the video cache. On background, mode 0 does nothing, mode 1 resets the
 * retry count and disposes the pending retry, and other modes dispose the cache refresh task. A
 * target that does not match its mode fails with a ClassCastException at the cast.
 */
package app.init;

import ads.core.VideoCacheManager;
import disposables.Disposable;

import java.util.HashMap;

public final class LifecycleAction implements LifecycleListener {

    public final int mode;

    public final Object target;

    public LifecycleAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onForeground() {
        switch (this.mode) {
            case 0:
                ((TrackerManager) this.target).flushPending();
            break;
            case 1:
                SdkBootstrap controller = (SdkBootstrap) this.target;
                // A retry is scheduled only when the bootstrap already reports initialized.
                if (controller.initialized)
                {
                    controller.initManager.scheduleRetryWithBackoff();
                }
            break;
            default:
                VideoCacheManager cacheManager = (VideoCacheManager) this.target;
                HashMap index = VideoCacheManager.instances;
                cacheManager.checkCache();
                cacheManager.scheduleRefresh();
        }
    }

    @Override
    public void onBackground() {
        SdkBootstrap sessionCoordinator;
        switch (this.mode) {
            case 0:
                break;
            case 1:
                sessionCoordinator = (SdkBootstrap) this.target;
                InitManager sessionManager = sessionCoordinator.initManager;
                // Resetting the count means retry counting starts again from zero on the next
                // foreground.
                sessionManager.retryCount = 0;
                Disposable retry = sessionManager.retryDisposable;
                if (retry != null) {
                    retry.dispose();
                    // Nulling the field after disposing stops a second dispose. It also lets
                    // Sdk.scheduleSessionCheck see that no retry is pending.
                    sessionManager.retryDisposable = null;
                }
                break;
            default:
                VideoCacheManager cacheManager = (VideoCacheManager) this.target;
                Disposable refresh = cacheManager.refreshTask;
                if (refresh != null) {
                    refresh.dispose();
                    // Nulling the field after disposing means a later background does not dispose
                    // the same task again.
                    cacheManager.refreshTask = null;
                }
        }
    }
}
