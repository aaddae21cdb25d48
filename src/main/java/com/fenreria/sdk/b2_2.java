/*
 * Decodes an image file with ImageDecoder and wraps the drawable; start plays it only when
 * decoding gave an AnimatedImageDrawable.
 */
package com.fenreria.sdk;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import java.io.File;
import java.io.IOException;

/**
 * An animated GIF from a file; start plays it.
 */
public final class b2_2 extends DrawableWrapper {
    /**
     * Decoding happens here, so an unreadable file throws IOException and no object is built.
     */
    public b2_2(File file) throws IOException {
        super(ImageDecoder.decodeDrawable(ImageDecoder.createSource(file)));
    }

    public final void start() {
        Drawable drawable = getDrawable();
        // A still image is left as it is.
        if (drawable instanceof AnimatedImageDrawable) {
            ((AnimatedImageDrawable) drawable).start();
        }
    }
}
