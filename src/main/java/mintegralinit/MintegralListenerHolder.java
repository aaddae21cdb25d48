package mintegralinit;

import callback.InitCallback;

/**
 * One adapter init callback waiting in MintegralInitListener.callbacks for the Mintegral init.
 */
public final class MintegralListenerHolder {
    public final InitCallback callback;

    public MintegralListenerHolder(InitCallback callback) {
        this.callback = callback;
    }
}
