package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Stars showing an app's rating point.
 */
public final class RatingView extends RatingBar {

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setRatePoint(double point) {
        setRating((float) point);
    }
}
