package app.charrange;

/**
 * A closed range of comparable bounds as this package's float range gives it: its start, its
 * inclusive end, whether it is empty, and the order its bounds are compared in.
 */
public interface ClosedRange {
    Comparable getStart();

    Comparable getEndInclusive();

    boolean isEmpty();

    /** Whether {@code a} is less than or equal to {@code b} in the range's own order. */
    boolean lessThanOrEqual(Comparable a, Comparable b);
}
