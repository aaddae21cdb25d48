package decoder;

import android.graphics.ImageDecoder;
import android.util.Size;

import app.imagedecode.Options;

/**
 * Sets the target size of an image decode once its header is read; a size of -1 keeps the
 * source size.
 */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final Options options;

    public HeaderDecodedListener(int width, int height, Options options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        int targetWidth = this.width == -1 ? size.getWidth() : this.width;
        int targetHeight = this.height == -1 ? size.getHeight() : this.height;
        decoder.setTargetSize(targetWidth, targetHeight);
    }
}
