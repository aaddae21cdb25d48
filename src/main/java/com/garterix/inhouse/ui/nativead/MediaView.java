package com.garterix.inhouse.ui.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.strings.MediaClickListener;

/**
 * The media area of an in-house native ad; a tap on one of its images counts as a tap on it.
 */
public class MediaView extends FrameLayout implements MediaClickListener {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
