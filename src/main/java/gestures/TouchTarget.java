package gestures;

import android.content.Context;
import android.widget.FrameLayout;

import listeners.TouchHost;

/**
 * A view that reacts to touches on its content: a tap, or a touch that ends what its tracker
 * runs.
 */
public abstract class TouchTarget extends FrameLayout {
    public TouchHost.Tracker tracker;

    public TouchTarget(Context context) {
        super(context);
    }

    public abstract void onTap();
}
