package adflyinit;

import callback.InitCallback;

/**
 * One init callback waiting in FenreriaInitializer.initCallbacks for the SDK to finish starting.
 */
public final class FenreriaInitCallbackWrapper {
    public final InitCallback callback;

    public FenreriaInitCallbackWrapper(InitCallback callback) {
        this.callback = callback;
    }
}
