/*
 * Holder for a spacer row that binds nothing and only checks that the row is a SpacerItem.
 */
package app.search.holder;

import android.view.ViewGroup;

import filter.SpacerItem;

import app.search.viewholder.BaseResultViewHolder;

import app.diff2.DiffableItem;

public final class EmptyViewHolder extends BaseResultViewHolder {
    @Override
    public void bindData(DiffableItem item) {
        // The cast is the only work, so any row of another type fails here with a
        // ClassCastException.
        final SpacerItem spacerItem = (SpacerItem) item;
    }


    public EmptyViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

}
