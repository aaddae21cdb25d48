package pangleinit;

import callback.InitCallback;

/**
 * One init callback waiting in PangleInitListener.callbacks for the Pangle SDK to finish.
 */
public final class PangleListenerHolder {
    public final InitCallback callback;

    public PangleListenerHolder(InitCallback callback) {
        this.callback = callback;
    }
}
