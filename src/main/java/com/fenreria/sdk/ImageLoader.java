/*
 * Pluggable image backend: decode turns a file into an image of a given size, and display shows
 * that image in a view.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface ImageLoader {
   void display(ImageView imageView, Object image);

   Object decode(Context context, File file, int width, int height);
}
