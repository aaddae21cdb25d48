/*
 * Completion hook that restarts a running load: if the loader is loading it cancels the current
 * timeout and calls load again; otherwise it does nothing.
 */
package app.nativead;

import app.init.OnCompleteListener;

public final class NativeAdRefreshCallback implements OnCompleteListener {
    public final NativeAdLoader holder;

    public NativeAdRefreshCallback(NativeAdLoader holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
        NativeAdLoader loader = holder;
        if (!loader.loading) {
            return;
        }

        loader.cancelTimeout();
        loader.load();
    }
}
