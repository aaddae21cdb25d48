/*
 * Touch listener that consumes only ACTION_OUTSIDE events in mode 0 and every event in mode 1.
 */
package ads.reward;

import android.view.MotionEvent;
import android.view.View;

public final class DismissTouchListener implements View.OnTouchListener {
    public final int mode;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                return motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE;
            default:
                return true;
        }
    }

    // Constructors
    public DismissTouchListener(int kind) {
        // Any int argument gives mode 0; the no-argument constructor gives mode 1.
        mode = 0;
    }

    public DismissTouchListener() {
        mode = 1;
    }
}
