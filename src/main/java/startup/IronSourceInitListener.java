package startup;

import callback.InitCallback;

/**
 * One adapter init callback waiting in IronSourceInitializer.listeners for the IronSource init.
 */
public final class IronSourceInitListener {
    public final InitCallback callback;

    public IronSourceInitListener(InitCallback callback) {
        this.callback = callback;
    }
}
