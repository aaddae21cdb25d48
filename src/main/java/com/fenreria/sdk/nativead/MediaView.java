package com.fenreria.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.nativead.ClickTarget;
import app.nativead.ImpressionView;

/**
 * The media area of a native ad of the ad SDK; a click on it goes to l.
 */
public class MediaView extends ImpressionView {
    public View.OnClickListener l;
    public ClickTarget clickTarget;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onImpressionStart() {
    }

    @Override
    public void onImpressionEnd() {
    }
}
