/*
 * A CornerSize that ignores the bounds passed in and always returns the size given at
 * construction. equals and hashCode compare only that float.
 */
package app.render;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        return this.size;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FixedCornerSize)) {
            return false;
        }
        // The floats are compared with !=, so two distinct instances that both hold NaN are
        // unequal; an instance is still equal to itself through the identity check above.
        if (this.size != ((FixedCornerSize) object).size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
