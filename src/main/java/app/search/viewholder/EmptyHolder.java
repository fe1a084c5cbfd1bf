/*
 * Holder for EmptyItem rows whose layout id is chosen by the caller. bind only casts the item,
 * which throws ClassCastException for any other item type, and draws nothing, so the layout shows
 * as inflated.
 */
package app.search.viewholder;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.listing.EmptyItem;

public final class EmptyHolder extends BaseResultViewHolder {
    @Override
    public final void bind(DiffableItem item) {
        EmptyItem emptyItem = (EmptyItem) item;
    }

    public EmptyHolder(ViewGroup viewGroup, int i3) {
        super(viewGroup, i3);
    }
}
