package callback;

import app.callback.ActionCallback;
import app.callback.AdLoadListener;

/**
 * A choice of the remove-ads dialog, run once the dialog is gone: the home view's ad flips away,
 * then code 0 opens the offer screen and code 1 only brings the scan button back.
 */
public final class PendingAction implements Runnable {
    public final AdLoadListener host;
    public final int code;

    public PendingAction(AdLoadListener host, int code) {
        this.host = host;
        this.code = code;
    }

    @Override
    public final void run() {
        this.host.activity.nativeHomeView.flipOut(new ActionCallback(this.host, this.code));
    }
}
