/*
 * Resumes a waiting load when it is told to complete. If the controller is still loading, it
 * cancels the timer and calls startLoad again.
 */
package mirevel;

import app.init.OnCompleteListener;

public final class AdDismissCallback implements OnCompleteListener {
    public final AdController controller;

    public AdDismissCallback(AdController adController) {
        this.controller = adController;
    }

    @Override
    public final void onComplete() {
        AdController adController = this.controller;
        boolean loading = adController.isLoading();
        // A load that already finished is not restarted.
        if (!loading) {
            return;
        }
        adController.cancelTimeout();
        adController.startLoad();
    }
}
