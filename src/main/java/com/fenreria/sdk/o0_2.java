package com.fenreria.sdk;

import android.widget.ImageView;

/**
 * Puts a loaded image into its view.
 */
public interface o0_2 {
    void e(ImageView imageView, Object image);
}
