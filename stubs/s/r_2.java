// Stand-in for Firebase Crashlytics (a crash reporting service): names the threads of one of its executors.
package s;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class r_2 implements ThreadFactory {
    public final String name;
    public final AtomicLong count;

    public r_2(String name, AtomicLong count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name + this.count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
