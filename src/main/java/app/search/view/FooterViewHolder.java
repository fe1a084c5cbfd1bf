/*
 * Holds a footer row with a caller-chosen layout; binding shows nothing item-specific and only
 * casts the item to FooterItem, throwing ClassCastException for any other type.
 */
package app.search.view;

import android.view.ViewGroup;

import filter.FooterItem;

import app.diff2.DiffableItem;
import app.search.viewholder.BaseResultViewHolder;

public final class FooterViewHolder extends BaseResultViewHolder {
    public FooterViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public final void bindData(DiffableItem item) {
        FooterItem data = (FooterItem) item;
    }
}
