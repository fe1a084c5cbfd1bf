/*
 * Section action for an item click before landing, carrying the item's index. Two actions with the
 * same index are equal and hash alike.
 */
package app.home;

public final class OnItemClickBeforeLandingAction implements SectionAction {
    public final int index;

    public OnItemClickBeforeLandingAction(int i) {
        this.index = i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Equality compares only index, which agrees with the hash being that index.
            return (obj instanceof OnItemClickBeforeLandingAction) && this.index == ((OnItemClickBeforeLandingAction) obj).index;
        }
        return true;
    }

    public int hashCode() {
        return this.index;
    }

    public String toString() {
        return "OnItemClickBeforeLandingAction(index=" + this.index + ')';
    }
}
