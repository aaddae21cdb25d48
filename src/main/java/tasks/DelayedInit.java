package tasks;

import adflyinit.FenreriaInitializer;

/**
 * Posted work of the adapters, chosen by mode. Mode 15: the SDK start has had its time; callbacks
 * still queued then hear that it is ready, and a later ready call finds the queue empty.
 */
public final class DelayedInit implements Runnable {
    public final Object target;
    public final int mode;

    public DelayedInit(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                FenreriaInitializer initializer = (FenreriaInitializer) this.target;
                if (initializer.isInitializing) {
                    initializer.onInitialized();
                }
            }
        }
    }
}
