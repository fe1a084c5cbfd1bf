/*
 * Represents a closed float interval start..endInclusive for ClosedRange. It boxes its bounds when
 * asked for them and compares values by their float value. An inverted interval counts as empty,
 * and equals and hashCode treat every empty range alike.
 */
package app.charrange;

public final class FloatRange implements ClosedRange {
    public final float endInclusive;
    public final float start;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override // app.charrange.ClosedRange
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override // app.charrange.ClosedRange
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override // app.charrange.ClosedRange
    public final boolean isEmpty() {
        // Written as a negated <=, so a NaN bound makes the range empty, because every comparison
        // with NaN is false.
        return !(this.start <= this.endInclusive);
    }

    @Override // app.charrange.ClosedRange
    public final boolean lessThanOrEqual(Comparable comparable, Comparable comparable2) {
        // Both arguments must be Number instances, or the casts throw ClassCastException.
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    public final boolean equals(Object obj) {
        // All empty ranges are equal
        if ((obj instanceof FloatRange) && (isEmpty() && ((FloatRange) obj).isEmpty())) {
            return true;
        }
        if (!(obj instanceof FloatRange) || this.start != ((FloatRange) obj).start || this.endInclusive != ((FloatRange) obj).endInclusive) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, which matches equals treating all empty ranges as
            // equal.
            return -1;
        }
        return Float.floatToIntBits(this.endInclusive) + (Float.floatToIntBits(this.start) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.start);
        sb.append("..");
        sb.append(this.endInclusive);
        return sb.toString();
    }
}
