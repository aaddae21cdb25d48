/*
 * Starts, once per process, a main-thread Handler, a dedicated looper thread and an eight-thread
 * pool fed by an unbounded queue.
 */
package app.threads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppExecutors {
    /**
     * Building this instance during class initialisation starts the looper thread right away.
     */
    public static final AppExecutors instance = new AppExecutors();
    public final ThreadPoolExecutor executor;
    public final LooperThread looperThread;
    public final Handler mainHandler;
    public static TimeUnit timeUnit;
    public final LinkedBlockingQueue workQueue;

    static {
        // result is not used
        Runtime.getRuntime().availableProcessors();
    }

    public AppExecutors() {
        // This must run before the executor is built, because the executor reads this static
        // field.
        AppExecutors.timeUnit = TimeUnit.SECONDS;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.looperThread = new LooperThread();
        this.looperThread.start();
        this.workQueue = new LinkedBlockingQueue();
        // With core and maximum both 8 and an unbounded queue, the pool never grows past 8 threads
        // and extra tasks wait in the queue.
        this.executor = new ThreadPoolExecutor(8, 8, 1L, AppExecutors.timeUnit, this.workQueue);
    }
}
