/*
 * Draws a round scan button as three stacked circles with a title and a subtitle, and scales it on
 * touch. onSizeChanged sets the outer radius and a square touch area around it. onTouchEvent and
 * animateTap drive short animators that start from the current pressScale, which onDraw applies as
 * a scale about the centre. flipIn makes the view visible and rotates it to 0° on the Y axis over
 * 500 ms.
 */
package com.eltefen.viruscleaner.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.eltefen.viruscleaner.R;

import listener.FlipSwitchListener;
import listener.PressScaleListener;
import listener.ScaleUpdateListener;
import listener.TapEndListener;

import utils.DensityUtils;

import app.callback.ActionCallback;

public class ScanButtonView extends View {
    public static final int INITIAL_STATE;

    /**
     * textBounds is reused on every draw to measure the subtitle. touchBounds is the square that
     * bounds the outer circle and serves as the hit area.
     */
    public final Rect textBounds = new Rect();
    public final Rect touchBounds = new Rect();

    public Paint circlePaint;
    public Paint textPaint;

    public String titleText;
    public int textColor;
    public int titleTextSize;

    public String subtitleText;
    public int subtitleTextSize;

    public int textGap;
    public int outerMargin;
    public int innerRingInset;
    public int ringWidth;
    public int outerRadius;

    public int viewWidth;
    public int viewHeight;
    public float pressScale = 1.0f;
    /**
     * Set on a down event inside touchBounds and cleared on up or cancel, so each press plays
     * exactly one release animation.
     */
    public boolean pressed;
    public boolean enabled;

    public ViewPropertyAnimator flipAnimator;
    public ViewPropertyAnimator secondaryAnimator;
    public ValueAnimator pressAnimator;

    public ScanButtonView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // outerMargin is taken off half the shorter side to get the outer radius. innerRingInset
        // and ringWidth then shrink the middle and inner circles in turn.
        this.outerMargin = DensityUtils.dpToPx(40.0f);
        this.innerRingInset = DensityUtils.dpToPx(26.0f);
        this.ringWidth = DensityUtils.dpToPx(31.0f);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_light));

        titleText = getResources().getString(R.string.scan);
        subtitleText = getResources().getString(R.string.dont_have_an_active_virus_scan);

        titleTextSize = DensityUtils.dpToPx(32.0f);
        subtitleTextSize = DensityUtils.dpToPx(12.0f);
        textGap = DensityUtils.dpToPx(8.0f);
        textColor = getResources().getColor(R.color.white);
    }

    public final void flipIn(ActionCallback callback) {
        if (flipAnimator != null)
            flipAnimator.cancel();

        flipAnimator = animate();
        setVisibility(View.VISIBLE);
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight() / 2f);

        ViewPropertyAnimator animator = flipAnimator
            .rotationY(0.0f)
            .setDuration(500L)
            .setInterpolator(new AccelerateDecelerateInterpolator());
        // FlipSwitchListener gets the caller's callback together with code 1.
        animator.setListener(new FlipSwitchListener(this, callback, 1));
    }

    /**
     * Animates from the current pressScale back to 1 over 50 ms. A repeat count of 1 makes it run
     * twice. success is true from ACTION_UP and false from ACTION_CANCEL, and it is handed to
     * TapEndListener.
     */
    public final void animateTap(boolean success) {
        if (pressAnimator != null) {
            // Update listeners are removed before cancelling, so the old animator stops sending
            // updates while the new one starts.
            pressAnimator.removeAllUpdateListeners();
            pressAnimator.cancel();
        }

        pressAnimator = ValueAnimator.ofFloat(pressScale, 1.0f);
        pressAnimator.setDuration(50L);
        pressAnimator.setRepeatCount(1);
        pressAnimator.addUpdateListener(new ScaleUpdateListener(this, 1));
        pressAnimator.addListener(new TapEndListener(this, success));
        pressAnimator.start();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (viewWidth > 0 && viewHeight > 0) {
            canvas.save();
            canvas.scale(pressScale, pressScale, viewWidth / 2f, viewHeight / 2f);

            float centerX = viewWidth / 2f;
            float centerY = viewHeight / 2f;

            // The radii shrink in steps: outerRadius, then minus innerRingInset, then minus
            // innerRingInset plus ringWidth. With outerRadius 420, an inset of 78 and a ring of
            // 93, they are 420, 342 and 249.
            circlePaint.setColor(1308622847);
            canvas.drawCircle(centerX, centerY, outerRadius, circlePaint);

            circlePaint.setColor(-2130706433);
            canvas.drawCircle(centerX, centerY, outerRadius - innerRingInset, circlePaint);

            circlePaint.setColor(Color.WHITE);
            canvas.drawCircle(centerX, centerY, outerRadius - innerRingInset - ringWidth, circlePaint);

            float textCenterX = viewWidth / 2f;
            float subtitleY = viewHeight / 2f;

            textPaint.setTextSize(subtitleTextSize);
            textPaint.getTextBounds(subtitleText, 0, subtitleText.length(), textBounds);

            // titleY is the subtitle's baseline: the centre plus the measured subtitle height plus
            // textGap. The title itself sits on the centre baseline above it.
            float titleY = subtitleY + textBounds.height() + textGap;

            textPaint.setColor(textColor);
            textPaint.setTextSize(titleTextSize);
            canvas.drawText(titleText, textCenterX, viewHeight / 2f, textPaint);

            textPaint.setColor(-11579569);
            textPaint.setTextSize(subtitleTextSize);
            canvas.drawText(subtitleText, textCenterX, titleY, textPaint);

            canvas.scale(1.0f, 1.0f, viewWidth / 2f, viewHeight / 2f);
            canvas.restore();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w == oldw && h == oldh)
            return;

        viewWidth = w;
        viewHeight = h;

        // A view whose shorter side is less than 2 × outerMargin gets a zero or negative radius.
        outerRadius = Math.min(w, h) / 2 - outerMargin;

        int left = viewWidth / 2 - outerRadius;
        int top = viewHeight / 2 - outerRadius;
        int right = viewWidth / 2 + outerRadius;
        int bottom = viewHeight / 2 + outerRadius;

        // The hit area is square, so touches in its corners outside the circle also count as
        // presses.
        touchBounds.set(left, top, right, bottom);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                if (pressed) {
                    animateTap(false);
                    pressed = false;
                }
                break;

            case MotionEvent.ACTION_DOWN: {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Returning false on the down event means this view gets no more events from that
                // gesture.
                if (!touchBounds.contains(x, y))
                    return false;

                pressed = true;

                if (pressAnimator != null) {
                    pressAnimator.removeAllUpdateListeners();
                    pressAnimator.cancel();
                }

                // Scales from the current value toward 0.96 over 50 ms, played twice, with a
                // PressScaleListener given code 0.
                pressAnimator = ValueAnimator.ofFloat(pressScale, 0.96f);
                pressAnimator.setDuration(50L);
                pressAnimator.setRepeatCount(1);
                pressAnimator.addUpdateListener(new PressScaleListener(this, 0));
                pressAnimator.start();
                break;
            }

            case MotionEvent.ACTION_UP:
                if (pressed) {
                    animateTap(true);
                    pressed = false;
                }
                break;
        }
        // Any event not rejected above is consumed, moves included.
        return true;
    }

    /**
     * Only the title uses textColor, while the subtitle keeps its fixed colour.
     */
    public void setTileColor(int color) {
        this.textColor = color;
        postInvalidate();
    }

    static {
        INITIAL_STATE = 0;
    }
}
