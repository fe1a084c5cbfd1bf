/*
 * Section action for a tab click, carrying the tab index. Two clicks on the same tab are equal.
 */
package app.home;

public final class OnTabClickAction implements SectionAction {
    public final int index;

    public OnTabClickAction(int i) {
        this.index = i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OnTabClickAction) && this.index == ((OnTabClickAction) obj).index;
        }
        return true;
    }

    public int hashCode() {
        return this.index;
    }

    public String toString() {
        // The label reads OnTabClick rather than the class name.
        return "OnTabClick(index=" + this.index + ')';
    }
}
