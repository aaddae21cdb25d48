/*
 * Image view that clips everything it draws to a rounded rectangle. Radii are read once from XML
 * attributes in the constructor; onDraw rebuilds the clip path from the current size on every
 * draw.
 */
package com.garterix.inhouse.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garterix.inhouse.R$styleable;

public class RoundedImageView extends ImageView {
    public final Path clipPath;
    public final float[] cornerRadii;
    public final RectF bounds;

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        clipPath = new Path();
        bounds = new RectF(0, 0, 0, 0);
        // Index mapping: 0 is adjustViewBounds (default true), 3 is a shared radius (default 0), 4
        // and 5 are top-left and top-right, and 1 and 2 are bottom-left and bottom-right. Each
        // corner falls back to the shared radius.
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.RoundedImageViewAttrs, 0, 0);
        setAdjustViewBounds(a.getBoolean(0, true));
        float defaultRadius = a.getDimension(3, 0);
        float cornerTopLeft = a.getDimension(4, defaultRadius);
        float cornerTopRight = a.getDimension(5, defaultRadius);
        float cornerBottomLeft = a.getDimension(1, defaultRadius);
        float cornerBottomRight = a.getDimension(2, defaultRadius);
        // addRoundRect takes eight values as x/y pairs, clockwise from top-left, so bottom-right
        // comes before bottom-left.
        cornerRadii = new float[]{cornerTopLeft, cornerTopLeft, cornerTopRight, cornerTopRight, cornerBottomRight, cornerBottomRight, cornerBottomLeft, cornerBottomLeft};
        a.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Using the live size lets the clip follow resizes; reset stops rounded rects from piling
        // up across draws.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
        // The clip must be applied before the image is drawn for it to take effect.
        canvas.clipPath(this.clipPath);
        super.onDraw(canvas);
    }
}
