package app.render;

import android.graphics.Path;
import android.graphics.RectF;

/** The path of a shape, drawn edge by edge from the origin. */
public final class ErrorLogger {
    public final Path path = new Path();

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    /** An arc of the circle of the given radius that touches both axes at the origin's corner. */
    public final void addArc(float radius, float startAngle, float sweepAngle) {
        this.path.arcTo(new RectF(0.0f, 0.0f, 2.0f * radius, 2.0f * radius), startAngle, sweepAngle, false);
    }
}
