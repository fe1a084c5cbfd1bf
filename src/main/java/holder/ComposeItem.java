package holder;

import androidx.compose.runtime.Composer;

/**
 * A Compose list entry keyed by a {@link ComposeKey}, of a {@link ContentKind}, showing its item
 * (the image search's "more" row): an {@link app.compose.holder.ComposeItem} whose content is this
 * class's Content and whose data is its item.
 */
public abstract class ComposeItem extends app.compose.holder.ComposeItem {

    /** Draws this entry; item is the entry being drawn, changed the caller's change bits. */
    public abstract void Content(ComposeItem item, Composer composer, int changed);

    @Override
    public abstract ComposeKey getKey();

    /** What the entry shows. */
    public abstract Object getItem();

    /** The kind of entry. */
    public abstract ContentKind getKind();

    @Override
    public final void content(app.compose.holder.ComposeItem item, Composer composer, int changed) {
        Content((ComposeItem) item, composer, changed);
    }

    @Override
    public Object getData() {
        return getItem();
    }
}
