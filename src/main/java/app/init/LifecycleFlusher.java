package app.init;

import com.fenreria.sdk.StatsManager;
import com.fenreria.sdk.StatsTaskRunnable;

import java.util.concurrent.ExecutorService;

public final class LifecycleFlusher implements LifecycleListener {

    @Override
    public void onForeground() {

    }

    /**
     * This runs when the last started activity stops. startUpload() is called whether or not the
     * executor task was queued.
     */
    @Override
    public void onBackground() {
        if (StatsManager.isInitialized()) {
            ((ExecutorService) StatsManager.instance.singleExecutor).execute(new StatsTaskRunnable(0));
        }
        StatsManager.startUpload();
    }
}
