/*
 * Holds the settings shared by shape drawables built from it: the shape model, an optional shadow
 * helper, tint lists and mode, scale, alpha, and shadow and stroke values. newDrawable creates a
 * ShapeDrawableImpl backed by this same state and flags it mutated. The copy constructor
 * duplicates every field, giving bounds a fresh Rect and sharing the other references.
 * getChangingConfigurations reports 0 for every instance.
 */
package app.render;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.shadow.ShadowHelper;

public class ShapeDrawableState extends Drawable.ConstantState {
    public ShapeModel shapeModel;
    public ShadowHelper shadowHelper;

    public ColorStateList tintList = null;
    public ColorStateList backgroundTintList = null;
    public ColorStateList strokeTintList = null;
    public ColorStateList rippleTintList = null;

    /**
     * Defaults are SRC_IN blending, unit scale, fully opaque alpha 255, FILL_AND_STROKE paint, and
     * zero elevation, stroke width, corner radius and shadow offsets.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect bounds = null;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float cornerSize;
    public int alpha = 255;
    public int shadowRadius;
    public int shadowColor = 0;
    public boolean useTint = false;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;
    public float elevation = 0.0F;
    public float strokeWidth = 0.0F;
    public float cornerRadius = 0.0F;
    public int shadowDx = 0;
    public int shadowDy = 0;

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // The new drawable is built on this state instance, not a copy, and is marked mutated
        // before it is returned.
        ShapeDrawableImpl drawableImpl = new ShapeDrawableImpl(this);
        drawableImpl.mutated = true;
        return drawableImpl;
    }

    /**
     * Starts with no shadow helper; every other field keeps its declared default, and cornerSize
     * and shadowRadius start at 0.
     */
    public ShapeDrawableState(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        this.shadowHelper = null;
    }

    /**
     * Tint lists, the shape model, the shadow helper and the paint style are copied as shared
     * references, so changing one of those objects affects both states.
     */
    public ShapeDrawableState(ShapeDrawableState shapeDrawableState) {
        this.shapeModel = shapeDrawableState.shapeModel;
        this.shadowHelper = shapeDrawableState.shadowHelper;
        this.cornerSize = shapeDrawableState.cornerSize;
        this.tintList = shapeDrawableState.tintList;
        this.backgroundTintList = shapeDrawableState.backgroundTintList;
        this.tintMode = shapeDrawableState.tintMode;
        this.rippleTintList = shapeDrawableState.rippleTintList;
        this.alpha = shapeDrawableState.alpha;
        this.scaleX = shapeDrawableState.scaleX;
        this.shadowRadius = shapeDrawableState.shadowRadius;
        this.shadowColor = shapeDrawableState.shadowColor;
        this.useTint = shapeDrawableState.useTint;
        this.scaleY = shapeDrawableState.scaleY;
        this.elevation = shapeDrawableState.elevation;
        this.strokeWidth = shapeDrawableState.strokeWidth;
        this.cornerRadius = shapeDrawableState.cornerRadius;
        this.shadowDx = shapeDrawableState.shadowDx;
        this.shadowDy = shapeDrawableState.shadowDy;
        this.strokeTintList = shapeDrawableState.strokeTintList;
        this.paintStyle = shapeDrawableState.paintStyle;
        // Bounds gets its own Rect so that resizing one state leaves the other alone; null bounds
        // stay null.
        if (shapeDrawableState.bounds != null) {
            this.bounds = new Rect(shapeDrawableState.bounds);
        }
    }
}
