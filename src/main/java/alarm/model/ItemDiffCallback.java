/*
 * A stateless diffable item that matches another item only under Object's default equals (the same
 * instance) and never reports equal contents.
 */
package alarm.model;

import app.diff2.DiffableItem;

public final class ItemDiffCallback implements DiffableItem {
    @Override
    public final boolean isContentsSame(Object obj) {
        ItemDiffCallback itemDiffCallback = (ItemDiffCallback) obj;
        return false;
    }

    @Override
    public final boolean isItemsSame(Object obj) {
        return equals((ItemDiffCallback) obj);
    }
}
