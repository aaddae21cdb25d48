package container;

import android.content.Context;
import android.widget.FrameLayout;

import adevents.AdEventListener;

/**
 * Holds an in-house ad's view and reports its events.
 */
public class AdContainerView extends FrameLayout {
    public AdEventListener eventListener;

    public AdContainerView(Context context) {
        super(context);
    }
}
