/*
 * Section action reporting that the item at itemIndex became visible for tracking. It is a value
 * object keyed only by that index.
 */
package app.home;

public final class OnItemVisibleForTracking implements SectionAction {
    public final int itemIndex;

    public OnItemVisibleForTracking(int i) {
        this.itemIndex = i;
    }

    public boolean equals(Object obj) {
        // Equality compares only itemIndex, which agrees with the hash being that index.
        if (this != obj) {
            return (obj instanceof OnItemVisibleForTracking) && this.itemIndex == ((OnItemVisibleForTracking) obj).itemIndex;
        }
        return true;
    }

    public int hashCode() {
        return this.itemIndex;
    }

    public String toString() {
        return "OnItemVisibleForTracking(itemIndex=" + this.itemIndex + ')';
    }
}
