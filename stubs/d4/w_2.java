// Stand-in for Firebase Crashlytics (a crash reporting service): shuts one of its executors down when the process ends.
package d4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class w_2 implements Runnable {
    public final String name;
    public final ExecutorService service;
    public final TimeUnit unit;

    public w_2(String name, ExecutorService service, TimeUnit unit) {
        this.name = name;
        this.service = service;
        this.unit = unit;
    }

    @Override
    public void run() {
        this.service.shutdown();
        try {
            if (!this.service.awaitTermination(2, this.unit)) {
                this.service.shutdownNow();
            }
        } catch (InterruptedException e) {
            this.service.shutdownNow();
        }
    }
}
