/*
 * Section action reporting that the related item at index became visible for tracking. It is a
 * value object keyed only by that index.
 */
package app.home;

public final class OnRelatedItemVisibleForTracking implements SectionAction {
    public final int index;

    public OnRelatedItemVisibleForTracking(int i) {
        this.index = i;
    }

    public boolean equals(Object obj) {
        // Equality compares only index, which agrees with the hash being that index.
        if (this != obj) {
            return (obj instanceof OnRelatedItemVisibleForTracking) && this.index == ((OnRelatedItemVisibleForTracking) obj).index;
        }
        return true;
    }

    public int hashCode() {
        return this.index;
    }

    public String toString() {
        return "OnRelatedItemVisibleForTracking(index=" + this.index + ')';
    }
}
