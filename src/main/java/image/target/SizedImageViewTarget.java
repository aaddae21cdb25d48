/*
 * ImageViewTarget with a fixed imageKind, which setResource reads: 0 shows a Bitmap, any other
 * value a Drawable.
 */
package image.target;

import android.widget.ImageView;

public final class SizedImageViewTarget extends ImageViewTarget {
    public final int imageKind;

    public SizedImageViewTarget(ImageView view, int imgKind) {
        super(view);
        this.imageKind = imgKind;
    }
}
