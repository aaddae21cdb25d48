package app.init;

import com.fenreria.sdk.o2_2;
import com.fenreria.sdk.t2_2;

import java.util.concurrent.ExecutorService;

public final class LifecycleFlusher implements LifecycleListener {

    @Override
    public void onForeground() {

    }

    /**
     * This runs when the last started activity stops. t2_2.j() is called whether or not the
     * executor task was queued.
     */
    @Override
    public void onBackground() {
        if (t2_2.f()) {
            ((ExecutorService) t2_2.f.d).execute(new o2_2(0));
        }
        t2_2.j();
    }
}
