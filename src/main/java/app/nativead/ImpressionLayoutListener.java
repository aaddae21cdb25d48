/*
 * Global-layout hook that ImpressionView adds only while its attached flag is false; it applies
 * the same viewable check and start-or-end sequence as the draw hook.
 */
package app.nativead;

import android.view.ViewTreeObserver;

/**
 * Re-checks the impression state of an ImpressionView on every global layout.
 */
public final class ImpressionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ImpressionView view;

    public ImpressionLayoutListener(ImpressionView view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        boolean viewable;

        ImpressionView impressionView = view;
        viewable = impressionView.isViewable();

        if ((viewable && impressionView.startTime == 0L) || (!viewable && impressionView.startTime > 0L)) {
            int i = ImpressionView.INITIAL_STATE;
        }

        if (viewable) {
            // startImpression acts only when no impression is running, so repeated layouts keep
            // the original start time and can only raise visibleRatio.
            impressionView.startImpression();
            impressionView.updateVisibleRatio();
            impressionView.reportImpression();
        } else {
            impressionView.reportImpression();
            impressionView.endImpression();
        }
    }
}
