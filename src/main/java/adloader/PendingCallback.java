/*
 * Wraps one InitCallback so it can wait in a queue until a pending load settles.
 */
package adloader;

import callback.InitCallback;

public final class PendingCallback {
    public final InitCallback callback;

    public PendingCallback(InitCallback ins){
        this.callback=ins;
    }
}
