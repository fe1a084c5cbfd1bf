/*
 * Holder for a filter title row that binds nothing beyond checking that the row is a
 * FilterTitleItem.
 */
package app.search.holder;

import android.view.ViewGroup;

import filter.FilterTitleItem;

import app.search.viewholder.BaseResultViewHolder;

import app.diff2.DiffableItem;

public final class LoadingViewHolder extends BaseResultViewHolder {
    @Override
    public void bindData(DiffableItem item) {
        // A row of any other type throws ClassCastException here; a FilterTitleItem binds to no
        // views.
        final FilterTitleItem titleItem = (FilterTitleItem) item;
    }


    public LoadingViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

}
