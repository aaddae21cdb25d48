/*
 * Draw hook registered by ImpressionView on each attach; every frame it either starts and measures
 * an impression or reports and ends it.
 */
package app.nativead;

import android.view.ViewTreeObserver;

/**
 * Re-checks the impression state of an ImpressionView on every draw.
 */
public final class ImpressionDrawListener implements ViewTreeObserver.OnDrawListener {
    public final ImpressionView view;

    public ImpressionDrawListener(ImpressionView view) {
        this.view = view;
    }

    @Override
    public final void onDraw() {
        ImpressionView imv = view;

        if (imv.isViewable()) {
            imv.startImpression();
            imv.updateVisibleRatio();
            imv.reportImpression();
        } else {
            // Reporting before ending matters: endImpression clears startTime, after which
            // reportImpression would do nothing.
            imv.reportImpression();
            imv.endImpression();
        }
    }
}
