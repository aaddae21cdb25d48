/*
 * Sets each received bitmap on the held ImageView and posts the change to the UI thread; with a
 * null view, every call does nothing.
 */
package com.vungle.ads

import android.graphics.Bitmap
import android.widget.ImageView
import com.vungle.ads.internal.util.ThreadUtil

private class ImageViewBitmapSetter(private val imageView: ImageView?) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        imageView?.let { view ->
            ThreadUtil.runOnUiThread {
                view.setImageBitmap(bitmap)
            }
        }
    }
}
