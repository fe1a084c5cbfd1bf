package app.diff;

import app.diff2.DiffableItem;
import app.listing.TrackedLinkData;

public final class ItemDiffCallback implements DiffableItem {
    public final TrackedLinkData item;
    /** The same link as {@link #item}, under the name the same-item layer's link row reads. */
    public final TrackedLinkData link;

    public ItemDiffCallback(TrackedLinkData link) {
        this.item = link;
        this.link = link;
    }

    @Override
    public boolean isItemsSame(Object other) {
        ItemDiffCallback that = (ItemDiffCallback) other;
        return true;
    }

    @Override
    public boolean isContentsSame(Object other) {
        ItemDiffCallback that = (ItemDiffCallback) other;
        // item must be non-null.
        return this.item.equals(that.item);
    }
}
