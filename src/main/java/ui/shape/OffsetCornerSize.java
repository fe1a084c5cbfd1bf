/*
 * Adds a fixed offset to another corner size and never lets the result go below zero. Nested
 * offsets are merged at construction, so base is never itself an OffsetCornerSize, and equality
 * compares base and total offset.
 */
package ui.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize base;
    public final float offset;

    public OffsetCornerSize(float f, CornerSize cornerSize) {
        // Folds nested offsets into a single one.
        while (cornerSize instanceof OffsetCornerSize) {
            // Example: offset 2 over (offset 3 over an absolute 10) becomes offset 5 over the
            // absolute 10.
            f += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = ((OffsetCornerSize) cornerSize).base;
        }
        this.base = cornerSize;
        this.offset = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // Clamped at zero: a base of 4 with offset -6 gives 0, not -2.
        return Math.max(0.0f, this.base.getCornerSize(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize other = (OffsetCornerSize) obj;
        // Because of the folding, offsets built by different nestings but with the same base and
        // total are equal.
        if (this.base.equals(other.base) && this.offset == other.offset) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.base, Float.valueOf(this.offset)});
    }
}
