/*
 * Paints a fixed backdrop: a light grey fill with a wide blue oval across its upper part. The
 * oval's bounds and the stored size are worked out only in onSizeChanged, so onDraw paints nothing
 * until the view has a non-zero size. The oval is wider than the view and starts above its top
 * edge, so only its lower curve shows.
 */
package com.eltefen.viruscleaner.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class BackgroundOfferView extends View {
    public Paint ovalPaint;
    public RectF ovalBounds;
    public Paint backgroundPaint;
    public int viewWidth;
    public int viewHeight;

    public BackgroundOfferView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

        ovalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ovalPaint.setColor(Color.parseColor("#4554DF"));

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#F2F2F2"));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // ovalBounds stays null until onSizeChanged runs, so this size check also keeps drawOval
        // from getting a null rectangle.
        if (viewWidth > 0 && viewHeight > 0) {
            canvas.drawRect(0, 0, viewWidth, viewHeight, backgroundPaint);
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

        // The oval is 1.36 times the view width, centred. For w = 1000 and h = 500 the bounds are
        // left -180, right 1180, top -50 and bottom 230.
        final float bigHalfWidth = 1.36f * w / 2;

        ovalBounds = new RectF(
            w / 2f - bigHalfWidth,
            -(0.2f * h / 2),
            w / 2f + bigHalfWidth,
            h * 0.46f
        );

        invalidate();
    }
}
