/*
 * Immutable value of four float bounds (x1, x2, y1, y2). Equality and hashing both work on the
 * floats' bit patterns, so the two stay consistent with each other.
 */
package app.search;

import androidx.camera.camera2.internal.C_2;

public final class Region2 {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public Region2(float x1, float x2, float y1, float y2) {

        this.x1 = x1;
        this.x2 = x2;
        this.y1 = y1;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Region2)) {
            return false;
        }
        Region2 region2 = (Region2) obj;

        // Float.compare instead of == makes NaN equal to NaN and treats 0.0f and -0.0f as
        // different. This matches the floatToIntBits values used in hashCode.
        return Float.compare(this.x1, region2.x1) == 0 && Float.compare(this.x2, region2.x2) == 0 && Float.compare(this.y1, region2.y1) == 0 && Float.compare(this.y2, region2.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from x1's bits times 31, folds x2 and then y1 in through C_2.s, and adds
        // y2's bits last.
        return Float.floatToIntBits(this.y2) + C_2.s(C_2.s(Float.floatToIntBits(this.x1) * 31, this.x2, 31), this.y1, 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Region(", not the class name.
        StringBuilder sb = new StringBuilder("Region(x1=");
        sb.append(this.x1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", y2=");
        return C_2.B(sb, this.y2, ')');
    }
}
