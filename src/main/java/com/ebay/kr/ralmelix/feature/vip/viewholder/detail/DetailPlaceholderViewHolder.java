package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.View;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

/**
 * Row of a view built whole by its factory, such as the item page's 1dp divider line
 * (DetailItemPredicate kind 27, for DividerViewData rows): the view already carries its look, so
 * there is nothing to bind.
 */
public final class DetailPlaceholderViewHolder extends GroupedViewHolder {
    public DetailPlaceholderViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
    }
}
