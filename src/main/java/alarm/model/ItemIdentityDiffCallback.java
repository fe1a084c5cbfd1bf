/*
 * A stateless diffable item: any two instances count as the same item, but their contents never
 * count as the same, so every diff reports a change.
 */
package alarm.model;

import app.diff2.DiffableItem;

public final class ItemIdentityDiffCallback implements DiffableItem {
    @Override
    public final boolean isContentsSame(Object obj) {
        ItemIdentityDiffCallback itemIdentityDiffCallback = (ItemIdentityDiffCallback) obj;
        return false;
    }

    @Override
    public final boolean isItemsSame(Object obj) {
        // The cast still throws ClassCastException when the argument is of another type.
        ItemIdentityDiffCallback itemIdentityDiffCallback = (ItemIdentityDiffCallback) obj;
        return true;
    }
}
