/*
 * Paints a vertical gradient fill with a large oval over its upper part, both coloured from a
 * SafetyLevel's three colour resources. updateGradient is the single point that stores the three
 * colours, sets both paints, tells the listener and requests a redraw. onSizeChanged works out the
 * oval bounds and applies the current state's colours. setState switches colours at once.
 * setStateWidthAnim runs a 500 ms animator from the stored colours to the new level's colours, so
 * it depends on updateGradient having stored the current ones.
 */
package com.eltefen.viruscleaner.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.model.SafetyLevel;

import com.eltefen.viruscleaner.R;

import listener.BackgroundListener;

import utils.DensityUtils;

import listener.GradientTransitionListener;

public class BackgroundView extends View {
    public ValueAnimator animator;
    public Paint ovalPaint;
    public RectF ovalBounds;
    public Paint gradientPaint;
    public int viewWidth;
    public int viewHeight;
    /**
     * Starts at SAFE unless the XML attribute at index 0 picks another level.
     */
    public SafetyLevel state = SafetyLevel.SAFE;
    public BackgroundListener listener;

    public int primaryColor;
    public int gradientStartColor;
    public int gradientEndColor;

    public BackgroundView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BackgroundView);
            // The integer attribute is used as an ordinal into SafetyLevel.values(), so a value
            // outside that range throws.
            state = SafetyLevel.values()[typedArray.getInt(0, 0)];
            typedArray.recycle();
        }

        ovalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    // Linear blend of the RGB channels, result is fully opaque
    public static int blendColor(BackgroundView backgroundView, int fromColor, int toColor, float weight) {
        int fromRed = Color.red(fromColor);
        int fromGreen = Color.green(fromColor);
        int fromBlue = Color.blue(fromColor);

        // Each channel moves from the from-colour to the to-colour by weight. Blending (255,0,0)
        // toward (0,0,255) with weight 0.5 gives (127,0,127). Alpha is dropped and set to 255.
        int blendRed = (int) (fromRed + weight * (Color.red(toColor) - fromRed));
        int blendGreen = (int) (fromGreen + weight * (Color.green(toColor) - fromGreen));
        int blendBlue = (int) (fromBlue + weight * (Color.blue(toColor) - fromBlue));

        return Color.argb(255, blendRed, blendGreen, blendBlue);
    }

    /**
     * The gradient runs from y = 0 to the viewHeight known at call time. This is why onSizeChanged
     * calls this again once the height is set.
     */
    public final void updateGradient(int primaryColor, int startColor, int endColor) {
        this.primaryColor = primaryColor;
        this.gradientStartColor = startColor;
        this.gradientEndColor = endColor;

        ovalPaint.setColor(primaryColor);

        LinearGradient gradient = new LinearGradient(0, 0, 0,
            viewHeight, startColor, endColor, Shader.TileMode.MIRROR
        );

        gradientPaint.setShader(gradient);

        // The listener gets the oval colour and the gradient's end colour, not the start colour.
        if (listener != null)
            listener.onColorChanged(primaryColor, endColor);

        // postInvalidate queues a redraw without having to be on the UI thread.
        postInvalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // ovalBounds is null until the first size change, and this check keeps onDraw away from it
        // before then.
        if (viewWidth > 0 && viewHeight > 0) {
            canvas.drawRect(0, 0, viewWidth, viewHeight, gradientPaint);
            canvas.drawOval(ovalBounds, ovalPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w == oldw && h == oldh)
            return;

        viewWidth = w;
        viewHeight = h;

        final int offset = DensityUtils.dpToPx(180.0f);
        // The oval is a square of the larger side, centred horizontally and raised by 180 dp. For
        // 1080×1920 the size is 1920, so left is -420, right 1500, top -offset and bottom 1920 -
        // offset.
        int size = viewHeight > viewWidth ? viewHeight : viewWidth;
        float halfSize = size / 2f;

        ovalBounds = new RectF(
            viewWidth / 2f - halfSize,
            -offset,
            viewWidth / 2f + halfSize,
            viewHeight - offset
        );

        // The mapping is iconRes to the oval colour, colorRes to the gradient start and labelRes
        // to the gradient end. setState and setStateWidthAnim use the same mapping.
        updateGradient(
            getResources().getColor(state.iconRes),
            getResources().getColor(state.colorRes),
            getResources().getColor(state.labelRes)
        );
    }

    public void setOnBackgroundListener(BackgroundListener backgroundListener) {
        this.listener = backgroundListener;
    }

    public void setState(SafetyLevel level) {
        if (level == state)
            return;
        // Any running transition is stopped first, so it cannot keep overwriting the colours set
        // below.
        if (animator != null)
            animator.cancel();

        state = level;

        updateGradient(
            getResources().getColor(state.iconRes),
            getResources().getColor(state.colorRes),
            getResources().getColor(state.labelRes)
        );
    }

    public void setStateWidthAnim(SafetyLevel level) {
        if (level == state)
            return;
        if (animator != null)
            animator.cancel();

        state = level;

        // The start values are the colours last stored by updateGradient, so a transition cut
        // short mid-way starts from the colours shown at that moment.
        int startPrimary = primaryColor;
        int startGradient = gradientStartColor;
        int startEndColor = gradientEndColor;

        int endPrimary = getResources().getColor(state.iconRes);
        int endGradient = getResources().getColor(state.colorRes);
        int endEndColor = getResources().getColor(state.labelRes);

        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(500L);
        // The listener gets the view and the three start/end colour pairs, while the animator runs
        // from 0 to 1 over 500 ms.
        animator.addUpdateListener(new GradientTransitionListener(
            this, startPrimary, endPrimary, startGradient, endGradient, startEndColor, endEndColor
        ));
        animator.start();
    }
}
