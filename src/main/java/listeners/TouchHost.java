package listeners;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view that reacts to touches on its content: a hold, or a touch that ends what its tracker
 * runs.
 */
public abstract class TouchHost extends FrameLayout {
    public Tracker tracker;

    public TouchHost(Context context) {
        super(context);
    }

    public abstract void onHold();

    /**
     * Something the view runs on its own until the user touches it.
     */
    public interface Tracker {
        void stop();

        void clear();
    }
}
