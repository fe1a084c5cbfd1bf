/*
 * A stateless list footer for diffing: all instances are equal, share one hash and always count as
 * the same item with the same contents.
 */
package app.list.footer;

import app.diff2.DiffableItem;

public final class FooterItem implements DiffableItem {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FooterItem) && ((FooterItem) obj).getClass() != null;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Evaluates to 0 for every instance, which matches equals.
        return (0 * 31) + 0;
    }

    @Override // app.diff2.DiffableItem
    public final boolean isContentsSame(Object obj) {
        ((FooterItem) obj).getClass();
        return true;
    }

    @Override // app.diff2.DiffableItem
    public final boolean isItemsSame(Object obj) {
        ((FooterItem) obj).getClass();
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FooterItem(name=null)";
    }
}
