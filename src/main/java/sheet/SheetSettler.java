/*
 * Drives a bottom sheet toward a target state by posting one task to the view's next animation
 * frame. state holds the latest target, and settling marks that a frame task is pending.
 */
package sheet;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.risk.BackgroundTask;

/** Moves a bottom sheet on, frame by frame, until it reaches state. */
public final class SheetSettler {
    public final Object sheet;
    public final View view;
    public final ViewDragHelper dragHelper;
    public final BackgroundTask task = new BackgroundTask(this, 10);
    public boolean settling = false;
    public int state;

    public SheetSettler(Object sheet, View view, ViewDragHelper dragHelper) {
        this.sheet = sheet;
        this.view = view;
        this.dragHelper = dragHelper;
    }

    /**
     * Repeat calls while settling only replace the target, so at most one task is posted.
     */
    public final void settle(int state) {
        this.state = state;
        if (!this.settling) {
            ViewCompat.postOnAnimation(this.view, this.task);
            this.settling = true;
        }
    }
}
