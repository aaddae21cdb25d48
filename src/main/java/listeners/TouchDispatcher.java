/*
 * Touch listener that forwards to a TouchTarget. Kind 0 calls onTap on every event, and any other
 * kind stops then clears its tracker. It returns false, so the view's own touch handling still
 * runs.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import gestures.TouchTarget;

public final class TouchDispatcher implements View.OnTouchListener {
    public final TouchTarget target;
    public final int kind;

    public TouchDispatcher(TouchTarget t, int kind) { this.kind = kind; this.target = t; }

    @Override
    public final boolean onTouch(View view, MotionEvent e) {
        switch (kind) {
            case 0: target.onTap();  break;
            default:
                target.tracker.stop();
                target.tracker.clear();
        }
        return false;
    }
}
