/*
 * Holds a divider row whose layout id the caller chooses; binding only checks that the item is a
 * DividerItem and throws ClassCastException otherwise.
 */
package app.search.view;

import android.view.ViewGroup;

import filter.DividerItem;

import app.diff2.DiffableItem;
import app.search.viewholder.BaseResultViewHolder;

public final class DividerViewHolder extends BaseResultViewHolder {
    public DividerViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public final void bindData(DiffableItem item) {
        DividerItem data = (DividerItem) item;
    }
}
