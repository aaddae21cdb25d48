package image.target;

import android.graphics.drawable.Drawable;

import app.request.Request;
import app.request.SingleRequest;
import app.util.Validator;

public abstract class BaseTarget implements Target {

    public Request request;
    public final int width;
    public final int height;

    public BaseTarget() {
        // Integer.MIN_VALUE is the original-size sentinel, so both dimensions ask for the unscaled
        // image.
        int size = Integer.MIN_VALUE;

        if (!Validator.isValidDimensions(size, size)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                    + " width: " + size + " and height: " + size);
        } else {
            this.width = size;
            this.height = size;
        }
    }
    @Override
    public final void removeCallback(SizeCallback cb) {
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
     * Reports the fixed size at once; cb must be a SingleRequest or the cast throws.
     */
    @Override
    public final void getSize(SizeCallback cb) {
        ((SingleRequest) cb).onSizeReady(this.width, this.height);
    }

    /**
     * Load and lifecycle callbacks are no-ops; this target only holds the request and the size.
     */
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
