/*
 * Section action for a related-item click before landing, carrying the related item's index.
 * Equality and hash depend on that index alone.
 */
package app.home;

public final class OnRelatedItemClickBeforeLandingAction implements SectionAction {
    public final int index;

    public OnRelatedItemClickBeforeLandingAction(int i) {
        this.index = i;
    }

    public boolean equals(Object obj) {
        // Equality compares only index, which agrees with the hash being that index.
        if (this != obj) {
            return (obj instanceof OnRelatedItemClickBeforeLandingAction) && this.index == ((OnRelatedItemClickBeforeLandingAction) obj).index;
        }
        return true;
    }

    public int hashCode() {
        return this.index;
    }

    public String toString() {
        return "OnRelatedItemClickBeforeLandingAction(index=" + this.index + ')';
    }
}
