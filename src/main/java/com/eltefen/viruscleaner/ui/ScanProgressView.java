/*
 * Draws a thin ring, a set of ScanParticle objects and a centred percentage. setProgress keeps one
 * particle for every two degrees that progress covers, adding or removing particles at the end of
 * the list. Both setProgress and onDraw lock the shared particle list. While the view is attached,
 * an endless 350 ms linear animator runs with this view passed to its listeners. It is rebuilt on
 * every attach and cancelled on detach.
 */
package com.eltefen.viruscleaner.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.eltefen.viruscleaner.R;

import listener.PressScaleListener;
import listener.ScanParticle;

import java.util.ArrayList;
import java.util.Iterator;

import utils.DensityUtils;

import app.callback.MultiAnimatorListener;

public class ScanProgressView extends View {
    public final Rect textBounds = new Rect();

    public int viewWidth;
    public int viewHeight;

    public Paint percentPaint;
    public Paint arcPaint;
    public int percentTextSize;
    public int percentSignSize;

    public Paint ringPaint;
    public int radius;
    public int ringInset;
    public float centerX;
    public float centerY;

    public int dotSize;
    public float orbitOffset;
    public int progress = 0;

    public float spinAngle;
    public ValueAnimator spinAnimator;

    /**
     * A raw list shared by setProgress and onDraw, and each of them locks the list itself before
     * using it.
     */
    public final ArrayList particles = new ArrayList();

    public ScanProgressView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(DensityUtils.dpToPx(1.0f));
        ringPaint.setColor(Color.WHITE);
        ringInset = DensityUtils.dpToPx(50.0f);

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(DensityUtils.dpToPx(3.0f));
        arcPaint.setColor(Color.WHITE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        dotSize = DensityUtils.dpToPx(3.0f);
        orbitOffset = DensityUtils.dpToPx(10.0f);

        percentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentPaint.setTextAlign(Paint.Align.CENTER);
        percentPaint.setColor(Color.WHITE);
        percentPaint.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_light));

        percentTextSize = DensityUtils.dpToPx(38.0f);
        percentSignSize = DensityUtils.dpToPx(16.0f);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (spinAnimator != null) {
            spinAnimator.removeAllUpdateListeners();
            spinAnimator.cancel();
        }

        spinAnimator = null;
        spinAngle = 0.0f;

        // spinAngle is reset to 0 first, then the animator runs 0 → 1 every 350 ms with no end,
        // since a repeat count of -1 means infinite. Its listeners are given codes 1 and 2.
        spinAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        spinAnimator.setDuration(350L);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.setRepeatCount(-1);
        spinAnimator.setRepeatMode(ValueAnimator.RESTART);
        spinAnimator.addUpdateListener(new PressScaleListener(this, 1));
        spinAnimator.addListener(new MultiAnimatorListener(this, 2));
        spinAnimator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The listeners are removed and the animator dropped, so nothing keeps running once the
        // view is detached.
        if (spinAnimator != null) {
            spinAnimator.removeAllUpdateListeners();
            spinAnimator.cancel();
        }

        spinAnimator = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (viewWidth > 0 && viewHeight > 0) {
            canvas.drawCircle(centerX, centerY, (float) radius, ringPaint);

            synchronized (particles) {
                Iterator it = particles.iterator();

                while (it.hasNext()) {
                    ScanParticle.draw((ScanParticle) it.next(), canvas);
                }
            }

            percentPaint.setTextSize(percentTextSize);
            // The sign's position comes from the fixed string "1111", not from the current number,
            // so it stays put as the digits change. With centred text it is centred on the right
            // edge of a four-digit-wide field.
            percentPaint.getTextBounds("1111", 0, 4, textBounds);

            float percentX = viewWidth / 2f + textBounds.width() / 2f;
            float percentY = viewHeight / 2f + textBounds.height() / 2f;

            percentPaint.setTextSize(percentSignSize);
            canvas.drawText("%", percentX, percentY, percentPaint);

            percentPaint.setTextSize(percentTextSize);
            // The number is centred on the view on the same baseline as the sign.
            canvas.drawText("" + progress, viewWidth / 2f, percentY, percentPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w == oldw && h == oldh)
            return;

        viewWidth = w;
        viewHeight = h;

        centerX = w / 2f;
        centerY = h / 2f;

        int minSize = Math.min(w, h);
        // The cast applies before the integer division. For 1080×1080 this gives 1080 - 108 = 972,
        // then 486, minus ringInset.
        radius = (int) (minSize - 0.1d * (double) minSize) / 2 - ringInset;

        postInvalidate();
    }

    /**
     * Nothing is invalidated here, so the new value shows on the next redraw. Values over 100 are
     * not clamped and give more than 360 degrees of particles.
     */
    public void setProgress(int value) {
        progress = value;

        // One particle per two degrees of progress
        synchronized (particles) {
            int particleCount = particles.size();
            // With 0 particles, progress 50 gives 180 degrees, so 90 particles are added. Progress
            // 25 then gives 90 degrees, so (180 - 90) / 2 = 45 are removed from the end.
            int degrees = (int) ((progress / 100f) * 360f);

            if (degrees > particleCount * 2) {
                int diff = (degrees - particleCount * 2) / 2;

                if (diff > 0) {
                    for (int i = 0; i < diff; i++) {
                        // The second argument restarts at 0, -0.02, -0.04 and so on for each
                        // batch. The third continues the even numbers 2, 4, 6 and so on after the
                        // particles already present.
                        particles.add(new ScanParticle(this, i * -0.02f, (i + 1) * 2 + particleCount * 2));
                    }
                }
            } else {
                int diff = (particleCount * 2 - degrees) / 2;

                if (diff > 0) {
                    for (int i = 0; i < diff; i++) {
                        particles.remove(particles.size() - 1);
                    }
                }
            }
        }
    }
}
