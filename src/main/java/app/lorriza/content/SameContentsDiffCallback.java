/*
 * Treats any two instances as the same item with identical contents. Each check casts its argument
 * first, so another type throws ClassCastException, while null passes the cast and gets true.
 */
package app.lorriza.content;

import app.diff2.DiffableItem;

public final class SameContentsDiffCallback implements DiffableItem {
    @Override // app.diff2.DiffableItem
    public final boolean isContentsSame(Object obj) {
        SameContentsDiffCallback sameContentsDiffCallback = (SameContentsDiffCallback) obj;
        return true;
    }

    @Override // app.diff2.DiffableItem
    public final boolean isItemsSame(Object obj) {
        SameContentsDiffCallback sameContentsDiffCallback = (SameContentsDiffCallback) obj;
        return true;
    }
}
