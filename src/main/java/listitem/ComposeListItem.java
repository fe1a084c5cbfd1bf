package listitem;

import androidx.compose.runtime.Composer;

import app.compose.holder.ComposeItem;

/**
 * A Compose list entry keyed by an {@link ItemKey}, of an {@link ItemType}, showing its item data
 * (the image search's headers and dividers): a {@link ComposeItem} whose content draws with the
 * entry typed as this class, and whose data is its item data.
 */
public abstract class ComposeListItem extends ComposeItem {

    @Override
    public abstract ItemKey getKey();

    /** The kind of entry (lists that mix kinds tell them apart by it). */
    public abstract ItemType getItemType();

    /** What the entry shows. */
    public abstract Object getItemData();

    /** Draws this entry; data is the entry being drawn, changed the caller's change bits. */
    public abstract void content(ComposeListItem data, Composer composer, int changed);

    @Override
    public final void content(ComposeItem item, Composer composer, int changed) {
        content((ComposeListItem) item, composer, changed);
    }

    @Override
    public Object getData() {
        return getItemData();
    }
}
