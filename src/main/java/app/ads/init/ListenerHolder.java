/*
 * Holds one InitCallback so it can be queued until initialization reports a result.
 */
package app.ads.init;

import callback.InitCallback;

public final class ListenerHolder {
    public final InitCallback listener;

    public ListenerHolder(InitCallback listener) {
        this.listener = listener;
    }
}
