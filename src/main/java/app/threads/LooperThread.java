/*
 * Runs its own Looper on a named thread and hands out a cached Handler bound to it, with run and
 * getHandler meeting through this object's monitor.
 */
package app.threads;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

public final class LooperThread extends Thread {
    public android.os.Handler handler;
    public Looper looper;

    public LooperThread() {
        super("AntiThreadPool");
    }

    public final android.os.Handler getHandler() {
        Looper looper;
        // The handler is created once and then reused. Callers before start() or after the thread
        // ends pass a null looper to the Handler constructor.
        if (this.handler == null) {
            if (!isAlive()) {
                looper = null;
            } else {
                synchronized (this) {
                    // The loop rechecks isAlive so that callers stop waiting if the thread ends
                    // before publishing its looper.
                    while (isAlive() && this.looper == null) {
                        try {
                            wait();
                        } catch (InterruptedException unused) {
                        }
                    }
                }
                looper = this.looper;
            }
            this.handler = new android.os.Handler(looper);
        }
        return this.handler;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        Process.myTid();
        Looper.prepare();
        synchronized (this) {
            this.looper = Looper.myLooper();
            // This wakes every getHandler caller blocked in wait() once the looper is visible.
            notifyAll();
        }
        Process.setThreadPriority(0);
        // This blocks, processing messages until the looper quits.
        Looper.loop();
    }
}
