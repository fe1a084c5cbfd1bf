/*
 * An immutable pair of a scrollbar thumb's top and length, with value equality.
 */
package com.ralmelix.elbenix.im.common;

public final class ScrollbarThumbMetrics {
    public final float top;
    public final float length;

    public ScrollbarThumbMetrics(float top, float length) {
        this.top = top;
        this.length = length;
    }

    @Override
    public final int hashCode() {
        // Hashes the raw float bits as 31·top + length, consistent with equals, whose
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        int topBits = Float.floatToIntBits(this.top) * 31;
        return Float.floatToIntBits(this.length) + topBits;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScrollbarThumbMetrics)) {
            return false;
        }
        ScrollbarThumbMetrics other = (ScrollbarThumbMetrics) o;
        float otherTop = other.top;
        if (Float.compare(this.top, otherTop) != 0) {
            return false;
        }
        return Float.compare(this.length, other.length) == 0;
    }

    @Override
    public final String toString() {
        return "ScrollbarThumbMetrics(top=" + this.top + ", length=" + this.length + ")";
    }
}
