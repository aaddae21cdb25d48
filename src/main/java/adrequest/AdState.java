/*
 * Holds the callback for one ad request together with a flag that records whether its ad has
 * loaded.
 */
package adrequest;

import callback.ResultCallback;

public final class AdState {

    public final ResultCallback callback;
    public boolean loaded = false;

    public AdState(ResultCallback resultCallback) {
        callback = resultCallback;
    }
}
