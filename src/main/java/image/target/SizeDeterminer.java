/*
 * Works out the pixel size, minus padding, available to a view's content. It also holds the size
 * callbacks and the single pre-draw listener that ImageViewTarget and PreDrawSizeListener share.
 * Each axis tries the layout parameter first, then the measured size, then a screen-sized fallback
 * for WRAP_CONTENT, and gives 0 when none of these applies.
 */
package image.target;

import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.init.AdUtils;

import java.util.ArrayList;

public final class SizeDeterminer {

    public final View view;
    /**
     * Pending size callbacks; ImageViewTarget.getSize adds to it, and it is emptied once the size
     * is known or the load is cleared.
     */
    public final ArrayList callbacks = new ArrayList();
    public PreDrawSizeListener preDrawListener;


    public SizeDeterminer(View view) {
        this.view = view;
    }

    /**
     * Example: a layout width of 200 with 16 of padding gives 184.
     */
    public final int getDimension(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        } else {
            // Reached when the parameter leaves nothing, as with MATCH_PARENT (-1), WRAP_CONTENT
            // (-2) or missing params. A 320 px view with 16 of padding gives 304. WRAP_CONTENT
            // falls back to the screen only once no layout is pending.
            int adjustedViewSize = viewSize - paddingSize;
            if (adjustedViewSize > 0) {
                return adjustedViewSize;
            } else if (!this.view.isLayoutRequested() && paramSize == -2) {
                // WRAP_CONTENT: fall back to the larger screen dimension
                if (Log.isLoggable("ViewTarget", 4)) {
                    Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
                }
                Display display;
                Point point;
                int dimension;
                // Queried once and stored in a static field, so every instance reuses the first
                // value; taking the larger of x and y gives the same number in either orientation.
                if (screenDimension == null) {
                    WindowManager windowManager = (WindowManager)this.view.getContext().getSystemService("window");
                    AdUtils.checkNotNull(windowManager);
                    display = windowManager.getDefaultDisplay();
                    point = new Point();
                    display.getSize(point);
                    screenDimension = Math.max(point.x, point.y);
                    dimension = screenDimension;
                } else dimension = screenDimension;
                return dimension;
            } else {
                // 0 marks the size as not ready; callers queue the callback and retry on pre-draw.
                return 0;
            }
        }
    }

    public final int getHeight() {
        int verticalPadding = this.view.getPaddingTop() + this.view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        // Missing layout params count as 0, so the measured height decides.
        return this.getDimension(this.view.getHeight(), layoutParams != null ? layoutParams.height : 0, verticalPadding);
    }

    public final int getWidth() {
        int horizontalPadding = this.view.getPaddingLeft() + this.view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        return this.getDimension(this.view.getWidth(), layoutParams != null ? layoutParams.width : 0, horizontalPadding);
    }

    /**
     * Shared by every instance, and null until the first WRAP_CONTENT fallback.
     */
    public static Integer screenDimension;


}
