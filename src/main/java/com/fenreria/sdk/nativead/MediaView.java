package com.fenreria.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The media area of a native ad of the ad SDK; a click on it goes to l.
 */
public class MediaView extends FrameLayout {
    public View.OnClickListener l;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
