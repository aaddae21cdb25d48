/*
 * Touch listener for a TouchHost. Kind 0 calls onHold on every touch event, and any other kind
 * stops then clears the host's tracker. Returning false leaves the event unconsumed for the view.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {
    public final TouchHost target;
    public final int kind;

    public ViewTouchListener(TouchHost t, int kind) { this.kind = kind; this.target = t; }

    @Override
    public final boolean onTouch(View view, MotionEvent e) {
        switch (kind) {
            case 0: target.onHold();  break;
            default:
                target.tracker.stop();
                target.tracker.clear();
        }
        return false;
    }
}
