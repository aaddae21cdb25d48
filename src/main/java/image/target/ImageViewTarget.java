/*
 * Glide target that shows results in an ImageView. The request is kept as a view tag, and size is
 * read from the view through a SizeDeterminer. If the view has no usable size yet, the size
 * callback is queued until a pre-draw listener can answer it. Every resource and placeholder goes
 * through setResource, which also starts and tracks any Animatable so onStart and onStop can
 * resume and pause it.
 */
package image.target;

import com.bumptech.glide.request.target.SizeReadyCallback;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.init.AdUtils;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.SingleRequest;

import com.eltefen.viruscleaner.R;

public abstract class ImageViewTarget extends ViewTarget {

    /**
     * Stored as a View and cast to ImageView wherever an image is set.
     */
    public final View view;
    public final SizeDeterminer sizeDeterminer;
    /**
     * The last resource shown if it was Animatable, otherwise null; onStart, onStop and
     * onLoadCleared read it.
     */
    public Animatable animatable;



    public ImageViewTarget(ImageView view) {
        AdUtils.checkNotNull(view);
        this.view = view;
        this.sizeDeterminer = new SizeDeterminer(view);
    }



    @Override
    public final void removeCallback(SizeReadyCallback cb) {
        this.sizeDeterminer.callbacks.remove(cb);
    }

    @Override
    public final void setRequest(Request request) {
        // Kept on the view under a dedicated tag id so getRequest can read it back from the view.
        view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final void onResourceReady(Object resource) {
        this.setResource(resource);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // setResource(null) blanks the image and resets animatable before the placeholder is
        // shown.
        this.setResource(null);
        ((ImageView)this.view).setImageDrawable(placeholder);
    }

    @Override
    public final Request getRequest() {
        Object tag = view.getTag(R.id.glide_custom_view_target_tag);
        Request request = null;
        if (tag != null) {
            if (tag instanceof Request) {
                request = (Request)tag;
            } else {
                // A value under this tag id that is not a Request is rejected with an exception
                // rather than returned.
                throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
            }
        }
        return request;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // Undoes any pending size wait. It detaches the pre-draw listener while the observer is
        // still alive, then drops queued callbacks so none of them fire for a cleared load.
        SizeDeterminer sizeDeterminer = this.sizeDeterminer;
        ViewTreeObserver observer = sizeDeterminer.view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
        }
        sizeDeterminer.preDrawListener = null;
        sizeDeterminer.callbacks.clear();
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }

        this.setResource(null);
        ((ImageView)this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        SizeDeterminer sizeDeterminer = this.sizeDeterminer;
        int currentWidth = sizeDeterminer.getWidth();
        int currentHeight = sizeDeterminer.getHeight();
        // A dimension is usable when it is positive or Integer.MIN_VALUE, and both dimensions must
        // be usable. For example, 300 by 0 fails on height, so the callback waits for pre-draw.
        boolean isViewBoundsValid = currentWidth > 0 || currentWidth == Integer.MIN_VALUE;
        boolean isViewBoundsValid2 = isViewBoundsValid;
        check: {
            if (isViewBoundsValid2) {
                isViewBoundsValid = currentHeight > 0 || currentHeight == Integer.MIN_VALUE;
                if (isViewBoundsValid) {
                    isViewBoundsValid2 = true;
                    break check;
                }
            }

            isViewBoundsValid2 = false;
        }

        if (isViewBoundsValid2) {
            ((SingleRequest) cb).onSizeReady(currentWidth, currentHeight);
        } else {
            // Duplicates are skipped, so a repeated getSize call still gets one notification.
            if (!sizeDeterminer.callbacks.contains(cb)) {
                sizeDeterminer.callbacks.add(cb);
            }

            // Only one pre-draw listener is installed, however many callbacks are waiting.
            if (sizeDeterminer.preDrawListener == null) {
                ViewTreeObserver observer = sizeDeterminer.view.getViewTreeObserver();
                sizeDeterminer.preDrawListener = new PreDrawSizeListener(sizeDeterminer);
                observer.addOnPreDrawListener(sizeDeterminer.preDrawListener);
            }
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        this.setResource(null);
        ((ImageView)this.view).setImageDrawable(errorDrawable);
    }

    public final void setResource(Object resource) {
        // The cast means this works only on SizedImageViewTarget. Kind 0 sets a Bitmap and any
        // other kind a Drawable, and the resource must match that type or the cast throws.
        int kind = ((SizedImageViewTarget)this).imageKind;
        View view = this.view;
        switch (kind) {
            case 0:
                ((ImageView)view).setImageBitmap((Bitmap)resource);
                break;
            default:
                ((ImageView)view).setImageDrawable((Drawable)resource);
        }
        // Animatable resources start at once and are kept for lifecycle pause and resume; anything
        // else, including null, clears the reference.
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            ((Animatable)resource).start();
        } else animatable = null;
    }



    public final String describe() {
        return "Target for: " + view;
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final String toString() {
        return describe();
    }
}
