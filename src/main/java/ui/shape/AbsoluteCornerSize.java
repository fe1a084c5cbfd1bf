/*
 * A corner size that returns a fixed value whatever bounds it is given; two instances are equal
 * when their stored floats compare equal with ==.
 */
package ui.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float cornerSize;

    public AbsoluteCornerSize(float f) {
        this.cornerSize = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // The rect is not read, so the result does not depend on shape size.
        return this.cornerSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        }
        AbsoluteCornerSize absoluteCornerSize = (AbsoluteCornerSize) obj;
        float ownSize = this.cornerSize;
        float otherSize = absoluteCornerSize.cornerSize;
        // Plain float comparison, so equal stored sizes give equality and any other pair does not.
        if (ownSize == otherSize) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.cornerSize)});
    }
}
