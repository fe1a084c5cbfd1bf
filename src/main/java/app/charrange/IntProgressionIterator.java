/*
 * Walks an int progression from first toward last by step. It yields last as the final element,
 * then reports that no elements remain.
 */
package app.charrange;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasNextValue;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasValue = false;
        // With a positive step the sequence is non-empty only if first <= last, and with any other
        // step only if first >= last; for example (5, 1, -2) yields 5, 3, 1.
        if (step > 0 ? first <= last : first >= last) {
            hasValue = true;
        }
        this.hasNextValue = hasValue;
        this.next = !hasValue ? last : first;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // Returning last clears hasNextValue, so the next call throws; this relies on last being
        // reachable exactly from first.
        if (i == this.last) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + i;
        }
        return i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }
}
