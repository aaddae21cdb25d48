package app.render;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with the state's tint, with rounded corners of the state's corner radius.
 */
public final class ShapeDrawableImpl extends Drawable {
    public final ShapeDrawableState state;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean mutated;

    public ShapeDrawableImpl(ShapeDrawableState state) {
        this.state = state;
    }

    @Override
    public final void draw(Canvas canvas) {
        int color = this.state.tintList != null ? this.state.tintList.getColorForState(getState(), 0) : 0;
        this.paint.setColor(color);
        this.paint.setAlpha(this.state.alpha);
        this.paint.setStyle(this.state.paintStyle);
        float radius = this.state.shapeModel != null ? this.state.shapeModel.cornerSize : this.state.cornerRadius;
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, this.paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final ConstantState getConstantState() {
        return this.state;
    }
}
