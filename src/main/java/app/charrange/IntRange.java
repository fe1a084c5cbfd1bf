/*
 * An int progression viewed as the closed range first..last. Every range with first > last is
 * empty, and all empty ranges are equal and hash to -1.
 */
package app.charrange;

public final class IntRange extends IntProgression {
    /**
     * 1..0 is empty, so EMPTY equals every other empty IntRange.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean equals(Object obj) {
        // All empty ranges are equal
        if ((obj instanceof IntRange) && (isEmpty() && ((IntRange) obj).isEmpty())) {
            return true;
        }
        if (obj instanceof IntRange) {
            IntRange intRange = (IntRange) obj;
            // The step is not compared, so two ranges with the same ends but different steps are
            // equal.
            return this.first == intRange.first && this.last == intRange.last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
