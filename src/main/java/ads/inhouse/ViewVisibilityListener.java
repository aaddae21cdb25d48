/*
 * Sends a single report for the event string given at construction, the first time a layout pass
 * finds the native ad's root view shown.
 */
package ads.inhouse;

import android.view.View;
import android.view.ViewTreeObserver;

import app.requests.InHouseAdClient;
import nativead.NativeViewHolder;

public final class ViewVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NativeViewHolder view;
    public final String eventName;

    public ViewVisibilityListener(NativeViewHolder viewHolder, String eventName) {
        this.view = viewHolder;
        this.eventName = eventName;
    }

    @Override
    public final void onGlobalLayout() {
        // isShown is true only when the view and all its ancestors are visible and attached; the
        // listener is removed before reporting, so later layout passes send nothing.
        if (((View) view.rootView).isShown()) {
            ((View) view.rootView).getViewTreeObserver().removeOnGlobalLayoutListener(this);

            InHouseAdClient.getInstance().report(eventName);
        }
    }
}
