/*
 * A diffable item with no fields: item identity uses the inherited reference equality, and
 * contents never compare as same.
 */
package app.home.model;

import app.diff2.DiffableItem;

public final class OptionDiffCallback implements DiffableItem {
    @Override
    public final boolean isContentsSame(Object obj) {
        obj = (OptionDiffCallback) obj;
        return false;
    }

    @Override
    public final boolean isItemsSame(Object obj) {
        return equals((OptionDiffCallback) obj);
    }
}
