/*
 * When a countdown completes while the controller is still loading, cancels its timeout and starts
 * the load; otherwise does nothing.
 */
package ads.reward;

import mirevel.AdController;
import app.init.OnCompleteListener;

public final class CompleteCallback implements OnCompleteListener {
    public final AdController controller;

    public CompleteCallback(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCountdownDone() {
        if (!controller.isLoading()) {
            return;
        }
        controller.cancelTimeout();
        controller.startLoad();
    }
}
