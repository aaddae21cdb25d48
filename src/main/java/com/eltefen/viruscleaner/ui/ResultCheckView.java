/*
 * Draws a filled circle with a check mark that can be animated. onSizeChanged works out the stroke
 * width and the three corner points of the check inside a box no wider than 1.5:1. startAnimation
 * runs two animators together. The first, with this view as its listener, rebuilds checkPath from
 * progress. The second goes 0 → 1 → 0.7 through separate listeners. Autoplay starts after the view
 * has a size, either on attach or on each size change. Any running animators are cancelled on
 * detach.
 */
package com.eltefen.viruscleaner.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.eltefen.viruscleaner.R;

import listener.CheckAnimationListener;
import listener.ScaleUpdateListener;

import app.callback.MultiAnimatorListener;

public class ResultCheckView extends View implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Each pair is an x and y fraction of the effective box for one corner of the check: start,
     * lowest middle point, and top end.
     */
    public static final float[] startRatios = {0.0f, 0.6f};
    public static final float[] midRatios = {0.3f, 1.0f};
    public static final float[] endRatios = {1.0f, 0.0f};

    public int strokeColor;
    public int circleColor;
    public Paint strokePaint;
    public Paint circlePaint;

    public Point centerPoint;
    public PointF startPoint;
    public PointF midPoint;
    public PointF endPoint;

    public int checkInset;
    public float scale;
    public int strokeWidth;
    public Path checkPath;

    public int viewWidth;
    public int viewHeight;

    public boolean autoPlay;
    public ValueAnimator secondAnimator;
    public ValueAnimator firstAnimator;
    public CheckAnimationListener animationListener;

    public ResultCheckView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

        // Styleable indices are 0 for autoPlay, 1 for circle colour and 2 for stroke colour. With
        // no attribute set, both colours stay 0, which is fully transparent.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ResultCheckView);
            autoPlay = typedArray.getBoolean(0, false);
            strokeColor = typedArray.getColor(2, Color.WHITE);
            circleColor = typedArray.getColor(1, Color.GREEN);
            typedArray.recycle();
        }

        strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setPathEffect(null);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setColor(circleColor);

        centerPoint = new Point();
        checkPath = new Path();
        scale = 1.0f;
    }

    public final void cancelAnimations() {
        if (firstAnimator != null && firstAnimator.isRunning()) {
            firstAnimator.cancel();
        }
        if (secondAnimator != null && secondAnimator.isRunning()) {
            secondAnimator.cancel();
        }
    }

    /**
     * startPoint, midPoint and endPoint are null until onSizeChanged has run, so this must not be
     * called before the view is sized. The check animation lasts 750 ms. The second animator goes
     * 0 → 1 → 0.7 over 950 ms and has listeners given codes 0 and 1.
     */
    public final void startAnimation() {
        checkPath.reset();
        cancelAnimations();

        firstAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        firstAnimator.setDuration(750L);
        firstAnimator.addUpdateListener(this);
        firstAnimator.start();

        secondAnimator = ValueAnimator.ofFloat(0.0f, 1.0f, 0.7f);
        secondAnimator.setDuration(950L);
        secondAnimator.addUpdateListener(new ScaleUpdateListener(this, 0));
        secondAnimator.addListener(new MultiAnimatorListener(this, 1));
        secondAnimator.start();
    }

    // Draws the check mark progressively: first stroke up to midRatios[0], then the second stroke
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        checkPath.reset();
        checkPath.moveTo(startPoint.x, startPoint.y);

        // The first 30% of progress draws the short stroke and the rest draws the long one. At
        // progress 0.15 the fraction is 0.5, so half of the first stroke shows. At 0.65 the first
        // stroke is complete and (0.65 - 0.3) / 0.7 = 0.5 of the second stroke shows.
        if (progress <= midRatios[0]) {
            float fraction = progress / midRatios[0];
            float dx = midPoint.x - startPoint.x;
            float dy = midPoint.y - startPoint.y;

            checkPath.lineTo(startPoint.x + dx * fraction, startPoint.y + dy * fraction);
        } else {
            checkPath.lineTo(midPoint.x, midPoint.y);

            float fraction = (progress - midRatios[0]) / (1.0f - midRatios[0]);
            float dx = endPoint.x - midPoint.x;
            float dy = endPoint.y - midPoint.y;

            checkPath.lineTo(midPoint.x + dx * fraction, midPoint.y + dy * fraction);
        }

        invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // If the view has no size yet, nothing starts here. onSizeChanged starts the animation
        // later because autoPlay stays set.
        if (autoPlay) {
            if (viewWidth <= 0 || viewHeight <= 0)
                autoPlay = true;
            else
                startAnimation();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancelling on detach stops updates to a view that is off screen.
        cancelAnimations();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();

        // The circle is drawn before the scale, so only the check path is scaled about the centre.
        // Its radius is half the width, whatever the height.
        canvas.drawCircle(centerPoint.x, centerPoint.y, viewWidth / 2f, circlePaint);
        canvas.scale(scale, scale, centerPoint.x, centerPoint.y);
        canvas.drawPath(checkPath, strokePaint);
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w == oldw && h == oldh)
            return;

        // The stroke is one twelfth of the shorter side. A 240×240 view gets a stroke of 20, and
        // checkInset is also 20.
        if (w >= h) {
            strokeWidth = h / 12;
            checkInset = strokeWidth;
        } else {
            strokeWidth = w / 12;
            checkInset = strokeWidth;
        }

        strokePaint.setStrokeWidth(strokeWidth);
        viewWidth = w;
        viewHeight = h;
        centerPoint.x = w / 2;
        centerPoint.y = h / 2;

        float effectiveWidth = w - strokeWidth;
        float effectiveHeight = h - strokeWidth;
        float insetX = strokeWidth / 2;
        float insetY = insetX;

        // For 240×240 the ratio 1 takes the else branch. effectiveWidth is 220, effectiveHeight is
        // 240 / 1.5 - 20 = 140, insetX is 10 and insetY is 50. That gives start (30,134), middle
        // (96,190) and end (210,50).
        if ((float) w / h > 1.5f) {
            effectiveWidth = 1.5f * h - strokeWidth;
            insetX = (w - effectiveWidth) / 2;
        } else {
            effectiveHeight = w / 1.5f - strokeWidth;
            insetY = (h - effectiveHeight) / 2;
        }

        startPoint = new PointF(
            checkInset + effectiveWidth * startRatios[0],
            effectiveHeight * startRatios[1]
        );
        startPoint.offset(insetX, insetY);

        midPoint = new PointF(
            checkInset + effectiveWidth * midRatios[0],
            effectiveHeight * midRatios[1]
        );
        midPoint.offset(insetX, insetY);

        endPoint = new PointF(
            -checkInset + effectiveWidth * endRatios[0],
            effectiveHeight * endRatios[1]
        );
        endPoint.offset(insetX, insetY);

        // While autoPlay is set, every real size change restarts the animation from an empty path.
        postInvalidate();

        if (autoPlay)
            startAnimation();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCustomViewAnimationListenner(CheckAnimationListener animationListener) {
        this.animationListener = animationListener;
    }
}
