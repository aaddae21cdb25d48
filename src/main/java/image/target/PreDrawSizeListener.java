/*
 * Pre-draw callback that completes a waiting size request. On each pre-draw pass it asks the
 * SizeDeterminer for the view's current size. Once both dimensions are usable, it notifies every
 * queued callback, removes itself from the view tree observer and clears the queue. It never
 * cancels the draw.
 */
package image.target;

import com.bumptech.glide.request.target.SizeReadyCallback;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.SingleRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Weak, so the observer's reference to this listener does not hold the SizeDeterminer
     * strongly.
     */
    public final WeakReference sizeDeterminerRef;

    public PreDrawSizeListener(SizeDeterminer sizeDeterminer) {
        this.sizeDeterminerRef = new WeakReference(sizeDeterminer);
    }

    @Override
    public final boolean onPreDraw() {
        boolean result;
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable("ViewTarget", 2)) {
            Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
        }

        SizeDeterminer sizeDeterminer = (SizeDeterminer)this.sizeDeterminerRef.get();
        if (sizeDeterminer == null) {
            // The determiner has been garbage collected, so there is nothing to notify.
            result = true;
        } else  {
            if (!sizeDeterminer.callbacks.isEmpty()) {
                int currentWidth = sizeDeterminer.getWidth();
                int currentHeight = sizeDeterminer.getHeight();
                // Same rule as ImageViewTarget.getSize: each dimension must be positive or
                // Integer.MIN_VALUE, otherwise the listener keeps waiting for the next pass.
                boolean isViewBoundsValid = currentWidth > 0 || currentWidth == Integer.MIN_VALUE;
                boolean isViewBoundsValid2 = isViewBoundsValid;
                check: {
                    if (isViewBoundsValid) {
                        isViewBoundsValid = currentHeight > 0 || currentHeight == Integer.MIN_VALUE;
                        if (isViewBoundsValid) {
                            isViewBoundsValid2 = true;
                            break check;
                        }
                    }

                    isViewBoundsValid2 = false;
                }

                if (isViewBoundsValid2) {
                    // Iterates over a copy, so callbacks that change the list during onSizeReady
                    // do not disturb the loop.
                    Iterator iterator = (new ArrayList(sizeDeterminer.callbacks)).iterator();

                    while(true) {
                        if (!iterator.hasNext()) {
                            ViewTreeObserver observer = sizeDeterminer.view.getViewTreeObserver();
                            if (observer.isAlive()) {
                                // Detached only after every callback has been told; isAlive is
                                // checked because a dead ViewTreeObserver throws on removal.
                                observer.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
                            }

                            sizeDeterminer.preDrawListener = null;
                            sizeDeterminer.callbacks.clear();
                            break;
                        }

                        SizeReadyCallback cb = (SizeReadyCallback)iterator.next();
                        ((SingleRequest) cb).onSizeReady(currentWidth, currentHeight);
                    }
                }
            }

            // Every path returns true, so the current draw always goes ahead.
            result = true;
        }

        return result;
    }
}
