/*
 * Glide target with no view that requests the original image size. It keeps its request in a
 * field, reports its size at once, and ignores load-start, failure and lifecycle events.
 */
package image.target;

import com.bumptech.glide.request.target.SizeReadyCallback;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.util.Util;

public abstract class BaseTarget implements Target {

    public Request request;
    public final int width;
    public final int height;

    public BaseTarget() {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL marker, so the validity check passes and both
        // dimensions ask for the source size.
        int size = Integer.MIN_VALUE;

        if (!Util.isValidDimensions(size, size)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                    + " width: " + size + " and height: " + size);
        } else {
            this.width = size;
            this.height = size;
        }
    }
    @Override
    public final void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    /**
     * Answers at once, which is why removeCallback has nothing to undo; the callback must be a
     * SingleRequest or the cast throws.
     */
    @Override
    public final void getSize(SizeReadyCallback cb) {
        ((SingleRequest) cb).onSizeReady(this.width, this.height);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {

    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onStop() {

    }
}
