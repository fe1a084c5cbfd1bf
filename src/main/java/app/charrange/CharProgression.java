/*
 * Holds a char progression with a step of 1 whose last element is settled once in the constructor.
 * Each iterator() call returns a new CharProgressionIterator over first, last and step.
 */
package app.charrange;

import app.device2.AppUtils;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.CharProgressionIterator;

import java.util.Iterator;

public abstract class CharProgression implements Iterable, KMappedMarker {
    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char start, char endInclusive) {
        this.first = start;
        // Last element that the step of 1 reaches from the start
        this.last = (char) AppUtils.getProgressionLastElement(start, endInclusive, 1);
        // The step is always 1, because the only constructor accepts no other step.
        this.step = 1;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
