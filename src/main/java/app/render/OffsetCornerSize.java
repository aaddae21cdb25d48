/*
 * A CornerSize that adds a fixed offset to another CornerSize's result and clamps the sum at zero.
 * The constructor collapses chains of offsets, so the stored delegate is never itself an
 * OffsetCornerSize. This lets equals and hashCode compare a single level of delegate and offset.
 */
package app.render;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final float offset;
    public final CornerSize delegate;

    public OffsetCornerSize(float offset, CornerSize delegate) {
        CornerSize cornerSize = delegate;
        // Flatten nested offsets into a single delegate and summed offset.
        while (cornerSize instanceof OffsetCornerSize) {
            // For example, new OffsetCornerSize(2, new OffsetCornerSize(3, d)) stores offset 5 and
            // delegate d.
            offset += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = ((OffsetCornerSize) cornerSize).delegate;
        }
        this.delegate = cornerSize;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // A negative offset can shrink the corner to 0 but never below it; for example, a delegate
        // size of 4 with offset -6 gives 0, not -2.
        return Math.max(0.0f, this.delegate.getCornerSize(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) object;
        // Because chains are flattened, two wrappers built in different nestings but with the same
        // base delegate and total offset compare equal.
        if (this.delegate.equals(offsetCornerSize.delegate) && this.offset == offsetCornerSize.offset) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}
