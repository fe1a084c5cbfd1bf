/*
 * Holds an EmptyItem row, which needs no data to bind.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.View;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.listing.EmptyItem;

public final class VipDetailEmptyViewHolder extends GroupedViewHolder {
    public VipDetailEmptyViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        // The cast is all that binding does; any other item type throws ClassCastException.
        EmptyItem emptyItem = (EmptyItem) diffableItem;
    }
}
