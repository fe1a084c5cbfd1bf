/*
 * A mutable int holder whose equality and hash depend only on count, printed as
 * DeltaCounter(count=N).
 */
package net.cynorix;

import app.ui3.UiHelpers;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter other = (DeltaCounter) o;
        return count == other.count;
    }

    @Override
    public final int hashCode() {
        return count;
    }

    @Override
    public final String toString() {
        return UiHelpers.appendIntAndChar(new StringBuilder("DeltaCounter(count="), count, ')');
    }
}
